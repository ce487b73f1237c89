/*
 * Forwards keyboard scans from SunmiScanner to the home fragment selected by mode, and ignores
 * broadcast scans in every mode. Here mode 0 means HomeFragmentV2, the reverse of
 * HomePermissionListener, where mode 0 means HomeFragment.
 */
package com.pelterio.wms.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.pelterio.wms.utils.ScanDataListener
import com.pelterio.wms.utils.SunmiScanner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeScanCallback(
    private val fragment: Fragment,
    private val mode: Int
) : ScanDataListener {
    override fun onKeyboardScan(data: String?, type: SunmiScanner.DATA_DISCRIBUTE_TYPE) {
        when (mode) {
            0 -> (fragment as HomeFragmentV2).apply {
                // For HomeFragmentV2, scanNavigate runs on the IO dispatcher in the fragment's
                // lifecycle scope.
                lifecycleScope.launch(Dispatchers.IO) {
                    scanNavigate(data)
                }
            }
            else -> (fragment as HomeFragment).apply {
                // For HomeFragment, scanNavigate runs directly on whichever thread delivered the
                // scan.
                scanNavigate(data)
            }
        }
    }

    override fun onBroadcastScan(data: String?, type: SunmiScanner.DATA_DISCRIBUTE_TYPE) {
        when (mode) {
            0 -> Unit
            else -> Unit
        }
    }
}
