/*
 * Sends one print request and returns the printer answer, or null.
 */
package com.pelterio.wms.data.repository.print

import com.pelterio.wms.data.model.print.PrintRequest
import com.pelterio.wms.data.model.print.PrintResponse

public interface PrintRepository {
    suspend fun print(request: PrintRequest): PrintResponse?
}
