/*
 * Robolectric tests that drive DemoActivity through its views, then check toasts, view text, YYSDK
 * log lines and started intents. Magnet.currentState is a global that the tests set and read
 * directly, so logout puts it back to an anonymous logged-out state after every test. The helpers
 * look up each view as a TextView, which also covers buttons and check boxes.
 */
package com.yy.mobile.heytap

import android.app.Activity
import android.widget.*
import com.unionyy.mobile.magnet.core.state.*
import com.unionyy.mobile.magnet.southpole.Magnet
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class DemoActivityTest {
    @After
    fun logout() {
        Magnet.currentState = LogoutState(0)
    }

    private fun open() = Robolectric.setupActivity(DemoActivity::class.java)
    private fun toast() = ShadowToast.getTextOfLatestToast()
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)
    private fun Activity.click(id: Int) = findViewById<TextView>(id).performClick()

    @Test
    fun opensFromLauncher() = with(open()) {
        assertEquals(javaClass.name, packageManager.getLaunchIntentForPackage(packageName)!!.component!!.className)
        assertEquals(0, window.statusBarColor)
        // ShadowActivity records the latest requestPermissions call, which the askPermissions stub
        // makes, so this counts the permissions that were asked for.
        assertEquals(4, shadowOf(this).lastRequestedPermission.requestedPermissions.size)
        assertEquals("YY版本号：1.18.0-6814-null", text(R.id.tv_app_version))
        assertEquals("匿名登录中-匿名uid:0", text(R.id.currentStateText))
    }

    @Test
    fun fieldsComeBackOnReopen() {
        // Each open() builds a fresh activity, so the typed sid and the checked box can only come
        // back through what earlier instances saved.
        open().type(R.id.et_channel_sid, "42")
        open().click(R.id.cb_show_user_id)
        with(open()) {
            assertEquals("42", text(R.id.et_channel_sid))
            assertTrue(findViewById<CheckBox>(R.id.cb_show_user_id).isChecked)
        }
    }

    @Test
    fun sdkActionsOpenTheirScreens() = with(open()) {
        // This click happens while the sid field is still empty, which gives the first expected
        // log entry; the later click carries sid 42.
        click(R.id.btnGotoChannel)
        type(R.id.et_channel_sid, "42")
        // h5Test writes no YYSDK log; its effect is the VIEW intent checked below.
        listOf(R.id.btnGotoChannel, R.id.btnGotoSetting, R.id.feedBack, R.id.h5Test).forEach { click(it) }
        assertEquals(listOf("channel sid=1493896955 ssid=0", "channel sid=42 ssid=0", "settings", "feedback").map { "open $it for DemoActivity" },
            ShadowLog.getLogsForTag("YYSDK").map { it.msg })
        assertEquals("http://webtest.example/app_doc/index.html", shadowOf(this).nextStartedActivity.dataString)
    }

    @Test
    fun loginAndStateLine() = with(open()) {
        click(R.id.btnBindLogin)
        assertEquals("登录失败 empty account", toast())
        type(R.id.et_access_token, "abc")
        click(R.id.btnBindLogin)
        // The uid is read from the global state rather than hard-coded, because the stub's uid
        // grows with each account signed in earlier.
        val uid = (Magnet.currentState as LoginState).currentUid
        assertEquals("登录成功: $uid", toast())
        // abc shows up as the openId because bindLogin passes the token as both the account and
        // the openId.
        assertEquals("登录中-当前uid:$uid, 第三方openId:abc", text(R.id.currentStateText))
        mapOf(InterruptState(7, Exception("x")) to "匿名登录中-匿名uid:7, 错误:x", CrossProcessLoginState(3) to "跨进程登录中-当前uid:3").forEach {
            Magnet.currentState = it.key
            refreshState()
            assertEquals(it.value, text(R.id.currentStateText))
        }
    }

    @Test
    fun passwordLogin() {
        Magnet.currentState = LoginState(1, null)
        val intent = shadowOf(open().apply { click(R.id.btnLogin) }).nextStartedActivity
        assertEquals("已登录!", toast())
        with(Robolectric.buildActivity(PasswordLoginActivity::class.java, intent).setup().get()) {
            assertEquals(javaClass.name, intent.component!!.className)
            type(R.id.et_account, "user")
            click(R.id.btn_password_login)
            // Only the account is set, so the stub login rejects it and the activity must stay
            // open.
            assertEquals("登录失败 empty password", toast())
            assertFalse(isFinishing)
            type(R.id.et_password, "secret")
            click(R.id.btn_password_login)
            // Once both fields are filled, onSuccess runs and finishes the activity.
            assertTrue(isFinishing)
        }
    }
}
