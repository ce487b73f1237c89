package com.pelterio.wms.data.model

data class BillingCustomer(val firstName: String? = null, val lastName: String? = null, val email: String? = null)
data class ShippingCustomer(val firstName: String? = null, val lastName: String? = null)
data class SelfItemCustomer(val href: String? = null)
data class CollectionItemCustomer(val href: String? = null)
