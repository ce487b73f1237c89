/*
 * Screen for acting on one quality item: it labels the item's kind, loads quality details and
 * alert stages, and lets the user pass or fail a check or move an alert to one of two stages. Each
 * button builds a QualityRequest with a single check or alert entry. When online it posts the
 * request to the server; otherwise it hands it to the view model's offline save. Every LiveData
 * observer is registered in onCreateView against the view lifecycle, and each
 * ControlCheckAlertObserver gets this fragment plus an index that tells its source apart. A
 * completed save clears the shared lists, both ids and the local check and alert tables.
 */
package com.pelterio.wms.ui.controlcheckalert

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.ui.binding.ControlCheckAlertBinding2
import com.pelterio.wms.R
import com.pelterio.wms.WMSApplication
import com.pelterio.wms.data.model.QualityAlertPostItem
import com.pelterio.wms.data.model.QualityCheckPostItem
import com.pelterio.wms.data.model.QualityRequest
import com.pelterio.wms.data.model.QualityRequestPostData
import com.pelterio.wms.data.repository.FromServerRepositoryImpl
import com.pelterio.wms.utils.NetworkManager
import com.pelterio.wms.utils.PrefsManager
import org.koin.androidx.viewmodel.ext.android.viewModel

class ControlCheckAlertFragment : Fragment(), View.OnClickListener {

    lateinit var bindingView: ControlCheckAlertBinding2
    private val viewModel by viewModel<ControlCheckAlertViewModel>()
    private var myPreferences: PrefsManager? = null

    /**
     * Whatever these hold when a button is pressed goes straight into the request, including 0
     * before they are set or null after a completed save.
     */
    var qualityType: String? = null
    var itemName: String? = null
    var checkId: Int? = 0
    var alertId: Int? = 0
    var firstStageId: Int? = 0
    var secondStageId: Int? = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bindingView = ControlCheckAlertBinding2.inflate(layoutInflater, container, false)
        bindingView.viewModel = viewModel
        // The !! throws if no preferences instance is returned, so later uses of myPreferences
        // assume it is set.
        myPreferences = PrefsManager.getInstance(WMSApplication.contextInstance)!!

        qualityType = arguments?.getString("quality_type")
        itemName = arguments?.getString("name")
        // Matching is by substring and in this order, so a type containing both "control" and
        // "check" gets the control label. A type matching none leaves the status text as the
        // layout set it.
        qualityType?.let {
            if (it.contains("control")) {
                bindingView.statusText.text = getString(R.string.control_alert) + "/" + itemName
            } else if (it.contains("check")) {
                bindingView.statusText.text = getString(R.string.quality_check_pass) + "/" + itemName

            } else if (it.contains("alert")) {
                bindingView.statusText.text = getString(R.string.quality_alert) + "/" + itemName
            }
        }
        val context = context
        // Online, details are fetched from the server and arrive through qualityDetails (observer
        // index 0). With no context or no network, the repository's stored details are observed
        // instead (index 1).
        if (context != null && NetworkManager.isOnline(context)) {
            viewModel.getQualityDetailsInformation(
                myPreferences!!.accessToken, "",
                "", "", myPreferences!!.getServerUrl() + "api/get_quality_details"
            )
            viewModel.qualityDetails.observe(viewLifecycleOwner, ControlCheckAlertObserver(this, 0))
        }else{
            myPreferences!!.accessToken
            // The cast throws ClassCastException if the view model holds any other repository
            // type.
            val repository= viewModel.repository as FromServerRepositoryImpl
            repository.observeQualityDetails().observe(viewLifecycleOwner, ControlCheckAlertObserver(this, 1))
        }
        val repository = viewModel.repository as FromServerRepositoryImpl
        // The stages named "Action Proposed" and "Solved" supply firstStageId and secondStageId.
        repository.qualityAlertStageDAO.getAllQualityAlertStages()
            .observe(viewLifecycleOwner, ControlCheckAlertObserver(this, 2))
        // Both observers are registered while the view is being built, before any of the buttons
        // below can be pressed.
        observeApiResponse()
        observeSaveCompleted()

        // All five views share one handler, and onClick tells them apart by view id.
        bindingView.apply {
            saveButton.setOnClickListener(this@ControlCheckAlertFragment)
            cancelButton!!.setOnClickListener(this@ControlCheckAlertFragment)
            confirmButton.setOnClickListener(this@ControlCheckAlertFragment)
            closeButton!!.setOnClickListener(this@ControlCheckAlertFragment)
            scanIcon.setOnClickListener(this@ControlCheckAlertFragment)
        }

