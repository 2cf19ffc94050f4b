// Stand-in for the Instal push backend (the server the push library registers the device with and
// sends notification feedback to; it is not available): a small HTTP server on this machine that
// takes POST /core/registration/ and POST /core/feedback with a JSON object body, answers 200 with
// an empty body (400 for a body that is not a JSON object, 404 for other paths, 405 for other
// methods) and records each request it accepts.
package instal.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class PushBackend {

    public static final String REGISTRATION = "/core/registration/";
    public static final String FEEDBACK = "/core/feedback";

    /** One accepted request. */
    public static class Request {
        public final String path;
        public final String language;
        public final JsonObject body;

        Request(String path, String language, JsonObject body) {
            this.path = path;
            this.language = language;
            this.body = body;
        }
    }

    private final HttpServer server;
    private final BlockingQueue<Request> registrations = new LinkedBlockingQueue<>();
    private final BlockingQueue<Request> feedbacks = new LinkedBlockingQueue<>();

    /** Listens on the loopback address at the given port until stop(). */
    public PushBackend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The next registration received, waiting up to the given time; null if none came. */
    public Request takeRegistration(long timeoutMillis) throws InterruptedException {
        return registrations.poll(timeoutMillis, TimeUnit.MILLISECONDS);
    }

    /** The next feedback received, waiting up to the given time; null if none came. */
    public Request takeFeedback(long timeoutMillis) throws InterruptedException {
        return feedbacks.poll(timeoutMillis, TimeUnit.MILLISECONDS);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        BlockingQueue<Request> queue = REGISTRATION.equals(path) ? registrations : FEEDBACK.equals(path) ? feedbacks : null;
        int status;
        if (queue == null) {
            status = 404;
        } else if (!"POST".equals(exchange.getRequestMethod())) {
            status = 405;
        } else {
            JsonObject body = parse(read(exchange.getRequestBody()));
            if (body == null) {
                status = 400;
            } else {
                queue.add(new Request(path, exchange.getRequestHeaders().getFirst("Accept-Language"), body));
                status = 200;
            }
        }
        exchange.sendResponseHeaders(status, -1);
        exchange.close();
    }

    private static JsonObject parse(String text) {
        try {
            return new JsonParser().parse(text).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
