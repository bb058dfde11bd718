/*
 * Routes the reply of a request to a ResultListener. ApiResponseHandler judges success, and
 * parseTeachers then reports to the listener itself.
 */
package app.attendance.remote;

import api.ApiClient;

import app.response.handler.ApiResponseHandler;

import listeners.ResultListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A successful body goes to parseTeachers. An HTTP error reports its status code.
 */
public final class AuthRepository$StudentsCallback implements Callback<Object> {
    final ResultListener listener;

    AuthRepository$StudentsCallback(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        if (ApiResponseHandler.Companion.getInstance().isSuccessful(response)) {
            // The body is turned back into JSON text with ApiClient's shared Gson, which keeps
            // whole numbers as Long.
            ApiResponseHandler.Companion.getInstance().parseTeachers(ApiClient.Companion.getInstance().toJsonResponse(response), this.listener);
        } else {
            // The error body is not read; the listener gets only the status and a fixed message.
            this.listener.onError(response.code(), "Please try again later.");
        }
    }

    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        // Code 2 is below every HTTP status, so a listener can tell a transport failure from a
        // server reply.
        this.listener.onError(2, t.getLocalizedMessage());
    }
}
