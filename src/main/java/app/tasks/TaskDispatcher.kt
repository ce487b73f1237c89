/*
 * Runs one UI update on a fragment, chosen by an integer code and applied to two untyped values.
 * Each branch first casts target and argument to the types its code expects. It then changes
 * views, adapters or view-model state inside runCatching, so any failure there is dropped rather
 * than thrown. The casts sit outside runCatching, so values of the wrong type throw. Nothing is
 * kept between runs.
 */
package app.tasks

import android.view.View
import android.widget.Toast

import com.pelterio.wms.data.model.order.Location
import com.pelterio.wms.ui.inventory.InventoryOperationsFragment
import com.pelterio.wms.ui.locations.LocationsFragment
import com.pelterio.wms.ui.rfid_operation_scan.RfidOperationScanFragment

import kotlin.Pair

/**
 * Runnable that performs one of several small tasks, selected by [taskType],
 * on [target] with [argument]. The library branches merged here (0-21: CameraX, WorkManager,
 * Firebase, datatransport internals) and 25/27 (members their fragments no longer have) are left out.
 */
class TaskDispatcher(
    val taskType: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {

    /**
     * Only 22, 23, 24, 26 and 28 have their own branches; any other code reaches the else branch.
     */
    override fun run() {
        when (taskType) {
            22 -> {
                // For this code, target holds the permission pair and argument holds the fragment,
                // which is the reverse of every other branch.
                val pair: Pair<Boolean, Boolean> = target as Pair<Boolean, Boolean>
                val fragment = argument as InventoryOperationsFragment
                runCatching {
                    val hasClosePermission: Boolean = pair.first
                    val hasRacksPermission: Boolean = pair.second

                    if (hasClosePermission || hasRacksPermission) {
                        // Exactly one of three string resources is shown: one when both flags are
                        // true, one when only the first is, and one when only the second is.
                        if (hasClosePermission && hasRacksPermission) {
                            Toast.makeText(fragment.requireContext(),
                                fragment.getString(2131952042), Toast.LENGTH_LONG).show()
                        } else if (hasClosePermission && !hasRacksPermission) {
                            Toast.makeText(fragment.requireContext(), fragment.getString(
                                2131952043), Toast.LENGTH_LONG).show()
                        } else if (!hasClosePermission && hasRacksPermission) {
                            Toast.makeText(fragment.requireContext(), fragment.getString(
                                2131952045), Toast.LENGTH_LONG).show()
                        }

                        // The flags are cleared only after a toast, so a later run that reads the
                        // stored (false, false) skips this whole block.
                        fragment.viewModel.permissionFlags.value = Pair(false, false)
                    }
                }
            }

            23 -> {
                val isLoading: Boolean? = (argument) as Boolean?
                val fragment = target as InventoryOperationsFragment
                runCatching {
                    // If binding or isLoading is null, the non-null assertion throws, runCatching
                    // absorbs it, and the progress bar stays as it was.
                    fragment.binding!!.progressBar
                        .visibility =
                        if (isLoading!!) View.VISIBLE else View.GONE
                }
            }

            24 -> {
                val location: Location? = argument as Location?
                val fragment = target as LocationsFragment
                runCatching {
                    fragment.locationAdapter.apply {
                        // A null location throws before notifyDataSetChanged, so the adapter keeps
                        // its old payload and is not refreshed.
                        payload = location!!
                        notifyDataSetChanged()
                    }
                }
            }

            26 -> {
                val isLoading: Boolean? = (argument) as Boolean?
                val fragment = target as LocationsFragment
                runCatching {
                    fragment.binding!!.progressBar.visibility =
                        if (isLoading!!) View.VISIBLE else View.GONE
                }
            }

            28 -> {
                val items: List<Any>? = argument as List<Any>?
                val fragment = target as RfidOperationScanFragment
                runCatching {
                    fragment.adapter.apply {
                        submitList(items)
                    }
                }
                // This runs apart from the submitList block, so a failure there does not stop the
                // title update; an empty or null list shows the title, while three items hide it.
                runCatching {
                    fragment.binding!!.titleView.visibility =
                        if (items.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE
                }
            }

            else -> {
                val isLoading: Boolean? = argument as Boolean?
                val fragment = target as RfidOperationScanFragment
                runCatching {
                    // This branch hides the bar with INVISIBLE, which keeps its layout space,
                    // unlike the GONE used for codes 23 and 26.
                    fragment.binding!!.progressBar
                        .visibility =
                        if (isLoading!!) View.VISIBLE else View.INVISIBLE
                }
            }
        }
    }
}
