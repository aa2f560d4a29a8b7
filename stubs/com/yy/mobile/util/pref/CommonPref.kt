// Stand-in: the SDK's preferences.
package com.yy.mobile.util.pref

import android.content.Context
import android.content.SharedPreferences

class CommonPref(pref: SharedPreferences) : SharedPreferences by pref {
    fun putBoolean(key: String, value: Boolean) = edit().putBoolean(key, value).apply()

    companion object {
        private var instance: CommonPref? = null
        fun init(context: Context) { instance = CommonPref(context.getSharedPreferences("CommonPref", 0)) }
        fun instance() = instance!!
    }
}
