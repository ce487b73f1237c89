/*
 * Drives LoginActivity through AppSession.submitLogin and judges each attempt by what the activity
 * started and what it toasted. A good login must start MainActivity and store the server URL and a
 * token; each bad input must toast its own message and start nothing.
 */
package com.pelterio.wms

import com.pelterio.wms.utils.PrefsManager
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Logging in from LoginActivity against the WMS server replacement. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @get:Rule val app = AppSession()

    @Test
    fun seededUserReachesMainWithTokenStored() {
        val activity = app.submitLogin(app.url, "admin", "admin")
        assertEquals("Login", activity.binding.loginButton.text.toString())
        val started = app.waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertEquals(app.url, PrefsManager.getServerUrl())
        assert(!PrefsManager.getAccessToken().isNullOrEmpty())
    }

    @Test
    fun wrongPasswordUnknownHostAndEmptyFieldsGiveTheirMessages() {
        // Clears earlier toasts so the wait ends only on this attempt's toast, then requires that
        // no activity was started.
        fun toastAfter(url: String, user: String, password: String): String? {
            ShadowToast.reset()
            val activity = app.submitLogin(url, user, password)
            app.waitFor { ShadowToast.getTextOfLatestToast() }
            assertNull(shadowOf(activity).nextStartedActivity)
            return ShadowToast.getTextOfLatestToast()
        }
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        assertEquals(context.getString(R.string.wrong_username_and_password), toastAfter(app.url, "admin", "nope"))
        // The .invalid domain never resolves, so this reaches the unreachable-server message with
        // no network setup.
        assertEquals(context.getString(R.string.please_validate_server_url), toastAfter("http://no-such-host.invalid/", "admin", "admin"))
        // Each of these leaves the other two fields valid, so exactly one check fails and its
        // message can be matched.
        assertEquals(context.getString(R.string.server_validate_error), toastAfter("", "admin", "admin"))
        assertEquals(context.getString(R.string.username_does_not_exist), toastAfter(app.url, "", "admin"))
        assertEquals(context.getString(R.string.password_validate_error), toastAfter(app.url, "admin", ""))
    }
}
