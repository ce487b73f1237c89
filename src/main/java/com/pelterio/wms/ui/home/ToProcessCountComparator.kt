package com.pelterio.wms.ui.home

import com.pelterio.wms.data.model.ToProcessCountItem

/** Orders dashboard operations by their server sequence; entries without one go last. */
class ToProcessCountComparator : Comparator<ToProcessCountItem> {
    override fun compare(a: ToProcessCountItem, b: ToProcessCountItem): Int =
        compareValues(a.sequence ?: Int.MAX_VALUE, b.sequence ?: Int.MAX_VALUE)
}
