// Stand-in: the sign-in service's internal token-request parcel, which no served package holds
// under this name. It only carries its nine optional strings through a parcel for the
// project's auth.credential classes.
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class go extends AbstractSafeParcelable {
    private static final int FIELDS = 9;

    public static final Parcelable.Creator<go> CREATOR = new Parcelable.Creator<go>() {
        @Override
        public go createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String[] values = new String[FIELDS];
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                int id = SafeParcelReader.getFieldId(header);
                if (id >= 1 && id <= FIELDS) {
                    values[id - 1] = SafeParcelReader.createString(parcel, header);
                } else {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new go(values);
        }

        @Override
        public go[] newArray(int size) {
            return new go[size];
        }
    };

    private final String[] values;

    public go(String s1, String s2, String s3, String s4, String s5, String s6, String s7, String s8, String s9) {
        this(new String[] {s1, s2, s3, s4, s5, s6, s7, s8, s9});
    }

    private go(String[] values) {
        this.values = values;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        for (int i = 0; i < FIELDS; i++) {
            SafeParcelWriter.writeString(parcel, i + 1, values[i], false);
        }
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
