/*
 * Shows one product's details, looked up by the scanned code passed in the navigation arguments,
 * and lets the user print it or fetch the full detail list. When a network is available, the view
 * asks ProductInfoViewModel for the single-product detail and observes productDetail. Without one,
 * it observes the product details the repository already holds. Both paths feed the same observer
 * type. print() runs on the view model's scope and drives the PrintStatusDialog that is created in
 * onViewCreated and released in onDestroyView.
 */
package com.pelterio.wms.ui.productinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.pelterio.wms.R
import com.pelterio.wms.WMSApplication
import com.pelterio.wms.data.model.print.PrintResponse
import com.pelterio.wms.data.repository.FromServerRepositoryImpl
import com.pelterio.wms.utils.Constants
import com.pelterio.wms.utils.NetworkManager
import com.pelterio.wms.utils.PrefsManager
import app.ui.binding.ProductInfoBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import printing.PrintStatusDialog

class ProductInfoFragment : Fragment(), View.OnClickListener {

    /**
     * Koin supplies the view model, so its repositories come from the dependency graph and it
     * survives configuration changes.
     */
    val viewModel: ProductInfoViewModel by viewModel()

    /**
     * Barcode from the "scanResult" argument; both detail requests dereference it with !!, so the
     * screen must be opened with it set.
     */
    var scanResult: String? = ""

    private var apiConfig: PrefsManager? = null

    lateinit var bindingView: ProductInfoBinding

    /**
     * Created in onViewCreated and nulled in onDestroyView; print() null-checks it because its
     * coroutine can finish after the view is gone.
     */
    var printer: PrintStatusDialog? = null
    var payload: ByteArray? = null


    override fun onClick(v: View) {
        when (v.id) {
            // Clicks from any view whose id is not icon_view are ignored.
            R.id.icon_view -> {
                findNavController().navigateUp()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        bindingView = ProductInfoBinding.inflate(layoutInflater, container, false)
        bindingView.lifecycleOwner = viewLifecycleOwner
        bindingView.setViewModel(viewModel)
        // The token and server URL are read through PrefsManager's static getters below; apiConfig
        // only decides whether the offline branch may run.
        apiConfig = PrefsManager.getInstance(WMSApplication.contextInstance)!!
        val productId = arguments?.getStringArrayList("scanResultRFID")
        scanResult = arguments?.getString("scanResult")
        var fromScan: String? = arguments?.getString("fromScan")
        var sunmi: String? = arguments?.getString("sunmi")
        var fromRfid: String? = arguments?.getString("rfid")
        var locationsButton: String? = arguments?.getString("locationsButton")
        var locations: String? = arguments?.getString("locations")

        // run the api call here
        val context = context
        // A null context also takes the offline path, since the online check needs a context.
        if (context != null && NetworkManager.isOnline(context)) {
            // runCatching discards any exception from starting the request or registering the
            // observer, such as a missing scanResult, so the view still inflates.
            runCatching {
                // The two date parameters get empty strings, and the endpoint is the stored server
                // URL with "api/get_product_detail" appended directly, so the stored URL must end
                // with a slash.
                viewModel.getProductDetailInformation(
                    apiConfig?.let { PrefsManager.getAccessToken() } ?: "",
                    "",
                    "",
                    scanResult!!,
                    apiConfig?.let { PrefsManager.getServerUrl() } + "api/get_product_detail"
                )
                // Tying the observer to viewLifecycleOwner removes it when the view is destroyed,
                // so it is not duplicated on the next onCreateView.
                viewModel.productDetail.observe(viewLifecycleOwner, ProductInfoObserver(this, 0))
            }
        } else if (apiConfig != null) {
            // Offline: observe the product details held by the repository
            val serverRepositoryImpl: FromServerRepositoryImpl =
                viewModel.serverRepository as FromServerRepositoryImpl
            // The cast throws ClassCastException if the injected repository is any other
            // BaseRepository implementation.
            serverRepositoryImpl.observeProductDetails().observe(viewLifecycleOwner) {
                // Null emissions are skipped; non-null details go to the same observer type as the
                // online path, built with 1 instead of 0.
                it?.let(ProductInfoObserver(this, 1)::onChanged)
            }
        } else {
            Toast.makeText(context, getString(R.string.server_not_been_set), Toast.LENGTH_LONG).show()
        }

        bindingView.imageView.setOnClickListener(this)
        bindingView.avatarView.setOnClickListener(this)
        // The card requests the full product detail list and shows whatever arrives as a toast.
        bindingView.cardView.setOnClickListener {
            viewModel.getProductDetailAllInformation(
                PrefsManager.getAccessToken() ?: "",
                "",
                "",
                scanResult!!,
                (PrefsManager.getServerUrl() + Constants.PRODUCT_DETAIL_ALL_INFO)
            )
            // Removing earlier observers first keeps repeated taps from adding one more toast per
            // update for every past tap.
            viewModel.productAllDetail.removeObservers(viewLifecycleOwner)
            viewModel.productAllDetail.observe(viewLifecycleOwner) {
                if (it != null) {
                    Toast.makeText(context, it.toString(), Toast.LENGTH_LONG).show()
                }
            }
        }
        return bindingView.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        item.itemId
        // Menu items go straight to the default handling.
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe call skips wiring the report link when the layout has no badgeView.
        bindingView.badgeView?.setOnClickListener {
            findNavController().navigate(R.id.reportProblemFragment)
        }
        printer = PrintStatusDialog(requireContext())
        bindingView.imageView2.setOnClickListener(ProductInfoClickListener(this, 0))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissing here keeps the dialog from staying up after the view is gone, and nulling it
        // makes a pending print() skip its UI updates.
        printer?.dismiss()
        printer = null
    }

    fun print() {
        // The job runs in viewModelScope, so the fetch continues past onDestroyView and is
        // cancelled only when the view model is cleared.
        viewModel.viewModelScope.launch {
            withContext(Dispatchers.Main) { printer?.let { PrintStatusDialog.showPrinting(it) } }
            val productId = viewModel.productId
            val printResponse: PrintResponse? =
                if (productId != null) {
                    viewModel.printOperationsRepository.fetchPrintData(productId = productId)
                } else {
                    PrintResponse.error()
                }
            withContext(Dispatchers.Main) {
                // A null response and a false status both count as failure, and showError then
                // receives the message, which may be null.
                if (printResponse?.status == true) {
                    printer?.let { PrintStatusDialog.showSuccess(it) }
                } else {
                    printer?.showError(printResponse?.message)
                }
            }
        }
    }
}
