/*
 * Nullable name, count, sequence, id and code describing one counted entry.
 */
package com.pelterio.wms.data.model.dashboard

interface CountItem {
    val name: String?
    val count: Int?
    val sequence: Int?
    val id: Int?
    val code: String?

    override fun equals(other: Any?): Boolean
}
