/*
 * Reports the outcome of an attendance submission to a ResultListener. If the shared
 * ApiResponseHandler accepts the response, it goes whole to handleResponse. An HTTP rejection
 * gives its status code with an empty message, and a transport failure gives code 2 with the
 * exception's message.
 */
package app.attendance.remote;

import app.response.handler.ApiResponseHandler;

import listeners.ResultListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AttendanceRepository$AttendanceSubmitCallback implements Callback<Object> {
    final ResultListener listener;

    AttendanceRepository$AttendanceSubmitCallback(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        if (ApiResponseHandler.Companion.getInstance().isSuccessful(response)) {
            ApiResponseHandler.Companion.getInstance().handleResponse(response, this.listener);
        } else {
            this.listener.onError(response.code(), "");
        }

    }

    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        // Retrofit also calls onFailure when the pending call is cancelled, so a submission
        // replaced by a newer request reaches the listener as code 2.
        this.listener.onError(2, t.getLocalizedMessage());
    }
}
