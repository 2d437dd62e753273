// Stand-in for the app's back end (shared/API.md), plain JDK: sessions and issues live in memory,
// users and slogans come from a text file of lines "user NAME PASSWORD FIRST LAST" and "slogan TEXT".
// Start: java stubs/server/stub/BackEnd.java 8080 stubs/server/users.txt
package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;

import static java.nio.charset.StandardCharsets.UTF_8;

public class BackEnd {
    private final List<String[]> users = new ArrayList<>(); // name, password, first name, last name
    private final List<String> slogans = new ArrayList<>();
    private final Map<String, Integer> sessions = new HashMap<>(); // token to user id
    private final List<String[]> issues = new ArrayList<>(); // user id, type, name, updated_at; id = index + 1
    private final HttpServer server;

    public static void main(String[] args) throws IOException {
        new BackEnd(Integer.parseInt(args[0]), args[1]);
    }

    public BackEnd(int port, String file) throws IOException {
        for (String line : Files.readAllLines(Paths.get(file), UTF_8)) {
            String[] words = line.split(" ", 2);
            if (words[0].equals("user")) users.add(words[1].split(" ", 4));
            if (words[0].equals("slogan")) slogans.add(words[1]);
        }
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> fields = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), UTF_8).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) fields.put(URLDecoder.decode(kv[0], UTF_8), URLDecoder.decode(kv[1], UTF_8));
        }
        String path = exchange.getRequestURI().getPath();
        String token = exchange.getRequestHeaders().getFirst("Authorization");
        Integer user = token == null ? null : sessions.get(token);
        int status = 200;
        String answer;
        if (path.equals("/applogin/login")) {
            user = null;
            for (int i = 0; i < users.size(); i++) {
                String[] u = users.get(i);
                if (u[0].equals(fields.get("username")) && u[1].equals(fields.get("password"))) user = i + 1;
            }
            if (user == null) {
                status = 401;
                answer = error("Wrong username or password");
            } else {
                token = UUID.randomUUID().toString();
                sessions.put(token, user);
                String[] u = users.get(user - 1);
                StringJoiner list = new StringJoiner(",", "[", "]");
                for (String slogan : slogans) list.add("{\"name\":" + quote(slogan) + "}");
                answer = "{\"auth\":" + quote(token) + ",\"id\":" + user + ",\"fname\":" + quote(u[2]) + ",\"lname\":"
                        + quote(u[3]) + ",\"username\":" + quote(u[0]) + ",\"slogans\":" + list + "}";
            }
        } else if (user == null) {
            status = 401;
            answer = error("Not logged in");
        } else if (path.equals("/applogin/logout")) {
            sessions.remove(token);
            answer = "{}";
        } else if (path.equals("/appissues/create")) {
            String name = fields.getOrDefault("name", "").trim();
            if (name.isEmpty()) {
                status = 400;
                answer = error("The issue needs a name");
            } else {
                String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
                issues.add(new String[]{user.toString(), fields.get("type"), name, now});
                answer = issue(issues.size());
            }
        } else if (path.equals("/appissues/myissues")) {
            StringJoiner list = new StringJoiner(",", "[", "]");
            for (int id = 1; id <= issues.size(); id++) {
                if (issues.get(id - 1)[0].equals(user.toString())) list.add(issue(id));
            }
            answer = list.toString();
        } else if (path.equals("/appissues/view")) {
            String id = fields.getOrDefault("id", "");
            int n = id.matches("\\d{1,9}") ? Integer.parseInt(id) : 0;
            if (n >= 1 && n <= issues.size() && issues.get(n - 1)[0].equals(user.toString())) {
                answer = issue(n);
            } else {
                status = 404;
                answer = error("No such issue");
            }
        } else {
            status = 404;
            answer = error("No such path");
        }
        byte[] bytes = answer.getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private String issue(int id) {
        String[] i = issues.get(id - 1);
        return "{\"id\":" + id + ",\"type\":" + quote(i[1]) + ",\"name\":" + quote(i[2]) + ",\"updated_at\":" + quote(i[3]) + "}";
    }

    private static String error(String message) {
        return "{\"error\":" + quote(message) + "}";
    }

    private static String quote(String text) {
        StringBuilder out = new StringBuilder("\"");
        for (char c : String.valueOf(text).toCharArray()) {
            if (c == '"' || c == '\\') out.append('\\').append(c);
            else if (c < ' ') out.append(String.format("\\u%04x", (int) c));
            else out.append(c);
        }
        return out.append('"').toString();
    }
}
