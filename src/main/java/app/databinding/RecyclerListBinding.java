/*
 * Holds a parent LinearLayout and a RecyclerView for a list screen, both assigned once by a
 * subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {


    public final LinearLayout parentLayout;
    public final RecyclerView recyclerView;

    protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout parentLayout
        , RecyclerView recyclerView
    ) {
        super((Object) _bindingComponent, _root, _localFieldCount);
        this.parentLayout = parentLayout;
        this.recyclerView = recyclerView;
    }
}
