/*
 * Routes one observed value to a handler chosen by kind, casting target and value to the types
 * that handler expects. Kind 0 fills a ManualInputFragment form from a list of sources, kind 1
 * turns UHF key codes into inventory start and stop calls on a ReadBaseFragment, and kinds 2 and 3
 * pass a reading flag to updateState. Any other kind forwards the value unchanged to target as an
 * Observer.
 */
package com.pelterio.wms.ui.manualinput

import androidx.lifecycle.Observer
import com.pelterio.wms.WMSApplication
import com.pelterio.wms.data.model.SourceInfoData
import com.pelterio.wms.ui.readwrite.DebugLog
import com.pelterio.wms.ui.readwrite.ReadBaseFragment
import com.pelterio.wms.ui.readwrite.ReadWriteFragment
import com.sunmi.uhf.fragment.readwrite.ReadWriteOperationFragment

class ObserverDispatcher(val target: Any, val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {

            0 -> {
                // Unchecked casts: a value or target of another type throws ClassCastException.
                val products = value as List<SourceInfoData>
                val fragment = target as ManualInputFragment
                fragment.binding.statusView.text = fragment.scanResult
                // With no source whose name matches sourceName, the fields stay as they were.
                val info = products.filter { s -> s.name == fragment.scanResult }
                if (info.isEmpty()) {
                    return
                }
                // Only the first source with that name is used; the !! operators throw if moveIds,
                // an id or a needed quantity is null.
                val moves = info[0].moveIds!!
                val filter = moves.filter { it!!.id!! == fragment.itemId }
                if(filter.isEmpty()){
                    return
                }
                fragment.binding.cancelButton.text = filter[0]!!.productUomQty!!.toInt().toString()
                fragment.binding.codeInput.setText(filter[0]!!.quantityDone!!.toInt().toString())
                fragment.binding.titleView.text =
                    "${filter[0]!!.productCode} ${filter[0]!!.name}"
                // Location and lot come from the first quant only; with no quants those two fields
                // are left unchanged.
                val quantIds = filter[0]!!.quantIds!!
                if (quantIds.isNotEmpty()) {
                    fragment.binding.weightInput.setText(quantIds[0]!!.location.toString())
                    fragment.binding.quantityInput.setText(quantIds[0]!!.lotSerial.toString())
                }
                // maxqty keeps the expected quantity, truncated to Int.
                fragment.maxqty = filter[0]!!.productUomQty!!.toInt()

            }

            1 -> {
                val key = value as Int?
                val fragment = target as ReadBaseFragment<*>
                when {
                    key != null && key == 9002 -> {
                        DebugLog.debug("uhf_key_event key down event.")
                        // The handling mode is read from readWriteViewModel on every key event, so
                        // a changed setting takes effect at the next press.
                        val hType =
                            (WMSApplication.readWriteViewModel.get(0, "key_handle_type") as Number).toInt()
                        // Mode 0 reads while the key is held, starting here and stopping on key
                        // up; mode 1 toggles on each press and ignores key up.
                        when (hType) {
                            0 -> {
                                fragment.onInventoryStart()
                            }

                            1 -> {
                                if (fragment.playing) {
                                    fragment.onInventoryStop()

                                } else {
                                    fragment.onInventoryStart()

                                }
                            }

                            else -> DebugLog.info("key down event handle type $hType")
                        }
                    }

                    key != null && key == 9001 -> {
                        DebugLog.debug("uhf_key_event key up event.")
                        val hType =
                            (WMSApplication.readWriteViewModel.get(0, "key_handle_type") as Number).toInt()
                        when (hType) {
                            0 -> {
                                fragment.onInventoryStop()
                            }

                            else -> DebugLog.info("key up event handle type $hType")
                        }
                    }

                    else -> DebugLog.debug("uhf_key_event other key event.")
                }
            }

            2 -> {
                val isReading = value as Boolean
                val fragment = target as ReadWriteFragment
                fragment.updateState(isReading)
            }

            3 -> {
                val isReading = value as Boolean
                val fragment = target as ReadWriteOperationFragment
                fragment.updateState(isReading)
            }

            else -> (target as Observer<Any?>).onChanged(value)
        }
    }
}
