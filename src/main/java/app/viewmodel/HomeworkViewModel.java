/*
 * Links homework screens to a HomeworkPresenter for listing, creating, loading detail, submitting
 * and uploading files, and for cancelling pending requests. Each method that takes reference
 * arguments null-checks them and forwards them in the same order. Results reach the caller only
 * through its ResultListener.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.presenter.HomeworkPresenter;

import com.albevo.android.jetpack.entities.CreateHomeworkModel;
import com.albevo.android.jetpack.entities.FileModel;
import com.albevo.android.jetpack.entities.HomeworkModel;

import listeners.ResultListener;

public final class HomeworkViewModel extends ViewModel {
    /**
     * One presenter serves every method, and it is also the one that cancelRequests forwards to.
     */
    private HomeworkPresenter repository = new HomeworkPresenter();

    public final void loadHomework(ResultListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        repository.loadHomework(listener);
    }

    public final void createHomework(CreateHomeworkModel createHomeworkModel, ResultListener listener) {
        // The name given to the check is "model", not the parameter's own name, so a null here is
        // reported as model.
        Intrinsics.checkNotNullParameter(createHomeworkModel, "model");
        Intrinsics.checkNotNullParameter(listener, "listener");
        repository.createHomework(createHomeworkModel, listener);
    }

    /**
     * submitHomework and loadHomeworkDetail both take a HomeworkModel, so the method called
     * decides which request is made.
     */
    public final void submitHomework(HomeworkModel homeworkModel, ResultListener listener) {
        Intrinsics.checkNotNullParameter(homeworkModel, "model");
        Intrinsics.checkNotNullParameter(listener, "listener");
        repository.submitHomework(homeworkModel, listener);
    }

    /**
     * Cancels the pending request. It takes no listener, so completion is not reported.
     */
    public final void cancelRequests() {
        repository.cancelRequests();
    }

    public final void loadHomeworkDetail(HomeworkModel homeworkModel, ResultListener listener) {
        Intrinsics.checkNotNullParameter(homeworkModel, "model");
        Intrinsics.checkNotNullParameter(listener, "listener");
        repository.loadHomeworkDetail(homeworkModel, listener);
    }

    /**
     * Both uploads take a FileModel. Only the method called decides whether it is a homework or a
     * submission file.
     */
    public final void uploadHomeworkFile(FileModel fileModel, ResultListener listener) {
        Intrinsics.checkNotNullParameter(fileModel, "fileModel");
        Intrinsics.checkNotNullParameter(listener, "listener");
        repository.uploadHomeworkFile(fileModel, listener);
    }

    public final void uploadSubmissionFile(FileModel fileModel, ResultListener listener) {
        Intrinsics.checkNotNullParameter(fileModel, "fileModel");
        Intrinsics.checkNotNullParameter(listener, "listener");
        repository.uploadSubmissionFile(fileModel, listener);
    }
}
