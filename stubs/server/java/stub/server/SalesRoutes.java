// Stand-in backend: sales report endpoints (live, daily, weekly and monthly figures and bars, revenue and
// customer ranking, the sales record list and search), computed from the sales and deposits tables.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.UnaryOperator;

/**
 * Routes of the sales reports, for the user's current factory. "sales" rows (time, stone, weight t, amount 元,
 * client, car_number, pay_type) are the sales records, "deposits" rows (time, client, amount 元) the customers'
 * deposits. Figures in 万 are amounts / 10000; bar shares by time come as whole percent, by stone as fractions.
 */
final class SalesRoutes {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final BigDecimal TEN_THOUSAND = BigDecimal.valueOf(10000);

    private SalesRoutes() {
    }

    static void register(Map<String, Route> routes) {
        routes.put("/sale/saleRealTime", SalesRoutes::elapsed);
        routes.put("/sale/saleRealDate", req -> Reply.data(figures(sales(req, today()), true)));
        routes.put("/sale/timeWeightSaleroom", req -> Reply.list(timeBars(sales(req, today()), true)));
        routes.put("/sale/kindWeightSaleroom", req -> Reply.list(stoneBars(sales(req, today()))));
        routes.put("/saledaily/statementDayInfo", req -> Reply.data(figures(sales(req, window(req)), true)));
        routes.put("/statement/statementDate", req -> Reply.data(figures(sales(req, window(req)), false)));
        routes.put("/statement/timeWeightSaleroom", req -> Reply.list(timeBars(sales(req, window(req)), false)));
        routes.put("/statement/kindWeightSaleroom", req -> Reply.list(stoneBars(sales(req, window(req)))));
        routes.put("/salerevenue/revenueDate", SalesRoutes::revenue);
        routes.put("/salerevenue/consumeSorting", SalesRoutes::ranking);
        routes.put("/salerecord/query", req -> records(req, sales(req, window(req))));
        routes.put("/salerecord/search", SalesRoutes::search);
    }

    /** Time since midnight, as the live screen shows it after "已进行". */
    private static Reply elapsed(Request req) {
        req.user();
        LocalDateTime now = LocalDateTime.now().withNano(0);
        JsonObject data = new JsonObject();
        data.addProperty("proceedTime", String.format(Locale.ROOT, "%.1fh",
                Duration.between(now.toLocalDate().atStartOfDay(), now).getSeconds() / 3600.0));
        data.addProperty("newTime", now.format(TIME));
        return Reply.data(data);
    }

