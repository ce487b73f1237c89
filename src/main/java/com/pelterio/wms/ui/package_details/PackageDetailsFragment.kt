/*
 * Shows one package's details and prints its barcode label. onCreate reads a Package (typed lookup
 * on Android 13+, cast otherwise) and a barcode string from the arguments, and asks the view model
 * to fetch data for each one present. onViewCreated creates the printer, binds the view model,
 * sets itemList to a header adapter followed by a product adapter, and observes products and
 * packageLive. Tapping secondaryImage runs printPackage. onDestroyView releases the printer and
 * drops the binding.
 */
package com.pelterio.wms.ui.package_details

import app.ui.binding.PackageDetailsBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelterio.wms.data.model.order.Package
import com.pelterio.wms.data.model.print.PrintRequest
import com.pelterio.wms.ui.batch.BatchItemDiffCallback
import app.ui.adapter.SectionAdapter
import printer.PackagePrinter
import adapters.DiffListAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

class PackageDetailsFragment : Fragment() {

  var headerAdapter: SectionAdapter? = null
  private var productAdapter: DiffListAdapter? = null
  private var concatAdapter: SectionAdapter? = null
  private var printer: PackagePrinter? = null

  override fun onCreate(savedInstanceState: Bundle?) {

    super.onCreate(savedInstanceState)
    val pckg = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      arguments?.getSerializable("package_arg", Package::class.java)
    } else {
      arguments?.getSerializable("package_arg") as? Package
    }
    // When both arguments are present, fetchData runs twice: first with the barcode, then with the
    // package.
    arguments?.getString("barcode_arg")?.let {
      viewModel.fetchData(it)
    }
    pckg?.let { viewModel.fetchData(it) }
  }

  var binding: PackageDetailsBinding? = null
  val viewModel: PackageDetailsViewModel by viewModel()
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = PackageDetailsBinding
      .inflate(layoutInflater, container, false)
    return binding?.root

  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Clearing printer turns later printer?. calls, such as those from a print still running, into
    // no-ops after the view is gone.
    printer?.release()
    printer = null
    binding = null
  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val context = requireContext()
    printer = PackagePrinter(context)
    // Each binding!! here relies on onCreateView having set binding. It stays set until
    // onDestroyView.
    binding!!.mViewModel = viewModel
    binding!!.lifecycleOwner = viewLifecycleOwner
    binding!!.container.setOnClickListener {
      printer?.showError(null)
    }
    binding!!.primaryImage.setOnClickListener {
      viewModel.droppy.value = false
    }
    binding!!.secondaryImage.setOnClickListener {
      lifecycleScope.launch {
        printPackage()
      }

    }
    headerAdapter = SectionAdapter(3)
    productAdapter = DiffListAdapter(BatchItemDiffCallback(19))
    // Rows of headerAdapter come first in itemList, then rows of productAdapter.
    concatAdapter =
      SectionAdapter(
        headerAdapter!!, productAdapter!!
      )

    binding!!.itemList.adapter = concatAdapter
    binding!!.itemList.layoutManager = LinearLayoutManager(requireContext())

    // Observe product list
    viewModel.products.observe(viewLifecycleOwner) {
      // Posting defers submitList to the view's message queue instead of running it inside the
      // observer callback.
      binding!!.itemList.post {
        productAdapter?.submitList(it)
      }
    }

    viewModel.packageLive.observe(viewLifecycleOwner) {
      binding!!.itemList.post(PackageDetailsRunnable(it, this))
      binding!!.secondaryImage.post(PackageDetailsRunnable(this, it))
      // After the two posted runnables, this sets percentage from calculatePercentage and sets
      // droppy to true. A primaryImage tap sets droppy back to false.
      binding!!.itemList.post {
        viewModel.percentage.value = viewModel.calculatePercentage(it)
        viewModel.droppy.value = true
      }

    }
  }

  suspend fun printPackage() {
    withContext(Dispatchers.Main) { printer?.showProgress() }
    // Yields null when pack, its id, or the integer parse is missing. For example, id "42" builds
    // a request for 42, while id "abc" gives null, so showError(null) is called.
    val response =
      viewModel.pack?.id?.toIntOrNull()?.let { id ->
        val request = PrintRequest.createRequest(
          id,
          "stock.report_package_barcode_small"
        )
        (viewModel.printOperationsRepository as com.pelterio.wms.data.repository.print.operations.PrintOperationsRepositoryImpl).onlinePrintRepository.print(request)
      }
    withContext(Dispatchers.Main) {
      if (response?.status == true) {
        printer?.showSuccess()
      } else {
        printer?.showError(response?.message)
      }
    }
  }
}
