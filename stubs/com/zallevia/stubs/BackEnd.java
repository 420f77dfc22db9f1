/*
 * Stand-in for the app's REST back end, for tests and the start command. It serves on localhost
 * exactly the paths the app's Retrofit interfaces call, from in-memory state seeded by seed.json
 * (beside this file, read from the class path): what is posted is stored and every answer is
 * computed from what is stored. Only the JDK's com.sun.net.httpserver and Gson.
 */
package com.zallevia.stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Scanner;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * Each request reaches handle on a pool thread, which reads the body, logs the request and, while
 * holding the class lock, has route match "METHOD /path" against patterns through is() and run one
 * handler. A Fail becomes its code with a message body, and any other runtime error becomes a 500.
 * Handlers read and change the one shared data object, whose collections are JsonArrays, together
 * with current and args, so they run only under that lock, as do reset, data and requests. start
 * calls reset itself, and a second start is ignored. Secured paths need a bearer token that
 * authenticate stored.
 */
public final class BackEnd {

    private static final String PATIENT_API = "/dronline-patient-api/api";
    private static final String DOCTOR_API = "/dronline-doctor-api/api";
    private static final String RATING_API = "/dronline-rating-api/api";
    /** The app's Gson date format: local time with a literal Z. */
    private static final String DATE = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    private static final Gson GSON = new Gson();
    private static final Random RANDOM = new Random();
    private static final List<String> REQUESTS = new ArrayList<>();
    private static HttpServer server;
    private static JsonObject data;
    /** The request being routed ("METHOD /path") and the path segments is() matched with "*". */
    private static String current;
    private static String[] args;

    private BackEnd() {
    }

