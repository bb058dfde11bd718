/*
 * Passes account requests (password change, login, OTP, profile, session, students, monthly
 * attendance, notices, leave) on to one AuthRepository created with the presenter. Each method
 * first checks its object arguments with Kotlin's Intrinsics, which throws before the repository
 * is reached, then passes the listener along so the result comes back through it. Login is the
 * only method that chooses a path, and it reads stored preferences to do so.
 */
package app.presenter;

import kotlin.jvm.internal.Intrinsics;

import app.attendance.remote.AuthRepository;
import app.prefs.UserPrefs;

import listeners.ResultListener;

import com.albevo.android.jetpack.entities.LeaveModel;
import com.albevo.android.jetpack.entities.LoginModel;
import com.albevo.android.jetpack.entities.StudentTeacherModel;

public final class AccountPresenter {
    /**
     * Created in the constructor and never reassigned, so cancelRequests only affects requests
     * made through this presenter's repository.
     */
    private AuthRepository service;

    public AccountPresenter() {
        service = new AuthRepository();
    }

    public final void changePassword(String password, ResultListener listener) {
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(listener, "listener");
        service.changePassword(password, listener);
    }

    public final void login(LoginModel model, ResultListener listener) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The user type is read from UserPrefs on every call, so a stored change applies to the
        // next login. Type 1 routes to verifyLogin; any other value, such as 0 or 2, goes to
        // login.
        if (UserPrefs.factory.getInstance().getDefaultUserType() == 1) {
            service.verifyLogin(model, listener);
        } else {
            service.login(model, listener);
        }
    }

    public final void requestOtp(LoginModel model, ResultListener listener) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(listener, "listener");
        service.requestOtp(model, listener);
    }

    /**
     * Has no arguments to check and forwards directly to the shared repository instance.
     */
    public final void cancelRequests() {
        service.cancelRequests();
    }

    public final void loadStudents(ResultListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        service.fetchStudents(listener);
    }

    public final void loadProfile(ResultListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        service.fetchProfile(listener);
    }

    public final void loadSession(ResultListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        service.fetchSession(listener);
    }

    public final void loadMonthAttendance(StudentTeacherModel studentTeacherModel, String timestamp, ResultListener listener) {
        Intrinsics.checkNotNullParameter(studentTeacherModel, "studentTeacherModel");
        Intrinsics.checkNotNullParameter(timestamp, "timestamp");
        Intrinsics.checkNotNullParameter(listener, "listener");
        service.fetchMonthAttendance(studentTeacherModel, timestamp, listener);
    }

    /**
     * The page is a primitive int and is forwarded without a range check.
     */
    public final void loadNotices(int page, ResultListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        service.fetchNotices(page, listener);
    }

    public final void applyLeave(LeaveModel model, ResultListener onEventTriggerListener) {
        Intrinsics.checkNotNullParameter(model, "model");
        // The check message uses this method's own parameter name, so a failure reports
        // "onEventTriggerListener", not "listener".
        Intrinsics.checkNotNullParameter(onEventTriggerListener, "onEventTriggerListener");
        service.submitLeave(model, onEventTriggerListener);
    }
}
