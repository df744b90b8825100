// Stands in for the app's backend API (which can't be had here): a small HTTP server on localhost that
// serves the endpoints the app calls, computed from its own seed data (stubs/server/seed.json).
package valdatra.delivery.upbeat.digital.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

public class ApiServer {

    private static final String DEFAULT_URL = "http://127.0.0.1:18480/app/api/";
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final SecureRandom RANDOM = new SecureRandom();
    // calls that need a logged-in driver (token in "Authorization: Bearer <token>")
    private static final Set<String> AUTHED = new HashSet<>(Arrays.asList(
            "POST deliveries/change_password", "GET deliveries/orders", "POST deliveries/status",
            "POST deliveries/logout", "POST deliveries/notifi", "POST deliveries/finish_order",
            "POST clients/edit_profile"));

    private static ApiServer instance;

    private final HttpServer server; // null when an earlier start in another class loader holds the port
    private JsonObject state;        // the seed: products, drivers (with their orders and notifications)
    private final Map<String, String> tokens = new HashMap<>(); // token -> driver id
    private JsonArray chatNotifications = new JsonArray();

    private ApiServer(HttpServer server) {
        this.server = server;
    }

    public static URI baseUrl() {
        return URI.create(System.getProperty("delivery.api.url", DEFAULT_URL));
    }

    public static synchronized ApiServer start() {
        if (instance != null) return instance;
        URI base = baseUrl();
        HttpServer http;
        try {
            http = HttpServer.create(new InetSocketAddress(base.getHost(), base.getPort()), 0);
        } catch (BindException e) {
            return instance = new ApiServer(null); // already served by an earlier start
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        instance = new ApiServer(http);
        instance.load();
        http.createContext(base.getPath(), instance::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-stand-in");
            t.setDaemon(true);
            return t;
        }));
        // started from a daemon thread so the dispatcher thread is a daemon too and never holds the JVM
        Thread starter = new Thread(http::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return instance;
    }

