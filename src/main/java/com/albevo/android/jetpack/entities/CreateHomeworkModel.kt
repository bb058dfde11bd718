/*
 * Holds the details of a homework being created and carries them between Android components inside
 * a Parcel. writeToParcel and createFromParcel must keep the same field order: two strings, then
 * each of the three nested models as an int flag (1 present, 0 absent) followed by that model's
 * own fields, then the URL list. Every property is marked transient, so field-based serializers
 * such as Gson skip all of them by default.
 */
package com.albevo.android.jetpack.entities

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CreateHomeworkModel(
    @Transient
    var details: String? = null,

    @Transient
    var submissionAt: String? = null,

    @Transient
    var standardDivisionModel: StandardDivisionModel? = null,

    @Transient
    var classModel: ClassModel? = null,

    @Transient
    var subject: SubjectModel? = null,

    @Transient
    var homeworkUrl: ArrayList<String> = ArrayList()
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CreateHomeworkModel> {
        override fun createFromParcel(parcel: Parcel): CreateHomeworkModel {
            // A 0 flag gives null and reads nothing more, so the next flag follows at once. For
            // example, a null classModel occupies only one int.
            return CreateHomeworkModel(
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else  StandardDivisionModel.CREATOR.createFromParcel(parcel),
                if(parcel.readInt() == 0) null else  ClassModel.CREATOR.createFromParcel(parcel),
                if(parcel.readInt() == 0) null else SubjectModel.CREATOR.createFromParcel(parcel),
                parcel.createStringArrayList() as ArrayList<String>
            )
        }

        override fun newArray(size: Int): Array<CreateHomeworkModel?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(details)
        dest.writeString(submissionAt)

        // The flag goes before the nested fields so the reader knows whether to call the nested
        // creator.
        standardDivisionModel?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: kotlin.run {
            dest.writeInt(0)
        }

        classModel?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: kotlin.run {
            dest.writeInt(0)
        }

        subject?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: kotlin.run {
            dest.writeInt(0)
        }

        dest.writeStringList(homeworkUrl)
    }
}
