/*
 * Reads the stored user detail and emits its name with the Base64-decoded image. Any decoding
 * failure, including a missing image, yields a null image.
 */
package com.pelterio.wms.ui.home

import android.util.Base64
import androidx.lifecycle.LiveDataScope
import com.pelterio.wms.data.model.user.WmsUser

internal suspend fun HomeViewModel.fetchUserDataSuspend(collector: LiveDataScope<WmsUser>){
    val data = orderDao.getUserDetail()
    val userDetail: WmsUser = WmsUser(data?.data?.name,(try {Base64.decode(data?.data?.image, Base64.DEFAULT)} catch (e: Throwable) {null}))
    collector.emit(userDetail)
}
