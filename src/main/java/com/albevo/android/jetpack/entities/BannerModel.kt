/*
 * Holds one banner entry, with date, time, head, body and image as optional strings. Gson reads it
 * from a single JSON object, and it is carried between Android components as a Parcelable.
 * writeToParcel writes the int id and then six strings in constructor order, and createFromParcel
 * reads them back by position. Adding or reordering a field needs the same change in both.
 */
package com.albevo.android.jetpack.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import api.ApiClient
import com.google.gson.annotations.SerializedName

@Keep
data class BannerModel(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("uuid") var uuid: String? = null,
    @SerializedName("date") var date: String? = null,
    @SerializedName("time") var time: String? = null,
    @SerializedName("head") var head: String? = null,
    @SerializedName("body") var body: String? = null,
    @SerializedName("image") var image: String? = null,

    ) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeInt(id)
        out.writeString(uuid)
        out.writeString(date)
        out.writeString(time)
        out.writeString(head)
        out.writeString(body)
        out.writeString(image)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BannerModel> = ParcelCreator()

        /**
         * Unlike the attendance parser, this takes one JSON object rather than an array. Because
         * every constructor parameter has a default, keys missing from the JSON keep those
         * defaults.
         */
        fun fromJson(data: String): BannerModel {
            return ApiClient.getGson().fromJson(data, BannerModel::class.java)
        }
    }

    class ParcelCreator : Parcelable.Creator<BannerModel> {
        override fun createFromParcel(src: Parcel): BannerModel {
            return BannerModel(
                src.readInt(),
                src.readString(),
                src.readString(),
                src.readString(),
                src.readString(),
                src.readString(),
                src.readString())
        }

        override fun newArray(size: Int): Array<BannerModel?> {
            return arrayOfNulls(size)
        }
    }
}
