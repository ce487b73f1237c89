/*
 * Checks the frame around the features: MainActivity's home figures, drawer, bottom bar and
 * logout, then RoutingActivity's choice of start screen and login from LoginFragment. The first
 * test maps each drawer and bottom-bar item to the fragment class it must show, returning to the
 * home between drawer picks, then logs out and checks the cleared session. The second opens the
 * main screen to have a stored login and lets RoutingActivity route. It then twice logs out from
 * LandingFragment's drawer and logs in, once online and once with AppSession set offline.
 */
package com.pelterio.wms

import android.os.Looper
import android.widget.TextView
import androidx.core.view.children
import com.google.android.material.navigation.NavigationView
import com.pelterio.wms.ui.activity.LoginActivity
import com.pelterio.wms.ui.activity.RoutingActivity
import com.pelterio.wms.ui.home.HomeFragmentV2
import com.pelterio.wms.ui.inventory_adjustment.InventoryAdjustmentFragment
import com.pelterio.wms.ui.landing.LandingFragment
import com.pelterio.wms.ui.login.LoginFragment
import com.pelterio.wms.ui.manualsync.ManualSyncFragment
import com.pelterio.wms.ui.profile.ProfileFragment
import com.pelterio.wms.ui.quality.QualityFragment
import com.pelterio.wms.ui.rfid_operation_scan.RfidOperationScanFragment
import com.pelterio.wms.ui.rfid_product_scan.RfidProductScanFragment
import com.pelterio.wms.ui.scan.ScanFragment
import com.pelterio.wms.utils.PrefsManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** MainActivity after a login: home, drawer, bottom bar, logout; LandingFragment and LoginFragment. */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {
    @get:Rule val app = AppSession()

    @Test
    fun homeDrawerBottomBarAndLogout() {
        val main = app.openMain().get()
        val home = app.screen(main) as HomeFragmentV2
        // The server counts the seed's stock (40 + 12 + 8 + 100), open receipts (10 + 5) and deliveries (4).
        app.waitFor { home.binding?.emptyText?.text?.toString()?.takeIf { it.isNotEmpty() } }
        // The wait above watches only emptyText, so titleText and subtitleText must already be
        // filled when the stock figure is.
        assertEquals(listOf("160", "15", "4"), with(home.binding!!) { listOf(emptyText, titleText, subtitleText).map { it.text.toString() } })
        val userName = main.binding.navigationView.getHeaderView(0).findViewById<TextView>(R.id.userName)
        assertEquals("Administrator", app.waitFor { userName.text.toString().takeIf { it.isNotEmpty() } })

        // Several items share a destination class, so each is checked by fragment class rather
        // than by id.
        val drawer = mapOf(
            R.id.sub_shipping_activity_screen to RfidOperationScanFragment::class.java,
            R.id.orderRouteListFragment to RfidOperationScanFragment::class.java,
            R.id.menu_scan_stock to RfidProductScanFragment::class.java,
            R.id.menu_allocation_stock to RfidProductScanFragment::class.java,
            R.id.stockReconciliationFragment to InventoryAdjustmentFragment::class.java,
            R.id.menu_item_quality_control to QualityFragment::class.java,
        )
        // Popping back with inclusive false keeps home_fragment as the current screen, so each
        // drawer pick starts from the home.
        for ((item, screen) in drawer) {
            app.drawer(main, item)
            assertEquals(screen, app.screen(main)!!.javaClass)
            main.navController.popBackStack(R.id.home_fragment, false)
            app.idle()
        }
        // Quality is gated by the stored flag.
        PrefsManager.setDataInSharedFile("quality_module", false)
        app.drawer(main, R.id.menu_item_quality_control)
        assertEquals(main.getString(R.string.dialog_action_disable), ShadowToast.getTextOfLatestToast())
        assertEquals(HomeFragmentV2::class.java, app.screen(main)!!.javaClass)

        // mapOf keeps insertion order, so the walk visits the bar in this order and ends on the
        // home, where the code below expects to be.
        val bottom = mapOf(
            R.id.scanFragment to ScanFragment::class.java,
            R.id.manualSyncFragment to ManualSyncFragment::class.java,
            R.id.fragmentProfile to ProfileFragment::class.java,
            R.id.landing_fragment to LandingFragment::class.java,
            R.id.home_fragment to HomeFragmentV2::class.java,
        )
        for ((item, screen) in bottom) {
            main.binding.bottomNavigation.selectedItemId = item
            app.idle()
            assertEquals(screen, app.screen(main)!!.javaClass)
        }
        // LandingFragment's drawer header shows the user the server sends.
        main.binding.bottomNavigation.selectedItemId = R.id.landing_fragment
        app.idle()
        // The header title is read from LandingFragment's view and may be empty at first, hence
        // the wait until it has text.
        val header = (app.screen(main) as LandingFragment).requireView().findViewById<TextView>(R.id.tvTitle)
        assertEquals("Administrator", app.waitFor { header.text.toString().takeIf { it.isNotEmpty() } })
        main.binding.bottomNavigation.selectedItemId = R.id.home_fragment
        app.idle()

        app.drawer(main, R.id.sub_menu_logout)
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertTrue(main.isFinishing)
        assertEquals("", PrefsManager.getAccessToken())
        assertFalse(PrefsManager.isLogin())
    }

    @Test
    fun storedLoginRoutesToMainAndLoginFragmentLogsInOnlineThenOffline() {
        // Only the stored login that openMain leaves behind is needed here; the activity itself is
        // not used.
        app.openMain()
        val routing = Robolectric.buildActivity(RoutingActivity::class.java).setup().get()
        // idleFor moves Robolectric's main-looper clock ahead by 600 ms, so work RoutingActivity
        // posted with a delay up to that runs without waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(MainActivity::class.java.name, shadowOf(routing).nextStartedActivity.component!!.className)

        // LandingFragment's drawer logs out to LoginFragment; its login relaunches the main screens.
        fun loginFragment(): LoginFragment {
            // Each call builds its own MainActivity, so the online and offline logins start from
            // separate activities.
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            app.idle()
            main.binding.bottomNavigation.selectedItemId = R.id.landing_fragment
            app.idle()
            val landing = app.screen(main) as LandingFragment
            val menu = landing.requireView().findViewById<NavigationView>(R.id.navigation_view).menu
            // The logout item is handed straight to the fragment's own handler instead of going
            // through the menu.
            landing.onNavigationItemSelected(menu.findItem(R.id.nav_logout))
            app.idle()
            assertFalse(PrefsManager.isLogin())
            return app.screen(main) as LoginFragment
        }
        fun LoginFragment.submit(password: String) {
            bindingView.phoneInput.setText(app.url)
            bindingView.usernameInput.setText("admin")
            bindingView.passwordInput.setText(password)
            assertEquals("Login", bindingView.loginButton.text.toString())
            bindingView.loginButton.performClick()
        }
        val online = loginFragment()
        online.submit("admin")
        // A successful login finishes the hosting activity after starting MainActivity, so
        // isFinishing marks it done.
        app.waitFor { online.requireActivity().takeIf { it.isFinishing } }
        assertEquals(MainActivity::class.java.name, shadowOf(online.requireActivity()).nextStartedActivity.component!!.className)
        assertTrue(PrefsManager.isLogin())
        // The licence server is not reached, so the app stays not premium.
        assertFalse(PrefsManager.isPremium)

        val offline = loginFragment()
        // Offline, the wrong password is refused and the activity stays, while the right one still
        // finishes it.
        app.setOnline(false)
        offline.submit("wrong")
        // The toast is read without waiting, so the offline refusal must be shown during the click
        // itself.
        assertEquals(offline.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast())
        assertFalse(offline.requireActivity().isFinishing)
        offline.submit("admin")
        app.idle()
        assertTrue(offline.requireActivity().isFinishing)
    }
}
