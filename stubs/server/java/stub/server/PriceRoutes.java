// Stand-in backend: stone price endpoints (current price per stone, price course over a window, one stone's
// price changes), computed from the stone_prices table.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Routes of the price reports; "stone_prices" rows (stone, time, price 元/吨) are the price changes of the factory. */
final class PriceRoutes {
    private PriceRoutes() {
    }

    static void register(Map<String, Route> routes) {
        routes.put("/saleprice/sumKindPriceRecord", PriceRoutes::perStone);
        routes.put("/saleprice/kindPriceRecord", PriceRoutes::changes);
    }

    /**
     * One page of the stones, each with "info": without a window its price now {stone_price, date}; with one the
     * course of its price over the window [{date, stone_price}], from the price in force at the start to the end.
     */
    private static Reply perStone(Request req) {
        boolean course = !req.param("searchTime").isEmpty() || !req.param("endTime").isEmpty();
        String[] window = SalesRoutes.window(req);
        Map<String, List<JsonObject>> stones = new LinkedHashMap<>();
        for (JsonObject change : SalesRoutes.rows(req, "stone_prices", new String[] {"", window[1]})) {
            stones.computeIfAbsent(Db.str(change, "stone"), k -> new ArrayList<>()).add(change);
        }
        JsonArray all = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> stone : stones.entrySet()) {
            List<JsonObject> changes = stone.getValue();
            JsonObject row = new JsonObject();
            row.addProperty("stone", stone.getKey());
            if (!course) {
                row.add("info", point(Db.str(changes.get(changes.size() - 1), "time"), changes.get(changes.size() - 1)));
            } else {
                JsonArray points = new JsonArray();
                JsonObject last = null;
                for (JsonObject change : changes) {
                    String time = Db.str(change, "time");
                    if (time.compareTo(window[0]) > 0 && last != null && points.size() == 0) {
                        points.add(point(window[0], last));
                    }
                    if (time.compareTo(window[0]) >= 0) {
                        points.add(point(time, change));
                    }
                    last = change;
                }
                if (points.size() == 0) {
                    points.add(point(window[0], last));
                }
                points.add(point(window[1].startsWith("9999") ? LocalDateTime.now().withNano(0).format(SalesRoutes.TIME) : window[1], last));
                row.add("info", points);
            }
            all.add(row);
        }
        return Reply.list(SalesRoutes.page(req, all));
    }

    private static JsonObject point(String date, JsonObject change) {
        JsonObject point = new JsonObject();
        point.addProperty("date", date);
        point.addProperty("stone_price", SalesRoutes.number(change, "price"));
        return point;
    }

    /** One page of a stone's price changes in the window, newest first, each with the time of the change before. */
    private static Reply changes(Request req) {
        String kind = req.param("kind");
        String[] window = SalesRoutes.window(req);
        List<JsonObject> changes = new ArrayList<>();
        for (JsonObject change : SalesRoutes.rows(req, "stone_prices", new String[] {"", window[1]})) {
            if (Db.str(change, "stone").equals(kind)) {
                changes.add(change);
            }
        }
        JsonArray all = new JsonArray();
        for (int i = changes.size() - 1; i >= 0 && Db.str(changes.get(i), "time").compareTo(window[0]) >= 0; i--) {
            JsonObject row = point(Db.str(changes.get(i), "time"), changes.get(i));
            row.addProperty("stone", kind);
            row.addProperty("timeBefore", i == 0 ? "" : Db.str(changes.get(i - 1), "time"));
            all.add(row);
        }
        return Reply.list(SalesRoutes.page(req, all));
    }
}
