/*
 * Passes class lists, per-class attendance, attendance saving and school loading from the UI to
 * one AttendancePresenter, and can cancel pending requests. Reference arguments are null-checked
 * before they are forwarded. Each result goes to the ResultListener the call supplies.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.presenter.AttendancePresenter;

import school.SchoolModel;

import java.util.ArrayList;

import listeners.ResultListener;

public final class AttendanceViewModel extends ViewModel {
    private AttendancePresenter repository = new AttendancePresenter();

    public final void loadClasses(ResultListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        repository.loadClasses(listener);
    }

    public final void loadAttendanceByClass(int classId, ResultListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The public name differs from the presenter's: loadAttendanceByClass calls
        // loadClassAttendance, and saveAttendance below calls markAttendance.
        repository.loadClassAttendance(classId, listener);
    }

    public final void saveAttendance(int classId, ArrayList<Integer> attendance, ResultListener listener) {
        // classId is a primitive and is not range-checked; only the list and the listener can fail
        // here.
        Intrinsics.checkNotNullParameter(attendance, "attendance");
        Intrinsics.checkNotNullParameter(listener, "listener");
        repository.markAttendance(classId, attendance, listener);
    }

    public final void cancelRequests() {
        repository.cancelRequests();
    }

    /**
     * Fills the given list with the schools; the listener then gets 1.
     */
    public final void loadSchools(ArrayList<SchoolModel> modelList,  ResultListener listener) {
        // The caller's list is passed straight through, and no new list is created at this layer.
        Intrinsics.checkNotNullParameter(modelList,  "modelList");
        Intrinsics.checkNotNullParameter(listener, "listener");
        repository.loadSchools(modelList, listener);
    }
}
