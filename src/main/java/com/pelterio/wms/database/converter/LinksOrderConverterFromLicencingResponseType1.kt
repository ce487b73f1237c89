/*
 * Captures LinksOrder as a runtime type that Gson can use for parsing.
 */
package com.pelterio.wms.database.converter

import com.pelterio.wms.data.model.LinksOrder
import com.google.gson.reflect.TypeToken

class LinksOrderConverterFromLicencingResponseType1 : TypeToken<LinksOrder>()
