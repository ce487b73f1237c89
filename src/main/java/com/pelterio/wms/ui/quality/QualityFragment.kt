/*
 * Builds the quality dashboard screen by inflating the binding, choosing online or offline data
 * for the counts, and routing taps either back or to the dashboard-detail destination. When the
 * device is online, it asks QualityViewModel to fetch the counts and observes dashboardData.
 * Otherwise it observes the cached DAO query. Both sources feed QualityDashboardObserver, which
 * fills the count fields that onClick reads.
 */
package com.pelterio.wms.ui.quality

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.pelterio.wms.R
import com.pelterio.wms.WMSApplication
import com.pelterio.wms.data.repository.FromServerRepositoryImpl
import com.pelterio.wms.utils.NetworkManager
import com.pelterio.wms.utils.PrefsManager
import app.ui.binding.QualityItemBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class QualityFragment : androidx.fragment.app.Fragment(), View.OnClickListener {

    lateinit var bindingView: QualityItemBinding

    var myPreferences: PrefsManager? = null

    private val viewModelLazy: Lazy<QualityViewModel> = viewModel()

    /**
     * These are set by QualityDashboardObserver and start at 0, so detail taps are ignored until
     * nonzero data arrives; a null count compares unequal to 0 and so allows navigation.
     */
    var controlPointCount: Int? = 0
    var qualityCheckCount: Int? = 0
    var qualityAlertCount: Int? = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bindingView = QualityItemBinding.inflate(layoutInflater, container, false)
        bindingView.handler = this
        val viewModel = viewModelLazy.value
        bindingView.qualityState = viewModel


        // The !! throws if PrefsManager returns null; the token and server URL below are read from
        // this instance.
        myPreferences = PrefsManager.getInstance(WMSApplication.contextInstance)!!
        val context = context
        // Connectivity is checked only when the view is created, so a later change does not switch
        // sources.
        if (context != null && NetworkManager.isOnline(context)) {
            val authToken = myPreferences!!.accessToken
            // The path is joined straight onto the stored server URL, so that URL needs its
            // trailing slash.
            val url = myPreferences!!.getServerUrl() + "api/get_quality_dashboard"
            // The three empty strings fill the date and picking type parameters, which the view
            // model does not pass to the repository.
            viewModel.getQualityDashboardInformation(authToken, "", "", "", url)
            // Because the observer is tied to viewLifecycleOwner, a recreated view registers a
            // fresh observer.
            viewModel.dashboardData.observe(viewLifecycleOwner, QualityDashboardObserver(this, 0))
        } else {
            // Offline: show the dashboard counts cached in the local database
            val dao = (viewModel.serverRepository as FromServerRepositoryImpl).qualityDashboardDataDAO
            // This cast only works with FromServerRepositoryImpl; any other BaseRepository throws
            // ClassCastException here.
            dao.getQualityDashboardData().observe(
                viewLifecycleOwner,
                QualityDashboardObserver(this, 1)
            )
        }


        bindingView.iconView.setOnClickListener(this)

        bindingView.container.setOnClickListener(this)

        bindingView.detailLayout.setOnClickListener(this)
        bindingView.headerLayout.setOnClickListener(this)
        return bindingView.root
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        return super.onOptionsItemSelected(item)
    }

    /**
     * All detail branches open the same destination and differ only in the quality_type argument.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.icon_view -> {
                findNavController().navigateUp()
            }
            R.id.header_layout -> {
                // For example, with qualityCheckCount 0 the tap does nothing, and with 5 it
                // navigates with quality_type "check".
                if (qualityCheckCount != 0) {
                    val bundle = bundleOf("quality_type" to "check")

                    findNavController().navigate(R.id.action_dashboard_screen, bundle)
                }
            }
            R.id.container_118 -> {
                if (qualityAlertCount != 0) {
                    val bundle = bundleOf("quality_type" to "alert")

                    findNavController().navigate(R.id.action_dashboard_screen, bundle)
                }
            }
            R.id.measure_view -> {
                if (controlPointCount != 0) {
                    val bundle = bundleOf("quality_type" to "control")

                    findNavController().navigate(R.id.action_dashboard_screen, bundle)
                }
            }
        }
    }
}
