/*
 * Drives picking from the app's start under Robolectric. A synthetic camera frame carrying a QR
 * code is fed to the scanner view's analyzer, and the decoded picking opens its screen. The tests
 * then scan product barcodes, edit quantities through the manual input screens, validate online
 * and offline, and print a label. openPickingByCamera sets up shared storage, opens MainActivity,
 * switches to the Scan tab and waits for a non-empty barcode table before analyzing a frame.
 * pickingScreen returns the picking screen only once its lines, products and barcode table are
 * loaded, and tests call it again after each scan to wait for the reload. serverPicking reads the
 * server's record to check what an online validation changed and what an offline one left alone.
 */
package com.pelterio.wms

import android.graphics.Rect
import android.os.Bundle
import android.os.Environment
import android.os.Environment.DIRECTORY_DOCUMENTS
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.camera.core.ImageProxy
import androidx.core.os.bundleOf
import app.ui.binding.ListScreenBinding
import com.google.gson.JsonParser
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.pelterio.wms.data.model.SourceScanIdsItem
import com.pelterio.wms.data.model.order.OperationType
import com.pelterio.wms.data.model.order.ProductData
import com.pelterio.wms.data.repository.FromServerRepositoryImpl
import com.pelterio.wms.ui.home.HomeFragmentV2
import com.pelterio.wms.ui.locations.LocationsFragment
import com.pelterio.wms.ui.manualinput.ManualInputFragment
import com.pelterio.wms.ui.manualinput.ManualQuantityInputFragment
import com.pelterio.wms.ui.scan.BarcodeScanFragment
import com.pelterio.wms.ui.scan.ScanFragment
import com.pelterio.wms.ui.scandetails.ScanDetailBindingHolder
import com.pelterio.wms.ui.scandetails.ScanDetailsFragment
import com.pelterio.wms.ui.scandetails.ScanItemAdapter
import com.pelterio.wms.utils.PrefsManager
import java.net.HttpURLConnection
import java.net.URL
import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import scanner.BarcodeScannerView

