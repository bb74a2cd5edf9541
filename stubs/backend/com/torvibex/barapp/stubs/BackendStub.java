// BackendStub: a stand-in for the bar's backend server, for tests and the start command.
// It runs an okhttp MockWebServer on 127.0.0.1 with a BackendDispatcher that answers every call
// from a BackendState seeded from seed.json (class path resource, or stubs/backend/seed.json).
package com.torvibex.barapp.stubs;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import okhttp3.mockwebserver.MockWebServer;

public final class BackendStub implements Closeable {

    /** Seeded logins (see seed.json): one venue, two venues, no venue. */
    public static final String SINGLE_VENUE_USER = "single@bar.test";
    public static final String SINGLE_VENUE_PASSWORD = "single-pass";
    public static final String MULTI_VENUE_USER = "multi@bar.test";
    public static final String MULTI_VENUE_PASSWORD = "multi-pass";
    public static final String NO_VENUE_USER = "none@bar.test";
    public static final String NO_VENUE_PASSWORD = "none-pass";

    /** MockWebServer logs every request at INFO; kept in a field so the level sticks. */
    private static final Logger SERVER_LOG = Logger.getLogger(MockWebServer.class.getName());

    static {
        SERVER_LOG.setLevel(Level.WARNING);
    }

    private final MockWebServer server = new MockWebServer();
    private final BackendState state;

    private BackendStub(BackendState state) {
        this.state = state;
    }

    /** Starts the stub on 127.0.0.1 with a random free port, seeded from seed.json. */
    public static BackendStub start() {
        return start(0);
    }

    /** Starts the stub on 127.0.0.1 at the given port (0 = any free port). */
    public static BackendStub start(int port) {
        BackendStub stub = new BackendStub(BackendState.fromJson(readSeed()));
        stub.server.setDispatcher(new BackendDispatcher(stub.state));
        try {
            stub.server.start(InetAddress.getByName("127.0.0.1"), port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return stub;
    }

    /** For example "http://127.0.0.1:41234", with no trailing slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getPort();
    }

    @Override
    public void close() {
        try {
            server.shutdown();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The order's current food_order_status; throws IllegalArgumentException if unknown. */
    public int orderStatus(String venueSlug, String uuid) {
        return state.orderStatus(venueSlug, uuid);
    }

    /** The booking's current status (3, 4 or 8); throws IllegalArgumentException if unknown. */
    public int bookingStatus(String venueSlug, int id) {
        return state.bookingStatus(venueSlug, id);
    }

    /** Changes a booking's status (and status_text), as if another device had done it. */
    public void setBookingStatus(String venueSlug, int id, int status) {
        state.setBookingStatus(venueSlug, id, status);
    }

    /** Copies of the contacts stored by track-and-trace for the venue, oldest first. */
    public List<Map<String, Object>> contacts(String venueSlug) {
        return state.contacts(venueSlug);
    }

    private static String readSeed() {
        try (InputStream in = BackendStub.class.getClassLoader().getResourceAsStream("seed.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            Path file = Paths.get("stubs", "backend", "seed.json");
            return Files.readString(file);
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read seed.json", e);
        }
    }

    /** The start command: java ... BackendStub [port]; runs until the process is stopped. */
    public static void main(String[] args) throws InterruptedException {
        BackendStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        Runtime.getRuntime().addShutdownHook(new Thread(stub::close));
        System.out.println("Backend stub listening on " + stub.baseUrl());
        Thread.currentThread().join();
    }
}
