/*
 * Sends fee dues, monthly fees, receipts, transactions, leave history and fee payment through one
 * PaymentApi instance owned by the presenter. Each call null-checks its object arguments, then
 * hands the listener to the API, which reports the outcome. cancelRequests acts only on this
 * presenter's PaymentApi, so other presenters' requests are unaffected.
 */
package app.presenter;

import kotlin.jvm.internal.Intrinsics;

import app.attendance.remote.PaymentApi;

import listeners.ResultListener;

import com.albevo.android.jetpack.entities.ParentFeesModel;
import com.albevo.android.jetpack.entities.StudentTeacherModel;

public final class FeesPresenter {
    private PaymentApi service;

    public FeesPresenter() {
        service = new PaymentApi();
    }

    public final void loadFeeDues(ResultListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        service.fetchFeeDues(listener);
    }

    public final void cancelRequests() {
        // Forwards to the API's singular cancelRequest method.
        service.cancelRequest();
    }

    /**
     * feeType is a primitive int and is passed through without a range check. Only studentModel and
     * listener are null-checked.
     */
    public final void loadMonthlyFees(StudentTeacherModel studentModel, int feeType, ResultListener listener) {
        Intrinsics.checkNotNullParameter(studentModel, "studentModel");
        Intrinsics.checkNotNullParameter(listener, "listener");
        service.fetchMonthlyFees(studentModel, feeType, listener);
    }

    public final void loadReceipts(ResultListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        service.fetchReceipts(listener);
    }

    public final void loadTransactions(ResultListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        service.fetchTransactions(listener);
    }

    /**
     * Leave history is fetched through the payment API, not through AuthRepository.
     */
    public final void loadLeaveHistory(ResultListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        service.fetchLeaveHistory(listener);
    }

    /**
     * The five strings are only checked for null, so an empty paymentId, signature, orderId or
     * feesType still reaches submitFeePayment. They are forwarded in the same order they arrive.
     */
    public final void payFees(ParentFeesModel feesModel, String paymentId, String signature, String orderId, String feesType, ResultListener listener) {
        Intrinsics.checkNotNullParameter(feesModel, "feesModel");
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");
        Intrinsics.checkNotNullParameter(signature, "signature");
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(feesType, "feesType");
        Intrinsics.checkNotNullParameter(listener, "listener");
        service.submitFeePayment(feesModel, paymentId, signature, orderId, feesType, listener);
    }
}
