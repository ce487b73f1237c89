/*
 * Records List<MetaDataItemOrder> at runtime so Gson can build typed elements.
 */
package com.pelterio.wms.database.converter

import com.pelterio.wms.data.model.MetaDataItemOrder
import com.google.gson.reflect.TypeToken

class MetaDataItemOrderConvertersFromLicensingRequestListType1 : TypeToken<List<MetaDataItemOrder>>()
