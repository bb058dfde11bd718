/*
 * Reports whether a leave request was accepted. The body of an accepted response is never read,
 * and the outcome rests entirely on ApiResponseHandler.isSuccessful.
 */
package app.attendance.remote;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.response.handler.ApiResponseHandler;

import listeners.ResultListener;

/**
 * Success reports only 1. An HTTP error reports its status code, a transport failure code 2.
 */
public final class AuthRepository$LeaveSubmitCallback implements Callback<Object> {
    final ResultListener listener;

    AuthRepository$LeaveSubmitCallback(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        if (ApiResponseHandler.Companion.getInstance().isSuccessful(response)) {
            // The listener gets the constant 1 and no server data, so a caller can only learn that
            // the submission went through.
            this.listener.onSuccess(1);
        } else {
            this.listener.onError(response.code(), "Please try again later.");
        }
    }

    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        this.listener.onError(2, t.getLocalizedMessage());
    }
}
