/*
 * Records List<MetaDataCustomerItem> as a full runtime type that Gson can parse into.
 */
package com.pelterio.wms.database.converter

import com.pelterio.wms.data.model.MetaDataCustomerItem
import com.google.gson.reflect.TypeToken

class MetaDataCustomerItemConvertersFromLicensingRequestListType1 : TypeToken<List<MetaDataCustomerItem>>()
