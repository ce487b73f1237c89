/*
 * Shows a short toast with the errorcaption string when Dexter reports an error while requesting
 * permissions for ProfileFragment.
 */
package com.pelterio.wms.ui.profile

import android.widget.Toast
import com.pelterio.wms.R
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionRequestErrorListener

class PermissionErrorListener(val fragment: ProfileFragment
) : PermissionRequestErrorListener {
    override fun onError(error: DexterError?) {
        // The DexterError is not inspected, so every error kind gets the same message.
        Toast.makeText(fragment.context, fragment.getString(R.string.errorcaption), Toast.LENGTH_SHORT).show()
    }
}
