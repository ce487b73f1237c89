/*
 * Holds one order record parsed from a JSON response by Gson, with each property bound to its JSON
 * key through @SerializedName so the Kotlin names can differ from the snake_case keys. Nested
 * objects and arrays, such as billing, shipping, line items, coupons, refunds, tax, fee and
 * shipping lines and metadata, map onto their own model types. Money amounts like total, cart_tax
 * and discount_total, and every date, are kept as raw strings, so any arithmetic or date
 * comparison must parse them first. Each date comes in two fields, one with a gmt suffix and one
 * without.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LicensingAllOrderResponseItem(

	@SerializedName("id")
	val id: Int,

	@SerializedName("discount_total")
	val discountTotal: String,

	@SerializedName("payment_url")
	val paymentUrl: String,

	@SerializedName("order_key")
	val orderKey: String,

	@SerializedName("prices_include_tax")
	val pricesIncludeTax: Boolean,

	@SerializedName("_links")
	val links: LinksOrder,

	@SerializedName("customer_note")
	val customerNote: String,

	@SerializedName("line_items")
	val lineItems: List<LineItemsItemOrder>,

	@SerializedName("coupon_lines")
	val couponLines: List<CouponLinesOrder>,

	@SerializedName("billing")
	val billing: BillingOrder,

	@SerializedName("refunds")
	val refunds: List<RefundsOrder>,

	@SerializedName("number")
	val number: String,

	@SerializedName("total")
	val total: String,

	@SerializedName("needs_payment")
	val needsPayment: Boolean,

	@SerializedName("shipping")
	val shipping: ShippingOrder,

	@SerializedName("tax_lines")
	val taxLines: List<TaxLinesOrder>,

	@SerializedName("date_paid_gmt")
	val datePaidGmt: String,

	@SerializedName("date_paid")
	val datePaid: String,

	@SerializedName("customer_user_agent")
	val customerUserAgent: String,

	@SerializedName("payment_method_title")
	val paymentMethodTitle: String,

	@SerializedName("meta_data")
	val metaData: List<MetaDataItemOrder>,

	@SerializedName("date_completed")
	val dateCompleted: String,

	@SerializedName("currency")
	val currency: String,

	@SerializedName("date_completed_gmt")
	val dateCompletedGmt: String,

	@SerializedName("payment_method")
	val paymentMethod: String,

	@SerializedName("shipping_tax")
	val shippingTax: String,

	@SerializedName("transaction_id")
	val transactionId: String,

	@SerializedName("cart_hash")
	val cartHash: String,

	@SerializedName("date_modified_gmt")
	val dateModifiedGmt: String,

	@SerializedName("shipping_total")
	val shippingTotal: String,

	@SerializedName("cart_tax")
	val cartTax: String,

	@SerializedName("currency_symbol")
	val currencySymbol: String,

	@SerializedName("date_created")
	val dateCreated: String,

	@SerializedName("created_via")
	val createdVia: String,

	@SerializedName("is_editable")
	val isEditable: Boolean,

	@SerializedName("date_created_gmt")
	val dateCreatedGmt: String,

	@SerializedName("discount_tax")
	val discountTax: String,

	@SerializedName("total_tax")
	val totalTax: String,

	@SerializedName("version")
	val version: String,

	@SerializedName("customer_ip_address")
	val customerIpAddress: String,

	@SerializedName("shipping_lines")
	val shippingLines: List<ShippingLinesOrder>,

	@SerializedName("date_modified")
	val dateModified: String,

	@SerializedName("parent_id")
	val parentId: Int,

	@SerializedName("fee_lines")
	val feeLines: List<FeeLinesOrder>,

	@SerializedName("needs_processing")
	val needsProcessing: Boolean,

	@SerializedName("customer_id")
	val customerId: Int,

	@SerializedName("status")
	val status: String
)
