/*
 * Sends the fee, receipt, transaction and leave-history requests and reports each result to a
 * ResultListener. Every public request method cancels the call held in pendingCall, starts a new
 * one, stores it and enqueues a nested callback, so one instance keeps one active request at a
 * time. Most requests carry the auth token from MyApplication; the leave-history request uses the
 * plain get without it. The callbacks either parse response.data into model arrays themselves or
 * pass the parsed body to ApiResponseHandler. None of them checks isCanceled, so a request
 * cancelled by a newer one reaches its listener as onError with code 2.
 */
package app.attendance.remote;

import api.ApiClient;

import app.response.handler.ApiResponseHandler;

import app.ui.ApiEndpoints;
import app.ui.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import com.albevo.android.jetpack.entities.LeaveHistoryModel;
import com.albevo.android.jetpack.entities.ParentFeesModel;
import com.albevo.android.jetpack.entities.ReceiptModel;
import com.albevo.android.jetpack.entities.StudentTeacherModel;
import com.albevo.android.jetpack.entities.TransactionModel;
import com.albevo.android.utilities.MyApplication;

import json.JsonResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.gson.JsonObject;

import listeners.ResultListener;

public final class PaymentApi {

    /**
     * Shared by all requests of this instance; each new request cancels what it holds before
     * replacing it.
     */
    private Call<Object> pendingCall;

    /**
     * Unlike the other fetches, passes no auth token to get; the answer goes to
     * LeaveHistoryCallback.
     */
    public final void fetchLeaveHistory(ResultListener resultListener) {
        Intrinsics.checkNotNullParameter(resultListener, "listener");
        // Cancelling here makes the old call's callback run onFailure, so its listener gets
        // onError with code 2.
        if (pendingCall != null) pendingCall.cancel();
        Call<Object> call = ApiClient.Companion.getInstance().getService().get(
                ApiEndpoints.Companion.getLeaveHistoryUrl());
        pendingCall = call;
        if (call != null) call.enqueue(new LeaveHistoryCallback(resultListener));
    }

    public final void fetchFeeDues(ResultListener resultListener) {
        Intrinsics.checkNotNullParameter(resultListener, "listener");
        if (pendingCall != null) pendingCall.cancel();
        // The token-taking overload of get, with the token first and then the URL.
        Call<Object> call = ApiClient.Companion.getInstance().getService().get(
                MyApplication.Companion.getAuthToken(), ApiEndpoints.Companion.getFeeDuesUrl());
        pendingCall = call;
        if (call != null) call.enqueue(new FeeDuesCallback(resultListener));
    }


    /**
     * Cancels the one call in pendingCall; its callback still runs and reports onError with code
     * 2.
     */
    public final void cancelRequest() {
        if (pendingCall != null) pendingCall.cancel();
    }

    /**
     * mdl goes into the URL builder with the student's id, and the uuid is appended as is: if
     * getStudentFeesUrl(5, 2) returned U, the request goes to U followed directly by the uuid,
     * with no separator added here.
     */
    public final void fetchMonthlyFees(StudentTeacherModel model, int mdl, ResultListener resultListener) {
        Intrinsics.checkNotNullParameter(model, "studentModel");
        Intrinsics.checkNotNullParameter(resultListener, "listener");
        if (pendingCall != null) pendingCall.cancel();
        Call<Object> call = ApiClient.Companion.getInstance().getService().get(
                MyApplication.Companion.getAuthToken(), ApiEndpoints.Companion.getStudentFeesUrl(model.getId(), mdl) + model.getUuid());
        pendingCall = call;
        if (call != null) call.enqueue(new MonthlyFeesCallback(resultListener));
    }

    /**
     * Answered by ReceiptsCallback, which parses response.data into a ReceiptModel array.
     */
    public final void fetchReceipts(ResultListener resultListener) {
        Intrinsics.checkNotNullParameter(resultListener, "listener");
        if (pendingCall != null) pendingCall.cancel();
        Call<Object> call = ApiClient.Companion.getInstance().getService().get(
                MyApplication.Companion.getAuthToken(), ApiEndpoints.Companion.getReceiptsUrl());
        pendingCall = call;
        if (call != null) call.enqueue(new ReceiptsCallback(resultListener));
    }

    /**
     * Answered by TransactionsCallback, which builds TransactionModel values from response.data.
     */
    public final void fetchTransactions(ResultListener resultListener) {
        Intrinsics.checkNotNullParameter(resultListener, "listener");
        if (pendingCall != null) pendingCall.cancel();
        Call<Object> call = ApiClient.Companion.getInstance().getService().get(
                MyApplication.Companion.getAuthToken(), ApiEndpoints.Companion.getTransactionsUrl()
        );
        pendingCall = call;
        if (call != null) call.enqueue(new TransactionsCallback(resultListener));
    }

