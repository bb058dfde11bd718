/*
 * Holds one leave record, with Gson's SerializedName annotations mapping its fields to JSON keys,
 * and lets it travel in a Parcel. writeToParcel writes the fields in a fixed order, and
 * LeaveHistoryModelCreator reads them back in that same order, so the two must change together.
 * The nested student is preceded by an int flag so that a null value survives the round trip.
 */
package com.albevo.android.jetpack.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LeaveHistoryModel(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("is_approved") var is_approved: Int = 0,
    @SerializedName("count") var count: Int = 0,
    @SerializedName("uuid") var uuid: String? = null,
    @SerializedName("date") var date: String? = null,
    @SerializedName("reason") var reason: String? = null,
    @SerializedName("begin_at") var begin_at: String? = null,
    @SerializedName("end_at") var end_at: String? = null,
    @SerializedName("student") var student: UserModel? = null
) : Parcelable {

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<LeaveHistoryModel> = LeaveHistoryModel.LeaveHistoryModelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.id)
        out.writeInt(this.is_approved)
        out.writeInt(this.count)
        out.writeString(this.uuid)
        out.writeString(this.date)
        out.writeString(this.reason)
        out.writeString(this.begin_at)
        out.writeString(this.end_at)
        // A 0 marks a null student. A 1 is followed by the student's own fields, which
        // createFromParcel reads back through UserModel.CREATOR only when the flag is not 0.
        if ((this.student) == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.student?.writeToParcel(out, flags)
        }

    }


    class LeaveHistoryModelCreator : Parcelable.Creator<LeaveHistoryModel> {

        override fun createFromParcel(parcel: Parcel): LeaveHistoryModel {
            // The arguments are read by position: ints for id, is_approved and count, then the
            // five strings, then the student flag. Reordering either side shifts every later value
            // onto the wrong field.
            return LeaveHistoryModel(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else UserModel.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<LeaveHistoryModel?> {
            return arrayOfNulls(size)
        }
    }

}
