/*
 * Gson model of one batch record: its name, state, company, schedule and audit dates, and the
 * moves, move lines and pickings it groups as lists of BatchMoveItem, BatchMoveLineItem and
 * BatchPickingItem.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BatchDataItem(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("write_date")
    val writeDate: String? = null,
    @SerializedName("move")
    val move: List<BatchMoveItem>? = null,
    @SerializedName("write_uid")
    val writeUid: List<String>? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("is_wave")
    val isWave: Boolean? = null,
    @SerializedName("move_line")
    val moveLine: List<BatchMoveLineItem>? = null,
    @SerializedName("company")
    val company: String? = null,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("schedule_date")
    val scheduleDate: String? = null,
    @SerializedName("create_uid")
    val createUid: List<String>? = null,
    @SerializedName("create_date")
    val createDate: String? = null,
    @SerializedName("picking")
    val picking: List<BatchPickingItem>? = null
) {
    /**
     * Nested lists print through their elements' own toString, so a batch with many moves, lines
     * and pickings gives a long string.
     */
    override fun toString(): String {
        return "BatchDataItem(id=$id, writeDate=$writeDate, move=$move, writeUid=$writeUid, name=$name, isWave=$isWave, moveLine=$moveLine, company=$company, state=$state, scheduleDate=$scheduleDate, createUid=$createUid, createDate=$createDate, picking=$picking)"
    }
}
