/*
 * Abstract data-binding holder for the teacher home screen: four shortcut cards, a circular
 * profile image, a name label, and two sections that each have a header layout, a title and a
 * list. The concrete subclass maps the inflated views into the constructor and applies one
 * bindable click listener to the clickable views. Screens get an instance from inflate and then
 * call setClickListener. Because one listener serves all those views, it must tell them apart by
 * the View it receives.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragTeacherHomeBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView cardHomework;
    @NonNull
    public final androidx.cardview.widget.CardView cardLeave;
    @NonNull
    public final androidx.cardview.widget.CardView cardNotice;
    @NonNull
    public final androidx.cardview.widget.CardView cardFees;
    @NonNull
    public final com.albevo.android.utilities.elements.CircularImageView profileImage;
    @NonNull
    public final android.widget.LinearLayout parentHeadHome;
    @NonNull
    public final android.widget.LinearLayout parentHeadLeave;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerHomework;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerLeave;
    @NonNull
    public final android.widget.TextView textName;
    @NonNull
    public final android.widget.TextView textTitleHome;
    @NonNull
    public final android.widget.TextView textTitleLeave;
    // variables
    @Bindable
    protected android.view.View.OnClickListener clickListener;

    protected FragTeacherHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardHomework
        , androidx.cardview.widget.CardView cardLeave
        , androidx.cardview.widget.CardView cardNotice
        , androidx.cardview.widget.CardView cardFees
        , com.albevo.android.utilities.elements.CircularImageView profileImage
        , android.widget.LinearLayout parentHeadHome
        , android.widget.LinearLayout parentHeadLeave
        , androidx.recyclerview.widget.RecyclerView recyclerHomework
        , androidx.recyclerview.widget.RecyclerView recyclerLeave
        , android.widget.TextView textName
        , android.widget.TextView textTitleHome
        , android.widget.TextView textTitleLeave
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardHomework = cardHomework;
        this.cardLeave = cardLeave;
        this.cardNotice = cardNotice;
        this.cardFees = cardFees;
        this.profileImage = profileImage;
        this.parentHeadHome = parentHeadHome;
        this.parentHeadLeave = parentHeadLeave;
        this.recyclerHomework = recyclerHomework;
        this.recyclerLeave = recyclerLeave;
        this.textName = textName;
        this.textTitleHome = textTitleHome;
        this.textTitleLeave = textTitleLeave;
    }
    /**
     * The subclass stores the protected clickListener field, marks it dirty and schedules a
     * rebind. Views pick up the new listener on the next pass, not at once.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
    @NonNull
    public static FragTeacherHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragTeacherHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal is generic, so the result takes this return type without a cast. The
        // root is attached only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, com.albevo.android.R.layout.frag_teacher_home, root, attachToRoot, bindingComponent);
    }

}
