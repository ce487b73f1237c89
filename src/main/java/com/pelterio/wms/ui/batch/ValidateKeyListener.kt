/*
 * Watches key events on a screen's input field. When the field holds exactly the validate trigger
 * text, it clears the field and submits a validation. Mode 0 casts to BatchDetailsFragment and
 * builds a batch request from the class-level selectedItems. Other modes cast to
 * ScanDetailsFragment and build a picking request from pendingScans. Online, the view model
 * validates with the stored access token against a path on the configured base URL; offline, the
 * request is saved locally. onKey returns false on every path, so the key still reaches the view's
 * own handling.
 */
package com.pelterio.wms.ui.batch

import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import com.pelterio.wms.data.model.BatchWaveValidateRequest
import com.pelterio.wms.data.model.ValidateRequestData
import com.pelterio.wms.ui.scandetails.ScanDetailsFragment
import com.pelterio.wms.utils.ApiConfig
import com.pelterio.wms.utils.NetworkManager

class ValidateKeyListener (private val fragment: Fragment,private val mode: Int): View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        when(mode){
            0->{
                // The set is read before any check, so the request carries whatever it holds at
                // this key event.
                val validateSet = BatchDetailsFragment.selectedItems
                val batchDetailsFragments = (fragment as BatchDetailsFragment)
                // On a Back release while the field holds the trigger text, the text is
                // replaced with the view's string form before the validation check below runs. A
                // null view gives "null".
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    if(batchDetailsFragments.bindingView.inputField.text.toString()=="O-BTN.validate") {
                        // Text equal to the trigger contains no WH, so this test passes whenever
                        // the outer one does.
                        if(!batchDetailsFragments.bindingView.inputField.text.toString().contains("WH")){
                            batchDetailsFragments.bindingView.inputField.setText(v.toString())
                        }
                    }
                }
                // This is the same replacement for the Back press.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                    if(batchDetailsFragments.bindingView.inputField.text.toString()=="O-BTN.validate") {
                        if(!batchDetailsFragments.bindingView.inputField.text.toString().contains("WH")){
                            batchDetailsFragments.bindingView.inputField.setText(v.toString())
                        }
                    }
                }
                // This check runs for every key code and for both down and up events. The field is
                // cleared once it matches, so the trigger text is acted on only once.
                if(batchDetailsFragments.bindingView.inputField.text.toString() == "O-BTN.validate"){

                    if(!batchDetailsFragments.bindingView.inputField.text.toString().contains("WH")){
                        // The field is cleared before the request is built, so it ends up empty
                        // even when the selection is empty and nothing is sent.
                        batchDetailsFragments.bindingView.inputField.setText("")

                        val requestData = BatchWaveValidateRequest(
                            batchId = batchDetailsFragments.batchId, items = validateSet
                        )

                        // Check if network is available
                        val isOnline = batchDetailsFragments.context?.let { ctx ->
                            NetworkManager.isOnline(ctx)
                        } ?: false

                        // A fragment with no context counts as offline, so its request is saved
                        // rather than sent.
                        if (isOnline) {

                            // ===========================
                            //   ONLINE MODE
                            // ===========================
                            if (validateSet.isNotEmpty()) {
                                // myPreferences!! throws if preferences are not loaded. An empty
                                // selection is neither sent nor saved.
                                batchDetailsFragments.viewModel.batchWaveValidate(
                                    requestData, (batchDetailsFragments.myPreferences!!.accessToken), ApiConfig.getBaseUrl() + "api/post_batch_validate"
                                )
                            }
                        } else {

                            // ===========================
                            //   OFFLINE MODE
                            // ===========================
                            if (validateSet.isNotEmpty()) {
                                batchDetailsFragments.viewModel.saveOfflineValidateBatchWave(requestData)
                            }
                        }
                    }
                }

                // Returning false leaves the event unconsumed, so Back and every other key still
                // reach the field and its parents.
                return false
            }
            else->{
                // Mode 1 and every other non-zero value take this branch, working on the
                // scan-details screen and its pickingId.
                val validateSet = ScanDetailsFragment.pendingScans
                val scanFragment = fragment as ScanDetailsFragment
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    if(scanFragment.bindingView.inputField.text.toString()=="O-BTN.validate") {
                        if(!scanFragment.bindingView.inputField.text.toString().contains("WH")){
                            // As in mode 0, Back on either action replaces the trigger text with
                            // v.toString().
                            scanFragment.bindingView.inputField.setText(v.toString())
                        }
                    }
                }
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                    if(scanFragment.bindingView.inputField.text.toString()=="O-BTN.validate") {
                        if(!scanFragment.bindingView.inputField.text.toString().contains("WH")){
                            scanFragment.bindingView.inputField.setText(v.toString())
                        }
                    }
                }

                if(scanFragment.bindingView.inputField.text.toString() == "O-BTN.validate"){
                    if(!scanFragment.bindingView.inputField.text.toString().contains("WH")){
                        // Clearing the field means a later key event sees empty text and does not
                        // submit the same trigger again.
                        scanFragment.bindingView.inputField.setText("")
                        val requestData = ValidateRequestData(
                            pickingId = scanFragment.pickingId, items = validateSet
                        )

                        // Check if network is available
                        val isOnline = scanFragment.context?.let { ctx ->
                            NetworkManager.isOnline(ctx)
                        } ?: false

                        // Unlike mode 0, this branch has no empty check, so an empty pendingScans
                        // is still sent online or saved offline.
                        if (isOnline) {

                            // ===========================
                            //   ONLINE MODE
                            // ===========================
                            scanFragment.viewModel.validate(
                                requestData, (scanFragment.myPreferences!!.accessToken), ApiConfig.getBaseUrl() + "api/post_picking_validate"
                            )
                        } else {

                            // ===========================
                            //   OFFLINE MODE
                            // ===========================
                            scanFragment.viewModel.saveOfflineValidate(requestData)
                        }
                    }
                }
                // This mode also returns false, so the event still propagates.
                return false
            }
        }

    }
}