/** Camera scan, the picking operation and manual quantities, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class PickingTest {
    /**
     * Each test gets a fresh AppSession for opening the app, scanning, waiting and switching the
     * network.
     */
    @get:Rule val app = AppSession()

    /** A grey-level camera frame (one Y plane) showing [text] as a QR code, as CameraX hands frames to an analyzer. */
    private fun frame(text: String): ImageProxy {
        // A 240 by 240 module matrix, one cell per pixel.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
        // The Y plane is row-major, so index i is column i % 240 and row i / 240. A set module
        // becomes 0 (black); an unset one becomes -1, which is 255 (white) as an unsigned byte.
        val y = ByteArray(240 * 240) { i -> if (matrix[i % 240, i / 240]) 0 else -1 }
        val plane = object : ImageProxy.PlaneProxy {
            // A row stride equal to the width and a pixel stride of 1 describe a packed plane with
            // no padding, matching the array above.
            override fun getRowStride() = 240
            override fun getPixelStride() = 1
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(y)
        }
        return object : ImageProxy {
            override fun close() {}
            override fun getCropRect() = Rect(0, 0, 240, 240)
            override fun setCropRect(rect: Rect?) {}
            override fun getFormat() = 35 // YUV_420_888
            override fun getHeight() = 240
            override fun getWidth() = 240
            override fun getPlanes() = arrayOf<ImageProxy.PlaneProxy>(plane)
            /**
             * The test passes only while the analyzer never asks for image info, since this call
             * throws.
             */
            override fun getImageInfo() = throw UnsupportedOperationException()
            /**
             * There is no backing Image, so only the plane data can be read.
             */
            override fun getImage() = null
        }
    }

    /** One shared storage holding the public directories, as on a device (Robolectric puts them outside its storage root). */
    private fun userDevice() {
        // The parent of the public Documents directory becomes the external storage root, so the
        // public directories lie inside external storage.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(DIRECTORY_DOCUMENTS).parentFile!!.toPath())
    }

    /**
     * Depth-first search that returns the first BarcodeScannerView, visiting children in index
     * order.
     */
    private fun scannerView(view: View): BarcodeScannerView? = when (view) {
        is BarcodeScannerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { scannerView(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Set by openPickingByCamera. pickingScreen and lineEditor read it, so every test starts
     * there.
     */
    private lateinit var main: MainActivity

    /** The picking screen now shown, once its lines, products and barcode table have loaded. */
    private fun pickingScreen(): ScanDetailsFragment = app.waitFor {
        (app.screen(main) as? ScanDetailsFragment)?.takeIf {
            // WH/PICK/00001 has two lines, so a count of 2 means the picking's list is complete.
            it.barcodeItems != null && it.productDetails != null && it.bindingView.itemList.adapter!!.itemCount == 2
        }
    }

    /** From the app's start: the bottom bar's Scan opens the camera screen, whose frame shows the picking's barcode. */
    private fun openPickingByCamera(): ScanDetailsFragment {
        // Storage is arranged before the activity opens.
        userDevice()
        main = app.openMain().get()
        main.binding.bottomNavigation.selectedItemId = R.id.scanFragment
        // Runs the tab switch so the scan screen is attached.
        app.idle()
        val scan = app.screen(main) as ScanFragment
        // The frame is analyzed only after the scan screen's barcode table has loaded and is
        // non-empty.
        app.waitFor { scan.barcodeItems?.takeIf { it.isNotEmpty() } }
        // Hands the frame straight to the analyzer, as CameraX would, so the decoded text goes
        // through the app's normal routing.
        scannerView(scan.requireView())!!.analyzer.analyze(frame("WH/PICK/00001"))
        return pickingScreen()
    }

    @Test
    fun cameraFramesDecodeAndRoute() {
        val details = openPickingByCamera()
        // The QR frame's picking name is the title of the screen that opened.
        assertEquals("WH/PICK/00001", details.bindingView.titleText.text.toString())

        // The home's camera card: BarcodeScanFragment hands its code back to the home, which routes it.
        main.binding.bottomNavigation.selectedItemId = R.id.home_fragment
        // Lets the tab switch complete before the home is read.
        app.idle()
        val home = app.screen(main) as HomeFragmentV2
        (HomeFragmentV2::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(home) as ListScreenBinding)
            .cardView.performClick()
        // The card opens the camera screen that returns its code to the home.
        val camera = app.waitFor { app.screen(main) as? BarcodeScanFragment }
        scannerView(camera.requireView())!!.analyzer.analyze(frame("LOC-SHELF-1"))
        // A location code is routed by the home to the locations screen.
        app.waitFor { app.screen(main) as? LocationsFragment }
    }

    @Test
    fun pickingScannedCountedValidatedAndLabelled() {
        openPickingByCamera()
        app.scan("1000000000017") // Office Chair, line 621
        // Waits for the screen to settle after the first scan.
        pickingScreen()
        app.scan("1000000000048") // Cable Box: not in this picking
        // A product outside the picking only raises a not-found toast.
        assertEquals(str(R.string.barcode_details_not_found), ShadowToast.getTextOfLatestToast())
        app.scan("1000000000024") // Desk Lamp, line 622
        // Row 0 is the Office Chair line, 621.
        val edit = lineEditor(pickingScreen(), 0)
        edit.binding.codeInput.setText("") // no quantity: the editor stays
        edit.binding.primaryButton.performClick()
        app.idle()
        // The same editor is still on screen, so the empty quantity was refused.
        assertSame(edit, app.screen(main))
        edit.binding.codeInput.setText("5") // over the line's 4
        // A quantity above the planned one changes the button label to Confirm.
        assertEquals("Confirm", edit.binding.primaryButton.text.toString())
        edit.binding.primaryButton.performClick()
        // Waits for the warning dialog to be showing.
        val guide = app.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        // The message is the first child of the first view inside the dialog's content root.
        val message = (guide.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as TextView
        assertEquals(str(R.string.qty_above_planned), message.text)
        // Dismissing the warning keeps the editor open with no quantity taken.
        guide.findViewById<View>(R.id.dialogButtonOK).performClick()
        edit.binding.codeInput.setText("4")
        // 4 matches the line's planned quantity, so it is accepted and the editor returns to the
        // picking screen.
        edit.binding.primaryButton.performClick()
        val details = pickingScreen()
        assertEquals(listOf(621 to 4, 622 to 1), ScanDetailsFragment.pendingScans.map { it.id to it._quantityDone })

        details.bindingView.firstButton.performClick() // validate
        // The dialog shown after validation also offers label printing.
        val done = app.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        val picking = JsonParser.parseString(serverPicking()).asJsonObject["data"].asJsonArray[0].asJsonObject
        assertEquals("done", picking["state"].asString)
        // The comparison is exact (delta 0), since the value was sent as a whole number.
        assertEquals(4.0, picking["move_line_ids"].asJsonArray[0].asJsonObject["quantity_done"].asDouble, 0.0)

        done.findViewById<View>(R.id.title).performClick() // print the label
        // Waits until the label file exists with content.
        val label = app.waitFor { details.file?.takeIf { it.length() > 0 } }
        // The file starts with the PDF header and contains the picking name as plain text.
        assertTrue(label.readText().let { it.startsWith("%PDF") && it.contains("WH/PICK/00001") })
        // The next activity started is one that opens the PDF.
        assertEquals("application/pdf", shadowOf(main).nextStartedActivity.type)
    }

    @Test
    fun offlineValidationIsStoredWithItsLines() {
        openPickingByCamera()
        app.scan("1000000000017")
        pickingScreen()
        app.scan("1000000000024")
        val details = pickingScreen()
        // Going offline after both scans makes validation take the offline path.
        app.setOnline(false)
        details.bindingView.firstButton.performClick() // validate
        app.idle()
        // A status toast tells the user that the validation was kept.
        assertEquals(str(R.string.delivery_drop_status), ShadowToast.getTextOfLatestToast())
        // singleOrNull stays null while zero or several requests are stored, so the wait ends only
        // at exactly one.
        val stored = app.waitFor { (details.viewModel.serverRepository as FromServerRepositoryImpl).loadValidateRequests().singleOrNull() }
        // The stored request refers to the picking by its id, 62.
        assertEquals(62, stored.orderId)
        // Each line carries the one unit scanned.
        assertEquals(listOf(621 to 1, 622 to 1), stored.products!!.map { it.id to it.quantityDone })
        // The server's picking is unchanged.
        assertEquals("assigned", JsonParser.parseString(serverPicking()).asJsonObject["data"].asJsonArray[0].asJsonObject["state"].asString)
    }

    @Test
    fun manualQuantityAndLotReturnToTheCaller() {
        // The second line of the picking, whose planned quantity is 2.
        val line = openPickingByCamera().bindingView.itemList.adapter.let { (it as ScanItemAdapter).currentList[1] as SourceScanIdsItem }
        var result: Bundle? = null
        // The listener sits on the nav host's child fragment manager, where the quantity form
        // posts its result, and lives as long as main.
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_id)!!.childFragmentManager
            .setFragmentResultListener("qty_frag_result", main) { _, bundle -> result = bundle }
        // The bundle a product card of an operation passes (ProductItemClickListener).
        main.navController.navigate(R.id.manualQuantityInputFragment, bundleOf("product_arg" to ProductData(line),
            "op_type_arg" to OperationType.PICKING, "title_arg" to line.name))
        // Waits until the lot field has its adapter, so a lot can be chosen.
        val form = app.waitFor { (app.screen(main) as? ManualQuantityInputFragment)?.takeIf { it.binding.autoCompleteView.adapter != null } }
        // The form starts at zero.
        assertEquals("0", form.binding.textInput.text.toString())
        form.binding.textInput.setText("3") // over the line's 2
        assertEquals("Confirm", form.binding.button.text.toString())
        form.binding.button.performClick()
        // Accepting the warning dismisses it without sending a quantity.
        app.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.findViewById<View>(R.id.dialogButtonOK).performClick()
        // A quantity over the planned one produced no result.
        assertEquals(null, result)
        form.binding.textInput.setText("2")
        // Chooses the second entry of the lot list by its text.
        form.binding.autoCompleteView.setText(form.binding.autoCompleteView.adapter.getItem(1).toString())
        form.binding.button.performClick()
        app.waitFor { result }.let {
            // The result carries the quantity and the chosen lot under the argument keys.
            assertEquals(2, it.getInt("quantity_arg"))
            assertEquals("LOT-2024-A", it.getString("lot_arg"))
        }
        // After the result, the app returns to the picking screen.
        app.waitFor { app.screen(main) as? ScanDetailsFragment }
    }

    /** Opens the manual input of the picking screen's [row] through its edit button. */
    private fun lineEditor(details: ScanDetailsFragment, row: Int): ManualInputFragment {
        // Measuring with an unspecified spec and laying out at 1000 by 2000 gives the list real
        // bounds. Without this, no view holders exist to look up.
        details.bindingView.itemList.run { measure(0, 0); layout(0, 0, 1000, 2000) }
        // Each row's holder exposes the edit button of its line.
        val edit = (details.bindingView.itemList.findViewHolderForAdapterPosition(row) as ScanDetailBindingHolder).itemInOutStockBinding.productEdit
        assertEquals("Edit quantity", edit.text.toString())
        edit.performClick()
        // The editor is returned only once it knows its line's maximum quantity.
        return app.waitFor { (app.screen(main) as? ManualInputFragment)?.takeIf { it.maxqty != null } }
    }

    /**
     * Reads a string resource in the app's locale, to compare with what the screens show.
     */
    private fun str(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /** The picking as the server now reports it. */
    private fun serverPicking(): String =
        (URL(app.url + "api/get_picking_detail?name=WH/PICK/00001").openConnection() as HttpURLConnection).run {
            // The stored access token authorizes the request.
            setRequestProperty("Authorization", PrefsManager.getAccessToken())
            // Returns the raw JSON body for the test to parse.
            inputStream.reader().readText()
        }
}
