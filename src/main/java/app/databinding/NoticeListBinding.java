/*
 * Abstract data-binding holder for the notice list screen, exposing the root coordinator layout, a
 * linear layout and the notices recycler view. Its inflate overloads take no parent and never
 * attach, so the caller decides where the root goes. The deprecated overload lets a caller supply
 * its own binding component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class NoticeListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final android.widget.LinearLayout layoutNoticeList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerNotices;

    protected NoticeListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , android.widget.LinearLayout layoutNoticeList
        , androidx.recyclerview.widget.RecyclerView recyclerNotices
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.layoutNoticeList = layoutNoticeList;
        this.recyclerNotices = recyclerNotices;
    }
    @NonNull
    public static NoticeListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NoticeListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the root is returned unattached.
        return (NoticeListBinding) ViewDataBinding.inflateInternal(inflater, com.albevo.android.R.layout.activity_notice_list, null, false, bindingComponent);
    }

}
