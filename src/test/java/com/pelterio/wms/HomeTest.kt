/*
 * Runs the home screen inside a MainActivity opened by the AppSession rule, which also supplies
 * the test server, scanning and waiting. The dashboard test changes stock with a direct HTTP POST
 * and fires the refresh listener. It then stops the server and rebuilds the activity to read the
 * stored figure. The scan test reads the arguments of each screen a code opens, and the profile
 * test feeds a gallery result, saves, reopens and checks the clipboard.
 */
package com.pelterio.wms

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Base64
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.pelterio.wms.ui.home.HomeFragmentV2
import com.pelterio.wms.ui.inventory.InventoryOperationsFragment
import com.pelterio.wms.ui.locations.LocationsFragment
import com.pelterio.wms.ui.package_details.PackageDetailsFragment
import com.pelterio.wms.utils.PrefsManager
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** The home: its counts, scan to route, and the profile from the bottom bar. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule val app = AppSession()

    /**
     * Reads the stock figure from emptyText, giving null while it is blank so waitFor keeps
     * waiting until the dashboard has loaded.
     */
    private fun HomeFragmentV2.available() = app.waitFor { binding?.emptyText?.text?.toString()?.takeIf { it.isNotEmpty() } }

    @Test
    fun dashboardRefreshesAndKeepsTheStoredCopyOffline() {
        val main = app.openMain().get()
        val home = app.screen(main) as HomeFragmentV2
        assertEquals("160", home.available())
        // Batches and waves, one tile per operation type, then the quality tile the seed's quality module adds.
        assertEquals(7, app.waitFor { home.binding?.listView?.adapter?.itemCount?.takeIf { it > 0 } })

        // Someone counts 50 chairs where there were 40; pulling to refresh fetches the new total.
        val post = URL(app.url + "api/post_stock_quants").openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        // The request reuses the token the app stored, so the server treats it as the logged-in
        // user.
        post.setRequestProperty("access-token", PrefsManager.getAccessToken())
        post.setRequestProperty("Content-Type", "application/json")
        // Product 21 at location 9 is the Office Chair on Shelf 1 in the other tests, so the total
        // becomes 160 − 40 + 50 = 170.
        post.outputStream.use { it.write("""{"stock_quant":[{"product_id":21,"location_id":9,"inventory_quantity":50}]}""".toByteArray()) }
        assertEquals(200, post.responseCode)
        // The listener sits in a private field of SwipeRefreshLayout; reading it by reflection
        // calls the fragment's refresh handler directly instead of simulating a pull.
        val refresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (refresh.get(home.binding!!.refreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        app.waitFor { home.binding?.emptyText?.text?.toString()?.takeIf { it == "170" } }

        // Without the server the home shows the copy stored at the last fetch.
        app.server.stop()
        // A newly built activity is read rather than the old view, so 170 must come from data
        // stored locally at the refresh.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals("170", (app.screen(again) as HomeFragmentV2).available())
    }

    @Test
    fun scannedBarcodesOpenTheirScreens() {
        val main = app.openMain().get()
        // Each scan must start from the home, so after the new screen appears the stack is popped
        // back to the home; that screen is still returned so its arguments can be checked.
        fun opens(code: String): androidx.fragment.app.Fragment {
            app.scan(code)
            val screen = app.waitFor { app.screen(main)?.takeIf { it !is HomeFragmentV2 } }
            main.navController.popBackStack(R.id.home_fragment, false)
            app.idle()
            return screen
        }
        val location = opens("LOC-SHELF-1") as LocationsFragment
        assertEquals("LOC-SHELF-1", location.requireArguments().getString("scanResult"))
        val pack = opens("PACK0000001") as PackageDetailsFragment
        assertEquals("PACK0000001", pack.requireArguments().getString("barcode_arg"))

        // Resetting the toasts before each scan keeps the previous message from ending the wait.
        for ((code, message) in listOf("NO-SUCH-CODE" to R.string.err_invalid_barcode, "O-CMD.MAIN-MENU" to R.string.err_found_command)) {
            ShadowToast.reset()
            app.scan(code)
            assertEquals(main.getString(message), app.waitFor { ShadowToast.getTextOfLatestToast() })
            // The home stays, and its progress bar is gone again.
            assertEquals(View.GONE, (app.screen(main) as HomeFragmentV2).binding!!.progressBar.visibility)
        }
        val picking = opens("WH/PICK/00001") as InventoryOperationsFragment
        assertEquals("WH/PICK/00001", picking.requireArguments().getString("barcode"))
    }

    @Test
    fun profileShowsSavesAndCopiesTheDeviceId() {
        val main = app.openMain().get()
        val profile = app.openProfile(main)
        assertEquals("Administrator", profile.bindingView.bioEditText.text.toString())
        assertEquals("admin@example.com", profile.bindingView.countView.text.toString())

        // A picture from the gallery becomes the avatar; Save sends it and the server keeps it.
        profile.bindingView.avatarView.performClick()
        app.idle()
        // The gallery button starts an activity for result, which the shadow answers with a file
        // URI as if that picture had been chosen.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOpenGallery).performClick()
        val picked = File(main.cacheDir, "picked.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // The expected avatar is the Base64 of the same three bytes written to the file, so the
        // check follows those bytes through pick, save and reload.
        val avatar = Base64.encodeToString(byteArrayOf(1, 2, 3), Base64.DEFAULT)
        assertEquals("Save", profile.bindingView.saveButton.text.toString())
        profile.bindingView.saveButton.performClick()
        app.waitFor { ShadowToast.getTextOfLatestToast() }
        // The profile opened again shows what the server now has.
        main.binding.bottomNavigation.selectedItemId = R.id.home_fragment
        app.idle()
        val reopened = app.openProfile(main)
        assertEquals(avatar, reopened.savedUserId)

        val deviceId = "5f3c9a0b12d4e678"
        // The device id is put into secure settings before the click, so the copy reflects what
        // the settings hold at that moment.
        Settings.Secure.putString(main.contentResolver, Settings.Secure.ANDROID_ID, deviceId)
        reopened.bindingView.nameView.performClick()
        val clipboard = main.getSystemService(ClipboardManager::class.java)
        // primaryClip is null until something is copied, so the !! fails the test if the click
        // copied nothing.
        assertEquals(deviceId, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
