package com.pelterio.wms.data.model

data class BillingOrder(val firstName: String? = null, val lastName: String? = null, val email: String? = null)
data class ShippingOrder(val firstName: String? = null, val lastName: String? = null)
data class ShippingLinesOrder(val id: Int? = null, val methodTitle: String? = null, val total: String? = null)
data class SelfItemOrder(val href: String? = null)
