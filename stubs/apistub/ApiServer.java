// Stands in for the app's backend, which cannot be had: an in-memory HTTP server for every endpoint
// of ApiCall under /api/v1/, seeded from apistub/seed.json, with placeholder images and menu files.
package apistub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

public class ApiServer {
    private static final String API = "/api/v1/";
    private static final Set<String> GETS = Set.of("filter_list", "city_list", "list_concierge_service");
    private static final Set<String> ENDPOINTS = Set.of("add_device_token", "logout", "login", "subscribe",
            "facebook_login", "register", "link_social", "forgot_password", "change_password", "event_list",
            "get_subscription", "cancle_subscription", "cancle_autorenew", "event_detail", "booking_history",
            "update_contact", "dining_history", "lounge_history", "resta_booking", "booking", "table_price",
            "filter_list", "invitation_history", "change_invitation_status", "club_list", "club_detail",
            "all_event", "popular_event", "lounge_list", "dining_list", "lounge_detail", "dining_detail",
            "invitation_to_user", "city_list", "send_invitation", "insert_exclusive_deal",
            "list_concierge_service", "insert_concierge_service", "edit_profile");

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer server;
    private final ExecutorService executor;
    private final SecureRandom random = new SecureRandom();

    private final JsonObject seed;
    private final Map<Integer, JsonObject> clubs = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> events = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> tables = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> lounges = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> dinings = new LinkedHashMap<>();

    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final List<Booking> bookings = new ArrayList<>();
    private final List<Invitation> invitations = new ArrayList<>();
    private final List<Reservation> reservations = new ArrayList<>();
    private final Map<String, JsonObject> deviceTokens = new LinkedHashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private int nextUser = 1, nextBooking = 1, nextInvitation = 1, nextReservation = 1, nextUpload = 1;

    static class User {
        int id;
        String fullName, email, password, contactNo, photo = "", facebookId;
        String facebookLink = "", twitterLink = "", linkedinLink = "";
        boolean subscribed, autorenew;
        String renewalDate = "";
    }

    record Booking(int id, int userId, int eventId, int tableId) {
    }

    static class Invitation {
        int id, bookingId, fromUser, toUser;
        String status = "pending";
    }

    record Reservation(int id, int userId, String type, int venueId, String date, String time, String people) {
    }

    record Upload(String filename, byte[] data) {
    }

