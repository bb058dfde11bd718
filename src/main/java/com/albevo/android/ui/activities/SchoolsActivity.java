/*
 * Lets the user pick a school from a two-column grid and then sends them to LoginActivity.
 * onCreate sets up the screen and calls onLoadFailed, which asks AttendanceViewModel to load
 * schools into the shared schools list. On a non-empty result it resets the stored school, the API
 * token and the login flag, then calls onShowProgress to build the grid. Tapping a tile stores
 * that school, clears the session again and launches login. A RESULT_OK result then closes this
 * screen, and onDestroy cancels the view model's requests.
 */
package com.albevo.android.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.albevo.android.R;

import app.adapters.ColorCardAdapter;

import api.ApiClient;
import com.albevo.android.utilities.MyApplication;

import app.databinding.SchoolsBinding;

import actions.ActionType;

import listeners.ResultListener;

import app.prefs.TempSchoolPrefs;
import app.prefs.UserPrefs;

import app.ui.AppUtils;

import app.ui2.BaseActivity;

import app.viewmodel.AttendanceViewModel;

import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import school.SchoolModel;

import java.util.ArrayList;

public final class SchoolsActivity extends BaseActivity {

    public static final Companion Companion = new Companion(null);

    /**
     * Inflated in onCreate, so every method that reads it must run after that point.
     */
    private SchoolsBinding binding;

    /**
     * Passed to loadSchools. The success handler checks this list, not its own argument, to decide
     * whether to show the grid.
     */
    private ArrayList<SchoolModel> schools = new ArrayList<>();

    /**
     * The AttendanceViewModel is created on the first getValue call, which first happens from
     * onLoadFailed during onCreate; later calls return the same instance. ViewModelFactoryProvider
     * supplies the activity's default factory.
     */
    private final Lazy viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(AttendanceViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this), new CreationExtrasProvider(null, this));

    private final AttendanceViewModel getViewModel() {
        return (AttendanceViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Builds a fresh adapter on every call. It is handed the same schools list that was passed to
     * loadSchools.
     */
    public void onShowProgress() {
        super.onShowProgress();

        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        final ColorCardAdapter adapter = new ColorCardAdapter(0, new ResultListener() {
            @Override
            public void onItemAction(@NotNull Object any, @NotNull ActionType actionType, @NotNull Object variable) {
                Intrinsics.checkNotNullParameter(any, "any");
                Intrinsics.checkNotNullParameter(actionType, "actionType");
                Intrinsics.checkNotNullParameter(variable, "variable");
                super.onItemAction(any, actionType, variable);

                // Stores the tapped school, then reads it back from UserPrefs so that
                // TempSchoolPrefs gets that school's sub-host.
                UserPrefs.factory.getInstance().setSchool((SchoolModel) any);
                TempSchoolPrefs.factory.getInstance().setTempSchool(UserPrefs.factory.getInstance().getSchool().getSubHost());

                // Clears the token and marks the app logged out before login opens, so no session
                // from an earlier choice is carried into it.
                ApiClient.Companion.getInstance().setToken(null);
                MyApplication.Companion.setLoggedIn(false);

                SchoolsActivity.this.getResultLauncher(1).launch(new Intent(SchoolsActivity.this, LoginActivity.class));
            }
        });
        binding.recyclerView.setAdapter(adapter);

        adapter.setItems(schools);
    }

    public void onLoadFailed() {
        super.onLoadFailed();
        getViewModel().loadSchools(schools, new ResultListener() {
            @Override
            public void onSuccess(@NotNull Object any) {
                super.onSuccess(any);
                // An empty list leaves the screen without a grid and shows no message.
                if (!schools.isEmpty()) {
                    // Replaces any stored school with a SchoolModel built with no field values and
                    // copies its sub-host into TempSchoolPrefs, which resets the selection until a
                    // tile is tapped.
                    UserPrefs.factory.getInstance().setSchool(new SchoolModel(null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, 131071, null));
                    TempSchoolPrefs.factory.getInstance().setTempSchool(UserPrefs.factory.getInstance().getSchool().getSubHost());

                    ApiClient.Companion.getInstance().setToken(null);
                    MyApplication.Companion.setLoggedIn(false);
                    // The adapter is built only here, so the grid appears only after a successful,
                    // non-empty load.
                    onShowProgress();
                }
            }

            public void onError(int requestCode, @NotNull String message) {
                super.onError(requestCode, message);
                // A failed load shows its message in a snackbar and builds no grid.
                AppUtils.INSTANCE.showSnackbar(SchoolsActivity.this, message);
            }
        });
    }

    public void onActivityResultHandled(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResultHandled(requestCode, resultCode, data);
        // Any other result code, such as a cancelled child screen, keeps the school list open for
        // another choice.
        if (resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = SchoolsBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        setupAppBar("Select School");

        AppUtils appUtils = AppUtils.INSTANCE;
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        appUtils.setStatusBarWhite(window);

        // Starts the school load. It has to follow the inflation above, because its success path
        // fills binding.recyclerView.
        onLoadFailed();

        TextView txtVersion = findViewById(R.id.id_text_version);
        txtVersion.setText("v.2.2");
    }

    protected void onDestroy() {
        super.onDestroy();

        // Requests started by onLoadFailed may still be pending when the screen is destroyed, so
        // they are cancelled here.
        getViewModel().cancelRequests();
    }

    /**
     * Has no members. The public constructor only forwards to the private one and ignores its
     * argument.
     */
    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker p0) {
            this();

        }
    }
}
