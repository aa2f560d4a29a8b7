// Stand-in: the SDK's base API.
package com.yy.mobile.baseapi

import android.app.Activity
import com.unionyy.mobile.heytap.api.open

interface AuthCallback {
    fun onSuccess(yyUid: Long, ticket: String, isNewUser: Boolean)
    fun onFail(reason: String?)
}

class Union2YYSettingAction {
    fun gotoSettingActivity(activity: Activity) = activity.open("settings")
}
