/*
 * Models a role entry that Gson decodes and that can be written to a Parcel. pivot is another
 * RoleModel, so a role can carry a nested role of the same shape. writeToParcel writes three ints,
 * two strings and a flagged optional pivot, and createFromParcel reads them back in that same
 * order.
 */
package com.albevo.android.jetpack.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RoleModel(
    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("employee_id")
    var employee_id: Int = 0,


    @SerializedName("role_id")
    var role_id: Int = 0,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("uuid")
    var uuid: String? = null,

    @SerializedName("pivot")
    var pivot: RoleModel? = null


) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(employee_id)
        out.writeInt(role_id)

        out.writeString(name)
        out.writeString(uuid)

        // The pivot is written recursively behind a 0/1 flag, so each nested pivot is written in
        // turn until one is null.
        when {
            pivot == null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                pivot!!.writeToParcel(out, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<RoleModel> {
        override fun createFromParcel(parcel: Parcel): RoleModel {
            // The last argument recurses through CREATOR, mirroring the flagged recursive write of
            // pivot.
            return RoleModel(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else RoleModel.CREATOR.createFromParcel(parcel)

            )
        }

        override fun newArray(size: Int): Array<RoleModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoleModel> = RoleModel.Creator()
    }
}
