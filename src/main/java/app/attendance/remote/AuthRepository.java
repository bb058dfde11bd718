/*
 * Builds and starts the account-side requests: login by password or OTP, OTP requests, password
 * changes, profile, session, students, notices, month attendance and leave submission. Each method
 * fills RequestParams or picks an endpoint from ApiEndpoints. It then cancels whatever call sits
 * in the shared currentCall field, stores the new call there and enqueues it with a callback that
 * reports to the caller's ResultListener. Because the field is shared, starting any request
 * cancels the previous one whatever its kind. Login, OTP request and verification go through
 * postWithContext with the application context, while password change and leave submission use
 * post.
 */
package app.attendance.remote;

import api.ApiClient;

import app.prefs.UserPrefs;
import app.ui.ApiEndpoints;
import app.ui.AppUtils;

import com.albevo.android.jetpack.entities.LeaveModel;
import com.albevo.android.jetpack.entities.LoginModel;
import com.albevo.android.jetpack.entities.StudentTeacherModel;
import com.albevo.android.utilities.MyApplication;

import kotlin.text.StringsKt;

import listeners.ResultListener;

import request.RequestParams;

import retrofit2.Call;

public final class AuthRepository {

    private Call<Object> currentCall;

    public final void changePassword(String password, ResultListener listener) {
        RequestParams params = new RequestParams();

        // The key depends on the stored default user type. Type 1 sends the new password as
        // "secret", and any other type sends it as "password"; for example, a type 2 user changing
        // to "abc" sends "password": "abc".
        params.put(
                UserPrefs.factory.getInstance().getDefaultUserType() == 1 ? "secret" : "password",
                        password);

        // Cancelling must come before reassignment, because once currentCall is overwritten the
        // old call cannot be reached. Retrofit delivers a cancelled enqueued call to onFailure, so
        // the replaced request's listener sees code 2.
        if (currentCall != null) {
            currentCall.cancel();
        }

        currentCall = ApiClient.Companion.getInstance()
                .getService()
                .post(ApiEndpoints.Companion.changePassword(), params);

        // If the service returns null, nothing is enqueued and the listener is never called.
        if (currentCall != null) {
            currentCall.enqueue(new AuthRepository$PasswordCallback(listener));
        }
    }

    public final void verifyLogin(LoginModel model, ResultListener listener) {
        RequestParams params = new RequestParams();

        // The number goes under "cred", the same key requestOtp uses.
        params.put("cred", model.getNumber());

        // A null or blank OTP, meaning empty or whitespace only per StringsKt.isBlank, selects
        // password mode and sends the password as "secret". Otherwise the OTP is sent as "code"
        // and the password is left out. For example, OTP "  " sends the password, while OTP "4821"
        // sends "code": "4821".
        params.put(
                        (model.getOtp() == null || StringsKt.isBlank(model.getOtp())) ? "secret" : "code",
                        (model.getOtp() == null || StringsKt.isBlank(model.getOtp())) ? model.getPassword() : model.getOtp()

        );

        if (currentCall != null) {
            currentCall.cancel();
        }

        // postWithContext takes the application context from MyApplication along with the endpoint
        // and params.
        currentCall = ApiClient.Companion.getInstance()
                .getService()
                .postWithContext(
                        MyApplication.Companion.getContext(),
                        ApiEndpoints.Companion.verifyLogin(),
                        params
                );

        if (currentCall != null) {
            currentCall.enqueue(new AuthRepository$VerifyLoginCallback(listener));
        }
    }

    /**
     * Only the call in currentCall can be stopped here, which is enough, since each method has
     * already cancelled its predecessor.
     */
    public final void cancelRequests() {
        if (currentCall != null) currentCall.cancel();
    }

    /**
     * The user's own students: a GET, and a successful body is passed to parseTeachers.
     */
    public final void fetchStudents(ResultListener listener) {
        if (currentCall != null) currentCall.cancel();

        currentCall = ApiClient.Companion.getInstance().getService().get(ApiEndpoints.Companion.students());

        if (currentCall != null)
            currentCall.enqueue(new AuthRepository$StudentsCallback(listener));
    }

    public final void fetchProfile(ResultListener listener) {
        if (currentCall != null) currentCall.cancel();

        currentCall = ApiClient.Companion.getInstance().getService().get(ApiEndpoints.Companion.profile());

        if (currentCall != null)
            currentCall.enqueue(new AuthRepository$ProfileCallback(listener));
    }

