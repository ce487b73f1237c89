package com.pelterio.wms.ui.rfid_operation_scan

import android.view.View
import com.pelterio.wms.DialogBaseActivity

// 0 clears the scanned orders, 1 fetches them again, any other action goes to the hosting activity.
internal class RfidOperationScanClickListener(
    private val fragment: RfidOperationScanFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // Clears the id set and the published list in one click. The value setter needs
                // the main thread, which onClick runs on.
                fragment.viewModel.orderIdSet.clear()
                fragment.viewModel.errorLiveData.value = emptyList()
            }
            1 -> fragment.viewModel.fetchOrders()
            else -> (fragment.requireActivity() as? DialogBaseActivity)?.initDialogViews()
        }
    }
}
