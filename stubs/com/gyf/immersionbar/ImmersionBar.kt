// Stand-in: ImmersionBar.
package com.gyf.immersionbar

import android.app.Activity

class ImmersionBar(private val activity: Activity) {
    fun init() = activity.window.setStatusBarColor(0)

    companion object {
        fun with(activity: Activity) = ImmersionBar(activity)
    }
}