    /** Reloads the seed (drops tokens and recorded chat notifications) in whichever copy serves the port. */
    public static void reset() {
        start();
        try {
            HttpURLConnection c = (HttpURLConnection) baseUrl().resolve("__reset").toURL().openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.getOutputStream().close();
            int code = c.getResponseCode();
            c.getInputStream().close();
            if (code != 200) throw new IllegalStateException("reset answered HTTP " + code);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("API stand-in serving " + baseUrl());
        Thread.currentThread().join();
    }

    private synchronized void load() {
        String file = System.getProperty("delivery.seed", "stubs/server/seed.json");
        try {
            state = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read seed " + file, e);
        }
        tokens.clear();
        chatNotifications = new JsonArray();
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            path = path.substring(Math.min(path.length(), baseUrl().getPath().length()));
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            String body;
            try (InputStream in = ex.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            int code = 200;
            JsonObject reply;
            try {
                reply = route(ex.getRequestMethod() + " " + path, query, body,
                        ex.getRequestHeaders().getFirst("Authorization"));
                if (reply == null) {
                    code = 404;
                    reply = answer("404", "Not found: " + ex.getRequestMethod() + " " + path);
                }
            } catch (RuntimeException e) {
                code = 500;
                reply = answer("500", String.valueOf(e));
            }
            byte[] out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(code, out.length);
            ex.getResponseBody().write(out);
        } finally {
            ex.close();
        }
    }

    private synchronized JsonObject route(String call, Map<String, String> q, String body, String auth) {
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
        JsonObject me = token == null ? null : driverBy("id", tokens.get(token));
        if (AUTHED.contains(call) && me == null) return answer("401", "Unauthenticated");
        switch (call) {
            case "POST __reset":
                load();
                return answer("200", "Seed reloaded");
            case "GET __state": {
                JsonObject s = answer("200", "State");
                s.add("drivers", state.get("drivers").deepCopy());
                s.add("tokens", GSON.toJsonTree(tokens));
                s.add("chat_notifications", chatNotifications.deepCopy());
                return s;
            }
            case "POST deliveries/login": {
                String email = q.get("email"), password = q.get("password");
                if (empty(email) || empty(password)) return answer("422", "The email and password are required");
                JsonObject d = driverBy("email", email.trim());
                if (d == null || !str(d, "password").equals(password)) return answer("401", "Wrong email or password");
                String fresh = newToken();
                tokens.put(fresh, str(d, "id"));
                if (q.containsKey("firebase_token")) d.addProperty("firebase_token", q.get("firebase_token"));
                return user("Logged in successfully", d, fresh);
            }
            case "POST deliveries/forget_password": {
                String email = q.get("email");
                JsonObject d = empty(email) ? null : driverBy("email", email.trim());
                if (d == null) return answer("404", "No driver with this email");
                return answer("200", "A password reset link was sent to " + str(d, "email"));
            }
            case "POST deliveries/change_password": {
                String old = q.get("old_password"), fresh = q.get("new_password"), confirm = q.get("confirm_new_password");
                if (!str(me, "password").equals(old)) return answer("422", "The old password is wrong");
                if (fresh == null || fresh.length() < 8) return answer("422", "The new password must be at least 8 characters");
                if (!fresh.equals(confirm)) return answer("422", "The password confirmation does not match");
                me.addProperty("password", fresh);
                return answer("200", "Password changed successfully");
            }
            case "GET deliveries/orders": {
                JsonArray orders = new JsonArray();
                for (JsonElement o : me.getAsJsonArray("orders")) orders.add(withProducts(o.getAsJsonObject()));
                JsonObject r = answer("200", orders.size() + " orders");
                r.add("data", orders);
                return r;
            }
            case "POST deliveries/status": {
                String now = "Yes".equals(str(me, "available")) ? "No" : "Yes";
                me.addProperty("available", now);
                return answer("200", "Yes".equals(now) ? "You are now available" : "You are now unavailable");
            }
            case "POST deliveries/logout":
                tokens.remove(token);
                return answer("200", "Logged out successfully");
            case "POST deliveries/notifi": {
                JsonObject r = answer("200", me.getAsJsonArray("notifications").size() + " notifications");
                r.add("data", me.getAsJsonArray("notifications").deepCopy());
                return r;
            }
            case "POST deliveries/finish_order": {
                String id = q.get("order_id");
                if (empty(id)) return answer("422", "The order_id is required");
                JsonObject order = null;
                for (JsonElement o : me.getAsJsonArray("orders")) {
                    if (str(o.getAsJsonObject(), "id").equals(id)) order = o.getAsJsonObject();
                }
                if (order == null) return answer("404", "No order " + id + " for this driver");
                if ("Done".equals(str(order, "status"))) return answer("422", "Order " + id + " is already done");
                order.addProperty("status", "Done");
                return answer("200", "Order " + id + " is finished");
            }
            case "POST clients/edit_profile": {
                JsonObject fields = body.trim().isEmpty() ? new JsonObject() : new JsonParser().parse(body).getAsJsonObject();
                String email = fields.has("email") && !fields.get("email").isJsonNull() ? fields.get("email").getAsString().trim() : "";
                JsonObject other = email.isEmpty() ? null : driverBy("email", email);
                if (other != null && other != me) return answer("422", "This email is already taken");
                for (String key : new String[]{"name", "email", "phone", "image"}) {
                    JsonElement v = fields.get(key);
                    if (v != null && !v.isJsonNull() && !v.getAsString().trim().isEmpty()) me.addProperty(key, v.getAsString().trim());
                }
                return user("Profile updated successfully", me, token);
            }
            case "POST public/chat_notification": {
                JsonObject n = new JsonObject();
                for (String key : new String[]{"node_child_id", "message", "node_name"}) n.addProperty(key, q.get(key));
                chatNotifications.add(n);
                return answer("200", "Chat notification sent");
            }
            default:
                return null;
        }
    }

    private static JsonObject answer(String code, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("status_code", code);
        r.addProperty("message", message);
        r.addProperty("success", "200".equals(code));
        return r;
    }

    private static JsonObject user(String message, JsonObject d, String token) {
        JsonObject data = new JsonObject();
        for (String key : new String[]{"id", "name", "email", "phone", "image"}) data.addProperty(key, str(d, key));
        data.addProperty("token", token);
        data.addProperty("available", str(d, "available"));
        data.addProperty("rate", str(d, "rate"));
        JsonObject r = answer("200", message);
        r.add("data", data);
        return r;
    }

    /** A copy of the order with each item's product_id replaced by the full product. */
    private JsonObject withProducts(JsonObject order) {
        JsonObject copy = order.deepCopy();
        for (JsonElement e : copy.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            String productId = str(item, "product_id");
            item.remove("product_id");
            for (JsonElement p : state.getAsJsonArray("products")) {
                if (str(p.getAsJsonObject(), "id").equals(productId)) item.add("product", p.deepCopy());
            }
        }
        return copy;
    }

    private JsonObject driverBy(String key, String value) {
        if (value == null) return null;
        for (JsonElement d : state.getAsJsonArray("drivers")) {
            String v = str(d.getAsJsonObject(), key);
            if ("email".equals(key) ? v.equalsIgnoreCase(value) : v.equals(value)) return d.getAsJsonObject();
        }
        return null;
    }

    private static String str(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String newToken() {
        byte[] b = new byte[24];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            try {
                q.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return q;
    }
}
