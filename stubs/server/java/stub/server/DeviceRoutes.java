// Stand-in backend: device report endpoints (types, devices and their running state, run records and events,
// energy per device, sensors, upkeep records).
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Routes of the device area, all for the user's current factory, computed from the tables: device_types,
 * devices (type, name, current in A, running status, status variable, rated power kw), device_runs (start, end;
 * an open run has no end), device_events, meter_readings (kWh per device and hour, metered at start from the
 * runs and rated power), sensors (with their data sources) and upkeeps.
 */
final class DeviceRoutes {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private DeviceRoutes() {
    }

    static void register(Map<String, Route> routes, Db db) {
        meter(db, LocalDateTime.now().withNano(0));
        routes.put("/device/devList", req -> Reply.list(types(req)));
        routes.put("/devices/DeviceTypeList", req -> Reply.list(types(req)));
        routes.put("/device/devRuning", DeviceRoutes::running);
        routes.put("/devices/getDeviceById", DeviceRoutes::devicesOfType);
        routes.put("/devices/getevent", DeviceRoutes::events);
        routes.put("/elecEnergy/deviceEnergy", DeviceRoutes::energy);
        routes.put("/transducer/findTransducerlist", DeviceRoutes::sensors);
        routes.put("/maintain/getMaintainById", DeviceRoutes::upkeeps);
        routes.put("/maintain/findbyfactory", DeviceRoutes::upkeepTrend);
        routes.put("/maintain/add", DeviceRoutes::addUpkeep);
    }

    /** One meter_readings row per device and hour it ran (up to now): its rated kw times the share of the hour run. */
    private static void meter(Db db, LocalDateTime now) {
        for (JsonObject run : db.table("device_runs")) {
            JsonObject device = db.find("devices", "id", Db.str(run, "device"));
            double kw = Double.parseDouble(Db.str(device, "kw"));
            LocalDateTime start = parse(Db.str(run, "start"));
            LocalDateTime end = runEnd(run, now);
            if (!end.isAfter(start)) {
                continue;
            }
            for (LocalDateTime hour = start.truncatedTo(ChronoUnit.HOURS); hour.isBefore(end); hour = hour.plusHours(1)) {
                long seconds = Duration.between(max(hour, start), min(hour.plusHours(1), end)).getSeconds();
                JsonObject row = new JsonObject();
                row.addProperty("device", Db.str(device, "id"));
                row.addProperty("time", hour.format(TIME));
                row.addProperty("kwh", Math.round(kw * seconds / 360.0) / 10.0);
                db.table("meter_readings").add(row);
            }
        }
    }

    private static JsonArray types(Request req) {
        JsonArray list = new JsonArray();
        for (JsonObject type : req.factoryRows("device_types")) {
            JsonObject item = new JsonObject();
            item.addProperty("id", Db.str(type, "id"));
            item.addProperty("type_name", Db.str(type, "type_name"));
            list.add(item);
        }
        return list;
    }

    /** The devices of a type with their current and whether they run now. */
    private static Reply running(Request req) {
        JsonArray list = new JsonArray();
        for (JsonObject device : ofType(req, req.param("id"))) {
            JsonObject item = new JsonObject();
            item.addProperty("id", Db.str(device, "id"));
            item.addProperty("device", Db.str(device, "name"));
            item.addProperty("current", Db.str(device, "current"));
            item.addProperty("status", Db.str(device, "status").equals("1"));
            item.addProperty("variable", Db.str(device, "variable"));
            list.add(item);
        }
        return Reply.list(list);
    }

    private static Reply devicesOfType(Request req) {
        JsonArray list = new JsonArray();
        for (JsonObject device : ofType(req, req.param("id"))) {
            JsonObject item = new JsonObject();
            item.addProperty("id", Db.str(device, "id"));
            item.addProperty("device", Db.str(device, "name"));
            list.add(item);
        }
        return Reply.list(list);
    }

    /** Hours run (time) and stopped (times) in the window up to now, and the number of its events (count). */
    private static Reply events(Request req) {
        JsonObject device = device(req, req.param("id"));
        LocalDateTime now = LocalDateTime.now().withNano(0);
        LocalDateTime start = parse(time(req, "times"));
        LocalDateTime end = min(parse(time(req, "timef")), now);
        long run = 0;
        for (JsonObject r : rowsOf(req, "device_runs", device)) {
            LocalDateTime from = max(parse(Db.str(r, "start")), start);
            LocalDateTime to = min(runEnd(r, now), end);
            run += Math.max(0, Duration.between(from, to).getSeconds());
        }
        long span = Math.max(0, Duration.between(start, end).getSeconds());
        int count = 0;
        for (JsonObject e : rowsOf(req, "device_events", device)) {
            String t = Db.str(e, "time");
            count += t.compareTo(start.format(TIME)) >= 0 && t.compareTo(end.format(TIME)) <= 0 ? 1 : 0;
        }
        JsonObject data = new JsonObject();
        data.addProperty("time", hours(run));
        data.addProperty("times", hours(span - run));
        data.addProperty("count", String.valueOf(count));
        return Reply.data(data);
    }

