package com.pelterio.wms.data.repository.print.operations

import com.pelterio.wms.data.model.print.ShippingCarrierResponse.CarrierLabel

public interface PrintOperationsRepository {
    suspend fun fetchShippingCarrierLabels(pickingId: Int): List<CarrierLabel?>?
}
