/*
 * Holds one warehouse location that Gson reads from JSON, with each property bound to its
 * snake_case key through SerializedName. Because it implements LocationDetails, code that uses
 * that interface can read the id, name, barcode, stock and inventory dates. Storage category,
 * removal strategy and comment can only be read from this class.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.pelterio.wms.data.model.order.LocationDetails
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so any key missing from the JSON leaves that
 * property null.
 */
@Keep
data class LocationDataItem(

    @SerializedName("id")
    override val id: Int? = null,

    @SerializedName("last_inventory_date")
    override val lastInventoryDate: String? = null,

    @SerializedName("storage_category")
    val storageCategory: String? = null,

    @SerializedName("is_return_location")
    override val isReturnLocation: Boolean? = null,

    @SerializedName("location_type")
    override val locationType: String? = null,

    @SerializedName("inventory_frequency")
    override val inventoryFrequency: Int? = null,

    @SerializedName("location_name")
    override val locationName: String? = null,

    @SerializedName("current_stock")
    override val currentStocks: List<CurrentStockItem>? = null,

    @SerializedName("next_inventory_date")
    override val nextInventoryDate: String? = null,

    @SerializedName("removal_strategy")
    val removalStrategy: String? = null,

    @SerializedName("company")
    override val company: String? = null,

    @SerializedName("comment")
    val comment: String? = null,

    @SerializedName("parent_location")
    override val parentLocation: String? = null,

    @SerializedName("barcode")
    override val barcode: String? = null,

    @SerializedName("is_scrap_location")
    override val isScrapLocation: Boolean? = null
) : LocationDetails
