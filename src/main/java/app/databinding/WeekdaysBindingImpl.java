/*
 * Builds the weekday binding from a seventeen-slot view map. Slot 0 is a CardView root and slot 1
 * a LinearLayout. Slots 2 to 9 are eight progress includes, each wrapped in a ProgressRootBinding,
 * and slots 10 to 16 are the seven day texts passed to the parent. The includes are bound once and
 * kept in private fields. Nothing is bound from variables, so the dirty flag only records that a
 * pass is due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.albevo.android.R;

public class WeekdaysBindingImpl extends WeekdaysBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Ids are numbered from 10 because slots 0 to 9 are filled from layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_text_one_day, 10);
        sViewsWithIds.put(R.id.id_text_two_days, 11);
        sViewsWithIds.put(R.id.id_text_three_days, 12);
        sViewsWithIds.put(R.id.id_text_four_day, 13);
        sViewsWithIds.put(R.id.id_text_five_days, 14);
        sViewsWithIds.put(R.id.id_text_six_days, 15);
        sViewsWithIds.put(R.id.id_text_seven_days, 16);
    }


    /**
     * Slot 0, the root view; its mapping tag is cleared in the constructor.
     */
    private final CardView card;


    /**
     * Slot 1, a tagged LinearLayout whose tag is also cleared after mapping.
     */
    private final LinearLayout container;


    /**
     * The fields are declared alphabetically, not in slot order: includeOne to includeEight take
     * slots 2 to 9 in the constructor.
     */
    private final ProgressRootBinding includeEight;

    private final ProgressRootBinding includeFive;

    private final ProgressRootBinding includeFour;

    private final ProgressRootBinding includeOne;

    private final ProgressRootBinding includeSeven;

    private final ProgressRootBinding includeSix;

    private final ProgressRootBinding includeThree;

    private final ProgressRootBinding includeTwo;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    public WeekdaysBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 17 is the array size, one more than the highest slot, 16.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, sIncludes, sViewsWithIds));
    }

    private WeekdaysBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
        // dayOne to daySeven get slots 10 to 16, id_text_one_day to id_text_seven_days.
        super(bindingComponent, view, 0,(TextView) objects[10],(TextView) objects[11],(TextView) objects[12],(TextView) objects[13],(TextView) objects[14],(TextView) objects[15],(TextView) objects[16]);

        this.card = (CardView) objects[0];
        this.card.setTag(null);

        this.container = (LinearLayout) objects[1];
        this.container.setTag(null);

        // Each include is wrapped only when its slot is filled; a missing one leaves its field
        // null instead of failing in bind.
        this.includeOne = objects[2] != null ? ProgressRootBinding.bind((View) objects[2]) : null;

        this.includeTwo = objects[3] != null ? ProgressRootBinding.bind((View) objects[3]) : null;

        this.includeThree = objects[4] != null ? ProgressRootBinding.bind((View) objects[4]) : null;

        this.includeFour = objects[5] != null ? ProgressRootBinding.bind((View) objects[5]) : null;

        this.includeFive = objects[6] != null ? ProgressRootBinding.bind((View) objects[6]) : null;

        this.includeSix = objects[7] != null ? ProgressRootBinding.bind((View) objects[7]) : null;

        this.includeSeven = objects[8] != null ? ProgressRootBinding.bind((View) objects[8]) : null;

        this.includeEight = objects[9] != null ? ProgressRootBinding.bind((View) objects[9]) : null;
        // Stores this binding on the root so that a lookup by that view returns this instance.
        setRootTag(view);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist, so a pass only clears the flag that hasPendingBindings reads.
            mDirtyFlags = 0;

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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
