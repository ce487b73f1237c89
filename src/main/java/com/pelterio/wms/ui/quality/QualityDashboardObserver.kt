/*
 * Copies the quality dashboard counts into QualityFragment's count fields and onto three of its
 * text views. The source is either a server response or cached data, and kind chooses which cast
 * applies. The stored counts are what the fragment's onClick checks before it opens a detail
 * screen, so this observer has to run before those taps can do anything.
 */
package com.pelterio.wms.ui.quality

import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.pelterio.wms.R
import com.pelterio.wms.data.model.QualityDashboardData
import com.pelterio.wms.data.model.QualityDashboardResponse

// kind 0: dashboard response from the server, otherwise: cached dashboard data
class QualityDashboardObserver(private val fragment: QualityFragment, private val kind: Int) : Observer<Any?> {

    override fun onChanged(response: Any?) {
        if (kind == 0) {
            // This unchecked cast throws if the emitted value is not a QualityDashboardResponse,
            // so the kind given at construction must match the LiveData being observed.
            val qualityDashboardResponse = response as QualityDashboardResponse
            // The counts are written only when status is true; otherwise the previous counts stay
            // as they were.
            if (qualityDashboardResponse.status) {
                fragment.controlPointCount = qualityDashboardResponse.data.controlPointCount
                fragment.qualityCheckCount = qualityDashboardResponse.data.qualityCheckCount
                fragment.qualityAlertCount = qualityDashboardResponse.data.qualityAlertCount
                // Control points go to statusText, checks to valueText and alerts to titleText, in
                // both branches.
                fragment.bindingView.statusText.text = qualityDashboardResponse.data.controlPointCount.toString()
                fragment.bindingView.valueText.text = qualityDashboardResponse.data.qualityCheckCount.toString()
                fragment.bindingView.titleText.text = qualityDashboardResponse.data.qualityAlertCount.toString()
            } else {
                Toast.makeText(
                    fragment.context,
                    fragment.getString(R.string.no_data_found),
                    Toast.LENGTH_LONG
                ).show()
                // After the toast the fragment navigates up, so a false status leaves no dashboard
                // to tap on.
                fragment.findNavController().navigateUp()
            }
        } else {
            // Cached data has no status flag, so its values are applied as they come; a null
            // emission would make this non-null cast throw.
            val qualityDashboardData = response as QualityDashboardData
            fragment.controlPointCount = qualityDashboardData.controlPointCount
            fragment.qualityCheckCount = qualityDashboardData.qualityCheckCount
            fragment.qualityAlertCount = qualityDashboardData.qualityAlertCount
            fragment.bindingView.statusText.text = qualityDashboardData.controlPointCount.toString()
            fragment.bindingView.valueText.text = qualityDashboardData.qualityCheckCount.toString()
            fragment.bindingView.titleText.text = qualityDashboardData.qualityAlertCount.toString()
        }
    }
}
