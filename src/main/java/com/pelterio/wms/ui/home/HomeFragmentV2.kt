/*
 * Shows the warehouse home dashboard: a grid of counts and three quantity totals, both fed from
 * HomeViewModel LiveData, with loading started once in onCreate. onViewCreated adds a
 * fragment-result listener, an activity-level connectivity receiver and a broadcast barcode
 * scanner, and onDestroyView removes each of them before nulling binding. scanNavigate asks the
 * view model for a route name for a barcode, maps it to a navigation action with the barcode in
 * the arguments, and shows any failure as a toast.
 */
package com.pelterio.wms.ui.home

import adapters.DiffListAdapter
import android.Manifest
import android.annotation.SuppressLint
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.Observer as LiveDataObserver
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.ListScreenBinding
import com.pelterio.wms.R
import com.pelterio.wms.ui.batch.BatchItemDiffCallback
import com.pelterio.wms.utils.BroadcastScanner
import com.pelterio.wms.utils.SunmiScanner.DATA_DISCRIBUTE_TYPE
import com.karumi.dexter.Dexter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.google.firebase.FirebaseApp

class HomeFragmentV2 : Fragment() {


    /**
     * Created and started in onViewCreated, then stopped and nulled in onDestroyView.
     */
    private var scannerManager: BroadcastScanner? = null
    /**
     * Non-null only between onCreateView and onDestroyView, so every binding!! outside that window
     * throws. It is internal so extension functions such as updateConnectivityBackground can reach
     * it.
     */
    internal var binding: ListScreenBinding? = null
    private var adapter: DiffListAdapter? = null
    internal val viewModel by viewModel<HomeViewModel>()
    /**
     * Registered on the activity in onViewCreated and unregistered in onDestroyView; the two calls
     * must stay paired.
     */
    private var connectivityReceiver: NetworkChangeReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        // Called in onCreate, not in a view callback, so data loads once per fragment instance and
        // not again each time the view is recreated.
        viewModel.loadData()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ListScreenBinding.inflate(layoutInflater, container, false)

        // Any exception from Firebase initialization is discarded so the view is still returned.
        runCatching {
            FirebaseApp.initializeApp(requireContext())
        }

        // The same listener class serves both views; the integer argument tells them apart.
        binding!!.backButton.setOnClickListener(HomeClickListener(this, 0))
        binding!!.cardView.setOnClickListener(HomeClickListener(this, 1))
        // The same listener class is also registered for fragment results in onViewCreated.
        binding!!.refreshLayout.setOnRefreshListener(HomeFragmentResultListener(this))
        adapter = DiffListAdapter(BatchItemDiffCallback(14), 0)
        binding!!.listView.adapter = adapter
        // A three-column grid whose vertical scrolling is disabled, so the list itself never
        // scrolls.
        binding!!.listView.layoutManager = object : GridLayoutManager(requireContext(), 3) {
            override fun canScrollVertically(): Boolean {
              return false
            }
        }

        // Observers tied to viewLifecycleOwner are removed when the view is destroyed; submitList
        // diffs each new list against the old one.
        viewModel.dashboardCounts.observe(viewLifecycleOwner, LiveDataObserver {
            adapter?.submitList(it)
        })

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The key must match the one registered in onViewCreated.
        parentFragmentManager.clearFragmentResultListener("barcode_frag_result")
        scannerManager?.stop()
        // Drops the activity's reference to the receiver so it stops getting broadcasts once this
        // view is gone.
        requireActivity().unregisterReceiver(connectivityReceiver)
        connectivityReceiver = null
        scannerManager = null
        binding = null
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment, not its view, is the lifecycle owner, so the listener is cleared
        // explicitly in onDestroyView.
        parentFragmentManager.setFragmentResultListener("barcode_frag_result", this, HomeFragmentResultListener(this))

