/*
 * Exposes the verification screen's views as public final fields: a submit button, six code
 * inputs, error and resend texts, and two included bindings that may be absent. It also holds a
 * click listener that a subclass applies to views. Callers inflate the layout through the static
 * methods, then call setClickListener to wire up taps.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevo.android.R;

public abstract class ActivityVerificationBinding extends ViewDataBinding {

    public final Button buttonSubmit;

    public final EditText codeFive;

    public final EditText codeFour;

    public final EditText codeOne;

    public final EditText codeSix;

    public final EditText codeThree;

    public final EditText codeTwo;

    public final CoordinatorLayout coordinatorLayout;
    /**
     * Protected so the subclass can read it when binding; it changes only through
     * setClickListener.
     */
    protected View.OnClickListener clickListener;
    /**
     * Null when its view is absent from the inflated layout, as is textErrorInclude.
     */
    public final ProgressBarBinding progressBarResend;

    public final TextView textError;

    public final TextView textDescription;

    public final TextBinding textErrorInclude;

    public final TextView textResend;

    /**
     * The code inputs arrive in the order five, four, one, six, three, two, not in numeric order.
     * A subclass must pass them in this parameter order or the fields will point at the wrong
     * inputs.
     */
    protected ActivityVerificationBinding(Object bindingComponent, View root, int localFieldCount
            , Button buttonSubmit
            , EditText codeFive
            , EditText codeFour
            , EditText codeOne
            , EditText codeSix
            , EditText codeThree
            , EditText codeTwo
            , CoordinatorLayout coordinatorLayout
            , ProgressBarBinding progressBarResend
            , TextView textError
            , TextView textDescription
            , TextBinding textErrorInclude
            , TextView textResend) {
        super(bindingComponent, root, localFieldCount);
        this.buttonSubmit = buttonSubmit;
        this.codeFive = codeFive;
        this.codeFour = codeFour;
        this.codeOne = codeOne;
        this.codeSix = codeSix;
        this.codeThree = codeThree;
        this.codeTwo = codeTwo;
        this.coordinatorLayout = coordinatorLayout;
        this.progressBarResend = progressBarResend;
        this.textError = textError;
        this.textDescription = textDescription;
        this.textErrorInclude = textErrorInclude;
        this.textResend = textResend;
    }

    /**
     * Implementations store the listener and schedule a rebind that attaches it to the clickable
     * views.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    public static ActivityVerificationBinding inflate(LayoutInflater inflater) {
        // Falls back to the default component registered with DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVerificationBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and does not attach the result; the caller must place getRoot in
        // the window or a container.
        return (ActivityVerificationBinding) inflateInternal(inflater, R.layout.activity_verification, null, false, bindingComponent);
    }
}
