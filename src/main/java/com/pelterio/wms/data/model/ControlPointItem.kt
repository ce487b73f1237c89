/*
 * Gson model of one quality control point, holding its measurement settings, frequency,
 * tolerances, norm, team, company and audit fields, plus lists of linked products, operations and
 * product categories. Most values are plain strings, including the tolerance bounds and frequency
 * values, so any numeric use needs parsing first. The audit user fields are string lists rather
 * than single ids.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ControlPointItem(

	@field:SerializedName("measure_on")
	val measureOn: String,

	@field:SerializedName("write_date")
	val writeDate: String,

	@field:SerializedName("write_uid")
	val writeUid: List<String>,

	@field:SerializedName("norm_unit")
	val normUnit: String,

	@field:SerializedName("measure_frequency_type")
	val measureFrequencyType: String,

	@field:SerializedName("measure_frequency_value")
	val measureFrequencyValue: String,

	@field:SerializedName("team")
	val team: String,

	@field:SerializedName("title")
	val title: String,

	@field:SerializedName("create_uid")
	val createUid: List<String>,

	@field:SerializedName("tolerance_max")
	val toleranceMax: String,

	@field:SerializedName("test_type")
	val testType: String,

	@field:SerializedName("products")
	val products: List<QualityProductsItem>,

	@field:SerializedName("measure_frequency_unit_value")
	val measureFrequencyUnitValue: String,

	@field:SerializedName("norm")
	val norm: String,

	@field:SerializedName("operations")
	val operations: List<QualityOperationsItem>,

	@field:SerializedName("product_categories")
	val productCategories: List<QualityProductCategoriesItem>,

	@field:SerializedName("name")
	val name: String,

	@field:SerializedName("company")
	val company: String,

	@field:SerializedName("id")
	val id: Int,

	@field:SerializedName("create_date")
	val createDate: String,

	@field:SerializedName("measure_frequency_unit")
	val measureFrequencyUnit: String,

	@field:SerializedName("tolerance_min")
	val toleranceMin: String
)
