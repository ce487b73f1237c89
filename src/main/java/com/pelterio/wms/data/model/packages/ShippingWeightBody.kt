/*
 * Request body that pairs each package id with a shipping weight, sent by Gson under the
 * snake_case keys shown.
 */
package com.pelterio.wms.data.model.packages

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ShippingWeightBody(
    @SerializedName("product_packages")
    var productPackages: List<ProductPackage>?
) {
    /**
     * One entry per package, with both values nullable and mutable.
     */
    @Keep
    data class ProductPackage(
        @SerializedName("package_id")
        var packageId: Int?,
        @SerializedName("shipping_weight")
        var shippingWeight: Double?
    )
}
