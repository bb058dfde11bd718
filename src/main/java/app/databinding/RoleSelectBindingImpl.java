/*
 * Binds the module choice screen. Three cards and two texts are found by id into slots 1 to 5, and
 * the coordinator root sits in slot 0. All six go to the base class's constructor. There are no
 * variables or observed fields, so the rebind hooks do nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albevo.android.R;

/**
 * Binds activity_login, the choice of module; it has no variables.
 */
public class RoleSelectBindingImpl extends LoginActivityBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_card_attendance, 1);
        sViewsWithIds.put(R.id.id_card_submissions, 2);
        sViewsWithIds.put(R.id.id_card_reports, 3);
        sViewsWithIds.put(R.id.id_text_title, 4);
        sViewsWithIds.put(R.id.id_text_subtitle, 5);
    }

    public RoleSelectBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots, 0 to 5; slot 0 holds the root view itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private RoleSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The coordinator from slot 0 is passed after the three cards and before the two texts,
        // matching the base constructor's parameter order.
        super(bindingComponent, root, 0, (CardView) bindings[1], (CardView) bindings[2], (CardView) bindings[3],
                (CoordinatorLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[5]);
        // Clears the tag on the slot-0 view before setRootTag stores this binding on the root.
        this.coordinator.setTag(null);
        setRootTag(root);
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