    /** Starts once on localhost:port with daemon threads and loads the seed. */
    public static synchronized void start(int port) {
        if (server != null) {
            return;
        }
        reset();
        try {
            server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", BackEnd::handle);
        server.setExecutor(Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "back-end");
            thread.setDaemon(true);
            return thread;
        }));
        // The server's dispatcher thread takes the daemon flag of the thread that starts it.
        Thread starter = new Thread(server::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Back to the seed state: no tokens, no logged requests. */
    public static synchronized void reset() {
        try (Reader seed = new InputStreamReader(BackEnd.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            data = GSON.fromJson(seed, JsonObject.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        data.add("tokens", new JsonArray());
        REQUESTS.clear();
    }

    /** The live state, one JsonArray per collection. */
    public static synchronized JsonObject data() {
        return data;
    }

    /** The requests received since the last reset, as "METHOD /path?query". */
    public static synchronized List<String> requests() {
        return new ArrayList<>(REQUESTS);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String text;
        try (Scanner scanner = new Scanner(exchange.getRequestBody(), "UTF-8")) {
            text = scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
        }
        int code = 200;
        JsonElement answer;
        synchronized (BackEnd.class) {
            REQUESTS.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            try {
                JsonObject body = text.trim().isEmpty() ? new JsonObject() : GSON.fromJson(text, JsonObject.class);
                answer = route(exchange.getRequestMethod(), exchange.getRequestURI(), body,
                        exchange.getRequestHeaders().getFirst("Authorization"));
            } catch (Fail fail) {
                code = fail.code;
                answer = message(fail.getMessage());
            } catch (RuntimeException e) {
                code = 500;
                answer = message(String.valueOf(e));
            }
        }
        byte[] bytes = answer == null ? new byte[0] : GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Answers one request; null means an empty 200. */
    private static JsonElement route(String method, URI uri, JsonObject in, String authorization) {
        String path = uri.getPath();
        current = method + " " + path;
        Map<String, String> query = new HashMap<>();
        for (String pair : uri.getRawQuery() == null ? new String[0] : uri.getRawQuery().split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], kv.length > 1 ? kv[1] : "");
        }
        boolean open = path.startsWith(PATIENT_API + "/authenticate/") || path.startsWith(PATIENT_API + "/admin/") || path.startsWith(DOCTOR_API + "/speciality")
                // Sign up and password reset come before signing in, though the app sends them
                // through its secured Retrofit: they stay open.
                || method.equals("POST") && (path.equals(PATIENT_API + "/patient") || path.equals(PATIENT_API + "/account/reset-password"));
        JsonObject me = signedIn(authorization);
        if (!open && me == null) {
            throw new Fail(401, "UNAUTHORIZED");
        }
        // Open paths
        if (is("POST " + PATIENT_API + "/authenticate/corporate")) return authenticate(in);
        if (is("GET " + PATIENT_API + "/admin/attention-time/*")) return value(attentionTime(get("clients", "shortName", args[0])));
        if (is("GET " + PATIENT_API + "/admin/parameter/*")) return value(str(get("parameters", "name", args[0]), "value"));
        if (is("GET " + DOCTOR_API + "/speciality")) return all("specialities").deepCopy();
        if (is("GET " + DOCTOR_API + "/speciality/*")) return get("specialities", "specialityId", args[0]).deepCopy();
        if (is("POST " + PATIENT_API + "/patient")) return signUp(in);
        if (is("POST " + PATIENT_API + "/account/reset-password")) return resetPassword(in);
        // Secured paths
        if (is("POST " + PATIENT_API + "/account/change-password")) return changePassword(me, in);
        if (is("GET " + PATIENT_API + "/profile")) return profiles(me);
        if (is("GET " + PATIENT_API + "/profile/*")) return profileWithHistory(get("profiles", "profileId", args[0]));
        if (is("POST " + PATIENT_API + "/profile")) return saveProfile(me, in, true);
        if (is("PUT " + PATIENT_API + "/profile")) return saveProfile(me, in, false);
        if (is("GET " + PATIENT_API + "/kinship")) return all("kinships").deepCopy();
        if (is("GET " + PATIENT_API + "/clinical-history-categoy/*")) return clinicalHistory(get("profiles", "profileId", args[0]));
        if (is("GET " + PATIENT_API + "/patient")) return page(patients(query.get("userId")), query);
        if (is("GET " + PATIENT_API + "/patient/updatePatientEmail/*/*")) return setEmail(args[0], args[1]).deepCopy();
        if (is("PUT " + PATIENT_API + "/email-patient/email")) return addEmail(in);
        if (is("GET " + PATIENT_API + "/patient/send-email-appointment/*")) return sendEmail(get("appointments", "patMedicalAppointmentId", args[0]));
        if (is("GET " + PATIENT_API + "/session-call/active/*/*/*")) return activeSessionCall(args[0], args[1], args[2]);
        if (is("POST " + PATIENT_API + "/session-call")) return createSessionCall(in);
        if (is("PUT " + PATIENT_API + "/session-call")) return updateSessionCall(in);
        if (is("POST " + PATIENT_API + "/billingTransaction")) return registerTransaction(in);
        if (is("GET " + PATIENT_API + "/medical-appointment/findDoctorDisponibility/*")) return value(availability(get("clients", "shortName", args[0])));
        if (is("GET " + PATIENT_API + "/medical-appointment/*")) return waitDetails(get("appointments", "patMedicalAppointmentId", args[0]));
        if (is("POST " + PATIENT_API + "/patient/end-medical-appointment")) return end(in, false);
        if (is("POST " + PATIENT_API + "/patient/end-medical-appointment-error")) return end(in, true);
        if (is("GET " + PATIENT_API + "/medical-consultation/*")) return page(consultations(get("profiles", "profileId", args[0])), query);
        if (is("GET " + PATIENT_API + "/medical-consultation/find-by-medicalAppointmentId/*")) return detail(get("appointments", "patMedicalAppointmentId", args[0]));
        if (is("GET " + DOCTOR_API + "/doctor/*")) return doctor(get("doctors", "doctorId", args[0]));
        if (is("GET " + PATIENT_API + "/favorite-doctor")) return favorites(me);
        if (is("POST " + PATIENT_API + "/favorite-doctor")) return addFavorite(in);
        if (is("GET " + RATING_API + "/aspect-category/random")) return all("aspects").get(RANDOM.nextInt(all("aspects").size())).deepCopy();
        if (is("POST " + RATING_API + "/aspect-score/patient")) return rate(me, in);
        if (is("POST " + DOCTOR_API + "/medical-note")) return storeForAppointment("notes", "medicalNoteId", in, null);
        if (is("POST " + DOCTOR_API + "/medical-prescription")) return storeForAppointment("prescriptions", "medicalPrescriptionId", in, null);
        if (is("POST " + DOCTOR_API + "/medical-recommendation")) return storeForAppointment("recommendations", "medicalRecommendationId", in, "recommendation");
        throw new Fail(404, "NOT_FOUND");
    }

    // ---- security

    private static JsonElement authenticate(JsonObject in) {
        String voucher = str(in, "voucher");
        String policy = str(in, "policy");
        String certificate = str(in, "certificate");
        for (JsonObject user : list("users")) {
            boolean match = voucher != null ? voucher.equals(str(user, "voucher"))
                    : policy != null && policy.equals(str(user, "policy")) && certificate != null && certificate.equals(str(user, "certificate"));
            if (match) {
                JsonObject token = obj("accessToken", UUID.randomUUID().toString(), "userId", user.get("userId"));
                all("tokens").add(token);
                JsonObject person = user.getAsJsonObject("admPerson");
                return obj("accessToken", token.get("accessToken"), "userId", user.get("userId"), "fullName", person.get("fullName"),
                        "email", person.get("emailPerson"), "gender", person.get("gender"), "profileImage", person.get("profileImage"));
            }
        }
        throw new Fail(401, "INVALID_CREDENTIALS");
    }

    private static JsonObject signedIn(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            return null;
        }
        JsonObject token = find("tokens", "accessToken", authorization.substring("Bearer ".length()));
        return token == null ? null : find("users", "userId", str(token, "userId"));
    }

    private static JsonElement changePassword(JsonObject me, JsonObject in) {
        if (!Objects.equals(str(in, "currentPassword"), str(me, "password"))) {
            throw new Fail(400, "WRONG_PASSWORD");
        }
        me.add("password", in.get("newPassword"));
        return message("OK");
    }

    private static JsonElement resetPassword(JsonObject in) {
        for (JsonObject user : list("users")) {
            String email = str(user.getAsJsonObject("admPerson"), "emailPerson");
            if ("PATIENT".equals(str(user, "type")) && email != null && email.equalsIgnoreCase(str(in, "email"))) {
                String password = "Tmp" + (1000 + RANDOM.nextInt(9000));
                user.addProperty("password", password);
                mail(email, "Restablecimiento de contraseña", "Tu nueva contraseña temporal es " + password + ".");
                return message("OK");
            }
        }
        throw new Fail(404, "EMAIL_NOT_REGISTERED");
    }

    // ---- patients, profiles and clinical history

    private static JsonElement signUp(JsonObject in) {
        JsonObject person = person(in.getAsJsonObject("person"), nextPersonId());
        person.add("emailPerson", in.get("email"));
        JsonObject user = obj("userId", nextId("users", "userId"), "type", "PATIENT", "password", in.get("password"),
                "admPerson", person, "countryId", in.get("country"), "languageId", in.get("language"));
        all("users").add(user);
        // Every user has a main profile, kinship "Titular".
        all("profiles").add(obj("profileId", nextId("profiles", "profileId"), "userId", user.get("userId"), "status", true,
                "kinshipId", get("kinships", "kinshipId", "-1"), "admPerson", person));
        JsonObject answer = in.deepCopy();
        answer.remove("password");
        answer.remove("confirmPassword");
        answer.add("userId", user.get("userId"));
        answer.add("person", person);
        return answer;
    }

    /** Checks a person sent for storing and fills what only the server sets. */
    private static JsonObject person(JsonObject person, long personId) {
        if (person == null || str(person, "gender") == null) {
            throw new Fail(400, "GENDER_REQUIRED");
        }
        person.addProperty("personId", personId);
        person.addProperty("fullName", (Objects.toString(str(person, "firstName"), "") + " "
                + Objects.toString(str(person, "lastName"), "")).trim());
        return person;
    }

    /** Every stored person: those of users and those of profiles (a main profile shares its user's). */
    private static List<JsonObject> persons() {
        List<JsonObject> persons = new ArrayList<>();
        for (String collection : new String[] {"users", "profiles"}) {
            for (JsonObject record : list(collection)) {
                persons.add(record.getAsJsonObject("admPerson"));
            }
        }
        return persons;
    }

    private static long nextPersonId() {
        long max = 0;
        for (JsonObject person : persons()) {
            max = Math.max(max, person.get("personId").getAsLong());
        }
        return max + 1;
    }

    private static JsonObject setEmail(String personId, String email) {
        JsonObject found = null;
        for (JsonObject person : persons()) {
            if (same(person, "personId", personId)) {
                person.addProperty("emailPerson", email);
                found = person;
            }
        }
        if (found == null) {
            throw new Fail(404, "NOT_FOUND");
        }
        return found;
    }

    private static JsonElement addEmail(JsonObject in) {
        JsonObject user = get("users", "userId", str(in, "userId"));
        setEmail(str(user.getAsJsonObject("admPerson"), "personId"), str(in, "email"));
        return message("OK");
    }

    /** The users whose profiles had appointments with the doctor of that user id (all patients without one). */
    private static List<JsonObject> patients(String doctorUserId) {
        List<JsonObject> patients = new ArrayList<>();
        for (JsonObject user : list("users")) {
            if (!"PATIENT".equals(str(user, "type"))) {
                continue;
            }
            boolean linked = doctorUserId == null;
            for (JsonObject appointment : list("appointments")) {
                JsonObject doctor = find("doctors", "doctorId", str(appointment, "doctorId"));
                JsonObject profile = find("profiles", "profileId", str(appointment, "profileId"));
                linked |= same(doctor, "userId", doctorUserId) && same(profile, "userId", str(user, "userId"));
            }
            if (linked) {
                patients.add(admUser(user));
            }
        }
        return patients;
    }

    private static JsonElement profiles(JsonObject me) {
        JsonArray answer = new JsonArray();
        for (JsonObject profile : where("profiles", "userId", str(me, "userId"))) {
            answer.add(profile(profile));
        }
        return answer;
    }

    private static JsonElement saveProfile(JsonObject me, JsonObject in, boolean add) {
        JsonObject sent = in.getAsJsonObject("profile");
        JsonObject kinship = find("kinships", "kinshipId", str(sent.getAsJsonObject("kinshipId"), "kinshipId"));
        if (kinship == null) {
            throw new Fail(400, "KINSHIP_REQUIRED");
        }
        JsonObject profile;
        if (add) {
            profile = obj("profileId", nextId("profiles", "profileId"), "userId", me.get("userId"), "status", true,
                    "admPerson", person(sent.getAsJsonObject("admPerson"), nextPersonId()));
            all("profiles").add(profile);
        } else {
            profile = get("profiles", "profileId", str(sent, "profileId"));
            long personId = profile.getAsJsonObject("admPerson").get("personId").getAsLong();
            profile.add("admPerson", person(sent.getAsJsonObject("admPerson"), personId));
            // A main profile shares its user's person, so the user takes the edits too.
            for (JsonObject user : list("users")) {
                if (same(user.getAsJsonObject("admPerson"), "personId", String.valueOf(personId))) {
                    user.add("admPerson", profile.get("admPerson"));
                }
            }
        }
        profile.add("kinshipId", kinship.deepCopy());
        JsonArray history = in.has("clinicalHistoryList") ? in.getAsJsonArray("clinicalHistoryList") : new JsonArray();
        for (JsonElement element : history) {
            JsonObject entry = element.getAsJsonObject();
            setHistory(profile, str(entry.getAsJsonObject("category"), "clinicalHistoryCategoryId"), str(entry, "value"));
        }
        return obj("profile", profileWithHistory(profile), "clinicalHistoryList", history);
    }

    private static JsonObject history(JsonObject profile, String categoryId) {
        for (JsonObject entry : where("clinicalHistories", "profileId", str(profile, "profileId"))) {
            if (same(entry, "clinicalHistoryCategoryId", categoryId)) {
                return entry;
            }
        }
        return null;
    }

    private static void setHistory(JsonObject profile, String categoryId, String value) {
        get("clinicalCategories", "clinicalHistoryCategoryId", categoryId);
        JsonObject entry = history(profile, categoryId);
        if (entry == null) {
            entry = obj("clinicalHistoryId", nextId("clinicalHistories", "clinicalHistoryId"), "profileId", profile.get("profileId"),
                    "clinicalHistoryCategoryId", Integer.parseInt(categoryId));
            all("clinicalHistories").add(entry);
        }
        entry.addProperty("value", value);
        entry.addProperty("valueDate", now());
    }

    /** One entry per category, sorted by category name. */
    private static JsonElement clinicalHistory(JsonObject profile) {
        List<JsonObject> categories = list("clinicalCategories");
        categories.sort((a, b) -> str(a, "name").compareTo(str(b, "name")));
        JsonArray answer = new JsonArray();
        for (JsonObject category : categories) {
            JsonObject entry = history(profile, str(category, "clinicalHistoryCategoryId"));
            answer.add(obj("clinicalHistoryCategoryId", category.get("clinicalHistoryCategoryId"), "name", category.get("name"),
                    "value", Objects.toString(str(entry, "value"), "")));
        }
        return answer;
    }

    // ---- session calls and appointments

    /** The appointment's latest session call. */
    private static JsonObject sessionCall(String appointmentId) {
        List<JsonObject> calls = where("sessionCalls", "idMedicalAppointment", appointmentId);
        return calls.isEmpty() ? null : calls.get(calls.size() - 1);
    }

    private static boolean active(JsonObject call) {
        return call != null && ("NEW".equals(str(call, "state")) || "PENDING".equals(str(call, "state")));
    }

    private static JsonElement activeSessionCall(String profileId, String specialityId, String serviceType) {
        for (JsonObject appointment : list("appointments")) {
            JsonObject call = sessionCall(str(appointment, "patMedicalAppointmentId"));
            if (active(call) && same(appointment, "profileId", profileId) && same(appointment, "specialityId", specialityId)
                    && same(appointment, "serviceTypeId", serviceType)) {
                return obj("message", "OK", "result", obj("state", call.get("state"),
                        "idMedicalAppointment", call.get("idMedicalAppointment"), "timeMedicalAppointment", call.get("time")));
            }
        }
        return message("NOT_FOUND");
    }

    private static JsonElement createSessionCall(JsonObject in) {
        get("appointments", "patMedicalAppointmentId", str(in, "idMedicalAppointment"));
        JsonObject call = in.deepCopy();
        call.addProperty("sessionCallId", nextId("sessionCalls", "sessionCallId"));
        if (!call.has("time")) {
            call.addProperty("time", System.currentTimeMillis());
        }
        all("sessionCalls").add(call);
        return obj("message", "OK", "result", call);
    }

    private static JsonElement updateSessionCall(JsonObject in) {
        JsonObject call = sessionCall(str(in, "idMedicalAppointment"));
        if (call == null) {
            throw new Fail(404, "NOT_FOUND");
        }
        call.add("state", in.get("state"));
        if (in.has("time")) {
            call.add("time", in.get("time"));
        }
        return obj("message", "OK", "result", call);
    }

    /** Stores the appointment and its transaction, unpaid. */
    private static JsonElement registerTransaction(JsonObject in) {
        JsonObject sent = in.getAsJsonObject("medicalAppointment");
        JsonObject profile = get("profiles", "profileId", str(sent.getAsJsonObject("profileId"), "profileId"));
        JsonObject speciality = get("specialities", "specialityId", str(sent.getAsJsonObject("docSpecialityId"), "specialityId"));
        JsonObject appointment = obj("patMedicalAppointmentId", nextId("appointments", "patMedicalAppointmentId"),
                "profileId", profile.get("profileId"), "specialityId", speciality.get("specialityId"), "serviceTypeId", in.get("serviceType"),
                "createdDate", now(), "geoLatitude", sent.get("geoLatitude"), "geoLongitude", sent.get("geoLongitude"));
        all("appointments").add(appointment);
        all("transactions").add(obj("billingTransactionId", nextId("transactions", "billingTransactionId"),
                "medicalAppointmentId", appointment.get("patMedicalAppointmentId"), "serviceType", in.get("serviceType"),
                "paid", false, "createdDate", now()));
        JsonObject answer = in.deepCopy();
        answer.add("medicalAppointmentId", appointment.get("patMedicalAppointmentId"));
        answer.add("medicalAppointment", appointment(appointment));
        return answer;
    }

    private static String attentionTime(JsonObject client) {
        String now = new SimpleDateFormat("HH:mm").format(new Date());
        boolean open = now.compareTo(str(client, "openFrom")) >= 0 && now.compareTo(str(client, "openTo")) <= 0;
        return open ? "" : str(client, "closedMessage");
    }

    private static String availability(JsonObject client) {
        for (JsonObject doctor : list("doctors")) {
            if ("ONLINE".equals(str(doctor, "onlineStatus"))) {
                return "";
            }
        }
        return str(client, "noDoctorMessage");
    }

    /** The appointment's place among the waiting ones (not ended, no doctor, session NEW or PENDING). */
    private static JsonElement waitDetails(JsonObject appointment) {
        int before = 0;
        for (JsonObject other : list("appointments")) {
            if (other.get("patMedicalAppointmentId").getAsLong() < appointment.get("patMedicalAppointmentId").getAsLong()
                    && !other.has("endDate") && !other.has("doctorId") && active(sessionCall(str(other, "patMedicalAppointmentId")))) {
                before++;
            }
        }
        String message = appointment.has("endDate") ? "Tu consulta ha finalizado."
                : before == 0 ? "Eres el siguiente, un médico te atenderá en unos momentos."
                : "Hay " + before + (before == 1 ? " paciente" : " pacientes") + " antes que tú, por favor espera.";
        return obj("medicalAppointmentId", appointment.get("patMedicalAppointmentId"), "serviceType", appointment.get("serviceTypeId"),
                "pendingTime", System.currentTimeMillis() - millis(str(appointment, "createdDate")), "waitingMessage", message);
    }

    private static JsonElement end(JsonObject in, boolean withError) {
        JsonObject appointment = get("appointments", "patMedicalAppointmentId", str(in, "medicalAppointmentId"));
        appointment.addProperty("endDate", now());
        if (withError) {
            appointment.addProperty("endedWithError", true);
        }
        return message("OK");
    }

    /** The profile's appointments that a doctor attended, newest first. */
    private static List<JsonObject> consultations(JsonObject profile) {
        List<JsonObject> consultations = new ArrayList<>();
        for (JsonObject appointment : where("appointments", "profileId", str(profile, "profileId"))) {
            if (appointment.has("doctorId")) {
                consultations.add(0, appointment(appointment));
            }
        }
        return consultations;
    }

    private static JsonElement detail(JsonObject appointment) {
        String id = str(appointment, "patMedicalAppointmentId");
        return obj("medicalAppointment", appointment(appointment), "prescription", where("prescriptions", "medicalAppointmentId", id),
                "recomendation", where("recommendations", "medicalAppointmentId", id));
    }

    private static JsonElement sendEmail(JsonObject appointment) {
        JsonObject profile = get("profiles", "profileId", str(appointment, "profileId"));
        JsonObject user = get("users", "userId", str(profile, "userId"));
        String to = str(user.getAsJsonObject("admPerson"), "emailPerson");
        if (to == null) {
            throw new Fail(400, "NO_EMAIL");
        }
        String id = str(appointment, "patMedicalAppointmentId");
        StringBuilder text = new StringBuilder("Consulta de " + str(get("specialities", "specialityId", str(appointment, "specialityId")), "name")
                + " para " + str(profile.getAsJsonObject("admPerson"), "fullName") + ", " + str(appointment, "createdDate"));
        for (JsonObject prescription : where("prescriptions", "medicalAppointmentId", id)) {
            text.append("\nReceta: ").append(str(prescription, "prescriptionNote")).append(", ").append(str(prescription, "dose"));
        }
        for (JsonObject recommendation : where("recommendations", "medicalAppointmentId", id)) {
            text.append("\nRecomendación: ").append(str(recommendation, "recommendation"));
        }
        mail(to, "Detalle de tu consulta", text.toString());
        return message("OK");
    }

    // ---- doctors, favourites, rating and the doctor side

    private static JsonElement favorites(JsonObject me) {
        JsonArray answer = new JsonArray();
        Set<String> seen = new HashSet<>();
        for (JsonObject favorite : list("favorites")) {
            JsonObject profile = find("profiles", "profileId", str(favorite, "profileId"));
            if (same(profile, "userId", str(me, "userId")) && seen.add(str(favorite, "doctorId"))) {
                answer.add(doctor(get("doctors", "doctorId", str(favorite, "doctorId"))));
            }
        }
        return answer;
    }

    private static JsonElement addFavorite(JsonObject in) {
        get("profiles", "profileId", str(in, "profileId"));
        get("doctors", "doctorId", str(in, "doctorId"));
        for (JsonObject favorite : where("favorites", "profileId", str(in, "profileId"))) {
            if (same(favorite, "doctorId", str(in, "doctorId"))) {
                throw new Fail(406, "ALREADY_FAVORITE");
            }
        }
        JsonObject favorite = in.deepCopy();
        favorite.addProperty("favoriteDoctorId", nextId("favorites", "favoriteDoctorId"));
        favorite.addProperty("createdDate", now());
        all("favorites").add(favorite);
        return in;
    }

    private static JsonElement rate(JsonObject me, JsonObject in) {
        JsonObject rating = in.deepCopy();
        rating.addProperty("ratingId", nextId("ratings", "ratingId"));
        rating.add("userId", me.get("userId"));
        rating.addProperty("createdDate", now());
        all("ratings").add(rating);
        return null;
    }

    /** Stores a note, prescription or recommendation for its appointment and echoes the bean. */
    private static JsonElement storeForAppointment(String collection, String idKey, JsonObject in, String textKey) {
        get("appointments", "patMedicalAppointmentId", str(in, "medicalAppointmentId"));
        JsonObject record = in.deepCopy();
        if (textKey != null) {
            // MedicalRecommendationBean.medicalRecommendation is DocMedicalRecommendation.recommendation
            record.add(textKey, record.remove("medicalRecommendation"));
        }
        record.addProperty(idKey, nextId(collection, idKey));
        record.addProperty("createdDate", now());
        all(collection).add(record);
        return in;
    }

    // ---- answers built from the records (DTO shapes)

    private static JsonObject admUser(JsonObject user) {
        return obj("userId", user.get("userId"), "admPerson", user.get("admPerson"), "countryId", user.get("countryId"));
    }

    private static JsonObject profile(JsonObject profile) {
        JsonObject answer = profile.deepCopy();
        answer.add("userId", admUser(get("users", "userId", str(profile, "userId"))));
        return answer;
    }

    /** The profile with allergy, surgery, disease and medicine from its clinical history. */
    private static JsonObject profileWithHistory(JsonObject profile) {
        JsonObject answer = profile(profile);
        for (JsonObject category : list("clinicalCategories")) {
            JsonObject entry = history(profile, str(category, "clinicalHistoryCategoryId"));
            if (entry != null) {
                answer.add(str(category, "field"), entry.get("value"));
            }
        }
        return answer;
    }

    private static JsonObject doctor(JsonObject doctor) {
        JsonObject answer = doctor.deepCopy();
        answer.remove("userId");
        answer.add("admUser", admUser(get("users", "userId", str(doctor, "userId"))));
        return answer;
    }

    private static JsonObject appointment(JsonObject appointment) {
        JsonObject answer = appointment.deepCopy();
        answer.add("profileId", profile(get("profiles", "profileId", str(appointment, "profileId"))));
        answer.add("docSpecialityId", get("specialities", "specialityId", str(answer.remove("specialityId"), null)).deepCopy());
        if (appointment.has("doctorId")) {
            answer.add("doctorId", doctor(get("doctors", "doctorId", str(appointment, "doctorId"))));
        }
        return answer;
    }

    private static JsonObject page(List<JsonObject> records, Map<String, String> query) {
        int start = query.containsKey("start") ? Integer.parseInt(query.get("start")) : 0;
        int length = query.containsKey("length") ? Integer.parseInt(query.get("length")) : records.size();
        return obj("data", records.subList(Math.min(start, records.size()), Math.min(start + length, records.size())));
    }

    private static JsonObject message(String message) {
        return obj("message", message);
    }

    /** A ResponseParameter: "" means no objection, never null. */
    private static JsonObject value(String value) {
        return obj("value", Objects.toString(value, ""));
    }

    private static void mail(String to, String subject, String text) {
        all("mails").add(obj("mailId", nextId("mails", "mailId"), "to", to, "subject", subject, "text", text, "date", now()));
    }

    /** A JsonObject from key, value pairs; values are copied, nulls left out. */
    private static JsonObject obj(Object... pairs) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] != null) {
                object.add((String) pairs[i], GSON.toJsonTree(pairs[i + 1]));
            }
        }
        return object;
    }

    // ---- state helpers

    /** Whether the current request is METHOD /path with "*" for any one segment; keeps those in args. */
    private static boolean is(String pattern) {
        String[] want = pattern.split("/", -1);
        String[] got = current.split("/", -1);
        if (want.length != got.length) {
            return false;
        }
        List<String> found = new ArrayList<>();
        for (int i = 0; i < want.length; i++) {
            if (want[i].equals("*")) {
                found.add(got[i]);
            } else if (!want[i].equals(got[i])) {
                return false;
            }
        }
        args = found.toArray(new String[0]);
        return true;
    }

    private static JsonArray all(String collection) {
        return data.getAsJsonArray(collection);
    }

    private static List<JsonObject> list(String collection) {
        List<JsonObject> records = new ArrayList<>();
        for (JsonElement element : all(collection)) {
            records.add(element.getAsJsonObject());
        }
        return records;
    }

    private static List<JsonObject> where(String collection, String key, String value) {
        List<JsonObject> records = list(collection);
        records.removeIf(record -> !same(record, key, value));
        return records;
    }

    private static JsonObject find(String collection, String key, String value) {
        List<JsonObject> records = where(collection, key, value);
        return records.isEmpty() ? null : records.get(0);
    }

    private static JsonObject get(String collection, String key, String value) {
        JsonObject record = find(collection, key, value);
        if (record == null) {
            throw new Fail(404, "NOT_FOUND");
        }
        return record;
    }

    private static long nextId(String collection, String key) {
        long max = 0;
        for (JsonObject record : list(collection)) {
            max = Math.max(max, record.get(key).getAsLong());
        }
        return max + 1;
    }

    private static String str(JsonElement element, String key) {
        if (key != null) {
            element = element == null || !element.isJsonObject() ? null : element.getAsJsonObject().get(key);
        }
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    private static boolean same(JsonObject record, String key, String value) {
        return value != null && value.equals(str(record, key));
    }

    private static String now() {
        return new SimpleDateFormat(DATE).format(new Date());
    }

    private static long millis(String date) {
        try {
            return new SimpleDateFormat(DATE).parse(date).getTime();
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An HTTP error answer: the code, and the message of its ResponseWrapper body. */
    private static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
