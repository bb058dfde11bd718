/*
 * Holds seven text views, dayOne to daySeven, each final and set once by the protected
 * constructor. There is no inflate method here, so instances come from a subclass such as
 * WeekdaysBindingImpl, which passes views it has already mapped.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WeekdaysBinding extends ViewDataBinding {



    public final TextView dayOne;

    public final TextView dayTwo;

    public final TextView dayThree;

    public final TextView dayFour;

    public final TextView dayFive;

    public final TextView daySix;

    public final TextView daySeven;
    /**
     * All seven parameters share the TextView type, so passing them out of day order would swap
     * fields without any cast error.
     */
    protected WeekdaysBinding(Object bindingComponent, View view, int localFieldCount,
                              TextView dayOne,
                              TextView dayTwo,
                              TextView dayThree,
                              TextView dayFour,
                              TextView dayFive,
                              TextView daySix,
                              TextView daySeven) {
        super(bindingComponent, view, localFieldCount);
        this.dayOne = dayOne;
        this.dayTwo = dayTwo;
        this.dayThree = dayThree;
        this.dayFour = dayFour;
        this.dayFive = dayFive;
        this.daySix = daySix;
        this.daySeven = daySeven;
    }



}
