/*
 * Records List<OperationProductDetails> as a runtime type that survives generic erasure.
 */
package com.pelterio.wms.database.converter

import com.pelterio.wms.data.model.OperationProductDetails
import com.google.gson.reflect.TypeToken

class ProductDetailResponseConverterToProductInfoDataListType1 : TypeToken<List<OperationProductDetails>>()
