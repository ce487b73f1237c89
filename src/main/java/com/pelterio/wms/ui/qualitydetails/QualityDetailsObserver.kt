/*
 * Applies quality-detail data to the fragment's lists by showing exactly one RecyclerView and
 * submitting the matching list to its adapter. Role 0 expects a server QualityDetailsResponse and
 * shows a retry toast when its status is false. Any other role expects stored QualityDetailsData.
 * In both cases the list is chosen by a substring of the fragment's qualityType, tested in the
 * order control, check, alert.
 */
package com.pelterio.wms.ui.qualitydetails

import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.pelterio.wms.R
import com.pelterio.wms.data.model.QualityDetailsData
import com.pelterio.wms.data.model.QualityDetailsResponse

/**
 * An object of the wrong type for the role makes the cast below throw ClassCastException.
 */
class QualityDetailsObserver(private val fragment: QualityDetailsFragment, private val role : Int) : Observer<Any> {
    override fun onChanged(data: Any) {
        when(role){
            0 -> {
                val response = data as QualityDetailsResponse
                if (response.status) {
                    // With no else branch, a qualityType that matches none of the substrings
                    // leaves visibility unchanged and submits nothing.
                    when {
                        fragment.qualityType!!.contains("control") -> {
                            fragment.bindingView.thirdList.visibility = View.VISIBLE
                            fragment.bindingView.secondList.visibility = View.GONE
                            fragment.bindingView.list.visibility = View.GONE
                            fragment.controlAdapter.submitList(response.data.controlPoint)
                        }
                        fragment.qualityType!!.contains("check") -> {
                            fragment.bindingView.thirdList.visibility = View.GONE
                            fragment.bindingView.secondList.visibility = View.VISIBLE
                            fragment.bindingView.list.visibility = View.GONE
                            fragment.checkAdapter.submitList(response.data.qualityCheck)
                        }
                        fragment.qualityType!!.contains("alert") -> {
                            fragment.bindingView.thirdList.visibility = View.GONE
                            fragment.bindingView.secondList.visibility = View.GONE
                            fragment.bindingView.list.visibility = View.VISIBLE
                            fragment.alertAdapter.submitList(response.data.qualityAlert)
                        }
                    }
                }else{
                    // When status is false, previously submitted lists and their visibility stay
                    // as they were.
                    Toast.makeText(fragment.context, fragment.getString(R.string.text_please_try_after_some_time), Toast.LENGTH_LONG).show()
                }
            }
            else -> {
                val details = data as QualityDetailsData
                // Only controlPoint is tested for emptiness; when it is empty, the toast is shown
                // and nothing is submitted, even for a check or alert type.
                if (details.controlPoint.isEmpty())
                    Toast.makeText(fragment.context, fragment.getString(R.string.text_empty_qualitydetails_error), Toast.LENGTH_LONG).show()
                    else  if (fragment.qualityType!!.contains("control")){
                        fragment.bindingView.thirdList.visibility = View.VISIBLE
                        fragment.bindingView.secondList.visibility = View.GONE
                        fragment.bindingView.list.visibility = View.GONE
                        fragment.controlAdapter.submitList(details.controlPoint)
                   }else  if (fragment.qualityType!!.contains("check")){
                        fragment.bindingView.thirdList.visibility = View.GONE
                        fragment.bindingView.secondList.visibility = View.VISIBLE
                        fragment.bindingView.list.visibility = View.GONE
                        fragment.checkAdapter.submitList(details.qualityCheck)
                    }else if (fragment.qualityType!!.contains("alert")){
                        fragment.bindingView.thirdList.visibility = View.GONE
                        fragment.bindingView.secondList.visibility = View.GONE
                        fragment.bindingView.list.visibility = View.VISIBLE
                        fragment.alertAdapter.submitList(details.qualityAlert)
                   }

            }
        }
    }
}
