package app.ui2;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.c_2;
import androidx.fragment.app.Fragment;

import collections.i_2;

import app.ui.AppUtils;

public class BaseFragment extends Fragment {

    private boolean busy;
    private c_2<Intent> launcher;
    private int requestCode;

    /**
     * Calls getResultLauncher, using request code 0 when bit 0 of defaultMask is set.
     */
    public static c_2 getResultLauncher$default(BaseFragment fragment, Integer aRequestCode, int defaultMask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: launcher");
        }
        return fragment.getResultLauncher((defaultMask & 1) != 0 ? Integer.valueOf(0) : aRequestCode);
    }

    public void onResumeHook() {}
    public void onViewsReady() {}
    public void onBusyChanged(boolean value) {}
    public void onDataLoaded() {}
    public void onLoadFailed() {}
    public void onRefreshed() {}
    public void onSaveState() {}

    public final boolean isBusy() {
        return busy;
    }

    public final c_2<Intent> getResultLauncher(Integer aRequestCode) {
        // One request code is shared across launches, so the callback reports the code from the
        // latest call.
        i_2.c(aRequestCode);
        requestCode = aRequestCode;
        return launcher;
    }

    /**
     * Checks the network on every call; nothing is cached here, unlike the flag in BaseActivity.
     */
    public final boolean isOnline() {
        return AppUtils.instance.isNetworkAvailable(t1());
    }

    public void onActivityResultHandled(int request, int result, Intent data) {}

    public final void setBusy(boolean value) {
        busy = value;
    }

    @Override
    public void v0() {
        super.v0();
        // The hook runs after super.v0 has finished.
        onResumeHook();
    }


    @Override
    public void q0(Bundle savedInstanceState) {
        super.q0(savedInstanceState);
        // The launcher is created here, so getResultLauncher returns null until q0 has run.
        this.launcher = q1(new c.c_2(), result ->
                onActivityResultHandled(requestCode, result.b(), result.a()));

    }
}
