/*
 * Holds one record's identity, dues, attendance counts and class details, filled from JSON by Gson
 * through the SerializedName keys and passed between Android components as a Parcelable. A Parcel
 * is read by position, so writeToParcel and ParcelCreator.createFromParcel must handle the same
 * fields in the same order with the same types. Any new field has to be added at the matching spot
 * in both. Nested AttendanceModel values are written by their own writeToParcel and read back
 * through AttendanceModel.CREATOR.
 */
package com.albevo.android.jetpack.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TeacherModel(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("uuid")
    var uuid: String? = null,
    @SerializedName("photo")
    var image: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("due")
    var monthlyDues: String? = null,
    @SerializedName("roll_no")
    var rollNo: String? = null,
    @Transient
    var totalDues: Int = 0,
    @SerializedName("custom_fee")
    var customDues: String? = null,
    @SerializedName("previous_balance")
    var previousBalance: String? = null,
    @SerializedName("admission_no")
    var admissionNo: Int = 0,
    @SerializedName("leaves")
    var leaves: Int = 0,
    @SerializedName("absent")
    var absent: Int = 0,
    @SerializedName("present")
    var present: Int = 0,
    @SerializedName("total")
    var total: Int = 0,
    @SerializedName("dueDate")
    var dueDate: String? = null,
    @SerializedName("account")
    var accountNo: String? = null,
    @SerializedName("session")
    var session: String = "",
    @SerializedName("url")
    var baseUrl: String = "",
    @SerializedName("class")
    var className: String = "",
    @SerializedName("section")
    var section: String = "",
    @SerializedName("student_attendances")
    var attendance: ArrayList<AttendanceModel> = arrayListOf(),
    @SerializedName("student_today_attendance")
    var todayAttendance: AttendanceModel? = null
): Parcelable{

    /**
     * Transient, so Gson skips it. It is also not written to the parcel, so it comes back false
     * after any round trip.
     */
    @Transient
    var selected = false

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(uuid)
        out.writeString(image)
        out.writeString(name)
        out.writeString(monthlyDues)
        out.writeString(rollNo)
        out.writeInt(totalDues)
        out.writeString(customDues)
        out.writeString(previousBalance)
        out.writeInt(admissionNo)
        out.writeInt(leaves)
        out.writeInt(absent)
        out.writeInt(present)
        out.writeInt(total)
        out.writeString(dueDate)
        out.writeString(accountNo)
        out.writeString(session)
        out.writeString(baseUrl)
        out.writeString(className)
        out.writeString(section)

        // The size goes first so the reader knows how many AttendanceModel entries follow. An
        // empty list writes only 0.
        out.writeInt(attendance.size)
        attendance.forEach {
            it.writeToParcel(out, flags)
        }

        // 0 marks a missing today's attendance, 1 a following one
        if(todayAttendance == null) out.writeInt(0)
        else{
            // For example, a present value writes 1 followed by its own fields, while null writes
            // just 0 with nothing after it.
            out.writeInt(1)
            todayAttendance!!.writeToParcel(out, flags)
        }
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<TeacherModel> = ParcelCreator()
    }

    class ParcelCreator: Parcelable.Creator<TeacherModel>{
        /**
         * Each read must match the type and order of the writes in writeToParcel. Swapping two
         * reads would shift every later value.
         */
        override fun createFromParcel(parcel: Parcel): TeacherModel {
            val id = parcel.readInt()
            val uuid = parcel.readString()
            val photo = parcel.readString()
            val name = parcel.readString()
            val monthlyDues = parcel.readString()
            val rollNo = parcel.readString()
            val totalDues = parcel.readInt()
            val customDues = parcel.readString()
            val previousBalance = parcel.readString()
            val admissionNo = parcel.readInt()
            val leaves = parcel.readInt()
            val absent = parcel.readInt()
            val present = parcel.readInt()
            val total = parcel.readInt()
            val dueDate = parcel.readString()
            val accountNo = parcel.readString()
            val session = parcel.readString()
            val baseUrl = parcel.readString()
            val className = parcel.readString()
            val section = parcel.readString()

            val list: ArrayList<AttendanceModel>
            // n comes from the size prefix and is used as the initial capacity. Exactly n nested
            // models are read in list order.
            val n = parcel.readInt()
            list = ArrayList(n)
            for(i in 0 until n){
                list.add(AttendanceModel.CREATOR.createFromParcel(parcel))
            }

            var todayAttendanceModel: AttendanceModel? = null
            // Any non-zero marker is taken to mean that a today's-attendance model follows,
            // matching the 1 written above.
            val i = parcel.readInt()
            if(i!=0){
                todayAttendanceModel = AttendanceModel.CREATOR.createFromParcel(parcel)
            }

            // The four !! casts rely on session, baseUrl, className and section being non-null
            // types, so readString returns the non-null strings that were written.
            return TeacherModel(
                id,
                uuid,
                photo,
                name,
                monthlyDues,
                rollNo,
                totalDues,
                customDues,
                previousBalance,
                admissionNo,
                leaves,
                absent,
                present,
                total,
                dueDate,
                accountNo,
                session!!,
                baseUrl!!,
                className!!,
                section!!,
                list,
                todayAttendanceModel
            )
        }

        /**
         * Returns a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<TeacherModel?> = arrayOfNulls(size)
    }
}
