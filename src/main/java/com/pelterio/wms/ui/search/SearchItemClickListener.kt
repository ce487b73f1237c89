/*
 * Passes a click on a row's view to the adapter's onListSubmitted, with the SearchItem bound at
 * construction.
 */
package com.pelterio.wms.ui.search

import android.view.View
import com.pelterio.wms.data.model.SearchItem

class SearchItemClickListener internal constructor(
    private val adapter: SearchAdapter,
    private val searchItem: SearchItem
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.onListSubmitted(searchItem)
    }
}
