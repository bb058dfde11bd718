package com.albevo.android.jetpack.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class FeesCommonModel(
    @c_2("id")
    var id: Int = 0,
    @c_2("uuid")
    var uuid: String? = null,
    @c_2("session")
    var session: String? = null,
    @c_2("name")
    var name: String? = null,
    @c_2("month")
    var month: String? = null,
    @c_2("deduction")
    var deduction: String? = null,
    @c_2("charge")
    var charge: String? = null,
    @c_2("pay")
    var paidBy: String? = null,
    @c_2("status")
    var status: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeesCommonModel> = object : Parcelable.Creator<FeesCommonModel> {
            // Reads fields positionally, in the exact order writeToParcel writes them: one Int,
            // then eight strings. Reordering either side shifts every later field.
            override fun createFromParcel(parcel: Parcel): FeesCommonModel {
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

            override fun newArray(size: Int): Array<FeesCommonModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nullable strings are written as they are, and readString returns them as null, so null
     * fields survive the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(uuid)
        parcel.writeString(session)
        parcel.writeString(name)
        parcel.writeString(month)
        parcel.writeString(deduction)
        parcel.writeString(charge)
        parcel.writeString(paidBy)
        parcel.writeString(status)
    }

}
