package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevo.android.R;

/**
 * Base binding for frag_password_login: the two fields, the eye that shows the password, and the
 * texts that switch to the other ways of signing in.
 */
public abstract class PasswordLoginBinding extends ViewDataBinding {
    public final ImageView eyeIcon;
    public final EditText numberField;
    public final TextView textSignIn;
    public final TextView textSignInOtp;
    public final TextView textTransport;
    public final EditText passwordField;

    protected PasswordLoginBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView eyeIcon, EditText numberField, TextView textSignIn, TextView textSignInOtp,
            TextView textTransport, EditText passwordField) {
        super(bindingComponent, root, localFieldCount);
        this.eyeIcon = eyeIcon;
        this.numberField = numberField;
        this.textSignIn = textSignIn;
        this.textSignInOtp = textSignInOtp;
        this.textTransport = textTransport;
        this.passwordField = passwordField;
    }

    /**
     * The subclass keeps the listener and puts it on the submit button.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    public static PasswordLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.frag_password_login, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}
