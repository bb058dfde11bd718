package app.presentation;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Helper to open external browser links, preferring Chrome when available.
 */
public final class BrowserLauncher {
    public static final BrowserLauncher INSTANCE = new BrowserLauncher();

    private BrowserLauncher() {
        // Prevent instantiation
    }

    /**
     * Opens the provided URL in a browser.
     * If the URL is null, the call is ignored.
     *
     * @param context the context used to start the intent
     * @param url     the URL to open (may be null)
     */
    public final void openUrl(Context context, String url) {
        // A null URL is ignored. Any other string is parsed as it is, without validation.
        if (url != null) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                // The intent is pinned to one browser package first. If that package is missing,
                // startActivity throws ActivityNotFoundException.
                browserIntent.setPackage("com.android.chrome");
                context.startActivity(browserIntent);
            } catch (ActivityNotFoundException e) {
                // Chrome is not installed, open with another browser
                Intent fallbackIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                Intent chooserIntent = Intent.createChooser(fallbackIntent, "Open in");
                // Not guarded. If no app handles the URL at all, this call throws.
                context.startActivity(chooserIntent);
            }
        }
    }
}
