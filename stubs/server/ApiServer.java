// Stand-in for the app's API server and for the OCR server behind RecognizeHelper; neither can be
// had. A small HTTP server on the JDK's own HttpServer:
//   POST /api/queryAdIdByPackage  packageName  -> the JSON in config/<packageName>.json
//   POST /api/feedback            packageName, content -> appended to feedback.txt
//   POST /ocr                     image (Base64) -> the Chinese and English text Debian's tesseract reads in it
// Run from the project's root: java stubs/server/ApiServer.java [port] [folder]
// (defaults 8080 and stubs/server; the app's api_base_url and ocr_url settings point at 8080).
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

public class ApiServer {

    public static HttpServer start(int port, Path folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/queryAdIdByPackage", exchange -> {
            String packageName = readForm(exchange).getOrDefault("packageName", "");
            Path config = folder.resolve("config").resolve(packageName + ".json");
            if (packageName.matches("[\\w.]+") && Files.isRegularFile(config)) {
                reply(exchange, 200, "application/json", Files.readString(config));
            } else {
                reply(exchange, 200, "application/json", "{\"code\":404,\"status\":0,\"msg\":\"unknown package\"}");
            }
        });
        server.createContext("/api/feedback", exchange -> {
            Map<String, String> form = readForm(exchange);
            String content = form.getOrDefault("content", "").trim();
            if (content.isEmpty()) {
                reply(exchange, 200, "application/json", "{\"code\":400,\"msg\":\"empty feedback\"}");
                return;
            }
            String line = form.getOrDefault("packageName", "") + "\t" + content.replace('\n', ' ') + "\n";
            synchronized (ApiServer.class) {
                Files.writeString(folder.resolve("feedback.txt"), line, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            }
            reply(exchange, 200, "application/json", "{\"code\":200,\"msg\":\"ok\"}");
        });
        server.createContext("/ocr", exchange -> {
            Path image = Files.createTempFile("ocr", ".img");
            try {
                Files.write(image, Base64.getDecoder().decode(readForm(exchange).getOrDefault("image", "")));
                Process process = new ProcessBuilder("tesseract", image.toString(), "stdout", "-l", "chi_sim+eng").redirectError(ProcessBuilder.Redirect.DISCARD).start();
                String text = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
                if (process.waitFor() == 0) {
                    reply(exchange, 200, "text/plain", text.trim());
                } else {
                    reply(exchange, 500, "text/plain", "tesseract failed");
                }
            } catch (IllegalArgumentException | InterruptedException e) {
                reply(exchange, 400, "text/plain", "bad image");
            } finally {
                Files.delete(image);
            }
        });
        server.start();
        return server;
    }

    private static Map<String, String> readForm(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                form.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void reply(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path folder = Paths.get(args.length > 1 ? args[1] : "stubs/server");
        start(port, folder);
        System.out.println("API server stand-in on http://127.0.0.1:" + port + "/, files in " + folder.toAbsolutePath());
    }
}
