// Stand-in for the app's backend (which can't be reached from here): a small HTTP server answering from in-memory tables.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Serves the route table at the root (POST form body or GET query), every answer HTTP 200 with
 * {"code":..,"info":..,"data":..}; also serves GET /files/NAME from class-path resources under /files/.
 */
public final class StubServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final Db db;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, AtomicInteger> calls = new ConcurrentHashMap<>();
    private final StockSocket stockSocket;

    private StubServer(HttpServer http, Db db) throws InterruptedException {
        this.http = http;
        this.db = db;
        this.stockSocket = StockSocket.start(db);
        AccountRoutes.register(routes);
        AppRoutes.register(routes);
        MessageRoutes.register(routes);
        MonitorRoutes.register(routes);
        ReportRoutes.register(routes, db);
        HomeRoutes.register(routes);
        CarRoutes.register(routes, db);
        SalesRoutes.register(routes);
        PriceRoutes.register(routes);
        DeviceRoutes.register(routes, db);
    }

    /** Starts on 127.0.0.1:port (0 = a free port) with fresh tables from /stub-data.json and the areas' data files. */
    public static StubServer start(int port) throws IOException, InterruptedException {
        Db db = Db.load("/stub-data.json", "/home-data.json", "/sales-data.json", "/device-data.json");
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        StubServer server = new StubServer(http, db);
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The stock WebSocket's address (it listens on a free loopback port of its own). */
    public String socketUrl() {
        return "ws://127.0.0.1:" + stockSocket.getPort() + "/service/websocket";
    }

    /** The live tables, for tests that change what the server holds. */
    public Db db() {
        return db;
    }

    /** How many calls reached the route table. */
    public int requests() {
        return calls.values().stream().mapToInt(AtomicInteger::get).sum();
    }

    /** How many calls reached the given path. */
    public int calls(String path) {
        AtomicInteger count = calls.get(path);
        return count == null ? 0 : count.get();
    }

    public void stop() {
        http.stop(0);
        try {
            stockSocket.close();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(server.url());
        System.out.println(server.socketUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/files/")) {
            try (InputStream in = StubServer.class.getResourceAsStream(path)) {
                if (in != null) {
                    send(ex, "application/octet-stream", in.readAllBytes());
                    return;
                }
            }
        }
        Map<String, String> params = new HashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), params);
        parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        Request req = new Request(params, ex.getRequestHeaders().getFirst("token"), db, url());

        calls.computeIfAbsent(path, key -> new AtomicInteger()).incrementAndGet();
        JsonObject body = new JsonObject();
        try {
            Route route = routes.get(path);
            if (route == null) {
                throw new Failure(404, "接口不存在");
            }
            Reply reply = route.handle(req);
            body.addProperty("code", 200);
            body.addProperty("info", reply.info);
            body.add("data", reply.data == null ? JsonNull.INSTANCE : reply.data);
        } catch (Failure f) {
            body.addProperty("code", f.code);
            body.addProperty("info", f.getMessage());
            body.add("data", JsonNull.INSTANCE);
        } catch (RuntimeException e) {
            e.printStackTrace();
            body.addProperty("code", 500);
            body.addProperty("info", "服务器错误");
            body.add("data", JsonNull.INSTANCE);
        }
        send(ex, "application/json;charset=UTF-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, String contentType, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
