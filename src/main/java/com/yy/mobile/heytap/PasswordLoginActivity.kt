/*
 * Shows the password login screen and passes the typed account and password to LoginUtil.login,
 * with the activity itself as the AuthCallback. Each outcome is reported by a toast. On success
 * the screen finishes; on failure it stays open so the user can try again.
 */
package com.yy.mobile.heytap

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.yy.mobile.baseapi.AuthCallback
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.ui.widget.toast.Toast

class PasswordLoginActivity : Activity(), AuthCallback {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.oppo_activity_password_login)
    }

    fun login(v: View) {
        LoginUtil.login(findViewById<EditText>(R.id.et_account).text.toString(), findViewById<EditText>(R.id.et_password).text.toString(), this)
    }

    override fun onSuccess(yyUid: Long, ticket: String, isNewUser: Boolean) {
        Toast.makeText(this, "登录成功: $yyUid", Toast.LENGTH_SHORT).show()
        finish()
    }

    override fun onFail(reason: String?) {
        Toast.makeText(this, "登录失败 $reason", Toast.LENGTH_SHORT).show()
    }
}
