/*
 * Keeps typed references to the two fragment containers of the login root layout and inflates that
 * layout. The binding library picks the concrete subclass, which passes both containers to the
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.albevo.android.R;

/**
 * Base binding for activity_login_root: the containers of the two sign-in fragments, one shown at
 * a time.
 */
public abstract class LoginRootBinding extends ViewDataBinding {
    public final FragmentContainerView otpLoginFragment;
    public final FragmentContainerView passwordLoginFragment;

    /**
     * localFieldCount is the number of observable fields the binding tracks; the subclass passes
     * 0.
     */
    protected LoginRootBinding(Object bindingComponent, View root, int localFieldCount,
            FragmentContainerView otpLoginFragment, FragmentContainerView passwordLoginFragment) {
        super(bindingComponent, root, localFieldCount);
        this.otpLoginFragment = otpLoginFragment;
        this.passwordLoginFragment = passwordLoginFragment;
    }

    /**
     * Inflated with no parent and not attached, so the caller must attach getRoot() itself.
     */
    public static LoginRootBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_root, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
