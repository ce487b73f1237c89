/*
 * Shows the location and stock for a scanned code and prints that location's barcode. onCreate
 * reads the scan result from the arguments, asks the view model to load the location, and combines
 * three section adapters into one. onViewCreated routes the view model's location, stock list and
 * loading flag into those adapters and the progress bar. print runs on the IO dispatcher and
 * switches to Main for the printer helper's progress, success and error feedback.
 */
package com.pelterio.wms.ui.locations

import app.ui.adapter.SectionAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelterio.wms.data.model.print.PrintRequest
import com.pelterio.wms.data.model.print.PrintResponse
import com.pelterio.wms.MainActivity
import app.ui.binding.BaseProgressListBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import printer.PackagePrinter
import app.stock.StockAdapter

class LocationsFragment : Fragment() {
    val viewModel: LocationsViewModel by viewModel()

    lateinit var locationAdapter: SectionAdapter
    lateinit var scanAdapter: StockAdapter
    lateinit var scanResultAdapter: SectionAdapter

    lateinit var concatAdapter: SectionAdapter
    var binding: BaseProgressListBinding? = null
    var scanResult: String? = ""

    var printHelper: PackagePrinter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val scanResultRFID = arguments?.getStringArrayList("scanResultRFID")
        scanResult = arguments?.getString("scanResult")
        val fromScan = arguments?.getString("fromScan")
        val sunmi = arguments?.getString("sunmi")
        val rfid = arguments?.getString("rfid")

        // The location loads only when a scanResult argument is present; otherwise the list stays
        // empty.
        scanResult?.let {
            viewModel.fetchLocation(it)
        }

        locationAdapter = SectionAdapter(2)
        scanAdapter = StockAdapter(scan = scanResult)
        scanResultAdapter = SectionAdapter(0)
        // The adapter order sets the section order on screen: location first, then scan result,
        // then stock.
        concatAdapter = SectionAdapter(locationAdapter, scanResultAdapter, scanAdapter)
    }

    override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BaseProgressListBinding.inflate(layoutInflater, container, false).apply {

            // A printer helper is created with each view and released in onDestroyView.
            printHelper = PackagePrinter(requireContext())

            imageFirst.setOnClickListener {
                findNavController().navigateUp()
            }

            imageSecond.setOnClickListener {
                val intent = Intent(requireContext(), MainActivity::class.java)
                startActivity(intent)
            }

            cardView.setOnClickListener {
                print()
            }
            recyclerView.adapter = concatAdapter
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
        }
        // The binding was assigned just above, so the non-null assertion holds here.
        return binding?.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the helper and clearing the binding keeps the fragment from holding views
        // after they are destroyed.
        printHelper?.release()
        printHelper = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.location.observe(viewLifecycleOwner) {
            // The whole payload is replaced, so the adapter is told that all of its data changed.
            binding!!.recyclerView.post { locationAdapter.payload = it; locationAdapter.notifyDataSetChanged() }
        }
        viewModel.currentStocksLiveData.observe(viewLifecycleOwner) {
            binding!!.recyclerView.post { scanAdapter.submitList(it) }
        }
        viewModel.loadingState.observe(viewLifecycleOwner) {
            binding!!.progressBar.post {
                // Only true shows the bar; false or null hides it.
                binding?.progressBar?.visibility = if (it == true) View.VISIBLE else View.GONE
            }
        }
    }

    fun print() {
        lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) { printHelper?.showProgress() }
            val locationId = viewModel.locationId
            // With no location id, an error response is used, so the user sees the error feedback
            // instead of a print.
            val result = if (locationId != null) {
                val request = PrintRequest.createRequest(locationId, "pelterio_wms_reports.wms_report_location_barcode")
                (viewModel.printOperationsRepository as com.pelterio.wms.data.repository.print.operations.PrintOperationsRepositoryImpl).onlinePrintRepository.print(request)
            } else {
                PrintResponse.error()
            }
            withContext(Dispatchers.Main) {
                // A null result or a status that is not true takes the error branch, and the
                // message is passed on to the helper, possibly as null.
                if (result?.status == true) {
                    printHelper?.showSuccess()
                } else {
                    printHelper?.showError(result?.message)
                }
            }
        }
    }

}
