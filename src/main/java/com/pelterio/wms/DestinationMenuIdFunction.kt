/*
 * Turns a menu item into its id, as a reusable function object.
 */
package com.pelterio.wms

import android.view.MenuItem

internal object DestinationMenuIdFunction : Function1<MenuItem, Int> {
    override fun invoke(it: MenuItem): Int {
        return it.itemId
    }
}
