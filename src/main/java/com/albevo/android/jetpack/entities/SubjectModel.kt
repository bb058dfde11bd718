/*
 * Holds a subject record whose JSON name field maps to title. It is built by Gson and passed in a
 * Parcel as an int and two nullable strings.
 */
package com.albevo.android.jetpack.entities

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class SubjectModel(
    @SerializedName("id") var id:Int = 0,
    @SerializedName("uuid") var uuid:String? = null,
    @SerializedName("name") var title:String? = null
):Parcelable{
    class Creator :Parcelable.Creator<SubjectModel>{
        /**
         * The read order (id, uuid, title) must match writeToParcel exactly.
         */
        override fun createFromParcel(source: Parcel): SubjectModel =
            SubjectModel(source.readInt(), source.readString(), source.readString())

        override fun newArray(size: Int): Array<SubjectModel?> = arrayOfNulls(size)

    }

    companion object{
        @JvmField
        val CREATOR:Parcelable.Creator<SubjectModel> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, f: Int) {
        dest.writeInt(id)
        dest.writeString(uuid)
        dest.writeString(title)
    }
}
