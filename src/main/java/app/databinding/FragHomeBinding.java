/*
 * Declares typed handles for frag_home: two CardViews, an image view, four LinearLayouts, a
 * RecyclerView and a TextView. All are final and set once by the protected constructor that a
 * concrete subclass calls. inflate passes the parent and attach flag, with the default
 * DataBindingComponent, to inflateWithComponent, which inflates frag_home and casts the result.
 * setListener is left to subclasses, which keep the value in the protected listener field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albevo.android.R;
import com.albevo.android.utilities.elements.CircularImageView;

public abstract class FragHomeBinding extends ViewDataBinding {
    public static FragHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragHomeBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // root and attachToRoot go straight to inflation; the cast assumes frag_home's binding
        // class extends this one.
        return (FragHomeBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.frag_home, root, attachToRoot, component);
    }

    /**
     * Implementations store the listener in the protected field below.
     */
    public abstract void setListener(android.view.View.OnClickListener listener);

    public final CardView profileCard;


    public final CardView summaryCard;


    public final CircularImageView avatarImage;


    public final LinearLayout headerLayout;


    public final LinearLayout attendanceLayout;


    public final LinearLayout feesLayout;


    public final LinearLayout noticeLayout;


    public final RecyclerView recyclerView;


    public final TextView welcomeText;

    protected View.OnClickListener listener;

    /**
     * Four LinearLayout parameters sit in a row, so swapping two of them still compiles but binds
     * the wrong view.
     */
    protected FragHomeBinding(Object component, View root, int version, CardView profileCard,
                              CardView summaryCard, CircularImageView avatarImage, LinearLayout headerLayout,
                              LinearLayout attendanceLayout, LinearLayout feesLayout, LinearLayout noticeLayout,
                              RecyclerView recyclerView, TextView welcomeText) {
        // version is passed to ViewDataBinding as its local field count.
        super(component, root, version);
        this.profileCard = profileCard;

        this.summaryCard = summaryCard;

        this.avatarImage = avatarImage;

        this.headerLayout = headerLayout;

        this.attendanceLayout = attendanceLayout;

        this.feesLayout = feesLayout;

        this.noticeLayout = noticeLayout;

        this.recyclerView = recyclerView;

        this.welcomeText = welcomeText;
    }
}
