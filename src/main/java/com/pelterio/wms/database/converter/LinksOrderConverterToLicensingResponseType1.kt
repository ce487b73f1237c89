/*
 * The TypeToken subclass records LinksOrder as its type argument for Gson lookups.
 */
package com.pelterio.wms.database.converter

import com.pelterio.wms.data.model.LinksOrder
import com.google.gson.reflect.TypeToken

class LinksOrderConverterToLicensingResponseType1 : TypeToken<LinksOrder>()