    /**
     * Reports a completed gateway payment to the server; the body is {gateway_response:{order id,
     * payment id, signature}, fee:{id, uuid, mdl, amount}}, and mdl is a String here while
     * fetchMonthlyFees takes it as an int.
     */
    public final void submitFeePayment(ParentFeesModel parentFeesModel,
                                       String paymentId,
                                       String signature,
                                       String orderId,
                                       String mdl,
                                       ResultListener resultListener) {
        Intrinsics.checkNotNullParameter(parentFeesModel, "feesModel");
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");
        Intrinsics.checkNotNullParameter(signature, "signature");
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(mdl, "feesType");
        Intrinsics.checkNotNullParameter(resultListener, "listener");

        //Populate data
        JsonObject request = new JsonObject();
        JsonObject gateway_response = new JsonObject();
        JsonObject fee = new JsonObject();
        // The three gateway values are copied unchanged from the arguments under the gateway's own
        // key names.
        gateway_response.addProperty("razorpay_order_id", orderId);
        gateway_response.addProperty("razorpay_payment_id", paymentId);
        gateway_response.addProperty("razorpay_signature", signature);
        fee.addProperty("id", parentFeesModel.getId());
        fee.addProperty("uuid", parentFeesModel.getUuid());
        fee.addProperty("mdl", mdl);
        // amount is the model's total due, not a value taken from the gateway response.
        fee.addProperty("amount", parentFeesModel.getTotalDue());
        request.add("gateway_response", gateway_response);
        request.add("fee", fee);

        // Cancels any pending fetch too, so a payment started while receipts load turns the
        // receipts request into an error for its listener.
        if (pendingCall != null) pendingCall.cancel();
        Call<Object> call = ApiClient.Companion.getInstance().getService().post(
                MyApplication.Companion.getAuthToken(),
                ApiEndpoints.Companion.getFeePaymentUrl(),
                request);
        pendingCall = call;
        if (call != null) call.enqueue(new FeePaymentCallback(resultListener));

    }

    /**
     * Leaves every body check to parseFeeDues, which receives the parsed JSON and the listener.
     */
    private static final class FeeDuesCallback implements Callback<Object> {
        final ResultListener listener;

        FeeDuesCallback(ResultListener resultListener) {
            listener = resultListener;
        }

        @Override
        public void onResponse(Call<Object> call, Response<Object> response) {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(response, "response");
            if (ApiResponseHandler.Companion.getInstance().isSuccessful(response))
                ApiResponseHandler.Companion.getInstance().parseFeeDues(
                        ApiClient.Companion.getInstance().parseJsonResponse(response),
                        listener);
            else listener.onError(response.code(), "");

        }

        @Override
        public void onFailure(Call<Object> call, Throwable t) {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(t, "t");
            // A transport failure or a cancellation gives code 2 with an empty message.
            listener.onError(2, "");
        }
    }


    private static final class LeaveHistoryCallback implements Callback<Object> {
        final ResultListener listener;

        LeaveHistoryCallback(ResultListener resultListener) {
            listener = resultListener;
        }

        @Override
        public void onResponse(Call<Object> call, Response<Object> response) {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(response, "response");
            // A non-success response here is reported with its HTTP status and a fixed message.
            if (!ApiResponseHandler.Companion.getInstance().isSuccessful(response))
                listener.onError(response.code(), "Please try again later.");
            else {
                // response.data is the leave history, parsed as the receipts callback parses its
                // list.
                JsonResponse jsonObjectResponse = ApiClient.Companion.getInstance().parseJsonResponse(response);
                // Deserialized with the shared Gson straight into a LeaveHistoryModel array; the
                // success key is not checked, only response and response.data.
                if (ApiResponseHandler.Companion.getInstance().hasValue(jsonObjectResponse, "response")
                        && ApiResponseHandler.Companion.getInstance().hasValue(jsonObjectResponse.getJsonObject("response"), "data"))
                    listener.onSuccess(ApiClient.Companion.getGson().fromJson(
                            jsonObjectResponse.getJsonObject("response").getElement("data").toString(), LeaveHistoryModel[].class));
                else listener.onError(response.code(), "");
            }
        }

        @Override
        public void onFailure(Call<Object> call, Throwable t) {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(t, "t");
            // Passes the throwable's localized message, where the sibling callbacks pass an empty
            // string.
            listener.onError(2, t.getLocalizedMessage());
        }
    }

    /**
     * Hands parsing to parseMonthlyFees, as FeeDuesCallback does with parseFeeDues.
     */
    private static final class MonthlyFeesCallback implements Callback<Object> {
        final ResultListener listener;

