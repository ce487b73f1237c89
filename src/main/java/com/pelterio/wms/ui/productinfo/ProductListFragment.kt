/*
 * Shows product details for a list of scanned codes passed in the fragment's arguments.
 * onCreateView inflates the data-binding layout, binds the view model and this fragment as click
 * handler, and hands the scanned codes to the adapter. When online it requests product details
 * from the server; otherwise it observes the locally stored details. Both paths feed a
 * ProductDetailObserver, given 0 online and 1 offline. Clicks on the toolbar icon return to the
 * home graph, and a click on the image opens a preview dialog.
 */
package com.pelterio.wms.ui.productinfo

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import com.pelterio.wms.R
import com.pelterio.wms.WMSApplication
import com.pelterio.wms.data.model.ProductDetailRFID
import com.pelterio.wms.data.repository.FromServerRepositoryImpl
import com.pelterio.wms.utils.NetworkManager
import com.pelterio.wms.utils.PrefsManager
import com.bumptech.glide.Glide
import app.ui.binding.ProductListBaseBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProductListFragment : Fragment(), View.OnClickListener {
    val items = ArrayList<ProductDetailRFID>()
    lateinit var adapter: ProductDetailAdapter
    lateinit var bindingView: ProductListBaseBinding
    private val viewModel: ProductInfoViewModel by viewModel()
    var scanResults: ArrayList<String>? = null

    private  var session : PrefsManager? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
         // The binding must exist before the listener, view model and recycler view are set on it
         // below.
         bindingView = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_product_list, container, false)
         bindingView.clickListener = this
         bindingView.productInfo = viewModel
         // The !! throws if the preferences singleton cannot be obtained.
         session = PrefsManager.getInstance(
            WMSApplication.contextInstance
         )!!
        scanResults = arguments?.getStringArrayList("scanResult")
        val scanData = arguments?.getString("fromScan")
        val sunmiScannedData = arguments?.getString("sunmi")
        // The fragment must be opened with a "scanResult" string list; the !! throws when that
        // argument is missing.
        val results = scanResults!!
        adapter = ProductDetailAdapter(ProductDetailAdapter.DIFF_CALLBACK)

        // The adapter gets the scanned codes before it is attached, so the first bind already sees
        // them.
        adapter.scanResults = results

        bindingView.recyclerView.apply {
            itemAnimator = DefaultItemAnimator()
            // The qualified name is needed because inside apply the bare adapter refers to the
            // RecyclerView's own property.
            adapter = this@ProductListFragment.adapter
        }

        // A null context counts as offline.
        if (context?.let { NetworkManager.isOnline(it) } == true) {
            // A missing access token is sent as an empty string; the endpoint is the stored server
            // URL followed by the api path.
            viewModel.getProductDetailAllInformation(
                session?.accessToken ?: "",
                "",
                "",
                "",
                session?.let { PrefsManager.getServerUrl() } + "api/get_product_detail"
            )
            // Observing with viewLifecycleOwner stops updates once the fragment's view is
            // destroyed.
            viewModel.productAllDetail.observe(viewLifecycleOwner, ProductDetailObserver(this, 0))
        } else {
            // Offline, the products stored by the last online fetch are matched the same way.
            (viewModel.serverRepository as FromServerRepositoryImpl).observeProductDetails()
                .observe(viewLifecycleOwner) { it?.let(ProductDetailObserver(this, 1)::onChanged) }
        }


        bindingView.imageView.setOnClickListener(this)

        return  bindingView.root
    }

    override fun onClick(v: View) {
        when (v.id) {

            // The toolbar image: icon_view in layout/, barcodeIcon in layout-mdpi/.
            R.id.icon_view, R.id.barcodeIcon -> {

                   // Popping up to the start destination inclusively clears the back stack, so
                   // Back does not return to this list.
                   findNavController().navigate(
                       R.id.nav_graph_home, null,
                       NavOptions.Builder()
                           .setPopUpTo(findNavController().graph.startDestinationId, true)
                           .build()
                   )

            }
            R.id.imageView -> {
                // The preview dialog is built on each click and closes through its cancel button.
                val dialog = Dialog(requireContext())
                dialog.setContentView(R.layout.image_preview_dialog)
                val imageView = dialog.findViewById<ImageView>(R.id.image)
                val imageButton = dialog.findViewById<Button>(R.id.btn_cancel)
                Glide.with(this).load(null as Uri?).into(imageView)
                imageButton.setOnClickListener { dialog.dismiss() }
                dialog.show()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        item.itemId
        return super.onOptionsItemSelected(item)
    }
}
