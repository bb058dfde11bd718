/*
 * Keeps typed references to a left and a right card, both final and filled once by the protected
 * constructor that a subclass calls.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardPairBinding extends ViewDataBinding {


    public final CardView leftCard;

    public final CardView rightCard;
    protected CardPairBinding(Object bindingComponent, View view, int localFieldCount,
                              CardView leftCard,
                              CardView rightCard) {
        super(bindingComponent, view, localFieldCount);
        this.leftCard = leftCard;
        this.rightCard = rightCard;
    }
}