    /**
     * Weight, amount (万) and number of the sales; the largest weight and amount of one hour (hourly) or one day;
     * the mean minutes between two sales of the same day.
     */
    private static JsonObject figures(List<JsonObject> sales, boolean hourly) {
        BigDecimal weight = BigDecimal.ZERO;
        BigDecimal amount = BigDecimal.ZERO;
        BigDecimal maxWeight = BigDecimal.ZERO;
        BigDecimal maxAmount = BigDecimal.ZERO;
        for (BigDecimal[] slot : slots(sales, hourly).values()) {
            weight = weight.add(slot[0]);
            amount = amount.add(slot[1]);
            maxWeight = maxWeight.max(slot[0]);
            maxAmount = maxAmount.max(slot[1]);
        }
        long minutes = 0;
        int gaps = 0;
        for (int i = 1; i < sales.size(); i++) {
            String before = Db.str(sales.get(i - 1), "time");
            String time = Db.str(sales.get(i), "time");
            if (before.regionMatches(0, time, 0, 10)) {
                minutes += Duration.between(LocalDateTime.parse(before, TIME), LocalDateTime.parse(time, TIME)).toMinutes();
                gaps++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("grossSales", text(weight));
        data.addProperty("saleroom", wan(amount));
        data.addProperty("numberOfTimes", String.valueOf(sales.size()));
        data.addProperty("salesVolume", text(maxWeight));
        data.addProperty("salesAmount", wan(maxAmount));
        data.addProperty("averageTime", String.valueOf(gaps == 0 ? 0 : minutes / gaps));
        return data;
    }

    /** Weight and amount (元) per hour "HH:00" or per day "MM-dd", with whole-percent shares. */
    private static JsonArray timeBars(List<JsonObject> sales, boolean hourly) {
        return bars(slots(sales, hourly), "times", true, key -> key.substring(hourly ? 11 : 5));
    }

    /** Weight and amount (元) per stone, most weight first, with shares as fractions. */
    private static JsonArray stoneBars(List<JsonObject> sales) {
        Map<String, BigDecimal[]> stones = new TreeMap<>();
        for (JsonObject sale : sales) {
            add(stones, Db.str(sale, "stone"), sale);
        }
        List<Map.Entry<String, BigDecimal[]>> sorted = new ArrayList<>(stones.entrySet());
        sorted.sort((a, b) -> b.getValue()[0].compareTo(a.getValue()[0]));
        Map<String, BigDecimal[]> byWeight = new LinkedHashMap<>();
        sorted.forEach(e -> byWeight.put(e.getKey(), e.getValue()));
        return bars(byWeight, "stone", false, key -> key);
    }

    private static JsonArray bars(Map<String, BigDecimal[]> groups, String nameKey, boolean percent,
            UnaryOperator<String> name) {
        BigDecimal weight = BigDecimal.ZERO;
        BigDecimal amount = BigDecimal.ZERO;
        for (BigDecimal[] g : groups.values()) {
            weight = weight.add(g[0]);
            amount = amount.add(g[1]);
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, BigDecimal[]> g : groups.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty(nameKey, name.apply(g.getKey()));
            row.addProperty("weight", text(g.getValue()[0]));
            row.addProperty("pay", text(g.getValue()[1]));
            row.addProperty("weight_ratio", share(g.getValue()[0], weight, percent));
            row.addProperty("pay_ratio", share(g.getValue()[1], amount, percent));
            list.add(row);
        }
        return list;
    }

    /** Weight and amount per hour ("yyyy-MM-dd HH:00") or per day ("yyyy-MM-dd"), in time order. */
    private static Map<String, BigDecimal[]> slots(List<JsonObject> sales, boolean hourly) {
        Map<String, BigDecimal[]> slots = new TreeMap<>();
        for (JsonObject sale : sales) {
            String time = Db.str(sale, "time");
            add(slots, hourly ? time.substring(0, 13) + ":00" : time.substring(0, 10), sale);
        }
        return slots;
    }

    private static void add(Map<String, BigDecimal[]> groups, String key, JsonObject sale) {
        BigDecimal[] g = groups.computeIfAbsent(key, k -> new BigDecimal[] {BigDecimal.ZERO, BigDecimal.ZERO});
        g[0] = g[0].add(number(sale, "weight"));
        g[1] = g[1].add(number(sale, "amount"));
    }

    /** Amount spent (sales) and deposited in the window, in 万; an open window also answers the span of the records. */
    private static Reply revenue(Request req) {
        String[] window = window(req);
        List<JsonObject> sales = sales(req, window);
        List<JsonObject> deposits = rows(req, "deposits", window);
        JsonObject data = new JsonObject();
        data.addProperty("pay", wan(sum(sales, "amount")));
        data.addProperty("deposit", wan(sum(deposits, "amount")));
        if (req.param("searchTime").isEmpty() && req.param("endTime").isEmpty() && !sales.isEmpty()) {
            String first = Db.str(sales.get(0), "time");
            String last = Db.str(sales.get(sales.size() - 1), "time");
            for (JsonObject deposit : deposits) {
                first = min(first, Db.str(deposit, "time"));
                last = max(last, Db.str(deposit, "time"));
            }
            data.addProperty("searchTime", first.substring(0, 10));
            data.addProperty("endTime", last.substring(0, 10));
        }
        return Reply.data(data);
    }

    /** Customers by amount spent in the window, most first, one page of them. */
    private static Reply ranking(Request req) {
        Map<String, BigDecimal> spent = new TreeMap<>();
        for (JsonObject sale : sales(req, window(req))) {
            spent.merge(Db.str(sale, "client"), number(sale, "amount"), BigDecimal::add);
        }
        List<Map.Entry<String, BigDecimal>> ranked = new ArrayList<>(spent.entrySet());
        ranked.sort((a, b) -> b.getValue().compareTo(a.getValue()));
        int rank = 0;
        JsonArray all = new JsonArray();
        for (Map.Entry<String, BigDecimal> e : ranked) {
            JsonObject row = new JsonObject();
            row.addProperty("ranking", ++rank);
            row.addProperty("customer", e.getKey());
            row.addProperty("pay", wan(e.getValue()));
            all.add(row);
        }
        return Reply.list(page(req, all));
    }

    /** All sales of a stone (the name containing the text), newest first, one page. */
    private static Reply search(Request req) {
        String stone = req.param("stone").trim();
        if (stone.isEmpty()) {
            throw Failure.bad("请输入石料名称");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject sale : sales(req, window(req))) {
            if (Db.str(sale, "stone").contains(stone)) {
                found.add(sale);
            }
        }
        return records(req, found);
    }

    /** Sales records newest first, one page of them. */
    private static Reply records(Request req, List<JsonObject> sales) {
        JsonArray all = new JsonArray();
        for (int i = sales.size() - 1; i >= 0; i--) {
            JsonObject sale = sales.get(i);
            JsonObject row = new JsonObject();
            row.addProperty("stone", Db.str(sale, "stone"));
            row.addProperty("date", Db.str(sale, "time"));
            row.addProperty("weight", Db.str(sale, "weight"));
            row.addProperty("car_number", Db.str(sale, "car_number"));
            row.addProperty("customer", Db.str(sale, "client"));
            all.add(row);
        }
        return Reply.list(page(req, all));
    }

    // ---- shared with PriceRoutes ----

    /**
     * One page of rows. These screens send the page number (from 1) as pageSize and the rows per page as
     * pageNumber.
     */
    static JsonArray page(Request req, JsonArray all) {
        int page = integer(req.param("pageSize"), 1);
        int size = integer(req.param("pageNumber"), 10);
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < all.size() && i < page * size; i++) {
            rows.add(all.get(i));
        }
        return rows;
    }

    private static int integer(String value, int absent) {
        try {
            return value.isEmpty() ? absent : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw Failure.bad("分页参数错误");
        }
    }

    /**
     * [from, to] of searchTime and endTime: a day "yyyy-MM-dd" counts whole, a time "yyyy-MM-dd HH:mm:ss" as
     * it is, and an empty one leaves that side open.
     */
    static String[] window(Request req) {
        return new String[] {bound(req.param("searchTime"), " 00:00:00", ""),
            bound(req.param("endTime"), " 23:59:59", "9999")};
    }

    private static String bound(String value, String dayTime, String open) {
        if (value.isEmpty()) {
            return open;
        }
        String time = value.length() == 10 ? value + dayTime : value;
        try {
            LocalDateTime.parse(time, TIME);
        } catch (DateTimeParseException e) {
            throw Failure.bad("时间格式错误");
        }
        return time;
    }

    private static String[] today() {
        String day = LocalDate.now().toString();
        return new String[] {day + " 00:00:00", day + " 23:59:59"};
    }

    private static List<JsonObject> sales(Request req, String[] window) {
        return rows(req, "sales", window);
    }

    /** The factory's rows of a table whose time lies in the window, oldest first. */
    static List<JsonObject> rows(Request req, String table, String[] window) {
        String factory = req.factory();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : req.db().table(table)) {
            String time = Db.str(row, "time");
            if (Db.str(row, "factory").equals(factory) && time.compareTo(window[0]) >= 0 && time.compareTo(window[1]) <= 0) {
                rows.add(row);
            }
        }
        rows.sort((a, b) -> Db.str(a, "time").compareTo(Db.str(b, "time")));
        return rows;
    }

