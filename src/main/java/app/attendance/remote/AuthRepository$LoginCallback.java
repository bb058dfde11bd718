/*
 * Handles the password-login response. An accepted body becomes a JsonResponse, and handleLogin
 * decides what the listener gets, the same path the verify-login callback uses. HTTP rejections
 * report the status code with a generic retry message, and transport failures report code 2 with
 * the exception's localized message.
 */
package app.attendance.remote;

import api.ApiClient;

import app.response.handler.ApiResponseHandler;

import listeners.ResultListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AuthRepository$LoginCallback implements Callback<Object> {
    final ResultListener listener;

    AuthRepository$LoginCallback(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        if (ApiResponseHandler.Companion.getInstance().isSuccessful(response)) {
            ApiResponseHandler.Companion.getInstance().handleLogin(ApiClient.Companion.getInstance().toJsonResponse(response), this.listener);
        } else {
            this.listener.onError(response.code(), "Please try again later.");
        }
    }

    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        this.listener.onError(2, t.getLocalizedMessage());
    }
}
