/*
 * Carries one standard record that Gson fills from the annotated JSON keys, and that can travel
 * between Android components as a Parcelable. Each nullable Int is written as a 0/1 flag plus its
 * value. The strings go straight through writeString, which accepts null. createFromParcel reads
 * in the same order: id, uuid, convention, notation, strengthCount.
 */
package com.albevo.android.jetpack.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StandardModel(
    @field:SerializedName("id")
    var id : Int? = 0,
    @field:SerializedName("uuid")
    var uuid : String? = null,
    @field:SerializedName("convention")
    var convention : String? = null,
    @field:SerializedName("notation")
    var notation : String? = null,
    @field:SerializedName("strength_count")
    var strengthCount : Int? = 0
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // Each nullable value is preceded by a 0/1 presence flag
            if (id == null) writeInt(0) else {
                writeInt(1)
                // For example, id = 5 writes 1 then 5, while id = null writes only 0. So the
                // reader must check the flag before it reads a value.
                writeInt(id!!)
            }
            writeString(uuid)
            writeString(convention)
            writeString(notation)
            if (strengthCount == null) writeInt(0) else {
                writeInt(1)
                writeInt(strengthCount!!)
            }
        }
    }

    class StandardModelCreator : Parcelable.Creator<StandardModel> {
        override fun createFromParcel(parcel: Parcel): StandardModel {
            return StandardModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<StandardModel>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StandardModel> = StandardModelCreator()
    }
}
