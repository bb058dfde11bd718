/*
 * Concrete binding for the file item. It maps six views into slots, passes five of them to the
 * parent and keeps the root frame itself. Two dirty bits drive the only bound value:
 * setClickListener sets bit 1 and invalidateAll sets bit 2. On either bit, executeBindings copies
 * the current listener onto the image and both icons. Each call queues a rebind, so the views
 * change only when that pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.albevo.android.R;

public class AdapterFileBindingImpl extends AdapterFileBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the two progress views are found by id. Slots 1 to 3 are the tagged images that get
        // the listener, and slot 0 is the root.
        sViewsWithIds.put(R.id.id_parent_progress_bar, 4);
        sViewsWithIds.put(R.id.id_progress_bar_upload, 5);
    }


    private final FrameLayout rootFrame;


    /**
     * Bit 1 means the listener changed and bit 2 means a full invalidate. The constructor's
     * invalidateAll replaces the all-ones start value with 2.
     */
    private long mDirtyFlags = -1L;


    public AdapterFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private AdapterFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slot 4, id_parent_progress_bar, is the FrameLayout passed as container, and slot 5 is
        // the upload ProgressBar.
        super(bindingComponent, view, 0,(ImageView) objects[1],(AppCompatImageView) objects[2],(AppCompatImageView) objects[3],(FrameLayout) objects[4],(ProgressBar) objects[5]);

        this.image.setTag(null);
        this.actionImage.setTag(null);
        this.editImage.setTag(null);

        this.rootFrame = (FrameLayout) objects[0];
        this.rootFrame.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // The field is written before the flag, so the pass that the flag triggers reads the new
        // listener.
        this.clickListener = clickListener;

        synchronized (this) {

            // OR keeps any pending invalidate bit, so both reasons survive until the pass.
            this.mDirtyFlags |= 1;

        }

        notifyPropertyChanged(1);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        android.view.View.OnClickListener clickListener;
        // Flags are copied and cleared under the lock. A setter that runs during the pass sets
        // fresh bits and queues another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;

        }
        clickListener = this.clickListener;

        // Mask 3 covers bits 1 and 2. After invalidateAll the flags are 2, and 2 & 3 = 2, so the
        // listener is applied even if it is null.
        if ((dirtyFlags & 3) != 0) {

            this.image.setOnClickListener(clickListener);
            this.actionImage.setOnClickListener(clickListener);
            this.editImage.setOnClickListener(clickListener);
        }
    }




    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The listener arrives only through setClickListener; no variable id is accepted here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
