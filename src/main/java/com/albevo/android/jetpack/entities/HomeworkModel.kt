/*
 * Defines a homework record that is filled from JSON and passed between Android components as a
 * Parcelable. Each JSON key is mapped to a field, and nested subject, teacher, student and
 * submission models are carried along with it. Writing to and reading from a parcel must use
 * exactly the same field order. The lists that are transient for serialization are still written
 * to and read back from the parcel.
 */
package com.albevo.android.jetpack.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import api.ApiClient
import com.google.gson.annotations.SerializedName

/**
 * Keeping the class lets its field names survive code shrinking, which reflective JSON mapping by
 * the SerializedName keys needs.
 */
@Keep
data class HomeworkModel(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("uuid")
    var uuid: String = "",
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("date")
    var date: String? = null,
    @SerializedName("time")
    var time: String? = null,
    @SerializedName("content")
    var details: String? = null,
    @SerializedName("submission_at")
    var submissionAt: String? = null,
    @SerializedName("homework_submits_count")
    var homeworkSubmitsCount: Int = 0,
    @SerializedName("is_homework_submit")
    var isHomeworkSubmitted: Int = 0,
    @SerializedName("division_standard")
    var standardDivisionModel: StandardDivisionModel? = null,
    @SerializedName("subject")
    var subject: SubjectModel? = null,
    @SerializedName("employee")
    var employee: TeacherModel? = null,
    @SerializedName("student")
    var student: StudentTeacherModel? = null,
    @SerializedName("hw")
    var homeworkUrl: ArrayList<String> = ArrayList(),
    @SerializedName("hw_submit")
    var homeworkSubmissionUrls: ArrayList<String> = ArrayList(),
    @SerializedName("homework_submits")
    var homeworkSubmit: ArrayList<SubmissionModel> = ArrayList(),
    @Transient
    var fileModels: ArrayList<FileModel> = ArrayList(),
    @Transient
    var data: ArrayList<String> = ArrayList()
) : Parcelable {

    /**
     * Zero means the parcel holds no special contents such as file descriptors.
     */
    override fun describeContents() = 0

    /**
     * The field order here is a contract with createFromParcel below: adding, removing or
     * reordering a write without the matching read shifts every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(uuid)
        writeString(name)
        writeString(date)
        writeString(time)
        writeString(details)
        writeString(submissionAt)
        writeInt(homeworkSubmitsCount)
        writeInt(isHomeworkSubmitted)
        // Each nullable nested model is written as a 0 or 1 flag and then, if present, its own
        // body. For example, a null subject writes only 0, so the reader returns null and does not
        // try to read a subject body.
        writeInt(if (standardDivisionModel == null) 0 else 1)
        if (standardDivisionModel != null) standardDivisionModel!!.writeToParcel(this, flags)
        writeInt(if (subject == null) 0 else 1)
        if (subject != null) subject!!.writeToParcel(this, flags)
        writeInt(if (employee == null) 0 else 1)
        if (employee != null) employee!!.writeToParcel(this, flags)
        writeInt(if (student == null) 0 else 1)
        if (student != null) student!!.writeToParcel(this, flags)
        writeStringList(homeworkUrl)
        writeStringList(homeworkSubmissionUrls)
        // Model lists are written as a size and then each item, for example 2 then two submission
        // bodies. An empty list writes just 0.
        writeInt(homeworkSubmit.size)
        homeworkSubmit.forEach {
            it.writeToParcel(this, flags)
        }
        writeInt(fileModels.size)
        fileModels.forEach {
            it.writeToParcel(this, flags)
        }
        writeStringList(data)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, where the Android Parcelable machinery looks
         * for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<HomeworkModel> = object : Parcelable.Creator<HomeworkModel> {
            // uuid and the string lists were written from non-null values, so the non-null
            // assertions on those reads hold for parcels made by writeToParcel.
            override fun createFromParcel(source: Parcel): HomeworkModel = HomeworkModel(
                source.readInt(),
                source.readString()!!,
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt(),
                source.readInt(),
                if (source.readInt() == 0) null else StandardDivisionModel.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else SubjectModel.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else TeacherModel.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else StudentTeacherModel.CREATOR.createFromParcel(source),
                source.createStringArrayList()!!,
                source.createStringArrayList()!!,
                // Nested lists are written as a count followed by the items, without per-item null markers
                source.readInt().let { count ->
                    ArrayList<SubmissionModel>(count).apply {
                        // The list is preallocated to the count read just before it, then exactly
                        // that many bodies are consumed.
                        repeat(count) { add(SubmissionModel.CREATOR.createFromParcel(source)) }
                    }
                },
                source.readInt().let { count ->
                    ArrayList<FileModel>(count).apply {
                        repeat(count) { add(FileModel.CREATOR.createFromParcel(source)) }
                    }
                },
                source.createStringArrayList()!!
            )

            // Returns an array of nulls of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<HomeworkModel?> = arrayOfNulls(size)
        }

        /**
         * Parsing is delegated to the shared ApiClient instance, so the SerializedName keys above
         * decide which JSON properties fill each field.
         */
        fun fromJson(data: String): HomeworkModel {
            return ApiClient.Companion.getInstance().fromJson(data, HomeworkModel::class.java)
        }

        /**
         * Parses a top-level JSON array into an array of models in the same way as fromJson.
         */
        fun fromJsonArray(data: String): Array<HomeworkModel> {
            return ApiClient.Companion.getInstance().fromJson(data, Array<HomeworkModel>::class.java)
        }

    }
}
