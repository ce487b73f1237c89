/*
 * Fills the landing header from a user detail response or gates delivery of a single-use event,
 * depending on the id passed at construction. Both branches cast target and argument to fixed
 * types, so the caller must pair each id with matching objects or a ClassCastException is thrown.
 */
package com.pelterio.wms.ui.landing

import android.util.Base64
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.pelterio.wms.R
import com.pelterio.wms.data.model.UserDetailResponse
import com.pelterio.wms.utils.SingleLiveEvent
import com.bumptech.glide.Glide
import de.hdodenhof.circleimageview.CircleImageView

/**
 * Shared observer: id 0 binds the user details to the landing header,
 * any other id forwards a pending [SingleLiveEvent] value to the wrapped observer.
 */
class LandingObserver(val id: Int, val target: Any, val argument: Any) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (id) {
            0 -> {
                // A null value still stores the looked-up views on the fragment but leaves their
                // content unchanged.
                val response = value as UserDetailResponse?
                val fragment = target as LandingFragment
                val view = argument as View
                fragment.profileImage = view.findViewById<CircleImageView>(R.id.camera_button)
                fragment.headerText = view.findViewById<TextView>(R.id.tvTitle)
                val userDetailData = response?.data
                if (response != null && userDetailData != null) {
                    // Only a non-empty image is decoded: its Base64 text becomes bytes that Glide
                    // loads into the circular image view.
                    if (!userDetailData.image.equals("", false)) {
                        val bytes = Base64.decode(userDetailData.image, Base64.DEFAULT)
                        Glide.with(fragment.profileImage!!.context).load(bytes).into(fragment.profileImage!!)
                    }
                    if (!userDetailData.name.equals("", false)) {
                        fragment.headerText?.text = userDetailData.name
                    }
                }
            }
            else -> {
                val singleLiveEvent = target as SingleLiveEvent<*>
                @Suppress("UNCHECKED_CAST")
                val observer = argument as Observer<Any?>
                // The atomic swap clears the pending flag, so only the first change after the
                // event was set reaches the wrapped observer, and later calls are dropped.
                if (singleLiveEvent.pending.compareAndSet(true, false)) {
                    observer.onChanged(value)
                }
            }
        }
    }
}
