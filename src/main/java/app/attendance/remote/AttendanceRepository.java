/*
 * Starts the attendance screen's network calls through the shared ApiClient service and pairs each
 * with a callback that reports to the caller's ResultListener. All methods share one currentCall
 * field, so starting any request cancels the one before it, whatever its kind. cancelRequests
 * stops whichever call is pending.
 */
package app.attendance.remote;

import api.ApiClient;

import app.prefs.UserPrefs;
import app.presentation.DateFormatter;
import app.ui.ApiEndpoints;

import java.util.ArrayList;

import listeners.ResultListener;

import request.IntList;
import request.RequestParams;

import retrofit2.Call;

import school.SchoolModel;

public final class AttendanceRepository {

    private Call<Object> currentCall;

    public final void fetchSchools(ArrayList<SchoolModel> modelList, ResultListener listener) {
        // The cancel has to happen before currentCall is reassigned; once the field is
        // overwritten, the old call can no longer be cancelled from here.
        if (currentCall != null) currentCall.cancel();

        currentCall = ApiClient.Companion.getInstance().getService().get(ApiEndpoints.Companion.schoolList());

        // If the service returns null, nothing is enqueued and the listener is never called.
        if (currentCall != null)
            currentCall.enqueue(new AttendanceRepository$SchoolListCallback(modelList, listener));
    }

    public final void fetchClasses(ResultListener listener) {
        if (currentCall != null) currentCall.cancel();

        currentCall = ApiClient.Companion.getInstance().getService().get(ApiEndpoints.Companion.classList());

        if (currentCall != null)
            currentCall.enqueue(new AttendanceRepository$ClassListCallback(listener));
    }

    public final void fetchStudents(int id, ResultListener listener) {
        if (currentCall != null) currentCall.cancel();
        // The id is appended as text, so id 42 yields the studentList path followed directly by
        // "42".
        currentCall = ApiClient.Companion.getInstance().getService().get((ApiEndpoints.Companion.studentList() + id));
        if (currentCall != null) currentCall.enqueue(new AttendanceRepository$StudentListCallback(listener));
    }

    public final void submitAttendance(int sectionId, ArrayList<Integer> attendance, ResultListener listener) {
        RequestParams params = new RequestParams();
        IntList attendanceArray = new IntList();

        params.put("division_standard_id", sectionId);
        params.put("academic_session_id", UserPrefs.factory.getInstance().getId());
        // The date always comes from the device's current date, so this method cannot submit
        // attendance for another day.
        params.put("date", DateFormatter.INSTANCE.currentDate());

        // Each Integer is unboxed, so a null element throws NullPointerException before any
        // request is started or any earlier call is cancelled.
        for (int i : attendance) {
            attendanceArray.add(i);
        }

        params.put("student_attendance", attendanceArray);

        if (currentCall != null) currentCall.cancel();

        currentCall = ApiClient.Companion.getInstance()
                .getService()
                .post(ApiEndpoints.Companion.submitAttendance(), params);

        if (currentCall != null)
            currentCall.enqueue(new AttendanceRepository$AttendanceSubmitCallback(listener));
    }

    public final void cancelRequests() {
        if (currentCall != null) currentCall.cancel();
    }
}
