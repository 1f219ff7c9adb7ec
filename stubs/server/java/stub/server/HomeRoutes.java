// Stand-in backend: home-screen endpoints (weather, plant status, latest messages, sales and production figures of a day).
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Routes of the home screen, all for the user's current factory. Figures are summed from the
 * "sales" records (time, stone, weight t, amount 元, client) and the hourly "production_hours" records
 * (time, weight t, power kW·h; the report routes seed them) of the asked day.
 */
final class HomeRoutes {
    private HomeRoutes() {
    }

    static void register(Map<String, Route> routes) {
        routes.put("/weather/queryWeather", HomeRoutes::weather);
        routes.put("/device/devStatus", HomeRoutes::status);
        routes.put("/meginfo/messageInfo", HomeRoutes::messages);
        routes.put("/sale/homeSales", HomeRoutes::homeSales);
        routes.put("/sale/salesCase", HomeRoutes::salesCase);
        routes.put("/sale/kindSales", HomeRoutes::kindSales);
        routes.put("/saledaily/timeWeightSaleroomDay", HomeRoutes::hourlySales);
        routes.put("/product/indexPro", HomeRoutes::indexPro);
        routes.put("/product/indexMach", HomeRoutes::indexMach);
    }

    private static Reply weather(Request req) {
        JsonObject row = req.db().find("weather", "factory", req.factory());
        if (row == null) {
            throw Failure.bad("暂无天气数据");
        }
        return Reply.data(copy(row, "temperature", "air_quality", "weather_situation", "picture"));
    }

    /** Running ("1") when any device of the factory runs; the person in charge is the first device's. */
    private static Reply status(Request req) {
        List<JsonObject> devices = req.factoryRows("devices");
        if (devices.isEmpty()) {
            throw Failure.bad("暂无设备");
        }
        JsonObject data = copy(devices.get(0), "principal", "principal_phone");
        data.addProperty("status", "0");
        for (JsonObject device : devices) {
            if (Db.str(device, "status").equals("1")) {
                data.addProperty("status", "1");
            }
        }
        return Reply.data(data);
    }

    /** The factory's messages, newest first. */
    private static Reply messages(Request req) {
        List<JsonObject> rows = req.factoryRows("messages");
        rows.sort((a, b) -> Db.str(b, "push_time").compareTo(Db.str(a, "push_time")));
        JsonArray list = new JsonArray();
        for (JsonObject row : rows) {
            JsonObject msg = new JsonObject();
            msg.addProperty("title", Db.str(row, "title"));
            msg.addProperty("time", Db.str(row, "push_time"));
            list.add(msg);
        }
        return Reply.list(list);
    }

    /** Sales amount of the day, the day before and the day before that. */
    private static Reply homeSales(Request req) {
        String day = day(req);
        JsonObject data = new JsonObject();
        data.addProperty("sameDayDate", text(sum(on(req.factoryRows("sales"), day, 0), "amount")));
        data.addProperty("yesterDayDate", text(sum(on(req.factoryRows("sales"), day, -1), "amount")));
        data.addProperty("theDayBeforeDate", text(sum(on(req.factoryRows("sales"), day, -2), "amount")));
        return Reply.data(data);
    }

    /** The day's sales amount, the stone sold most by weight and the client who paid most. */
    private static Reply salesCase(Request req) {
        List<JsonObject> sales = on(req.factoryRows("sales"), day(req), 0);
        JsonObject data = new JsonObject();
        data.addProperty("saleroom", text(sum(sales, "amount")));
        data.addProperty("maxKindName", top(group(sales, "stone", "weight")));
        data.addProperty("maxClientName", top(group(sales, "client", "amount")));
        return Reply.data(data);
    }

    /** Weight sold per stone on the day, largest first, with its whole-number share of the day's weight. */
    private static Reply kindSales(Request req) {
        List<JsonObject> sales = on(req.factoryRows("sales"), day(req), 0);
        BigDecimal total = sum(sales, "weight");
        List<Map.Entry<String, BigDecimal>> stones = new ArrayList<>(group(sales, "stone", "weight").entrySet());
        stones.sort((a, b) -> b.getValue().compareTo(a.getValue()));
        JsonArray list = new JsonArray();
        for (Map.Entry<String, BigDecimal> stone : stones) {
            JsonObject row = new JsonObject();
            row.addProperty("stone", stone.getKey());
            row.addProperty("weight", text(stone.getValue()));
            row.addProperty("weight_ratio", percent(stone.getValue(), total));
            list.add(row);
        }
        return Reply.list(list);
    }

    /** Per hour of the day: weight sold (weight) and sales amount (pay), 0 in an hour without a sale. */
    private static Reply hourlySales(Request req) {
        List<JsonObject> sales = on(req.factoryRows("sales"), day(req), 0);
        Map<String, BigDecimal> weight = group(sales, "hour", "weight");
        Map<String, BigDecimal> pay = group(sales, "hour", "amount");
        TreeMap<String, BigDecimal[]> hours = new TreeMap<>();
        for (int hour = 0; hour < 24; hour++) {
            hours.put(String.format(Locale.ROOT, "%02d:00", hour), zeros());
        }
        weight.forEach((hour, w) -> hours.get(hour)[0] = w);
        pay.forEach((hour, p) -> hours.get(hour)[1] = p);
        return Reply.list(bars(hours));
    }

