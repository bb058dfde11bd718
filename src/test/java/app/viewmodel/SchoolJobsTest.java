/*
 * Runs the app's view models and presenter against a local SchoolServer loaded from a seed file.
 * It checks each job's answer and the login state stored in UserPrefs. Before each test the server
 * starts on the port of the configured API base URL, any login is cleared and a temporary school
 * is set; after each test the server stops. Jobs report to an Answer, whose await pumps the main
 * looper until a callback lands. Most tests log in first through the login helper, because the
 * token saved there is what opens later calls. Expected values come from the seed data.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;


import com.albevo.android.R;
import com.albevo.android.jetpack.entities.ClassModel;
import com.albevo.android.jetpack.entities.CreateHomeworkModel;
import com.albevo.android.jetpack.entities.FileModel;
import com.albevo.android.jetpack.entities.HomeworkModel;
import com.albevo.android.jetpack.entities.LeaveModel;
import com.albevo.android.jetpack.entities.ParentFeesModel;
import com.albevo.android.jetpack.entities.ReceiptModel;
import com.albevo.android.jetpack.entities.StandardDivisionModel;
import com.albevo.android.jetpack.entities.SubjectModel;
import com.albevo.android.jetpack.entities.TransactionModel;
import com.albevo.android.jetpack.entities.FeesModel;
import com.albevo.android.jetpack.entities.LoginModel;
import com.albevo.android.jetpack.entities.StudentTeacherModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.prefs.TempSchoolPrefs;
import app.prefs.UserPrefs;
import app.presenter.AccountPresenter;
import listeners.ResultListener;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import school.SchoolModel;
import server.SchoolServer;

/** The data layer's jobs, through the view models, against the stand-in school server. */
@RunWith(RobolectricTestRunner.class)
public class SchoolJobsTest {

    /**
     * Replaced in every setUp and stopped after every test, so each test starts from the seed even
     * when an earlier test changed the data.
     */
    private SchoolServer server;

    /** Records the one answer a job gives. */
    private static final class Answer extends ResultListener {
        /**
         * volatile so that a flag set on another thread is seen by the polling loop in await.
         */
        volatile boolean done;
        Object result;
        /**
         * Stays 0 after a success, so error tests read code and success tests read result.
         */
        int code;
        String message;

        @Override
        public void onSuccess(Object result) {
            this.result = result;
            done = true;
        }

        @Override
        public void onError(int code, String message) {
            this.code = code;
            this.message = message;
            done = true;
        }

        Answer await() throws InterruptedException {
            // Polls up to 400 times with a 10 ms sleep, about four seconds in all. Each round
            // idles the main looper so callbacks posted to it can run.
            for (int i = 0; i < 400 && !done; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            // Fails with "no answer" if neither callback came. Returning this lets a test chain
            // await().result or await().code.
            assertTrue("no answer", done);
            return this;
        }
    }

