/*
 * Finds the location for a scanned code, reading the code with the given barcode config. The
 * answer is null when nothing matches.
 */
package com.pelterio.wms.data.repository.location

import com.pelterio.wms.data.model.common.Config
import com.pelterio.wms.data.model.order.Location

public interface LocationRepository {
    suspend fun location(code: String, barcodeConfig: Config.Barcode): Location?
}
