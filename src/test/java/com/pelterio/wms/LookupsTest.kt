/*
 * Walks the lookup screens reached from MainActivity, each test starting on a main screen opened
 * before it. scan returns whatever screen follows a code; texts gathers every TextView string in a
 * view tree. shows waits until a screen displays given strings, which is how server-loaded rows
 * are awaited. Print buttons are checked through the jobs the test server records. The tests cover
 * search from stock reconciliation, location, product, RFID-tag and package screens, and the item,
 * return and track screens of the landing drawer.
 */
package com.pelterio.wms

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.ui.binding.CardListBinding
import app.ui.binding.SearchFragmentBinding
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonObject
import com.pelterio.wms.ui.home.HomeFragmentV2
import com.pelterio.wms.ui.inventory_adjustment.InventoryAdjustmentFragment
import com.pelterio.wms.ui.item.ItemFragment
import com.pelterio.wms.ui.item.ReturnFragment
import com.pelterio.wms.ui.item.TrackFragment
import com.pelterio.wms.ui.landing.LandingFragment
import com.pelterio.wms.ui.locations.LocationsFragment
import com.pelterio.wms.ui.package_details.PackageDetailsFragment
import com.pelterio.wms.ui.productinfo.ProductInfoFragment
import com.pelterio.wms.ui.productinfo.ProductInfoViewHolder
import com.pelterio.wms.ui.productinfo.ProductListFragment
import com.pelterio.wms.ui.search.SearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Search, location, product, package, item/return/track screens, reached from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class LookupsTest {
    @get:Rule val app = AppSession()
    private lateinit var main: MainActivity

    @Before
    fun start() {
        main = app.openMain().get()
    }

    /** Scans a barcode with the hardware scanner on the home; returns the screen shown after. */
    private fun scan(code: String): Fragment {
        ShadowToast.reset()
        app.scan(code)
        // The wait ends on any screen but the home, or on the home once a toast appears, so a
        // rejected code also returns, giving the home; the reset above keeps an old toast from
        // counting.
        return app.waitFor { app.screen(main)?.takeIf { it !is HomeFragmentV2 || ShadowToast.getTextOfLatestToast() != null } }
    }

    /**
     * Buttons and edit fields extend TextView, so their text is collected too; views that are
     * neither a TextView nor a group add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Waits until the screen shows all the texts (list rows included). */
    private fun shows(screen: Fragment, vararg wanted: String) =
        app.waitFor { texts(screen.requireView()).takeIf { it.containsAll(wanted.toList()) } }

    /**
     * app.idle lets the queued navigation finish before the next scan or lookup.
     */
    private fun back() {
        main.onBackPressedDispatcher.onBackPressed()
        app.idle()
    }

    /** The data of the last print job the server received, once it has [count] jobs. */
    private fun printed(count: Int): JsonObject =
        app.waitFor { app.server.prints.takeIf { it.size == count } }.last()["request"].asJsonObject

    @Test
    fun searchFromStockReconciliationReturnsThePickedResult() {
        // The adjustment fragment held here must be the same instance the search later returns to,
        // with the pick stored in its view model.
        app.drawer(main, R.id.stockReconciliationFragment)
        val adjustment = app.screen(main) as InventoryAdjustmentFragment
        DataBindingUtil.getBinding<CardListBinding>(adjustment.requireView())!!.subtitleView.performClick()
        app.idle()
        val search = app.screen(main) as SearchFragment
        val binding = DataBindingUtil.getBinding<SearchFragmentBinding>(search.requireView())!!
        // Matching is by part of the name: "Chair" finds Office Chair under the "Product" label.
        binding.searchEditText.setText("Chair")
        shows(search, "Product", "Office Chair")
        binding.searchEditText.setText("zzz")
        // The previous query left rows, so a count of zero means the "zzz" results have replaced
        // them.
        app.waitFor { (binding.recyclerView.adapter!!.itemCount == 0).takeIf { it } }
        assertEquals(View.VISIBLE, binding.emptyText.visibility)
        binding.searchEditText.setText("Lamp")
        shows(search, "Desk Lamp")
        binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        app.idle()
        assertTrue(app.screen(main) === adjustment)
        assertEquals("Desk Lamp", adjustment.viewModel.selectedItem!!.name)
        assertEquals("product", adjustment.viewModel.selectedItem!!.categoryItem!!.data)
    }

    @Test
    fun scannedLocationShowsItsStockAndPrintsItsLabel() {
        val shelf = scan("LOC-SHELF-1") as LocationsFragment
        shows(shelf, "WH/Stock/Shelf 1", "Office Chair", "40")
        // The card prints the location label; printed(1) waits for the first recorded job, whose
        // record_id is the location's id, 9.
        shelf.binding!!.cardView.performClick()
        val request = printed(1)
        assertEquals(9, request["record_id"].asInt)
        back()
        shows(scan("LOC-SHELF-2"), "WH/Stock/Shelf 2", "Cable Box", "100")
        back()
        // An unknown code leaves the home on screen, returned by scan once the error toast is
        // shown.
        assertTrue(scan("NOPE") is HomeFragmentV2)
        assertEquals(main.getString(R.string.err_invalid_barcode), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun scannedProductShowsItsDetailsAndPrintsAndRfidTagsListTheirProducts() {
        val chair = scan("1000000000017") as ProductInfoFragment
        shows(chair, "Office Chair", "40 Unit", "WH/Stock/Shelf 1")
        // imageView2 prints the product label, recorded with the product id 21.
        chair.bindingView.imageView2.performClick()
        assertEquals(21, printed(1)["record_id"].asInt)
        // The toolbar's back icon returns to the home.
        chair.bindingView.imageView.performClick()
        app.idle()
        assertTrue(app.screen(main) is HomeFragmentV2)
        shows(scan("1000000000048"), "Cable Box", "100 Unit")
        back()
        // ScanDetailsFragment opens the list with the RFID tags it read.
        val tags = arrayListOf("E2000017221101441890ABCD", "E2000017221101441890CB03")
        // The tags are passed as an ArrayList of strings under scanResult, the argument the list
        // screen reads.
        main.navController.navigate(R.id.productDetailsRFIDFragment, bundleOf("scanResult" to tags))
        app.idle()
        val list = app.screen(main) as ProductListFragment
        shows(list, "Office Chair", "Cable Box")
        // A row opens that product's details, looked up by its tag.
        (list.bindingView.recyclerView.findViewHolderForAdapterPosition(1) as ProductInfoViewHolder).binding.layoutContainer.performClick()
        app.idle()
        val cableBox = app.screen(main) as ProductInfoFragment
        shows(cableBox, "Cable Box", "100 Unit")
        // Opened from the list, the details' back icon returns to the list, not to the home.
        cableBox.bindingView.imageView.performClick()
        app.idle()
        // The list's back icon goes home.
        (app.screen(main) as ProductListFragment).bindingView.imageView.performClick()
        app.idle()
        assertTrue(app.screen(main) is HomeFragmentV2)
    }

    @Test
    fun scannedPackageShowsItsContentsAndPrintsItsLabel() {
        val pack = scan("PACK0000001") as PackageDetailsFragment
        shows(pack, "PACK0000001")
        // The contents rows lie below the header, past the screen's height.
        assertEquals(listOf("Desk Lamp"), app.waitFor { pack.viewModel.products.value }.mapNotNull { it.name })
        pack.binding!!.secondaryImage.performClick()
        val request = printed(1)
        assertEquals(41, request["record_id"].asInt)
        assertEquals("stock.report_package_barcode_small", request["report_data"].asJsonObject["report_name"].asString)
        back()
        shows(scan("PACK0000002"), "PACK0000002")
    }

    @Test
    fun itemReturnAndTrackScreensOpenFromTheLandingDrawerAndTheirBackIconsReturnToIt() {
        // The item, return and track screens come from LandingFragment's own drawer, so the bottom
        // bar switches to it first.
        main.binding.bottomNavigation.selectedItemId = R.id.landing_fragment
        app.idle()
        /** Picks [item] in LandingFragment's drawer, which is the screen shown; returns the screen it opens. */
        fun drawer(item: Int): Fragment {
            (app.screen(main) as LandingFragment).requireView().findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(item, 0)
            app.idle()
            return app.screen(main)!!
        }
        // Each back icon must return to the landing screen, because drawer casts the current
        // screen to LandingFragment before the next pick.
        val item = drawer(R.id.nav_inventoryscan) as ItemFragment
        assertEquals(View.VISIBLE, item.bindingView.imageView.visibility)
        item.bindingView.imageView.performClick()
        app.idle()
        (drawer(R.id.nav_return) as ReturnFragment).bindingView.imageView.performClick()
        app.idle()
        (drawer(R.id.nav_track) as TrackFragment).bindingView.imageView.performClick()
        app.idle()
        assertTrue(app.screen(main) is LandingFragment)
    }
}
