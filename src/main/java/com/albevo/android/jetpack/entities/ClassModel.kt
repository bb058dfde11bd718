/*
 * Holds a class with its notation, nested division standards, subjects and an optional employee,
 * parsed from one JSON object by Gson and passed as a Parcelable. writeToParcel writes the scalar
 * fields, then each list as a count followed by each element's own parcel form, then a 0/1 flag
 * and the employee. createFromParcel reads in exactly that order, so the nested models'
 * writeToParcel and CREATOR must stay symmetric, since any mismatch shifts every later read.
 */
package com.albevo.android.jetpack.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import api.ApiClient
import com.google.gson.annotations.SerializedName

@Keep
data class ClassModel(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("uuid") var uuid: String? = null,
    @SerializedName("class") var className: String? = null,
    @SerializedName("notation") var notation: String? = null,
    @SerializedName("division_standards") var divisionStandards: ArrayList<StandardDivisionModel> = arrayListOf(),
    @SerializedName("subjects") var subjects: ArrayList<SubjectModel> = arrayListOf(),
    @SerializedName("employee") var employee: UserModel? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeInt(id)
        out.writeString(uuid)
        out.writeString(className)
        out.writeString(notation)
        run {
            // The count comes first so the reader knows how many elements follow; an empty list
            // writes only 0.
            out.writeInt(divisionStandards.size)
            for (divisionStandardsItem: StandardDivisionModel in divisionStandards) {
                divisionStandardsItem.writeToParcel(out, flag)
            }
        }
        run {
            out.writeInt(subjects.size)
            for (subjectsItem: SubjectModel in subjects) {
                subjectsItem.writeToParcel(out, flag)
            }
        }
        // The flag tells the reader whether employee data follows: 0 means null and nothing more
        // is written, 1 is followed by the employee's fields.
        if (employee == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            employee!!.writeToParcel(out, flag)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClassModel> = ParcelCreator()

        fun fromJson(data: String): ClassModel {
            return ApiClient.getGson().fromJson(data, ClassModel::class.java)
        }
    }

    class ParcelCreator : Parcelable.Creator<ClassModel> {
        override fun createFromParcel(src: Parcel): ClassModel {
            return ClassModel(
                src.readInt(),
                src.readString(),
                src.readString(),
                src.readString(),
                ArrayList<StandardDivisionModel>().apply {
                    // Reads the count, then rebuilds that many divisions directly from the current
                    // parcel position before the subjects are read.
                    repeat(src.readInt()) { add(StandardDivisionModel.CREATOR.createFromParcel(src)) }
                },
                ArrayList<SubjectModel>().apply {
                    repeat(src.readInt()) { add(SubjectModel.CREATOR.createFromParcel(src)) }
                },
                if (src.readInt() == 0) null else UserModel.CREATOR.createFromParcel(src))
        }

        override fun newArray(size: Int): Array<ClassModel?> {
            return arrayOfNulls(size)
        }
    }
}
