// BackendState: the data held by the stand-in for the bar's backend server (for tests and the
// start command). Seeded from seed.json, changed only by the calls it answers and by the test
// hooks in BackendStub. Every method is synchronized: the server answers on its own threads.
package com.torvibex.barapp.stubs;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class BackendState {

    /** An answer: HTTP status and JSON body. */
    record Reply(int code, String json) {}

    private static final Moshi MOSHI = new Moshi.Builder().build();
    private static final JsonAdapter<Object> ANY = MOSHI.adapter(Object.class);
    static final JsonAdapter<Map<String, Object>> MAP =
            MOSHI.adapter(Types.newParameterizedType(Map.class, String.class, Object.class));
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, List<String>> userVenues = new HashMap<>();
    private final Map<String, Map<String, Object>> venues = new LinkedHashMap<>();
    private final Map<String, List<Map<String, Object>>> orders = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> bookings = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> contacts = new HashMap<>();
    private final Map<String, String> accessTokens = new HashMap<>(); // token -> username

    @SuppressWarnings("unchecked")
    static BackendState fromJson(String seedJson) {
        Map<String, Object> seed;
        try {
            seed = (Map<String, Object>) normalize(MAP.fromJson(seedJson));
        } catch (IOException e) {
            throw new UncheckedIOException("bad seed.json", e);
        }
        BackendState s = new BackendState();
        for (Map<String, Object> user : (List<Map<String, Object>>) seed.get("users")) {
            String name = (String) user.get("username");
            s.passwords.put(name, (String) user.get("password"));
            s.userVenues.put(name, (List<String>) user.get("venues"));
        }
        for (Map<String, Object> venue : (List<Map<String, Object>>) seed.get("venues")) {
            s.venues.put((String) venue.get("slug"), venue);
        }
        ((Map<String, List<Map<String, Object>>>) seed.get("orders")).forEach(s.orders::put);
        ((Map<String, List<Map<String, Object>>>) seed.get("bookings")).forEach(s.bookings::put);
        return s;
    }

    /** Mutable copies of Moshi's maps and lists, with whole numbers as Long (so 1700000000 stays an int in JSON). */
    @SuppressWarnings("unchecked")
    static Object normalize(Object value) {
        if (value instanceof Map<?, ?> map) {
            Map<String, Object> copy = new LinkedHashMap<>();
            map.forEach((k, v) -> copy.put((String) k, normalize(v)));
            return copy;
        }
        if (value instanceof List<?> list) {
            List<Object> copy = new ArrayList<>();
            list.forEach(v -> copy.add(normalize(v)));
            return copy;
        }
        if (value instanceof Double d && d == Math.rint(d) && Math.abs(d) < 1e15) return d.longValue();
        return value;
    }

    static String json(Object value) {
        return ANY.toJson(value);
    }

    static Reply message(int code, String message) {
        return new Reply(code, json(Map.of("message", message)));
    }

    static Reply invalid(String field, String error, String message) {
        return new Reply(422, json(Map.of("errors", Map.of(field, List.of(error)), "message", message)));
    }

    private static Reply ok(Object body) {
        return new Reply(200, json(body));
    }

    private static Reply notFound() {
        return message(404, "Not found");
    }

    private static int intOf(Map<String, Object> item, String key) {
        return ((Number) item.get(key)).intValue();
    }

    // ---- calls answered over HTTP ----

    synchronized Reply login(String username, String password) {
        if (username == null || password == null || !password.equals(passwords.get(username))) {
            return message(401, "The user credentials were incorrect.");
        }
        String access = newToken();
        accessTokens.put(access, username);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("token_type", "Bearer");
        body.put("expires_in", 3600);
        body.put("access_token", access);
        body.put("refresh_token", newToken());
        return ok(body);
    }

    /** The user the access token was issued to, or null. */
    synchronized String userFor(String token) {
        return token == null ? null : accessTokens.get(token);
    }

    synchronized Reply venues(String user) {
        List<Object> list = new ArrayList<>();
        for (String slug : userVenues.getOrDefault(user, List.of())) list.add(venues.get(slug));
        return ok(list);
    }

    /** The venue's completed orders (food_order_status 5), or, with completed false, every other one (new 0, active 2). */
    synchronized Reply orders(String user, String slug, boolean completed) {
        if (!hasVenue(user, slug)) return notFound();
        return ok(orders.getOrDefault(slug, List.of()).stream()
                .filter(o -> (intOf(o, "food_order_status") == 5) == completed).toList());
    }

    synchronized Reply updateOrderStatus(String user, String slug, String uuid, String statusField) {
        Map<String, Object> order = hasVenue(user, slug) ? findOrder(slug, uuid) : null;
        if (order == null) return notFound();
        int status;
        try {
            status = Integer.parseInt(statusField == null ? "" : statusField.trim());
        } catch (NumberFormatException e) {
            return invalid("food_order_status", "The food order status must be an integer.",
                    "The given data was invalid.");
        }
        order.put("food_order_status", status);
        order.put("status_updated_at", System.currentTimeMillis() / 1000L);
        return ok(order);
    }

    synchronized Reply bookings(String user, String slug, String query) {
        if (!hasVenue(user, slug)) return notFound();
        String q = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        return ok(bookings.getOrDefault(slug, List.of()).stream()
                .filter(b -> contains(b.get("customer_name"), q) || contains(b.get("table"), q))
                .toList());
    }

    /** Moves a booking on: 3 (Not Arrived) to 4 (Arrived) to 8 (Left); one that has left can't move. */
    synchronized Reply advanceBooking(String user, String slug, int id) {
        Map<String, Object> booking = hasVenue(user, slug) ? findBooking(slug, id) : null;
        if (booking == null) return notFound();
        int status = intOf(booking, "status");
        if (status == 8) {
            return invalid("status", "The booking has already left and its status cannot change.",
                    "This booking has already left");
        }
        setStatus(booking, status == 4 ? 8 : 4);
        return ok(Map.of());
    }

    @SuppressWarnings("unchecked")
    synchronized Reply trackAndTrace(String user, String slug, Map<String, Object> submission) {
        if (!hasVenue(user, slug)) return notFound();
        Object submitted = submission == null ? null : submission.get("contacts");
        if (!(submitted instanceof List<?> list) || !list.stream().allMatch(c -> c instanceof Map)) {
            return invalid("contacts", "The contacts field is required.", "The given data was invalid.");
        }
        List<Map<String, Object>> stored = contacts.computeIfAbsent(slug, k -> new ArrayList<>());
        for (Object contact : list) stored.add((Map<String, Object>) normalize(contact));
        return ok(Map.of());
    }

    // ---- readers and hooks for tests (via BackendStub) ----

    synchronized int orderStatus(String slug, String uuid) {
        Map<String, Object> order = findOrder(slug, uuid);
        if (order == null) throw new IllegalArgumentException("no order " + uuid + " at " + slug);
        return intOf(order, "food_order_status");
    }

    synchronized int bookingStatus(String slug, int id) {
        return intOf(requireBooking(slug, id), "status");
    }

    synchronized void setBookingStatus(String slug, int id, int status) {
        setStatus(requireBooking(slug, id), status);
    }

    @SuppressWarnings("unchecked")
    synchronized List<Map<String, Object>> contacts(String slug) {
        List<Map<String, Object>> copy = new ArrayList<>();
        for (Map<String, Object> c : contacts.getOrDefault(slug, List.of())) copy.add((Map<String, Object>) normalize(c));
        return copy;
    }

    // ---- helpers (called with the lock held) ----

    private boolean hasVenue(String user, String slug) {
        return venues.containsKey(slug) && userVenues.getOrDefault(user, List.of()).contains(slug);
    }

    private Map<String, Object> findOrder(String slug, String uuid) {
        return orders.getOrDefault(slug, List.of()).stream()
                .filter(o -> o.get("uuid").equals(uuid)).findFirst().orElse(null);
    }

    private Map<String, Object> findBooking(String slug, int id) {
        return bookings.getOrDefault(slug, List.of()).stream()
                .filter(b -> intOf(b, "id") == id).findFirst().orElse(null);
    }

    private Map<String, Object> requireBooking(String slug, int id) {
        Map<String, Object> booking = findBooking(slug, id);
        if (booking == null) throw new IllegalArgumentException("no booking " + id + " at " + slug);
        return booking;
    }

    private static void setStatus(Map<String, Object> booking, int status) {
        booking.put("status", status);
        booking.put("status_text", switch (status) {
            case 4 -> "Arrived";
            case 8 -> "Left";
            default -> "Not Arrived";
        });
    }

    private static boolean contains(Object field, String q) {
        return field instanceof String s && s.toLowerCase(Locale.ROOT).contains(q);
    }

    private static String newToken() {
        byte[] bytes = new byte[24];
        RANDOM.nextBytes(bytes);
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) hex.append(String.format("%02x", b));
        return hex.toString();
    }
}
