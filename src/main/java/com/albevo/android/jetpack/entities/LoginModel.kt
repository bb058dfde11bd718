/*
 * Bundles four nullable login strings into a Parcelable. writeToParcel writes them in declaration
 * order, and LoginModelCreator reads them back in that same order.
 */
package com.albevo.android.jetpack.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class LoginModel(
    var userId: String? = null,

    @Suppress("unused")
    var number: String? = null,

    @Suppress("unused")
    var password: String? = null,

    @Suppress("unused")
    var otp: String? = null
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginModel> = LoginModelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null, so a missing value comes back from readString as null rather than
     * as an empty string.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.userId)
        out.writeString(this.number)
        out.writeString(this.password)
        out.writeString(this.otp)
    }

   class LoginModelCreator : Parcelable.Creator<LoginModel> {

        override fun createFromParcel(parcel: Parcel): LoginModel {
            return LoginModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Gives the framework a typed array for unparceling, with every slot starting as null.
         */
        override fun newArray(size: Int): Array<LoginModel?> {
            return arrayOfNulls(size)
        }
    }
}
