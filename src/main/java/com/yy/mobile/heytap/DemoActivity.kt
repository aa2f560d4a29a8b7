/*
 * Drives a test screen for the SDK. On creation it builds the view, requests permissions, wires
 * the login, feedback and web-page buttons, and restores a saved checkbox flag. The channel,
 * setting and token-login entry points each fetch an action object from OPYYSDK and do nothing
 * when it returns null. refreshState copies Magnet's current state into a text view. It runs once
 * in onCreate and again after a successful token bind, so between those calls the label keeps its
 * last value.
 */
package com.yy.mobile.heytap

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.sembozdemir.permissionskt.askPermissions
import com.unionyy.mobile.heytap.api.OP2YYAuthAction
import com.unionyy.mobile.heytap.api.OP2YYChannelAction
import com.unionyy.mobile.heytap.api.OP2YYFeedbackAction
import com.unionyy.mobile.magnet.core.state.CrossProcessLoginState
import com.unionyy.mobile.magnet.core.state.InterruptState
import com.unionyy.mobile.magnet.core.state.LoginState
import com.unionyy.mobile.magnet.core.state.LogoutState
import com.unionyy.mobile.magnet.southpole.Magnet
import com.yy.mobile.baseapi.AuthCallback
import com.yy.mobile.baseapi.Union2YYSettingAction
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.ui.widget.toast.Toast
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.pref.CommonPref
import com.yy.mobile.ylink.bridge.CoreApiManager
import com.yy.mobile.ylink.bridge.coreapi.NavigationUtilApi

/**
 * DemoActivity，test sdk demo is running
 */
class DemoActivity : FragmentActivity() {

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.oppo_activity_demo)

        ImmersionBar.with(this).init()

        val channelSidEditText = findViewById<EditText>(R.id.et_channel_sid)
        channelSidEditText.autoSaveLastModifyRecord()

        // The result callback is empty, so setup continues the same way whether each permission is
        // granted or refused.
        askPermissions(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.INTERNET
        ) {
        }

        val loginButton = findViewById<Button>(R.id.btnLogin)
        loginButton.setOnClickListener {
            // The toast is only a notice: PasswordLoginActivity is started in both cases.
            if (LoginUtil.isLogined()) {
                Toast.makeText(
                    this@DemoActivity,
                    "已登录!",
                    Toast.LENGTH_SHORT
                ).show()
            }
            startActivity(Intent(this@DemoActivity, PasswordLoginActivity::class.java))
        }

        val feedBackButton = findViewById<Button>(R.id.feedBack)
        feedBackButton.setOnClickListener {
            // When obtainAction returns null, the click has no effect.
            OPYYSDK.obtainAction(OP2YYFeedbackAction::class.java, application)?.startFeedbackActivity(this)
        }

        val h5Button = findViewById<Button>(R.id.h5Test)
        h5Button.setOnClickListener {
            // getApi can yield null, and the ?. call then skips the navigation.
            val api = CoreApiManager.getInstance().getApi(NavigationUtilApi::class.java)
            api?.toJSSupportedWebView(this, "http://webtest.example/app_doc/index.html")
        }

        refreshState()

        val tvAppVersion = findViewById<TextView>(R.id.tv_app_version)
        tvAppVersion.text = "YY版本号：1.18.0-6814-null"
        val checkBox = findViewById<CheckBox>(R.id.cb_show_user_id)
        // Each toggle is stored under "oppo_show_user_id", the same key that is read back below.
        checkBox.setOnCheckedChangeListener { _, isChecked ->
            CommonPref.instance().putBoolean("oppo_show_user_id", isChecked)
        }
        // The listener is attached before the saved value is restored. Assigning a different
        // isChecked therefore fires it, which writes the same value back to the pref.
        try {
            val checkedPref = CommonPref.instance().getBoolean("oppo_show_user_id", false)
            MLog.info("DemoActivity", "checkedPref = $checkedPref")
            checkBox.isChecked = checkedPref
        } catch (ex: NullPointerException) {
            // A NullPointerException here is treated as the SDK not being initialised. It is only
            // logged, and the checkbox keeps the state the layout gave it.
            MLog.error("DemoActivity", "please init yy sdk first.")
        }
    }

    /**
     * goto channel, 进入频道
     */
    fun gotoChannel(v: View) {
        val editText = findViewById<EditText>(R.id.et_channel_sid)
        // Empty or non-numeric input such as "abc" makes toLongOrNull return null, so the fixed
        // fallback sid is used. Input "123" gives sid 123. ssid is 0 on every call.
        val sid = editText.text.toString().toLongOrNull() ?: 1493896955L
        val ssid = 0L
        // 输入 sid，进入指定频道
        OPYYSDK.obtainAction(OP2YYChannelAction::class.java, application)?.instance(sid, ssid)?.joinChannel(this)
    }

    /**
     * goto YY Setting, 进入YY 设置页
     */
    fun gotoSetting(v: View) {
        // When no Union2YYSettingAction is available, nothing happens.
        OPYYSDK.obtainAction(Union2YYSettingAction::class.java, application)?.gotoSettingActivity(this)
    }

    /**
     * 使用输入的 access token 绑定登录
     */
    fun login(v: View) {
        OPYYSDK.obtainAction(OP2YYAuthAction::class.java, application)?.let {
            // The token is read from the field at click time and passed on as typed, even when
            // empty.
            it.bindLogin(findViewById<EditText>(R.id.et_access_token).text.toString(), object : AuthCallback {
                override fun onSuccess(yyUid: Long, ticket: String, isNewUser: Boolean) {
                    Toast.makeText(
                        this@DemoActivity,
                        "登录成功: $yyUid",
                        Toast.LENGTH_SHORT
                    ).show()
                    // The label is refreshed only on success; a failure shows a toast and leaves
                    // the state text unchanged.
                    refreshState()
                }

                override fun onFail(reason: String?) {
                    Toast.makeText(
                        this@DemoActivity,
                        "登录失败 $reason",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
        }
    }

    @SuppressLint("SetTextI18n")
    fun refreshState() {
        // The state is read once into a local so that each smart cast below applies to the same
        // value.
        val currentState = Magnet.currentState

        // The branches are tested in order. A state that matches none of them leaves the text as
        // it was. InterruptState and LogoutState are both labelled anonymous and differ only by
        // the error message.
        if (currentState is LoginState) {
            findViewById<TextView>(R.id.currentStateText).text =
                "登录中-当前uid:${currentState.currentUid}, 第三方openId:${currentState.thirdPartyInfo?.openId}"
        } else if (currentState is InterruptState) {
            findViewById<TextView>(R.id.currentStateText).text =
                "匿名登录中-匿名uid:${currentState.anonymousUid}, 错误:${currentState.error?.message}"
        } else if (currentState is LogoutState) {
            findViewById<TextView>(R.id.currentStateText).text =
                "匿名登录中-匿名uid:${currentState.anonymousUid}"
        } else if (currentState is CrossProcessLoginState) {
            findViewById<TextView>(R.id.currentStateText).text =
                "跨进程登录中-当前uid:${currentState.currentUid}"
        }
    }

}
