// The replacement for the terms server, which can't be had. It serves on this machine the term of
// the day that TermLoader reads (GET /terms: a JSON array holding one term of terms.json, each
// request the next one in turn) and the privacy page that PrivacyActivity shows (GET /privacy:
// privacy.html). Start it from the project's root: java stubs/terms/TermsServer.java [port]
// (8737 by default, the port that the manifest's keySurprise and privacy_link name).
package terms;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class TermsServer {

    private static final Path DIR = Path.of("stubs", "terms");
    private static HttpServer server;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8737;
        start(port);
        System.out.println("Serving on http://localhost:" + port + "/terms and /privacy");
    }

    public static void start(int port) throws IOException {
        List<String> terms = objects(Files.readString(DIR.resolve("terms.json")));
        byte[] privacy = Files.readAllBytes(DIR.resolve("privacy.html"));
        int[] next = {0};
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/terms", exchange -> send(exchange, "application/json",
                ("[" + terms.get(next[0]++ % terms.size()) + "]").getBytes(StandardCharsets.UTF_8)));
        server.createContext("/privacy", exchange -> send(exchange, "text/html", privacy));
        server.start();
    }

    public static void stop() {
        server.stop(0);
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // The objects of the top-level JSON array, each as its own text.
    private static List<String> objects(String json) {
        List<String> objects = new ArrayList<>();
        int depth = 0, start = 0;
        boolean inString = false;
        for (int i = 0; i < json.length(); i++) {
            char c = json.charAt(i);
            if (inString) {
                if (c == '\\') {
                    i++;
                } else if (c == '"') {
                    inString = false;
                }
            } else if (c == '"') {
                inString = true;
            } else if (c == '{' && depth++ == 0) {
                start = i;
            } else if (c == '}' && --depth == 0) {
                objects.add(json.substring(start, i + 1));
            }
        }
        return objects;
    }
}
