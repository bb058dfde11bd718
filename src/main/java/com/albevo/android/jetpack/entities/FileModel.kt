/*
 * Holds one file's URLs, name, size and progress and flattens it into a Parcel so it can pass
 * between Android components. FileModelCreator rebuilds it by reading the same fields in the same
 * order.
 */
package com.albevo.android.jetpack.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class FileModel(
    var fileUrl: String? = null,
    var fileUrlArray: ArrayList<String>? = null,
    var file_map: HashMap<String, String>? = null,
    var downloadUrl: String = "",
    var fileName: String? = null,
    var displaySize: String? = null,
    var fileSize: Long = 0,
    var progress: Int = 0,
    var moduleType: Int = 0,
    var fileType: String? = null
) :Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FileModel> = FileModelCreator()
    }


    /**
     * The write order here must match the reads in FileModelCreator exactly; adding or reordering
     * a write shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(fileUrl)
        out.writeStringList(fileUrlArray)
        // A 0/1 flag records whether the map is null, then the size and each key/value pair
        // follow, so the reader knows whether and how many pairs to read.
        if (file_map == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(file_map!!.size)
            for ((key, value) in file_map!!) {
                out.writeString(key)
                out.writeString(value)
            }
        }
        out.writeString(downloadUrl)
        out.writeString(fileName)
        out.writeString(displaySize)
        out.writeLong(fileSize)
        out.writeInt(progress)
        out.writeInt(moduleType)
        out.writeString(fileType)
    }

    override fun describeContents(): Int {
        return 0   //0 (zero), if your object doesn't have any FileDescriptors inside, and 1 (one) if it has FileDescriptors inside.
    }

}
