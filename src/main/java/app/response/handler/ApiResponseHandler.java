/*
 * Turns Retrofit responses and parsed JSON payloads into results for a ResultListener, with one
 * shared handler instance serving every caller. Most parse methods first require a true "success"
 * flag and a non-null "response" object. They then walk its "data" array or fields, build model
 * objects from each element's JSON text, and call onSuccess once with the collected result.
 * Otherwise they call onError with code 2 and either the server's "message" or an empty string,
 * and a JsonParseException caught while reading is reported the same way. Some paths also write to
 * UserPrefs: the session id, the login token and user, and the fee submission count.
 */
package app.response.handler;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.albevo.android.R;
import com.albevo.android.jetpack.entities.BannerModel;
import com.albevo.android.jetpack.entities.ClassModel;
import com.albevo.android.jetpack.entities.FeesModel;
import com.albevo.android.jetpack.entities.HomeworkModel;
import com.albevo.android.jetpack.entities.ParentFeesModel;
import com.albevo.android.jetpack.entities.StudentTeacherModel;
import com.albevo.android.jetpack.entities.UserModel;
import com.albevo.android.utilities.MyApplication;

import api.ApiClient;

import app.prefs.UserPrefs;

import app.ui.AppUtils;

import json.JsonArray;
import json.JsonParseException;
import json.JsonResponse;

import retrofit2.Response;

import listeners.ResultListener;

import java.util.Collections;

import school.SchoolModel;

import java.util.ArrayList;

public final class ApiResponseHandler {

    /**
     * Kotlin-style companion whose getInstance hands back the same singleton as the static
     * getInstance.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Built eagerly when the class loads; the class has no instance fields, so one instance can
     * serve all callers.
     */
    private static final ApiResponseHandler instance = new ApiResponseHandler();

    public static final ApiResponseHandler getInstance() {
        return instance;
    }

    /**
     * True only when the object is non-null, contains the key, and the value is not JSON null; for
     * example, {"logo": null} gives false for "logo". The other methods use it to guard optional
     * reads.
     */
    public final boolean hasValue(JsonResponse jsonObject, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (jsonObject == null || !jsonObject.has(key) || jsonObject.isNull(key)) {
            return false;
        }
        return true;
    }

    /**
     * Needs a body and a status that Retrofit counts as successful, then narrows further to
     * exactly 200 or 201.
     */
    public final boolean isSuccessful(Response<Object> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        if (response.body() == null || !response.isSuccessful()) {
            return false;
        }
        // For example, a 202 with a body passes response.isSuccessful() but is rejected by this
        // check.
        if (response.code() != 200 && response.code() != 201) {
            return false;
        }
        return true;
    }

    /**
     * Each element of response.data is decoded by ClassModel's companion, and the whole list goes
     * to onSuccess; an empty data array gives an empty list.
     */
    public final void parseClassList(JsonResponse jsonObject, ResultListener listener) {
        Intrinsics.checkNotNullParameter(jsonObject, "response");
        Intrinsics.checkNotNullParameter(listener, "listener");
        try {
            if (jsonObject.getBoolean("success") && this.hasValue(jsonObject, "response") && this.hasValue(jsonObject.getJsonObject("response"), "data")) {
                // The session id is stored before the list is parsed, so it stays saved even if a
                // later read throws.
                if (this.hasValue(jsonObject.getJsonObject("response"), "academic_session_id")) {
                    UserPrefs.factory.getInstance().setId(jsonObject.getJsonObject("response").getInt("academic_session_id"));
                }
                JsonArray jsonArray = jsonObject.getJsonObject("response").getJsonArray("data");
                ArrayList classLists = new ArrayList();
                int i2 = 0;
                int n = jsonArray.length();
                while (i2 < n) {
                    JsonResponse inner = jsonArray.get(i2);
                    ClassModel.Companion companion = ClassModel.Companion;
                    String string = inner.toString();
                    Intrinsics.checkNotNullExpressionValue(string, "jsonObject.toString()");
                    // Each element is turned back into JSON text because the companion's fromJson
                    // takes a String.
                    classLists.add(companion.fromJson(string));
                    ++i2;
                }
                listener.onSuccess(classLists);
            } else {
                // Reached when success is false or when response or response.data is absent or
                // null.
                listener.onError(2, jsonObject.getString("message"));
            }
        } catch (JsonParseException e) {
            AppUtils.INSTANCE.logDebug(e.getLocalizedMessage());
            listener.onError(2, e.getMessage());
        }
    }

