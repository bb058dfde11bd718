/*
 * Binds a timeline row. Four views are found by id into slots 1 to 4, and three of them go to the
 * base class's public fields. The overflow image is kept here because the base class has no field
 * for it. setClickListener puts one listener on all four views; nothing else is bound or observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albevo.android.R;

/**
 * Binds adapter_timeline; the click listener goes on the image, the body, the toggle and the overflow
 * image, which the adapter tells apart by id.
 */
public class TimelineItemBindingImpl extends TimelineItemBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_image, 1);
        sViewsWithIds.put(R.id.id_text_desc, 2);
        sViewsWithIds.put(R.id.id_text_see, 3);
        sViewsWithIds.put(R.id.id_image_overflow, 4);
    }

    /**
     * Only setClickListener reads this field.
     */
    private final ImageView imageOverflow;

    public TimelineItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and the mapped views at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TimelineItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.imageOverflow = (ImageView) bindings[4];
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.image.setOnClickListener(clickListener);
        this.textDesc.setOnClickListener(clickListener);
        this.textSeeMore.setOnClickListener(clickListener);
        this.imageOverflow.setOnClickListener(clickListener);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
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
