/*
 * Shows the control points, quality checks or quality alerts named by the "quality_type" argument.
 * It builds three adapters, one for each RecyclerView, and sets the title from the type. Then it
 * either starts a server fetch and observes the view model's live data, or observes details stored
 * in the repository. Both paths end in a QualityDetailsObserver, which reads the adapters, the
 * binding and qualityType from this fragment, so all of them are assigned before the observer is
 * registered.
 */
package com.pelterio.wms.ui.qualitydetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import com.pelterio.wms.R
import com.pelterio.wms.WMSApplication
import com.pelterio.wms.data.repository.FromServerRepositoryImpl
import com.pelterio.wms.utils.NetworkManager
import com.pelterio.wms.utils.PrefsManager
import app.ui.binding.QualityDetailsBindingBase
import org.koin.androidx.viewmodel.ext.android.viewModel

class QualityDetailsFragment : Fragment(),View.OnClickListener  {
    val viewModel: QualityDetailsViewModel by viewModel()
    var qualityType : String? = null
    lateinit var controlAdapter: QualityDetailsAdapter
    lateinit var checkAdapter: QualityDetailsAdapter
    lateinit var alertAdapter: QualityDetailsAdapter
    lateinit var bindingView : QualityDetailsBindingBase
    var myPreferences: PrefsManager? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bindingView =
                DataBindingUtil.inflate(layoutInflater, R.layout.fragment_quality_details,container, false)
        bindingView.viewModel = viewModel
        // The double-bang throws NullPointerException if no preferences instance is returned.
        myPreferences = PrefsManager.getInstance(WMSApplication.contextInstance)!!
        qualityType = arguments?.getString("quality_type")

        // control adapter
        controlAdapter = QualityDetailsAdapter(QualityDetailsAdapter.controlDiffCallback,2)
        // A missing "quality_type" argument makes this line throw NullPointerException before any
        // list is set up.
        controlAdapter.setQualityType(qualityType!!)
        // check adapter
        checkAdapter = QualityDetailsAdapter(QualityDetailsAdapter.checkDiffCallback,1)
        checkAdapter.setQualityType(qualityType!!)
        // alert adapter
        alertAdapter = QualityDetailsAdapter(QualityDetailsAdapter.alertDiffCallback,0)
        alertAdapter.setQualityType(qualityType!!)

        // The checks run in the order control, check, alert, the same order the observer uses, so
        // the title matches the list that is shown; a type that matches none leaves the title
        // unchanged.
        if (qualityType?.contains("control") == true){
            bindingView.titleView.text = getString(R.string.text_control_points)
        }else  if (qualityType?.contains("check") == true){
            bindingView.titleView.text = getString(R.string.text_quality_checks)
        }else  if (qualityType?.contains("alert") == true){
            bindingView.titleView.text = getString(R.string.text_quality_alerts)
        }

        // The observer relies on these pairings: thirdList shows control points, secondList shows
        // checks and list shows alerts.
        bindingView.thirdList.itemAnimator = DefaultItemAnimator()
        bindingView.thirdList.adapter = controlAdapter
        bindingView.secondList.itemAnimator = DefaultItemAnimator()
        bindingView.secondList.adapter = checkAdapter
        bindingView.list.itemAnimator = DefaultItemAnimator()
        bindingView.list.adapter = alertAdapter
        // Online: fetch from the server; otherwise use the repository's stored details
        val context = context
        // A null context, as when the fragment is detached, takes the offline branch.
        if (context != null && NetworkManager.isOnline(context)) {
            val accessToken: String = myPreferences!!.accessToken
            // The path is appended without a separator, so serverUrl must end in a slash.
            val url = myPreferences!!.serverUrl + "api/get_quality_details"
            // The three empty strings fill the filter parameters, which the view model does not
            // forward to the repository.
            viewModel.getQualityDetailsInformation(accessToken,"","","",url)
            // Role 0 tells the observer to expect a QualityDetailsResponse; the offline branch
            // uses role 1 for raw QualityDetailsData.
            viewModel.detailsLiveData.observe(viewLifecycleOwner, QualityDetailsObserver(this,0))
        }else{
            (viewModel.serverRepository as FromServerRepositoryImpl).observeQualityDetails().observe(viewLifecycleOwner, QualityDetailsObserver(this,1))
        }
        bindingView.imageView.setOnClickListener(this)
        return bindingView.getRoot()
    }

    /**
     * Only icon_view is handled, by navigating up; any other id is ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.icon_view ->findNavController().navigateUp()
        }
    }


    /**
     * No menu items are handled here, so every selection falls through to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){

        }
        return super.onOptionsItemSelected(item)
    }



}