        MonthlyFeesCallback(ResultListener resultListener) {
            listener = resultListener;
        }

        @Override
        public void onResponse(Call<Object> call, Response<Object> response) {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(response, "response");
            if (ApiResponseHandler.Companion.getInstance().isSuccessful(response))
                ApiResponseHandler.Companion.getInstance().parseMonthlyFees(
                        ApiClient.Companion.getInstance().parseJsonResponse(response),
                        listener);
            else listener.onError(response.code(), "");

        }

        @Override
        public void onFailure(Call<Object> call, Throwable t) {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(t, "t");
            listener.onError(2, "");
        }
    }

    /**
     * Answers fetchReceipts and needs success, response and response.data before parsing.
     */
    private static final class ReceiptsCallback implements Callback<Object> {
        final ResultListener listener;

        ReceiptsCallback(ResultListener resultListener) {
            listener = resultListener;
        }

        @Override
        public void onResponse(Call<Object> call, Response<Object> response) {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(response, "response");
            if (ApiResponseHandler.Companion.getInstance().isSuccessful(response)) {
                JsonResponse jsonObjectResponse = ApiClient.Companion.getInstance().parseJsonResponse(response);
                if (jsonObjectResponse.hasKey("success") && ApiResponseHandler.Companion.getInstance().hasValue(jsonObjectResponse, "response")
                        && ApiResponseHandler.Companion.getInstance().hasValue(jsonObjectResponse.getJsonObject("response"), "data")) {
                    // Parse errors are caught so a malformed data array becomes onError with the
                    // HTTP status, which is a success code at this point, and an empty message.
                    try {
                        ReceiptModel.Companion parser = ReceiptModel.Companion;
                        String jsonStringArray = jsonObjectResponse.getJsonObject("response").getElement("data").toString();
                        Intrinsics.checkNotNullExpressionValue(jsonStringArray, "jsonObjectResponse.getJS\u2026              .toString()");
                        ReceiptModel[] receiptModels = parser.parseArray(jsonStringArray);
                        listener.onSuccess(receiptModels);
                    } catch (Exception exception) {
                        AppUtils.INSTANCE.logDebug(exception.getMessage());
                        listener.onError(response.code(), "");
                    }

                } else listener.onError(response.code(), "");

            } else listener.onError(response.code(), "");
        }

        @Override
        public void onFailure(Call<Object> call, Throwable t) {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(t, "t");
            listener.onError(2, "");
        }
    }

    /**
     * Same checks as ReceiptsCallback but without a try, so an exception thrown by fromJsonArray
     * is not turned into onError here.
     */
    private static final class TransactionsCallback implements Callback<Object> {
        final ResultListener listener;

        TransactionsCallback(ResultListener resultListener) {
            listener = resultListener;
        }

        @Override
        public void onResponse(Call<Object> call, Response<Object> response) {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(response, "response");
            if (ApiResponseHandler.Companion.getInstance().isSuccessful(response)) {
                JsonResponse jsonObjectResponse = ApiClient.Companion.getInstance().parseJsonResponse(response);
                if (jsonObjectResponse.hasKey("success") && ApiResponseHandler.Companion.getInstance().hasValue(jsonObjectResponse, "response")
                        && ApiResponseHandler.Companion.getInstance().hasValue(jsonObjectResponse.getJsonObject("response"), "data"))
                    listener.onSuccess(TransactionModel.Companion.fromJsonArray(
                            jsonObjectResponse.getJsonObject("response").getElement("data").toString()));
                else listener.onError(response.code(), "");
            } else listener.onError(response.code(), "");

        }

        @Override
        public void onFailure(Call<Object> call, Throwable t) {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(t, "t");
            listener.onError(2, "");
        }
    }

    /**
     * Answers submitFeePayment with onSuccess(1) when the body has a success key; response and
     * data are not read and nothing from them is passed on.
     */
    private static final class FeePaymentCallback implements Callback<Object> {
        final ResultListener listener;

        FeePaymentCallback(ResultListener resultListener) {
            listener = resultListener;
        }

        @Override
        public void onResponse(Call<Object> call, Response<Object> response) {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(response, "response");
            if (ApiResponseHandler.Companion.getInstance().isSuccessful(response)) {
                if (ApiClient.Companion.getInstance().parseJsonResponse(response).hasKey("success"))
                    listener.onSuccess(1);
                else listener.onError(response.code(), "");
            } else listener.onError(response.code(), "");
        }

        @Override
        public void onFailure(Call<Object> call, Throwable t) {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(t, "t");
            // Both network errors and cancellations arrive here as code 2 with an empty message,
            // so the listener cannot tell them apart.
            listener.onError(2, "");
        }
    }
}
