/*
 * Captures List<ProductDetailSingleDataItem> so Gson builds elements of that class when parsing.
 */
package com.pelterio.wms.database.converter

import com.pelterio.wms.data.model.ProductDetailSingleDataItem
import com.google.gson.reflect.TypeToken

class ProductDetailSingleResponseConverterFromProductInfoDataListType1 : TypeToken<List<ProductDetailSingleDataItem>>()
