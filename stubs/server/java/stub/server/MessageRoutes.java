// Stand-in backend: message-list endpoint (alarms, daily reports, ... of the user's current factory).
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;

/** Routes of the messages area. */
final class MessageRoutes {
    private static final String[] FIELDS = {"title", "type", "content", "push_time", "state", "start_date",
        "end_date", "power", "day_product", "feed", "sales_volume", "sales_amount"};

    private MessageRoutes() {
    }

    static void register(Map<String, Route> routes) {
        routes.put("/messageList/message", MessageRoutes::messages);
    }

    /** The current factory's messages, grouped by type_name in first-seen order. */
    private static Reply messages(Request req) {
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject row : req.factoryRows("messages")) {
            JsonObject msg = new JsonObject();
            for (String key : FIELDS) {
                msg.addProperty(key, Db.str(row, key));
            }
            msg.addProperty("type", row.get("type").getAsInt());
            groups.computeIfAbsent(Db.str(row, "type_name"), k -> new JsonArray()).add(msg);
        }
        JsonArray list = new JsonArray();
        groups.forEach((typeName, rows) -> {
            JsonObject group = new JsonObject();
            group.addProperty("type", typeName);
            group.add("info", rows);
            list.add(group);
        });
        return Reply.list(list);
    }
}
