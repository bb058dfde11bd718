/*
 * Turns the Retrofit reply of a notices request into calls on a ResultListener. ApiResponseHandler
 * decides what counts as success, and its parseBanners then reports to the listener itself. This
 * callback only picks the route and supplies the error code.
 */
package app.attendance.remote;

import api.ApiClient;

import app.response.handler.ApiResponseHandler;

import listeners.ResultListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A successful notices body goes to parseBanners. HTTP errors keep the status code.
 * Transport failures report code 2.
 */
public final class AuthRepository$NoticesCallback implements Callback<Object> {
    final ResultListener listener;

    AuthRepository$NoticesCallback(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        if (ApiResponseHandler.Companion.getInstance().isSuccessful(response)) {
            // The body is written back to JSON text with ApiClient's shared Gson, so whole numbers
            // stay whole before parseBanners reads them.
            ApiResponseHandler.Companion.getInstance().parseBanners(ApiClient.Companion.getInstance().toJsonResponse(response), this.listener);
        } else {
            this.listener.onError(response.code(), "Please try again later.");
        }
    }

    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        // The message comes from the throwable and may be null when it carries none.
        this.listener.onError(2, t.getLocalizedMessage());
    }
}
