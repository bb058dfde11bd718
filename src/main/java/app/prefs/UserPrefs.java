/*
 * Keeps the signed-in user's session in one private preferences file: a bearer token, a logged-in
 * flag, an int id, a number string, a user identifier, a role and a fee flag, plus a school and a
 * user kept as JSON text through their companions' toJson and fromJson. login writes the token and
 * flag, then notifies MyApplication. logout wipes every key in this file and resets
 * MyApplication's flag. One instance is created at class load from the application context and
 * returned by getInstance and factory.getInstance.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.albevo.android.jetpack.entities.UserModel;
import com.albevo.android.utilities.MyApplication;

import school.SchoolModel;

public final class UserPrefs {

    public static UserPrefs getInstance() {
        return instance;
    }

    private static final UserPrefs instance;

    static {
        // This runs on first use of the class and needs MyApplication's instance to exist by then.
        Context applicationContext = MyApplication.Companion
                .getInstance()
                .getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext,
                "MyApplication.instance.applicationContext");
        instance = new UserPrefs(applicationContext);
    }

    private final SharedPreferences preferences;


    //region Public methods
    public final void login(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        // The stored token carries the scheme prefix, so login("abc") makes getToken return
        // "Bearer abc"; a direct setToken call must add the prefix itself.
        setToken("Bearer " + token);
        setLoggedIn(true);

        // Both preference writes are already visible in memory here, so onLoggedIn can read the
        // new token and flag.
        MyApplication.Companion app = MyApplication.Companion;
        app.setLoggedIn(true);
        app.getInstance().onLoggedIn();
    }

    public final String getToken() {
        String string = this.preferences.getString("shared_token", "Bearer YOUR_API_TOKEN");
        Intrinsics.checkNotNull(string);
        return string;
    }

    public final int getFeeSubmission() {
        // The fee-submission flag, kept apart from the role that getDefaultUserType reads.
        return this.preferences.getInt("shared_fee_submission", 0);
    }

    public final int getId() {
        return this.preferences.getInt("shared_id", 0);
    }

    public final String getNumber() {
        String string = this.preferences.getString("shared_number", "");
        Intrinsics.checkNotNull(string);
        return string;
    }

    public final SchoolModel getSchool() {
        SchoolModel.SchoolModelConverter converter = SchoolModel.Companion;
        // With no school stored, fromJson is given "{}"; getUser falls back to the same default.
        String string = this.preferences.getString("shared_school", "{}");
        Intrinsics.checkNotNull(string);
        return converter.fromJson(string);
    }

    public final String getUserIdentifier() {
        String string = preferences.getString("shared_user_id", "");
        Intrinsics.checkNotNull(string);
        return string;
    }

    public final UserModel getUser() {
        UserModel.Companion converter = UserModel.Companion;
        String string = preferences.getString("shared_user", "{}");
        Intrinsics.checkNotNull(string);
        return converter.fromJson(string);
    }

    // The user's role, 1 when none is stored.
    public final int getDefaultUserType() {
        return preferences.getInt("shared_user_type", 1);
    }

    public final boolean isLoggedIn() {
        return preferences.getBoolean("shared_is_logged_in", false);
    }


    public final void logout() {
        // This removes every key in this file, including the token, user and school, but not the
        // separate temp-school file; isLoggedIn then falls back to false.
        preferences.edit()
                .clear()
                .apply();

        // Only the application's flag is reset; unlike login, no callback on the application
        // instance runs.
        MyApplication.Companion.setLoggedIn(false);
    }

    public final void setToken(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences.Editor editor = preferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putString("shared_token", value);
        editor.apply();
    }

    public final void setFeeSubmission(int value) {
        // The fee flag is a plain int, and getFeeSubmission returns 0 when nothing was written.
        this.preferences.edit().putInt("shared_fee_submission", value).apply();
    }

    public final void setId(int value) {
        SharedPreferences.Editor editor = preferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putInt("shared_id", value);
        editor.apply();
    }

    public final void setLoggedIn(boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putBoolean("shared_is_logged_in", value);
        editor.apply();
    }

    public final void setSchool(SchoolModel value) {
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences.Editor editor = preferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putString("shared_school", SchoolModel.Companion.toJson(value));
        editor.apply();
    }

    public final void setUser(UserModel value) {
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences.Editor editor = preferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putString("shared_user", UserModel.Companion.toJson(value));
        editor.apply();
    }

    /**
     * This writes the same key that getDefaultUserType reads, so setUserKind(3) makes it return 3
     * instead of 1.
     */
    public final void setUserKind(int value) {
        this.preferences.edit().putInt("shared_user_type", value).apply();
    }

    public UserPrefs(Context applicationContext) {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("erp_easy_pref",
                Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences,
                "applicationContext.getSh\u2026ME, Context.MODE_PRIVATE)");
        this.preferences = sharedPreferences;
    }

    public static final UserPrefsFactory factory = new UserPrefsFactory(null);

    public final static class UserPrefsFactory {

        public final UserPrefs getInstance() {
            return UserPrefs.getInstance();
        }

        private UserPrefsFactory() {
        }

        public UserPrefsFactory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
