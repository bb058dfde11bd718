/*
 * Handles the school-list response by checking the JSON envelope and handing its data array to
 * parseSchools, which receives the caller's list to fill. Two different messages separate a body
 * that lacks the expected shape from a response the handler rejects. Transport failures report
 * code 2.
 */
package app.attendance.remote;

import api.ApiClient;

import app.response.handler.ApiResponseHandler;

import json.JsonArray;
import json.JsonResponse;

import java.util.ArrayList;

import listeners.ResultListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import school.SchoolModel;

public final class AttendanceRepository$SchoolListCallback implements Callback<Object> {
   /**
    * The caller's list is passed through unchanged to parseSchools; this class never reads or
    * clears it itself.
    */
   final ArrayList<SchoolModel> modelList;
   final ResultListener listener;

   AttendanceRepository$SchoolListCallback(ArrayList<SchoolModel> modelList, ResultListener listener) {
      this.modelList = modelList;
      this.listener = listener;
   }

   @Override
   public void onResponse(Call<Object> call, Response<Object> response) {
      if (ApiResponseHandler.Companion.getInstance().isSuccessful(response)) {
         JsonResponse jsonObjectResponse = ApiClient.Companion.getInstance().toJsonResponse(response);
         // All three checks must pass. The top level must contain "success", though its value is
         // not inspected, and "response" and its nested "data" must both have values according to
         // hasValue. For example, a body with "response" but no "data" takes the else branch.
         if (jsonObjectResponse.has("success") && ApiResponseHandler.Companion.getInstance().hasValue(jsonObjectResponse, "response") && ApiResponseHandler.Companion.getInstance().hasValue(jsonObjectResponse.getObject("response"), "data")) {
            ApiResponseHandler handler = ApiResponseHandler.Companion.getInstance();
            JsonArray jArray = jsonObjectResponse.getObject("response").getArray("data");
            handler.parseSchools(jArray, this.modelList, this.listener);
         } else {
            // This status code comes from a response that isSuccessful accepted, so here it does
            // not mark an HTTP error.
            this.listener.onError(response.code(), "Data not found");
         }
      } else {
         this.listener.onError(response.code(), "unable to fetch school data");
      }
   }

   @Override
   public void onFailure(Call<Object> call, Throwable t) {
      this.listener.onError(2, t.getLocalizedMessage());
   }
}
