/*
 * Describes one line item of an order as Gson maps it from JSON keys to typed fields, with nested
 * image, tax and metadata lists.
 */
package com.pelterio.wms.data.model

import com.google.gson.annotations.SerializedName

data class LineItemsItemOrder(
	@SerializedName("parent_name") val parentName: String,
	@SerializedName("image") val image: ImageOrder,
	@SerializedName("quantity") val quantity: Int,
	@SerializedName("tax_class") val taxClass: String,
	@SerializedName("taxes") val taxes: List<TaxesOrder>,
	@SerializedName("total_tax") val totalTax: String,
	@SerializedName("total") val total: String,
	@SerializedName("variation_id") val variationId: Int,
	@SerializedName("subtotal") val subtotal: String,
	@SerializedName("price") val price: Int,
	@SerializedName("product_id") val productId: Int,
	@SerializedName("name") val name: String,
	@SerializedName("meta_data") val metaData: List<MetaDataLineItemOrder>,
	@SerializedName("id") val id: Int,
	@SerializedName("subtotal_tax") val subtotalTax: String,
	@SerializedName("sku") val sku: String
)
