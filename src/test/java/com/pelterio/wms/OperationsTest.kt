/*
 * Drives the app under Robolectric from MainActivity through the home screen's operation cards,
 * the batch and wave lists, scanned batches and the information screens. It checks what each
 * screen lists and what the server holds afterwards. Each test opens MainActivity through the
 * AppSession rule, clicks rows found by their visible text and waits until the expected fragment
 * is on screen, because lists and screens fill asynchronously. The helpers texts, rows and row
 * flatten a view tree into the strings a user would see, so assertions compare plain text.
 * batchState reads the server's own record of a batch over HTTP, which confirms that an online
 * validation reached the server or that an offline one did not.
 */
package com.pelterio.wms

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.pelterio.wms.data.model.BatchWaveValidateRequest
import com.pelterio.wms.ui.batch.BatchDetailsFragment
import com.pelterio.wms.ui.inventory.InventoryOperationsFragment
import com.pelterio.wms.ui.scandetails.ScanDetailsFragment
import com.pelterio.wms.ui.batchsource.BatchSourceInfoFragment
import com.pelterio.wms.ui.home.HomeFragmentV2
import com.pelterio.wms.ui.operationdetails.OperationDetailsFragment
import com.pelterio.wms.ui.operationdetails.batch_and_wave.OperationDetailsBatchWaveFragment
import com.pelterio.wms.ui.source.SourceInfoFragment
import com.pelterio.wms.utils.PrefsManager
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Operation lists, batch picking, and batch and order information, reached from the home screen. */
@RunWith(RobolectricTestRunner::class)
class OperationsTest {
    /**
     * Each test gets a fresh AppSession. The helpers below depend on its waitFor, screen, scan,
     * setOnline and url.
     */
    @get:Rule val app = AppSession()