    static BigDecimal number(JsonObject row, String field) {
        String value = Db.str(row, field);
        return value.isEmpty() ? BigDecimal.ZERO : new BigDecimal(value);
    }

    private static BigDecimal sum(List<JsonObject> rows, String field) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject row : rows) {
            sum = sum.add(number(row, field));
        }
        return sum;
    }

    /** Share of part in whole: whole percent ("45") or a fraction ("0.4512"); "0" when whole is zero. */
    private static String share(BigDecimal part, BigDecimal whole, boolean percent) {
        if (whole.signum() == 0) {
            return "0";
        }
        return percent ? part.multiply(BigDecimal.valueOf(100)).divide(whole, 0, RoundingMode.HALF_UP).toPlainString()
                : part.divide(whole, 4, RoundingMode.HALF_UP).toPlainString();
    }

    /** An amount in 元 as 万 with at most two decimals. */
    private static String wan(BigDecimal amount) {
        return text(amount.divide(TEN_THOUSAND, 2, RoundingMode.HALF_UP));
    }

    /** A figure as plain text without trailing zeros ("6900", "58.5"). */
    static String text(BigDecimal value) {
        return value.signum() == 0 ? "0" : value.stripTrailingZeros().toPlainString();
    }

    private static String min(String a, String b) {
        return a.compareTo(b) <= 0 ? a : b;
    }

    private static String max(String a, String b) {
        return a.compareTo(b) >= 0 ? a : b;
    }
}
