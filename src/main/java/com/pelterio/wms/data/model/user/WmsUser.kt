package com.pelterio.wms.data.model.user

/** The signed-in user shown in the drawer header: name and decoded picture bytes. */
data class WmsUser(val userName: String?, val base64Image: ByteArray?)
