/*
 * Holds one attendance record, filled from JSON by Gson under the serialized names and passed
 * between Android components as a Parcelable. writeToParcel writes id, uuid, date and isPresent in
 * that order, and ParcelCreator reads them back positionally, so both must change together.
 */
package com.albevo.android.jetpack.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import api.ApiClient
import com.google.gson.annotations.SerializedName

@Keep
data class AttendanceModel(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("uuid") var uuid: String? = null,
    @SerializedName("date") var date: String? = null,
    @SerializedName("is_present") var isPresent: Int = 0,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeInt(id)
        out.writeString(uuid)
        out.writeString(date)
        out.writeInt(isPresent)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AttendanceModel> = ParcelCreator()

        /**
         * Expects a top-level JSON array and returns one model per element.
         */
        fun fromJson(data: String): Array<AttendanceModel> {
            return ApiClient.getGson().fromJson(data, Array<AttendanceModel>::class.java)
        }
    }

    class ParcelCreator : Parcelable.Creator<AttendanceModel> {
        override fun createFromParcel(src: Parcel): AttendanceModel {
            return AttendanceModel(
                src.readInt(),
                src.readString(),
                src.readString(),
                src.readInt())
        }

        override fun newArray(size: Int): Array<AttendanceModel?> {
            return arrayOfNulls(size)
        }
    }
}
