package app.presenter;

import kotlin.jvm.internal.Intrinsics;

import app.attendance.remote.AttendanceRepository;

import listeners.ResultListener;

import school.SchoolModel;

import java.util.ArrayList;

/**
 * Each instance owns its own AttendanceRepository, so its cancelRequests cancels on that
 * repository alone.
 */
public final class AttendancePresenter {
    private AttendanceRepository service;

    public AttendancePresenter() {
        service = new AttendanceRepository();
    }

    public final void loadSchools(ArrayList<SchoolModel> modelList, ResultListener listener) {
        Intrinsics.checkNotNullParameter(modelList, "modelList");
        Intrinsics.checkNotNullParameter(listener, "listener");
        service.fetchSchools(modelList, listener);
    }

    public final void loadClasses(ResultListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        service.fetchClasses(listener);
    }

    public final void loadClassAttendance(int divisionId, ResultListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        service.fetchStudents(divisionId, listener);
    }

    /**
     * divisionId is passed as given with no range check. The attendance list is null-checked but
     * not checked for emptiness.
     */
    public final void markAttendance(int divisionId, ArrayList<Integer> attendance, ResultListener listener) {
        Intrinsics.checkNotNullParameter(attendance, "attendance");
        Intrinsics.checkNotNullParameter(listener, "listener");
        service.submitAttendance(divisionId, attendance, listener);
    }

    public final void cancelRequests() {
        service.cancelRequests();
    }
}
