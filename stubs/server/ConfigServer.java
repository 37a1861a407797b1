// Stand-in for the app's config server (not to be had here): a small HTTP server on this machine that serves
// the three paths the app asks (update config, ad frequencies, ad positions) with the bodies given for them
// in a JSON config file read at start, and 404 for any other path. It prints each request with its headers.
// Start (from the project folder):  java stubs/server/ConfigServer.java [config.json] [port]
// (defaults: stubs/server/config.json, 8090), then point the app at it with -Dapi.base.url=http://127.0.0.1:8090/
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ConfigServer {
    static final String[] PATHS = {"/api/absnine/upgrade", "/api/absnine/kuiooo", "/ad_position/absnine"};

    public static void main(String[] args) throws Exception {
        String file = args.length > 0 ? args[0] : "stubs/server/config.json";
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8090;
        Map<String, String> bodies = members(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
                System.out.println("  " + header.getKey() + ": " + String.join(",", header.getValue()));
            }
            String body = java.util.Arrays.asList(PATHS).contains(path) ? bodies.get(path) : null;
            byte[] bytes = (body == null ? "{\"code\":404,\"msg\":\"not found\"}" : body).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        System.out.println("Config server on http://127.0.0.1:" + server.getAddress().getPort() + "/ serving " + file);
    }

    /** The members of the config's top-level object: name to the member's JSON text. */
    static Map<String, String> members(String json) {
        Map<String, String> members = new HashMap<>();
        int depth = 0;
        int valueStart = -1;
        String name = null;
        for (int i = 0; i < json.length(); i++) {
            char c = json.charAt(i);
            if (c == '"') {
                int end = i + 1;
                while (json.charAt(end) != '"') {
                    end += json.charAt(end) == '\\' ? 2 : 1;
                }
                if (depth == 1 && valueStart < 0) {
                    name = json.substring(i + 1, end);
                }
                i = end;
            } else if (c == ':' && depth == 1) {
                valueStart = i + 1;
            } else if (c == '{' || c == '[') {
                depth++;
            } else if (c == '}' || c == ']' || c == ',') {
                if (c != ',') {
                    depth--;
                }
                if (depth == 0 || c == ',' && depth == 1) {
                    if (name != null && valueStart >= 0) {
                        members.put(name, json.substring(valueStart, i).trim());
                    }
                    name = null;
                    valueStart = -1;
                }
            }
        }
        return members;
    }
}
