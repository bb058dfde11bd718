/*
 * Maps the login root layout's two container views by id into a slot array, hands them to the base
 * class and registers itself on the root. With no variables or observed fields, every rebind hook
 * does nothing and reports nothing pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.albevo.android.R;

/**
 * Binds activity_login_root; it has no variables.
 */
public class LoginRootBindingImpl extends LoginRootBinding {

    /**
     * Maps each view id to its slot in the array filled by mapBindings; slot 0 is left for the
     * root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_frag_login_with_otp, 1);
        sViewsWithIds.put(R.id.id_frag_login_with_password, 2);
    }

    public LoginRootBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0 and the containers at 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LoginRootBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FragmentContainerView) bindings[1], (FragmentContainerView) bindings[2]);
        // Clears the tag mapBindings read the root by, before setRootTag stores this binding on
        // it.
        root.setTag(null);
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