    public final void fetchSession(ResultListener listener) {
        if (currentCall != null) currentCall.cancel();
        currentCall = ApiClient.Companion.getInstance().getService().get(ApiEndpoints.Companion.session());
        if (currentCall != null) currentCall.enqueue(new AuthRepository$SessionCallback(listener));
    }

    public final void fetchMonthAttendance(StudentTeacherModel studentTeacherModel,
                                     String timestamp,
                                     ResultListener listener) {

        if (currentCall != null) {
            currentCall.cancel();
        }

        // The endpoint path is built from the student's id and uuid plus the caller's timestamp.
        // The reply is read as an array by AttendanceListCallback, not as a JsonResponse.
        currentCall = ApiClient.Companion.getInstance()
                .getService()
                .get(
                        ApiEndpoints.Companion.studentAttendance(
                                studentTeacherModel.getId(),
                                studentTeacherModel.getUuid(),
                                timestamp
                        )
                );

        if (currentCall != null) {
            currentCall.enqueue(new AuthRepository$AttendanceListCallback(listener));
        }
    }

    public final void fetchNotices(int page, ResultListener listener) {
        if (currentCall != null) currentCall.cancel();

        // The page number goes straight to ApiEndpoints.notices without any range check, so 0 or
        // negative values are passed on as given.
        currentCall = ApiClient.Companion.getInstance().getService().get(ApiEndpoints.Companion.notices(page));

        if (currentCall != null)
            currentCall.enqueue(new AuthRepository$NoticesCallback(listener));
    }

    public final void submitLeave(LeaveModel model, ResultListener listener) {
        RequestParams params = new RequestParams();
        RequestParams studentTeacher = new RequestParams();

        // When the leave has no student, id and uuid are both put as null inside the nested
        // "student" params, not left out.
        studentTeacher.put("id", model.getStudent() != null ? model.getStudent().getId() : null);
        studentTeacher.put("uuid", model.getStudent() != null ? model.getStudent().getUuid() : null);

        // A whole RequestParams is stored as the value of "student", so id and uuid sit nested
        // under that key, not at the top level.
        params.put("student", studentTeacher);
        params.put("reason", model.getReasons());
        params.put("begin_at", model.getStart());
        params.put("end_at", model.getEnd());

        if (currentCall != null) currentCall.cancel();

        currentCall = ApiClient.Companion.getInstance()
                .getService()
                .post(ApiEndpoints.Companion.submitLeave(), params);

        // The params are logged at debug level with the tag "jamun" after the call is created and
        // before it is enqueued.
        AppUtils.INSTANCE.logDebug(params.toString(), "jamun");

        if (currentCall != null)
            currentCall.enqueue(new AuthRepository$LeaveSubmitCallback(listener));

    }

 public final void login(LoginModel model, ResultListener listener) {
     RequestParams params = new RequestParams();

     // Password login uses the keys "account" and "password", unlike verifyLogin's "cred" and
     // "secret", although both take the number and password from the same LoginModel.
     params.put("account", model.getNumber());
     params.put("password", model.getPassword());

     if (currentCall != null) {
         currentCall.cancel();
     }

     currentCall = ApiClient.Companion.getInstance()
             .getService()
             .postWithContext(
                     MyApplication.Companion.getContext(),
                     ApiEndpoints.Companion.login(),
                     params
             );

     if (currentCall != null) {
         currentCall.enqueue(new AuthRepository$LoginCallback(listener));
     }
 }

    public final void requestOtp(LoginModel model, ResultListener listener) {
        RequestParams params = new RequestParams();

        // Only the number is sent, under the "cred" key that verifyLogin also uses.
        params.put("cred", model.getNumber());

        if (currentCall != null) {
            currentCall.cancel();
        }

        currentCall = ApiClient.Companion.getInstance()
                .getService()
                .postWithContext(
                        MyApplication.Companion.getContext(),
                        ApiEndpoints.Companion.requestOtp(),
                        params
                );

        // OtpRequestCallback reports only 1 on success, so no server data from this request
        // reaches the caller.
        if (currentCall != null) {
            currentCall.enqueue(new AuthRepository$OtpRequestCallback(listener));
        }
    }
}
