/*
 * Holds one student or teacher record: Gson fills it from JSON through fromJson, and Android
 * passes it between components as a Parcelable. writeToParcel writes the fields in a fixed order,
 * and Creator.createFromParcel must read them back in exactly that order and with the same types.
 * The attendance list goes in as a count followed by its entries, and today's attendance goes in
 * behind a presence flag. Because both fields are transient, Gson skips totalDues and selected.
 */
package com.albevo.android.jetpack.entities

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import api.ApiClient
import com.google.gson.annotations.SerializedName

@Keep
data class StudentTeacherModel(
    @SerializedName("id") var id: Int = 0,
    @SerializedName ("uuid") var uuid: String = "",
    @SerializedName ("photo") var image: String? = null,
    @SerializedName ("name") var name: String? = null,
    @SerializedName ("due") var monthlyDues: String? = null,
    @SerializedName ("roll_no") var rollNo: String? = null,
    @Transient var totalDues: Int = 0,
    @SerializedName ("custom_fee") var customDues: String? = null,
    @SerializedName ("previous_balance") var previousBalance: String? = null,
    @SerializedName ("admission_no") var admissionNo: Int = 0,
    @SerializedName("notation") var notation: String = "",
    @SerializedName("leaves") var leaves: Int = 0,
    @SerializedName("absent") var absent: Int = 0,
    @SerializedName("present") var present: Int = 0,
    @SerializedName("total") var total: Int = 0,
    @SerializedName("dueDate") var dueDate: String? = null,
    @SerializedName("account") var accountNo: Int = 0,
    @SerializedName("session") var session: String = "",
    @SerializedName("url") var baseUrl: String = "",
    @SerializedName("class") var className: String = "",
    @SerializedName("section") var section: String = "",
    @SerializedName("student_attendances") var attendance : ArrayList<AttendanceModel> = ArrayList(),
    @SerializedName ("student_today_attendance") var todayAttendance: AttendanceModel? = null
) : Parcelable {
    /**
     * This flag is neither serialized by Gson nor written to the parcel, so it always comes back
     * false after a parcel round trip.
     */
    @Transient
    var selected:Boolean = false

    class Creator : Parcelable.Creator<StudentTeacherModel> {
        /**
         * Arguments follow the constructor order, which matches the write order in writeToParcel.
         * Strings written from non-null fields are read back with !!.
         */
        override fun createFromParcel(source: Parcel): StudentTeacherModel =
            StudentTeacherModel(
                source.readInt(),
                source.readString()!!,
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readInt(),
                source.readString()!!,
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readString(),
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                arrayListOf<AttendanceModel>().apply {
                    // The count written before the list tells how many AttendanceModel records
                    // follow inline. For example, a count of 2 means two records are decoded
                    // before the presence flag for todayAttendance is read.
                    repeat(source.readInt()) {
                        add(
                            AttendanceModel.CREATOR.createFromParcel(
                                source
                            )
                        )
                    }
                },
                if(source.readInt() == 0) null else AttendanceModel.CREATOR.createFromParcel(source)
                )

        override fun newArray(size: Int): Array<StudentTeacherModel?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StudentTeacherModel> = Creator()

        /**
         * Parses with the Gson instance returned by ApiClient, so transient fields keep their
         * defaults: totalDues is 0 and selected is false.
         */
        fun fromJson(data:String):StudentTeacherModel{
            return ApiClient.Companion.getGson().fromJson(data, StudentTeacherModel::class.java)
        }
    }


    override fun describeContents(): Int = 0

    /**
     * Any field added or reordered here must change createFromParcel in the same way, or every
     * later read would take the wrong value.
     */
    override fun writeToParcel(dest: Parcel, f: Int) {
        dest.writeInt(id)
        dest.writeString(uuid)
        dest.writeString(image)
        dest.writeString(name)
        dest.writeString(monthlyDues)
        dest.writeString(rollNo)
        dest.writeInt(totalDues)
        dest.writeString(customDues)
        dest.writeString(previousBalance)
        dest.writeInt(admissionNo)
        dest.writeString(notation)
        dest.writeInt(leaves)
        dest.writeInt(absent)
        dest.writeInt(present)
        dest.writeInt(total)
        dest.writeString(dueDate)
        dest.writeInt(accountNo)
        dest.writeString(session)
        dest.writeString(baseUrl)
        dest.writeString(className)
        dest.writeString(section)
        dest.writeInt(attendance.size)
        // map is used only for its side effect, with each entry serializing itself directly after
        // the count.
        attendance.map { it.writeToParcel(dest, f) }
        // A 0 or 1 flag marks whether a nullable todayAttendance follows, and the reader checks it
        // before decoding.
        if(todayAttendance==null) {
            dest.writeInt(0)
        }
        else{
            dest.writeInt(1)
            todayAttendance?.writeToParcel(dest, f)
        }
    }
}