    /** Production of the day, the day before and the day before that. */
    private static Reply indexPro(Request req) {
        String day = day(req);
        JsonObject data = new JsonObject();
        data.addProperty("today", text(sum(on(req.factoryRows("production_hours"), day, 0), "weight")));
        data.addProperty("yesterday", text(sum(on(req.factoryRows("production_hours"), day, -1), "weight")));
        data.addProperty("before", text(sum(on(req.factoryRows("production_hours"), day, -2), "weight")));
        return Reply.data(data);
    }

    /** Run time (one hour per hourly record), average output per hour, total and average power. */
    private static Reply indexMach(Request req) {
        List<JsonObject> hours = on(req.factoryRows("production_hours"), day(req), 0);
        BigDecimal run = BigDecimal.valueOf(hours.size());
        BigDecimal weight = sum(hours, "weight");
        BigDecimal power = sum(hours, "power");
        JsonObject data = new JsonObject();
        data.addProperty("runTime", text(run));
        data.addProperty("weight", text(weight));
        data.addProperty("avgWeight", text(average(weight, run)));
        data.addProperty("totalPower", text(power));
        data.addProperty("avgPower", text(average(power, run)));
        return Reply.data(data);
    }

    /**
     * Rows {times, weight, pay, percentageWeight, percentagePower}, each percentage of the largest value, and
     * weight_ratio, pay_ratio: whole-percent shares of the totals (the sales day report reads these).
     */
    private static JsonArray bars(TreeMap<String, BigDecimal[]> bars) {
        BigDecimal maxWeight = BigDecimal.ZERO;
        BigDecimal maxPay = BigDecimal.ZERO;
        BigDecimal[] total = zeros();
        for (BigDecimal[] bar : bars.values()) {
            maxWeight = maxWeight.max(bar[0]);
            maxPay = maxPay.max(bar[1]);
            total[0] = total[0].add(bar[0]);
            total[1] = total[1].add(bar[1]);
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, BigDecimal[]> bar : bars.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("times", bar.getKey());
            row.addProperty("weight", text(bar.getValue()[0]));
            row.addProperty("pay", text(bar.getValue()[1]));
            row.addProperty("percentageWeight", percent(bar.getValue()[0], maxWeight));
            row.addProperty("percentagePower", percent(bar.getValue()[1], maxPay));
            row.addProperty("weight_ratio", percent(bar.getValue()[0], total[0]));
            row.addProperty("pay_ratio", percent(bar.getValue()[1], total[1]));
            list.add(row);
        }
        return list;
    }



    /** The asked day (searchTime, yyyy-MM-dd). */
    private static String day(Request req) {
        String day = req.param("searchTime");
        if (day.length() < 10) {
            throw Failure.bad("请选择日期");
        }
        return day.substring(0, 10);
    }

    /** The records whose time falls on the day {@code offset} days from {@code day}. */
    private static List<JsonObject> on(List<JsonObject> rows, String day, int offset) {
        String date = LocalDate.parse(day).plusDays(offset).toString();
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject row : rows) {
            if (Db.str(row, "time").startsWith(date)) {
                result.add(row);
            }
        }
        return result;
    }

    private static BigDecimal sum(List<JsonObject> rows, String field) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject row : rows) {
            sum = sum.add(number(row, field));
        }
        return sum;
    }

    /** Sum of {@code field} per value of {@code key} ("hour" is the record time's hour, "HH:00"). */
    private static Map<String, BigDecimal> group(List<JsonObject> rows, String key, String field) {
        Map<String, BigDecimal> sums = new TreeMap<>();
        for (JsonObject row : rows) {
            String name = key.equals("hour") ? Db.str(row, "time").substring(11, 13) + ":00" : Db.str(row, key);
            sums.merge(name, number(row, field), BigDecimal::add);
        }
        return sums;
    }

    /** The name with the largest sum, "" when there is none. */
    private static String top(Map<String, BigDecimal> sums) {
        String top = "";
        BigDecimal max = null;
        for (Map.Entry<String, BigDecimal> e : sums.entrySet()) {
            if (max == null || e.getValue().compareTo(max) > 0) {
                top = e.getKey();
                max = e.getValue();
            }
        }
        return top;
    }

    private static BigDecimal number(JsonObject row, String field) {
        String value = Db.str(row, field);
        return value.isEmpty() ? BigDecimal.ZERO : new BigDecimal(value);
    }

    private static BigDecimal average(BigDecimal total, BigDecimal count) {
        return count.signum() == 0 ? BigDecimal.ZERO : total.divide(count, 2, RoundingMode.HALF_UP);
    }

    /** Whole-number percentage of part in whole, "0" when whole is zero. */
    private static String percent(BigDecimal part, BigDecimal whole) {
        if (whole.signum() == 0) {
            return "0";
        }
        return part.multiply(BigDecimal.valueOf(100)).divide(whole, 0, RoundingMode.HALF_UP).toPlainString();
    }

    /** A figure as plain text without trailing zeros ("6900", "58.5"). */
    private static String text(BigDecimal value) {
        return value.signum() == 0 ? "0" : value.stripTrailingZeros().toPlainString();
    }

    private static BigDecimal[] zeros() {
        return new BigDecimal[] {BigDecimal.ZERO, BigDecimal.ZERO};
    }

    private static JsonObject copy(JsonObject row, String... keys) {
        JsonObject data = new JsonObject();
        for (String key : keys) {
            data.addProperty(key, Db.str(row, key));
        }
        return data;
    }
}
