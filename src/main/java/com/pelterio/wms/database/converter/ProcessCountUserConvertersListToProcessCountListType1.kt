/*
 * Records List<ToProcessCountUserItem> so the element class stays visible to Gson.
 */
package com.pelterio.wms.database.converter

import com.pelterio.wms.data.model.ToProcessCountUserItem
import com.google.gson.reflect.TypeToken

class ProcessCountUserConvertersListToProcessCountListType1 : TypeToken<List<ToProcessCountUserItem>>()
