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
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)
    private fun Activity.click(id: Int) = findViewById<TextView>(id).performClick()

    @Test
    fun opensFromLauncher() = with(open()) {
        assertEquals(javaClass.name, packageManager.getLaunchIntentForPackage(packageName)!!.component!!.className)
        assertEquals(0, window.statusBarColor)
        assertEquals(4, shadowOf(this).lastRequestedPermission.requestedPermissions.size)
        assertEquals("匿名登录中-匿名uid:0", text(R.id.currentStateText))
    }

    @Test
    fun fieldsComeBackOnReopen() {
        open().type(R.id.et_channel_sid, "42")
        open().click(R.id.cb_show_user_id)
        with(open()) {
            assertEquals("42", text(R.id.et_channel_sid))
            assertTrue(findViewById<CheckBox>(R.id.cb_show_user_id).isChecked)
        }
    }

    @Test
    fun sdkActionsOpenTheirScreens() = with(open()) {
        type(R.id.et_channel_sid, "42")
        listOf(R.id.btnGotoChannel, R.id.btnGotoSetting, R.id.feedBack, R.id.h5Test).forEach { click(it) }
        assertEquals(listOf("channel sid=42 ssid=0", "settings", "feedback").map { "open $it for DemoActivity" },
            ShadowLog.getLogsForTag("YYSDK").map { it.msg })
        assertEquals("http://webtest.example/app_doc/index.html", shadowOf(this).nextStartedActivity.dataString)
    }

    @Test
    fun loginAndStateLine() = with(open()) {
        type(R.id.et_access_token, "abc")
        click(R.id.btnBindLogin)
        val uid = (Magnet.currentState as LoginState).currentUid
        assertEquals("登录成功: $uid", ShadowToast.getTextOfLatestToast())
        assertEquals("登录中-当前uid:$uid, 第三方openId:abc", text(R.id.currentStateText))
        Magnet.currentState = InterruptState(7, Exception("x"))
        refreshState()
        assertEquals("匿名登录中-匿名uid:7, 错误:x", text(R.id.currentStateText))
    }

    @Test
    fun passwordLogin() {
        Magnet.currentState = LoginState(1, null)
        val intent = shadowOf(open().apply { click(R.id.btnLogin) }).nextStartedActivity
        assertEquals("已登录!", ShadowToast.getTextOfLatestToast())
        with(Robolectric.buildActivity(PasswordLoginActivity::class.java, intent).setup().get()) {
            assertEquals(javaClass.name, intent.component!!.className)
            type(R.id.et_account, "user")
            type(R.id.et_password, "secret")
            click(R.id.btn_password_login)
            assertTrue(isFinishing)
        }
    }
}
