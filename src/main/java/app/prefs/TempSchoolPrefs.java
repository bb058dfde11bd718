/*
 * Stores one school string in its own private preferences file, apart from the file UserPrefs
 * uses, so UserPrefs.logout does not touch it. A single instance is built when the class is first
 * loaded, and getInstance and factory.getInstance both return it.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.albevo.android.utilities.MyApplication;

public final class TempSchoolPrefs {

    public static TempSchoolPrefs getInstance() {
        return instance;
    }

    private static final TempSchoolPrefs instance;

    static {
        // This runs on first use of the class, so MyApplication's instance must already exist
        // then; the singleton is built from that instance's application context.
        Context applicationContext = MyApplication.Companion
                .getInstance()
                .getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext,
                "MyApplication.instance.applicationContext");
        instance = new TempSchoolPrefs(applicationContext);
    }

    private final SharedPreferences preferences;

    public final String getTempSchool() {
        // A missing key reads as the empty string, so callers get "" rather than null before any
        // setTempSchool call.
        String string = preferences.getString("shared_temp_school", "");
        Intrinsics.checkNotNull(string);
        return string;
    }

    //region Public methods
    public final void setTempSchool(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences.Editor editor = preferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putString("shared_temp_school", value);
        // apply updates the in-memory value at once and writes to disk in the background, so a
        // getTempSchool call right after this sees the new string.
        editor.apply();
    }


    public TempSchoolPrefs(Context applicationContext) {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences(
                "My_easy_erp_temp_pref",
                Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences,
                "applicationContext.getSh\u2026ME, Context.MODE_PRIVATE)");
        this.preferences = sharedPreferences;
    }

    /**
     * This is the only TempPrefsFactory made here, and its getInstance just hands back the static
     * singleton.
     */
    public static final TempPrefsFactory factory = new TempPrefsFactory(null);

    public final static class TempPrefsFactory {

        public final TempSchoolPrefs getInstance() {
            return TempSchoolPrefs.getInstance();
        }

        private TempPrefsFactory() {
        }

        /**
         * The marker argument is ignored; this public constructor only forwards to the private
         * one.
         */
        public TempPrefsFactory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
