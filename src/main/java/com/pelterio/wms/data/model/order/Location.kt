/*
 * Shared location fields; fullLocation joins parent and name with a slash, so "WH" and "A1" give
 * "WH/A1".
 */
package com.pelterio.wms.data.model.order

interface Location {
    val id: Int?
    val barcode: String?
    val locationName: String?
    val locationType: String?
    val parentLocation: String?

    val fullLocation: String
        get() = "$parentLocation/$locationName"
}
