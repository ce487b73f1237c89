/*
 * Records List<MetaDataLineItemOrder> as a runtime type that Gson can parse into.
 */
package com.pelterio.wms.database.converter

import com.pelterio.wms.data.model.MetaDataLineItemOrder
import com.google.gson.reflect.TypeToken

class MetaDataLineItemOrderConvertersFromLicensingRequestListType1 : TypeToken<List<MetaDataLineItemOrder>>()
