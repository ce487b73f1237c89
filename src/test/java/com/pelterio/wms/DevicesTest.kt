/*
 * Drives a logged-in MainActivity through an AppSession and checks each input path end to end. Key
 * events start and stop RFID reads, and the scanner broadcast and typed text route the home to
 * LocationsFragment. Camera results reach the profile, and the image picker reaches the quality
 * screen. Tests that read tags set the rfid.tags system property before openMain. Screens without
 * a menu entry are opened by navigating to their destination ids.
 */
package com.pelterio.wms

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.util.Base64
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.pelterio.wms.data.model.OperationDetailRFID
import com.pelterio.wms.data.model.order.Order
import com.pelterio.wms.data.model.order.Product
import com.pelterio.wms.ui.camera.CameraActivity
import com.pelterio.wms.ui.camera.CameraFragment
import com.pelterio.wms.ui.image_picker.ImagePickerFragment
import com.pelterio.wms.ui.inventory_quality.InventoryQualityHostFragment
import com.pelterio.wms.ui.locations.LocationsFragment
import com.pelterio.wms.ui.readwrite.ReadWriteFragment
import com.pelterio.wms.ui.rfid_operation_scan.RfidOperationScanFragment
import com.pelterio.wms.ui.rfid_product_scan.RfidProductScanFragment
import com.pelterio.wms.ui.scandetails.ScanOperationListFragment
import com.sunmi.rfid.RFIDManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The devices: the RFID reader stand-in, the hardware scanner, the camera and the photo pickers. */
@RunWith(RobolectricTestRunner::class)
class DevicesTest {
    @get:Rule val app = AppSession()
    /**
     * Two tag codes joined by a comma; the assertions below expect them to resolve to Office Chair
     * and Cable Box.
     */
    private val chairAndCableBox = "E2000017221101441890ABCD,E2000017221101441890CB03"

    @After
    fun noTags() {
        // Cleared after each test so a tag setting cannot carry into the next test in the same
        // JVM.
        System.clearProperty("rfid.tags")
    }

    /**
     * Dispatches one key event with code 288 unless another is given. It then idles so the app's
     * key handling and posted work finish before the caller asserts.
     */
    private fun key(main: MainActivity, action: Int, code: Int = 288) {
        main.dispatchKeyEvent(KeyEvent(action, code))
        app.idle()
    }

    @Test
    fun readerTagsShowTheirProductsAndOperations() {
        System.setProperty("rfid.tags", chairAndCableBox)
        val main = app.openMain().get()
        // Both lists are loaded before any screen opens, so the reads below can be matched to
        // products and orders.
        app.waitFor { main.rfidScanViewModel.productList.takeIf { it.isNotEmpty() } }
        app.waitFor { main.rfidScanViewModel.orderList.takeIf { it.isNotEmpty() } }
        app.drawer(main, R.id.menu_scan_stock)
        val products = app.screen(main) as RfidProductScanFragment
        // Holding the key down keeps the read going until both tags are listed; releasing it
        // afterwards stops the read.
        key(main, KeyEvent.ACTION_DOWN)
        val names = app.waitFor { products.adapter.currentList.takeIf { it.size == 2 } }.map { (it as Product).name }
        key(main, KeyEvent.ACTION_UP)
        assertEquals(listOf("Office Chair", "Cable Box"), names)

        app.drawer(main, R.id.orderRouteListFragment)
        val operations = app.screen(main) as RfidOperationScanFragment
        // No trigger press comes before this check; the operations screen lists both orders on its
        // own.
        val listed = app.waitFor { operations.adapter.currentList.takeIf { it.size == 2 } }.map { (it as Order).name }
        assertEquals(listOf("WH/IN/00001", "WH/PICK/00002"), listed)
    }

    /** The read/write screen has no menu entry; it is opened by its destination. */
    @Test
    fun triggerKeyStartsAndStopsTheReadWriteScreensRead() {
        System.setProperty("rfid.tags", chairAndCableBox)
        val main = app.openMain().get()
        main.navController.navigate(R.id.readWriteFragment)
        app.idle()
        val screen = app.screen(main) as ReadWriteFragment
        key(main, KeyEvent.ACTION_DOWN)
        // One press both marks the screen playing and enables its read state.
        assertTrue(screen.playing)
        assertEquals(true, screen.readWriteState.enabled.value)
        // two tags in each of the five rounds of a real-time inventory
        app.waitFor { screen.readWriteState.successCount.value?.takeIf { it == 10 } }
        key(main, KeyEvent.ACTION_UP)
        assertFalse(screen.playing)
        assertEquals(false, screen.readWriteState.enabled.value)

        // With an empty tag list, the next read counts as one error.
        System.setProperty("rfid.tags", "")
        key(main, KeyEvent.ACTION_DOWN)
        app.waitFor { screen.readWriteState.errorCount.value?.takeIf { it == 1 } }
        key(main, KeyEvent.ACTION_UP)
        // The total counts both outcomes: 10 successful reads plus 1 error give 11.
        assertEquals(11, screen.readWriteState.totalCount.value)

        // Disconnecting the reader clears rfidKeyEnabled, and a trigger press must then not start
        // a read; reconnecting sets the flag again.
        RFIDManager.getInstance().disconnect()
        app.idle()
        assertFalse(main.rfidKeyEnabled)
        key(main, KeyEvent.ACTION_DOWN)
        assertFalse(screen.playing)
        RFIDManager.getInstance().connect(main)
        app.idle()
        assertTrue(main.rfidKeyEnabled)
    }

