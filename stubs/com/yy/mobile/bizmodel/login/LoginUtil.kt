// Stand-in: the SDK's sign-in.
package com.yy.mobile.bizmodel.login

import com.unionyy.mobile.magnet.core.state.*
import com.unionyy.mobile.magnet.southpole.Magnet
import com.yy.mobile.baseapi.AuthCallback

object LoginUtil {
    private val uids = HashMap<String, Long>()

    fun isLogined() = Magnet.currentState is LoginState

    fun login(account: String, password: String, callback: AuthCallback) =
        if (password.isEmpty()) callback.onFail("empty password") else signIn(account, null, callback)

    fun signIn(account: String, openId: String?, callback: AuthCallback) {
        if (account.isEmpty()) return callback.onFail("empty account")
        val isNewUser = account !in uids
        val uid = uids.getOrPut(account) { 100000L + uids.size }
        Magnet.currentState = LoginState(uid, openId?.let(::ThirdPartyInfo))
        callback.onSuccess(uid, "ticket-$uid", isNewUser)
    }
}
