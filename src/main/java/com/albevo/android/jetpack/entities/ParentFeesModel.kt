/*
 * Carries one fees record (amounts, dates, a name, and nested session, concession, fine and status
 * entries) between JSON and Android parcels. Gson maps the snake_case keys onto the fields, with
 * all amounts kept as strings, and fromJson parses a JSON string through the instance returned by
 * ApiClient.getInstance(). writeToParcel and ParcelCreator.createFromParcel form a matched pair.
 * Scalar fields go first in a fixed order, then each nested FeesCommonModel value or list behind
 * an int presence flag, so the reader must consume exactly the writer's sequence.
 */
package com.albevo.android.jetpack.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import api.ApiClient
import com.google.gson.annotations.SerializedName

@Keep
data class ParentFeesModel(
        @SerializedName("id") var id: Int=0,
        @SerializedName("uuid") var uuid: String?=null,
        @SerializedName("payable") var payable: String?=null,
        @SerializedName("paid") var paid: String?=null,
        @SerializedName("facility_fees") var monthlyDue: String?=null,
        @SerializedName("transport_fees") var transportFees: String?=null,
        @SerializedName("pre_due") var preDue: String?=null,
        @SerializedName("pre_bal") var preBal: String?=null,
        @SerializedName("due") var totalDue: String?=null,
        @SerializedName("fine") var fine: String?=null,
        @SerializedName("deduction") var deduction: String?=null,
        @SerializedName("due_date") var dueDate: String="",
        @SerializedName("month") var month: String="",
        @SerializedName("name") var customName: String="",
        @SerializedName("academic_session") var academicSession: FeesCommonModel?=null,
        @SerializedName("student_concessions") var studentConcession: ArrayList<FeesCommonModel>?=null,
        @SerializedName("student_fines") var studentFines: ArrayList<FeesCommonModel>?=null,
        @SerializedName("pay_status") var paymentStatus: FeesCommonModel?=null,
): Parcelable {
    /**
     * Declared in the body, so it is left out of the data class equals, hashCode and copy. It is
     * also never parcelled, so it comes back false after a parcel round trip.
     */
    @Transient
    var selected = false

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParentFeesModel> = ParcelCreator()
        fun fromJson(data: String): ParentFeesModel {
            return ApiClient.getInstance().fromJson(data, ParentFeesModel::class.java)
        }
    }

    override fun describeContents() = 0

    /**
     * The write order here is the contract createFromParcel reads back. Reordering or adding a
     * field on one side only shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(uuid)
        out.writeString(payable)
        out.writeString(paid)
        out.writeString(monthlyDue)
        out.writeString(transportFees)
        out.writeString(preDue)
        out.writeString(preBal)
        out.writeString(totalDue)
        out.writeString(fine)
        out.writeString(deduction)
        out.writeString(dueDate)
        out.writeString(month)
        out.writeString(customName)
        // A 0 or 1 presence flag precedes each nullable nested value, so null survives as null
        // rather than as an empty record.
        if (academicSession == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            academicSession?.writeToParcel(out, flags)
        }
        if (studentConcession == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The list is written as flag, size, then records. For example, two concessions write
            // 1, 2, then two FeesCommonModel payloads; an empty list writes 1, 0 and stays
            // distinct from null.
            out.writeInt(studentConcession?.size ?: 0)
            studentConcession?.forEach { model ->
                model.writeToParcel(out, flags)
            }
        }
        if (studentFines == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(studentFines?.size ?: 0)
            studentFines?.forEach { model ->
                model.writeToParcel(out, flags)
            }
        }
        if (paymentStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            paymentStatus?.writeToParcel(out, flags)
        }
    }

    class ParcelCreator : Parcelable.Creator<ParentFeesModel> {
        override fun createFromParcel(parcel: Parcel): ParentFeesModel {
            // The reads follow writeToParcel's order. The !! on dueDate, month and customName
            // holds because the writer always stores them non-null; a parcel carrying null there
            // would throw NullPointerException.
            val list0 = ParentFeesModel(
                id = parcel.readInt(),
                uuid = parcel.readString(),
                payable = parcel.readString(),
                paid = parcel.readString(),
                monthlyDue = parcel.readString(),
                transportFees = parcel.readString(),
                preDue = parcel.readString(),
                preBal = parcel.readString(),
                totalDue = parcel.readString(),
                fine = parcel.readString(),
                deduction = parcel.readString(),
                dueDate = parcel.readString()!!,
                month = parcel.readString()!!,
                customName = parcel.readString()!!
            )
            // A zero flag skips the read and leaves the constructor's null default in place.
            if (parcel.readInt() != 0) {
                list0.academicSession = FeesCommonModel.CREATOR.createFromParcel(parcel)
            }
            if (parcel.readInt() != 0) {
                // The count sizes the list and bounds the loop; with zero the loop body never runs
                // and an empty list is assigned.
                val count = parcel.readInt()
                val innerList = ArrayList<FeesCommonModel>(count)
                for (index in 0 until count) {
                    innerList.add(FeesCommonModel.CREATOR.createFromParcel(parcel))
                }
                list0.studentConcession = innerList
            }
            if (parcel.readInt() != 0) {
                val count = parcel.readInt()
                val innerList = ArrayList<FeesCommonModel>(count)
                for (index in 0 until count) {
                    innerList.add(FeesCommonModel.CREATOR.createFromParcel(parcel))
                }
                list0.studentFines = innerList
            }
            if (parcel.readInt() != 0) {
                list0.paymentStatus = FeesCommonModel.CREATOR.createFromParcel(parcel)
            }
            return list0
        }

        /**
         * Part of the Parcelable.Creator contract; it returns a null-filled array of the requested
         * length.
         */
        override fun newArray(size: Int): Array<ParentFeesModel?> {
            return arrayOfNulls(size)
        }

    }
}
