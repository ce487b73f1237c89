/*
 * Records List<QualityCheckItem>, keeping the element type that erasure would otherwise lose.
 */
package com.pelterio.wms.database.converter

import com.pelterio.wms.data.model.QualityCheckItem
import com.google.gson.reflect.TypeToken

class QualityCheckItemConverterToQualityCheckItemListType1 : TypeToken<List<QualityCheckItem>>()
