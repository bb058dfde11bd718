/*
 * Carries a user record between JSON and Android Parcels. Gson maps the JSON keys named in each
 * SerializedName annotation onto the constructor properties, and the companion's fromJson and
 * toJson hand off to the Gson instance returned by ApiClient.getGson(). For Parcel transport,
 * writeToParcel flattens the fields in a fixed order and ParcelCreator reads them back in that
 * same order, so the two must always change together. Nested StandardModel and RoleModel values
 * are written and read inline in the same stream by their own parcel code.
 */
package com.albevo.android.jetpack.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import api.ApiClient
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming this class, so Gson can still match its
 * properties by reflection.
 */
@Keep
data class UserModel(
  @SerializedName("id") var id: Int? = 0,
  @SerializedName("uuid") var uuid: String? = null,
  @SerializedName("username") var userName: String? = null,
  @SerializedName("f_name") var fName: String? = null,
  @SerializedName("m_name") var mName: String? = null,
  @SerializedName("account") var accountNo: String? = null,
  @SerializedName("session") var session: String? = null,
  @SerializedName("name") var name: String? = null,
  @SerializedName("photo") var photo: String? = null,
  @SerializedName("cred") var fNumber: String? = null,
  @SerializedName("email") var email: String? = null,
  @SerializedName("roll_no") var rollNo: String? = null,
  @SerializedName("mobile_no") var mobileNo: String? = null,
  @SerializedName("salary") var salary: String? = null,
  @SerializedName("child_count") var childCount: Int? = 0,
  @SerializedName("is_active") var isActive: Int? = 0,
  @SerializedName("std_div") var standardModel: StandardModel? = null,
  @SerializedName("standard") var standardOnly: StandardModel? = null,
  @SerializedName("division") var divisionOnly: StandardModel? = null,
  @SerializedName("roles") var roles: ArrayList<RoleModel> = ArrayList()
) : Parcelable {

  /**
   * Android finds the Creator through the static CREATOR field, which is why it carries JvmField.
   */
  companion object {

    /**
     * Parcelable
     */
    @JvmField
    val CREATOR: Parcelable.Creator<UserModel> = ParcelCreator()

    /*
     * Convert from JSON to entity model.
     */
    fun fromJson(data: String): UserModel = ApiClient.getGson().fromJson(data, UserModel::class.java)

    /*
     * Convert from entity model to JSON data.
     */
    fun toJson(model: UserModel): String = ApiClient.getGson().toJson(model, UserModel::class.java)
  }

  /**
   * Parcelable - Describe contents
   */
  override fun describeContents() = 0

  /**
   * Parcelable - Write to Parcel
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    // The write order here is a wire format: createFromParcel reads each value back positionally,
    // with no keys, so adding or reordering a field needs the same change on both sides.
    out.apply {
      // A nullable Int is written as a presence flag followed by the value. For example, id = 5
      // writes 1 then 5, while a null id writes only 0.
      if (id == null) writeInt(0)
      else {
        writeInt(1)
        writeInt(id!!)
      }
      // Strings need no flag, because writeString and readString carry null themselves.
      writeString(uuid)
      writeString(userName)
      writeString(fName)
      writeString(mName)
      writeString(accountNo)
      writeString(session)
      writeString(name)
      writeString(photo)
      writeString(fNumber)
      writeString(email)
      writeString(rollNo)
      writeString(mobileNo)
      writeString(salary)
      if (childCount == null) writeInt(0)
      else {
        writeInt(1)
        writeInt(childCount!!)
      }
      if (isActive == null) writeInt(0)
      else {
        writeInt(1)
        writeInt(isActive!!)
      }
      // Nested models use the same 0/1 flag and then write their own fields straight into this
      // parcel.
      if (standardModel == null) writeInt(0)
      else {
        writeInt(1)
        standardModel!!.writeToParcel(out, flags)
      }
      if (standardOnly == null) writeInt(0)
      else {
        writeInt(1)
        standardOnly!!.writeToParcel(out, flags)
      }
      if (divisionOnly == null) writeInt(0)
      else {
        writeInt(1)
        divisionOnly!!.writeToParcel(out, flags)
      }
      // The count comes before the elements so the reader knows how many RoleModel entries follow;
      // an empty list writes just 0.
      writeInt(roles.size)
      roles.forEach { it.writeToParcel(out, flags) }
    }
  }

  /**
   * Parcel Creator
   */
  class ParcelCreator : Parcelable.Creator<UserModel> {

    /**
     * Create from parcel
     */
    override fun createFromParcel(parcel: Parcel): UserModel {
      // Any exception thrown while reading is rethrown unchanged by getOrThrow.
      return parcel.runCatching {
        // The flag is read first; only when it is non-zero is the second Int consumed as the
        // value.
        val id = if (parcel.readInt() == 0) null else readInt()
        val uuid = readString()
        val userName = readString()
        val fName = readString()
        val mName = readString()
        val accountNo = readString()
        val session = readString()
        val name = readString()
        val photo = readString()
        val fNumber = readString()
        val email = readString()
        val rollNo = readString()
        val mobileNo = readString()
        val salary = readString()
        val childCount = if (parcel.readInt() == 0) null else readInt()
        val isActive = if (parcel.readInt() == 0) null else readInt()
        // StandardModel.CREATOR must consume exactly the fields that StandardModel.writeToParcel
        // wrote, or every later read shifts.
        val standardModel = if (parcel.readInt() == 0) null else StandardModel.CREATOR.createFromParcel(parcel)
        val standardOnly = if (parcel.readInt() == 0) null else StandardModel.CREATOR.createFromParcel(parcel)
        val division = if (parcel.readInt() == 0) null else StandardModel.CREATOR.createFromParcel(parcel)
        val rolesCount = parcel.readInt()
        // The list is presized to the count that was read, avoiding regrowth while the entries are
        // added.
        val roles = ArrayList<RoleModel>(rolesCount)
        (0 until rolesCount).forEach { _ ->
          val role = RoleModel.CREATOR.createFromParcel(parcel)
          roles.add(role)
        }
        // The local variable division is passed as divisionOnly.
        return@runCatching UserModel(
          id = id,
          uuid = uuid,
          userName = userName,
          fName = fName,
          mName = mName,
          accountNo = accountNo,
          session = session,
          name = name,
          photo = photo,
          fNumber = fNumber,
          email = email,
          rollNo = rollNo,
          mobileNo = mobileNo,
          salary = salary,
          childCount = childCount,
          isActive = isActive,
          standardModel = standardModel,
          standardOnly = standardOnly,
          divisionOnly = division,
          roles = roles
        )
      }.getOrThrow()
    }

    /**
     * Create new array
     */
    override fun newArray(size: Int) = arrayOfNulls<UserModel>(size)
  }
}
