/*
 * Records List<MessagePartnerIdsItem> so Gson creates MessagePartnerIdsItem elements rather than
 * generic maps.
 */
package com.pelterio.wms.database.converter

import com.pelterio.wms.data.model.MessagePartnerIdsItem
import com.google.gson.reflect.TypeToken

class MessagePartnerIdsItemConverterFromMessagePartnerItemListType1 : TypeToken<List<MessagePartnerIdsItem>>()
