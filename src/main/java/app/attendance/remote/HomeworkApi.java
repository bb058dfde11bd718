/*
 * Sends the homework requests over Retrofit and turns each reply into a call on a ResultListener.
 * Each public fetch, create or submit method builds its request, stores the Call in pendingCall
 * and enqueues a nested callback. That callback checks the HTTP result and either reads
 * response.data and calls onSuccess or onError, or hands the reply to ApiResponseHandler. File
 * uploads run off the calling thread through AsyncTask and post one multipart part to the upload
 * service. They are never stored in pendingCall, so cancelRequest does not reach them. Create and
 * submit cancel the previous call before starting; the list and detail fetches only replace it.
 */
package app.attendance.remote;

import api.ApiClient;

import network.ApiService;

import android.os.AsyncTask;

import app.response.handler.ApiResponseHandler;

import app.ui.ApiEndpoints;
import app.ui.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import com.albevo.android.jetpack.entities.CreateHomeworkModel;
import com.albevo.android.jetpack.entities.FileModel;
import com.albevo.android.jetpack.entities.HomeworkModel;
import com.albevo.android.utilities.MyApplication;

import app.prefs.UserPrefs;

import java.io.File;
import java.io.IOException;

import json.JsonResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import listeners.ResultListener;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class HomeworkApi {

    /**
     * Last Call started by the list, create, submit or detail method, shared by all of them and
     * read by cancelRequest; only one reference is kept, so a newer request hides the older one
     * from cancellation.
     */
    private Call<Object> pendingCall;

    /**
     * Starts a GET on the homework list endpoint; the result arrives later through
     * HomeworkListCallback, not from this call.
     */
    public final void fetchHomeworkList(ResultListener resultListener) {
        Intrinsics.checkNotNullParameter(resultListener, "listener");
        Call<Object> call = ApiClient.Companion.getInstance().getService().get(
                ApiEndpoints.Companion.getHomeworkListUrl()
        );
        // Overwrites pendingCall without cancelling what it held; cancelRequest afterwards reaches
        // only this list call.
        pendingCall = call;
        // When get returns null, nothing is sent and the listener is never called.
        if (call != null) call.enqueue(new HomeworkListCallback(resultListener));
    }

    /**
     * Posts a new homework as JSON shaped {content, submission_at, div_std:{id, uuid},
     * subject:{id, uuid}, hw:[...]}, answered through HomeworkCreateCallback.
     */
    public final void createHomework(CreateHomeworkModel createHomeworkModel, ResultListener resultListener) {
        Intrinsics.checkNotNullParameter(createHomeworkModel, "model");
        Intrinsics.checkNotNullParameter(resultListener, "listener");

        //Populate data
        JsonObject request = new JsonObject();
        JsonObject div_std = new JsonObject();
        JsonObject subject = new JsonObject();
        JsonArray hw = new JsonArray();
        // A missing standard division or subject still writes both keys, with JSON null values,
        // rather than leaving them out.
        div_std.addProperty("id", createHomeworkModel.getStandardDivisionModel() != null ? createHomeworkModel.getStandardDivisionModel().getId() : null);
        div_std.addProperty("uuid", createHomeworkModel.getStandardDivisionModel() != null ? createHomeworkModel.getStandardDivisionModel().getUuid() : null);
        // Integer.valueOf boxes the id so the conditional can yield null.
        subject.addProperty("id", createHomeworkModel.getSubject() != null ? Integer.valueOf(createHomeworkModel.getSubject().getId()) : null);
        subject.addProperty("uuid", createHomeworkModel.getSubject() != null ? createHomeworkModel.getSubject().getUuid() : null);
        // Only the first attached URL is sent: with three URLs, hw holds one element; with none,
        // hw is an empty array.
        if (!createHomeworkModel.getHomeworkUrl().isEmpty()) {
            hw.add(createHomeworkModel.getHomeworkUrl().get(0));
        }
        request.addProperty("content", createHomeworkModel.getDetails());
        request.addProperty("submission_at", createHomeworkModel.getSubmissionAt());
        request.add("div_std", div_std);
        request.add("subject", subject);
        request.add("hw", hw);


        // Cancelling the earlier request makes its callback run onFailure; create and submit
        // listeners then get an error, while list and detail callbacks drop it.
        if (pendingCall != null) pendingCall.cancel();
        Call<Object> call = ApiClient.Companion.getInstance().getService().post(
                ApiEndpoints.Companion.getCreateHomeworkUrl(),
                request);
        pendingCall = call;
        if (call != null) call.enqueue(new HomeworkCreateCallback(resultListener));
    }

    /**
     * Posts a submission for an existing homework: {homework:{id, uuid}, student:{id, uuid},
     * hw_submit:[every URL from getData, in order]}.
     */
    public final void submitHomework(HomeworkModel homeworkModel, ResultListener resultListener) {
        Intrinsics.checkNotNullParameter(homeworkModel, "model");
        Intrinsics.checkNotNullParameter(resultListener, "listener");

        //Populate data
        JsonObject request = new JsonObject();
        JsonObject homework = new JsonObject();
        JsonObject student = new JsonObject();
        JsonArray hw_submit = new JsonArray();
        for (String fileUrl : homeworkModel.getData())
            hw_submit.add(fileUrl);
        homework.addProperty("id", homeworkModel.getId());
        homework.addProperty("uuid", homeworkModel.getUuid());
        // No student leaves both student keys as JSON null.
        student.addProperty("id", homeworkModel.getStudent() != null ? Integer.valueOf(homeworkModel.getStudent().getId()) : null);
        student.addProperty("uuid", homeworkModel.getStudent() != null ? homeworkModel.getStudent().getUuid() : null);
        request.add("homework", homework);
        request.add("student", student);
        request.add("hw_submit", hw_submit);

        // Same cancel-then-replace order as createHomework, so only the newest request stays
        // reachable through pendingCall.
        if (pendingCall != null) pendingCall.cancel();
        Call<Object> call = ApiClient.Companion.getInstance().getService().post(
                ApiEndpoints.Companion.getSubmitHomeworkUrl(),
                request);
        pendingCall = call;
        if (call != null) call.enqueue(new HomeworkSubmitCallback(resultListener));

    }

    /**
     * Cancels only the call in pendingCall; uploads started by the upload methods are not tracked
     * and keep running.
     */
    public final void cancelRequest() {
        if (pendingCall != null) pendingCall.cancel();
    }

    /**
     * GETs one homework at a URL built from the given model; replaces pendingCall without
     * cancelling what it held.
     */
    public final void fetchHomeworkDetail(HomeworkModel homeworkModel, ResultListener resultListener) {
        Intrinsics.checkNotNullParameter(homeworkModel, "model");
        Intrinsics.checkNotNullParameter(resultListener, "listener");
        Call<Object> call = ApiClient.Companion.getInstance().getService().get(
                ApiEndpoints.Companion.getHomeworkDetailUrl(homeworkModel));
        pendingCall = call;
        if (call != null) call.enqueue(new HomeworkDetailCallback(resultListener));
    }

    /**
     * Returns at once; the multipart build and enqueue run on AsyncTask's background executor, and
     * the listener is called later from Retrofit's callback.
     */
    public final void uploadHomeworkFile(FileModel fileModel, ResultListener resultListener) {
        Intrinsics.checkNotNullParameter(fileModel, "fileModel");
        Intrinsics.checkNotNullParameter(resultListener, "listener");
        AsyncTask.execute(() -> sendHomeworkFile(fileModel, resultListener));
    }

    private static final void sendHomeworkFile(FileModel fileModel, ResultListener resultListener) {
        Intrinsics.checkNotNullParameter(fileModel, "$fileModel");
        Intrinsics.checkNotNullParameter(resultListener, "$listener");

        // A form body with a single part named hw; part(0) below picks out that part to pass to
        // uploadFile.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(fileModel.getFileUrl());
        builder.addFormDataPart("hw", file.getName(), RequestBody.Companion.create(MediaType.Companion.parse("image/*"), file));
        try {
            // Never runs; lets the IOException handler below compile.
            if (false) {
                throw new IOException();
            }
            // Uses the separate upload service with the auth token passed explicitly; a null
            // service means no call and no listener callback.
            ApiService apiInterface = ApiClient.Companion.getInstance().getUploadService();
            Call<Object> call = apiInterface != null ? apiInterface.uploadFile(
                    ApiEndpoints.Companion.getHomeworkUploadUrl(),
                    MyApplication.Companion.getAuthToken(),
                    builder.build().part(0)) : null;

            if (call != null) call.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                    // onSuccess gets the string under response.data.hw; a success status whose
                    // body lacks success, response or data becomes onError with the HTTP code and
                    // an empty message.
                    if (ApiResponseHandler.Companion.getInstance().isSuccessful(response)) {
                        JsonResponse jsonObjectResponse = ApiClient.Companion.getInstance().parseJsonResponse(response);
                        if (jsonObjectResponse.hasKey("success") && ApiResponseHandler.Companion.getInstance().hasValue(jsonObjectResponse, "response")
                                && ApiResponseHandler.Companion.getInstance().hasValue(jsonObjectResponse.getJsonObject("response"), "data"))
                            resultListener.onSuccess(jsonObjectResponse.getJsonObject("response").getJsonObject("data").getString("hw"));
                        else resultListener.onError(response.code(), "");
                    } else resultListener.onError(response.code(), "");
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(t, "t");
                    // Whether or not the call was cancelled, a failure reaches the listener with
                    // code 2 and the throwable's message, which may be null.
                    resultListener.onError(2, t.getMessage());
                }
            });
        } catch (IOException e1) {
            e1.printStackTrace();
            AppUtils.INSTANCE.logDebug(e1.getMessage());
            resultListener.onError(2, e1.getMessage());
        }
    }

    /**
     * Works like uploadHomeworkFile, but the part is named hw_submit, it posts to the submission
     * upload URL and the result is read from response.data.hw_submit.
     */
    public final void uploadSubmissionFile(FileModel fileModel, ResultListener resultListener) {
        Intrinsics.checkNotNullParameter(fileModel, "fileModel");
        Intrinsics.checkNotNullParameter(resultListener, "listener");
        AsyncTask.execute(() -> sendSubmissionFile(fileModel, resultListener));
    }

    private static final void sendSubmissionFile(FileModel fileModel, ResultListener resultListener) {
        Intrinsics.checkNotNullParameter(fileModel, "$fileModel");
        Intrinsics.checkNotNullParameter(resultListener, "$listener");

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(fileModel.getFileUrl());
        builder.addFormDataPart("hw_submit", file.getName(), RequestBody.Companion.create(MediaType.Companion.parse("image/*"), file));
        try {
            // Never runs; lets the IOException handler below compile.
            if (false) {
                throw new IOException();
            }
            ApiService apiInterface = ApiClient.Companion.getInstance().getUploadService();
            Call<Object> call = apiInterface != null ? apiInterface.uploadFile(
                    ApiEndpoints.Companion.getHomeworkSubmitUploadUrl(),
                    MyApplication.Companion.getAuthToken(),
                    builder.build().part(0)) : null;

            if (call != null) call.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                    if (ApiResponseHandler.Companion.getInstance().isSuccessful(response)) {
                        JsonResponse jsonObjectResponse = ApiClient.Companion.getInstance().parseJsonResponse(response);
                        if (jsonObjectResponse.hasKey("success") && ApiResponseHandler.Companion.getInstance().hasValue(jsonObjectResponse, "response")
                                && ApiResponseHandler.Companion.getInstance().hasValue(jsonObjectResponse.getJsonObject("response"), "data"))
                            resultListener.onSuccess(jsonObjectResponse.getJsonObject("response").getJsonObject("data").getString("hw_submit"));
                        else resultListener.onError(response.code(), "");
                    } else resultListener.onError(response.code(), "");
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(t, "t");
                    resultListener.onError(2, t.getMessage());
                }
            });
        } catch (IOException e1) {
            e1.printStackTrace();
            AppUtils.INSTANCE.logDebug(e1.getMessage());
            resultListener.onError(2, e1.getMessage());
        }
    }

    /**
     * Answers fetchHomeworkList; the reply body must have success, response and response.data to
     * count as data.
     */
    private static final class HomeworkListCallback implements Callback<Object> {
        final ResultListener listener;

        HomeworkListCallback(ResultListener resultListener) {
            listener = resultListener;
        }

        @Override
        public void onResponse(Call<Object> call, Response<Object> response) {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(response, "response");
            // A non-success HTTP status gives onError with its code and an empty message; a
            // success status without data gives the body's top-level message, or "No data found."
            // when there is none.
            if (ApiResponseHandler.Companion.getInstance().isSuccessful(response)) {
                JsonResponse jsonObjectResponse = ApiClient.Companion.getInstance().parseJsonResponse(response);
                if (jsonObjectResponse.hasKey("success") && ApiResponseHandler.Companion.getInstance().hasValue(jsonObjectResponse, "response")
                        && ApiResponseHandler.Companion.getInstance().hasValue(jsonObjectResponse.getJsonObject("response"), "data")) {
                    // For user type 1, the whole response goes to parseStudentsHomework, which then
                    // decides what the listener receives. Any other type gets a HomeworkModel list
                    // built from response.data.
                    if (UserPrefs.factory.getInstance().getDefaultUserType() == 1)
                        ApiResponseHandler.Companion.getInstance().parseStudentsHomework(jsonObjectResponse, listener);
                    else
                        listener.onSuccess(HomeworkModel.Companion.fromJsonArray(jsonObjectResponse.getJsonObject("response").getElement("data").toString()));

                } else
                    listener.onError(response.code(),
                            ApiResponseHandler.Companion.getInstance().hasValue(jsonObjectResponse, "message")
                                    ? jsonObjectResponse.getString("message")
                                    : "No data found.");
            } else listener.onError(response.code(), "");
        }

        /**
         * A call cancelled through pendingCall ends here, and the isCanceled check keeps it from
         * the listener, so after cancelRequest the listener hears nothing.
         */
        @Override
        public void onFailure(Call<Object> call, Throwable t) {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(t, "t");
            if (!call.isCanceled()) listener.onError(2, "");
        }
    }

    /**
     * Answers fetchHomeworkDetail; missing response.data is not an error here, since the listener
     * gets a new, empty HomeworkModel, so callers must handle a model with default fields.
     */
    private static final class HomeworkDetailCallback implements Callback<Object> {
        final ResultListener listener;

        HomeworkDetailCallback(ResultListener resultListener) {
            listener = resultListener;
        }

        @Override
        public void onResponse(Call<Object> call, Response<Object> response) {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(response, "response");
            // A failed HTTP status gives onError with its code and "Please try again later."; a
            // success status without success or response gives the body's message or "No data
            // found.".
            if (ApiResponseHandler.Companion.getInstance().isSuccessful(response)) {
                JsonResponse jsonObjectResponse = ApiClient.Companion.getInstance().parseJsonResponse(response);
                if (jsonObjectResponse.hasKey("success") && ApiResponseHandler.Companion.getInstance().hasValue(jsonObjectResponse, "response")) {
                    if (ApiResponseHandler.Companion.getInstance().hasValue(jsonObjectResponse.getJsonObject("response"), "data"))
                        listener.onSuccess(HomeworkModel.Companion.fromJson(jsonObjectResponse.getJsonObject("response").getJsonObject("data").toString()));
                    else listener.onSuccess(new HomeworkModel());
                } else
                    listener.onError(response.code(), ApiResponseHandler.Companion.getInstance().hasValue(jsonObjectResponse, "message") ? jsonObjectResponse.getString("message") : "No data found.");
            } else listener.onError(response.code(), "Please try again later.");
        }

        @Override
        public void onFailure(Call<Object> call, Throwable t) {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(t, "t");
            if (!call.isCanceled()) listener.onError(2, "");
        }
    }

    /**
     * Answers submitHomework and has the same body as HomeworkCreateCallback.
     */
    private static final class HomeworkSubmitCallback implements Callback<Object> {
        final ResultListener listener;

        HomeworkSubmitCallback(ResultListener resultListener) {
            listener = resultListener;
        }

        @Override
        public void onResponse(Call<Object> call, Response<Object> response) {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(response, "response");
            // handleResponse receives the raw response and chooses between onSuccess and onError.
            if (ApiResponseHandler.Companion.getInstance().isSuccessful(response))
                ApiResponseHandler.Companion.getInstance().handleResponse(
                        response, listener);
            else listener.onError(response.code(), "Please try again later.");
        }

        @Override
        public void onFailure(Call<Object> call, Throwable t) {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(t, "t");
            // With no isCanceled check, a submission cancelled by a later request still reports
            // code 2 with the throwable's message.
            listener.onError(2, t.getMessage());
        }
    }

    /**
     * Answers createHomework and leaves a successful reply to handleResponse, as
     * HomeworkSubmitCallback does.
     */
    private static final class HomeworkCreateCallback implements Callback<Object> {
        final ResultListener listener;

        HomeworkCreateCallback(ResultListener resultListener) {
            listener = resultListener;
        }

        @Override
        public void onResponse(Call<Object> call, Response<Object> response) {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(response, "response");
            if (ApiResponseHandler.Companion.getInstance().isSuccessful(response))
                ApiResponseHandler.Companion.getInstance().handleResponse(
                        response, listener);
            else listener.onError(response.code(), "Please try again later.");
        }

        @Override
        public void onFailure(Call<Object> call, Throwable t) {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(t, "t");
            // Cancellation also lands here and is reported as an error, since there is no
            // isCanceled check.
            listener.onError(2, t.getMessage());
        }
    }

}
