/*
 * A base fragment with one activity-result launcher, a busy flag and a live network check, plus
 * empty hooks for subclasses. getResultLauncher records a request code that the launcher callback
 * passes to onActivityResultHandled, and onResume forwards to onResumeHook.
 */
package app.ui2;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import app.ui.AppUtils;

public class BaseFragment extends Fragment {

    private boolean busy;
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Only the latest code set by getResultLauncher is kept, and it is read when a result arrives.
     */
    private int requestCode;

    /**
     * Calls getResultLauncher, using request code 0 when bit 0 of defaultMask is set.
     */
    public static ActivityResultLauncher getResultLauncher$default(BaseFragment fragment, Integer aRequestCode, int defaultMask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: launcher");
        }
        // Bit 0 of defaultMask selects code 0; otherwise aRequestCode is used and must be
        // non-null.
        return fragment.getResultLauncher((defaultMask & 1) != 0 ? Integer.valueOf(0) : aRequestCode);
    }

    public void onResumeHook() {}
    public void onViewsReady() {}
    public void showEmptyState(boolean isEmpty) {}
    public void onDataLoaded() {}
    public void onLoadFailed() {}
    public void onRefreshed() {}
    public void onSaveState() {}

    public final boolean isBusy() {
        return busy;
    }

    public final ActivityResultLauncher<Intent> getResultLauncher(Integer aRequestCode) {
        // Throws on null before anything is stored, so a null code never replaces the previous
        // one.
        Intrinsics.checkNotNull(aRequestCode);
        requestCode = aRequestCode;
        return launcher;
    }

    public final boolean isOnline() {
        // Queried on each call, unlike BaseActivity's cached flag; requireContext throws if the
        // fragment is not attached.
        return AppUtils.INSTANCE.isNetworkAvailable(requireContext());
    }

    public void onActivityResultHandled(int request, int result, Intent data) {}

    public final void setBusy(boolean value) {
        busy = value;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The hook runs after super.onResume has finished.
        onResumeHook();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launcher is created here, so getResultLauncher returns null until onCreate has run.
        this.launcher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), result ->
                onActivityResultHandled(requestCode, result.getResultCode(), result.getData()));

    }
}
