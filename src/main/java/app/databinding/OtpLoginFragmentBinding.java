/*
 * Declares the binding for frag_otp_login: a submit button, an input field and two text views as
 * public final fields, plus a click listener that subclasses store. The static inflate methods
 * create the layout under an optional parent with the default or a given component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevo.android.R;

public abstract class OtpLoginFragmentBinding extends ViewDataBinding {
    public final TextView textTimer;
    public final TextView textResend;
    public final Button submitButton;
    public final EditText otpInput;

    /**
     * Stored by the subclass's setClickListener for use when bindings are executed.
     */
    protected View.OnClickListener clickListener;

    /**
     * Subclasses pass the button first, then the input, then the timer and resend texts in that
     * order.
     */
    protected OtpLoginFragmentBinding(Object bindingComponent
            , View root
            , int localFieldCount
            , Button submitButton
            , EditText otpInput
            , TextView textTimer
            , TextView textResend) {
        super(bindingComponent, root, localFieldCount);

        this.submitButton = submitButton;
        this.otpInput = otpInput;
        this.textTimer = textTimer;
        this.textResend = textResend;
    }

    /**
     * Implementations store the listener and schedule a rebind.
     */
    public abstract void setClickListener(View.OnClickListener val);

    public static OtpLoginFragmentBinding inflate(LayoutInflater inflater
            , ViewGroup root
            , boolean attachToRoot) {
        // Delegates with the library's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OtpLoginFragmentBinding inflate(LayoutInflater inflater
            , ViewGroup root
            , boolean attachToRoot
            , Object component) {
        // root may be null. attachToRoot decides whether the inflated root is added to it.
        return ViewDataBinding.<OtpLoginFragmentBinding>inflateInternal(inflater, R.layout.frag_otp_login, root, attachToRoot, component);
    }
}
