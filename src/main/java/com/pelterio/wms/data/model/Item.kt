/*
 * Serializable list entry whose id defaults to its name's hash code.
 */
package com.pelterio.wms.data.model

import java.io.Serializable

data class Item(val name: String, val id: Int = name.hashCode(), val isCheck: Boolean = false, val data: Any? = null): Serializable
