/*
 * Exercises inventory screens end to end against the test server held by AppSession. One test
 * scans a receipt picking and its two products, packs them and checks the unsaved-changes dialog.
 * It then saves, validates and prints, confirming state and print job on the server. The other
 * opens stock adjustment from the drawer, counts two products and relocates a third through
 * search, then totals the server's quants. The helpers find views by type, lay out list rows, wait
 * for a new AlertDialog and query the server with the stored token.
 */
package com.pelterio.wms

import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ProductDetailsBaseBinding
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.pelterio.wms.ui.dialog.choose_item.ChooseItemBottomSheetDialog
import com.pelterio.wms.ui.inventory.InventoryOperationsFragment
import com.pelterio.wms.ui.inventory_adjustment.InventoryAdjustmentFragment
import com.pelterio.wms.ui.inventory_adjustment.InventoryAdjustmentOperationFragment
import com.pelterio.wms.ui.search.SearchFragment
import com.pelterio.wms.utils.PrefsManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/** Inventory operations (opened by a scanned picking) and stock adjustment (from the drawer). */
@RunWith(RobolectricTestRunner::class)
class InventoryTest {
    @get:Rule val app = AppSession()
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * Depth-first search that returns the first view of the given type, the view itself included;
     * children are visited in index order, so the earliest match in layout order wins.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? =
        if (type.isInstance(view)) type.cast(view)
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

