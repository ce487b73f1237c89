/*
 * Models the reply to a stock quant post: a top-level count, message and status, plus a nested
 * Data object with its own message and status, all nullable and mapped by Gson through
 * @SerializedName.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PostStockQuantResponse(
   @SerializedName("count")
   val count: Int? = null,
   @SerializedName("data")
   val data: Data? = null,
   @SerializedName("message")
   val message: String? = null,
   @SerializedName("status")
   val status: Boolean? = null
)
{
   override fun toString(): String {
      return "PostStockQuantResponse(count=$count, data=$data, message=$message, status=$status)"
   }

   @Keep
   data class Data(
      @SerializedName("message")
      val message: String? = null,
      @SerializedName("status")
      val status: Boolean? = null
   )
   {
      override fun toString(): String {
         return "Data(message=$message, status=$status)"
      }
   }
}
