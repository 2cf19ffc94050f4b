// Stand-in for the ad server (the native-ad feed the app's ad units are served from; it is not
// available): a small HTTP server on this machine. GET /adunits/<id> answers the ad unit's list from
// the data file ad_units.json beside this file (404 for a unit the file lacks), with the file's
// relative URLs made absolute on this server; GET /impression/... and POST /install/?api_key=...
// (a JSON object body) are answered 200 and recorded; GET /click/<unit>/<package> redirects to the
// store page of the package; GET /images/<name>.png is a plain one-colour PNG.
package com.dallero.adserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

public class AdServer {

    public static final String DATA_FILE = "stubs/com/dallero/adserver/ad_units.json";

    /** One install report received. */
    public static class InstallReport {
        public final String apiKey;
        public final JsonObject body;

        InstallReport(String apiKey, JsonObject body) {
            this.apiKey = apiKey;
            this.body = body;
        }
    }

    private final HttpServer server;
    private final JsonObject adUnits;
    private final BlockingQueue<String> impressions = new LinkedBlockingQueue<>();
    private final BlockingQueue<InstallReport> installReports = new LinkedBlockingQueue<>();

    /** Listens on the loopback address at the given port until stop(), serving the default data file. */
    public AdServer(int port) throws IOException {
        this(port, defaultDataFile());
    }

    public AdServer(int port, File dataFile) throws IOException {
        adUnits = new JsonParser().parse(read(new FileInputStream(dataFile))).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The path of the next impression request received, waiting up to the given time; null if none came. */
    public String takeImpression(long timeoutMillis) throws InterruptedException {
        return impressions.poll(timeoutMillis, TimeUnit.MILLISECONDS);
    }

    /** The next install report received, waiting up to the given time; null if none came. */
    public InstallReport takeInstallReport(long timeoutMillis) throws InterruptedException {
        return installReports.poll(timeoutMillis, TimeUnit.MILLISECONDS);
    }

    /** The ads of a unit in the data file, as the file holds them (relative URLs). */
    public JsonArray adsOf(String adUnit) {
        return adUnits.has(adUnit) ? adUnits.getAsJsonArray(adUnit) : new JsonArray();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        String[] parts = path.substring(1).split("/");
        if (path.startsWith("/adunits/") && parts.length == 2 && "GET".equals(method)) {
            if (!adUnits.has(parts[1])) {
                send(exchange, 404, null, null);
            } else {
                String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
                JsonElement ads = absolute(adUnits.get(parts[1]).deepCopy(), base);
                send(exchange, 200, "application/json", ads.toString().getBytes(StandardCharsets.UTF_8));
            }
        } else if (path.startsWith("/impression/") && "GET".equals(method)) {
            impressions.add(path);
            send(exchange, 200, null, null);
        } else if (path.startsWith("/install/") && "POST".equals(method)) {
            JsonObject body = parseObject(read(exchange.getRequestBody()));
            String apiKey = query(exchange.getRequestURI().getRawQuery(), "api_key");
            if (body == null || apiKey == null) {
                send(exchange, 400, null, null);
            } else {
                installReports.add(new InstallReport(apiKey, body));
                send(exchange, 200, null, null);
            }
        } else if (path.startsWith("/click/") && parts.length == 3 && "GET".equals(method)) {
            exchange.getResponseHeaders().add("Location", "market://details?id=" + parts[2]);
            send(exchange, 302, null, null);
        } else if (path.startsWith("/images/") && path.endsWith(".png") && "GET".equals(method)) {
            send(exchange, 200, "image/png", png(parts[parts.length - 1]));
        } else {
            send(exchange, 404, null, null);
        }
    }

    /** Makes every string that starts with "/" a URL on this server. */
    private static JsonElement absolute(JsonElement element, String base) {
        if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                array.set(i, absolute(array.get(i), base));
            }
        } else if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                entry.setValue(absolute(entry.getValue(), base));
            }
        } else if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()
                && element.getAsString().startsWith("/")) {
            return new JsonPrimitive(base + element.getAsString());
        }
        return element;
    }

    /** A one-colour image, the colour taken from the name; icons are square, others wide. */
    private static byte[] png(String name) throws IOException {
        boolean icon = name.contains("icon");
        BufferedImage image = new BufferedImage(icon ? 96 : 320, icon ? 96 : 180, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.55f, 0.75f);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        if (type != null) {
            exchange.getResponseHeaders().add("Content-Type", type);
        }
        exchange.sendResponseHeaders(status, body == null ? -1 : body.length);
        if (body != null) {
            OutputStream out = exchange.getResponseBody();
            out.write(body);
        }
        exchange.close();
    }

    private static String query(String rawQuery, String name) {
        if (rawQuery == null) {
            return null;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return pair.substring(eq + 1);
            }
        }
        return null;
    }

    private static JsonObject parseObject(String text) {
        try {
            return new JsonParser().parse(text).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The data file under the project folder: the working folder, or the one the Robolectric config names. */
    private static File defaultDataFile() throws IOException {
        File file = new File(DATA_FILE);
        if (file.isFile()) {
            return file;
        }
        InputStream config = AdServer.class.getResourceAsStream("/com/android/tools/test_config.properties");
        if (config != null) {
            Properties properties = new Properties();
            properties.load(config);
            config.close();
            String manifest = properties.getProperty("android_merged_manifest");
            if (manifest != null) {
                // the manifest is <project>/src/main/AndroidManifest.xml
                File project = new File(manifest).getAbsoluteFile().getParentFile().getParentFile().getParentFile();
                file = new File(project, DATA_FILE);
            }
        }
        return file;
    }

    private static String read(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }
}
