package com.pelterio.wms.data.model.user

/** The signed-in user as the home screen shows it: name and decoded picture. */
data class WmsUser(val name: String?, val image: ByteArray?)
