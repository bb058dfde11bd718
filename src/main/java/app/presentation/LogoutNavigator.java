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
        ApiClient.INSTANCE.getSessionStore().setToken(null);
        // Runs after the token is cleared, so the refresh starts from an empty session.
        ApiClient.INSTANCE.getSessionStore().refresh();
        activity.finish();
    }
}
