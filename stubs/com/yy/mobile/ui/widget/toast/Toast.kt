// Stand-in: the SDK's toast.
package com.yy.mobile.ui.widget.toast

typealias Toast = android.widget.Toast
