/*
 * Holds one division record read from JSON by Gson, with the JSON key class stored in className,
 * and lets it travel through a Parcel. The parcel layout is one int, six strings and a final int,
 * written and read in constructor order.
 */
package com.albevo.android.jetpack.entities

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class DivisionModel(
    @SerializedName("id")
    var id:Int = 0,

    @SerializedName("uuid")
    var uuid: String? = null,

    @SerializedName("section")
    var section:String? = null,

    @SerializedName("date")
    var date:String? = null,

    @SerializedName("notation")
    var notation:String? = null,

    @SerializedName("class")
    var className:String? = null,

    @SerializedName("color")
    var color:String? = null,

    @SerializedName("is_taken")
    var isTaken:Int = 0

): Parcelable {
    companion object CREATOR : Parcelable.Creator<DivisionModel> {
        override fun createFromParcel(parcel: Parcel): DivisionModel {
            // The arguments follow constructor order to match writeToParcel: id, uuid, section,
            // date, notation, className, color, then isTaken. A null string comes back as null.
            return DivisionModel(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<DivisionModel?> {
            return arrayOfNulls(size)
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * This must stay in step with createFromParcel. A new property has to go in at the same
     * position on both sides, or every later value is read into the wrong field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(uuid)
        dest.writeString(section)
        dest.writeString(date)
        dest.writeString(notation)
        dest.writeString(className)
        dest.writeString(color)
        dest.writeInt(isTaken)
    }

}
