/*
 * Binds a LinearLayout root by finding its required version TextView by id. A missing child sends
 * control out of the labeled block to an error that names that id.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.albevo.android.R;

public final class TextVersionBinding {
    private final LinearLayout rootView;

    public final TextView versionText;

    private TextVersionBinding(LinearLayout rootView, TextView versionText) {
        this.rootView = rootView;
        this.versionText = versionText;
    }

    public static TextVersionBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.id_text_version;
            // The search covers the root's descendants for id_text_version.
            TextView versionText = ViewBindings.findChildViewById(rootView, id);
            if (versionText == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the view is not a LinearLayout.
            return new TextVersionBinding((LinearLayout) rootView, versionText);
        }
        // id still holds the lookup that failed, so the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
