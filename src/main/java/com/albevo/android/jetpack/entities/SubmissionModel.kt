/*
 * Describes a homework submission that Gson fills from JSON and that can be passed between Android
 * components as a Parcelable. writeToParcel writes the fields in a fixed order, and
 * SubmissionCreator reads them back in that same order. Media files and the optional student are
 * written by their own parcel code, preceded by a count or a presence flag.
 */
package com.albevo.android.jetpack.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SubmissionModel(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("uuid")
    var uuid: String = "",
    @SerializedName("date")
    var date: String? = null,
    @SerializedName("time")
    var time: String? = null,
    @SerializedName("hw_submit")
    var submissionUrl: ArrayList<String> = arrayListOf(),

    var mediaList: ArrayList<FileModel> = arrayListOf(),

    @SerializedName("remark")
    var remark: String? = null,

    @SerializedName("student")
    var student: StudentTeacherModel? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(uuid)
        parcel.writeString(date)
        parcel.writeString(time)
        parcel.writeStringList(submissionUrl)
        // The count goes before the items so the reader knows how many FileModel records follow;
        // with three files it writes 3, then three records.
        parcel.writeInt(mediaList.size)
        mediaList.forEach {
            it.writeToParcel(parcel,flags)
        }
        parcel.writeString(remark)
        // The flag 0 or 1 lets the reader return null for student without trying to read a record.
        if (student == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            student!!.writeToParcel(parcel,flags)
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubmissionModel> = SubmissionCreator()
    }

    class SubmissionCreator : Parcelable.Creator<SubmissionModel> {
        override fun createFromParcel(parcel: Parcel): SubmissionModel {
            // Constructor arguments must be read in the exact order writeToParcel wrote them, or
            // every later field is misread.
            return SubmissionModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList() as ArrayList<String>,
                ArrayList<FileModel>().apply {
                    // Reads the count written before the media items.
                    val temp=parcel.readInt()
                    for(i in 0 until temp){
                        this.add(FileModel.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString(),
                if (parcel.readInt() == 0) null else StudentTeacherModel.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Returns an array of nulls of the requested length.
         */
        override fun newArray(size: Int): Array<SubmissionModel?> {
            return Array(size){null}
        }
    }
}