    /** Nothing in the app navigates to this list; it is opened by its destination with the tags. */
    @Test
    fun scannedTagsListTheirOperations() {
        val main = app.openMain().get()
        val tags = arrayListOf(*chairAndCableBox.split(',').toTypedArray())
        main.navController.navigate(R.id.scanOperationListFragment, bundleOf("scanResult" to tags))
        app.idle()
        val screen = app.screen(main) as ScanOperationListFragment
        val rows = app.waitFor { screen.adapter.currentList.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("WH/IN/00001", "WH/PICK/00002"), rows.map { (it as OperationDetailRFID).name })
        // The list lays out its rows (detail_list: the mdpi layout the tests run with).
        val list = screen.requireView().findViewById<RecyclerView>(R.id.detail_list)
        // A zero child count maps to null, so waitFor keeps looping; 2 children means both
        // operations were laid out.
        assertEquals(2, app.waitFor { list.childCount.takeIf { it > 0 } })
    }

    @Test
    fun scannerBroadcastAndKeyboardReachTheHomesRouting() {
        val main = app.openMain().get()
        // Waits until the shown screen is LocationsFragment with a scanResult argument, and
        // returns that argument.
        fun shownLocation() = app.waitFor { (app.screen(main) as? LocationsFragment)?.arguments?.getString("scanResult") }

        // A broadcast with an empty code must leave the home screen in place.
        main.sendBroadcast(Intent("com.kte.scan.result").putExtra("code", ""))
        app.idle()
        assertTrue(app.screen(main) is com.pelterio.wms.ui.home.HomeFragmentV2)
        app.scan("LOC-SHELF-1")
        assertEquals("LOC-SHELF-1", shownLocation())

        // Returns to home and keeps it, so the typed input is routed from the same screen as the
        // broadcast.
        main.navController.popBackStack(R.id.home_fragment, false)
        app.idle()
        // The virtual keyboard map turns the text into key down and up events; an Enter down event
        // then ends the typed code.
        val typed = KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents("LOC-SHELF-2".toCharArray())
        typed.forEach { main.dispatchKeyEvent(it) }
        key(main, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)
        assertEquals("LOC-SHELF-2", shownLocation())
    }

    @Test
    fun photoTakenReachesTheProfile() {
        val main = app.openMain().get()
        val profile = app.openProfile(main)
        // Opens the avatar's chooser dialog, taps the given source button, and returns the intent
        // started for a result.
        fun choose(source: Int): Intent {
            profile.bindingView.avatarView.performClick()
            app.idle()
            ShadowDialog.getLatestDialog().findViewById<View>(source).performClick()
            return shadowOf(main).nextStartedActivityForResult.intent
        }

        val camera = choose(R.id.btnOpenCamera)
        val photo = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The photo Uri uses the app's provider authority, so the test can write into it through
        // the content resolver.
        assertEquals("com.pelterio.wms.provider", photo.authority)
        main.contentResolver.openOutputStream(photo)!!.use { it.write(byteArrayOf(4, 5, 6)) }
        // The result carries no data intent, so the profile can only read the bytes from the Uri
        // it passed. Their Base64, with DEFAULT line wrapping, must equal savedUserId.
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, null)
        assertEquals(Base64.encodeToString(byteArrayOf(4, 5, 6), Base64.DEFAULT), profile.savedUserId)
    }

    /** The quality screen is opened by its destination; its way in, the inventory operation, is QualityTest's. */
    @Test
    fun imagePickerHandsTheChoiceToTheQualityScreenAndTheCameraOpensWithoutACamera() {
        val main = app.openMain().get()
        main.navController.navigate(R.id.qualityCheckList, bundleOf("inventory_quality_order_id" to 61))
        app.idle()
        val quality = app.screen(main) as InventoryQualityHostFragment
        // Opens the picker from the quality child destination with tag 92. It finds the single
        // ImagePickerFragment in the quality screen's fragment manager and taps the chosen card.
        fun pick(card: (ImagePickerFragment) -> View) {
            main.navController.navigate(R.id.action_inventoryQualityChildFragment_to_imagePickerBottomSheetFragment, bundleOf("image_picker_tag" to "92"))
            app.idle()
            card(quality.parentFragmentManager.fragments.filterIsInstance<ImagePickerFragment>().single()).performClick()
            app.idle()
        }

        pick { it.binding!!.rightCard }
        // The right card stores the tag in the quality view model and launches the system photo
        // picker action.
        assertEquals("92", quality.viewModel.imagePickerTag)
        assertEquals("android.provider.action.PICK_IMAGES", app.waitFor { shadowOf(main).nextStartedActivityForResult }.intent.action)
        pick { it.binding!!.leftCard }
        // The left card leads to the camera screen.
        app.waitFor { app.screen(main) as? CameraFragment }

        // Built directly under Robolectric with no camera present; the activity must still not
        // finish itself.
        val camera = Robolectric.buildActivity(CameraActivity::class.java).setup().get()
        app.idle()
        assertFalse(camera.isFinishing)
    }
}
