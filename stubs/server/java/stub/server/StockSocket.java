// Stand-in backend: the live stock WebSocket (the app's wss://.../service/websocket, plain ws here), on its own loopback port;
// it answers a {"token", "path":"realStockMeg"} message with the factory's silo levels and sends them again on change.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

/**
 * Sends [{name, level (m), percentage (whole percent of the silo's height)}] of the "silos" rows of the user's
 * current factory; every connection that asked is checked five times a second and sent the levels when they differ
 * from what it got last.
 */
final class StockSocket extends WebSocketServer {
    private final Db db;
    private final CountDownLatch started = new CountDownLatch(1);
    private final Map<WebSocket, String[]> watching = new ConcurrentHashMap<>(); // connection -> {factory, last sent}
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stock-socket");
        t.setDaemon(true);
        return t;
    });

    private StockSocket(InetSocketAddress address, Db db) {
        super(address);
        this.db = db;
        setReuseAddr(true);
    }

    static StockSocket start(Db db) throws InterruptedException {
        StockSocket socket = new StockSocket(new InetSocketAddress("127.0.0.1", 0), db);
        socket.start();
        socket.started.await();
        socket.timer.scheduleWithFixedDelay(socket::sendChanged, 200, 200, TimeUnit.MILLISECONDS);
        return socket;
    }

    void close() throws InterruptedException {
        timer.shutdownNow();
        stop(1000);
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        JsonObject msg = new JsonParser().parse(message).getAsJsonObject();
        JsonObject user = msg.has("token") ? db.userByToken(msg.get("token").getAsString()) : null;
        if (user == null) {
            conn.close(4001, "请重新登录");
        } else if (msg.has("path") && msg.get("path").getAsString().equals("realStockMeg")) {
            watching.put(conn, new String[] {Db.str(user, "factory"), null});
            sendChanged();
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        watching.remove(conn);
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
    }

    private synchronized void sendChanged() {
        for (Map.Entry<WebSocket, String[]> e : watching.entrySet()) {
            String levels = levels(e.getValue()[0]);
            if (!levels.equals(e.getValue()[1]) && e.getKey().isOpen()) {
                e.getValue()[1] = levels;
                e.getKey().send(levels);
            }
        }
    }

    private String levels(String factory) {
        JsonArray list = new JsonArray();
        for (JsonObject silo : db.table("silos")) {
            if (Db.str(silo, "factory").equals(factory)) {
                BigDecimal level = SalesRoutes.number(silo, "level");
                JsonObject row = new JsonObject();
                row.addProperty("name", Db.str(silo, "name"));
                row.addProperty("level", SalesRoutes.text(level));
                row.addProperty("percentage", level.multiply(BigDecimal.valueOf(100))
                        .divide(SalesRoutes.number(silo, "height"), 0, RoundingMode.HALF_UP).toPlainString());
                list.add(row);
            }
        }
        return list.toString();
    }
}
