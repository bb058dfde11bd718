/*
 * Handles a section's student-list response by turning an accepted body into a JsonResponse and
 * handing it to parseTeachers, the same parser the profile response uses. HTTP rejections report
 * their status code with an empty message, and transport failures report code 2 with the
 * exception's localized message.
 */
package app.attendance.remote;

import api.ApiClient;

import app.response.handler.ApiResponseHandler;

import listeners.ResultListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AttendanceRepository$StudentListCallback implements Callback<Object> {
    final ResultListener listener;

    AttendanceRepository$StudentListCallback(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        if (ApiResponseHandler.Companion.getInstance().isSuccessful(response)) {
            ApiResponseHandler.Companion.getInstance().parseTeachers(ApiClient.Companion.getInstance().toJsonResponse(response), this.listener);
        } else {
            this.listener.onError(response.code(), "");
        }

    }

    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        this.listener.onError(2, t.getLocalizedMessage());
    }
}
