/*
 * Rebuilds DataParameter objects from a Parcel through their Parcel constructor and supplies
 * null-filled arrays of the requested size.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable

import com.sunmi.rfid.entity.DataParameter

class DataParameterCreator : Parcelable.Creator<DataParameter> {

    override fun newArray(size: Int): Array<DataParameter?> {
        return arrayOfNulls(size)
    }

    override fun createFromParcel(parcel: Parcel): DataParameter {
        return DataParameter(parcel)
    }
}
