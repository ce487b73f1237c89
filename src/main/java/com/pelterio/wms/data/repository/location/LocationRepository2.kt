package com.pelterio.wms.data.repository.location

import com.pelterio.wms.data.model.order.Location

/**
 * LocationRepositoryFactory picks the implementation from the config's type.
 */
interface LocationRepository2 {
    /* Get a location for the given barcode. */
    suspend fun location(code: String): Location?
}
