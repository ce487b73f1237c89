/*
 * Exercises quality checks against the test server. It covers passing and failing an operation's
 * checks with a camera picture, a server refusal shown as a toast, and the quality module reached
 * from the drawer: dashboard counts, check lists, an alert that is solved, and the landing
 * drawer's web view. An operation's checks are opened by scanning the operation on the home and
 * tapping its quality card. The host then pages through the checks, whose pages carry the "f" plus
 * index tags that a FragmentStateAdapter gives them. After the UI steps, states asks the
 * repository obtained from Koin for each check's state and image, so assertions see what the
 * server stored.
 */
package com.pelterio.wms

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.os.bundleOf
import com.pelterio.wms.data.model.QualityChecks
import com.pelterio.wms.data.repository.inventory_quality.InventoryQualityRepository
import com.pelterio.wms.ui.controlcheckalert.ControlCheckAlertFragment
import com.pelterio.wms.ui.inventory.InventoryOperationsFragment
import com.pelterio.wms.ui.inventory_quality.CaptureImageBottomSheet
import com.pelterio.wms.ui.inventory_quality.InventoryQualityChildFragment
import com.pelterio.wms.ui.inventory_quality.InventoryQualityHostFragment
import com.pelterio.wms.ui.manualsync.ManualSyncFragment
import com.pelterio.wms.ui.quality.QualityFragment
import com.pelterio.wms.ui.quality.QualityWebviewFragment
import com.pelterio.wms.ui.qualitydetails.QualityDetailsFragment
import com.pelterio.wms.ui.qualitydetails.QualityRowBindingHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import com.google.android.material.navigation.NavigationView
import com.pelterio.wms.ui.landing.LandingFragment
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The quality checks of an operation and the quality module, from MainActivity against the server replacement. */
@RunWith(RobolectricTestRunner::class)
class QualityTest {
    /**
     * Each test gets a fresh AppSession for opening the app, scanning and waiting.
     */
    @get:Rule val app = AppSession()

    /**
     * Looked up from Koin on each access, so it always uses the instance the app is running with.
     */
    private val repository get() = KoinJavaComponent.get<InventoryQualityRepository>(InventoryQualityRepository::class.java)

    /** Scans the operation on the home and taps its quality card. */
    private fun openChecks(main: MainActivity, barcode: String): InventoryQualityHostFragment {
        app.scan(barcode)
        val operation = app.waitFor { app.screen(main) as? InventoryOperationsFragment }
        // The quality card is tapped only once the operation screen shows it.
        app.waitFor { operation.binding?.bottomCard?.takeIf { it.visibility == View.VISIBLE } }.performClick()
        return app.waitFor { app.screen(main) as? InventoryQualityHostFragment }
    }

    /**
     * Finds a page by its adapter tag, waiting until that page is created.
     */
    private fun page(host: InventoryQualityHostFragment, index: Int) =
        app.waitFor { host.childFragmentManager.findFragmentByTag("f$index") as? InventoryQualityChildFragment }

    /**
     * Blocks on the repository's fetch and pairs each check's state with its image path.
     */
    private fun states(pickingId: Int) =
        runBlocking { repository.fetchQualityChecksDetails(pickingId) }!!.qualityCheckList!!.map { it.qualityState to it.image }

