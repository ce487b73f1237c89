/*
 * Generic list reply with items, count and status; @Keep shields it from code shrinking.
 */
package com.pelterio.wms.data.api.model

import androidx.annotation.Keep

@Keep

data class RestListResponse<T>(val results:List<T>, val count:Int, val status:Boolean)
