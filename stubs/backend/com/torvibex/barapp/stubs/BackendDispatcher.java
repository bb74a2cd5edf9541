// BackendDispatcher: routes HTTP calls for the stand-in for the bar's backend server (for tests
// and the start command) to BackendState. Paths are the app's own: POST /oauth/token, and the
// venue, order, booking and track-and-trace calls under /api/.
package com.torvibex.barapp.stubs;

import com.torvibex.barapp.stubs.BackendState.Reply;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

final class BackendDispatcher extends Dispatcher {

    private final BackendState state;

    BackendDispatcher(BackendState state) {
        this.state = state;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        Reply reply;
        try {
            reply = route(request);
        } catch (Exception e) {
            e.printStackTrace();
            reply = BackendState.message(500, "Server error: " + e);
        }
        return new MockResponse()
                .setResponseCode(reply.code())
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(reply.json());
    }

    private Reply route(RecordedRequest request) throws IOException {
        HttpUrl url = request.getRequestUrl();
        String method = request.getMethod();
        String body = request.getBody().readUtf8();
        List<String> p = new ArrayList<>(url.pathSegments());
        while (!p.isEmpty() && p.get(p.size() - 1).isEmpty()) p.remove(p.size() - 1);
        String route = String.join("/", p);

        if (route.equals("oauth/token") && method.equals("POST")) {
            Map<String, String> form = form(body); // parsed whatever the Content-Type says
            return state.login(form.get("username"), form.get("password"));
        }
        // Everything else is api/venue/...
        if (p.size() < 3 || !p.get(0).equals("api") || !p.get(1).equals("venue")) return notFound();
        String slug = p.get(2);
        List<String> rest = p.subList(3, p.size());
        String shape = method + " " + (p.size() == 3 ? slug : "{slug}/" + pattern(rest));

        String user = state.userFor(bearer(request.getHeader("Authorization")));
        Supplier<Reply> call = switch (shape) {
            case "GET venues" -> () -> state.venues(user);
            case "GET {slug}/orders/active" -> () -> state.orders(user, slug, false);
            case "GET {slug}/orders/completed" -> () -> state.orders(user, slug, true);
            case "POST {slug}/order/*/update-status" ->
                    () -> state.updateOrderStatus(user, slug, rest.get(1), form(body).get("food_order_status"));
            case "GET {slug}/bookings" -> () -> state.bookings(user, slug, url.queryParameter("q"));
            case "PATCH {slug}/bookings/#/update-status" ->
                    () -> state.advanceBooking(user, slug, Integer.parseInt(rest.get(1)));
            case "POST {slug}/track-and-trace" ->
                    () -> state.trackAndTrace(user, slug, body.isBlank() ? null : json(body));
            default -> null;
        };
        if (call == null) return notFound();
        if (user == null) return BackendState.message(401, "Unauthenticated.");
        return call.get();
    }

    /** The path after the slug, with an order uuid as "*" and a numeric booking id as "#". */
    private static String pattern(List<String> rest) {
        List<String> out = new ArrayList<>(rest);
        if (out.size() == 3 && out.get(0).equals("order")) out.set(1, "*");
        if (out.size() == 3 && out.get(0).equals("bookings") && out.get(1).matches("\\d{1,9}")) out.set(1, "#");
        return String.join("/", out);
    }

    private static Reply notFound() {
        return BackendState.message(404, "Not found");
    }

    private static String bearer(String header) {
        if (header == null || !header.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
        return header.substring(7).trim();
    }

    /** Parses an x-www-form-urlencoded body: a=1&b=two. */
    private static Map<String, String> form(String body) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return fields;
    }

    private static Map<String, Object> json(String body) {
        try {
            return BackendState.MAP.fromJson(body);
        } catch (IOException | RuntimeException e) {
            return null; // not JSON, or not an object: answered as invalid data
        }
    }
}
