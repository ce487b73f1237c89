/*
 * Captures List<MetaDataLineItemOrder> so the element type outlives generic erasure.
 */
package com.pelterio.wms.database.converter

import com.pelterio.wms.data.model.MetaDataLineItemOrder
import com.google.gson.reflect.TypeToken

class MetaDataLineItemOrderConvertersToLicensingRequestListType1 : TypeToken<List<MetaDataLineItemOrder>>()
