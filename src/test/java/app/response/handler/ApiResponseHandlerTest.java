/*
 * Feeds hand-made replies to the shared ApiResponseHandler and checks the code and message each
 * error path passes to the listener. Parser methods take JsonResponse or JsonArray strings, while
 * the generic handlers take Retrofit Response objects. Any call that ends in onSuccess fails the
 * test at once, so each case shows the handler chose an error branch.
 */
package app.response.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;

import json.JsonArray;
import json.JsonResponse;
import listeners.ResultListener;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Response;
import school.SchoolModel;

/** The handler's error branches: a refusal, a reply that lacks what its parser reads, HTTP errors. */
@RunWith(RobolectricTestRunner.class)
public class ApiResponseHandlerTest {

    /**
     * getInstance() returns one handler that all the tests share; they observe it only through
     * listeners.
     */
    private final ApiResponseHandler handler = ApiResponseHandler.getInstance();

    /**
     * Keeps the values from its latest onError call. A success throws AssertionError from inside
     * the handler call, which fails the test.
     */
    private static final class Error extends ResultListener {
        /**
         * Boxed so it stays null if onError never runs. The (int) casts in the tests then throw
         * instead of comparing a default 0.
         */
        Integer code;
        String message;

        @Override
        public void onSuccess(Object result) {
            throw new AssertionError("success: " + result);
        }

        @Override
        public void onError(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }

    @Test
    public void successFalseIsAnError() {
        Error classes = new Error();
        // A refusal that includes a message passes that message through, with code 2.
        handler.parseClassList(new JsonResponse("{\"success\":false,\"message\":\"Session over\"}"), classes);
        assertEquals(2, (int) classes.code);
        assertEquals("Session over", classes.message);

        Error login = new Error();
        // The login path reports its own fixed text even though this body carries no message.
        handler.handleLogin(new JsonResponse("{\"success\":false}"), login);
        assertEquals("Invalid credential", login.message);

        Error submit = new Error();
        // A Retrofit success whose map body holds success false is still an error. With no message
        // key, the message is empty rather than null.
        handler.handleResponse(Response.success(Collections.singletonMap("success", false)), submit);
        assertEquals(2, (int) submit.code);
        assertEquals("", submit.message);

        Error noMessage = new Error();
        // handleError treats the same body the same way for the code; its message is not checked
        // here.
        handler.handleError(Response.success(Collections.singletonMap("success", false)), noMessage);
        assertEquals(2, (int) noMessage.code);
    }

    @Test
    public void missingKeysAreErrorsWithCode2() {
        Error teachers = new Error();
        // success is true but there is no response object, and the parser's failure is reported as
        // code 2.
        handler.parseTeachers(new JsonResponse("{\"success\":true}"), teachers);
        assertEquals(2, (int) teachers.code);

        Error fees = new Error();
        // The response object is present but lacks what the monthly-fee parser reads beyond the
        // fee array. The error still carries a non-null message.
        handler.parseMonthlyFees(new JsonResponse("{\"success\":true,\"response\":{\"fee\":[]}}"), fees);
        assertEquals(2, (int) fees.code);
        assertNotNull(fees.message);

        Error token = new Error();
        // A login reply whose prnt object is empty is rejected with code 2.
        handler.handleLogin(new JsonResponse("{\"success\":true,\"response\":{\"prnt\":{}}}"), token);
        assertEquals(2, (int) token.code);

        ArrayList<SchoolModel> schools = new ArrayList<>();
        Error school = new Error();
        // The only entry has an id and a name and nothing else the school parser reads.
        handler.parseSchools(new JsonArray("[{\"id\":1,\"name\":\"No host\"}]"), schools, school);
        assertEquals(2, (int) school.code);
        // The caller's list stays empty, so no partial entry is added before the error.
        assertTrue(schools.isEmpty());
    }

    @Test
    public void httpErrorsReportTheirStatus() {
        Error unauthorized = new Error();
        // ResponseBody.create with a null media type gives an empty error body. A 401 keeps its
        // status as the code and gets the re-login message.
        handler.handleError(Response.error(401, ResponseBody.create("", null)), unauthorized);
        assertEquals(401, (int) unauthorized.code);
        assertEquals("You are not authorized please login again", unauthorized.message);

        Error server = new Error();
        // A 500 keeps its status as the code and gets the connection message instead.
        handler.handleResponse(Response.error(500, ResponseBody.create("", null)), server);
        assertEquals(500, (int) server.code);
        assertEquals("Please check your internet connection and try again", server.message);

        // isSuccessful rejects 204 even though Retrofit counts it a success, while 201 passes.
        assertFalse(handler.isSuccessful(Response.success(204, new Object())));
        assertTrue(handler.isSuccessful(Response.success(201, new Object())));
    }
}
