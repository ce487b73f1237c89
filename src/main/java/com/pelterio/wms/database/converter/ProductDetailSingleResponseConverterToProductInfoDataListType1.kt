/*
 * Records List<ProductDetailSingleDataItem> at runtime, keeping its element type available to
 * Gson.
 */
package com.pelterio.wms.database.converter

import com.pelterio.wms.data.model.ProductDetailSingleDataItem
import com.google.gson.reflect.TypeToken

class ProductDetailSingleResponseConverterToProductInfoDataListType1 : TypeToken<List<ProductDetailSingleDataItem>>()
