/*
 * Binds one receipt item. setModel stores a ReceiptModel, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then copies and clears the flags under the object lock and updates only
 * what the set bits call for. Bit 0x4 comes from invalidateAll and covers everything, bit 0x1
 * drives the date text, and bit 0x2 pairs with 0x4 for the root click listener. The other text
 * views are held but not filled here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapters.BindingAdapters;

import com.albevo.android.R;

public class AdapterReceiptBindingImpl extends AdapterReceiptBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 come from resource ids; the length 6 passed to mapBindings covers them.
        sViewsWithIds.put(R.id.id_text_receipt_no, 3);
        sViewsWithIds.put(R.id.id_text_student, 4);
        sViewsWithIds.put(R.id.id_text_amount, 5);
    }


    private final ProgressRootBinding includeAmount;
    private long mDirtyFlags;

    public AdapterReceiptBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AdapterReceiptBindingImpl(DataBindingComponent bindingComponent, View contents, Object[] bindings) {
        // The order follows AdapterReceiptBinding's parameters, not the slot numbers: slot 3 is
        // receiptNumberText and slot 1 is dateText.
        super(bindingComponent, contents, 0, (LinearLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[5]);
        mDirtyFlags = -1L;
        rootLayout.setTag(null);
        dateText.setTag(null);
        // A missing slot 2 leaves includeAmount null instead of calling bind.
        this.includeAmount = bindings[2] != null ? ProgressRootBinding.bind((View) bindings[2]) : null;
        setRootTag(contents);
        invalidateAll();
    }

    @Override
    public void setModel(com.albevo.android.jetpack.entities.ReceiptModel Model) {
        this.model = Model;
        synchronized (this) {
            // The OR keeps bits already pending, so a model change does not cancel an earlier
            // invalidateAll.
            mDirtyFlags |= 1L;
        }
        // Notifies the property callbacks registered on this binding before the rebind is
        // scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under one lock means a setter that runs during this pass sets a
            // fresh bit and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once, so the whole pass uses one model and one listener.
        com.albevo.android.jetpack.entities.ReceiptModel modelObj = model;
        final android.view.View.OnClickListener clickListenerObj = listener;
        java.lang.String modelGetDateTime = null;
        // 0x5 is the model bit or the invalidateAll bit. After setModel alone the flags are 1, and
        // 1 & 5 = 1, so the date is read.
        if ((dirtyFlags & 0x5L) != 0) {


            // A null model leaves the date null, and that null is still passed to setText below.
            if (modelObj != null) {
                // read model.dateTime
                modelGetDateTime = modelObj.getDateTime();
            }
        }
        // 0x6 pairs bit 0x2 with the invalidateAll bit. With flags 1 from setModel, 1 & 6 = 0, so
        // the listener is not reapplied.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rootLayout.setOnClickListener(clickListenerObj);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setText(this.dateText, modelGetDateTime);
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
            // 4 is the bit both masks share, so the next pass refreshes both the date and the
            // listener.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
