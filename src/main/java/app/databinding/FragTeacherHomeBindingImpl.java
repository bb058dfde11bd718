/*
 * Concrete binding for the teacher home screen. mapBindings fills a thirteen-slot array, and the
 * constructor hands the slots to the parent's fields, clears their binding tags and keeps the
 * scroll view root privately. setClickListener and invalidateAll each set one bit of dirtyFlags
 * and schedule a rebind. executeBindings takes and clears the flags under the lock and, when
 * either bit is set, attaches the current listener to seven views at once: the four cards, the
 * profile image and both section titles.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albevo.android.R;

public class FragTeacherHomeBindingImpl extends FragTeacherHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.id_text_name, 8);
        sViewsWithIds.put(R.id.id_parent_head_home, 9);
        sViewsWithIds.put(R.id.id_recycler_view_homework, 10);
        sViewsWithIds.put(R.id.id_parent_head_leave, 11);
        sViewsWithIds.put(R.id.id_recycler_view_leave, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;

    public FragTeacherHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 7 are tagged views: 0 the scroll view, 1 the profile image, 2 and 3 the
        // section titles, and 4 to 7 the notice, homework, leave and fees cards. Slots 8 to 12
        // come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragTeacherHomeBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.albevo.android.utilities.elements.CircularImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Only the tagged views, meaning the root and the views that receive the listener, have
        // their binding tags cleared.
        this.cardHomework.setTag(null);
        this.cardLeave.setTag(null);
        this.cardNotice.setTag(null);
        this.cardFees.setTag(null);
        this.profileImage.setTag(null);
        this.textTitleHome.setTag(null);
        this.textTitleLeave.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full rebind and 0x1 a listener change; executeBindings tests both with
            // the 0x3 mask.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListenerVal = this.clickListener;
        // Either bit triggers the same seven assignments. A fresh instance has flags 0x2, so it
        // sets a null listener until setClickListener is called.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cardHomework.setOnClickListener(clickListenerVal);
            this.cardLeave.setOnClickListener(clickListenerVal);
            this.cardNotice.setOnClickListener(clickListenerVal);
            this.cardFees.setOnClickListener(clickListenerVal);
            this.profileImage.setOnClickListener(clickListenerVal);
            this.textTitleHome.setOnClickListener(clickListenerVal);
            this.textTitleLeave.setOnClickListener(clickListenerVal);
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