    /** A server fresh from its seed for each test, where the API address points. */
    @Before
    public void setUp() throws Exception {
        // The path is resolved against the test's working directory.
        server = new SchoolServer(Paths.get("stubs/server/seed.json"));
        // The server listens on the port taken from the app's own base URL, so requests built from
        // that string reach it with no other setup.
        server.start(URI.create(base()).getPort());
        // UserPrefs is one shared instance, so without this a token from an earlier test would
        // still be sent, for example in requestWithoutTokenGets401.
        UserPrefs.getInstance().logout();
        // The first seeded school carries this sub-host, as schoolListIsParsedIntoSchoolModels
        // shows.
        TempSchoolPrefs.getInstance().setTempSchool("greenfield");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static String base() {
        // Read from the string resource, so the server port in setUp and the download URL in the
        // upload test come from the same base.
        return RuntimeEnvironment.getApplication().getString(R.string.api_base_url);
    }

    private static Answer login(int role, String number, String password, String otp) throws InterruptedException {
        // The role number is stored before the call, so the login runs for that kind of user.
        // Password and code logins go through the same path.
        UserPrefs.getInstance().setUserKind(role);
        Answer answer = new Answer();
        // After the leading null come number, password and otp; tests pass null for whichever of
        // password and otp is unused.
        new AccountViewModel().login(new LoginModel(null, number, password, otp), answer);
        return answer.await();
    }

    @Test
    public void schoolListIsParsedIntoSchoolModels() throws Exception {
        ArrayList<SchoolModel> schools = new ArrayList<>();
        Answer answer = new Answer();
        new AttendanceViewModel().loadSchools(schools, answer);
        // A successful load answers 1 and fills the passed list in place with both seeded schools,
        // in seed order.
        assertEquals(1, answer.await().result);
        assertEquals(2, schools.size());
        assertEquals("greenfield", schools.get(0).getSubHost());
        assertEquals("Riverside High School", schools.get(1).getName());

        // With the server stopped the request cannot connect, which reaches the listener as code 2
        // rather than an HTTP status.
        server.stop();
        Answer unreachable = new Answer();
        new AttendanceViewModel().loadSchools(new ArrayList<>(), unreachable);
        assertEquals(2, unreachable.await().code);
    }

    @Test
    public void passwordLoginStoresTokenAndUserAndTheTokenOpensTheSchoolCalls() throws Exception {
        assertEquals(1, login(3, "9800000003", "teacher123", null).result);
        assertTrue(UserPrefs.getInstance().isLoggedIn());
        // The stored token is the word Bearer, a space and 36 hex digits and hyphens, the length
        // of a UUID string.
        assertTrue(UserPrefs.getInstance().getToken().matches("Bearer [0-9a-f-]{36}"));
        assertEquals("Rahul Kulkarni", UserPrefs.getInstance().getUser().getName());

        Answer classes = new Answer();
        // This call relies on the token just stored; the same call without one gets 401 in
        // requestWithoutTokenGets401.
        new AttendanceViewModel().loadClasses(classes);
        ClassModel model = (ClassModel) ((ArrayList<?>) classes.await().result).get(0);
        // The first class has two division standards in the seed, and the login also stored the
        // user's id, 3.
        assertEquals(2, model.getDivisionStandards().size());
        assertEquals(3, UserPrefs.getInstance().getId());
    }

    @Test
    public void wrongPasswordOrCodeIsRefused() throws Exception {
        // A one-character change in the password gives code 2 with the handler's fixed login
        // message and stores no login.
        Answer wrong = login(3, "9800000003", "teacher124", null);
        assertEquals(2, wrong.code);
        assertEquals("Invalid credential", wrong.message);
        assertFalse(UserPrefs.getInstance().isLoggedIn());
        // A code containing a non-digit character is also refused with code 2.
        assertEquals(2, login(1, "9800000001", null, "000000x").code);
    }

    @Test
    public void requestWithoutTokenGets401() throws Exception {
        Answer answer = new Answer();
        new AttendanceViewModel().loadClasses(answer);
        // setUp cleared the login, so no token is sent and the server's 401 passes through as the
        // code.
        assertEquals(401, answer.await().code);
    }

    @Test
    public void loginCodeSentBySmsLogsTheParentIn() throws Exception {
        // The server writes each SMS to System.out, so the stream is swapped to capture it. It is
        // restored in finally even when await fails.
        PrintStream out = System.out;
        ByteArrayOutputStream sms = new ByteArrayOutputStream();
        System.setOut(new PrintStream(sms, true));
        Answer sent = new Answer();
        try {
            new AccountViewModel().requestOtp(new LoginModel(null, "9800000001", null, null), sent);
            assertEquals(1, sent.await().result);
        } finally {
            System.setOut(out);
        }
        // Captures the six digits that follow the number and a colon and precede a space; the
        // first match is the code just sent.
        Matcher code = Pattern.compile("SMS to 9800000001: (\\d{6}) ").matcher(sms.toString());
        assertTrue(code.find());
        // The captured code logs the user in, and the stored user is the one the seed gives that
        // number.
        assertEquals(1, login(1, "9800000001", null, code.group(1)).result);
        assertEquals("Asha Rao", UserPrefs.getInstance().getUser().getName());
        // A code verifies once.
        assertEquals(2, login(1, "9800000001", null, code.group(1)).code);
    }

    @Test
    public void loadingTheHomeKeepsTheRoleApartFromTheFeeFlag() throws Exception {
        login(2, "9800000002", "student123", null);
        Answer home = new Answer();
        // loadSession stores values from the home reply. The assertions check that the user type,
        // 2, and the fee flag, 1, land in separate fields and neither overwrites the other.
        new AccountPresenter().loadSession(home);
        assertEquals(1, home.await().result);
        assertEquals(2, UserPrefs.getInstance().getDefaultUserType());
        assertEquals(1, UserPrefs.getInstance().getFeeSubmission());
    }

    @Test
    public void parentFeeDuesSumTheChildrensDuesAndBalances() throws Exception {
        login(1, "9800000001", "parent123", null);
        Answer dues = new Answer();
        new FeesViewModel().loadFeeDues(dues);
        FeesModel fees = (FeesModel) dues.await().result;
        // The three dues come back as two-decimal strings, while the total is a number: 3500 + 600
        // + 250 = 4350.
        assertEquals("3500.00", fees.getMonthlyDues());
        assertEquals("600.00", fees.getCustomDues());
        assertEquals("250.00", fees.getPreviousBalance());
        assertEquals(4350, fees.getTotalDues());
        // The parent's two children in the seed both come back with the dues.
        assertEquals(2, fees.getStudentModels().size());
    }

    @Test
    public void markedAttendanceShowsInTheStudentsCalendar() throws Exception {
        login(3, "9800000003", "teacher123", null);
        Answer saved = new Answer();
        // Saves attendance for class 51 with a one-element id list holding student 103.
        new AttendanceViewModel().saveAttendance(51, new ArrayList<>(Arrays.asList(103)), saved);
        assertEquals(1, saved.await().result);

        Answer students = new Answer();
        new AttendanceViewModel().loadAttendanceByClass(51, students);
        StudentTeacherModel meera = null;
        // The list holds every student of class 51; the loop keeps the one with id 103.
        for (Object s : (ArrayList<?>) students.await().result) {
            if (((StudentTeacherModel) s).getId() == 103) meera = (StudentTeacherModel) s;
        }
        assertNotNull(meera);
        // isPresent() returns an int, here 1 after the save above.
        assertEquals(1, meera.getTodayAttendance().isPresent());

        Answer month = new Answer();
        // The month comes from the date on today's attendance record, so it contains the save made
        // above.
        new AccountViewModel().loadMonthAttendance(meera, meera.getTodayAttendance().getDate(), month);
        Object[] marks = (Object[]) month.await().result;
        // Exactly one mark comes back for that month.
        assertEquals(1, marks.length);
    }

    @Test
    public void homeworkSetByTheTeacherIsSubmittedByTheStudent() throws Exception {
        login(3, "9800000003", "teacher123", null);
        CreateHomeworkModel set = new CreateHomeworkModel();
        set.setDetails("Read chapter 4");
        set.setSubmissionAt("2024-06-12");
        // Division 51 with uuid ds-51; the remaining constructor arguments are 0 or null.
        set.setStandardDivisionModel(new StandardDivisionModel(51, 0, "ds-51", null, null, null));
        set.setSubject(new SubjectModel(1, "sub-1", "Mathematics"));
        set.getHomeworkUrl().add("uploads/hw/ch4.png");
        Answer created = new Answer();
        new HomeworkViewModel().createHomework(set, created);
        assertEquals(1, created.await().result);

        // Logging in as another user replaces the stored token, so the next calls run as the
        // student.
        login(2, "9800000002", "student123", null);
        Answer list = new Answer();
        new HomeworkViewModel().loadHomework(list);
        HomeworkModel[] works = (HomeworkModel[]) list.await().result;
        // The new homework is the last entry, after the seeded ones.
        HomeworkModel chapter = works[works.length - 1];
        assertEquals("Read chapter 4", chapter.getDetails());
        // The homework is not yet submitted when the student first sees it.
        assertEquals(0, chapter.isHomeworkSubmitted());
        // The submission's file path is added to the model's data list before submitHomework is
        // called with the model.
        chapter.getData().add("uploads/hw_submit/ch4.png");
        Answer submitted = new Answer();
        new HomeworkViewModel().submitHomework(chapter, submitted);
        assertEquals(1, submitted.await().result);
        Answer detail = new Answer();
        new HomeworkViewModel().loadHomeworkDetail(chapter, detail);
        // The detail now holds one submission, the one just made.
        assertEquals(1, ((HomeworkModel) detail.await().result).getHomeworkSubmit().size());
    }

    @Test
    public void uploadedFileIsServedAtTheAddressAnswered() throws Exception {
        login(3, "9800000003", "teacher123", null);
        // A temp file with a known text body; its local path goes into the FileModel.
        File page = File.createTempFile("page", ".png");
        Files.write(page.toPath(), "page one".getBytes(StandardCharsets.UTF_8));
        FileModel file = new FileModel();
        file.setFileUrl(page.getPath());
        Answer uploaded = new Answer();
        new HomeworkViewModel().uploadHomeworkFile(file, uploaded);
        // The answer is a path relative to the base URL, and fetching base plus path returns the
        // uploaded bytes unchanged.
        String path = (String) uploaded.await().result;
        try (InputStream in = new URL(base() + path).openStream()) {
            assertEquals("page one", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void appliedLeaveCountsInTheProfile() throws Exception {
        login(1, "9800000001", "parent123", null);
        Answer profile = new Answer();
        new AccountViewModel().loadProfile(profile);
        // The profile's first entry is a child with no leaves in the seed.
        StudentTeacherModel kiran = (StudentTeacherModel) ((ArrayList<?>) profile.await().result).get(0);
        assertEquals(0, kiran.getLeaves());
        Answer applied = new Answer();
        // The leave's start and end days span three calendar days inclusive, so the count becomes
        // 3.
        new AccountViewModel().applyLeave(new LeaveModel(0, null, "Family wedding", "2024-06-12", "2024-06-14", kiran), applied);
        assertEquals(1, applied.await().result);
        Answer after = new Answer();
        new AccountViewModel().loadProfile(after);
        assertEquals(3, ((StudentTeacherModel) ((ArrayList<?>) after.await().result).get(0)).getLeaves());
    }

    @Test
    public void changedPasswordReplacesTheOldOne() throws Exception {
        login(2, "9800000002", "student123", null);
        Answer changed = new Answer();
        new AccountViewModel().changePassword("meera-2024", changed);
        assertEquals(1, changed.await().result);
        // After the change the old password is refused with code 2 and the new one logs in.
        assertEquals(2, login(2, "9800000002", "student123", null).code);
        assertEquals(1, login(2, "9800000002", "meera-2024", null).result);
    }

    @Test
    public void onlyASignedPaymentIsTakenAndItClearsTheDue() throws Exception {
        login(1, "9800000001", "parent123", null);
        ParentFeesModel fee = new ParentFeesModel();
        fee.setId(2);
        fee.setUuid("fee-2");
        fee.setTotalDue("1500");
        Answer forged = new Answer();
        // The signature 0000 does not match, and the server answers 402, which reaches the
        // listener as the code.
        new FeesViewModel().submitPayment(fee, "pay_1", "0000", "order_1", "1", forged);
        assertEquals(402, forged.await().code);

        // The valid signature comes from the server's own helper, keyed by the school's gateway
        // key over the order id and payment id joined by a pipe, in that order.
        String signature = SchoolServer.signature("greenfield-gateway-secret", "order_1|pay_1");
        Answer paid = new Answer();
        new FeesViewModel().submitPayment(fee, "pay_1", signature, "order_1", "1", paid);
        assertEquals(1, paid.await().result);
        Answer receipts = new Answer();
        new FeesViewModel().loadReceipts(receipts);
        // The first receipt shows the 1500 paid just now.
        assertEquals("1500.00", ((ReceiptModel[]) receipts.await().result)[0].getAmount());
        Answer dues = new Answer();
        new FeesViewModel().loadFeeDues(dues);
        // Monthly dues drop from 3500.00 to 2000.00: 3500 - 1500 = 2000.
        assertEquals("2000.00", ((FeesModel) dues.await().result).getMonthlyDues());
    }

    @Test
    public void parentSeesEachChildsHomeworkAndMonthlyFees() throws Exception {
        login(1, "9800000001", "parent123", null);
        Answer homework = new Answer();
        new HomeworkViewModel().loadHomework(homework);
        // For a parent the homework answer is a list of two entries; the entry at index 1 carries
        // the second child's student record.
        ArrayList<?> works = (ArrayList<?>) homework.await().result;
        assertEquals(2, works.size());
        assertEquals("Nisha Rao", ((HomeworkModel) works.get(1)).getStudent().getName());
        assertEquals(5002, ((HomeworkModel) works.get(1)).getStudent().getAccountNo());

        // Only the id and uuid are filled in for the fee call.
        StudentTeacherModel kiran = new StudentTeacherModel();
        kiran.setId(101);
        kiran.setUuid("stu-101");
        Answer monthly = new Answer();
        // 999 is the same code the fee-type dialog reports for its first fee option.
        new FeesViewModel().loadMonthlyFees(kiran, 999, monthly);
        FeesModel fees = (FeesModel) monthly.await().result;
        assertEquals(1, fees.getFeeDataModel().size());
        // One fee row is returned for this child, with 2000.00 due.
        assertEquals("2000.00", fees.getFeeDataModel().get(0).getTotalDue());
    }

    @Test
    public void studentSeesNoticesAndTransactions() throws Exception {
        login(2, "9800000002", "student123", null);
        Answer notices = new Answer();
        // Page 0 of notices holds the two seeded notices.
        new AccountViewModel().loadNotices(0, notices);
        assertEquals(2, ((ArrayList<?>) notices.await().result).size());
        Answer transactions = new Answer();
        new FeesViewModel().loadTransactions(transactions);
        // The first transaction is the one from the seed.
        assertEquals("pay_seed0001", ((TransactionModel[]) transactions.await().result)[0].getTxnNo());
    }
}
