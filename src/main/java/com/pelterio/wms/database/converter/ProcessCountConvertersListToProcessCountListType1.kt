/*
 * Records List<ToProcessCountItem>, keeping the element type that erasure would otherwise lose.
 */
package com.pelterio.wms.database.converter

import com.pelterio.wms.data.model.ToProcessCountItem
import com.google.gson.reflect.TypeToken

class ProcessCountConvertersListToProcessCountListType1 : TypeToken<List<ToProcessCountItem>>()
