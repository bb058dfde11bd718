/*
 * Handles a month-attendance response for one student. An accepted body is read as a JSON array,
 * turned back into text and parsed by AttendanceModel.fromJson, and the parsed result goes to
 * onSuccess. A rejection reports its status code with a generic retry message, and a transport
 * failure reports code 2.
 */
package app.attendance.remote;

import api.ApiClient;

import app.response.handler.ApiResponseHandler;

import com.albevo.android.jetpack.entities.AttendanceModel;

import json.JsonArray;

import listeners.ResultListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AuthRepository$AttendanceListCallback implements Callback<Object> {
    final ResultListener listener;

    AuthRepository$AttendanceListCallback(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        if (ApiResponseHandler.Companion.getInstance().isSuccessful(response)) {

            // The body is read as an array, not as the JsonResponse object the other callbacks
            // use, then serialised back so that fromJson receives a string.
            JsonArray jsonArray = ApiClient.Companion.getInstance().toJsonArray(response);

            this.listener.onSuccess(
                    AttendanceModel.Companion.fromJson(jsonArray.toString())
            );

        } else {
            this.listener.onError(response.code(), "Please try again later.");
        }
    }

    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        this.listener.onError(2, t.getLocalizedMessage());
    }
}
