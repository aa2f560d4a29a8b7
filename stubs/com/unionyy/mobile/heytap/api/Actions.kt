// Stand-in: the SDK's actions.
package com.unionyy.mobile.heytap.api

import android.app.Activity
import com.yy.mobile.baseapi.AuthCallback
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.util.log.MLog

fun Activity.open(screen: String) = MLog.info("YYSDK", "open $screen for $localClassName")

class OP2YYAuthAction {
    fun bindLogin(accessToken: String, callback: AuthCallback) =
        LoginUtil.signIn(accessToken, accessToken, callback)
}

class OP2YYChannelAction(val sid: Long = 0, val ssid: Long = 0) {
    fun instance(sid: Long, ssid: Long) = OP2YYChannelAction(sid, ssid)
    fun joinChannel(activity: Activity) = activity.open("channel sid=$sid ssid=$ssid")
}

class OP2YYFeedbackAction {
    fun startFeedbackActivity(activity: Activity) = activity.open("feedback")
}
