/* Stand-in for the cross-promotion ads service behind LoadMakSekure.MitAdsService() (getad.php,
 * updatedownloadcount.php, updatecount.php): a JDK HttpServer on 127.0.0.1 that answers the POSTed
 * forms from a data file (a JSON array of apps, app_icon a path under this service), serves the
 * icons beside that file and counts downloads and clicks.
 * Alone: java -cp target/classes adsservice.AdsService [port [stubs/ads-service/apps.json]] */
package adsservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import static java.nio.charset.StandardCharsets.UTF_8;

public class AdsService {
    private static final String OK = "{\"success\":1}";

    private final HttpServer server;
    private final File dir;
    private final String apps;
    private final AtomicInteger downloads = new AtomicInteger();
    private final Map<String, AtomicInteger> clicks = new ConcurrentHashMap<>();
    private final Map<String, Map<String, String>> lastForms = new ConcurrentHashMap<>();

    private AdsService(int port, File dataFile) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        dir = dataFile.getAbsoluteFile().getParentFile();
        apps = new String(Files.readAllBytes(dataFile.toPath()), UTF_8).trim()
                .replaceAll("(\"app_icon\"\\s*:\\s*\")", "$1" + url());
        server.createContext("/", this::handle);
        server.start();
    }

    /** port 0 takes a free one. */
    public static AdsService start(int port, File dataFile) throws IOException {
        return new AdsService(port, dataFile);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL, to be given as the "ads.service.url" system property. */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public int downloads() {
        return downloads.get();
    }

    public int clicks(String packageName) {
        AtomicInteger n = clicks.get(packageName);
        return n == null ? 0 : n.get();
    }

    /** The form last POSTed to an endpoint such as "getad.php", or null. */
    public Map<String, String> lastForm(String endpoint) {
        return lastForms.get(endpoint);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(1);
        Map<String, String> form = parse(new String(exchange.getRequestBody().readAllBytes(), UTF_8));
        String answer = null;
        if (name.equals("getad.php")) {
            answer = "{\"success\":1,\"data\":" + apps + "}";
        } else if (name.equals("updatedownloadcount.php")) {
            downloads.incrementAndGet();
            answer = OK;
        } else if (name.equals("updatecount.php")) {
            String clicked = String.valueOf(form.get("clickedpackagename"));
            clicks.computeIfAbsent(clicked, k -> new AtomicInteger()).incrementAndGet();
            answer = OK;
        }
        byte[] body;
        if (answer != null) {
            lastForms.put(name, form);
            body = answer.getBytes(UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        } else if (name.matches("icons/[\\w-]+\\.png") && new File(dir, name).isFile()) {
            body = Files.readAllBytes(new File(dir, name).toPath());
            exchange.getResponseHeaders().set("Content-Type", "image/png");
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // Volley ends the body with '&', so empty pairs are skipped.
    private static Map<String, String> parse(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), UTF_8));
            }
        }
        return form;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        File data = new File(args.length > 1 ? args[1] : "stubs/ads-service/apps.json");
        System.out.println(start(port, data).url());
    }
}
