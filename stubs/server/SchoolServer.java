/*
 * Stand-in for the school's backend server (its API at each school's sub_host), which can't be had
 * here. A small HTTP server on the JDK's com.sun.net.httpserver and Gson. It serves the calls that
 * app/ui/ApiEndpoints names, in the JSON shapes the app parses, from the seed data it ships
 * (stubs/server/seed.json), and keeps its state in memory:
 * - a login checks the seeded account and password (or the code of a code request, printed here
 *   as the SMS it stands for) and hands out a token; every other school call needs
 *   "Authorization: Bearer <token>", else 401;
 * - marking attendance, creating and submitting homework, uploading a file, paying a fee, applying
 *   for leave and changing a password change what later calls answer;
 * - a fee payment is taken only with the gateway signature made with the school's gateway secret
 *   (HMAC-SHA256 of "order_id|payment_id"); any other is refused with 402.
 * Addresses: http://127.0.0.1:PORT/schools, then http://127.0.0.1:PORT/SUB_HOST/api/CALL.
 * Start: mvn -q compile, then mvn -q exec:java -Dexec.mainClass=server.SchoolServer [-Dexec.args="PORT SEED"]
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class SchoolServer {

    private final JsonObject seed;
    private final Map<String, JsonObject[]> sessions = new HashMap<>();
    private final Map<JsonObject, String> codes = new IdentityHashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1000;
    private HttpServer http;

    public SchoolServer(Path seedFile) throws IOException {
        seed = JsonParser.parseString(Files.readString(seedFile)).getAsJsonObject();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8086;
        new SchoolServer(Paths.get(args.length > 1 ? args[1] : "stubs/server/seed.json")).start(port);
        System.out.println("School server stand-in at http://127.0.0.1:" + port + "/");
    }

    public void start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    /** A refused call: the HTTP status and the message the app shows. */
    private static final class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        int code = 200;
        JsonElement reply;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            String[] path = ex.getRequestURI().getPath().substring(1).split("/");
            if (path[0].equals("uploads")) {
                serveUpload(ex);
                return;
            }
            reply = path[0].equals("schools") ? ok(data(seed.get("schools"))) : school(ex, path, body);
        } catch (Refusal r) {
            code = r.code;
            reply = failure(r.getMessage());
        } catch (RuntimeException e) {
            code = 400;
            reply = failure("Bad request: " + e);
        }
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonElement school(HttpExchange ex, String[] path, byte[] body) {
        JsonObject school = seed.getAsJsonObject("data").getAsJsonObject(path[0]);
        if (school == null || path.length < 3 || !path[1].equals("api")) throw new Refusal(404, "Not found");
        String[] call = Arrays.copyOfRange(path, 2, path.length);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        JsonObject in = type != null && type.startsWith("application/json")
                ? JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject() : new JsonObject();
        String joined = String.join("/", call);
        if (joined.equals("login")) return login(school, find(school, "users", u -> str(u, "account").equals(str(in, "account"))), str(in, "password"), null);
        if (joined.equals("login/verify")) return login(school, find(school, "users", u -> str(u, "cred").equals(str(in, "cred"))), str(in, "secret"), str(in, "code"));
        if (joined.equals("login/otp")) return sendCode(path[0], find(school, "users", u -> str(u, "cred").equals(str(in, "cred"))));

        String auth = ex.getRequestHeaders().getFirst("Authorization");
        JsonObject[] session = auth == null ? null : sessions.get(auth.replaceFirst("^Bearer ", ""));
        if (session == null || session[0] != school) throw new Refusal(401, "Unauthenticated.");
        JsonObject user = session[1];
        switch (call[0]) {
            case "password":
                String password = in.has("secret") ? str(in, "secret") : str(in, "password");
                if (password.isEmpty()) throw new Refusal(422, "The password is required.");
                user.addProperty("password", password);
                return ok(new JsonObject());
            case "session":
                JsonObject flags = new JsonObject();
                flags.add("fee_submission", school.get("fee_submission"));
                return ok(data(flags));
            case "classes":
                return classes(school, user);
            case "profile":
            case "students":
                if (call.length == 1) return ok(data(map(children(school, user), s -> studentView(school, s))));
                int division = Integer.parseInt(call[1]);
                return ok(data(map(filter(list(school, "students"), s -> num(s, "division_standard_id") == division), s -> studentView(school, s))));
            case "attendance":
                return call.length == 1 ? markAttendance(school, user, in) : attendance(school, user, call);
            case "notices":
                // Pages of 10 from page 0, as the app asks for them (notices?page=N).
                String query = ex.getRequestURI().getQuery();
                int page = query != null && query.startsWith("page=") ? Integer.parseInt(query.substring(5)) : 0;
                JsonArray notices = school.getAsJsonArray("notices"), slice = new JsonArray();
                for (int i = page * 10; i < Math.min(notices.size(), page * 10 + 10); i++) slice.add(notices.get(i));
                return ok(data(slice));
            case "leaves":
                if (!ex.getRequestMethod().equals("GET")) return applyLeave(school, user, in);
                // The school's leaves, for its leave history.
                return ok(data(map(list(school, "leaves"), l -> {
                    JsonObject view = copy(l, "student_id");
                    view.add("student", studentView(school, student(school, num(l, "student_id"))));
                    return view;
                })));
            case "homework":
                return homework(school, user, call, in);
            case "upload":
                return upload(ex, call[1], body);
            case "fees":
                return fees(school, user, call, in);
            default:
                throw new Refusal(404, "Not found");
        }
    }

    // ---- logins

    private JsonElement login(JsonObject school, JsonObject user, String password, String code) {
        boolean byCode = code != null && !code.isEmpty();
        boolean valid = user != null && (byCode ? code.equals(codes.remove(user))
                : !password.isEmpty() && password.equals(str(user, "password")));
        if (!valid) return failure("Invalid credential");
        String token = UUID.randomUUID().toString();
        sessions.put(token, new JsonObject[]{school, user});
        JsonObject response = new JsonObject();
        response.addProperty("token", token);
        response.add(num(user, "role") == 1 ? "prnt" : "stff", userView(user));
        return ok(response);
    }

    private JsonElement sendCode(String subHost, JsonObject user) {
        if (user == null) throw new Refusal(404, "No user has this number.");
        String code = String.format(Locale.US, "%06d", random.nextInt(1_000_000));
        codes.put(user, code);
        System.out.println("SMS to " + str(user, "cred") + ": " + code + " is your " + subHost + " login code.");
        return ok(new JsonObject());
    }

    // ---- classes and attendance

    private JsonElement classes(JsonObject school, JsonObject user) {
        JsonArray data = new JsonArray();
        for (JsonObject c : list(school, "classes")) {
            if (num(c, "employee_id") != num(user, "id")) continue;
            JsonObject view = copy(c, "divisions", "employee_id");
            view.add("division_standards", map(list(c, "divisions"), d -> divisionView(school, c, d)));
            view.add("employee", userView(user));
            data.add(view);
        }
        JsonObject response = data(data);
        response.add("academic_session_id", school.get("academic_session_id"));
        return ok(response);
    }

    private JsonElement markAttendance(JsonObject school, JsonObject user, JsonObject in) {
        if (num(user, "role") != 3) throw new Refusal(403, "Only a teacher marks attendance.");
        int division = in.get("division_standard_id").getAsInt();
        String date = str(in, "date");
        JsonArray present = in.getAsJsonArray("student_attendance");
        for (JsonObject s : filter(list(school, "students"), s -> num(s, "division_standard_id") == division)) {
            JsonObject mark = find(school, "attendance", a -> num(a, "student_id") == num(s, "id") && str(a, "date").equals(date));
            if (mark == null) {
                mark = record(school, "attendance", "att");
                mark.addProperty("student_id", num(s, "id"));
                mark.addProperty("date", date);
            }
            mark.addProperty("is_present", present.contains(s.get("id")) ? 1 : 0);
        }
        return ok(new JsonObject());
    }

    /** The bare array of one student's marks in the month of the date given. */
    private JsonElement attendance(JsonObject school, JsonObject user, String[] call) {
        JsonObject student = ownStudent(school, user, Integer.parseInt(call[1]));
        if (!str(student, "uuid").equals(call[2])) throw new Refusal(404, "No such student.");
        String month = call[3].substring(0, 7);
        return map(filter(list(school, "attendance"), a -> num(a, "student_id") == num(student, "id") && str(a, "date").startsWith(month)),
                a -> copy(a, "student_id"));
    }

    private JsonElement applyLeave(JsonObject school, JsonObject user, JsonObject in) {
        JsonObject student = ownStudent(school, user, in.getAsJsonObject("student").get("id").getAsInt());
        LocalDate begin = LocalDate.parse(str(in, "begin_at"));
        LocalDate end = LocalDate.parse(str(in, "end_at"));
        if (end.isBefore(begin)) throw new Refusal(422, "The leave ends before it begins.");
        JsonObject leave = record(school, "leaves", "lv");
        leave.addProperty("student_id", num(student, "id"));
        leave.addProperty("reason", str(in, "reason"));
        leave.addProperty("begin_at", begin.toString());
        leave.addProperty("end_at", end.toString());
        leave.addProperty("date", LocalDate.now().toString());
        leave.addProperty("count", ChronoUnit.DAYS.between(begin, end) + 1);
        leave.addProperty("is_approved", 0);
        return ok(new JsonObject());
    }

    // ---- homework and uploads

    private JsonElement homework(JsonObject school, JsonObject user, String[] call, JsonObject in) {
        if (call.length == 1) {
            int role = num(user, "role");
            if (role == 3) return ok(data(map(filter(list(school, "homework"), h -> num(h, "employee_id") == num(user, "id")), h -> homeworkView(school, h, null))));
            JsonArray data = new JsonArray();
            for (JsonObject s : children(school, user)) {
                JsonArray works = map(filter(list(school, "homework"), h -> num(h, "division_standard_id") == num(s, "division_standard_id")), h -> homeworkView(school, h, s));
                if (role != 1) return ok(data(works));
                JsonObject child = copy(s, "division_standard_id", "previous_balance");
                child.add("homeworks", works);
                data.add(child);
            }
            return ok(data(data));
        }
        if (call[1].equals("create")) {
            if (num(user, "role") != 3) throw new Refusal(403, "Only a teacher sets homework.");
            JsonObject hw = record(school, "homework", "hw");
            hw.addProperty("division_standard_id", in.getAsJsonObject("div_std").get("id").getAsInt());
            hw.addProperty("subject_id", in.getAsJsonObject("subject").get("id").getAsInt());
            hw.addProperty("employee_id", num(user, "id"));
            hw.addProperty("name", str(in, "content").split("\n")[0]);
            hw.addProperty("content", str(in, "content"));
            hw.addProperty("date", LocalDate.now().toString());
            hw.addProperty("time", LocalTime.now().withNano(0).toString());
            hw.addProperty("submission_at", str(in, "submission_at"));
            hw.add("hw", in.getAsJsonArray("hw"));
            hw.add("submits", new JsonArray());
            return ok(new JsonObject());
        }
        if (call[1].equals("submit")) {
            JsonObject student = ownStudent(school, user, in.getAsJsonObject("student").get("id").getAsInt());
            int id = in.getAsJsonObject("homework").get("id").getAsInt();
            JsonObject hw = find(school, "homework", h -> num(h, "id") == id);
            if (hw == null) throw new Refusal(404, "No such homework.");
            JsonObject submit = record(hw, "submits", "hws");
            submit.addProperty("student_id", num(student, "id"));
            submit.addProperty("date", LocalDate.now().toString());
            submit.addProperty("time", LocalTime.now().withNano(0).toString());
            submit.add("hw_submit", in.getAsJsonArray("hw_submit"));
            submit.addProperty("remark", "");
            return ok(new JsonObject());
        }
        int id = Integer.parseInt(call[1]);
        JsonObject hw = find(school, "homework", h -> num(h, "id") == id);
        if (hw == null) throw new Refusal(404, "No such homework.");
        JsonObject[] child = filter(children(school, user), s -> num(s, "division_standard_id") == num(hw, "division_standard_id"));
        return ok(data(homeworkView(school, hw, child.length > 0 ? child[0] : null)));
    }

    private JsonElement upload(HttpExchange ex, String field, byte[] body) {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int start = text.indexOf("\r\n\r\n");
        if (start < 0) throw new Refusal(422, "No file.");
        int end = text.indexOf("\r\n--" + boundary, start);
        Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(text.substring(0, start));
        if (end < 0 || !name.find()) throw new Refusal(422, "No file.");
        String path = "uploads/" + field + "/" + (++nextId) + "-" + name.group(1).replaceAll("[^A-Za-z0-9._-]", "_");
        uploads.put(path, Arrays.copyOfRange(body, start + 4, end));
        JsonObject file = new JsonObject();
        file.addProperty(field, path);
        return ok(data(file));
    }

    private void serveUpload(HttpExchange ex) throws IOException {
        byte[] file = uploads.get(ex.getRequestURI().getPath().substring(1));
        ex.sendResponseHeaders(file == null ? 404 : 200, file == null ? -1 : file.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (file != null) os.write(file);
        }
    }

    // ---- fees

    private JsonElement fees(JsonObject school, JsonObject user, String[] call, JsonObject in) {
        switch (call[1]) {
            case "dues":
                return dues(school, user);
            case "receipts":
                return ok(data(map(filter(list(school, "receipts"), r -> isOwn(school, user, r)), r -> {
                    JsonObject view = copy(r, "fee_id", "student_id");
                    view.add("academic_session_id", school.get("academic_session_id"));
                    view.add("pay_type", common("Online"));
                    view.add("academic_session", common(str(school, "session")));
                    view.add("student", studentView(school, student(school, num(r, "student_id"))));
                    return view;
                })));
            case "transactions":
                return ok(data(map(filter(list(school, "transactions"), t -> isOwn(school, user, t)), t -> {
                    JsonObject view = copy(t, "student_id", "status");
                    view.add("txn_status", common(str(t, "status")));
                    view.add("student", studentView(school, student(school, num(t, "student_id"))));
                    return view;
                })));
            case "pay":
                return pay(school, user, in);
            default:
                JsonObject student = ownStudent(school, user, Integer.parseInt(call[1]));
                int mdl = Integer.parseInt(call[2]);
                JsonObject response = new JsonObject();
                // The school's current month: that of its latest fee.
                response.addProperty("curMonth", Arrays.stream(list(school, "fees")).max(Comparator.comparing(f -> str(f, "due_date"))).map(f -> str(f, "month")).orElse(""));
                response.add("fee", map(filter(list(school, "fees"), f -> num(f, "student_id") == num(student, "id") && num(f, "mdl") == mdl), f -> feeView(school, f)));
                return ok(response);
        }
    }

    private JsonElement dues(JsonObject school, JsonObject user) {
        double dues = 0, custom = 0, previous = 0;
        String dueDate = "";
        JsonArray students = new JsonArray();
        for (JsonObject s : children(school, user)) {
            JsonObject view = studentView(school, s);
            dues += amount(str(view, "due"));
            custom += amount(str(view, "custom_fee"));
            previous += amount(str(view, "previous_balance"));
            String date = str(view, "dueDate");
            if (!date.isEmpty() && (dueDate.isEmpty() || date.compareTo(dueDate) < 0)) dueDate = date;
            JsonObject standard = new JsonObject();
            standard.addProperty("class", str(view, "class"));
            JsonObject division = new JsonObject();
            division.addProperty("section", str(view, "section"));
            division.addProperty("notation", str(view, "notation"));
            view.add("standard", standard);
            view.add("division", division);
            students.add(view);
        }
        JsonObject response = new JsonObject();
        response.addProperty("dues", money(dues));
        response.addProperty("custom_fees", money(custom));
        response.addProperty("previous_balance", money(previous));
        response.addProperty("due_date", dueDate);
        response.add("stdnts", students);
        return ok(response);
    }

    private JsonElement pay(JsonObject school, JsonObject user, JsonObject in) {
        JsonObject gateway = in.getAsJsonObject("gateway_response");
        int id = in.getAsJsonObject("fee").get("id").getAsInt();
        JsonObject fee = find(school, "fees", f -> num(f, "id") == id);
        if (fee == null || !isOwn(school, user, fee)) throw new Refusal(404, "No such fee.");
        boolean verified = signature(str(school, "gateway_secret"), str(gateway, "razorpay_order_id") + "|" + str(gateway, "razorpay_payment_id"))
                .equals(str(gateway, "razorpay_signature"));
        JsonObject txn = record(school, "transactions", "txn");
        txn.addProperty("txnable_id", id);
        txn.addProperty("student_id", num(fee, "student_id"));
        txn.addProperty("txnable_type", "App\\Models\\Fee");
        txn.addProperty("inp_txn_no", str(gateway, "razorpay_payment_id"));
        double due = amount(str(fee, "due"));
        txn.addProperty("amount", money(due));
        txn.addProperty("status", verified ? "success" : "failed");
        if (!verified) throw new Refusal(402, "The payment could not be verified.");
        JsonObject receipt = record(school, "receipts", "rcp");
        receipt.addProperty("fee_id", id);
        receipt.addProperty("student_id", num(fee, "student_id"));
        receipt.addProperty("date", LocalDate.now().toString());
        receipt.addProperty("date_time", LocalDate.now() + " " + LocalTime.now().withNano(0));
        receipt.addProperty("receipt_no", "R-" + num(receipt, "id"));
        receipt.addProperty("amount", money(due));
        receipt.addProperty("receiptable_type", "App\\Models\\Fee");
        fee.addProperty("paid", money(amount(str(fee, "paid")) + due));
        fee.addProperty("due", money(0));
        return ok(new JsonObject());
    }

    /** Hex HMAC-SHA256, as the payment gateway signs an order and payment id. */
    public static String signature(String secret, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- views: the seed's records in the shapes the app reads

    private JsonObject userView(JsonObject user) {
        return copy(user, "password", "students", "role");
    }

    private JsonObject studentView(JsonObject school, JsonObject s) {
        JsonObject view = copy(s, "division_standard_id");
        JsonObject[] place = division(school, num(s, "division_standard_id"));
        view.addProperty("class", str(place[0], "class"));
        view.addProperty("section", str(place[1].getAsJsonObject("division"), "section"));
        view.addProperty("notation", str(place[1].getAsJsonObject("division"), "notation"));
        view.addProperty("session", str(school, "session"));
        view.addProperty("url", "");
        double due = 0, custom = 0, previous = 0;
        String dueDate = "";
        for (JsonObject f : filter(list(school, "fees"), f -> num(f, "student_id") == num(s, "id") && amount(str(f, "due")) > 0)) {
            // Fee kinds (mdl) as the app names them: 999 monthly, 99 custom, any other the previous balance.
            if (num(f, "mdl") == 999) due += amount(str(f, "due"));
            else if (num(f, "mdl") == 99) custom += amount(str(f, "due"));
            else previous += amount(str(f, "due"));
            if (dueDate.isEmpty() || str(f, "due_date").compareTo(dueDate) < 0) dueDate = str(f, "due_date");
        }
        view.addProperty("due", money(due));
        view.addProperty("custom_fee", money(custom));
        view.addProperty("previous_balance", money(previous));
        view.addProperty("dueDate", dueDate);
        JsonArray marks = map(filter(list(school, "attendance"), a -> num(a, "student_id") == num(s, "id")), a -> copy(a, "student_id"));
        int present = 0;
        for (JsonElement m : marks) {
            present += num(m.getAsJsonObject(), "is_present") == 1 ? 1 : 0;
            if (str(m.getAsJsonObject(), "date").equals(LocalDate.now().toString())) view.add("student_today_attendance", m);
        }
        int leaves = 0;
        for (JsonObject l : filter(list(school, "leaves"), l -> num(l, "student_id") == num(s, "id"))) leaves += num(l, "count");
        view.add("student_attendances", marks);
        view.addProperty("present", present);
        view.addProperty("absent", marks.size() - present);
        view.addProperty("total", marks.size());
        view.addProperty("leaves", leaves);
        return view;
    }

    private JsonObject divisionView(JsonObject school, JsonObject c, JsonObject d) {
        JsonObject view = copy(d);
        JsonObject standard = new JsonObject();
        standard.add("id", c.get("id"));
        standard.add("uuid", c.get("uuid"));
        standard.add("class", c.get("class"));
        standard.add("notation", c.get("notation"));
        view.add("standard", standard);
        Predicate<JsonObject> inDivision = s -> num(s, "division_standard_id") == num(d, "id");
        view.addProperty("strength_count", filter(list(school, "students"), inDivision).length);
        String today = LocalDate.now().toString();
        JsonObject taken = new JsonObject();
        taken.addProperty("date", today);
        taken.addProperty("is_taken", find(school, "attendance", a -> str(a, "date").equals(today)
                && inDivision.test(student(school, num(a, "student_id")))) != null ? 1 : 0);
        view.add("today_attendance", taken);
        return view;
    }

    private JsonObject homeworkView(JsonObject school, JsonObject hw, JsonObject student) {
        JsonObject view = copy(hw, "division_standard_id", "subject_id", "employee_id", "submits");
        JsonObject[] place = division(school, num(hw, "division_standard_id"));
        view.add("division_standard", divisionView(school, place[0], place[1]));
        for (JsonObject subject : list(place[0], "subjects")) if (num(subject, "id") == num(hw, "subject_id")) view.add("subject", subject);
        view.add("employee", userView(find(school, "users", u -> num(u, "id") == num(hw, "employee_id"))));
        JsonArray submits = map(list(hw, "submits"), sub -> {
            JsonObject v = copy(sub, "student_id");
            v.add("student", studentView(school, student(school, num(sub, "student_id"))));
            return v;
        });
        view.add("homework_submits", submits);
        view.addProperty("homework_submits_count", submits.size());
        JsonObject own = student == null ? null : find(hw, "submits", sub -> num(sub, "student_id") == num(student, "id"));
        view.addProperty("is_homework_submit", own != null ? 1 : 0);
        view.add("hw_submit", own != null ? own.get("hw_submit") : new JsonArray());
        if (student != null) view.add("student", studentView(school, student));
        return view;
    }

    private JsonObject feeView(JsonObject school, JsonObject f) {
        JsonObject view = copy(f, "student_id", "mdl");
        for (String key : new String[]{"facility_fees", "transport_fees", "due", "paid", "fine", "deduction"}) view.addProperty(key, money(amount(str(f, key))));
        view.addProperty("payable", money(amount(str(f, "due")) + amount(str(f, "paid"))));
        view.addProperty("pre_due", money(0));
        view.addProperty("pre_bal", num(f, "mdl") == 9999 ? str(view, "payable") : money(0));
        view.add("academic_session", common(str(school, "session")));
        view.add("student_concessions", new JsonArray());
        view.add("student_fines", new JsonArray());
        view.add("pay_status", common(amount(str(f, "due")) > 0 ? "unpaid" : "paid"));
        return view;
    }

    private static JsonObject common(String name) {
        JsonObject fc = new JsonObject();
        fc.addProperty("name", name);
        fc.addProperty("status", name);
        return fc;
    }

    // ---- the seed's records

    /** The students a user may see: a parent's children, a student him or herself. */
    private JsonObject[] children(JsonObject school, JsonObject user) {
        JsonArray ids = user.getAsJsonArray("students");
        return filter(list(school, "students"), s -> ids.contains(s.get("id")));
    }

    private JsonObject ownStudent(JsonObject school, JsonObject user, int id) {
        JsonObject s = student(school, id);
        if (s == null || (num(user, "role") != 3 && !user.getAsJsonArray("students").contains(s.get("id")))) {
            throw new Refusal(404, "No such student.");
        }
        return s;
    }

    private boolean isOwn(JsonObject school, JsonObject user, JsonObject record) {
        return user.getAsJsonArray("students").contains(new JsonPrimitive(num(record, "student_id")));
    }

    private JsonObject student(JsonObject school, int id) {
        return find(school, "students", s -> num(s, "id") == id);
    }

    /** The class and the division_standard of an id. */
    private JsonObject[] division(JsonObject school, int id) {
        for (JsonObject c : list(school, "classes")) {
            for (JsonObject d : list(c, "divisions")) if (num(d, "id") == id) return new JsonObject[]{c, d};
        }
        throw new Refusal(404, "No such division.");
    }

    private JsonObject record(JsonObject owner, String name, String prefix) {
        if (!owner.has(name)) owner.add(name, new JsonArray());
        JsonObject r = new JsonObject();
        r.addProperty("id", ++nextId);
        r.addProperty("uuid", prefix + "-" + nextId);
        owner.getAsJsonArray(name).add(r);
        return r;
    }

    private static JsonObject[] list(JsonObject owner, String name) {
        JsonArray array = owner.getAsJsonArray(name);
        JsonObject[] records = new JsonObject[array == null ? 0 : array.size()];
        for (int i = 0; i < records.length; i++) records[i] = array.get(i).getAsJsonObject();
        return records;
    }

    private static JsonObject[] filter(JsonObject[] all, Predicate<JsonObject> keep) {
        return Arrays.stream(all).filter(keep).toArray(JsonObject[]::new);
    }

    private static JsonObject find(JsonObject owner, String name, Predicate<JsonObject> match) {
        JsonObject[] found = filter(list(owner, name), match);
        return found.length > 0 ? found[0] : null;
    }

    private static JsonArray map(JsonObject[] all, java.util.function.Function<JsonObject, JsonElement> view) {
        JsonArray out = new JsonArray();
        for (JsonObject o : all) out.add(view.apply(o));
        return out;
    }

    private static JsonObject copy(JsonObject o, String... drop) {
        JsonObject c = o.deepCopy();
        for (String key : drop) c.remove(key);
        return c;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e instanceof JsonNull ? "" : e.getAsString();
    }

    private static int num(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsInt() : 0;
    }

    private static double amount(String text) {
        return text.isEmpty() ? 0 : Double.parseDouble(text);
    }

    private static String money(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    private static JsonObject data(JsonElement data) {
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }

    private static JsonObject ok(JsonElement response) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("message", "");
        o.add("response", response);
        return o;
    }

    private static JsonObject failure(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("message", message);
        return o;
    }
}
