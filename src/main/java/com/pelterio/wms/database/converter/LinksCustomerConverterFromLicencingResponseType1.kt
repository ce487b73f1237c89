/*
 * Captures the generic type LinksCustomer at runtime so Gson can parse into it.
 */
package com.pelterio.wms.database.converter

import com.pelterio.wms.data.model.LinksCustomer
import com.google.gson.reflect.TypeToken

class LinksCustomerConverterFromLicencingResponseType1 : TypeToken<LinksCustomer>()
