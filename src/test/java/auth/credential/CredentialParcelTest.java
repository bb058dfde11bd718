/*
 * Checks that credential values survive Android parcelling under Robolectric. Each value is
 * written to a parcel, rewound and read back through its CREATOR, and then the copy is written
 * again so the two marshalled byte arrays can be compared. A parcel written with a null token must
 * be refused by GithubCredential's creator.
 */
package auth.credential;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.internal.firebase_auth_api.go;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CredentialParcelTest {
    /**
     * Marshals the value into a fresh parcel and returns the raw bytes, so two objects compare
     * equal here only if every field they write matches, including fields that have no getter.
     */
    private static byte[] bytesOf(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    private static Object readBack(Parcelable value, Parcelable.Creator<?> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Rewinds to the start; without it the creator would read from the end of the written
        // data.
        parcel.setDataPosition(0);
        Object copy = creator.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Test
    public void githubCredentialSurvivesAParcelRoundTrip() {
        GithubCredential credential = new GithubCredential("token-123");
        GithubCredential copy = (GithubCredential) readBack(credential, GithubCredential.CREATOR);
        assertEquals("github.com", copy.getSignInMethod());
        // The sign-in method alone would not catch a dropped token, so the full written bytes of
        // the original and the copy are compared.
        assertArrayEquals(bytesOf(credential), bytesOf(copy));
    }

    @Test
    public void providerInfoKeepsItsNestedTokenResponse() {
        // The response built from the credential is nested in ProviderUserInfo, so the byte
        // comparison also covers the nested value's write and read.
        go response = GithubCredential.toTokenResponse(new GithubCredential("token-123"), "tenant");
        ProviderUserInfo info = new ProviderUserInfo("uid", "github.com", "Asha", response, null, "asha@example.com", "1");
        Object copy = readBack(info, ProviderUserInfo.CREATOR);
        assertArrayEquals(bytesOf(info), bytesOf((Parcelable) copy));
    }

    @Test
    public void parcelWithoutTheTokenIsRefused() {
        Parcel parcel = Parcel.obtain();
        // A TokenCredential written with a null token must make GithubCredential's creator throw
        // IllegalArgumentException rather than return a credential.
        new TokenCredential(null).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertThrows(IllegalArgumentException.class, () -> GithubCredential.CREATOR.createFromParcel(parcel));
    }
}
