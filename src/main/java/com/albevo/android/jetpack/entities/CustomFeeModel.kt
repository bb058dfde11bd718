/*
 * Holds a custom fee's id, name and due date, taken from JSON keys by Gson and passed between
 * components in a Parcel.
 */
package com.albevo.android.jetpack.entities

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class CustomFeeModel(
    @SerializedName("id")
    var id:Int = 0,

    @SerializedName("name")
    var name:String? = null,

    @SerializedName("due_date")
    var dueDate:String? = null
): Parcelable {
    companion object CREATOR : Parcelable.Creator<CustomFeeModel> {
        override fun createFromParcel(parcel: Parcel): CustomFeeModel {
            // Reads the values in the order writeToParcel writes them: id as an int, then name and
            // dueDate as strings. Reordering either side shifts every later value.
            return CustomFeeModel(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CustomFeeModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(dueDate)
    }
}
