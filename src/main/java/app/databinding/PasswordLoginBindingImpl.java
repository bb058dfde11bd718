/*
 * Binds the password sign-in fragment. Seven views are found by id into slots 1 to 7. The first
 * six go to the base class's public fields, and the submit button is held here only to carry the
 * click listener. There are no variables or observed fields, so the rebind hooks are no-ops.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albevo.android.R;

/**
 * Binds frag_password_login. The fragment reads the number from numberField and the password
 * (the field the eye unmasks) from passwordField.
 */
public class PasswordLoginBindingImpl extends PasswordLoginBinding {

    /**
     * Slot numbers follow the base constructor's parameter order: slot 1 is eyeIcon, slot 2
     * numberField and slot 6 passwordField. Changing a slot means changing the cast list in the
     * constructor too.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_image_eye, 1);
        sViewsWithIds.put(R.id.id_edit_number, 2);
        sViewsWithIds.put(R.id.id_text_sign_in, 3);
        sViewsWithIds.put(R.id.id_text_sign_in_otp, 4);
        sViewsWithIds.put(R.id.id_text_transport, 5);
        sViewsWithIds.put(R.id.id_edit_password, 6);
        sViewsWithIds.put(R.id.id_button_submit, 7);
    }

    /**
     * The base class has no field for this button; setClickListener is its only use.
     */
    private final Button submitButton;

    public PasswordLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0 and the seven mapped views at 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private PasswordLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (EditText) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (EditText) bindings[6]);
        this.submitButton = (Button) bindings[7];
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // Applied at once and not stored, so executeBindings has nothing to reapply. A later call
        // replaces the listener, and null leaves the button with none.
        this.submitButton.setOnClickListener(clickListener);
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
