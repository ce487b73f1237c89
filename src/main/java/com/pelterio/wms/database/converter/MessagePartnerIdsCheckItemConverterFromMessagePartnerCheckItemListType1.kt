/*
 * Holds List<MessagePartnerIdsCheckItem> as a runtime type, so Gson builds elements of that class.
 */
package com.pelterio.wms.database.converter

import com.pelterio.wms.data.model.MessagePartnerIdsCheckItem
import com.google.gson.reflect.TypeToken

class MessagePartnerIdsCheckItemConverterFromMessagePartnerCheckItemListType1 : TypeToken<List<MessagePartnerIdsCheckItem>>()
