/*
 * Passes account actions from the UI to the presenter: password change, profile, student list,
 * monthly attendance, paged notices, login, leave requests and OTP requests. Every method that
 * takes reference arguments checks them with Kotlin's Intrinsics, which throws and names the
 * parameter, and then forwards them unchanged to one AccountPresenter. Results come back only
 * through the ResultListener the caller supplies. The ViewModel keeps no state beyond that
 * presenter.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.presenter.AccountPresenter;

import com.albevo.android.jetpack.entities.LeaveModel;
import com.albevo.android.jetpack.entities.LoginModel;
import com.albevo.android.jetpack.entities.StudentTeacherModel;

import listeners.ResultListener;

public final class AccountViewModel extends ViewModel {
   /**
    * Created once with the ViewModel, so every request and cancelRequests go to this same
    * presenter instance.
    */
   private final AccountPresenter repository = new AccountPresenter();

    public final void changePassword(String password, ResultListener listener) {
        // The checks run before the forward, so the presenter is never called with a null password
        // or listener.
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(listener, "listener");
        repository.changePassword(password, listener);
    }

    /**
     * Cancels the pending request. It takes no listener, so no result is reported.
     */
    public final void cancelRequests() {
        repository.cancelRequests();
    }

    public final void loadStudents(ResultListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        repository.loadStudents(listener);
    }

    public final void loadProfile(ResultListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        repository.loadProfile(listener);
    }

    public final void loadMonthAttendance(StudentTeacherModel studentTeacherModel, String timestamp,ResultListener listener) {
        Intrinsics.checkNotNullParameter(studentTeacherModel, "studentTeacherModel");
        Intrinsics.checkNotNullParameter(timestamp, "timestamp");
        Intrinsics.checkNotNullParameter(listener, "listener");
        repository.loadMonthAttendance(studentTeacherModel, timestamp, listener);
    }

    /**
     * page is a primitive and goes on unchecked, with no range enforced at this layer.
     */
    public final void loadNotices(int page, ResultListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        repository.loadNotices(page, listener);
    }

    /**
     * login and requestOtp both take a LoginModel, so which request is made depends only on the
     * method called.
     */
    public final void login(LoginModel model, ResultListener onEventTriggerListener) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(onEventTriggerListener, "onEventTriggerListener");
        repository.login(model, onEventTriggerListener);
    }

    public final void applyLeave(LeaveModel model, ResultListener onEventTriggerListener) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(onEventTriggerListener, "onEventTriggerListener");
        repository.applyLeave(model, onEventTriggerListener);
    }

    public final void requestOtp(LoginModel model, ResultListener onEventTriggerListener) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(onEventTriggerListener, "onEventTriggerListener");
        repository.requestOtp(model, onEventTriggerListener);
    }
}
