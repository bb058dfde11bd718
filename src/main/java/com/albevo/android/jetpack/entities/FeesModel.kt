/*
 * Models a fee summary that combines dues amounts kept as strings, a due date, the current month,
 * a list of ParentFeesModel entries and a list of StudentTeacherModel entries, parsed by Gson and
 * passed between components as a Parcelable. writeToParcel writes scalars first, then each list as
 * a count followed by its elements. CREATOR reads them back in that same order. Each element is
 * written by its own writeToParcel and read by its type's CREATOR, so those pairs have to match
 * too.
 */
package com.albevo.android.jetpack.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FeesModel(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("uuid")
    var uuid: String? = null,
    @SerializedName("dues")
    var monthlyDues: String = "0.00",
    @Transient
    var totalDues: Int = 0,
    @SerializedName("custom_fees")
    var customDues: String = "0",
    @SerializedName("previous_balance")
    var previousBalance: String = "0",
    @SerializedName("due_date")
    var dueDate: String = "",
    @SerializedName("curMonth")
    var curMonth: String = "",
    @SerializedName("fee")
    var feeDataModel: ArrayList<ParentFeesModel> = ArrayList(),
    @SerializedName("stdnts")
    var studentModels: ArrayList<StudentTeacherModel> = ArrayList()
) : Parcelable {

    /**
     * This is declared outside the constructor and left out of writeToParcel, so it is false on
     * every unparceled copy and is not part of equals or copy.
     */
    @Transient
    var selected: Boolean = false

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeesModel> = object : Parcelable.Creator<FeesModel> {
            override fun createFromParcel(parcel: Parcel): FeesModel {
                val id = parcel.readInt()
                val uuid = parcel.readString()
                // The non-null assertion holds for data written by writeToParcel, because these
                // properties are non-null Strings.
                val monthlyDues = parcel.readString()!!
                val totalDues = parcel.readInt()
                val customDues = parcel.readString()!!
                val previous_balance = parcel.readString()!!
                val due_date = parcel.readString()!!
                val curMonth = parcel.readString()!!
                // This is the count prefix written before the elements. For example, two fee
                // entries are written as 2 followed by two records, and this reads 2 and then
                // loops twice.
                val size = parcel.readInt()
                val parentFeesModels =
                    ArrayList<ParentFeesModel>(size).apply {
                        repeat(size) {
                            add(ParentFeesModel.CREATOR.createFromParcel(parcel))
                        }
                    }
                // The student list can only be read after all fee entries have been consumed,
                // because its count follows them in the stream.
                val feesModelSize = parcel.readInt()
                val studentTeacherModels = ArrayList<StudentTeacherModel>(feesModelSize).apply {
                    repeat(feesModelSize) {
                        add(StudentTeacherModel.CREATOR.createFromParcel(parcel))
                    }
                }
                return FeesModel(
                    id,
                    uuid,
                    monthlyDues,
                    totalDues,
                    customDues,
                    previous_balance,
                    due_date,
                    curMonth,
                    parentFeesModels,
                    studentTeacherModels
                )
            }

            override fun newArray(size: Int): Array<FeesModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(uuid)
        parcel.writeString(monthlyDues)
        // This value gets to other components only through the Parcel, since JSON parsing never
        // sets it.
        parcel.writeInt(totalDues)
        parcel.writeString(customDues)
        parcel.writeString(previousBalance)
        parcel.writeString(dueDate)
        parcel.writeString(curMonth)
        // The size has to come before the elements so that createFromParcel knows how many records
        // to read.
        parcel.writeInt(feeDataModel.size)
        feeDataModel.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(studentModels.size)
        studentModels.forEach {
            it.writeToParcel(parcel, flags)
        }
    }
}
