/*
 * Captures List<ToProcessCountItem> so Gson builds ToProcessCountItem elements, not generic maps.
 */
package com.pelterio.wms.database.converter

import com.pelterio.wms.data.model.ToProcessCountItem
import com.google.gson.reflect.TypeToken

class ProcessCountConvertersListFromProcessCountListType1 : TypeToken<List<ToProcessCountItem>>()
