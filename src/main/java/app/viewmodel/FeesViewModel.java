/*
 * Passes fee-related requests from the UI to a single FeesPresenter: dues, monthly fees for a
 * student, receipts, transactions, leave history and fee payment. Reference arguments are
 * null-checked through Intrinsics first, so a null fails here with the parameter's name and never
 * reaches the presenter. The ResultListener given to each call is the only path for results, and
 * cancelRequests forwards to the same presenter.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.presenter.FeesPresenter;

import com.albevo.android.jetpack.entities.ParentFeesModel;
import com.albevo.android.jetpack.entities.StudentTeacherModel;

import listeners.ResultListener;

public final class FeesViewModel extends ViewModel {
    private FeesPresenter repository = new FeesPresenter();

    public final void cancelRequests() {
        repository.cancelRequests();
    }

    public final void loadFeeDues(ResultListener onEventTriggerListener) {
        Intrinsics.checkNotNullParameter(onEventTriggerListener,  "onEventTriggerListener");
        repository.loadFeeDues(onEventTriggerListener);
    }

    /**
     * feeType is a primitive passed on unchecked. Only the model and the listener are null-checked.
     */
    public final void loadMonthlyFees(StudentTeacherModel studentModel, int feeType, ResultListener onEventTriggerListener) {
        Intrinsics.checkNotNullParameter(studentModel, "studentModel");
        Intrinsics.checkNotNullParameter(onEventTriggerListener, "onEventTriggerListener");
        repository.loadMonthlyFees(studentModel, feeType, onEventTriggerListener);
    }

    public final void loadReceipts(ResultListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        repository.loadReceipts(listener);
    }

    public final void loadTransactions(ResultListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        repository.loadTransactions(listener);
    }

    /**
     * Leave history is loaded through the fees presenter, while applyLeave in AccountViewModel
     * goes through AccountPresenter.
     */
    public final void loadLeaveHistory(ResultListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        repository.loadLeaveHistory(listener);
    }

    public final void submitPayment(ParentFeesModel feesModel, String paymentId, String signature, String orderId, String feesType, ResultListener listener) {
        // All six arguments must be non-null and are checked in parameter order, so the first null
        // one is the one reported.
        Intrinsics.checkNotNullParameter(feesModel, "feesModel");
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");
        Intrinsics.checkNotNullParameter(signature, "signature");
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(feesType, "feesType");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The public name submitPayment maps to the presenter's payFees, with the arguments in the
        // same order.
        repository.payFees(feesModel, paymentId, signature, orderId, feesType, listener);
    }
}
