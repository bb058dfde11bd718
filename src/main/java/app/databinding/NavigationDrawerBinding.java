/*
 * Concrete binding for the navigation layout. It fills a 23-slot array in which only slots 21 and
 * 22 come from ids, and slots 0 to 20 come from binding tags. It passes eighteen views, one
 * included progress binding and the version text to the parent. It then clears the binding tags it
 * used. A click listener set through setClickListener is applied to eighteen of the views on the
 * next executeBindings pass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albevo.android.R;
import com.albevo.android.utilities.elements.CircularImageView;

public class NavigationDrawerBinding extends NavigationFragmentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 21 is wrapped with ProgressBarBinding and slot 22 becomes textVersion. Every other
        // slot relies on a tag in the layout.
        sViewsWithIds.put(R.id.id_progress_bar_sign_out, 21);
        sViewsWithIds.put(R.id.id_text_version, 22);
    }

    private final FrameLayout rootFrame;
    private final LinearLayout rootLayout;
    /**
     * Bound from slot 20 with SignOutRootBinding. It stays null when that slot is empty.
     */
    private final SignOutRootBinding versionInclude;
    /**
     * Bit 0x1 marks a changed click listener, and bit 0x2 marks a full invalidate.
     */
    private long dirtyFlags = -1L;

    public NavigationDrawerBinding(androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private NavigationDrawerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order. For example, menuHome is
        // slot 12, menuProfile slot 8 and menuStatus slot 18, while profileImage is slot 2.
        super(bindingComponent, root, 0
                , (CircularImageView) bindings[2]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[15]
                , (bindings[21] != null) ? ProgressBarBinding.bind((View) bindings[21]) : null
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[22]
        );
        // Each view below was located through its binding tag. Clearing the tags leaves them free
        // for other uses.
        this.profileImage.setTag(null);
        this.menuHome.setTag(null);
        this.menuProfile.setTag(null);
        this.menuLeaves.setTag(null);
        this.menuStatus.setTag(null);
        this.menuAttendance.setTag(null);
        this.menuSubmission.setTag(null);
        this.menuCalendar.setTag(null);
        this.menuClasses.setTag(null);
        this.menuStudents.setTag(null);
        this.menuReports.setTag(null);
        this.menuMessages.setTag(null);
        this.menuSettings.setTag(null);
        this.menuHelp.setTag(null);
        this.menuSignOut.setTag(null);
        this.textName.setTag(null);
        this.textEmail.setTag(null);
        this.textRole.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.versionInclude = (bindings[20] != null) ? SignOutRootBinding.bind((View) bindings[20]) : null;

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidate bit, 0x2. A listener change sets 0x1 instead, and
            // executeBindings reacts to either bit.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the lock that setClickListener, invalidateAll and executeBindings also
            // hold.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies the flags and clears them under one lock. A flag set by another thread after
            // this point stays for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads the field once, so every view in this pass gets the same listener even if it
        // changes mid-pass.
        View.OnClickListener clickListener = this.clickListener;

        // The 0x3 mask covers both bits, so a new listener or a full invalidate reapplies it. For
        // example, flags of 0x1 give 0x1 & 0x3 = 1, which is not zero.
        if ((dirtyFlags & 0x3L) != 0) {
            // Applied to profileImage, the fourteen menu rows and the three profile texts,
            // eighteen views in all. textVersion gets no listener.
            this.profileImage.setOnClickListener(clickListener);
            this.menuHome.setOnClickListener(clickListener);
            this.menuProfile.setOnClickListener(clickListener);
            this.menuLeaves.setOnClickListener(clickListener);
            this.menuStatus.setOnClickListener(clickListener);
            this.menuAttendance.setOnClickListener(clickListener);
            this.menuSubmission.setOnClickListener(clickListener);
            this.menuCalendar.setOnClickListener(clickListener);
            this.menuClasses.setOnClickListener(clickListener);
            this.menuStudents.setOnClickListener(clickListener);
            this.menuReports.setOnClickListener(clickListener);
            this.menuMessages.setOnClickListener(clickListener);
            this.menuSettings.setOnClickListener(clickListener);
            this.menuHelp.setOnClickListener(clickListener);
            this.menuSignOut.setOnClickListener(clickListener);
            this.textName.setOnClickListener(clickListener);
            this.textEmail.setOnClickListener(clickListener);
            this.textRole.setOnClickListener(clickListener);
        }
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // The field is written before the flag is set. A pass that sees the flag therefore also
        // sees the new listener.
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        // Notifies observers of property id 1 before scheduling the rebind that applies the
        // listener.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are exposed through this path, so every id is rejected. The listener is set
        // only through setClickListener.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
