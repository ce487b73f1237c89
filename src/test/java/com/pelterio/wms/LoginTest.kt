package com.pelterio.wms

import android.os.Looper
import androidx.work.impl.WorkManagerImpl
import com.pelterio.wms.ui.activity.LoginActivity
import com.pelterio.wms.utils.PrefsManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.WmsServer

/** Logging in from LoginActivity against the WMS server replacement. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val server = WmsServer(0).apply { start() }

    @After
    fun tearDown() {
        server.stop()
        PrefsManager.editor.clear().commit()
        stopKoin()
        WorkManagerImpl.setDelegate(null)
    }

    /** Fills LoginActivity's form and taps the login button, as a user would. */
    private fun submit(url: String, user: String, password: String): LoginActivity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.binding.serverInput.setText(url)
        activity.binding.usernameInput.setText(user)
        activity.binding.passwordInput.setText(password)
        activity.binding.loginButton.performClick()
        return activity
    }

    @Test
    fun seededUserReachesMainWithTokenStored() {
        val activity = submit("http://127.0.0.1:${server.port}/", "admin", "admin")
        val started = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertEquals("http://127.0.0.1:${server.port}/", PrefsManager.getServerUrl())
        assert(!PrefsManager.getAccessToken().isNullOrEmpty())
    }

    @Test
    fun wrongPasswordUnknownHostAndEmptyFieldsGiveTheirMessages() {
        fun toastAfter(url: String, user: String, password: String): String? {
            ShadowToast.reset()
            val activity = submit(url, user, password)
            waitFor { ShadowToast.getTextOfLatestToast() }
            assertNull(shadowOf(activity).nextStartedActivity)
            return ShadowToast.getTextOfLatestToast()
        }
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val url = "http://127.0.0.1:${server.port}/"
        assertEquals(context.getString(R.string.wrong_username_and_password), toastAfter(url, "admin", "nope"))
        assertEquals(context.getString(R.string.please_validate_server_url), toastAfter("http://no-such-host.invalid/", "admin", "admin"))
        assertEquals(context.getString(R.string.username_does_not_exist), toastAfter(url, "", "admin"))
        assertEquals(context.getString(R.string.password_validate_error), toastAfter(url, "admin", ""))
    }

    private fun <T> waitFor(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }
}
