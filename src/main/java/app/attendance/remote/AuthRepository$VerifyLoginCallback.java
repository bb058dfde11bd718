/*
 * Handles the login-verification response the same way as the password-login callback: an accepted
 * body goes to handleLogin as a JsonResponse, so both login routes deliver results in one form.
 * HTTP rejections report their status code with a retry message, and transport failures report
 * code 2.
 */
package app.attendance.remote;

import api.ApiClient;

import app.response.handler.ApiResponseHandler;

import listeners.ResultListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AuthRepository$VerifyLoginCallback implements Callback<Object> {
    final ResultListener listener;

    AuthRepository$VerifyLoginCallback(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        if (ApiResponseHandler.Companion.getInstance().isSuccessful(response)) {
            ApiResponseHandler.Companion.getInstance().handleLogin(ApiClient.Companion.getInstance().toJsonResponse(response), listener);
        } else {
            this.listener.onError(response.code(), "Please try again later.");
        }
    }

    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        this.listener.onError(2, t.getLocalizedMessage());
    }
}
