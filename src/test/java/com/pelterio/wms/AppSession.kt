package com.pelterio.wms

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.work.impl.WorkManagerImpl
import com.pelterio.wms.ui.activity.LoginActivity
import com.pelterio.wms.ui.profile.ProfileFragment
import com.pelterio.wms.utils.PrefsManager
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.server.WmsServer
import java.time.Duration

/**
 * The app as a user starts it, for the tests: the WMS server replacement, a login through
 * LoginActivity's form, and the MainActivity that the login starts. Cleans up after each test.
 */
class AppSession : ExternalResource() {
    val server = WmsServer(0)
    val url get() = "http://127.0.0.1:${server.port}/"

    override fun before() {
        server.start()
        setOnline(true)
        // The user has granted what the app asks for. (A request left waiting on Dexter's screen,
        // which Robolectric never shows, would block every later request in this JVM.)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
    }

    /** The device's network: Robolectric starts with no network that reaches the internet. */
    fun setOnline(online: Boolean) {
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (online) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    override fun after() {
        server.stop()
        PrefsManager.editor.clear().commit()
        stopKoin()
        WorkManagerImpl.setDelegate(null)
    }

    /** Fills LoginActivity's form and taps the login button, as a user would. */
    fun submitLogin(url: String, user: String, password: String): LoginActivity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.binding.serverInput.setText(url)
        activity.binding.usernameInput.setText(user)
        activity.binding.passwordInput.setText(password)
        activity.binding.loginButton.performClick()
        return activity
    }

    /** Logs in as a seeded user and starts the MainActivity the login opens, with the home shown. */
    fun openMain(user: String = "admin", password: String = "admin"): ActivityController<MainActivity> {
        val login = submitLogin(url, user, password)
        val started = waitFor { shadowOf(login).nextStartedActivity }
        val main = Robolectric.buildActivity(MainActivity::class.java, started).setup()
        idle()
        return main
    }

    /** The bottom bar's profile, once it shows the user's name from the server. */
    fun openProfile(main: MainActivity): ProfileFragment {
        main.binding.bottomNavigation.selectedItemId = R.id.fragmentProfile
        idle()
        val profile = screen(main) as ProfileFragment
        waitFor { profile.bindingView.bioEditText.text?.toString()?.takeIf { it.isNotEmpty() } }
        return profile
    }

    /** Taps [item] in MainActivity's drawer and lets it act (navigateFromMenu waits 400 ms first). */
    fun drawer(main: MainActivity, item: Int) {
        main.binding.navigationView.menu.performIdentifierAction(item, 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        idle()
    }

    /** The screen the main navigation host shows now. */
    fun screen(activity: MainActivity): Fragment? {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_id) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment
    }

    /** A code read by the hardware scanner, which broadcasts it. */
    fun scan(code: String) {
        RuntimeEnvironment.getApplication().sendBroadcast(Intent("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED").putExtra("data", code))
        idle()
    }

    fun idle() {
        repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    /** Runs the main looper until [value] gives something (the app's calls run on other threads). */
    fun <T> waitFor(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }
}
