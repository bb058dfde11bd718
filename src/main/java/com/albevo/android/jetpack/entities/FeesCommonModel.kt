/*
 * Holds one fee record as parsed from JSON by Gson, each property bound to the key in its
 * @SerializedName, and passes it between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel form one pair: the first flattens the id as an int followed by eight
 * nullable strings, and the second rebuilds the object from them in the same order.
 */
package com.albevo.android.jetpack.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FeesCommonModel(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("uuid")
    var uuid: String? = null,
    @SerializedName("session")
    var session: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("month")
    var month: String? = null,
    @SerializedName("deduction")
    var deduction: String? = null,
    @SerializedName("charge")
    var charge: String? = null,
    @SerializedName("pay")
    var paidBy: String? = null,
    @SerializedName("status")
    var status: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeesCommonModel> = object : Parcelable.Creator<FeesCommonModel> {
            override fun createFromParcel(parcel: Parcel): FeesCommonModel {
                // The arguments are positional and must follow the write order exactly, because a
                // Parcel keeps no field names; swapping two strings here would silently swap their
                // values.
                return FeesCommonModel(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            // Android uses this to size arrays when it unparcels a list of these objects.
            override fun newArray(size: Int): Array<FeesCommonModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // writeString accepts null and readString gives it back, so null properties round-trip
        // unchanged.
        parcel.writeString(uuid)
        parcel.writeString(session)
        parcel.writeString(name)
        parcel.writeString(month)
        parcel.writeString(deduction)
        parcel.writeString(charge)
        // This holds the JSON "pay" value.
        parcel.writeString(paidBy)
        parcel.writeString(status)
    }

}