    static class Req {
        final Map<String, String> p = new HashMap<>();
        final Map<String, Upload> files = new HashMap<>();
        String auth;
    }

    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private ApiServer(int port) throws IOException {
        seed = loadSeed();
        for (JsonElement c : seed.getAsJsonArray("clubs")) clubs.put(id(c), c.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("events")) {
            JsonObject o = e.getAsJsonObject();
            o.addProperty("event_date", LocalDate.now().plusDays(o.get("in_days").getAsLong()).toString());
            events.put(id(o), o);
            for (JsonElement t : o.getAsJsonArray("eventdetails")) {
                t.getAsJsonObject().addProperty("event_id", id(o));
                tables.put(id(t), t.getAsJsonObject());
            }
        }
        for (JsonElement l : seed.getAsJsonArray("lounges")) lounges.put(id(l), l.getAsJsonObject());
        for (JsonElement d : seed.getAsJsonArray("dining")) dinings.put(id(d), d.getAsJsonObject());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "apistub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    public static ApiServer start(int port) {
        try {
            ApiServer s = new ApiServer(port);
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public synchronized List<JsonObject> deviceTokens() {
        return new ArrayList<>(deviceTokens.values());
    }

    public static void main(String[] args) throws InterruptedException {
        ApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("http://127.0.0.1:" + s.port() + "/");
        Thread.currentThread().join();
    }

    private static JsonObject loadSeed() throws IOException {
        ClassLoader cl = ApiServer.class.getClassLoader();
        InputStream in = cl == null ? null : cl.getResourceAsStream("apistub/seed.json");
        if (in == null) in = Thread.currentThread().getContextClassLoader().getResourceAsStream("apistub/seed.json");
        if (in == null) throw new IOException("apistub/seed.json not on the class path");
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(r, JsonObject.class);
        }
    }


    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + port());
            if (path.startsWith("/images/") && path.endsWith(".png")) {
                send(ex, 200, "image/png", image(path));
            } else if (path.startsWith("/files/")) {
                send(ex, 200, "application/pdf", pdf(path.substring(path.lastIndexOf('/') + 1)));
            } else if (path.startsWith("/uploads/") && upload(path) != null) {
                send(ex, 200, path.endsWith(".png") ? "image/png" : "image/jpeg", upload(path));
            } else if (path.startsWith(API) && ENDPOINTS.contains(path.substring(API.length()))) {
                String name = path.substring(API.length());
                String want = name.equals("logout") ? "DELETE" : GETS.contains(name) ? "GET" : "POST";
                JsonObject body;
                int code = 200;
                if (!want.equals(ex.getRequestMethod())) {
                    code = 405;
                    body = error("The " + ex.getRequestMethod() + " method is not supported for this route.");
                } else {
                    try {
                        Req q = parse(ex);
                        synchronized (this) {
                            body = route(name, q);
                        }
                    } catch (Fail f) {
                        code = f.code;
                        body = error(f.getMessage());
                    }
                }
                send(ex, code, "application/json; charset=utf-8",
                        gson.toJson(absolute(body, base)).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "application/json; charset=utf-8", gson.toJson(error("Not found.")).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "application/json; charset=utf-8",
                    gson.toJson(error("Server error: " + e)).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        if (data.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(data);
            }
        }
    }

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "error");
        o.addProperty("message", message);
        return o;
    }

    private static JsonElement absolute(JsonElement e, String base) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet())
                o.add(m.getKey(), absolute(m.getValue(), base));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(absolute(x, base));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            if (s.startsWith("/images/") || s.startsWith("/files/") || s.startsWith("/uploads/"))
                return new JsonPrimitive(base + s);
        }
        return e;
    }

    private synchronized byte[] upload(String path) {
        return uploads.get(path);
    }

    private Req parse(HttpExchange ex) throws IOException {
        Req q = new Req();
        q.auth = ex.getRequestHeaders().getFirst("Authorization");
        form(ex.getRequestURI().getRawQuery(), q.p);
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (body.length == 0) return q;
        if (type.startsWith("multipart/")) {
            Matcher m = Pattern.compile("(?i)boundary=\"?([^\";]+)\"?").matcher(ex.getRequestHeaders().getFirst("Content-Type"));
            if (m.find()) multipart(body, m.group(1), q);
        } else if (type.contains("json")) {
            JsonObject o;
            try {
                o = gson.fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class);
            } catch (RuntimeException e) {
                throw new Fail(400, "The request body is not valid JSON.");
            }
            if (o != null) {
                for (Map.Entry<String, JsonElement> m : o.entrySet()) {
                    if (m.getValue().isJsonNull()) continue;
                    q.p.put(m.getKey(), m.getValue().isJsonPrimitive() ? m.getValue().getAsString() : m.getValue().toString());
                }
            }
        } else {
            form(new String(body, StandardCharsets.UTF_8), q.p);
        }
        return q;
    }

    private static void form(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void multipart(byte[] body, String boundary, Req q) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] gap = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) break;
            start += 2;
            int next = indexOf(body, delim, start), headerEnd = indexOf(body, gap, start);
            if (next < 0 || headerEnd < 0 || headerEnd > next) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, next - 2));
            String name = attr(headers, "(?:^|[;\\s])name"), file = attr(headers, "filename");
            if (name != null) {
                if (file != null) q.files.put(name, new Upload(file, data));
                else q.p.put(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String headers, String key) {
        Matcher m = Pattern.compile("(?i)" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }

    private synchronized byte[] image(String path) throws IOException {
        byte[] cached = images.get(path);
        if (cached != null) return cached;
        float hue = (path.hashCode() & 0xffff) / 65536f;
        int w = path.contains("logo") || path.contains("service_") ? 128 : 480, h = path.contains("logo") || path.contains("service_") ? 128 : 270;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB(hue, 0.45f, 0.75f);
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        images.put(path, out.toByteArray());
        return out.toByteArray();
    }

    private static byte[] pdf(String name) {
        String text = name.replaceAll("[^A-Za-z0-9_. ]", "");
        String stream = "BT /F1 18 Tf 72 720 Td (Menu: " + text + ") Tj ET";
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = sb.length();
            sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) sb.append(String.format("%010d 00000 n \n", off));
        sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }


    private JsonObject route(String name, Req q) {
        switch (name) {
            case "register": return register(q);
            case "login": return login(q);
            case "facebook_login": return facebookLogin(q);
            case "logout": return logout(q);
            case "forgot_password": return forgotPassword(q);
            case "change_password": return changePassword(q);
            case "edit_profile": return editProfile(q);
            case "update_contact": return updateContact(q);
            case "link_social": return linkSocial(q);
            case "event_list": return list(events.values(), q, this::eventJson, this::eventCity, e -> Set.of(s(e, "music_type")));
            case "club_list": return list(clubs.values(), q, this::clubJson, c -> s(c, "city"), this::clubMusic);
            case "lounge_list": return list(lounges.values(), q, this::venueJson, v -> s(v, "city"), v -> Set.of(s(v, "music_type")));
            case "dining_list": return list(dinings.values(), q, this::venueJson, v -> s(v, "city"), v -> Set.of(s(v, "music_type")));
            case "city_list": return named("cities", "city");
            case "filter_list": return named("music_types", "music_type");
            case "list_concierge_service": return message("success", seed.getAsJsonArray("concierge_services"));
            case "event_detail": return message("success", eventDetail(event(need(q, "event_id"))));
            case "club_detail": return message("success", clubDetail(club(need(q, "club_id"))));
            case "popular_event": return clubEvents(q, true);
            case "all_event": return clubEvents(q, false);
            case "lounge_detail": return message("success", venueDetail(venue(lounges, need(q, "lounge_id"), "Lounge")));
            case "dining_detail": return message("success", venueDetail(venue(dinings, need(q, "dining_id"), "Dining")));
            case "table_price": return tablePrice(q);
            case "booking": return booking(q);
            case "resta_booking": return restaBooking(q);
            case "booking_history": return bookingHistory(q);
            case "lounge_history": return reservationHistory(q, "lounge");
            case "dining_history": return reservationHistory(q, "dining");
            case "send_invitation": return sendInvitation(q);
            case "invitation_history": return invitationHistory(q);
            case "invitation_to_user": return invitationToUser(q);
            case "change_invitation_status": return changeInvitationStatus(q);
            case "subscribe": return subscribe(q);
            case "get_subscription": return getSubscription(q);
            case "cancle_autorenew": return cancelAutorenew(q);
            case "cancle_subscription": return cancelSubscription(q);
            case "insert_exclusive_deal": return exclusiveDeal(q);
            case "insert_concierge_service": return conciergeService(q);
            case "add_device_token": return deviceToken(q);
            default: throw new Fail(404, "Not found.");
        }
    }

    private static String need(Req q, String key) {
        String v = q.p.get(key);
        if (v == null || v.trim().isEmpty()) throw new Fail(400, "The " + key.replace('_', ' ') + " field is required.");
        return v.trim();
    }

    private static String opt(Req q, String key) {
        String v = q.p.get(key);
        return v == null ? "" : v.trim();
    }

    private static int num(String v, String what) {
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new Fail(400, "The " + what + " must be a number.");
        }
    }

    private static int id(JsonElement e) {
        return e.getAsJsonObject().get("id").getAsInt();
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject message(String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        if (data != null) o.add("data", data);
        return o;
    }

    private static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String k : keys) if (from.has(k)) to.add(k, from.get(k));
    }


    private User auth(Req q) {
        User u = tokenUser(q);
        if (u == null) throw new Fail(401, "Unauthenticated.");
        return u;
    }

    private User tokenUser(Req q) {
        String t = token(q);
        Integer id = t == null ? null : tokens.get(t);
        return id == null ? null : users.get(id);
    }

    private static String token(Req q) {
        if (q.auth == null) return null;
        String t = q.auth.trim();
        if (t.regionMatches(true, 0, "Bearer ", 0, 7)) t = t.substring(7).trim();
        return t.isEmpty() ? null : t;
    }

    private User byEmail(String email) {
        for (User u : users.values()) if (u.email != null && u.email.equalsIgnoreCase(email)) return u;
        return null;
    }

    private User byContact(String number) {
        String digits = number.replaceAll("\\D", "").replaceFirst("^0+", "");
        if (digits.length() < 7) return null;
        for (User u : users.values()) {
            if (u.contactNo == null) continue;
            String own = u.contactNo.replaceAll("\\D", "").replaceFirst("^0+", "");
            if (own.length() >= 7 && (own.endsWith(digits) || digits.endsWith(own))) return u;
        }
        return null;
    }

    private User newUser(String fullName, String email) {
        User u = new User();
        u.id = nextUser++;
        u.fullName = fullName;
        u.email = email.isEmpty() ? null : email.toLowerCase();
        users.put(u.id, u);
        return u;
    }

    private JsonObject userJson(User u) {
        refresh(u);
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("full_name", u.fullName);
        if (u.email != null) o.addProperty("email", u.email);
        if (u.contactNo != null) o.addProperty("contact_no", u.contactNo);
        o.addProperty("profile_photo", u.photo);
        o.addProperty("facebook_link", u.facebookLink);
        o.addProperty("twitter_link", u.twitterLink);
        o.addProperty("linkedin_link", u.linkedinLink);
        if (u.facebookId != null) o.addProperty("facebook_id", u.facebookId);
        o.addProperty("renewal_date", u.renewalDate);
        o.addProperty("is_subscribe", u.subscribed ? 1 : 0);
        o.addProperty("is_autorenew", u.autorenew ? 1 : 0);
        return o;
    }

    private JsonObject signedIn(User u, String message) {
        byte[] b = new byte[20];
        random.nextBytes(b);
        StringBuilder t = new StringBuilder();
        for (byte x : b) t.append(String.format("%02x", x));
        tokens.put(t.toString(), u.id);
        JsonObject o = message(message, userJson(u));
        o.addProperty("Authorization", t.toString());
        return o;
    }

    private JsonObject register(Req q) {
        String name = need(q, "full_name"), email = need(q, "email"), password = need(q, "password");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(400, "The email must be a valid email address.");
        if (password.length() < 6) throw new Fail(400, "The password must be at least 6 characters.");
        if (byEmail(email) != null) throw new Fail(409, "The email has already been taken.");
        User u = newUser(name, email);
        u.password = password;
        u.contactNo = opt(q, "contact_no").isEmpty() ? null : opt(q, "contact_no");
        return signedIn(u, "Registered successfully.");
    }

    private JsonObject login(Req q) {
        String email = need(q, "email"), password = need(q, "password");
        User u = byEmail(email);
        if (u == null || u.password == null || !u.password.equals(password))
            throw new Fail(400, "Invalid email or password.");
        return signedIn(u, "Login successfully.");
    }

    private JsonObject facebookLogin(Req q) {
        String fbId = need(q, "facebook_id"), name = opt(q, "full_name"), email = opt(q, "email");
        User u = null;
        for (User x : users.values()) if (fbId.equals(x.facebookId)) u = x;
        if (u == null && !email.isEmpty()) u = byEmail(email);
        if (u == null) u = newUser(name.isEmpty() ? "Facebook user" : name, email);
        u.facebookId = fbId;
        return signedIn(u, "Login successfully.");
    }

    private JsonObject logout(Req q) {
        auth(q);
        tokens.remove(token(q));
        return message("Logout successfully.", null);
    }

    private JsonObject forgotPassword(Req q) {
        User u = byEmail(need(q, "email"));
        if (u == null) throw new Fail(404, "We can't find a user with that e-mail address.");
        return message("We have e-mailed your password reset link.", null);
    }

    private JsonObject changePassword(Req q) {
        User u = auth(q);
        String old = need(q, "old_pass"), password = need(q, "password");
        if (u.password == null || !u.password.equals(old)) throw new Fail(400, "Old password does not match.");
        if (password.length() < 6) throw new Fail(400, "The password must be at least 6 characters.");
        u.password = password;
        return message("password has been changed.", null);
    }

    private JsonObject editProfile(Req q) {
        User u = auth(q);
        if (q.p.containsKey("full_name")) u.fullName = need(q, "full_name");
        if (q.p.containsKey("contact_no")) u.contactNo = opt(q, "contact_no").isEmpty() ? null : opt(q, "contact_no");
        if (q.p.containsKey("facebook_link")) u.facebookLink = opt(q, "facebook_link");
        if (q.p.containsKey("twitter_link")) u.twitterLink = opt(q, "twitter_link");
        if (q.p.containsKey("linkedin_link")) u.linkedinLink = opt(q, "linkedin_link");
        Upload photo = q.files.get("profile_photo");
        if (photo != null && photo.data().length > 0) {
            String ext = photo.filename().toLowerCase().endsWith(".png") ? ".png" : ".jpg";
            String path = "/uploads/user" + u.id + "_" + nextUpload++ + ext;
            uploads.put(path, photo.data());
            u.photo = path;
        }
        return message("profile updated successfully.", userJson(u));
    }

    private JsonObject updateContact(Req q) {
        User u = auth(q);
        u.contactNo = need(q, "contact_no");
        return message("success", null);
    }

    private JsonObject linkSocial(Req q) {
        User u = auth(q);
        String type = need(q, "social_type").toLowerCase();
        if (type.equals("facebook") && !opt(q, "token").isEmpty()) u.facebookId = opt(q, "token");
        return message("Social account linked successfully.", null);
    }


    private JsonObject named(String key, String field) {
        JsonArray a = new JsonArray();
        int i = 1;
        for (JsonElement e : seed.getAsJsonArray(key)) {
            JsonObject o = new JsonObject();
            o.addProperty("id", i++);
            o.addProperty(field, e.getAsString());
            a.add(o);
        }
        return message("success", a);
    }

    private JsonObject list(Collection<JsonObject> all, Req q, Function<JsonObject, JsonObject> json,
                            Function<JsonObject, String> city,
                            Function<JsonObject, Set<String>> music) {
        String search = opt(q, "search").toLowerCase();
        Set<String> cities = pipe(opt(q, "city")), filters = pipe(opt(q, "filter"));
        JsonArray a = new JsonArray();
        for (JsonObject o : all) {
            if (!search.isEmpty() && !s(o, "title").toLowerCase().contains(search)) continue;
            if (!cities.isEmpty() && !cities.contains(city.apply(o).toLowerCase())) continue;
            if (!filters.isEmpty() && music.apply(o).stream().noneMatch(m -> filters.contains(m.toLowerCase()))) continue;
            a.add(json.apply(o));
        }
        return message("success", a);
    }

    private static Set<String> pipe(String value) {
        return Arrays.stream(value.split("\\|")).map(String::trim).filter(x -> !x.isEmpty())
                .map(String::toLowerCase).collect(Collectors.toSet());
    }

    private String eventCity(JsonObject e) {
        return s(clubs.get(e.get("club_id").getAsInt()), "city");
    }

    private Set<String> clubMusic(JsonObject c) {
        return events.values().stream().filter(e -> e.get("club_id").getAsInt() == id(c))
                .map(e -> s(e, "music_type")).collect(Collectors.toSet());
    }

    private JsonObject event(String id) {
        JsonObject e = events.get(num(id, "event id"));
        if (e == null) throw new Fail(404, "Event not found.");
        return e;
    }

    private JsonObject club(String id) {
        JsonObject c = clubs.get(num(id, "club id"));
        if (c == null) throw new Fail(404, "Club not found.");
        return c;
    }

    private static JsonObject venue(Map<Integer, JsonObject> from, String id, String what) {
        JsonObject v = from.get(num(id, what.toLowerCase() + " id"));
        if (v == null) throw new Fail(404, what + " not found.");
        return v;
    }

    private JsonObject eventJson(JsonObject e) {
        JsonObject c = clubs.get(e.get("club_id").getAsInt());
        JsonObject o = new JsonObject();
        copy(e, o, "id", "title", "description", "event_date", "starts_at", "event_image", "map_image",
                "music_type", "dress_code", "age_limit", "club_id");
        o.addProperty("club_name", s(c, "title"));
        o.addProperty("club_image", s(c, "club_image"));
        o.addProperty("location", s(c, "location"));
        o.addProperty("city", s(c, "city"));
        o.addProperty("active", "1");
        return o;
    }

    private JsonObject eventDetail(JsonObject e) {
        JsonObject o = eventJson(e);
        JsonObject c = clubs.get(e.get("club_id").getAsInt());
        copy(c, o, "latitude", "longitude");
        o.add("eventdetails", e.get("eventdetails"));
        return o;
    }

    private JsonObject clubJson(JsonObject c) {
        JsonObject o = new JsonObject();
        copy(c, o, "id", "title", "description", "city", "location", "latitude", "longitude", "contact_no",
                "start_time", "end_time", "capacity", "club_logo", "club_image");
        o.addProperty("active", "1");
        return o;
    }

    private List<JsonObject> eventsOf(JsonObject c) {
        return events.values().stream().filter(e -> e.get("club_id").getAsInt() == id(c))
                .sorted(Comparator.comparing(e -> s(e, "event_date"))).collect(Collectors.toList());
    }

    private JsonObject clubDetail(JsonObject c) {
        JsonObject o = clubJson(c);
        o.add("images", imageList(c));
        JsonArray a = new JsonArray();
        for (JsonObject e : eventsOf(c)) a.add(eventJson(e));
        o.add("events", a);
        return o;
    }

    private JsonObject clubEvents(Req q, boolean popular) {
        List<JsonObject> list = new ArrayList<>(eventsOf(club(need(q, "club_id"))));
        if (popular) {
            list.sort(Comparator.comparingLong((JsonObject e) -> -bookings.stream().filter(b -> b.eventId() == id(e)).count()));
            list = list.subList(0, Math.min(3, list.size()));
        }
        JsonArray a = new JsonArray();
        for (JsonObject e : list) a.add(eventJson(e));
        return message("success", a);
    }

    private static JsonArray imageList(JsonObject v) {
        JsonArray a = new JsonArray();
        int i = 1;
        for (JsonElement img : v.getAsJsonArray("images")) {
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(i++));
            o.addProperty("image", img.getAsString());
            a.add(o);
        }
        return a;
    }

    private JsonObject venueJson(JsonObject v) {
        JsonObject o = new JsonObject();
        copy(v, o, "id", "title", "description", "city", "location", "latitude", "longitude", "capacity",
                "starts_at", "ends_at", "lounge_logo", "lounge_image", "dining_logo", "dining_image");
        o.addProperty("active", "1");
        return o;
    }

    private JsonObject venueDetail(JsonObject v) {
        JsonObject o = venueJson(v);
        copy(v, o, "food_file", "bar_file", "times");
        o.add("images", imageList(v));
        return o;
    }

    private JsonObject tablePrice(Req q) {
        JsonObject e = event(need(q, "event_id"));
        String area = need(q, "table_area");
        for (JsonElement t : e.getAsJsonArray("eventdetails")) {
            JsonObject table = t.getAsJsonObject();
            if (!s(table, "table_area").trim().equalsIgnoreCase(area)) continue;
            JsonObject o = new JsonObject();
            copy(table, o, "id", "table_area", "table_capacity", "table_type", "min_spending", "price", "event_id");
            o.add("map_image", e.get("map_image"));
            JsonObject ev = new JsonObject();
            JsonObject full = eventJson(e);
            copy(full, ev, "id", "event_date", "club_name", "starts_at", "title", "club_image");
            o.add("event", ev);
            return message("success", o);
        }
        throw new Fail(404, "Table area not found.");
    }


    private void requireMember(User u) {
        refresh(u);
        if (!u.subscribed) throw new Fail(403, "Please subscribe to a membership to book.");
    }

    private JsonObject booking(Req q) {
        User u = auth(q);
        JsonObject e = event(need(q, "event_id"));
        JsonObject table = tables.get(num(need(q, "event_detail_id"), "event detail id"));
        if (table == null || table.get("event_id").getAsInt() != id(e)) throw new Fail(404, "Table not found.");
        requireMember(u);
        JsonObject o = new JsonObject();
        o.addProperty("is_booked", 1);
        for (Booking b : bookings) {
            if (b.userId() == u.id && b.eventId() == id(e)) {
                o.addProperty("message", "you have already booked in this event.");
                o.addProperty("booking_id", b.id());
                return o;
            }
        }
        Booking b = new Booking(nextBooking++, u.id, id(e), id(table));
        bookings.add(b);
        o.addProperty("message", "success");
        o.addProperty("booking_id", b.id());
        return o;
    }

    private JsonObject restaBooking(Req q) {
        User u = auth(q);
        String type = need(q, "type").toLowerCase();
        JsonObject v;
        if (type.equals("lounge")) v = venue(lounges, need(q, "lounge_id"), "Lounge");
        else if (type.equals("dining")) v = venue(dinings, need(q, "dining_id"), "Dining");
        else throw new Fail(400, "The selected type is invalid.");
        String date = need(q, "booking_date"), time = need(q, "booking_time"), people = need(q, "people");
        try {
            if (LocalDate.parse(date).isBefore(LocalDate.now()))
                throw new Fail(400, "The booking date must be a date after or equal to today.");
        } catch (DateTimeParseException ex) {
            throw new Fail(400, "The booking date does not match the format Y-m-d.");
        }
        requireMember(u);
        reservations.add(new Reservation(nextReservation++, u.id, type, id(v), date, time, people));
        return message(type.equals("lounge") ? "Lounge table has been booked successfully." : "Dining has been booked successfully.", null);
    }

    private static JsonObject page(List<JsonObject> rows, Req q) {
        int offset = opt(q, "offset").isEmpty() ? 0 : Math.max(0, num(opt(q, "offset"), "offset"));
        int limit = opt(q, "limit").isEmpty() ? rows.size() : Math.max(0, num(opt(q, "limit"), "limit"));
        JsonArray a = new JsonArray();
        for (int i = offset; i < Math.min(rows.size(), offset + limit); i++) a.add(rows.get(i));
        JsonObject o = message("success", a);
        o.addProperty("continue", offset + limit < rows.size());
        return o;
    }

    private JsonObject bookingHistory(Req q) {
        User u = auth(q);
        List<JsonObject> rows = new ArrayList<>();
        for (int i = bookings.size() - 1; i >= 0; i--) {
            Booking b = bookings.get(i);
            if (b.userId() == u.id) {
                String accepted = invitations.stream().filter(x -> x.bookingId == b.id() && x.status.equals("accept"))
                        .map(x -> users.get(x.toUser).fullName).collect(Collectors.joining(","));
                rows.add(bookingRow(b, "", accepted));
            } else {
                for (Invitation x : invitations)
                    if (x.bookingId == b.id() && x.toUser == u.id && x.status.equals("accept"))
                        rows.add(bookingRow(b, users.get(x.fromUser).fullName, ""));
            }
        }
        return page(rows, q);
    }

    private JsonObject bookingRow(Booking b, String invitedBy, String users) {
        JsonObject e = eventJson(events.get(b.eventId()));
        JsonObject o = new JsonObject();
        o.addProperty("booking_id", b.id());
        o.addProperty("event_id", b.eventId());
        o.add("event_name", e.get("title"));
        copy(e, o, "club_name", "event_date", "event_image");
        o.addProperty("invited_by", invitedBy);
        o.addProperty("users", users);
        return o;
    }

    private JsonObject reservationHistory(Req q, String type) {
        User u = auth(q);
        Map<Integer, JsonObject> venues = type.equals("lounge") ? lounges : dinings;
        List<JsonObject> rows = new ArrayList<>();
        for (int i = reservations.size() - 1; i >= 0; i--) {
            Reservation r = reservations.get(i);
            if (r.userId() != u.id || !r.type().equals(type)) continue;
            JsonObject v = venues.get(r.venueId());
            JsonObject o = new JsonObject();
            o.addProperty("booking_id", r.id());
            o.addProperty("booking_date", r.date());
            o.addProperty("booking_time", r.time());
            o.addProperty("capacity", r.people());
            o.addProperty(type + "_id", r.venueId());
            o.add(type + "_logo", v.get(type + "_logo"));
            o.add(type + "_name", v.get("title"));
            o.addProperty("user_name", u.fullName);
            rows.add(o);
        }
        return page(rows, q);
    }


    private int seatsTaken(Booking b) {
        return 1 + (int) invitations.stream().filter(x -> x.bookingId == b.id() && x.status.equals("accept")).count();
    }

    private Booking bookingOf(Invitation x) {
        return bookings.stream().filter(b -> b.id() == x.bookingId).findFirst().orElseThrow();
    }

    private JsonObject sendInvitation(Req q) {
        User u = auth(q);
        JsonObject e = event(need(q, "event_id"));
        Booking booking = bookings.stream().filter(b -> b.userId() == u.id && b.eventId() == id(e)).findFirst()
                .orElseThrow(() -> new Fail(400, "You have not booked this event."));
        List<User> invitees = new ArrayList<>();
        for (String address : need(q, "email").split(",")) {
            address = address.trim();
            if (address.isEmpty()) continue;
            User to = address.contains("@") ? byEmail(address) : byContact(address);
            if (to != null && to.id != u.id && !invitees.contains(to)) invitees.add(to);
        }
        if (invitees.isEmpty()) throw new Fail(404, "None of the selected contacts is a member.");
        int sent = 0;
        for (User to : invitees) {
            boolean already = invitations.stream().anyMatch(x -> x.bookingId == booking.id() && x.toUser == to.id);
            if (already) continue;
            Invitation x = new Invitation();
            x.id = nextInvitation++;
            x.bookingId = booking.id();
            x.fromUser = u.id;
            x.toUser = to.id;
            invitations.add(x);
            sent++;
        }
        if (sent == 0) throw new Fail(409, "The selected members have already been invited.");
        return message("Invitation has been sent successfully.", null);
    }

    private JsonObject invitationJson(Invitation x) {
        Booking b = bookingOf(x);
        JsonObject e = eventJson(events.get(b.eventId()));
        int capacity = num(s(tables.get(b.tableId()), "table_capacity"), "capacity"), taken = seatsTaken(b);
        JsonObject o = new JsonObject();
        o.addProperty("invitation_id", x.id);
        o.addProperty("event_id", b.eventId());
        o.add("event_name", e.get("title"));
        copy(e, o, "club_name", "event_date", "event_image");
        o.addProperty("invited_by", users.get(x.fromUser).fullName);
        o.addProperty("status", x.status);
        o.addProperty("total_capacity", String.valueOf(capacity));
        o.addProperty("total_booking", String.valueOf(taken));
        o.addProperty("remaining_booking", String.valueOf(Math.max(0, capacity - taken)));
        return o;
    }

    private Invitation invitation(User u, Req q) {
        int id = num(need(q, "invitation_id"), "invitation id");
        return invitations.stream().filter(x -> x.id == id && x.toUser == u.id).findFirst()
                .orElseThrow(() -> new Fail(404, "Invitation not found."));
    }

    private JsonObject invitationHistory(Req q) {
        User u = auth(q);
        List<JsonObject> rows = new ArrayList<>();
        for (int i = invitations.size() - 1; i >= 0; i--)
            if (invitations.get(i).toUser == u.id) rows.add(invitationJson(invitations.get(i)));
        return page(rows, q);
    }

    private JsonObject invitationToUser(Req q) {
        return message("success", invitationJson(invitation(auth(q), q)));
    }

    private JsonObject changeInvitationStatus(Req q) {
        User u = auth(q);
        Invitation x = invitation(u, q);
        String status = need(q, "status").toLowerCase();
        if (!status.equals("accept") && !status.equals("reject")) throw new Fail(400, "The selected status is invalid.");
        if (status.equals("accept") && !x.status.equals("accept")) {
            Booking b = bookingOf(x);
            if (seatsTaken(b) >= num(s(tables.get(b.tableId()), "table_capacity"), "capacity"))
                throw new Fail(400, "No seats are left at this table.");
        }
        x.status = status;
        JsonObject o = message(status.equals("accept") ? "Invitation has been accepted." : "Invitation has been rejected.", null);
        o.addProperty("status", status);
        return o;
    }


    private static void refresh(User u) {
        if (!u.subscribed || u.renewalDate.isEmpty()) return;
        LocalDate end = LocalDate.parse(u.renewalDate);
        while (u.autorenew && end.isBefore(LocalDate.now())) end = end.plusMonths(1);
        u.renewalDate = end.toString();
        if (end.isBefore(LocalDate.now())) {
            u.subscribed = false;
            u.renewalDate = "";
        }
    }

    private JsonObject subscription(User u) {
        refresh(u);
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("full_name", u.fullName);
        if (u.email != null) o.addProperty("email", u.email);
        o.addProperty("is_subscribe", u.subscribed ? 1 : 0);
        o.addProperty("is_autorenew", u.autorenew ? 1 : 0);
        o.addProperty("renewal_date", u.renewalDate);
        return o;
    }

    private JsonObject subscribe(Req q) {
        User u = auth(q);
        need(q, "card_token");
        refresh(u);
        if (u.subscribed) throw new Fail(400, "You are already subscribed.");
        u.subscribed = true;
        u.autorenew = opt(q, "is_autonew").equals("1");
        u.renewalDate = LocalDate.now().plusMonths(1).toString();
        return message("You have subscribed successfully.", subscription(u));
    }

    private JsonObject getSubscription(Req q) {
        return message("success", subscription(auth(q)));
    }

    private JsonObject cancelAutorenew(Req q) {
        User u = auth(q);
        int value = num(need(q, "is_autonew"), "is autonew");
        refresh(u);
        if (!u.subscribed) throw new Fail(400, "You have no active subscription.");
        u.autorenew = value == 1;
        JsonObject data = new JsonObject();
        data.addProperty("is_autorenew", u.autorenew ? 1 : 0);
        return message(u.autorenew ? "Auto renew has been turned on." : "Auto renew has been turned off.", data);
    }

    private JsonObject cancelSubscription(Req q) {
        User u = auth(q);
        need(q, "title");
        refresh(u);
        if (!u.subscribed) throw new Fail(400, "You have no active subscription.");
        u.subscribed = false;
        u.autorenew = false;
        u.renewalDate = "";
        return message("Your subscription has been cancelled.", null);
    }


    private JsonObject exclusiveDeal(Req q) {
        need(q, "name");
        need(q, "phone_number");
        need(q, "budget");
        return message("Deal submited successfully.", null);
    }

    private JsonObject conciergeService(Req q) {
        String types = need(q, "service_type");
        Set<String> known = new HashSet<>();
        for (JsonElement e : seed.getAsJsonArray("concierge_services")) known.add(s(e.getAsJsonObject(), "name").toLowerCase());
        Predicate<String> unknown = t -> !known.contains(t.trim().toLowerCase());
        if (Arrays.stream(types.split(",")).anyMatch(unknown)) throw new Fail(400, "The selected service type is invalid.");
        need(q, "name");
        need(q, "email");
        need(q, "phone_number");
        return message("Concierge service request has been submitted.", null);
    }

    private JsonObject deviceToken(Req q) {
        JsonObject o = new JsonObject();
        o.addProperty("push_token", need(q, "push_token"));
        o.addProperty("device_type", opt(q, "device_type"));
        String device = opt(q, "unique_name");
        o.addProperty("unique_name", device);
        User u = tokenUser(q);
        if (u != null) o.addProperty("user_id", u.id);
        deviceTokens.put(device.isEmpty() ? need(q, "push_token") : device, o);
        return message("Device token saved successfully.", null);
    }
}
