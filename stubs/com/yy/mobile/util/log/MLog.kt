// Stand-in: the SDK's log.
package com.yy.mobile.util.log

import android.util.Log

object MLog {
    fun info(tag: String, msg: String) = Log.i(tag, msg)
    fun error(tag: String, msg: String) = Log.e(tag, msg)
}
