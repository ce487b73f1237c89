/*
 * Describes one quality check on a product, with dates and IDs held as strings. Because it is
 * Serializable, implementations can go through Java serialization, and lotId is the only member
 * that can be reassigned after creation.
 */
package com.pelterio.wms.data.model.order

import java.io.Serializable

interface QualityCheck: Serializable {
    val additionalNote: String?
    val controlDate: String?
    val controlPoint: String?
    val controlPointId: String?
    val id: Int?
    val image: String?
    val instruction: String?
    var lotId: String?
    val measure: Float?
    val measureOn: String?
    val measureUnit: String?
    val name: String?
    val productId: String?
    val productName: String?
    val qualityState: String?
    val teamId: String?
    val teamName: String?
    val typeId: String?
    val typeName: String?

    companion object{
        // The companion defines three state values and five type values as plain strings, so any
        // match against them is exact and case-sensitive.
        const val QUALITY_STATE_TODO = "none"

        const val QUALITY_STATE_PASSED = "pass"

        const val QUALITY_STATE_FAILED = "fail"

        const val TYPE_TAKE_A_PICTURE = "Take a Picture"
        const val TYPE_WORKSHEET = "Worksheet"
        const val TYPE_PASS_FAIL = "Pass - Fail"
        const val TYPE_MEASURE = "Measure"
        const val TYPE_INSTRUCTIONS= "Instructions"
    }
}