    @Test
    fun checksOfAnOperationArePassedFailedAndAPictureUploaded() {
        val main = app.openMain().get()
        val host = openChecks(main, "WH/IN/00001")
        // The summary card on the first page passes its check and advances the pager.
        page(host, 0).requireView().findViewById<View>(R.id.summary_card).performClick()
        // The host's index tracks the current page, so 1 means the first check was handled.
        app.waitFor { host.viewModel.index.value?.takeIf { it == 1 } }

        // A picture from the camera, handed back as the system's camera would.
        val picture = page(host, 1)
        picture.requireView().findViewById<View>(R.id.material_card).performClick()
        app.idle()
        // The capture sheet is found by its tag in the page's own fragment manager.
        val sheet = picture.childFragmentManager.findFragmentByTag(CaptureImageBottomSheet.TAG) as CaptureImageBottomSheet
        (sheet.requireView() as ViewGroup).getChildAt(0).performClick()
        // The sheet's first option starts an activity for a result, which is taken as the camera.
        val camera = shadowOf(main).nextStartedActivityForResult
        // Returns RESULT_OK with a small bitmap in the data extra, the form a camera capture
        // returns without an output URI.
        shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)))
        // Lets the page take in the returned picture.
        app.idle()
        // This card fails the check with the picture, and the pager moves to index 2.
        picture.requireView().findViewById<View>(R.id.card_container_17d).performClick()
        app.waitFor { host.viewModel.index.value?.takeIf { it == 2 } }

        // The first check passed with no image. The second failed, and its picture is stored on
        // the server.
        assertEquals(listOf("pass" to null, "fail" to "/web/image/quality.check/92/picture"), states(61))
    }

    @Test
    fun anEmptyMeasureGivesTheServersMessage() {
        val main = app.openMain().get()
        val host = openChecks(main, "WH/PICK/00002")
        // Clearing toasts first means that only a toast raised by this tap can end the wait.
        ShadowToast.reset()
        page(host, 0).requireView().findViewById<View>(R.id.summary_card).performClick()
        // The server's refusal reaches the user as a toast naming the check.
        assertEquals("QC00003: a measure is required", app.waitFor { ShadowToast.getTextOfLatestToast() })
        // The refused check stays in the none state.
        assertEquals(listOf("none" to null), states(64))
    }

    @Test
    fun qualityModuleFromTheDrawer() {
        val main = app.openMain().get()
        // The alert stages come down with a sync (bottom bar).
        main.binding.bottomNavigation.selectedItemId = R.id.manualSyncFragment
        // Runs the navigation so the sync screen is attached before its card is tapped.
        app.idle()
        (app.screen(main) as ManualSyncFragment).bindingView.cardView.performClick()

        // Opens the quality control entry from the drawer.
        app.drawer(main, R.id.menu_item_quality_control)
        val dashboard = app.waitFor { app.screen(main) as? QualityFragment }
        // Empty text counts as not loaded, so the wait lasts until the dashboard has its figures.
        app.waitFor { dashboard.bindingView.titleText.text.toString().ifEmpty { null } }
        val counts = dashboard.bindingView.run { listOf(statusText, valueText, titleText) }
        // Three views on the dashboard show counts.
        assertEquals(listOf("3", "3", "1"), counts.map { it.text.toString() })

        dashboard.bindingView.headerLayout.performClick()
        // The header opens the checks list.
        val checks = app.waitFor { (app.screen(main) as? QualityDetailsFragment)?.bindingView?.secondList }
        app.waitFor { checks.adapter!!.itemCount.takeIf { it > 0 } }
        // Each of the first three rows is awaited by position until its holder exists.
        val rows = (0 until 3).map { app.waitFor { checks.findViewHolderForAdapterPosition(it) } as QualityRowBindingHolder }
        // Each row's subtitle is the check's reference.
        assertEquals(listOf("QC00001", "QC00002", "QC00003"), rows.map { it.binding.subtitleView.text.toString() })

        (app.screen(main) as QualityDetailsFragment).bindingView.imageView.performClick()
        // The image view goes back to the dashboard, whose container opens the alert list.
        app.waitFor { (app.screen(main) as? QualityFragment)?.bindingView?.container }.performClick()
        val alerts = app.waitFor { (app.screen(main) as? QualityDetailsFragment)?.bindingView?.list }
        app.waitFor { alerts.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        val alert = app.waitFor { app.screen(main) as? ControlCheckAlertFragment }
        // Waits for the alert's id and its second stage to be loaded before the fields are read.
        app.waitFor { alert.alertId?.takeIf { it == 95 } }
        app.waitFor { alert.secondStageId?.takeIf { it == 4 } }
        // The alert's product is named, and its lot, which the server marks "False", reads none.
        assertEquals("[FURN-0001] Office Chair", alert.bindingView.fifthInput.text.toString())
        assertEquals(alert.getString(R.string.none), alert.bindingView.secondInput.text.toString())
        // An open alert offers Solved on its confirm button.
        assertEquals("Solved", alert.bindingView.confirmButton.text.toString())
        alert.bindingView.confirmButton.performClick()
        // The alert is solved on the server: the dashboard the app returns to counts none open.
        val after = app.waitFor { (app.screen(main) as? QualityFragment)?.takeIf { it !== dashboard } }
        // The open count drops to zero once the server has the alert as solved.
        app.waitFor { after.bindingView.titleText.text.toString().takeIf { it == "0" } }

        // LandingFragment's drawer opens the web view ("My account").
        main.binding.bottomNavigation.selectedItemId = R.id.landing_fragment
        // Runs the tab switch before the landing screen is read.
        app.idle()
        val landing = app.screen(main) as LandingFragment
        // Calls the landing screen's item handler directly with the My account menu item.
        landing.onNavigationItemSelected(landing.requireView().findViewById<NavigationView>(R.id.navigation_view).menu.findItem(R.id.nav_my_wallet))
        app.idle()
        val web = (app.screen(main) as QualityWebviewFragment).webView
        // The web view's last loaded address shows which page it was sent to.
        assertEquals("https://portal.example/my-account/", shadowOf(web as WebView).lastLoadedUrl)
    }
}
