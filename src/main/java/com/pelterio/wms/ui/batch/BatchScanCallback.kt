/*
 * Handles keyboard-mode scans from the scanner. In mode 0 the fragment must be a
 * BatchDetailsFragment, and in any other mode a ScanDetailsFragment; otherwise the cast throws
 * ClassCastException. When the scan equals the validate trigger text, a request is built from the
 * screen's class-level item set and connectivity is checked. Online, the request goes to the view
 * model's validate call with the stored access token; offline, it is saved locally. In the
 * non-zero mode, any other scan goes to the barcode handler. Broadcast scans are only logged.
 */
package com.pelterio.wms.ui.batch

import android.util.Log
import androidx.fragment.app.Fragment
import com.pelterio.wms.data.model.BatchWaveValidateRequest
import com.pelterio.wms.data.model.ValidateRequestData
import com.pelterio.wms.ui.scandetails.ScanDetailsFragment
import com.pelterio.wms.utils.ApiConfig
import com.pelterio.wms.utils.NetworkManager
import com.pelterio.wms.utils.ScanDataListener
import com.pelterio.wms.utils.SunmiScanner

class BatchScanCallback (private val fragment: Fragment, private val mode: Int): ScanDataListener {
    override fun onKeyboardScan(value: String?, type: SunmiScanner.DATA_DISCRIBUTE_TYPE) {
        when(mode) {
            0 -> {
                Log.i("Test1", "扫码数据:$value")

                // In mode 0 only the exact trigger string acts, and every other scan is logged and
                // dropped.
                if (value == "O-BTN.validate") {
                    val batchFragment = (fragment as BatchDetailsFragment)
                    // If logTag lacks BatchDetails, the trigger is ignored.
                    if (batchFragment.logTag.contains("BatchDetails")) {
                        // The items come from a field on the BatchDetailsFragment class, not from
                        // this fragment instance, so every instance sees the same set.
                        val validateSet = BatchDetailsFragment.selectedItems
                        val requestData = BatchWaveValidateRequest(
                            batchId = batchFragment.batchId, items = validateSet
                        )

                        // Check if network is available
                        val isOnline = batchFragment.context?.let { ctx ->
                            NetworkManager.isOnline(ctx)
                        } ?: false

                        // A detached fragment has a null context, which counts as offline, so the
                        // request is saved rather than sent.
                        if (isOnline) {

                            // ===========================
                            //   ONLINE MODE
                            // ===========================
                            if (validateSet.isNotEmpty()) {
                                // The endpoint path is appended to the configured base URL.
                                // myPreferences!! throws if preferences are not set, and an empty
                                // selection sends nothing in either branch.
                                batchFragment.viewModel.batchWaveValidate(
                                    requestData,
                                    batchFragment.myPreferences!!.accessToken,
                                    ApiConfig.getBaseUrl() + "api/post_batch_validate"
                                )
                            }
                        } else {

                            // ===========================
                            //   OFFLINE MODE
                            // ===========================
                            if (validateSet.isNotEmpty()) {
                                batchFragment.viewModel.saveOfflineValidateBatchWave(requestData)
                            }

                        }
                    }

                }
            }
            else->{
                // Unlike mode 0, a scan that is not the trigger, or a fragment whose logTag lacks
                // ScanDetails, falls through to handleBarcodeScan.
                val isValidate = (value == "O-BTN.validate")
                val scanFragment = fragment as ScanDetailsFragment
                if(isValidate&&scanFragment.logTag.contains("ScanDetails")){
                    val validateSet = ScanDetailsFragment.pendingScans
                    val requestData = ValidateRequestData(
                        pickingId = scanFragment.pickingId, items = validateSet
                    )

                    // Check if network is available
                    val isOnline = scanFragment.context?.let { ctx ->
                        NetworkManager.isOnline(ctx)
                    } ?: false

                    if (isOnline) {

                        // ===========================
                        //   ONLINE MODE
                        // ===========================
                        if (validateSet.isNotEmpty()) {
                            // An empty pendingScans sends nothing here and saves nothing in the
                            // offline branch.
                            scanFragment.viewModel.validate(
                                requestData,
                                scanFragment.myPreferences!!.accessToken,
                                ApiConfig.getBaseUrl() + "api/post_picking_validate"
                            )

                        }
                    } else {

                        // ===========================
                        //   OFFLINE MODE
                        // ===========================
                        if (validateSet.isNotEmpty()) {
                            scanFragment.viewModel.saveOfflineValidate(requestData)
                        }

                    }
                }else{
                    // toString on a null scan passes the text "null" to the handler.
                    ScanDetailsFragment.handleBarcodeScan(scanFragment, value.toString())
                }
            }
        }
    }

    /**
     * Broadcast scans never start validation, and only mode 0 logs them.
     */
    override fun onBroadcastScan(value: String?, type: SunmiScanner.DATA_DISCRIBUTE_TYPE) {
        when(mode) {
            0->{
                Log.i("Test2", "扫码数据:$value")
            }
            else -> {}
        }
    }

}