    private fun rows(list: RecyclerView): List<View> {
        list.measure(0, 0)
        // Measuring with 0, an UNSPECIFIED spec, and laying out at 1080×4000 makes the
        // RecyclerView create child views; only rows that fit that height become children, so a
        // longer list comes back in part.
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Waits for a showing AlertDialog that is not old, so an earlier dialog that is dismissed or
     * still open is not mistaken for the new one; null accepts any.
     */
    private fun newDialog(old: Any?) = app.waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it !== old && it.isShowing } }

    private fun text(dialog: AlertDialog, id: Int) = dialog.findViewById<TextView>(id)!!.text.toString()

    /**
     * Sends a blocking GET with the stored token in the Authorization header and parses the body
     * as one JSON object; an error status makes inputStream throw, failing the test.
     */
    private fun serverGet(path: String) = JsonParser.parseString((URL(app.url + path).openConnection() as HttpURLConnection)
        .apply { setRequestProperty("Authorization", PrefsManager.getAccessToken()) }.inputStream.bufferedReader().readText()).asJsonObject

    @Test
    fun scannedPickingIsCountedPackedSavedValidatedAndPrinted() {
        val main = app.openMain().get()
        app.scan("WH/IN/00001")
        val screen = app.waitFor { app.screen(main) as? InventoryOperationsFragment }
        val viewModel = screen.viewModel
        // Both product lines must be loaded before the product scans, or the scans could arrive
        // with nothing to match.
        app.waitFor { viewModel.products.value?.takeIf { it.size == 2 } }

        app.scan("1000000000017")
        app.scan("1000000000024")
        app.waitFor { viewModel.products.value?.takeIf { lines -> lines.all { it.quantityDone == 1.0 } } }
        app.scan("O-BTN.pack")
        val pack = app.waitFor { viewModel.packages.value?.singleOrNull() }
        assertEquals(2, pack.products!!.size)
        assertTrue(viewModel.products.value!!.isEmpty())

        // Leaving with an unsaved package must raise the confirmation dialog; it is dismissed
        // below without choosing, so the screen stays for the save.
        main.onBackPressedDispatcher.onBackPressed()
        val back = newDialog(null)
        assertEquals(context.getString(R.string.changes_not_saved), text(back, androidx.appcompat.R.id.alertTitle))
        assertEquals(context.getString(R.string.save_changes_message), text(back, android.R.id.message))
        assertEquals(context.getString(R.string.save_operation), back.getButton(DialogInterface.BUTTON_POSITIVE).text)
        assertEquals(context.getString(R.string.discard), back.getButton(DialogInterface.BUTTON_NEGATIVE).text)
        back.dismiss()

        // Clicking addImage must turn viewModel.isSaved true; the takeIf gives null until then, so
        // the wait ends only after the save.
        screen.binding!!.addImage.performClick()
        app.waitFor { viewModel.isSaved.takeIf { it } }
        screen.binding!!.footerCard.performClick()
        val done = newDialog(back)
        assertEquals("WH/IN/00001 validated", ShadowToast.getTextOfLatestToast())
        val picking = serverGet("api/get_picking_detail?name=WH/IN/00001").getAsJsonArray("data")[0].asJsonObject
        assertEquals("done", picking["state"].asString)

        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val options = app.waitFor { screen.parentFragmentManager.fragments.filterIsInstance<ChooseItemBottomSheetDialog>().firstOrNull() }
        val picks = rows(find(options.requireView(), RecyclerView::class.java)!!)
        picks.first { find(it, TextView::class.java)!!.text == context.getString(R.string.picking_operations) }.performClick()
        // singleOrNull stays null for zero or several recorded jobs, so the wait ends only with
        // exactly one print.
        val print = app.waitFor { app.server.prints.singleOrNull() }["request"].asJsonObject
        assertEquals(61, print["record_id"].asInt)
        assertEquals("stock.report_picking", print["report_data"].asJsonObject["report_name"].asString)
    }

    @Test
    fun stockIsCountedAndRelocatedFromTheDrawer() {
        val main = app.openMain().get()
        app.drawer(main, R.id.stockReconciliationFragment)
        val list = app.waitFor { app.screen(main) as? InventoryAdjustmentFragment }
        // Scans a product on the adjustment list and waits until every row shown belongs to that
        // product id, so rows left from the previous scan are never read.
        fun stock(barcode: String, product: Int): List<ProductDetailsBaseBinding> {
            app.scan(barcode)
            return app.waitFor { rows(find(list.requireView(), RecyclerView::class.java)!!).map { DataBindingUtil.getBinding<ProductDetailsBaseBinding>(it)!! }
                .takeIf { found -> found.isNotEmpty() && found.all { it.productDetails.productId == product } } }
        }

        stock("1000000000017", 21).single().secondCard.performClick()
        var form = app.waitFor { app.screen(main) as? InventoryAdjustmentOperationFragment }
        // The count field takes digits only: a typed letter is refused and the empty count is reported.
        form.binding.inputField.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A))
        form.binding.infoCard.performClick()
        val refused = newDialog(null)
        assertEquals("Please Enter valid counted value", text(refused, android.R.id.message))
        refused.dismiss()
        // The final check expects exactly 35.0 for product 21 at location 9, where the seed had
        // 40, so the count replaces the quantity rather than adding to it.
        form.binding.inputField.setText("35")
        form.binding.infoCard.performClick()
        app.waitFor { app.screen(main) as? InventoryAdjustmentFragment }

        // A lot-tracked row: its lot goes with the count, so the server sets that lot's quant.
        stock("1000000000024", 22).single { it.productDetails.locationId == "10" }.secondCard.performClick()
        form = app.waitFor { app.screen(main) as? InventoryAdjustmentOperationFragment }
        form.binding.inputField.setText("6")
        form.binding.infoCard.performClick()
        app.waitFor { app.screen(main) as? InventoryAdjustmentFragment }

        stock("1000000000048", 23).single().firstCard.performClick()
        form = app.waitFor { app.screen(main) as? InventoryAdjustmentOperationFragment }
        form.binding.relocateCard.performClick()
        val search = app.waitFor { app.screen(main) as? SearchFragment }
        find(search.requireView(), EditText::class.java)!!.setText("Shelf 1")
        app.waitFor { rows(find(search.requireView(), RecyclerView::class.java)!!).singleOrNull() }.performClick()
        // The wait ends only when the form is back on screen and holds a target name, so
        // relocation is never pressed without a destination.
        app.waitFor { form.viewModel.relocateLocationName.value?.takeIf { app.screen(main) === form } }
        form.binding.relocateButton.performClick()
        app.waitFor { app.screen(main) as? InventoryAdjustmentFragment }

        // Ids come as arrays whose element 0 is the number, and lot_id carries its name at element
        // 1; onHand sums quants because one product and location can hold several.
        val quants = serverGet("api/get_stock_quants").getAsJsonArray("data").map { it.asJsonObject }
        fun onHand(product: Int, location: Int) = quants.filter { it["product_id"].asJsonArray[0].asInt == product && it["location_id"].asJsonArray[0].asInt == location }.sumOf { it["quantity"].asDouble }
        assertEquals(35.0, onHand(21, 9), 0.0)
        assertEquals(listOf("LOT-2024-B" to 6.0), quants.filter { it["product_id"].asJsonArray[0].asInt == 22 && it["location_id"].asJsonArray[0].asInt == 10 }
            .map { (it["lot_id"] as? JsonArray)?.get(1)?.asString to it["quantity"].asDouble })
        // Product 23 is the Cable Box whose 100 units sat at location 10; after the move none
        // remain there and all 100 are at location 9, the Shelf 1 picked in search.
        assertEquals(0.0, onHand(23, 10), 0.0)
        assertEquals(100.0, onHand(23, 9), 0.0)
    }
}
