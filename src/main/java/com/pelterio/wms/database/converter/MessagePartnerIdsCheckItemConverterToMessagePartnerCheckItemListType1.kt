/*
 * Captures List<MessagePartnerIdsCheckItem>, a generic type that a plain class literal would
 * erase.
 */
package com.pelterio.wms.database.converter

import com.pelterio.wms.data.model.MessagePartnerIdsCheckItem
import com.google.gson.reflect.TypeToken

class MessagePartnerIdsCheckItemConverterToMessagePartnerCheckItemListType1 : TypeToken<List<MessagePartnerIdsCheckItem>>()
