/*
 * Subclassing TypeToken keeps the LinksCustomer type argument readable at runtime for Gson.
 */
package com.pelterio.wms.database.converter

import com.pelterio.wms.data.model.LinksCustomer
import com.google.gson.reflect.TypeToken

class LinksCustomerConverterToLicensingResponseType1 : TypeToken<LinksCustomer>()
