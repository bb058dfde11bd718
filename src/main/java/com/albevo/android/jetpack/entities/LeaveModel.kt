/*
 * Carries one leave entry's count, timestamp, reasons, start, end and student as a Parcelable.
 * writeToParcel and LeaveModelCreator.createFromParcel use the same order: one int, four strings,
 * then a student flag. A field added to one must be added to the other at the same position.
 */
package com.albevo.android.jetpack.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class LeaveModel(
    var count: Int = 0,

    var timestamp: String? = null,

    var reasons: String? = null,

    var start: String? = null,

    var end: String? = null,

    var student: StudentTeacherModel? = null
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LeaveModel> = LeaveModel.LeaveModelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.count)
        out.writeString(this.timestamp)
        out.writeString(this.reasons)
        out.writeString(this.start)
        out.writeString(this.end)
        // The int flag lets a null student round-trip. A 0 means no data follows; a 1 means
        // StudentTeacherModel's fields follow and are read by its CREATOR.
        if((this.student) == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            this.student?.writeToParcel(out, flags)
        }
    }

   class LeaveModelCreator : Parcelable.Creator<LeaveModel> {

        override fun createFromParcel(parcel: Parcel): LeaveModel {
            return LeaveModel(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else StudentTeacherModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<LeaveModel?> {
            return arrayOfNulls(size)
        }
    }
}
