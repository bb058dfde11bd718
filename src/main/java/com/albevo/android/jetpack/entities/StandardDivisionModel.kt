/*
 * Carries one standard-division record that Gson fills from the annotated JSON keys, and lets it
 * pass between Android components as a Parcelable. writeToParcel writes id, strengthCount and
 * uuid, then division, standard and todayAttendance. The creator reads them back in exactly that
 * order, so adding, removing or reordering a field in one place shifts every later read unless the
 * other changes too.
 */
package com.albevo.android.jetpack.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StandardDivisionModel(
    @field:SerializedName("id")
    var id : Int = 0,
    @field:SerializedName("strength_count")
    var strengthCount : Int = 0,
    @field:SerializedName("uuid")
    var uuid : String? = null,
    @field:SerializedName("division")
    var division : DivisionModel? = null,
    @field:SerializedName("standard")
    var standard : DivisionModel? = null,
    @field:SerializedName("today_attendance")
    var todayAttendance : DivisionModel? = null
) : Parcelable {
    override fun describeContents(): Int {
        return  0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(id)
            writeInt(strengthCount)
            writeString(uuid)
            // Each nullable model is preceded by a 0/1 presence flag
            if (division == null) writeInt(0) else {
                writeInt(1)
                // The !! holds because the null branch was taken above. DivisionModel.CREATOR must
                // read back exactly what this writes, or the next presence flag is read from the
                // wrong position.
                division!!.writeToParcel(this, flags)
            }
            if (standard == null) writeInt(0) else {
                writeInt(1)
                standard!!.writeToParcel(this, flags)
            }
            if (todayAttendance == null) writeInt(0) else {
                writeInt(1)
                todayAttendance!!.writeToParcel(this, flags)
            }
        }
    }

    class StandardDivisionModelCreator : Parcelable.Creator<StandardDivisionModel> {
        /**
         * Arguments are evaluated left to right, matching the write order. A flag of 0 gives null,
         * and nothing more is read for that field.
         */
        override fun createFromParcel(parcel: Parcel) : StandardDivisionModel {
            return StandardDivisionModel(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else DivisionModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else DivisionModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else DivisionModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<StandardDivisionModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StandardDivisionModel> = StandardDivisionModelCreator()
    }
}