        return bindingView.root
    }

    companion object {
        /**
         * These lists live in the companion object, so they outlive this fragment instance and are
         * shared across instances. Each button clears both lists before refilling its own, so
         * nothing left from an earlier press goes out with it.
         */
        val qualityCheckItems = ArrayList<QualityCheckPostItem>()
        val qualityAlertItems = ArrayList<QualityAlertPostItem>()
    }




    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
        }

        return super.onOptionsItemSelected(item)
    }

    /** A true status shows success and returns to the controls list; otherwise the server message is shown. */
    private fun observeApiResponse() {
        viewModel.sendResult.observe(viewLifecycleOwner, ControlCheckAlertObserver(this, 3))
    }

    private fun observeSaveCompleted() {
        // Only a true value triggers the reset: both shared lists are emptied, both ids are set to
        // null, and every row in the local alert and check tables is deleted.
        viewModel.saveCompleted.observe(viewLifecycleOwner,Observer {
            if (it == true) {
                qualityCheckItems.clear()
                qualityAlertItems.clear()
                checkId = null
                alertId = null
                val repository = viewModel.repository as FromServerRepositoryImpl
                repository.qualityAlertDAO.deleteAllData()
                repository.qualityCheckDAO.deleteAllData()
            }

        })
    }

    /**
     * Each of the four send buttons follows the same steps. It empties both shared lists, adds one
     * fresh item built from the current ids, wraps both lists in a QualityRequest whose first
     * argument is 1, then sends it or saves it offline. Check buttons fill only qualityCheckItems
     * and alert buttons only qualityAlertItems, so the other list always goes out empty.
     */
    override fun onClick(v: View) {
        var qualityCheckPostItem: QualityCheckPostItem = QualityCheckPostItem()
        var qualityAlertPostItem: QualityAlertPostItem = QualityAlertPostItem()
        when (v.id) {
            // Moves the alert to firstStageId. For example, alertId 12 with firstStageId 3 sends
            // one alert item {id 12, stageId 3} and no check items.
            R.id.cancel_button_17e -> {
                qualityAlertItems.clear()
                qualityCheckItems.clear()
                qualityAlertPostItem = QualityAlertPostItem()
                qualityAlertPostItem.id = alertId
                qualityAlertPostItem.stageId = firstStageId
                qualityAlertItems.add(qualityAlertPostItem)
                val qualityRequestPostData =
                    QualityRequestPostData(qualityCheckItems, qualityAlertItems)
                val qualityRequest = QualityRequest(1, qualityRequestPostData)
                val context = context
                // A null context, as when the fragment is detached, also takes the offline branch,
                // so the request is saved rather than dropped.
                if (context != null && NetworkManager.isOnline(context)) {
                    if(qualityAlertItems.isNotEmpty()) {
                        viewModel.sendQualityCheckData(
                            qualityRequest,
                            myPreferences!!.accessToken,
                            myPreferences!!.getServerUrl() + "api/post_quality_state"
                        )
                    }
                } else {
                    if(qualityAlertItems.isNotEmpty()) {
                        viewModel.saveOfflineQualityCheckData(qualityRequest)
                    }
                }
            }

            // Same steps as cancel but with secondStageId, so the alert moves to the other stage.
            R.id.confirm_button -> {
                qualityAlertItems.clear()
                qualityCheckItems.clear()
                qualityAlertPostItem = QualityAlertPostItem()
                qualityAlertPostItem.id = alertId
                qualityAlertPostItem.stageId = secondStageId
                qualityAlertItems.add(qualityAlertPostItem)
                val qualityRequestPostData =
                    QualityRequestPostData(qualityCheckItems, qualityAlertItems)
                val qualityRequest = QualityRequest(1, qualityRequestPostData)
                val context = context
                if (context != null && NetworkManager.isOnline(context)) {
                    if(qualityAlertItems.isNotEmpty()) {
                        viewModel.sendQualityCheckData(
                            qualityRequest,
                            myPreferences!!.accessToken,
                            myPreferences!!.getServerUrl() + "api/post_quality_state"
                        )
                    }
                } else {
                    if(qualityAlertItems.isNotEmpty()) {
                        viewModel.saveOfflineQualityCheckData(qualityRequest)
                    }
                }
            }

            // Marks the check as failed: one check item {id checkId, state "fail"} goes out with
            // an empty alert list.
            R.id.close_button -> {
                qualityCheckItems.clear()
                qualityAlertItems.clear()
                qualityCheckPostItem = QualityCheckPostItem()
                qualityCheckPostItem.id = checkId
                qualityCheckPostItem.state = "fail"
                qualityCheckItems.add(qualityCheckPostItem)
                val qualityRequestPostData =
                    QualityRequestPostData(qualityCheckItems, qualityAlertItems)
                val qualityRequest = QualityRequest(1, qualityRequestPostData)
                val context = context
                if (context != null && NetworkManager.isOnline(context)) {
                    if(qualityCheckItems.isNotEmpty()) {
                        viewModel.sendQualityCheckData(
                            qualityRequest,
                            myPreferences!!.accessToken,
                            myPreferences!!.getServerUrl() + "api/post_quality_state"
                        )
                    }
                } else {
                    if(qualityCheckItems.isNotEmpty()) {
                        viewModel.saveOfflineQualityCheckData(qualityRequest)
                    }
                }
            }

            // Marks the check as passed with state "pass"; otherwise the same as the close button.
            R.id.save_button_2c9 -> {
                qualityCheckItems.clear()
                qualityAlertItems.clear()
                qualityCheckPostItem = QualityCheckPostItem()
                qualityCheckPostItem.id = checkId
                qualityCheckPostItem.state = "pass"
                qualityCheckItems.add(qualityCheckPostItem)
                val qualityRequestPostData =
                    QualityRequestPostData(qualityCheckItems, qualityAlertItems)
                val qualityRequest = QualityRequest(1, qualityRequestPostData)
                val context = context
                if (context != null && NetworkManager.isOnline(context)) {
                    if(qualityCheckItems.isNotEmpty()) {
                        viewModel.sendQualityCheckData(
                            qualityRequest,
                            myPreferences!!.accessToken,
                            myPreferences!!.getServerUrl() + "api/post_quality_state"
                        )
                    }
                } else {
                    if(qualityCheckItems.isNotEmpty()) {
                        viewModel.saveOfflineQualityCheckData(qualityRequest)
                    }
                }
            }
            // Forwards quality_type and name under the same keys this screen read them from.
            R.id.icon_view->{
                var bundle = bundleOf("quality_type" to qualityType,"name" to itemName)
                findNavController().navigate(R.id.action_nav_check_alert_to_nav_camera,bundle)
            }
        }

    }

}