    /** kWh metered per device of the factory in [startTime, endTime], most first. */
    private static Reply energy(Request req) {
        String start = time(req, "startTime");
        String end = time(req, "endTime");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject device : req.factoryRows("devices")) {
            double kwh = 0;
            for (JsonObject m : rowsOf(req, "meter_readings", device)) {
                String t = Db.str(m, "time");
                kwh += t.compareTo(start) >= 0 && t.compareTo(end) <= 0 ? m.get("kwh").getAsDouble() : 0;
            }
            JsonObject item = new JsonObject();
            item.addProperty("device_name", Db.str(device, "name"));
            item.addProperty("value", String.format(Locale.ROOT, "%.1f", kwh));
            items.add(item);
        }
        items.sort((a, b) -> Double.compare(Double.parseDouble(Db.str(b, "value")), Double.parseDouble(Db.str(a, "value"))));
        JsonArray list = new JsonArray();
        items.forEach(list::add);
        return Reply.list(list);
    }

    private static Reply sensors(Request req) {
        JsonArray list = new JsonArray();
        for (JsonObject sensor : req.factoryRows("sensors")) {
            JsonObject item = new JsonObject();
            item.addProperty("name", Db.str(sensor, "name"));
            item.addProperty("phone", Db.str(sensor, "phone"));
            item.add("info", sensor.get("info").deepCopy());
            list.add(item);
        }
        return Reply.list(list);
    }

    /** The factory's upkeep records of a type (id) and device (deviceid), each only when given; latest first. */
    private static List<JsonObject> upkeepRows(Request req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : req.factoryRows("upkeeps")) {
            if ((req.param("id").isEmpty() || Db.str(row, "device_type_id").equals(req.param("id")))
                    && (req.param("deviceid").isEmpty() || Db.str(row, "deviceid").equals(req.param("deviceid")))) {
                rows.add(row);
            }
        }
        rows.sort((a, b) -> Db.str(b, "ending_time").compareTo(Db.str(a, "ending_time")));
        return rows;
    }

    private static Reply upkeeps(Request req) {
        JsonArray list = new JsonArray();
        for (JsonObject row : upkeepRows(req)) {
            JsonObject item = new JsonObject();
            for (String key : new String[] {"device", "ending_time", "person"}) {
                item.addProperty(key, Db.str(row, key));
            }
            list.add(item);
        }
        return Reply.list(list);
    }

    /** Upkeeps per month over the last six months, this month last. */
    private static Reply upkeepTrend(Request req) {
        List<JsonObject> rows = upkeepRows(req);
        JsonArray list = new JsonArray();
        for (YearMonth month = YearMonth.now().minusMonths(5); !month.isAfter(YearMonth.now()); month = month.plusMonths(1)) {
            int count = 0;
            for (JsonObject row : rows) {
                count += Db.str(row, "ending_time").startsWith(month.toString()) ? 1 : 0;
            }
            JsonObject item = new JsonObject();
            item.addProperty("month", month.toString());
            item.addProperty("count", count);
            list.add(item);
        }
        return Reply.list(list);
    }

    /** Records an upkeep: a device (or "全部" of a type) of the factory, its time and who did it. */
    private static Reply addUpkeep(Request req) {
        if (req.param("device").isEmpty() || req.param("device_type_id").isEmpty()) {
            throw Failure.bad("请选择设备");
        }
        String endingTime = req.param("ending_time").isEmpty() ? "" : time(req, "ending_time");
        if (endingTime.isEmpty()) {
            throw Failure.bad("请选择保养时间");
        }
        if (req.param("person").isEmpty()) {
            throw Failure.bad("请填写保养人");
        }
        if (!req.param("deviceid").isEmpty()) {
            device(req, req.param("deviceid"));
        }
        JsonObject row = new JsonObject();
        row.addProperty("id", req.db().nextId("upkeeps"));
        row.addProperty("factory", req.factory());
        row.addProperty("device_type_id", req.param("device_type_id"));
        row.addProperty("deviceid", req.param("deviceid"));
        row.addProperty("device", req.param("device"));
        row.addProperty("person", req.param("person"));
        row.addProperty("ending_time", endingTime);
        req.db().table("upkeeps").add(row);
        return Reply.info("添加成功");
    }

    // ---- helpers ----



    private static List<JsonObject> ofType(Request req, String typeId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject device : req.factoryRows("devices")) {
            if (Db.str(device, "type").equals(typeId)) {
                rows.add(device);
            }
        }
        return rows;
    }

    /** A device of the user's factory, or a 400 answer. */
    private static JsonObject device(Request req, String id) {
        for (JsonObject device : req.factoryRows("devices")) {
            if (Db.str(device, "id").equals(id)) {
                return device;
            }
        }
        throw Failure.bad("设备不存在");
    }

    /** The rows of a per-device table belonging to the device. */
    private static List<JsonObject> rowsOf(Request req, String table, JsonObject device) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : req.db().table(table)) {
            if (Db.str(row, "device").equals(Db.str(device, "id"))) {
                rows.add(row);
            }
        }
        return rows;
    }

    private static LocalDateTime runEnd(JsonObject run, LocalDateTime now) {
        return Db.str(run, "end").isEmpty() ? now : min(parse(Db.str(run, "end")), now);
    }

    /** A required "yyyy-MM-dd HH:mm:ss" parameter. */
    private static String time(Request req, String key) {
        try {
            return parse(req.param(key)).format(TIME);
        } catch (DateTimeParseException e) {
            throw Failure.bad("时间格式错误");
        }
    }

    private static LocalDateTime parse(String time) {
        return LocalDateTime.parse(time, TIME);
    }

    private static String hours(long seconds) {
        return String.format(Locale.ROOT, "%.1f", seconds / 3600.0);
    }

    private static LocalDateTime min(LocalDateTime a, LocalDateTime b) {
        return a.isBefore(b) ? a : b;
    }

    private static LocalDateTime max(LocalDateTime a, LocalDateTime b) {
        return a.isAfter(b) ? a : b;
    }
}
