// Stand-in backend: freight-car endpoints (the fleet map, car lists, rankings, positions and tracks, car video), answered from the tables seeded by /cars-data.json.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

/** Routes of the freight-car area; cars belong to the user's current factory. */
final class CarRoutes {
    private static final String TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String[] STATUS = {"行驶中", "驻停中", "离线中"};

    private CarRoutes() {
    }

    static void register(Map<String, Route> routes, Db db) {
        seed(db);
        routes.put("/vehicle/query", CarRoutes::cars);
        routes.put("/minearea/findInfoByToken", CarRoutes::areas);
        routes.put("/vehiclegps/vehicleCount", CarRoutes::totals);
        routes.put("/vehicle/queryByStatus", CarRoutes::carsByStatus);
        routes.put("/vehicle/rankingList", CarRoutes::ranking);
        routes.put("/vehiclegps/queryById", CarRoutes::position);
        routes.put("/vehicle/queryByCarNum", CarRoutes::detail);
        routes.put("/vehiclegps/queryHisGps", CarRoutes::track);
        routes.put("/vehiclevideo/getVideoInfo", CarRoutes::liveVideo);
        routes.put("/vehiclevideo/getVideoHis", CarRoutes::clips);
    }

    /** Adds the tables of /cars-data.json, each row's "ago" (minutes) turned into a "time" before now. */
    private static void seed(Db db) {
        try (InputStream in = CarRoutes.class.getResourceAsStream("/cars-data.json")) {
            JsonObject root = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            long now = System.currentTimeMillis();
            for (Map.Entry<String, JsonElement> e : root.entrySet()) {
                if (e.getValue().isJsonArray()) {
                    for (JsonElement row : e.getValue().getAsJsonArray()) {
                        JsonObject r = row.getAsJsonObject();
                        if (r.has("ago")) {
                            r.addProperty("time", format(new Date(now - r.get("ago").getAsLong() * 60000)));
                        }
                        db.table(e.getKey()).add(r);
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Reply cars(Request req) {
        JsonArray list = new JsonArray();
        for (JsonObject car : factoryCars(req)) {
            JsonObject out = carJson(car);
            JsonObject at = lastPoint(req.db(), Db.str(car, "v_car_number"));
            out.addProperty("g_coordinate_x", Db.str(at, "g_coordinate_x"));
            out.addProperty("g_coordinate_y", Db.str(at, "g_coordinate_y"));
            list.add(out);
        }
        return Reply.list(list);
    }

    private static Reply areas(Request req) {
        String factory = req.factory();
        JsonArray list = new JsonArray();
        for (JsonObject area : req.db().table("mine_areas")) {
            if (Db.str(area, "factory").equals(factory)) {
                JsonObject out = area.deepCopy();
                out.remove("factory");
                list.add(out);
            }
        }
        return Reply.list(list);
    }

    /** Counts by status, and the load carried since midnight. */
    private static Reply totals(Request req) {
        List<JsonObject> cars = factoryCars(req);
        int[] byStatus = new int[STATUS.length];
        for (JsonObject car : cars) {
            int status = status(car);
            if (status >= 0) {
                byStatus[status]++;
            }
        }
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        BigDecimal load = BigDecimal.ZERO;
        for (JsonObject trip : trips(req.db(), cars, format(midnight.getTime()), format(new Date()))) {
            load = load.add(trip.get("load").getAsBigDecimal());
        }
        JsonObject data = new JsonObject();
        data.addProperty("vehTotal", String.valueOf(cars.size()));
        data.addProperty("vehWorkLoadSum", load.stripTrailingZeros().toPlainString());
        data.addProperty("vehMoveSum", String.valueOf(byStatus[0]));
        data.addProperty("vehDownSum", String.valueOf(byStatus[1]));
        data.addProperty("vehOffLineSum", String.valueOf(byStatus[2]));
        return Reply.data(data);
    }

    /** type 0: every car; 1, 2, 3: cars whose d_status is 0, 1, 2. Paged from 1. */
    private static Reply carsByStatus(Request req) {
        int type = number(req, "type");
        int size = number(req, "pageSize");
        int page = number(req, "pageNumber");
        if (type < 0 || type > STATUS.length || size < 1 || page < 1) {
            throw Failure.bad("参数错误");
        }
        List<JsonObject> cars = new ArrayList<>();
        for (JsonObject car : factoryCars(req)) {
            if (type == 0 || status(car) == type - 1) {
                cars.add(car);
            }
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(cars.size(), page * size); i++) {
            list.add(carJson(cars.get(i)));
        }
        int pages = (cars.size() + size - 1) / size;
        JsonObject data = new JsonObject();
        data.addProperty("totalRow", cars.size());
        data.addProperty("pageSize", size);
        data.addProperty("pageNumber", page);
        data.addProperty("totalPage", pages);
        data.addProperty("firstPage", page == 1);
        data.addProperty("lastPage", page >= pages);
        data.add("list", list);
        return Reply.data(data);
    }

    /**
     * The factory's cars of vehType (全部: all) ranked by one measure of their trips started in
     * the date range: 0 run time, 1 fuel (L), 2 load (吨), 3 trips, 4 fees (元).
     */
    private static Reply ranking(Request req) {
        int type = number(req, "type");
        if (type < 0 || type > 4) {
            throw Failure.bad("参数错误");
        }
        Date start = parse(req.param("startTime"), "yyyy-MM-dd");
        Date end = parse(req.param("endTime"), "yyyy-MM-dd");
        if (start.after(end)) {
            throw Failure.bad("起始时间不能大于结束时间");
        }
        String from = new SimpleDateFormat("yyyy-MM-dd").format(start) + " 00:00:00";
        String to = new SimpleDateFormat("yyyy-MM-dd").format(end) + " 23:59:59";
        String vehType = req.param("vehType");
        List<JsonObject> ranked = new ArrayList<>();
        for (JsonObject car : factoryCars(req)) {
            if (!vehType.equals("全部") && !Db.str(car, "v_type").equals(vehType)) {
                continue;
            }
            BigDecimal value = BigDecimal.ZERO;
            for (JsonObject trip : trips(req.db(), Collections.singletonList(car), from, to)) {
                value = value.add(type == 3 ? BigDecimal.ONE
                        : trip.get(new String[]{"minutes", "fuel", "load", "", "fee"}[type]).getAsBigDecimal());
            }
            JsonObject row = new JsonObject();
            row.addProperty("car_number", Db.str(car, "v_car_number"));
            row.addProperty("value", value);
            row.addProperty("distance", type == 0 ? duration(value.intValue()) : value.stripTrailingZeros().toPlainString());
            ranked.add(row);
        }
        ranked.sort(Comparator.comparing((JsonObject r) -> r.get("value").getAsBigDecimal()).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject row : ranked) {
            row.remove("value");
            list.add(row);
        }
        return Reply.list(list);
    }

    private static Reply position(Request req) {
        JsonObject car = car(req);
        JsonArray list = new JsonArray();
        list.add(pointJson(car, lastPoint(req.db(), Db.str(car, "v_car_number"))));
        return Reply.list(list);
    }

    private static Reply detail(Request req) {
        JsonObject data = new JsonObject();
        data.add("info", carJson(car(req)));
        data.add("taskInfo", new JsonArray());
        return Reply.data(data);
    }

    /** The car's points from starTime to endTime (yyyy-MM-dd HH:mm:ss), oldest first. */
    private static Reply track(Request req) {
        JsonObject car = car(req);
        String from = format(parse(req.param("starTime"), TIME));
        String to = format(parse(req.param("endTime"), TIME));
        JsonArray list = new JsonArray();
        for (JsonObject point : points(req.db(), Db.str(car, "v_car_number"))) {
            String time = Db.str(point, "time");
            if (time.compareTo(from) >= 0 && time.compareTo(to) <= 0) {
                list.add(pointJson(car, point));
            }
        }
        return Reply.list(list);
    }

    private static Reply liveVideo(Request req) {
        JsonObject car = car(req);
        JsonObject camera = req.db().find("vehicle_cameras", "car", Db.str(car, "v_car_number"));
        if (camera == null) {
            throw Failure.bad("该车辆未安装摄像头");
        }
        JsonObject data = new JsonObject();
        data.addProperty("v_carnumber", Db.str(car, "v_car_number"));
        data.addProperty("v_liveUrl", req.serverUrl() + "/files/" + Db.str(camera, "live"));
        return Reply.data(data);
    }

    /** The car's recorded clips made up to endTime, newest first. */
    private static Reply clips(Request req) {
        JsonObject car = car(req);
        String plate = Db.str(car, "v_car_number");
        JsonObject camera = req.db().find("vehicle_cameras", "car", plate);
        if (camera == null) {
            throw Failure.bad("该车辆未安装摄像头");
        }
        String to = format(parse(req.param("endTime"), TIME));
        List<JsonObject> clips = new ArrayList<>();
        for (JsonObject clip : req.db().table("vehicle_clips")) {
            if (Db.str(clip, "car").equals(plate) && Db.str(clip, "time").compareTo(to) <= 0) {
                clips.add(clip);
            }
        }
        clips.sort(Comparator.comparing((JsonObject c) -> Db.str(c, "time")).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject clip : clips) {
            JsonObject out = new JsonObject();
            out.addProperty("createtime", Db.str(clip, "time"));
            out.addProperty("v_sn", Db.str(camera, "v_sn"));
            out.addProperty("v_cameraSn", Db.str(camera, "v_sn"));
            out.addProperty("v_carnumber", plate);
            out.addProperty("v_liveUrl", req.serverUrl() + "/files/" + Db.str(clip, "file"));
            list.add(out);
        }
        return Reply.list(list);
    }

    private static List<JsonObject> factoryCars(Request req) {
        String factory = req.factory();
        List<JsonObject> cars = new ArrayList<>();
        for (JsonObject car : req.db().table("vehicles")) {
            if (Db.str(car, "factory").equals(factory)) {
                cars.add(car);
            }
        }
        return cars;
    }

    /** The car named by v_car_number, if it belongs to the user's current factory. */
    private static JsonObject car(Request req) {
        JsonObject car = req.db().find("vehicles", "v_car_number", req.param("v_car_number"));
        if (car == null || !Db.str(car, "factory").equals(req.factory())) {
            throw Failure.bad("车辆不存在");
        }
        return car;
    }

    private static JsonObject carJson(JsonObject car) {
        JsonObject out = new JsonObject();
        for (String key : new String[]{"v_car_number", "v_type", "d_status", "v_driver_name", "gps_power", "distance"}) {
            out.addProperty(key, Db.str(car, key));
        }
        out.addProperty("vehRunTime", duration(car.get("run_minutes").getAsInt()));
        out.addProperty("vehDownTime", duration(car.get("down_minutes").getAsInt()));
        return out;
    }

    private static JsonObject pointJson(JsonObject car, JsonObject point) {
        JsonObject out = new JsonObject();
        out.addProperty("g_car_number", Db.str(car, "v_car_number"));
        out.addProperty("g_coordinate_x", Db.str(point, "g_coordinate_x"));
        out.addProperty("g_coordinate_y", Db.str(point, "g_coordinate_y"));
        out.addProperty("createtime", Db.str(point, "time"));
        int status = status(car);
        out.addProperty("state", status < 0 ? "无状态" : STATUS[status]);
        return out;
    }

    /** The car's GPS points, oldest first. */
    private static List<JsonObject> points(Db db, String plate) {
        List<JsonObject> points = new ArrayList<>();
        for (JsonObject point : db.table("vehicle_gps")) {
            if (Db.str(point, "car").equals(plate)) {
                points.add(point);
            }
        }
        points.sort(Comparator.comparing((JsonObject p) -> Db.str(p, "time")));
        return points;
    }

    private static JsonObject lastPoint(Db db, String plate) {
        List<JsonObject> points = points(db, plate);
        if (points.isEmpty()) {
            throw Failure.bad("暂无定位");
        }
        return points.get(points.size() - 1);
    }

    /** Trips of these cars started between from and to (both yyyy-MM-dd HH:mm:ss, inclusive). */
    private static List<JsonObject> trips(Db db, List<JsonObject> cars, String from, String to) {
        List<String> plates = new ArrayList<>();
        for (JsonObject car : cars) {
            plates.add(Db.str(car, "v_car_number"));
        }
        List<JsonObject> trips = new ArrayList<>();
        for (JsonObject trip : db.table("vehicle_trips")) {
            String time = Db.str(trip, "time");
            if (plates.contains(Db.str(trip, "car")) && time.compareTo(from) >= 0 && time.compareTo(to) <= 0) {
                trips.add(trip);
            }
        }
        return trips;
    }

    /** 0, 1, 2 for the status codes, -1 for none. */
    private static int status(JsonObject car) {
        String status = Db.str(car, "d_status");
        return status.isEmpty() ? -1 : Integer.parseInt(status);
    }

    /** "5小时20分", or "0" for none. */
    private static String duration(int minutes) {
        return minutes == 0 ? "0" : minutes / 60 + "小时" + minutes % 60 + "分";
    }

    private static int number(Request req, String name) {
        try {
            return Integer.parseInt(req.param(name));
        } catch (NumberFormatException e) {
            throw Failure.bad("参数错误");
        }
    }

    private static Date parse(String text, String pattern) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            format.setLenient(false);
            return format.parse(text);
        } catch (ParseException e) {
            throw Failure.bad("时间格式错误");
        }
    }

    private static String format(Date date) {
        return new SimpleDateFormat(TIME).format(date);
    }
}
