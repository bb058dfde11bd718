/*
 * Provides a view binding for a school item whose root is itself the card, with one required text
 * child found by ID. inflate always inflates unattached and adds the view to the parent only when
 * asked. It then hands the view to bind, which checks for the text child.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.albevo.android.R;

public final class AdapterSchoolBinding {

    private final CardView rootCard;

    public final CardView card;

    public final TextView text;

    private AdapterSchoolBinding(CardView rootCard
            , CardView card
            , TextView text
    ) {
        this.rootCard = rootCard;
        this.card = card;
        this.text = text;
    }

    public CardView getRoot() {
        return rootCard;
    }


    public static AdapterSchoolBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflating with attach false returns the card itself rather than the parent, which bind
        // needs as its root.
        View rootView = inflater.inflate(R.layout.adapter_school, root, false);
        if (attachToRoot) {
            // If attachToRoot is true, root must be non-null, or addView throws.
            root.addView(rootView);
        }
        return bind(rootView);
    }

    public static AdapterSchoolBinding bind(View rootView) {

        String missingId;
        // The root must be a CardView, or the cast fails; card and getRoot refer to the same view.
        CardView card = (CardView) rootView;
        TextView text = ViewBindings.findChildViewById(rootView, R.id.id_text);
        // A missing text child makes bind fail immediately, with the child's resource name in the
        // message.
        if (text == null) {
            missingId = rootView.getResources().getResourceName(R.id.id_text);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new AdapterSchoolBinding((CardView) rootView, card, text
        );
    }
}
