/*
 * Holds an order's self, collection and customer link lists.
 */
package com.pelterio.wms.data.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike LinksCustomer, these lists have no defaults and non-null types.
 */
data class LinksOrder(
	@SerializedName("self") val self: List<SelfItemOrder>,
	@SerializedName("collection") val collection: List<CollectionItemOrder>,
	@SerializedName("customer") val customer: List<CustomerItemOrder>
)
