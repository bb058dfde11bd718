/*
 * Holds one school record. Gson maps it from the JSON keys in the SerializedName annotations, and
 * Android passes it between components as a Parcel. writeToParcel and SchoolModelCreator must use
 * the same field order: four nullable Integers, each written as a presence flag and then the
 * value, followed by thirteen strings. The Companion converter turns a record into JSON and back
 * with ApiClient's shared Gson. equals, hashCode and toString cover all seventeen fields. subHost,
 * code, name and affiliation are checked for null in the main constructor and their setters, and
 * hashCode depends on that.
 */
package school;

import android.os.Parcel;
import android.os.Parcelable;

import api.ApiClient;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class SchoolModel implements Parcelable {
    /**
     * Android finds this static field by its name and uses it to rebuild instances from a Parcel.
     */
    public static final Creator<SchoolModel> CREATOR = new SchoolModelCreator();
    /**
     * This single shared converter is built through the marker constructor.
     */
    public static final SchoolModelConverter Companion = new SchoolModelConverter(null);

    @SerializedName("id") private Integer id;

    @SerializedName("city_id") private Integer cityId;

    @SerializedName("pincode") private Integer pincode;

    @SerializedName("contact_no") private Integer contactNo;

    @SerializedName("sub_host") private String subHost;

    @SerializedName("code") private String code;

    @SerializedName("name") private String name;

    @SerializedName("affiliation") private String affiliation;

    /**
     * The Java name differs from the JSON key affiliation_no; only the annotation controls
     * mapping.
     */
    @SerializedName("affiliation_no") private String affiliationNo;

    @SerializedName("location") private String location;

    @SerializedName("logo") private String logo;

    /**
     * This field is stored under the JSON key contact_mail, not mailId.
     */
    @SerializedName("contact_mail") private String mailId;

    @SerializedName("contact_person") private String contactPerson;

    @SerializedName("designation") private String designation;

    @SerializedName("academic_session") private String academicSession;

    @SerializedName("session") private String session;

    @SerializedName("website") private String website;


    /**
     * Mask 131071 is 2^17 − 1, so all seventeen low bits are set and every field takes its
     * default: each Integer becomes 0, logo becomes null and each other string becomes the empty
     * string.
     */
    public SchoolModel() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131071, null);
    }

    /**
     * Rejects null for subHost, code, name and affiliation before any field is assigned; every
     * other parameter may be null.
     */
    public SchoolModel(Integer id, Integer cityId, Integer pincode, Integer contactNo, String subHost, String code, String name, String affiliation, String affiliation_no, String location, String logo, String mailId, String contactPerson, String designation, String academicSession, String session, String website) {
        Intrinsics.checkNotNullParameter(subHost, "subHost");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(affiliation, "affiliation");

        this.id = id;
        this.cityId = cityId;
        this.pincode = pincode;
        this.contactNo = contactNo;
        this.subHost = subHost;
        this.code = code;
        this.name = name;
        this.affiliation = affiliation;
        this.affiliationNo = affiliation_no;
        this.location = location;
        this.logo = logo;
        this.mailId = mailId;
        this.contactPerson = contactPerson;
        this.designation = designation;
        this.academicSession = academicSession;
        this.session = session;
        this.website = website;

    }

    // Each set bit of mask replaces the matching argument with its default value.
    public SchoolModel(Integer id, Integer cityId, Integer pincode, Integer contactNo, String subHost, String code, String name, String affiliation, String affiliationNo, String location, String logo, String mailId, String contactPerson, String designation, String academicSession, String session, String website, int mask, DefaultConstructorMarker marker) {
        // Bit n, with value 2^n, belongs to the n-th parameter in order. For example, mask 1024
        // resets only logo, to null, and mask 16 resets only subHost, to the empty string.
        // Arguments whose bit is clear are passed through unchanged, including nulls.
        this((mask & 1) != 0 ? Integer.valueOf(0) : id, (mask & 2) != 0 ? Integer.valueOf(0) : cityId, (mask & 4) != 0 ? Integer.valueOf(0) : pincode, (mask & 8) != 0 ? Integer.valueOf(0) : contactNo, (mask & 16) != 0 ? "" : subHost, (mask & 32) != 0 ? "" : code, (mask & 64) != 0 ? "" : name, (mask & 128) != 0 ? "" : affiliation, (mask & 256) != 0 ? "" : affiliationNo, (mask & 512) != 0 ? "" : location, (mask & 1024) != 0 ? null : logo, (mask & 2048) != 0 ? "" : mailId, (mask & 4096) != 0 ? "" : contactPerson, (mask & 8192) != 0 ? "" : designation, (mask & 16384) != 0 ? "" : academicSession, (mask & 32768) != 0 ? "" : session, (mask & 65536) != 0 ? "" : website);
    }

    /**
     * Reads values back in exactly the order writeToParcel wrote them, so the two must change
     * together.
     */
    public static final class SchoolModelCreator implements Creator<SchoolModel> {
        public final SchoolModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            SchoolModel schoolModel;
            Integer contactNo = null;
            // For each Integer, the first readInt is the presence flag and the second, read only
            // when the flag is nonzero, is the value; a 0 flag yields null rather than 0.
            Integer id = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            Integer cityId = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            Integer pincode = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            // contactNo follows the same flag-then-value rule and stays null when the flag is 0.
            if (parcel.readInt() != 0) {
                contactNo = Integer.valueOf(parcel.readInt());
            }
             // Java evaluates arguments left to right, so the thirteen readString calls fill
             // subHost through website in parcel order. A null read for subHost, code, name or
             // affiliation makes the constructor throw.
             schoolModel = new SchoolModel(id, cityId, pincode, contactNo, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                            parcel.readString(), parcel.readString(), parcel.readString(), parcel. readString(), parcel. readString(), parcel. readString(),
                            parcel. readString(), parcel. readString(), parcel.readString());
            return schoolModel;
        }

        /**
         * Returns an array whose elements are all null, for the Parcelable framework to fill.
         */
        public final SchoolModel[] newArray(int size) {
            return new SchoolModel[size];
        }
    }

    public final String getCode() {
        return this.code;
    }

    public final String getName() {
        return this.name;
    }

    public final String getAffiliation() {
        return this.affiliation;
    }

    public final String getLocation() {
        return this.location;
    }

    public final String getMailId() {
        return this.mailId;
    }

    public final String getSubHost() {
        return this.subHost;
    }

    public final String getWebsite() {
        return this.website;
    }

    public final void setId(Integer num) {
        this.id = num;
    }

    /**
     * Unlike the checked setters, this accepts null, which hashCode, equals and the parcel code
     * all handle for logo.
     */
    public final void setLogo(String str) {
        this.logo = str;
    }

    /**
     * Rejecting null here keeps the invariant that hashCode depends on, since it calls
     * code.hashCode() directly.
     */
    public final void setCode(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.code = str;
    }

    /**
     * Rejects null for the same reason as setCode, because hashCode calls affiliation.hashCode()
     * directly.
     */
    public final void setAffiliation(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.affiliation = str;
    }

    public final void setAffiliationNo(String str) {
        this.affiliationNo = str;
    }

    public final void setLocation(String str) {
        this.location = str;
    }

    public final void setMailId(String str) {
        this.mailId = str;
    }

    /**
     * Rejects null for the same reason as setCode, because hashCode calls name.hashCode()
     * directly.
     */
    public final void setName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.name = str;
    }

    public final void setSession(String str) {
        this.session = str;
    }

    /**
     * Rejects null for the same reason as setCode, because hashCode calls subHost.hashCode()
     * directly.
     */
    public final void setSubHost(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.subHost = str;
    }

    public final void setWebsite(String str) {
        this.website = str;
    }

    /**
     * Compares all seventeen fields one by one and stops at the first mismatch;
     * Intrinsics.areEqual treats two nulls as equal and otherwise uses equals.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Also returns false when obj is null, since instanceof is false for null.
        if(!(obj instanceof SchoolModel)) {
            return false;
        }

        SchoolModel schoolModel = (SchoolModel) obj;
        if (!Intrinsics.areEqual(this.id, schoolModel.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cityId, schoolModel.cityId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pincode, schoolModel.pincode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contactNo, schoolModel.contactNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subHost, schoolModel.subHost)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, schoolModel.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, schoolModel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.affiliation, schoolModel.affiliation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.affiliationNo, schoolModel.affiliationNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.location, schoolModel.location)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logo, schoolModel.logo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mailId, schoolModel.mailId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contactPerson, schoolModel.contactPerson)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.designation, schoolModel.designation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.academicSession, schoolModel.academicSession)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.session, schoolModel.session)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.website, schoolModel.website)) {
            return false;
        }
        return true;
    }

    /**
     * Folds each field into the result in declaration order, multiplying by 31 before adding the
     * next field, with null counted as 0; int overflow wraps silently. For example, id 2 and
     * cityId 3 give 2*31 = 62, then (62+3)*31 = 2015 so far.
     */
    public final int hashCode() {
        Integer id = this.id;
        int i = 0;
        int afterId = (id != null ? id.hashCode() : 0) * 31;
        Integer cityId = this.cityId;
        int afterCityId = (afterId + (cityId != null ? cityId.hashCode() : 0)) * 31;
        Integer pincode = this.pincode;
        int afterPincode = (afterCityId + (pincode != null ? pincode.hashCode() : 0)) * 31;
        Integer contactNo = this.contactNo;
        // subHost and code are hashed without a null check, so they must be non-null, which the
        // constructor and setters enforce.
        int afterCode = (((((afterPincode + (contactNo != null ? contactNo.hashCode() : 0)) * 31) + this.subHost.hashCode()) * 31) + this.code.hashCode()) * 31;
        // name and affiliation are hashed without a null check, while affiliationNo is checked
        // because it may be null.
        int afterAffiliationNo = (((((afterCode + this.name.hashCode()) * 31) + this.affiliation.hashCode()) * 31) + (this.affiliationNo != null ? this.affiliationNo.hashCode() : 0)) * 31;
        String location = this.location;
        int afterLocation = (afterAffiliationNo + (location != null ? location.hashCode() : 0)) * 31;
        String logo = this.logo;
        int afterLogo = (afterLocation + (logo != null ? logo.hashCode() : 0)) * 31;
        String mailId = this.mailId;
        int afterMailId = (afterLogo + (mailId != null ? mailId.hashCode() : 0)) * 31;
        String contactPerson = this.contactPerson;
        int afterContactPerson = (afterMailId + (contactPerson != null ? contactPerson.hashCode() : 0)) * 31;
        String designation = this.designation;
        int afterDesignation = (afterContactPerson + (designation != null ? designation.hashCode() : 0)) * 31;
        String academicSession = this.academicSession;
        int afterAcademicSession = (afterDesignation + (academicSession != null ? academicSession.hashCode() : 0)) * 31;
        String session = this.session;
        int afterSession = (afterAcademicSession + (session != null ? session.hashCode() : 0)) * 31;
        String website = this.website;
        // website is the last field, so its hash is added without a trailing multiply by 31.
        if (website != null) {
            i = website.hashCode();
        }
        return afterSession + i;
    }

    /**
     * Labels affiliationNo as affiliation_no, while every other field is printed under its Java
     * name.
     */
    public final String toString() {
        return "SchoolModel(id=" + this.id + ", cityId=" + this.cityId + ", pincode=" + this.pincode + ", contactNo=" + this.contactNo + ", subHost=" + this.subHost + ", code=" + this.code + ", name=" + this.name + ", affiliation=" + this.affiliation + ", affiliation_no=" + this.affiliationNo + ", location=" + this.location + ", logo=" + this.logo + ", mailId=" + this.mailId + ", contactPerson=" + this.contactPerson + ", designation=" + this.designation + ", academicSession=" + this.academicSession + ", session=" + this.session + ", website=" + this.website + ")";
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes each Integer as a 0 flag for null, or as 1 followed by the value, so a reader can
     * tell null from 0. The strings then go through writeString, which can carry null.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");

        Integer id = this.id;
        if (id == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(id.intValue());
        }
        Integer cityId = this.cityId;
        if (cityId == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(cityId.intValue());
        }
        Integer pincode = this.pincode;
        if (pincode == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(pincode.intValue());
        }
        Integer contactNo = this.contactNo;
        if (contactNo == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(contactNo.intValue());
        }
        // These thirteen writes must stay in the same order as the readString arguments in
        // createFromParcel; swapping two would swap those fields on the receiving side.
        parcel.writeString(this.subHost);
        parcel.writeString(this.code);
        parcel.writeString(this.name);
        parcel.writeString(this.affiliation);
        parcel.writeString(this.affiliationNo);
        parcel.writeString(this.location);
        parcel.writeString(this.logo);
        parcel.writeString(this.mailId);
        parcel.writeString(this.contactPerson);
        parcel.writeString(this.designation);
        parcel.writeString(this.academicSession);
        parcel.writeString(this.session);
        parcel.writeString(this.website);

    }

    /**
     * Wraps the Gson instance that ApiClient exposes, so JSON keys follow the SerializedName
     * annotations.
     */
    public static final class SchoolModelConverter {
      private SchoolModelConverter(){}

        /**
         * Rejects a null input, then parses the text into a SchoolModel through ApiClient's Gson.
         */
        public final SchoolModel fromJson(String str) {
            Intrinsics.checkNotNullParameter(str, "data");
            return ApiClient.Companion.getGson().fromJson(str, SchoolModel.class);
        }

        /**
         * Rejects a null model, then serializes every field under its annotated key.
         */
        public final String toJson(SchoolModel schoolModel) {
            Intrinsics.checkNotNullParameter(schoolModel, "model");
            return ApiClient.Companion.getGson().toJson(schoolModel, SchoolModel.class);
        }

        /**
         * Delegates to the private no-argument constructor; the outer class uses it to build
         * Companion.
         */
        public SchoolModelConverter(DefaultConstructorMarker defaultConstructorMarker) {
          this();
        }
    }
}
