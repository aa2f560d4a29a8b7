// Stand-in: PermissionsKt.
package com.sembozdemir.permissionskt

import android.app.Activity

fun Activity.askPermissions(vararg permissions: String, block: () -> Unit) {
    requestPermissions(permissions, 0)
    block()
}
