/*
 * Carries the dashboard figures found inside Dashboard.data, each field nullable so that a reply
 * lacking any key still parses and leaves that field null.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DashboardData(

	val id: Int? = null,

	@field:SerializedName("sum_outgoing_qty")
	val sumOutgoingQty: Double? = null,

	@field:SerializedName("to_process_count")
	val toProcessCount: List<ToProcessCountItem>? = null,

	@field:SerializedName("sum_incoming_qty")
	val sumIncomingQty: Double? = null,

	@field:SerializedName("sum_qty_available")
	val sumQtyAvailable: Double? = null,

	@field:SerializedName("warehouse_id")
	val warehouseId: List<String>? = null,

	@field:SerializedName("quality_modules_installed")
	val qualityModulesInstalled: Boolean? = null,

	@field:SerializedName("wms_licensing_key")
	val wmsLicensingKey: String? = null,

	@field:SerializedName("quality_dashboard_sum")
	val qualityDashboardSum: Int?=null
) {
	override fun toString(): String {
		return "DashboardData(id=$id, sumOutgoingQty=$sumOutgoingQty, toProcessCount=$toProcessCount, " +
				"sumIncomingQty=$sumIncomingQty, sumQtyAvailable=$sumQtyAvailable, warehouseId=$warehouseId, " +
				"qualityModulesInstalled=$qualityModulesInstalled, wmsLicensingKey=$wmsLicensingKey, " +
				"qualityDashboardSum=$qualityDashboardSum)"
	}
}
