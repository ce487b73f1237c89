/* Stand-in for the Sunmi RFID SDK's DataParameter (the device SDK is not served): the reader's key/value result. */
package com.sunmi.rfid.entity

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.parcel.DataParameterCreator

class DataParameter() : Parcelable {
    val values = Bundle()

    constructor(parcel: Parcel) : this() {
        parcel.readBundle(javaClass.classLoader)?.let { values.putAll(it) }
    }

    fun getString(key: String): String? = values.getString(key)

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeBundle(values)

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = DataParameterCreator()
    }
}