    /**
     * With a body, the body is converted through ApiClient and onSuccess(1) is sent when success
     * is true. Otherwise the server message, or an empty string, goes out with code 2. Without a
     * body the call is delegated to handleError, which maps the HTTP status. A null listener means
     * the result is dropped.
     */
    public final void handleResponse(Response<Object> response, ResultListener listener) {
        Intrinsics.checkNotNullParameter(response, "response");
        if (response.body() != null) {
            JsonResponse jsonObject = ApiClient.Companion.getInstance().toJsonResponse(response);
            if (jsonObject.getBoolean("success")) {
                if (listener != null) {
                    listener.onSuccess(1);
                }
            } else if (this.hasValue(jsonObject, "message")) {
                if (listener != null) {
                    listener.onError(2, jsonObject.getString("message"));
                }
            } else if (listener != null) {
                listener.onError(2, "");
            }
        } else {
            this.handleError(response, listener);
        }
    }

    /**
     * Without a body, the HTTP status becomes the error code and a user-facing text is chosen.
     * With a body, the server's "message", or an empty one without it, is forwarded with code 2.
     */
    public final void handleError(Response<Object> response, ResultListener listener) {
        Intrinsics.checkNotNullParameter(response, "response");
        if (response.body() == null) {
            // The connection-check string resource is the default text, kept for every status
            // except 400 and 401.
            String errorMsg = MyApplication.Companion.getInstance().getApplicationContext().getString(R.string.string_message_check_connection);
            Intrinsics.checkNotNullExpressionValue(errorMsg, "MyApplication.instance.a\u2026message_check_connection)");
            switch (response.code()) {
                case 400: {
                    errorMsg = "Please check your entered data and try again";
                    break;
                }
                case 401: {
                    errorMsg = "You are not authorized please login again";
                    break;
                }
            }
            if (listener != null) {
                // The HTTP status itself is the error code here, so a 500 reaches onError(500,
                // ...) with the connection text, unlike the fixed code 2 used elsewhere.
                listener.onError(response.code(), errorMsg);
            }
        } else {
            JsonResponse jsonObject = ApiClient.Companion.getInstance().toJsonResponse(response);
            if (this.hasValue(jsonObject, "message")) {
                if (listener != null) {
                    listener.onError(2, jsonObject.getString("message"));
                }
            } else if (listener != null) {
                listener.onError(2, "");
            }
        }
    }

