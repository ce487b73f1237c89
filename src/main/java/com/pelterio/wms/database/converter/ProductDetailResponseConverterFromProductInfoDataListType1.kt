/*
 * Captures List<OperationProductDetails> so Gson knows which class to build for each element.
 */
package com.pelterio.wms.database.converter

import com.pelterio.wms.data.model.OperationProductDetails
import com.google.gson.reflect.TypeToken

class ProductDetailResponseConverterFromProductInfoDataListType1 : TypeToken<List<OperationProductDetails>>()
