/*
 * Holds a customer's self and collection link lists, each left null when absent.
 */
package com.pelterio.wms.data.model

import com.google.gson.annotations.SerializedName

data class LinksCustomer(
	@SerializedName("self") val self: List<SelfItemCustomer>? = null,
	@SerializedName("collection") val collection: List<CollectionItemCustomer>? = null
)
