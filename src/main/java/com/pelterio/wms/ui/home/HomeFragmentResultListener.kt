/*
 * Serves HomeFragmentV2 both as its pull-to-refresh listener and as a fragment-result receiver. A
 * refresh reloads the view model's dashboard, and a result passes its barcode to the fragment's
 * scan navigation.
 */
package com.pelterio.wms.ui.home

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class HomeFragmentResultListener(
    private val homeFragmentV2: HomeFragmentV2
) : SwipeRefreshLayout.OnRefreshListener, FragmentResultListener {
    /** Pull to refresh reloads the dashboard and ends the spinner. */
    override fun onRefresh() {
        homeFragmentV2.viewModel.loadData()
        // loadData only launches a coroutine and returns at once, so the spinner is cleared before
        // the data arrives.
        homeFragmentV2.binding?.refreshLayout?.isRefreshing = false
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // This is null when the bundle has no "barcode_arg" entry, and scanNavigate receives it
        // unchanged.
        val barcode = result.getString("barcode_arg")
        // The scanNavigate call runs on the IO dispatcher in the fragment's lifecycle scope, so it
        // is cancelled if the fragment is destroyed.
        homeFragmentV2.lifecycleScope.launch(Dispatchers.IO) {
            homeFragmentV2.scanNavigate(barcode)
        }
    }
}
