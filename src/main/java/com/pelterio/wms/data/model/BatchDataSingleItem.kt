/*
 * Describes one batch record as Gson reads it from JSON, with each property bound by its
 * serialized key to a field and the move, move line and picking lists built from their own model
 * classes.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key absent from the JSON leaves its field null.
 */
@Keep
data class BatchDataSingleItem(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("write_date")
	val writeDate: String? = null,

	@field:SerializedName("move")
	val move: List<BatchMoveSingleItem>? = null,

	@field:SerializedName("write_uid")
	val writeUid: List<String?>? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("is_wave")
	val isWave: Boolean? = null,

	@field:SerializedName("move_line")
	val moveLine: List<BatchMoveLineSingleItem>? = null,

	@field:SerializedName("company")
	val company: String? = null,

	@field:SerializedName("state")
	val state: String? = null,

	@field:SerializedName("schedule_date")
	val scheduleDate: String? = null,

	@field:SerializedName("create_uid")
	val createUid: List<String?>? = null,

	@field:SerializedName("create_date")
	val createDate: String? = null,

	@field:SerializedName("picking")
	val picking: List<BatchPickingSingleItem>? = null
) {
	/**
	 * Nested lists print through their elements' own toString.
	 */
	override fun toString(): String {
		return "BatchDataSingleItem(id=$id, writeDate=$writeDate, move=$move, writeUid=$writeUid, name=$name, isWave=$isWave, moveLine=$moveLine, company=$company, state=$state, scheduleDate=$scheduleDate, createUid=$createUid, createDate=$createDate, picking=$picking)"
	}
}
