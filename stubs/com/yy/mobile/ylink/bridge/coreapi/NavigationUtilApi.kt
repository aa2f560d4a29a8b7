// Stand-in: the SDK's navigation.
package com.yy.mobile.ylink.bridge.coreapi

import android.app.Activity
import android.content.Intent
import android.net.Uri

class NavigationUtilApi {
    fun toJSSupportedWebView(activity: Activity, url: String) =
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
