/*
 * Carries one transaction record that Gson fills from JSON keys and that Android can pass between
 * components as a Parcelable. The companion parses JSON arrays and rebuilds instances from
 * parcels, while writeToParcel and the private constructor must read and write fields in the same
 * order. Each nested object is preceded by an int flag, 0 for null and 1 for present, so the
 * reader knows whether to call that nested type's CREATOR.
 */
package com.albevo.android.jetpack.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import api.ApiClient
import com.google.gson.annotations.SerializedName

@Keep
data class TransactionModel(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("txnable_id") var txnableId: Int = 0,
    @SerializedName("uuid") var uuid: String? = null,
    @SerializedName("txnable_type") var feeType: String? = null,
    @SerializedName("inp_txn_no") var txnNo: String? = null,
    @SerializedName("amount") var amount: String? = null,
    @SerializedName("txn_status") var txnStatus: FeesCommonModel? = null,
    @SerializedName("student") var studentModel: StudentTeacherModel? = null,
    ) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionModel> = object : Parcelable.Creator<TransactionModel> {
            override fun createFromParcel(parcel: Parcel): TransactionModel {
                return TransactionModel(parcel)
            }

            override fun newArray(size: Int): Array<TransactionModel?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Parses data as an array of transactions through the shared ApiClient instance, mapping
         * keys by the SerializedName values above.
         */
        fun fromJsonArray(data: String): Array<TransactionModel>? {
            return ApiClient.Companion.getInstance().fromJson(
                data,
                Array<TransactionModel>::class.java
            )
        }
    }

    /**
     * Reads in the exact order writeToParcel writes: two ints, four strings, then a flag before
     * each nested object. A flag of 0 gives null and reads nothing more for that field.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else FeesCommonModel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else StudentTeacherModel.CREATOR.createFromParcel(parcel)
    )
    override fun describeContents(): Int = 0
    /**
     * For example, a null txnStatus with a present student writes the scalars, then 0, then 1
     * followed by the student's own fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.id)
        out.writeInt(this.txnableId)
        out.writeString(this.uuid)
        out.writeString(this.feeType)
        out.writeString(this.txnNo)
        out.writeString(this.amount)
        if(this.txnStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.txnStatus!!.writeToParcel(out, flags)
        }
        if(this.studentModel == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.studentModel!!.writeToParcel(out, flags)
        }
    }

}
