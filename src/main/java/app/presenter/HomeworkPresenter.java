/*
 * Sends homework listing, creation, submission, detail lookup and file uploads through a single
 * HomeworkApi created with the presenter. Each method rejects null object arguments through
 * Intrinsics before delegating, and results come back through the listener that is passed in.
 * cancelRequests targets only this instance's API.
 */
package app.presenter;

import kotlin.jvm.internal.Intrinsics;

import app.attendance.remote.HomeworkApi;

import listeners.ResultListener;

import com.albevo.android.jetpack.entities.CreateHomeworkModel;
import com.albevo.android.jetpack.entities.FileModel;
import com.albevo.android.jetpack.entities.HomeworkModel;

public final class HomeworkPresenter {
    private HomeworkApi service;

    public HomeworkPresenter() {
        service = new HomeworkApi();
    }

    public final void loadHomework(ResultListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        service.fetchHomeworkList(listener);
    }

    public final void createHomework(CreateHomeworkModel model, ResultListener listener) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(listener, "listener");
        service.createHomework(model, listener);
    }

    /**
     * Takes a HomeworkModel, unlike createHomework, which takes a CreateHomeworkModel.
     */
    public final void submitHomework(HomeworkModel model, ResultListener listener) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(listener, "listener");
        service.submitHomework(model, listener);
    }

    public final void cancelRequests() {
        service.cancelRequest();
    }

    public final void loadHomeworkDetail(HomeworkModel model, ResultListener listener) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(listener, "listener");
        service.fetchHomeworkDetail(model, listener);
    }

    /**
     * Uploads the file for a homework item. Files for submissions go through uploadSubmissionFile,
     * which calls a separate API method.
     */
    public final void uploadHomeworkFile(FileModel fileModel, ResultListener listener) {
        Intrinsics.checkNotNullParameter(fileModel, "fileModel");
        Intrinsics.checkNotNullParameter(listener, "listener");
        service.uploadHomeworkFile(fileModel, listener);
    }

    public final void uploadSubmissionFile(FileModel fileModel, ResultListener listener) {
        Intrinsics.checkNotNullParameter(fileModel, "fileModel");
        Intrinsics.checkNotNullParameter(listener, "listener");
        service.uploadSubmissionFile(fileModel, listener);
    }
}
