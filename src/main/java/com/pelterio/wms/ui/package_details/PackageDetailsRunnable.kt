/*
 * Applies one of two view updates to the package details fragment when run; which constructor was
 * used decides the update.
 */
package com.pelterio.wms.ui.package_details

import android.view.View
import com.pelterio.wms.data.model.order.Package

class PackageDetailsRunnable private constructor(
    private val kind: Int,
    private val fragment: PackageDetailsFragment,
    private val pack: Package?,
) : Runnable {
    /**
     * Package-first argument order selects kind 0, which refreshes the header and shows the item
     * list.
     */
    constructor(pack: Package?, fragment: PackageDetailsFragment) : this(0, fragment, pack)

    /**
     * Fragment-first argument order selects kind 1, which shows secondaryImage only when the
     * package has an id.
     */
    constructor(fragment: PackageDetailsFragment, pack: Package?) : this(1, fragment, pack)

    override fun run() {
        when (kind) {
            0 -> {
                // With a null package the header is left as it was, but the list is still shown.
                pack?.let {
                    fragment.headerAdapter?.apply {
                        payload = pack
                        notifyDataSetChanged()
                    }
                }
                fragment.binding!!.itemList.visibility = View.VISIBLE
            }

            else -> {
                fragment.binding!!.secondaryImage.visibility = if (pack!!.id != null)
                    View.VISIBLE else View.INVISIBLE

            }
        }
    }
}
