/*
 * Captures List<MessagePartnerIdsItem>, keeping the element type that erasure would otherwise
 * lose.
 */
package com.pelterio.wms.database.converter

import com.pelterio.wms.data.model.MessagePartnerIdsItem
import com.google.gson.reflect.TypeToken

class MessagePartnerIdsItemConverterToMessagePartnerItemListType1 : TypeToken<List<MessagePartnerIdsItem>>()
