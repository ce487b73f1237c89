package com.pelterio.wms.data.repository.print.operations

import com.pelterio.wms.data.model.print.PrintResponse
import com.pelterio.wms.data.model.print.ShippingCarrierResponse.CarrierLabel

public interface PrintOperationsRepository {
    suspend fun fetchShippingCarrierLabels(pickingId: Int): List<CarrierLabel?>?

    /** Prints the label of a product (its template) on the server's printer. */
    suspend fun fetchPrintData(productId: Int?): PrintResponse?
}
