/*
 * Captures List<MetaDataCustomerItem>, so Gson knows the element class when it reads.
 */
package com.pelterio.wms.database.converter

import com.pelterio.wms.data.model.MetaDataCustomerItem
import com.google.gson.reflect.TypeToken

class MetaDataCustomerItemConvertersToLicensingRequestListType1 : TypeToken<List<MetaDataCustomerItem>>()
