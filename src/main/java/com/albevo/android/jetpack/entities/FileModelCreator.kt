/*
 * Rebuilds a FileModel from a Parcel by reading each field in the order writeToParcel wrote it,
 * then passes the values to the constructor.
 */
package com.albevo.android.jetpack.entities

import android.os.Parcel
import android.os.Parcelable

class FileModelCreator : Parcelable.Creator<FileModel> {


    /**
     * Silences the warning for the unchecked HashMap cast in the constructor call below.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): FileModel {

        val fileUrl = parcel.readString()

        val file_array = parcel.createStringArrayList()

        // Keys and values may be null in the parcel; they are stored as read.
        var file_hash_table: HashMap<String?, String?>? = null

        // Zero means the map was null; otherwise the next int is the pair count. For example, 2
        // means two key/value string pairs follow.
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            file_hash_table = HashMap(size)

            for (i in 0 until size) {
                val key = parcel.readString()
                val value = parcel.readString()
                file_hash_table.put(key, value)
            }
        }

        // Reading must resume here after the map so downloadUrl lines up; the !! below throws if
        // the parcel held a null string.
        val downoladUrl = parcel.readString()
        val fileName = parcel.readString()
        val displaySize = parcel.readString()
        val fileSize = parcel.readLong()
        val progress = parcel.readInt()
        val moduleType = parcel.readInt()
        val fileType = parcel.readString()

        return FileModel(
            fileUrl,
            file_array,
            file_hash_table as HashMap<String, String>?,
            downoladUrl!!,
            fileName,
            displaySize,
            fileSize,
            progress,
            moduleType,
            fileType
        )
    }

    /**
     * Elements start as null.
     */
    override fun newArray(size: Int): Array<FileModel?> {
        return arrayOfNulls(size)
    }



}
