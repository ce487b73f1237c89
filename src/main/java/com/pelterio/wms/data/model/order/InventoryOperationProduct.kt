/*
 * One product line of an inventory operation, mapped to snake_case JSON keys through Gson
 * annotations and sent inside InventoryOperationRequest.
 */
package com.pelterio.wms.data.model.order

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming the class; quantityDone is the only field
 * with no default and is non-null.
 */
@Keep
data class InventoryOperationProduct(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("product_id")
    val productId: Int? = null,
    @SerializedName("lot_id")
    val lotId: String? = "",
    @SerializedName("quantity_done")
    val quantityDone: Int,
    @SerializedName("product_packages_id")
    val productPackagesId: Int? = null,
    @SerializedName("product_package")
    val productPackageName: String? = null,
    @SerializedName("app_product_name")
    val productName: String? = null

)
