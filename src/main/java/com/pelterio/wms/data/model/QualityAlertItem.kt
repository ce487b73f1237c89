package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Model representing a Quality Alert Item
 */
@Keep
data class QualityAlertItem(

	@SerializedName("write_date")
	val writeDate: String,

	@SerializedName("message_partner_ids")
	val messagePartnerIds: List<MessagePartnerIdsItem>,

	@SerializedName("message_main_attachment_id")
	val messageMainAttachmentId: List<String>,

	@SerializedName("activity_date_deadline")
	val activityDateDeadline: String,

	@SerializedName("team_id")
	val teamId: List<String>,

	@SerializedName("activity_exception_decoration")
	val activityExceptionDecoration: String,

	@SerializedName("activity_state")
	val activityState: String,

	@SerializedName("message_has_error_counter")
	val messageHasErrorCounter: String,

	@SerializedName("activity_ids")
	val activityIds: List<String>,

	@SerializedName("picking_id")
	val pickingId: List<String>,

	@SerializedName("has_message")
	val hasMessage: Boolean,

	@SerializedName("product_id")
	val productId: List<String>,

	@SerializedName("date_close")
	val dateClose: String,

	@SerializedName("id")
	val id: Int,

	@SerializedName("create_date")
	val createDate: String,

	@SerializedName("message_attachment_count")
	val messageAttachmentCount: String,

	@SerializedName("tag_ids")
	val tagIds: List<String>,

	@SerializedName("date_assign")
	val dateAssign: String,

	@SerializedName("stage_id")
	val stageId: List<String>,

	@SerializedName("activity_user_id")
	val activityUserId: List<String>,

	@SerializedName("check_id")
	val checkId: List<String>,

	@SerializedName("activity_exception_icon")
	val activityExceptionIcon: String,

	@SerializedName("display_name")
	val displayName: String,

	@SerializedName("priority")
	val priority: String,

	@SerializedName("create_uid")
	val createUid: List<String>,

	@SerializedName("product_tmpl_id")
	val productTmplId: List<String>,

	@SerializedName("user_id")
	val userId: List<String>,

	@SerializedName("name")
	val name: String,

	@SerializedName("website_message_ids")
	val websiteMessageIds: String,

	@SerializedName("email_cc")
	val emailCc: String,

	@SerializedName("message_is_follower")
	val messageIsFollower: Boolean,

	@SerializedName("write_uid")
	val writeUid: List<String>,

	@SerializedName("description")
	val description: String,

	@SerializedName("my_activity_date_deadline")
	val myActivityDateDeadline: String,

	@SerializedName("title")
	val title: String,

	@SerializedName("message_unread")
	val messageUnread: String,

	@SerializedName("partner_id")
	val partnerId: List<String>,

	@SerializedName("lot_id")
	val lotId: List<String>,

	@SerializedName("workcenter_id")
	val workCenterId: List<String>,

	@SerializedName("action_corrective")
	val actionCorrective: String,

	@SerializedName("activity_type_icon")
	val activityTypeIcon: String,

	@SerializedName("message_has_sms_error")
	val messageHasSmsError: String,

	@SerializedName("reason_id")
	val reasonId: List<String>,

	@SerializedName("message_unread_counter")
	val messageUnreadCounter: String,

	@SerializedName("activity_type_id")
	val activityTypeId: List<String>,

	@SerializedName("message_has_error")
	val messageHasError: String,

	@SerializedName("action_preventive")
	val actionPreventive: String,

	@SerializedName("message_needaction")
	val messageNeedaction: String,

	@SerializedName("activity_summary")
	val activitySummary: String,

	@SerializedName("message_needaction_counter")
	val messageNeedactionCounter: String,

	@SerializedName("message_ids")
	val messageIds: List<String>
)