    /**
     * Reads curMonth, then appends each fee element, decoded by ParentFeesModel, to the
     * FeesModel's list. A missing fee array still reports success with only curMonth set, and the
     * failure branch sends an empty message rather than the server's.
     */
    public final void parseMonthlyFees(JsonResponse response, ResultListener listener) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(listener, "listener");
        try {
            if (response.getBoolean("success") && this.hasValue(response, "response")) {
                JsonResponse dataJsonObjects = response.getJsonObject("response");
                FeesModel feeModel = new FeesModel();
                // curMonth is read without a hasValue guard, unlike fee.
                String string = dataJsonObjects.getString("curMonth");
                Intrinsics.checkNotNullExpressionValue(string, "dataJsonObjects.getString(\"curMonth\")");
                feeModel.setCurMonth(string);
                if (this.hasValue(dataJsonObjects, "fee")) {
                    JsonArray feeJSONArray = dataJsonObjects.getJsonArray("fee");
                    int i = 0;
                    int n = feeJSONArray.length();
                    while (i < n) {
                        JsonResponse feesJson = feeJSONArray.get(i);
                        ParentFeesModel.Companion companion = ParentFeesModel.Companion;
                        String string2 = feesJson.toString();
                        Intrinsics.checkNotNullExpressionValue(string2, "feesJson.toString()");
                        ParentFeesModel fees = companion.fromJson(string2);
                        // Appends to the list owned by the new FeesModel, so getFeeDataModel must
                        // return a mutable list.
                        feeModel.getFeeDataModel().add(fees);
                        ++i;
                    }
                }
                listener.onSuccess(feeModel);
            } else {
                listener.onError(2, "");
            }
        } catch (JsonParseException e) {
            AppUtils.INSTANCE.logDebug(e.getLocalizedMessage());
            listener.onError(2, e.getMessage());
        }
    }

    /**
     * dues, custom_fees, previous_balance and due_date are each copied only when present. Success
     * is reported only when a stdnts array exists. Every other case ends in onError(2, "").
     */
    public final void parseFeeDues(JsonResponse jsonObject, ResultListener listener) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        Intrinsics.checkNotNullParameter(listener, "listener");
        try {
            if (jsonObject.getBoolean("success") && this.hasValue(jsonObject, "response")) {
                JsonResponse dataJsonObjects = jsonObject.getJsonObject("response");
                FeesModel feeModel = new FeesModel();
                if (this.hasValue(dataJsonObjects, "dues")) {
                    String string = dataJsonObjects.getString("dues");
                    Intrinsics.checkNotNullExpressionValue(string, "dataJsonObjects.getString(\"dues\")");
                    feeModel.setMonthlyDues(string);
                }
                if (this.hasValue(dataJsonObjects, "custom_fees")) {
                    String string2 = dataJsonObjects.getString("custom_fees");
                    Intrinsics.checkNotNullExpressionValue(string2, "dataJsonObjects.getString(\"custom_fees\")");
                    feeModel.setCustomDues(string2);
                }
                if (this.hasValue(dataJsonObjects, "previous_balance")) {
                    String string3 = dataJsonObjects.getString("previous_balance");
                    Intrinsics.checkNotNullExpressionValue(string3, "dataJsonObjects.getString(\"previous_balance\")");
                    feeModel.setPreviousBalance(string3);
                }
                if (this.hasValue(dataJsonObjects, "due_date")) {
                    String string4 = dataJsonObjects.getString("due_date");
                    Intrinsics.checkNotNullExpressionValue(string4, "dataJsonObjects.getString(\"due_date\")");
                    feeModel.setDueDate(string4);
                }
                if (this.hasValue(dataJsonObjects, "stdnts")) {
                    JsonArray studentJsonArray = dataJsonObjects.getJsonArray("stdnts");
                    int i = 0;
                    int n = studentJsonArray.length();
                    while (i < n) {
                        // Each student is decoded from its own JSON text, then given the class
                        // name, section and notation copied from the nested standard.class,
                        // division.section and division.notation when those are present.
                        JsonResponse studentJson = studentJsonArray.get(i);
                        StudentTeacherModel.Companion companion = StudentTeacherModel.Companion;
                        String string2 = studentJson.toString();
                        Intrinsics.checkNotNullExpressionValue(string2, "studentJson.toString()");
                        StudentTeacherModel student = companion.fromJson(string2);
                        if (this.hasValue(studentJson, "standard")) {
                            if (this.hasValue(studentJson.getJsonObject("standard"), "class")) {
                                String string0 = studentJson.getJsonObject("standard").getString("class");
                                Intrinsics.checkNotNullExpressionValue(string0, "studentJson.getJSONObjec\u2026dard\").getString(\"class\")");
                                student.setClassName(string0);
                            }
                        }
                        if (this.hasValue(studentJson, "division")) {
                            if (this.hasValue(studentJson.getJsonObject("division"), "section")) {
                                String string3 = studentJson.getJsonObject("division").getString("section");
                                Intrinsics.checkNotNullExpressionValue(string3, "studentJson.getJSONObjec\u2026on\").getString(\"section\")");
                                student.setSection(string3);
                            }
                            if (this.hasValue(studentJson.getJsonObject("division"), "notation")) {
                                String string4 = studentJson.getJsonObject("division").getString("notation");
                                Intrinsics.checkNotNullExpressionValue(string4, "studentJson.getJSONObjec\u2026n\").getString(\"notation\")");
                                student.setNotation(string4);
                            }
                        }
                        AppUtils.INSTANCE.logDebug(feeModel.getDueDate());
                        // Each student takes the top-level due_date. When that date is null or
                        // empty the student is left out, so with no usable due_date every student
                        // is dropped while success is still reported.
                        student.setDueDate(feeModel.getDueDate());
                        AppUtils.INSTANCE.logDebug(student.getDueDate());
                        CharSequence charSequence = student.getDueDate();
                        boolean isEmpty = (charSequence == null || charSequence.length() == 0);
                        if (!isEmpty) {
                            feeModel.getStudentModels().add(student);
                        }
                        ++i;
                    }
                    // The amounts are summed, then truncated to an int. For example, 10.6, 20.6
                    // and 0.9 give 32.
                    feeModel.setTotalDues((int) (Float.parseFloat(feeModel.getMonthlyDues()) + Float.parseFloat(feeModel.getCustomDues()) + Float.parseFloat(feeModel.getPreviousBalance())));
                    // The return keeps control from reaching the onError call below.
                    listener.onSuccess(feeModel);
                    return;
                }
            }
            listener.onError(2, "");
        } catch (JsonParseException e) {
            AppUtils.INSTANCE.logDebug(e.getMessage());
            listener.onError(2, e.getMessage());
        }
    }

    /**
     * Requires the whole path response.data.fee_submission to be non-null. Only then is the
     * integer stored and onSuccess(1) sent; otherwise the server message goes to onError with code
     * 2. A parse exception is reported here without being logged.
     */
    public final void handleFeeSubmission(JsonResponse jsonObject, ResultListener listener) {
        Intrinsics.checkNotNullParameter(jsonObject, "response");
        Intrinsics.checkNotNullParameter(listener, "listener");
        try {
            if (jsonObject.getBoolean("success") && this.hasValue(jsonObject, "response") && this.hasValue(jsonObject.getJsonObject("response"), "data") && this.hasValue(jsonObject.getJsonObject("response").getJsonObject("data"), "fee_submission")) {
                JsonResponse resultObject = jsonObject.getJsonObject("response").getJsonObject("data");
                int count = resultObject.getInt("fee_submission");
                // The integer read from fee_submission is stored through setFeeSubmission.
                UserPrefs.factory.getInstance().setFeeSubmission(count);
                listener.onSuccess(1);
            } else {
                listener.onError(2, jsonObject.getString("message"));
            }
        } catch (JsonParseException e) {
            listener.onError(2, e.getMessage());
        }
    }

    /**
     * Builds one StudentTeacherModel per data element from its optional id, uuid, photo, name and
     * account fields. It decodes that element's homeworks array, links each homework back to the
     * student, and flattens the homeworks of all students into one list.
     */
    public final void parseStudentsHomework(JsonResponse jsonObject, ResultListener listener) {
        Intrinsics.checkNotNullParameter(jsonObject, "response");
        Intrinsics.checkNotNullParameter(listener, "listener");
        try {
            if (jsonObject.getBoolean("success") && this.hasValue(jsonObject, "response") && this.hasValue(jsonObject.getJsonObject("response"), "data")) {
                JsonArray returnArray = jsonObject.getJsonObject("response").getJsonArray("data");
                ArrayList homeworkList = new ArrayList();
                int i = 0;
                int n = returnArray.length();
                while (i < n) {
                    JsonResponse jsonObject1 = returnArray.get(i);
                    StudentTeacherModel model =
                            new StudentTeacherModel();
                    if (this.hasValue(jsonObject1, "id")) {
                        model.setId(jsonObject1.getInt("id"));
                    }
                    if (this.hasValue(jsonObject1, "uuid")) {
                        String string = jsonObject1.getString("uuid");
                        Intrinsics.checkNotNullExpressionValue(string, "jsonObject.getString(\"uuid\")");
                        model.setUuid(string);
                    }
                    if (this.hasValue(jsonObject1, "photo")) {
                        model.setImage(jsonObject1.getString("photo"));
                    }
                    if (this.hasValue(jsonObject1, "name")) {
                        model.setName(jsonObject1.getString("name"));
                    }
                    if (this.hasValue(jsonObject1, "account")) {
                        String string2 = jsonObject1.getString("account");
                        Intrinsics.checkNotNullExpressionValue(string2, "jsonObject.getString(\"account\")");
                        // account is a string in the JSON and is parsed to an int, so "1042"
                        // becomes 1042.
                        model.setAccountNo(Integer.parseInt(string2));
                    }
                    if (this.hasValue(jsonObject1, "homeworks")) {
                        HomeworkModel.Companion parser = HomeworkModel.Companion;
                        String string3 = jsonObject1.getJsonArray("homeworks").toString();
                        Intrinsics.checkNotNullExpressionValue(string3, "jsonObject.getJSONArray(\"homeworks\").toString()");
                        HomeworkModel[] hwModels = parser.fromJsonArray(string3);
                        // A null or empty homework array adds nothing, so a student without
                        // homework does not appear in the result.
                        boolean isEmpty = hwModels == null || hwModels.length == 0;
                        if (!isEmpty) {
                            HomeworkModel[] homeworkModelArray = hwModels;
                            int length = hwModels.length;
                            int j = 0;
                            while (j < length) {
                                HomeworkModel hw = homeworkModelArray[j];
                                // All homeworks of one element share the same model instance, so
                                // the student can be reached from each item of the flat list.
                                hw.setStudent(model);
                                ++j;
                            }
                            // Students keep their array order, and each student's homeworks keep
                            // theirs in the combined list.
                            Collections.addAll(homeworkList, hwModels);
                        }
                    }
                    ++i;
                }
                listener.onSuccess(homeworkList);
            } else {
                listener.onError(2, jsonObject.getString("message"));
            }
        } catch (JsonParseException e) {
            listener.onError(2, e.getMessage());
        }
    }

    /**
     * A true success with a response object but no token falls back to the server message. A false
     * success or a missing response gets the fixed text "Invalid credential". With a token, the
     * token is saved through login before the user is set, and onSuccess(1) follows even when
     * neither stff nor prnt is present.
     */
    public final void handleLogin(JsonResponse jsonObject, ResultListener listener) {
        Intrinsics.checkNotNullParameter(jsonObject, "response");
        Intrinsics.checkNotNullParameter(listener, "listener");
        try {
            String message;
            if (jsonObject.getBoolean("success") && this.hasValue(jsonObject, "response")) {
                JsonResponse dataJsonObject = jsonObject.getJsonObject("response");
                if (this.hasValue(dataJsonObject, "token")) {
                    UserPrefs prefs = UserPrefs.factory.getInstance();
                    String token = dataJsonObject.getString("token");
                    Intrinsics.checkNotNullExpressionValue(token, "dataJsonObject.getString(\"token\")");
                    prefs.login(token);
                    // stff is checked before prnt, so when both exist the stff object becomes the
                    // stored user.
                    if (this.hasValue(dataJsonObject, "stff")) {
                        UserPrefs.factory.getInstance().setUser(UserModel.Companion.fromJson(dataJsonObject.getJsonObject("stff").toString()));
                    } else if (this.hasValue(dataJsonObject, "prnt")) {
                        UserPrefs.factory.getInstance().setUser(UserModel.Companion.fromJson(dataJsonObject.getJsonObject("prnt").toString()));
                    }
                    listener.onSuccess(1);
                    return;
                }
                message = jsonObject.getString("message");
            } else {
                message = "Invalid credential";
            }

            listener.onError(2, message);
        } catch (JsonParseException e) {
            AppUtils.INSTANCE.logDebug(e.getLocalizedMessage());
            listener.onError(2, e.getMessage());
        }
    }

    /**
     * Follows the same flow as the class list, with each data element decoded by BannerModel's
     * companion into the list passed to onSuccess.
     */
    public final void parseBanners(JsonResponse jsonObject, ResultListener listener) {
        Intrinsics.checkNotNullParameter(jsonObject, "response");
        Intrinsics.checkNotNullParameter(listener, "listener");
        try {
            if (jsonObject.getBoolean("success") && this.hasValue(jsonObject, "response") && this.hasValue(jsonObject.getJsonObject("response"), "data")) {
                JsonArray returnArray = jsonObject.getJsonObject("response").getJsonArray("data");
                ArrayList banners = new ArrayList();
                int n = returnArray.length();
                for (int i = 0; i < n; ++i) {
                    JsonResponse json = returnArray.get(i);
                    BannerModel.Companion companion = BannerModel.Companion;
                    String string = json.toString();
                    Intrinsics.checkNotNullExpressionValue(string, "json.toString()");
                    banners.add(companion.fromJson(string));
                }
                listener.onSuccess(banners);
            } else {
                listener.onError(2, jsonObject.getString("message"));
            }
        } catch (JsonParseException e) {
            AppUtils.INSTANCE.logDebug(e.getLocalizedMessage());
            listener.onError(2, e.getMessage());
        }
    }

    /**
     * Takes a bare array and fills the caller's list instead of returning one; onSuccess(1) only
     * signals completion. Models are appended, so a reused list keeps its earlier entries.
     */
    public final void parseSchools(JsonArray jsonArray, ArrayList<SchoolModel> list, ResultListener listener) {
        Intrinsics.checkNotNullParameter(jsonArray, "response");
        Intrinsics.checkNotNullParameter(list, "modelList");
        Intrinsics.checkNotNullParameter(listener, "listener");
        try {
            int i = 0;
            int n = jsonArray.length();
            while (i < n) {
                JsonResponse jsonObject = jsonArray.get(i);
                SchoolModel model = new SchoolModel();
                // id, sub_host, name, code, affiliation, affiliation_no, location, contact_mail
                // and session are read directly; only logo and website are checked with hasValue
                // first.
                model.setId(jsonObject.getInt("id"));
                String string = jsonObject.getString("sub_host");
                Intrinsics.checkNotNullExpressionValue(string, "jsonObject.getString(\"sub_host\")");
                model.setSubHost(string);
                String string2 = jsonObject.getString("name");
                Intrinsics.checkNotNullExpressionValue(string2, "jsonObject.getString(\"name\")");
                model.setName(string2);
                String string3 = jsonObject.getString("code");
                Intrinsics.checkNotNullExpressionValue(string3, "jsonObject.getString(\"code\")");
                model.setCode(string3);
                String string4 = jsonObject.getString("affiliation");
                Intrinsics.checkNotNullExpressionValue(string4, "jsonObject.getString(\"affiliation\")");
                model.setAffiliation(string4);
                model.setAffiliationNo(jsonObject.getString("affiliation_no"));
                model.setLocation(jsonObject.getString("location"));
                if (this.hasValue(jsonObject, "logo")) {
                    model.setLogo(jsonObject.getString("logo"));
                }
                model.setMailId(jsonObject.getString("contact_mail"));
                if (this.hasValue(jsonObject, "website")) {
                    model.setWebsite(jsonObject.getString("website"));
                }
                model.setSession(jsonObject.getString("session"));
                // Schools parsed before an element whose read throws stay in the list when the
                // error is reported.
                list.add(model);
                ++i;
            }
            listener.onSuccess(1);
        } catch (JsonParseException e) {
            AppUtils.INSTANCE.logDebug(e.getMessage());
            listener.onError(2, e.getMessage());
        }
    }

    /**
     * Decodes each data element with StudentTeacherModel's companion, the same type built for
     * students elsewhere in this handler, and passes the list to onSuccess.
     */
    public final void parseTeachers(JsonResponse jsonObject, ResultListener listener) {
        Intrinsics.checkNotNullParameter(jsonObject, "response");
        Intrinsics.checkNotNullParameter(listener, "listener");
        try {
            if (jsonObject.getBoolean("success") && this.hasValue(jsonObject, "response") && this.hasValue(jsonObject.getJsonObject("response"), "data")) {
                JsonArray jsonArray = jsonObject.getJsonObject("response").getJsonArray("data");
                ArrayList teacherList = new ArrayList();
                int n = jsonArray.length();
                for (int i = 0; i < n; ++i) {
                    JsonResponse json = jsonArray.get(i);
                    StudentTeacherModel.Companion companion = StudentTeacherModel.Companion;
                    String string = json.toString();
                    Intrinsics.checkNotNullExpressionValue(string, "jsonObject.toString()");
                    teacherList.add(companion.fromJson(string));
                }
                listener.onSuccess(teacherList);
            } else {
                listener.onError(2, jsonObject.getString("message"));
            }
        } catch (JsonParseException e) {
            AppUtils.INSTANCE.logDebug(e.getLocalizedMessage());
            listener.onError(2, e.getMessage());
        }
    }

    /**
     * getInstance is synchronized but only returns the instance already built in the static field.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final synchronized ApiResponseHandler getInstance() {
            return ApiResponseHandler.getInstance();
        }
    }
}
