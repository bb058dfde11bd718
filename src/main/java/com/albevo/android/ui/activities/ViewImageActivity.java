/*
 * Shows one image, given as a URL in the "intent_url" extra, under a toolbar whose only control is
 * an up arrow. Companion.start builds the launching intent. onCreate closes the screen at once
 * when the extra is missing. Otherwise it sets a black status bar, inflates the layout, passes the
 * image view and URL to ImageLoader, then sets up the toolbar.
 */
package com.albevo.android.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.albevo.android.R;

import app.presentation.ImageLoader;
import app.ui.AppUtils;

public final class ViewImageActivity extends AppCompatActivity
{
    public static final Companion Companion = new Companion();
    private WebView webView;

    private final void setupToolbar()
    {
        // Must run after setContentView, because id_app_bar is looked up in the inflated layout.
        // The title is hidden and the up arrow shown, and onOptionsItemSelected handles taps on
        // that arrow.
        this.setSupportActionBar(super.findViewById(R.id.id_app_bar));
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (this.webView != null) {
            this.webView.clearCache(true);
        }
    }

    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // finish does not end onCreate, so the else branch is what keeps a missing URL from
        // reaching the layout and the loader.
        if (this.getIntent().getStringExtra("intent_url") == null) {
            this.finish();
        }
        else {
            AppUtils.INSTANCE.setStatusBar(this.getWindow(), R.color.colorBlack);
            this.setContentView(R.layout.activity_view_image);
            ImageLoader.INSTANCE.loadImage(super.findViewById(R.id.id_image), this.getIntent().getStringExtra("intent_url"));
            this.setupToolbar();
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        // Closes the screen on android.R.id.home; the item still goes to super and its result is returned.
        if (menuItem.getItemId() == android.R.id.home) {
            this.finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    public static final class Companion
    {
        private Companion() {
        }

        /**
         * A null url makes onCreate finish at once.
         */
        public static void start(final Context context, final String url) {
            context.startActivity(new Intent(context, ViewImageActivity.class).putExtra("intent_url", url));
        }
    }
}
