/*
 * Runs one of two updates posted to the product-scan fragment: task 0 hands the list to its
 * adapter and shows the title view only when the list is null or empty, and task 1 shows or hides
 * the loading bar. Each step sits in runCatching, so a failure is dropped silently.
 */
package com.pelterio.wms.ui.rfid_product_scan

import android.view.View

/** The product-scan screen's posted UI updates: 0 shows the list, 1 the progress view. */
class RfidProductScanUiTask(val taskId: Int, val target: Any?, val argument: Any?) : Runnable {
    override fun run() {
        when (taskId) {
            0 -> {
                val allPlan = argument as List<Nothing>?
                val dataTarget = target as RfidProductScanFragment
                runCatching {
                    dataTarget.adapter?.submitList(allPlan)
                }
                runCatching {
                    dataTarget.binding!!.titleView.visibility =
                        if (allPlan == null || allPlan.isEmpty()) View.VISIBLE else View.INVISIBLE
                }
            }

            1 -> {
                val show = argument as Boolean?
                val dataTarget = target as RfidProductScanFragment
                runCatching {
                    // A null argument throws here; runCatching swallows it, so the bar keeps its
                    // visibility.
                    dataTarget.binding!!.loadingBar.visibility =
                        if (show!!) View.VISIBLE else View.INVISIBLE
                }
            }
        }
    }
}
