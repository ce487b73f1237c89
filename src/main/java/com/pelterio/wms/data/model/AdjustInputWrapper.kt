/*
 * Wraps adjustment records in the list sent under the stock_quant key, and build puts one
 * AdjustInput into a one-element list.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class AdjustInputWrapper(
    @SerializedName("stock_quant")
    val stockQuant: List<AdjustInput>
) {
    companion object {
        fun build(adjustInput: AdjustInput): AdjustInputWrapper {
            return AdjustInputWrapper(stockQuant = listOf(adjustInput))
        }
    }
}
