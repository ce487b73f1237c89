package com.pelterio.wms.ui.home

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listener.FragmentScope

/**
 * Hands the "barcode_arg" result, which may be null, to scanNavigate on the IO dispatcher within
 * the fragment's lifecycle scope.
 */
class HomeFragmentResultListener(
    private val homeFragmentV2: HomeFragmentV2
) : FragmentScope, FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val barcode = result.getString("barcode_arg")
        homeFragmentV2.lifecycleScope.launch(Dispatchers.IO) {
            homeFragmentV2.scanNavigate(barcode)
        }
    }
}
