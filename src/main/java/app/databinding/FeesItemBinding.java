/*
 * Abstract data-binding holder for a fee list row. It exposes the card, the profile image and text
 * views for the user, session, fee amounts, previous balance, due date and no-dues state, plus a
 * bindable click listener. Callers create it with inflate, which resolves the fee row layout
 * through the data-binding base and returns the concrete subclass, and then call setClickListener.
 * The subclass applies the listener during its next binding pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FeesItemBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView cardFee;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageProfile;
    @NonNull
    public final android.widget.TextView textCustomFees;
    @NonNull
    public final android.widget.TextView textDueDate;
    @NonNull
    public final android.widget.TextView textMonthlyFees;
    @NonNull
    public final android.widget.TextView textNoDues;
    @NonNull
    public final android.widget.TextView textPreviousBalance;
    @NonNull
    public final android.widget.TextView textSession;
    @NonNull
    public final android.widget.TextView textUserClass;
    @NonNull
    public final android.widget.TextView textUserName;
    // variables
    @Bindable
    protected android.view.View.OnClickListener clickListener;

    protected FeesItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardFee
        , androidx.appcompat.widget.AppCompatImageView imageProfile
        , android.widget.TextView textCustomFees
        , android.widget.TextView textDueDate
        , android.widget.TextView textMonthlyFees
        , android.widget.TextView textNoDues
        , android.widget.TextView textPreviousBalance
        , android.widget.TextView textSession
        , android.widget.TextView textUserClass
        , android.widget.TextView textUserName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardFee = cardFee;
        this.imageProfile = imageProfile;
        this.textCustomFees = textCustomFees;
        this.textDueDate = textDueDate;
        this.textMonthlyFees = textMonthlyFees;
        this.textNoDues = textNoDues;
        this.textPreviousBalance = textPreviousBalance;
        this.textSession = textSession;
        this.textUserClass = textUserClass;
        this.textUserName = textUserName;
    }
    /**
     * Writes the protected bindable clickListener field in the subclass, marks it dirty and
     * schedules a rebind. The subclass's executeBindings reads the field and passes it to the
     * card, so null removes any earlier listener.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
    @NonNull
    public static FeesItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component registered on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeesItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the fee row layout, attaches it to root only when attachToRoot
        // is true, and returns the binding created for it. The cast relies on that layout mapping
        // to a subclass of this type.
        return (FeesItemBinding) ViewDataBinding.inflateInternal(inflater, com.albevo.android.R.layout.adapter_fees_vertical, root, attachToRoot, bindingComponent);
    }

}
