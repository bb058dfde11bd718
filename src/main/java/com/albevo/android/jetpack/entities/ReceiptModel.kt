/*
 * Holds one fee receipt that Gson decodes from JSON through the SerializedName keys, and lets it
 * travel through a Parcel. writeToParcel writes the scalar fields in constructor order, then three
 * nullable nested models, each after a 0/1 presence flag. Creator.createFromParcel reads them back
 * in exactly that order. parseArray turns a JSON array string into an array of receipts.
 */
package com.albevo.android.jetpack.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import api.ApiClient
import com.google.gson.annotations.SerializedName

@Keep
data class ReceiptModel(
    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("academic_session_id")
    var sessionId: Int = 0,

    @SerializedName("uuid")
    var uuid: String? = null,

    @SerializedName("date")
    var date: String? = null,

    @SerializedName("date_time")
    var dateTime: String? = null,

    @SerializedName("receipt_no")
    var receiptNo: String? = null,

    @SerializedName("amount")
    var amount: String? = null,

    @SerializedName("receiptable_type")
    var feeType: String? = null,

    @SerializedName("pay_type")
    var payType: FeesCommonModel? = null,

    @SerializedName("academic_session")
    var session: FeesCommonModel? = null,

    @SerializedName("student")
    var studentModel: StudentTeacherModel? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of writes is the parcel layout. createFromParcel passes its reads to the
     * constructor by position, so reordering, adding or removing a write here without the same
     * change there shifts every later value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(sessionId)
        out.writeString(uuid)
        out.writeString(date)

        out.writeString(dateTime)
        out.writeString(receiptNo)
        out.writeString(amount)
        out.writeString(feeType)

        // A 0 flag means null and nothing follows it. A 1 flag is followed by the nested model's
        // own parcel data, so a null payType writes just 0.
        when {
            payType == null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                payType!!.writeToParcel(out, flags)
            }
        }

        when {
            session == null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                session!!.writeToParcel(out, flags)
            }
        }

        when {
            studentModel == null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                studentModel!!.writeToParcel(out, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<ReceiptModel> {
        override fun createFromParcel(parcel: Parcel): ReceiptModel {
            // The arguments are read in the same order that writeToParcel wrote them, and each
            // nested model is rebuilt by its own CREATOR after its flag.
            return ReceiptModel(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),

                if (parcel.readInt() == 0) null else FeesCommonModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else FeesCommonModel.CREATOR.createFromParcel(parcel),

                if (parcel.readInt() == 0) null else StudentTeacherModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ReceiptModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReceiptModel> = ReceiptModel.Creator()

        /**
         * Deserializes a JSON array into receipts, using the same SerializedName keys as the
         * fields above.
         */
        fun parseArray(data: String): Array<ReceiptModel> {
            return ApiClient.getGson().fromJson(data, Array<ReceiptModel>::class.java)
        }
    }
}
