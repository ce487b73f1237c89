/*
 * Data-class implementation of CountItem, which supplies value-based equality over all five
 * fields.
 */
package com.pelterio.wms.data.model.dashboard

data class CountItemData(
    override val name: String?,
    override val count: Int?,
    override val sequence: Int?,
    override val id: Int?,
    override val code: String?
) : CountItem
