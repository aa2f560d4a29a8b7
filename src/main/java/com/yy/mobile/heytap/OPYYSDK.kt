/*
 * Gives one place to set up the SDK with the Application and to fetch an SDK API object by its
 * class. DemoApplication runs that setup once, in onCreate.
 */
package com.yy.mobile.heytap

import android.app.Application
import com.yy.mobile.util.pref.CommonPref
import com.yy.mobile.ylink.bridge.CoreApiManager

object OPYYSDK {

    fun init(application: Application) = CommonPref.init(application)

    fun <T> obtainAction(clazz: Class<T>, application: Application) = CoreApiManager.getInstance().getApi(clazz)
}

class DemoApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        OPYYSDK.init(this)
    }
}
