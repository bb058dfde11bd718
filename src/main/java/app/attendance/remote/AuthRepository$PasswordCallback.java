/*
 * Reports the result of a password change without any data. An accepted response yields
 * onSuccess(1) and its body is never read. A rejected response yields its status code with a retry
 * message, and a transport failure yields code 2 with the localized message.
 */
package app.attendance.remote;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.response.handler.ApiResponseHandler;

import listeners.ResultListener;

public final class AuthRepository$PasswordCallback implements Callback<Object> {
    final ResultListener listener;

    AuthRepository$PasswordCallback(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        if (ApiResponseHandler.Companion.getInstance().isSuccessful(response)) {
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
