/*
 * Holds a selectable option that is carried between components only by Parcel. Every field is
 * marked transient, so Gson's default exclusion leaves them out of JSON. The parcel layout is id,
 * name, value, then the nullable selected flag.
 */
package com.albevo.android.jetpack.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SelectionModel(
    @Transient
    var id: Int = 0,

    @Transient
    var name: String? = null,

    @Transient
    var value: String? = null,

    @Transient
    var selected: Boolean? = false

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeString(value)

        // The when branch writes a presence 1 before the outer call writes the value. So true
        // gives 1,1, false gives 1,0 and null a single 0, which matches the reader's two-step
        // read.
        out.writeInt(
            when (selected) {
                null -> 0
                else -> {
                    out.writeInt(1)
                    if (selected!!) 1 else 0
                }
            }
        )

    }

    class Creator : Parcelable.Creator<SelectionModel> {
        override fun createFromParcel(parcel: Parcel): SelectionModel {
            return SelectionModel(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0

            )
        }

        override fun newArray(size: Int): Array<SelectionModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectionModel> = SelectionModel.Creator()
    }
}
