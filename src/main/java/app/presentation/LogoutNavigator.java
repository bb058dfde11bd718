package app.presentation;

import android.app.Activity;
import android.content.Intent;

import com.google.firebase.auth.FirebaseAuth;
import com.albevo.android.ui.activities.SchoolsActivity;

import api.ApiClient;
import app.prefs.UserPrefs;

/**
 * Centralizes the logout navigation flow (back to schools screen).
 */
public final class LogoutNavigator {
    public final void logoutToSchools(Activity activity) {
        FirebaseAuth.getInstance().signOut();
        UserPrefs.factory.getInstance().logout();
        activity.startActivity(new Intent(activity, SchoolsActivity.class));
        // Must be set before finish() so the calling activity receives the result with the
        // come-from code 12.
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("intent_comeFrom", 12));
        ApiClient.Companion.getInstance().setToken(null);
        // The client reads its token on each request, so clearing it is the whole refresh.
        activity.finish();
    }
}