    /** Every text shown under [view]. */
    private fun texts(view: View): List<String> =
        if (view.visibility != View.VISIBLE) emptyList()
        else if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString()?.takeIf { it.isNotEmpty() })

    /**
     * Gives one list of texts per child the RecyclerView has attached, in child order, so a row
     * scrolled out of view is absent. Because invisible views add nothing, it[0] in the tests is
     * the first visible text of a row.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { texts(list.getChildAt(it)) }

    /** The row of [list] that shows [text], once it is there. */
    private fun row(list: RecyclerView, text: String): View =
        app.waitFor { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in texts(it) } }

    /**
     * Retries through app.waitFor until the current screen of main is a T, then returns it typed.
     */
    private inline fun <reified T : Fragment> shown(main: MainActivity): T = app.waitFor { app.screen(main) as? T }

    /**
     * Waits for the home screen and returns its card list. The binding is expected to be set once
     * the fragment is shown.
     */
    private fun home(main: MainActivity) = shown<HomeFragmentV2>(main).binding!!.listView

    /** The picking screen opened from [row], once it shows its title and [lines] lines. */
    private fun openPicking(main: MainActivity, row: View, lines: Int): ScanDetailsFragment {
        row.performClick()
        // Both conditions matter: a screen that is still loading its products, or that holds a
        // different number of lines, is not returned yet.
        return app.waitFor { (app.screen(main) as? ScanDetailsFragment)?.takeIf { it.productDetails != null && it.bindingView.itemList.adapter!!.itemCount == lines } }
    }

    @Test
    fun homeCardsListTheirPickingsAndBatches() {
        // Right after a LoginActivity login, with nothing stored: the picking is fetched from the server.
        val main = app.openMain().get()
        // Tapping a home card by its label opens that operation type's list.
        row(home(main), "Receipts").performClick()
        // Every operation list uses the same RecyclerView id, so the list is looked up through the
        // fragment that is currently shown.
        val receipts = shown<OperationDetailsFragment>(main).requireView().findViewById<RecyclerView>(R.id.recycler_view_204)
        // The receipt WH/IN/00001 must open with two lines before its title is read.
        assertEquals("WH/IN/00001", openPicking(main, row(receipts, "WH/IN/00001"), 2).bindingView.titleText.text.toString())

        // Pops back to the home without removing it (inclusive is false), so the next card can be
        // tapped.
        main.navController.popBackStack(R.id.home_fragment, false)
        row(home(main), "Pick").performClick()
        val pickings = shown<OperationDetailsFragment>(main).requireView().findViewById<RecyclerView>(R.id.recycler_view_204)
        // Waiting for the second picking first makes sure the list has finished filling before all
        // its rows are read.
        row(pickings, "WH/PICK/00002")
        assertEquals(listOf("WH/PICK/00001", "WH/PICK/00002"), rows(pickings).map { it[0] })
        // Each picking row shows its state, and both pickings are assigned.
        assertTrue(rows(pickings).all { "assigned" in it })
        assertEquals("WH/PICK/00002", openPicking(main, row(pickings, "WH/PICK/00002"), 1).bindingView.titleText.text.toString())

        main.navController.popBackStack(R.id.home_fragment, false)
        row(home(main), "Batch Transfers").performClick()
        val batches = shown<OperationDetailsBatchWaveFragment>(main).requireView().findViewById<RecyclerView>(R.id.recycler_view_204)
        val batchRow = row(batches, "BATCH/00001")
        // A batch row may show other texts before its name, so the name is taken as the first text
        // containing a slash.
        assertEquals(listOf("BATCH/00001"), rows(batches).map { it.first { text -> "/" in text } })
        batchRow.performClick()
        // Opening a batch row passes the batch name to the information screen as its scanResult.
        assertEquals("BATCH/00001", shown<BatchSourceInfoFragment>(main).scanResult)
    }

    @Test
    fun scannedBatchIsValidatedOnTheServer() {
        val main = app.openMain().get()
        // Waits for the home screen so that the scan below is handled there.
        home(main)
        // Counts the scanner receivers before the batch screen registers its own. This baseline is
        // compared at the end.
        val scanners = scannerReceivers()
        // Scanning a batch name on the home opens that batch's details.
        app.scan("BATCH/00001")
        val batch = shown<BatchDetailsFragment>(main)
        row(batch.binding.itemList, "Cable Box (ELEC-0003)")
        // The last text of each row is its picking. Two lines of the batch come from WH/PICK/00001
        // and one from WH/PICK/00002.
        assertEquals(listOf("WH/PICK/00001", "WH/PICK/00001", "WH/PICK/00002"), rows(batch.binding.itemList).map { it.last() })
        app.scan("1000000000017")
        app.scan("1000000000048")
        // Lets the two product scans finish before validation is tapped.
        app.idle()
        batch.binding.actionButton.performClick()
        // Waiting for the dialog that follows validation comes before the server's state is read.
        app.waitFor { ShadowDialog.getLatestDialog() }
        assertEquals("done", batchState("BATCH/00001"))
        // The toolbar icon leaves the batch screen. The wait for the home then lets its view be
        // destroyed before receivers are counted again.
        batch.binding.iconView.performClick()
        home(main)
        // The batch screen's scanner stopped with its view.
        assertEquals(scanners, scannerReceivers())
    }

    /**
     * Counts the receivers registered for the hardware scanner's code-received broadcast.
     */
    private fun scannerReceivers() = shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers
        .count { it.intentFilter.hasAction("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED") }

    @Test
    fun offlineValidationIsStoredForTheSync() {
        val main = app.openMain().get()
        row(home(main), "Wave Transfers").performClick()
        // The wave list is opened while online and left only once WAVE/00001 appears in it. The
        // scan that follows happens offline.
        row(shown<OperationDetailsBatchWaveFragment>(main).requireView().findViewById(R.id.recycler_view_204), "WAVE/00001")
        main.navController.popBackStack(R.id.home_fragment, false)
        app.setOnline(false)
        home(main)
        app.scan("WAVE/00001")
        val batch = shown<BatchDetailsFragment>(main)
        row(batch.binding.itemList, "WH/OUT/00001")
        // The repository's stored batch and wave requests, read as LiveData.
        val stored = batch.viewModel.repository.observeBatchWaveRequests() as LiveData<List<BatchWaveValidateRequest>>
        // A LiveData fills its value only while it has an active observer, so an empty one is
        // attached.
        stored.observeForever {}
        batch.binding.actionButton.performClick()
        // Waits until validation has stored its first request.
        val request = app.waitFor { stored.value?.firstOrNull() }
        assertEquals(72, request.batchId)
        // The stored request carries one move line, 631, with quantity 4.
        assertEquals(listOf(631 to 4), request.moveLineIds!!.map { it!!.id to it.quantityDone })
        // The server still reports the wave as in progress, since nothing was sent.
        assertEquals("in_progress", batchState("WAVE/00001"))
    }

    @Test
    fun batchAndOrderInformationShowTheServersRecords() {
        val main = app.openMain().get()
        row(home(main), "Wave Transfers").performClick()
        row(shown<OperationDetailsBatchWaveFragment>(main).requireView().findViewById(R.id.recycler_view_204), "WAVE/00001").performClick()
        val batch = shown<BatchSourceInfoFragment>(main)
        // Waiting for the product row ensures the whole screen has loaded.
        row(batch.binding.detailsList, "Office Chair")
        // The first three visible texts are the wave's name, its scheduled date and its state.
        assertEquals(listOf("WAVE/00001", "2024-05-04 09:00:00", "in_progress"), texts(batch.requireView()).take(3))
        // Each detail row shows quantity, product and state.
        assertEquals(listOf(listOf("4", "Office Chair", "waiting")), rows(batch.binding.detailsList))

        // The order screen opens from the scanned operation's information button.
        main.navController.popBackStack(R.id.home_fragment, false)
        home(main)
        app.scan("WH/PICK/00001")
        // Scanning a picking opens its operation screen. Once that screen has a binding,
        // closeImage opens the order information.
        app.waitFor { shown<InventoryOperationsFragment>(main).binding }.closeImage.performClick()
        val order = shown<SourceInfoFragment>(main)
        row(order.binding!!.recyclerView, "Desk Lamp")
        // Each order row shows the product name, then its code.
        assertEquals(listOf(listOf("Office Chair", "FURN-0001"), listOf("Desk Lamp", "FURN-0002")), rows(order.binding!!.recyclerView))
    }

    /** The batch's state as the server reports it. */
    private fun batchState(name: String): String {
        // The name goes into the query as given. app.url must end with a slash, because the path
        // is appended directly.
        val connection = URL("${app.url}api/get_batch_detail?name=$name").openConnection() as HttpURLConnection
        // The stored access token authorizes the request.
        connection.setRequestProperty("Authorization", PrefsManager.getAccessToken())
        // The state is read from the first record of the response's data array.
        return JsonParser.parseString(connection.inputStream.reader().readText()).asJsonObject
            .getAsJsonArray("data")[0].asJsonObject["state"].asString
    }
}
