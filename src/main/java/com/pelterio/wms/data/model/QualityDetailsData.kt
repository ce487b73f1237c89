/*
 * Holds the quality details payload as three groups, quality checks, quality alerts and control
 * points, each with a status flag, a message and an item list.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QualityDetailsData(

    @SerializedName("id"                )
    val id                      :  Int                      ,
    @SerializedName("quality_check_status"    )
    val qualityCheckStatus      :  Boolean                  ,
    @SerializedName("quality_alert_status"    )
    val qualityAlertStatus      :  Boolean                  ,
    @SerializedName("quality_alert_message"   )
    val qualityAlertMessage     :  String                   ,
    @SerializedName("control_point_status"    )
    val controlPointStatus      :  Boolean                  ,
    @SerializedName("quality_alert"           )
    val qualityAlert            :  List<QualityAlertItem>   ,
    @SerializedName("quality_check_message"   )
    val qualityCheckMessage     :  String                   ,
    @SerializedName("control_point"           )
    val controlPoint            :  List<ControlPointItem>   ,
    @SerializedName("control_point_message"   )
    val controlPointMessage     :  String                   ,
    @SerializedName("quality_check"           )
    val qualityCheck            :  List<QualityCheckItem>


)