        // Listens on the activity for general connectivity, Wi-Fi state and Wi-Fi network changes.
        connectivityReceiver = NetworkChangeReceiver(this, 0)
        val filter = IntentFilter()
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        requireActivity().registerReceiver(connectivityReceiver, filter)

        // Null sums show as "0", and toInt drops any fraction, so 12.7 is shown as "12".
        viewModel.dashboardData.observe(viewLifecycleOwner, LiveDataObserver {  homeData->
            binding!!.emptyText.text = (homeData.sumQtyAvailable?.toInt()?: 0).toString()
            binding!!.titleText.text = (homeData.sumIncomingQty?.toInt()?: 0).toString()
            binding!!.subtitleText.text = (homeData.sumOutgoingQty?.toInt()?: 0).toString()
        })

        viewModel.loading.observe(viewLifecycleOwner, LiveDataObserver { isProgress->
            binding!!.progressBar.visibility = if (isProgress) View.VISIBLE else View.GONE
        })

        // Scans are delivered both as keyboard input and as broadcasts.
        scannerManager = BroadcastScanner(context)
        scannerManager?.dataDistributeType = DATA_DISCRIBUTE_TYPE.TYPE_KEYBOARD_AND_BROADCAST
        scannerManager?.start()
        scannerManager?.setOnBarcodeListener(HomeScanCallback(this, 0))

        // Requests camera permission through Dexter; the result goes only to the listener passed
        // in.
        Dexter.withContext(requireContext())
            .withPermission(
                Manifest.permission.CAMERA)
            .withListener(EmptyPermissionListener()).check()
    }

    /**
     * Runs on the fragment's lifecycleScope, so it is cancelled when the fragment is destroyed.
     * The barcode goes under a different argument key for each destination.
     */
    internal fun scanNavigate( scanBarcode: String?) {
        lifecycleScope.launch {
            try {
                val desId = viewModel.barcodeRoute(scanBarcode)
                withContext(Dispatchers.Main) {
                    // A route name with no branch here, or a null one, leads to no navigation.
                    when (desId) {
                        "product_packages" -> {
                            val extras = bundleOf(
                                "barcode_arg" to scanBarcode
                            )
                            findNavController().navigate(R.id.action_home_fragment_to_product_packages_frag, extras)
                        }

                        "picking" -> {
                            // For example, route "picking" with barcode "A1" opens pick items with
                            // barcode="A1" plus the fromScan and sunmi markers.
                            val extras =
                                bundleOf(
                                    "barcode" to scanBarcode,
                                    "fromScan" to "fromScan",
                                    "sunmi" to "sunmi"
                                )
                            findNavController().navigate(
                                R.id.action_home_fragment_to_pick_items_frag, extras
                            )
                        }

                        "product" -> {
                            val extras =
                                bundleOf(
                                    "scanResult" to scanBarcode,
                                    "fromScan" to "fromScan",
                                    "sunmi" to "sunmi"
                                )
                            findNavController().navigate(
                                R.id.action_home_fragment_to_products_fragment, extras
                            )
                        }

                        "batch_wave" -> {
                            val bundle = bundleOf(
                                "scanResult" to scanBarcode,
                                "fromScan" to "fromScan",
                                "sunmi" to "sunmi"
                            )
                            findNavController().navigate(
                                R.id.action_home_fragment_to_batches_fragment, bundle
                            )
                        }

                        "location" -> {
                            // Unlike the other routes, this one passes a "location" marker instead
                            // of fromScan and sunmi.
                            val bundle = bundleOf(
                                "scanResult" to scanBarcode,
                                "location" to "location"
                            )
                            findNavController().navigate(
                                R.id.action_home_fragment_to_location_frag, bundle
                            )
                        }
                    }
                }
            }
            catch(e: Exception)
            {
                // Failures from barcodeRoute or from navigation end up here; a null message is
                // shown as the text "null".
                withContext(Dispatchers.Main) {
                    Toast.makeText(requireContext(), e.message.toString(), Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
