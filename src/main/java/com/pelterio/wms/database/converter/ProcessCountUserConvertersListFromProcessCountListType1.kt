/*
 * Captures List<ToProcessCountUserItem> as a runtime type that Gson can parse into.
 */
package com.pelterio.wms.database.converter

import com.pelterio.wms.data.model.ToProcessCountUserItem
import com.google.gson.reflect.TypeToken

class ProcessCountUserConvertersListFromProcessCountListType1 : TypeToken<List<ToProcessCountUserItem>>()
