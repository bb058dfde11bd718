/*
 * Drives the app's screens end to end under Robolectric against a local SchoolServer, which is
 * loaded from a seed file before each test and stopped after it. Tests put the school and role
 * into the prefs singletons, log in through AccountViewModel, then build activities and act on
 * their views. Server replies come on OkHttp's threads and are handed to the main looper, so await
 * and awaitReplies poll and idle that looper until a condition holds or no call is left. Helpers
 * lay out RecyclerView rows so their holders exist to click, and they find views by their text.
 */
package com.albevo.android.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.ViewGroup;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.albevo.android.R;
import com.albevo.android.jetpack.entities.LoginModel;
import com.albevo.android.jetpack.entities.StudentTeacherModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.razorpay.Checkout;
import com.razorpay.OrderClient;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.net.URI;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.databinding.ActivityHomeworkBinding;
import app.fragments.LoginFragment;
import app.fragments.TimelineFragment;
import app.prefs.TempSchoolPrefs;
import app.prefs.UserPrefs;
import app.presentation.DateFormatter;
import app.viewmodel.AccountViewModel;
import app.viewmodel.AttendanceViewModel;
import api.ApiClient;
import listeners.ResultListener;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;
import server.SchoolServer;

/** The start (the splash, then the screen that login state and role lead to) and the screens' own rules. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** Each role's (1 parent, 2 student, 3 teacher) seeded login and home screen. */
    private static final String[][] USERS = {{"9800000001", "parent123"}, {"9800000002", "student123"}, {"9800000003", "teacher123"}};
    /**
     * HOMES lines up with USERS, so role r (1 to 3) reads both arrays at index r - 1.
     */
    private static final Class<?>[] HOMES = {HomeActivity.class, StudentHomeActivity.class, TeacherHomeActivity.class};

    /**
     * A new server is made for each test in setUp.
     */
    private SchoolServer server;

    @Before
    public void setUp() throws Exception {
        // The server binds the port of the app's own api_base_url, so the app's HTTP client
        // reaches it with no other setup.
        server = new SchoolServer(Paths.get("stubs/server/seed.json"));
        server.start(URI.create(RuntimeEnvironment.getApplication().getString(R.string.api_base_url)).getPort());
        // Logging out first makes each test start logged out, because the prefs are singletons.
        UserPrefs.getInstance().logout();
    }

    @After
    public void stopServer() {
        // Stopping here frees the port for the next test's server.
        server.stop();
    }

    /** Wi-Fi up, or no network at all. */
    static void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Offline leaves the default network inactive; the Wi-Fi capabilities object is built
        // either way but only registered when online.
        shadowOf(manager).setDefaultNetworkActive(online);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        if (online) shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /** Runs the launcher through its splash; the screen it started, or null. */
    static Intent launch(Class<? extends Activity>[] finished) {
        // setup() runs the launcher through create, start and resume, and idling three seconds of
        // looper time then lets its delayed splash work run.
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // A null array skips this check; an empty array expects the launcher to stay open, and a
        // non-empty one expects it to finish.
        if (finished != null) assertEquals(finished.length > 0, launcher.isFinishing());
        return shadowOf(launcher).getNextStartedActivity();
    }

    /** Runs the main looper until the condition holds (the server answers on OkHttp's threads). */
    static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // At most 400 rounds of idle plus a 10 ms sleep, so about four seconds or more; each idle
        // runs the reply callbacks that OkHttp threads posted.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The assertion repeats the check once more, so a condition that never held fails with
        // "timed out".
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Runs the main looper until the app's HTTP client has no call left and every reply has run. */
    static void awaitReplies() throws Exception {
        // Reads the private http field of ApiClient's singleton by reflection to reach its OkHttp
        // dispatcher; renaming that field breaks this helper.
        java.lang.reflect.Field http = ApiClient.class.getDeclaredField("http");
        http.setAccessible(true);
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) http.get(ApiClient.Companion.getInstance())).dispatcher();
        // A reply handled on the main looper can start another call, so the count is checked again
        // after each idle until none is running.
        do {
            await(() -> calls.runningCallsCount() == 0);
            shadowOf(Looper.getMainLooper()).idle();
        } while (calls.runningCallsCount() > 0);
    }

    private static void login(int role, String number, String password) throws InterruptedException {
        // The school key and role are stored before the login call; a failed login never sets
        // done, so await then times out.
        TempSchoolPrefs.getInstance().setTempSchool("greenfield");
        UserPrefs.getInstance().setUserKind(role);
        boolean[] done = {false};
        new AccountViewModel().login(new LoginModel(null, number, password, null), new ResultListener() {
            @Override
            public void onSuccess(Object result) {
                done[0] = true;
            }
        });
        await(() -> done[0]);
    }

    @Test
    public void offlineTheRetryPanelShowsAndTheSplashStays() {
        setOnline(false);
        // The launcher is built directly rather than through launch, so the test can read its
        // panels.
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Offline, the connection panel shows and the main panel is hidden, and nothing is
        // started.
        assertEquals(View.VISIBLE, launcher.findViewById(R.id.id_linear_connection).getVisibility());
        assertEquals(View.GONE, launcher.findViewById(R.id.id_linear_parent).getVisibility());
        assertFalse(launcher.isFinishing());
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void onlineAndLoggedOutTheSchoolsScreenListsTheServersSchools() throws Exception {
        setOnline(true);
        // The one-element array asserts that the launcher finishes after it starts the schools
        // screen.
        Intent next = launch(new Class[] {SchoolsActivity.class});
        assertEquals(SchoolsActivity.class.getName(), next.getComponent().getClassName());

        Activity schools = Robolectric.buildActivity(SchoolsActivity.class, next).setup().get();
        RecyclerView list = schools.findViewById(R.id.id_recycler_view);
        // The adapter can be null until the reply arrives, so it is checked before its count.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void loggedInTheHomeOfTheStoredRoleOpens() throws Exception {
        setOnline(true);
        for (int role = 1; role <= 3; role++) {
            login(role, USERS[role - 1][0], USERS[role - 1][1]);
            // launch(null) skips the finishing check and only returns the intent of the started
            // screen.
            Intent next = launch(null);
            assertEquals(HOMES[role - 1].getName(), next.getComponent().getClassName());
            // The home shows its pager for the role (the student home used to stay blank).
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(HOMES[role - 1].asSubclass(Activity.class), next).setup();
            // The pager is looked up on every poll because it is only found once the home's data
            // has come.
            await(() -> controller.get().findViewById(R.id.id_view_pager) != null);
            // Its loads end before the next role logs in, and it closes, as on a logout.
            awaitReplies();
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void drawerRowsTurnTheHomesPager() throws Exception {
        setOnline(true);
        login(1, "9800000001", "parent123");
        ActivityController<HomeActivity> parent = Robolectric.buildActivity(HomeActivity.class).setup();
        Activity home = parent.get();
        await(() -> home.findViewById(R.id.id_view_pager) != null);
        // The parent's Fees drawer button turns the pager to page 1.
        home.findViewById(R.id.id_parent_button_fees).performClick();
        assertEquals(1, ((ViewPager) home.findViewById(R.id.id_view_pager)).getCurrentItem());
        awaitReplies();
        parent.pause().stop().destroy();

        login(3, "9800000003", "teacher123");
        Activity teacher = Robolectric.buildActivity(TeacherHomeActivity.class).setup().get();
        // The teacher's Timeline button also lands on page 1, because the teacher has no Fees page
        // before it.
        teacher.findViewById(R.id.id_parent_button_timeline).performClick();
        assertEquals(1, ((ViewPager) teacher.findViewById(R.id.id_view_pager)).getCurrentItem());
        // The teacher's bottom menu has no Fees item.
        assertNull(((BottomNavigationView) teacher.findViewById(R.id.id_bottom_navigation)).getMenu().findItem(R.id.id_menu_fees));
    }

    @Test
    public void aHomeOpenedForAnotherRoleKeepsToThatRolesPages() throws Exception {
        setOnline(true);
        // The parent's home opens for whoever the code login verifies; a teacher's has no Fees page.
        login(3, USERS[2][0], USERS[2][1]);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        await(() -> home.findViewById(R.id.id_view_pager) != null);
        assertEquals(1, UserPrefs.getInstance().getFeeSubmission());
        assertNull(((BottomNavigationView) home.findViewById(R.id.id_bottom_navigation)).getMenu().findItem(R.id.id_menu_fees));
        ((ViewPager) home.findViewById(R.id.id_view_pager)).setCurrentItem(1);
        // Without a Fees page, index 1 of this home is the Timeline page, and the action bar title
        // follows it.
        assertEquals("Timeline", home.getSupportActionBar().getTitle().toString());
        awaitReplies();
        controller.pause().stop().destroy();

        // The student's home, opened for a parent, has no pages: back leaves it.
        login(1, USERS[0][0], USERS[0][1]);
        Activity student = Robolectric.buildActivity(StudentHomeActivity.class).setup().get();
        student.onBackPressed();
        assertTrue(student.isFinishing());
    }

    /** The login screen as LoginActivity opens it for the role, its forms in place. */
    private static Activity loginScreen(int role) {
        TempSchoolPrefs.getInstance().setTempSchool("greenfield");
        // The role goes in the intent_module_type extra; the school is stored before the screen
        // starts.
        Activity root = Robolectric.buildActivity(LoginRootActivity.class,
                new Intent().putExtra("intent_module_type", role)).setup().get();
        // Idling two seconds of looper time runs work the screen posts with delays of up to that
        // length, before the forms are looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return root;
    }

    @Test
    public void loginLinksSwitchBetweenPasswordAndCode() {
        Activity root = loginScreen(1);
        View otp = root.findViewById(R.id.id_frag_login_with_otp);
        View password = root.findViewById(R.id.id_frag_login_with_password);
        // The password form's sign-in text shows the code form and hides itself; the code form's
        // timer text switches back.
        password.findViewById(R.id.id_text_sign_in).performClick();
        assertEquals(View.VISIBLE, otp.getVisibility());
        assertEquals(View.GONE, password.getVisibility());
        otp.findViewById(R.id.id_text_timer).performClick();
        assertEquals(View.GONE, otp.getVisibility());
        assertEquals(View.VISIBLE, password.getVisibility());
    }

    private static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    private static boolean shows(Dialog dialog, String text) {
        return shows(dialog.getWindow().getDecorView(), text);
    }

    private static boolean shows(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches text views whose text contains the string, ignoring case,
        // so a partial message matches too.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    @Test
    public void feesShowTheChosenMonthsDueWhichOnlyATakenPaymentClears() throws Exception {
        setOnline(true);
        login(1, "9800000001", "parent123");
        StudentTeacherModel kiran = new StudentTeacherModel();
        kiran.setId(101);
        kiran.setUuid("stu-101");
        // The child model with id 101 and its uuid goes to the fees screen in the intent_model
        // extra; the first load must end before the taps.
        FeesActivity fees = Robolectric.buildActivity(FeesActivity.class,
                new Intent().putExtra("intent_model", kiran)).setup().get();
        await(() -> !fees.isUploading());

        // The month list opens on the server's current month, that of its latest fees; June is picked.
        fees.findViewById(R.id.id_card_month_selection).performClick();
        // The month list is started for a result, so the test builds it from that intent and hands
        // its result code and intent back to the fees screen itself.
        Intent pick = shadowOf(fees).getNextStartedActivityForResult().intent;
        Activity months = Robolectric.buildActivity(MonthSelectionActivity.class, pick).setup().get();
        RadioGroup group = months.findViewById(R.id.id_radio_group);
        assertEquals("June", ((RadioButton) months.findViewById(group.getCheckedRadioButtonId())).getText().toString());
        months.findViewById(R.id.id_radio_jun).performClick();
        shadowOf(fees).receiveResult(pick, shadowOf(months).getResultCode(), shadowOf(months).getResultIntent());

        TextView month = fees.findViewById(R.id.id_text_month);
        assertEquals("June", month.getText().toString());
        TextView pay = fees.findViewById(R.id.id_text_payable_amount);
        // The pay text shows the chosen month's due with a rupee sign and two decimals.
        assertEquals("Pay \u20b9 2000.00 only", pay.getText().toString());

        // The gateway stand-in answers that the payment failed.
        pay.performClick();
        // The razorPay image in the latest dialog starts the payment.
        ShadowDialog.getLatestDialog().findViewById(R.id.id_image_razorPay).performClick();
        await(() -> shows(fees, "Payment cancelled."));
        assertEquals("Pay \u20b9 2000.00 only", pay.getText().toString());

        // A payment the gateway takes (signed for the app's next order) clears June's due.
        String order = "order_" + (Integer.parseInt(new OrderClient().create(new JSONObject()).<String>get("id").substring(6)) + 1);
        // The next payment completes with id pay_9 and a signature made by the server's helper
        // over "order|payment", so it matches the order the app is about to create.
        Checkout.completeNextPaymentForTest("pay_9", SchoolServer.signature("greenfield-gateway-secret", order + "|pay_9"));
        pay.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.id_image_razorPay).performClick();
        // The success text and the end of the upload are both awaited, because the screen reloads
        // after the payment.
        await(() -> shows(fees, "paid in June*") && !fees.isUploading());
        assertEquals("June", month.getText().toString());
        // Once paid, the pay button is hidden.
        assertEquals(View.GONE, pay.getVisibility());
    }

    @Test
    public void passwordLoginOpensTheHomeOfTheRole() throws Exception {
        setOnline(true);
        Activity root = loginScreen(2);
        View form = root.findViewById(R.id.id_frag_login_with_password);
        ((EditText) form.findViewById(R.id.id_edit_number)).setText("9800000002");
        ((EditText) form.findViewById(R.id.id_edit_password)).setText("student123");
        // A correct student login finishes the login screen and starts the student home.
        form.findViewById(R.id.id_button_submit).performClick();
        await(root::isFinishing);
        assertEquals(StudentHomeActivity.class.getName(), shadowOf(root).getNextStartedActivity().getComponent().getClassName());

        // A refusal that comes after the screen has closed shows nothing and breaks nothing.
        ActivityController<LoginRootActivity> closed = Robolectric.buildActivity(LoginRootActivity.class,
                new Intent().putExtra("intent_module_type", 2)).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        LoginFragment login = (LoginFragment) closed.get().getSupportFragmentManager().findFragmentById(R.id.id_frag_login_with_password);
        ((EditText) login.requireView().findViewById(R.id.id_edit_number)).setText("9800000002");
        ((EditText) login.requireView().findViewById(R.id.id_edit_password)).setText("student124");
        login.requireView().findViewById(R.id.id_button_submit).performClick();
        // The screen is destroyed while the wrong-password reply is still pending, so the reply
        // reaches a closed screen.
        closed.pause().stop().destroy();
        // Waiting until the fragment is no longer busy proves the late reply was handled without
        // an exception.
        await(() -> !login.isBusy());
    }

    /** The row at position of a dialog's list, laid out. */
    private static View row(Dialog dialog, int position) {
        // Reads the list with the shared id in the dialog's content and lays it out through the
        // RecyclerView overload.
        return row((RecyclerView) dialog.findViewById(R.id.id_recycler_view), position);
    }

    @Test
    public void aParentsLeaveShowsInTheTeachersLeaveHistory() throws Exception {
        setOnline(true);
        login(1, "9800000001", "parent123");
        Activity leaves = Robolectric.buildActivity(LeavesActivity.class).setup().get();
        // Submitting before any child is picked shows the child prompt.
        leaves.findViewById(R.id.id_button_submit).performClick();
        await(() -> shows(leaves, "Please select child."));

        // The child picker opens as a dialog; the wait ends once row 1 has been laid out.
        leaves.findViewById(R.id.id_parent_child).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && row(ShadowDialog.getLatestDialog(), 1) != null);
        row(ShadowDialog.getLatestDialog(), 1).performClick();
        assertEquals("Nisha Rao", ((TextView) leaves.findViewById(R.id.id_text_child)).getText().toString());
        // Each date field opens a DatePickerDialog, and OK accepts its preset date.
        for (int id : new int[] {R.id.id_parent_start_date, R.id.id_parent_end_date}) {
            leaves.findViewById(id).performClick();
            ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Idling runs the date callback before the next field is clicked.
            shadowOf(Looper.getMainLooper()).idle();
        }
        ((EditText) leaves.findViewById(R.id.id_edit_message)).setText("Family function");
        leaves.findViewById(R.id.id_button_submit).performClick();
        // A successful submit finishes the screen and shows the toast checked next.
        await(leaves::isFinishing);
        assertEquals("Leave applied successfully.", ShadowToast.getTextOfLatestToast());

        // The teacher's history must list two leaves, and its inbox panel stays hidden.
        login(3, "9800000003", "teacher123");
        Activity history = Robolectric.buildActivity(LeavesHistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.id_recycler_view);
        await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, history.findViewById(R.id.id_parent_inbox).getVisibility());
    }

    @Test
    public void aStudentsTimelineListsTheNoticesTheTransactionsThePaymentsAndTheReceiptsTheirs() throws Exception {
        setOnline(true);
        login(2, "9800000002", "student123");
        // A bare FragmentActivity hosts the timeline fragment in the content view, so the fragment
        // is tested without a home.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TimelineFragment()).commitNow();
        RecyclerView notices = host.findViewById(R.id.id_recycler_view);
        // The notices, the payments and the receipts are each loaded by their own screen, and each
        // count is awaited on its own.
        await(() -> notices.getAdapter().getItemCount() == 2);

        Activity transactions = Robolectric.buildActivity(TransactionHistoryActivity.class).setup().get();
        RecyclerView payments = transactions.findViewById(R.id.id_recycler_view);
        await(() -> payments.getAdapter().getItemCount() == 1);

        Activity receipts = Robolectric.buildActivity(ReceiptHistoryActivity.class).setup().get();
        RecyclerView issued = receipts.findViewById(R.id.id_recycler_view);
        await(() -> issued.getAdapter().getItemCount() == 1);
    }

    @Test
    public void codeLoginVerifiesTheTextedCodeAndOpensTheHome() throws Exception {
        setOnline(true);
        Activity root = loginScreen(1);
        View form = root.findViewById(R.id.id_frag_login_with_otp);
        ((EditText) form.findViewById(R.id.id_edit_number)).setText("9800000001");
        // The server prints each code to standard output, so that output is captured while the
        // request runs.
        PrintStream out = System.out;
        ByteArrayOutputStream sms = new ByteArrayOutputStream();
        System.setOut(new PrintStream(sms, true));
        try {
            form.findViewById(R.id.id_button_submit).performClick();
            await(() -> shadowOf(root).peekNextStartedActivity() != null);
        } finally {
            // Restoring in finally keeps output from staying redirected if the wait fails.
            System.setOut(out);
        }
        // The code is the six digits between "SMS to 9800000001: " and the next space.
        Matcher code = Pattern.compile("SMS to 9800000001: (\\d{6}) ").matcher(sms.toString());
        assertTrue(code.find());

        // The verification screen is built from the intent the login screen started.
        Activity verification = Robolectric.buildActivity(VerificationActivity.class,
                shadowOf(root).getNextStartedActivity()).setup().get();
        int[] boxes = {R.id.id_code_one, R.id.id_code_two, R.id.id_code_three, R.id.id_code_four, R.id.id_code_five, R.id.id_code_six};
        // Each of the six boxes gets one digit of the code, in order, by setText; the test then
        // only waits for the screen to finish.
        for (int i = 0; i < 6; i++) ((EditText) verification.findViewById(boxes[i])).setText(code.group(1).substring(i, i + 1));
        await(verification::isFinishing);
        // A parent's verified code login opens the parent home and stores the logged-in state.
        assertEquals(HomeActivity.class.getName(), shadowOf(verification).getNextStartedActivity().getComponent().getClassName());
        assertTrue(UserPrefs.getInstance().isLoggedIn());
    }

    @Test
    public void theTeachersHomeworkFormTakesItsPicksAndAsksForTheFile() throws Exception {
        setOnline(true);
        login(3, "9800000003", "teacher123");
        HomeworkActivity screen = Robolectric.buildActivity(HomeworkActivity.class).setup().get();
        // The binding comes from the first child of the content view; executing pending bindings
        // makes the bound views current before they are used.
        ActivityHomeworkBinding form = DataBindingUtil.getBinding(
                ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        form.executePendingBindings();
        await(() -> !screen.isUploading());
        // The add button starts another load, which must end before the pickers are used.
        form.addButton.performClick();
        await(() -> !screen.isUploading());

        // Each card opens a picker dialog, and row 0 of each is taken.
        View[] cards = {form.cardClass, form.cardSection, form.cardSubject};
        for (View card : cards) {
            card.performClick();
            row(ShadowDialog.getLatestDialog(), 0).performClick();
        }
        // Row 0 of each picker gives class 5, section A and Mathematics.
        assertEquals("5", form.textClass.getText().toString());
        assertEquals("A", form.textSection.getText().toString());
        assertEquals("Mathematics", form.textSubject.getText().toString());
        // Accepting the date dialog's preset keeps today's date, which is shown in DateFormatter's
        // format.
        form.cardDate.performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DateFormatter.INSTANCE.formatDate(DateFormatter.INSTANCE.currentDate(), false), form.textDate.getText().toString());

        // With text but no file chosen, submitting shows the file prompt.
        form.inputEditText.setText("Read chapter 5");
        form.submitButton.performClick();
        await(() -> shows(screen, "Please select media file."));
    }

    /** The row at position of a list, laid out. */
    private static View row(RecyclerView list, int position) {
        // Measuring exactly 480 by 2000 and laying out makes the list bind holders for the
        // positions that fit; a position outside that area has no holder, and .itemView then
        // throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aTeacherMarksADivisionsAttendanceOnceADay() throws Exception {
        setOnline(true);
        login(3, "9800000003", "teacher123");
        // The teacher's class list must show one row before it is tapped.
        ActivityController<ClassListActivity> controller = Robolectric.buildActivity(ClassListActivity.class).setup();
        ClassListActivity classes = controller.get();
        RecyclerView list = classes.findViewById(R.id.id_recycler_view);
        await(() -> list.getAdapter().getItemCount() == 1);
        row(list, 0).performClick();
        row(ShadowDialog.getLatestDialog(), 0).performClick();
        // The row, then row 0 of its dialog, starts the attendance screen for a result, with
        // division 51 in intent_common_data_two.
        Intent open = shadowOf(classes).getNextStartedActivityForResult().intent;
        assertEquals(51, open.getIntExtra("intent_common_data_two", 0));

        Activity students = Robolectric.buildActivity(AttendanceStudentsActivity.class, open).setup().get();
        RecyclerView grid = students.findViewById(R.id.id_recycler_view);
        // The grid is filled after its load, so its count is awaited before the first holder is
        // used.
        await(() -> grid.getAdapter().getItemCount() > 0);
        ((View.OnClickListener) grid.findViewHolderForAdapterPosition(0)).onClick(row(grid, 0));
        // Marking attendance finishes the screen with RESULT_OK.
        students.findViewById(R.id.id_text_mark_attendance).performClick();
        await(students::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(students).getResultCode());

        // Sending the result back makes the class list reload, and the next tap is made after that
        // reload.
        shadowOf(classes).receiveResult(open, Activity.RESULT_OK, null);
        await(() -> list.getAdapter().getItemCount() == 1 && !classes.isUploading());
        row(list, 0).performClick();
        row(ShadowDialog.getLatestDialog(), 0).performClick();
        // A second mark on the same day starts no screen and instead shows a dialog saying
        // attendance is up to date.
        assertNull(shadowOf(classes).getNextStartedActivityForResult());
        await(() -> shows(ShadowDialog.getLatestDialog(), "Today's attendance is upto date."));
    }

    @Test
    public void aParentSeesTheChildrensAttendanceMonthByMonth() throws Exception {
        setOnline(true);
        login(1, "9800000001", "parent123");
        // The calendar waits for two children and a month label of the form "Month Year".
        Activity calendar = Robolectric.buildActivity(MyAttendanceActivity.class).setup().get();
        RecyclerView children = calendar.findViewById(R.id.id_recycler_view_child);
        TextView month = calendar.findViewById(R.id.id_text);
        await(() -> children.getAdapter().getItemCount() == 2 && month.getText().length() > 0);
        String shown = month.getText().toString();
        // The label uses the full English month name and the year of today's date.
        assertEquals(LocalDate.now().getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH) + " " + LocalDate.now().getYear(), shown);
        await(() -> !((MyAttendanceActivity) calendar).isUploading());
        // The month load must end first, so the first tap turns the month.
        calendar.findViewById(R.id.id_image_next).performClick();
        // A tap while that month loads changes nothing.
        calendar.findViewById(R.id.id_image_next).performClick();
        // Only the month name is compared, so a tap that also changes the year still matches.
        assertEquals(LocalDate.now().plusMonths(1).getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH), month.getText().toString().split(" ")[0]);

        // With no children to show yet, the month still turns.
        server.stop();
        // With the server stopped, this calendar never gets its children.
        Activity offline = Robolectric.buildActivity(MyAttendanceActivity.class).setup().get();
        // Next still moves the label one month forward.
        offline.findViewById(R.id.id_image_next).performClick();
        assertEquals(LocalDate.now().plusMonths(1).getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH),
                ((TextView) offline.findViewById(R.id.id_text)).getText().toString().split(" ")[0]);
    }

    @Test
    public void aChildPickedWhileTheFirstLoadsGetsTheirOwnMonth() throws Exception {
        setOnline(true);
        // Today Kiran is marked present; Nisha has no mark this month.
        login(3, USERS[2][0], USERS[2][1]);
        // The teacher marks student 101 present in division 51 through the view model, so the
        // first child has a mark this month.
        boolean[] marked = {false};
        new AttendanceViewModel().saveAttendance(51, new ArrayList<>(Arrays.asList(101)), new ResultListener() {
            @Override
            public void onSuccess(Object result) {
                marked[0] = true;
            }
        });
        await(() -> marked[0]);
        // The parent then logs in and opens the calendar for the two children.
        login(1, USERS[0][0], USERS[0][1]);
        MyAttendanceActivity calendar = Robolectric.buildActivity(MyAttendanceActivity.class).setup().get();
        RecyclerView children = calendar.findViewById(R.id.id_recycler_view_child);
        // The children come and Kiran's month starts loading; Nisha is picked before it ends.
        await(() -> children.getAdapter().getItemCount() == 2);
        ((ViewGroup) row(children, 1)).getChildAt(0).performClick();
        // Row 1 holds the second child; after the loads end, that child's month must show no
        // marks.
        await(() -> !calendar.isUploading());
        assertEquals(0, ((RecyclerView) calendar.findViewById(R.id.id_recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void aStudentSeesTheirHomework() throws Exception {
        setOnline(true);
        login(2, "9800000002", "student123");
        // The student's homework list must show one item.
        Activity homework = Robolectric.buildActivity(MyHomeworkActivity.class).setup().get();
        RecyclerView works = homework.findViewById(R.id.id_recycler_view);
        await(() -> works.getAdapter().getItemCount() == 1);
    }

    /** A file picker's provider: content://picked/NAME is a small picture of that name. */
    public static class Picked extends ContentProvider {
        /**
         * Each query returns a single row whose display name is the URI's last path segment.
         */
        @Override
        public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[] {uri.getLastPathSegment()});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Every open writes a fresh 8 by 8 PNG into the cache directory under the requested
            // name and returns it read-only.
            File file = new File(getContext().getCacheDir(), uri.getLastPathSegment());
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                // IOException is rethrown as FileNotFoundException, the only checked exception
                // that openFile declares.
                throw new FileNotFoundException(e.getMessage());
            }
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        /**
         * The other methods only return fixed values; the tests use only query, openFile and
         * getType.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String where, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
    }

    @Test
    public void aParentSubmitsTwoPickedFilesAndTheSubmissionsScreenListsThem() throws Exception {
        setOnline(true);
        login(1, "9800000001", "parent123");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(Picked.class, "picked");
        Activity homework = Robolectric.buildActivity(MyHomeworkActivity.class).setup().get();
        RecyclerView works = homework.findViewById(R.id.id_recycler_view);
        await(() -> works.getAdapter().getItemCount() > 0);
        // The first homework row is laid out, and the looper is idled before the click opens
        // submissions for a result.
        View first = row(works, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        first.performClick();
        Intent open = shadowOf(homework).getNextStartedActivityForResult().intent;
        SubmissionListActivity submissions = Robolectric.buildActivity(SubmissionListActivity.class, open).setup().get();
        await(() -> !submissions.isUploading());
        submissions.findViewById(R.id.id_text_submit).performClick();

        Intent add = shadowOf(submissions).getNextStartedActivityForResult().intent;
        AddSubmissionActivity screen = Robolectric.buildActivity(AddSubmissionActivity.class, add).setup().get();
        // Three URIs in one ClipData mimic a multi-file pick; newRawUri holds the first, and the
        // loop adds the rest.
        ClipData picked = ClipData.newRawUri("", Uri.parse("content://picked/one.png"));
        for (String name : new String[] {"two.png", "three.png"}) picked.addItem(new ClipData.Item(Uri.parse("content://picked/" + name)));
        Intent result = new Intent();
        result.setClipData(picked);
        // The result is sent to the request the add screen started, as a picker would reply.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
        RecyclerView tiles = screen.findViewById(R.id.id_recycler_view);
        // Three picked files make four tiles in the list.
        await(() -> tiles.getAdapter().getItemCount() == 4);
        // Scrolling and laying out makes sure the third tile has a holder before its delete button
        // is clicked.
        tiles.scrollToPosition(2);
        View third = row(tiles, 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Deleting one tile leaves two files, which is why the submissions list later holds two
        // items.
        third.findViewById(R.id.id_image_delete).performClick();
        screen.findViewById(R.id.id_button_submit).performClick();
        await(() -> shows(screen, "Submission Submitted."));
        // An extra second of looper time runs the screen's delayed work after the success message.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The add screen's result code is handed back so the submissions screen reloads its list.
        shadowOf(submissions).receiveResult(add, shadowOf(screen).getResultCode(), null);
        RecyclerView list = submissions.findViewById(R.id.id_recycler_view);
        await(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(list.isShown());
    }

    @Test
    public void eachRolesDrawerShowsOnlyRowsThatOpenItsScreens() throws Exception {
        setOnline(true);
        // Each expected row is "label>Screen" when a tap starts that screen and the bare label
        // when it starts nothing; rows are joined by "|".
        String child = "Timeline|Homework>MyHomeworkActivity|Attendance>MyAttendanceActivity";
        String all = "|School info>SchoolDetailsActivity|Receipts>ReceiptHistoryActivity"
                + "|Change password>ChangePasswordActivity|Transactions>TransactionHistoryActivity";
        // The parent's drawer ends with Sign out and the student's lacks it, while the teacher's
        // has its own first rows and shares the rest.
        String[] rows = {child + all + "|Sign out", child + all,
                "Timeline|Upload homework>HomeworkActivity|Mark attendance>ClassListActivity" + all};
        for (int role = 1; role <= 3; role++) {
            login(role, USERS[role - 1][0], USERS[role - 1][1]);
            // The drawer's rows are the children of the navigation fragment's first view.
            FragmentActivity home = (FragmentActivity) Robolectric.buildActivity(HOMES[role - 1].asSubclass(Activity.class)).setup().get();
            ViewGroup menu = (ViewGroup) ((ViewGroup) home.getSupportFragmentManager()
                    .findFragmentById(R.id.id_frag_navigation).requireView()).getChildAt(0);
            ArrayList<String> shown = new ArrayList<>();
            for (int i = 0; i < menu.getChildCount(); i++) {
                View row = menu.getChildAt(i);
                // Rows that are not view groups, have no id, or are not visible are skipped, so
                // they are not part of the expected string.
                if (!(row instanceof ViewGroup) || row.getId() == View.NO_ID || row.getVisibility() != View.VISIBLE) continue;
                // Each kept row is tapped, and any screen it starts is read from the home.
                row.performClick();
                Intent open = shadowOf(home).getNextStartedActivity();
                String label = ((TextView) ((ViewGroup) row).getChildAt(0)).getText().toString();
                if (open == null) {
                    shown.add(label);
                    continue;
                }
                // Only the screen's simple class name goes into the label.
                Class<? extends Activity> screen = Class.forName(open.getComponent().getClassName()).asSubclass(Activity.class);
                shown.add(label + ">" + screen.getSimpleName());
                // The screen opens and takes the server's answers without an exception.
                Robolectric.buildActivity(screen, open).setup();
                // Thirty rounds of idle and a 10 ms sleep let the opened screen take the server's
                // replies; any exception they throw fails the test.
                for (int wait = 0; wait < 30; wait++) {
                    shadowOf(Looper.getMainLooper()).idle();
                    Thread.sleep(10);
                }
            }
            // The whole drawer order is compared as one joined string, so a missing, extra or
            // reordered row fails.
            assertEquals(rows[role - 1], String.join("|", shown));
        }
    }
}
