// Stand-in backend: production report endpoints (class summary, device stops and faults, production/power bars,
// week and month figures, quick date ranges) and the teams and team-claims they rest on.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Routes of the report area. Every answer is computed from the tables, for the user's current factory and the
 * asked window: production_hours (tons and kwh per hour), device_stops, device_faults, teams, team_claims
 * (a team's claimed shift) and date_choices, seeded from /report-data.json relative to the clock at start.
 */
final class ReportRoutes {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("MM-dd");
    private static final DateTimeFormatter HOUR = DateTimeFormatter.ofPattern("HH:00");

    private ReportRoutes() {
    }

    static void register(Map<String, Route> routes, Db db) {
        seed(db, LocalDateTime.now());
        routes.put("/product/proRealTime", ReportRoutes::classSummary);
        routes.put("/product/realTimeDate", req -> Reply.data(figures(req, time(req, "startTime"), time(req, "endTime"))));
        routes.put("/devices/eventtime", ReportRoutes::deviceTimes);
        routes.put("/product/deviceFault", ReportRoutes::faults);
        routes.put("/product/proAndPower", ReportRoutes::productAndPower);
        routes.put("/product/proWeekly", ReportRoutes::weekly);
        routes.put("/claimteam/findbytime", req -> perTeam(req, "times", "timef", true));
        routes.put("/product/productWeekPower", req -> perTeam(req, "startTime", "endTime", false));
        routes.put("/product/theBootTimeDay", req -> perDay(req, "searchTime", "endTime", true));
        routes.put("/product/productWeekDayPower", req -> perDay(req, "startTime", "endTime", false));
        routes.put("/dateselect/dateSelect", ReportRoutes::dateChoices);
        routes.put("/team/getALLTeams", ReportRoutes::teams);
        routes.put("/team/add", req -> saveTeam(req, null));
        routes.put("/team/update", req -> saveTeam(req, team(req, req.param("id"))));
        routes.put("/team/delete", ReportRoutes::deleteTeam);
        routes.put("/claimteam/add", req -> saveClaim(req, null));
        routes.put("/claimteam/update", ReportRoutes::updateClaim);
    }

    // ---- seed ----

    /** Loads /report-data.json into the tables, turning its relative times into times around {@code now}. */
    private static void seed(Db db, LocalDateTime now) {
        JsonObject root;
        try (InputStream in = ReportRoutes.class.getResourceAsStream("/report-data.json")) {
            root = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        LocalDateTime today = now.toLocalDate().atStartOfDay();
        LocalDateTime hour = now.truncatedTo(ChronoUnit.HOURS);
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            if (!e.getValue().isJsonArray()) {
                continue;
            }
            for (JsonElement element : e.getValue().getAsJsonArray()) {
                JsonObject row = element.getAsJsonObject();
                switch (e.getKey()) {
                    case "production_profiles":
                        hours(db, row, today, hour);
                        break;
                    case "device_stops":
                    case "device_faults":
                        int day = row.remove("day").getAsInt();
                        double at = row.remove("at").getAsDouble();
                        long span = day == 0 ? Duration.between(today, now).getSeconds() : 86400;
                        row.addProperty("time", today.plusDays(day).plusSeconds((long) (at * span)).format(TIME));
                        db.table(e.getKey()).add(row);
                        break;
                    case "team_claims":
                        row.addProperty("start_time", hour.plusHours(row.remove("from").getAsLong()).format(TIME));
                        row.addProperty("end_time", hour.plusHours(row.remove("to").getAsLong()).format(TIME));
                        db.table(e.getKey()).add(row);
                        break;
                    default:
                        db.table(e.getKey()).add(row);
                }
            }
        }
    }

    /** One production_hours row per hour from the profile's first day up to the current hour. */
    private static void hours(Db db, JsonObject profile, LocalDateTime today, LocalDateTime last) {
        JsonArray weights = profile.getAsJsonArray("weights");
        JsonArray powers = profile.getAsJsonArray("powers");
        JsonArray factors = profile.getAsJsonArray("day_factors");
        for (LocalDateTime t = today.minusDays(profile.get("days").getAsInt()); !t.isAfter(last); t = t.plusHours(1)) {
            double factor = factors.get((int) (t.toLocalDate().toEpochDay() % factors.size())).getAsDouble();
            JsonObject row = new JsonObject();
            row.addProperty("factory", Db.str(profile, "factory"));
            row.addProperty("time", t.format(TIME));
            row.addProperty("weight", Math.round(weights.get(t.getHour()).getAsDouble() * factor * 10) / 10.0);
            row.addProperty("power", Math.round(powers.get(t.getHour()).getAsDouble() * factor * 10) / 10.0);
            db.table("production_hours").add(row);
        }
    }

    // ---- production ----

    /** The claims of the window, latest first; figures for the latest claim's shift, else for the window. */
    private static Reply classSummary(Request req) {
        String start = time(req, "startTime");
        String end = time(req, "endTime");
        List<JsonObject> claims = claims(req, start, end);
        JsonObject data = claims.isEmpty() ? figures(req, start, end)
                : figures(req, Db.str(claims.get(0), "start_time"), Db.str(claims.get(0), "end_time"));
        data.addProperty("zt", claims.isEmpty() ? "0" : "1");
        JsonArray teams = new JsonArray();
        for (JsonObject claim : claims) {
            JsonObject team = new JsonObject();
            team.addProperty("id", Integer.parseInt(Db.str(claim, "id")));
            for (String key : new String[] {"team_id", "team", "director", "start_time", "end_time"}) {
                team.addProperty(key, Db.str(claim, key));
            }
            team.addProperty("number", claim.get("number").getAsInt());
            team.addProperty("attendance", claim.get("attendance").getAsInt());
            teams.add(team);
        }
        data.add("teams", teams);
        data.addProperty("startTime", start);
        data.addProperty("endTime", end);
        return Reply.data(data);
    }

    /** Output and power of the production hours in the window: totals, per running hour, best hour, share run. */
    private static JsonObject figures(Request req, String start, String end) {
        List<JsonObject> hours = rows(req, "production_hours", start, end);
        double weight = 0;
        double power = 0;
        double best = 0;
        int run = 0;
        for (JsonObject h : hours) {
            double w = h.get("weight").getAsDouble();
            weight += w;
            power += h.get("power").getAsDouble();
            best = Math.max(best, w);
            run += w > 0 ? 1 : 0;
        }
        JsonObject data = new JsonObject();
        data.addProperty("weight", num(weight));
        data.addProperty("avgWeight", num(run == 0 ? 0 : weight / run));
        data.addProperty("weightMax", num(best));
        data.addProperty("totalPower", num(power));
        data.addProperty("avgPower", num(run == 0 ? 0 : power / run));
        data.addProperty("useRatio", String.valueOf(hours.isEmpty() ? 0 : run * 100 / hours.size()));
        return data;
    }

    /** First running hour to the end of the last one (or now), run hours less stops, and the stops. */
    private static Reply deviceTimes(Request req) {
        String start = time(req, "times");
        String end = time(req, "timef");
        List<JsonObject> running = new ArrayList<>();
        for (JsonObject h : rows(req, "production_hours", start, end)) {
            if (h.get("weight").getAsDouble() > 0) {
                running.add(h);
            }
        }
        JsonArray info = new JsonArray();
        double stopped = 0;
        for (JsonObject stop : rows(req, "device_stops", start, end)) {
            JsonObject item = new JsonObject();
            item.addProperty("device", Db.str(stop, "device"));
            item.addProperty("dtimes", Db.str(stop, "time"));
            item.addProperty("hour", Db.str(stop, "hours"));
            info.add(item);
            stopped += Double.parseDouble(Db.str(stop, "hours"));
        }
        JsonObject data = new JsonObject();
        if (running.isEmpty()) {
            data.addProperty("times", "暂无数据");
            data.addProperty("timef", "暂无数据");
        } else {
            data.addProperty("times", Db.str(running.get(0), "time"));
            LocalDateTime off = parse(Db.str(running.get(running.size() - 1), "time")).plusHours(1);
            off = min(min(off, LocalDateTime.now().withNano(0)), parse(end));
            data.addProperty("timef", off.format(TIME));
        }
        data.addProperty("timer", num(Math.max(0, running.size() - stopped)));
        data.add("info", info);
        return Reply.data(data);
    }

    private static Reply faults(Request req) {
        JsonArray list = new JsonArray();
        for (JsonObject fault : rows(req, "device_faults", time(req, "searchTime"), time(req, "endTime"))) {
            JsonObject item = new JsonObject();
            item.addProperty("deviceName", Db.str(fault, "deviceName"));
            item.addProperty("time", Db.str(fault, "time"));
            item.addProperty("current", Db.str(fault, "current"));
            list.add(item);
        }
        return Reply.list(list);
    }

    /** Output and power per hour (windows up to a day) or per day, with each bar's share of the largest. */
    private static Reply productAndPower(Request req) {
        String start = time(req, "startTime");
        String end = time(req, "endTime");
        boolean hourly = !parse(end).isAfter(parse(start).plusDays(1));
        Map<String, double[]> groups = new LinkedHashMap<>();
        for (JsonObject h : rows(req, "production_hours", start, end)) {
            double[] sums = groups.computeIfAbsent(parse(Db.str(h, "time")).format(hourly ? HOUR : DAY),
                    k -> new double[2]);
            sums[0] += h.get("weight").getAsDouble();
            sums[1] += h.get("power").getAsDouble();
        }
        double maxWeight = 0;
        double maxPower = 0;
        for (double[] sums : groups.values()) {
            maxWeight = Math.max(maxWeight, sums[0]);
            maxPower = Math.max(maxPower, sums[1]);
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, double[]> g : groups.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("times", g.getKey());
            item.addProperty("weight", num(g.getValue()[0]));
            item.addProperty("pay", num(g.getValue()[1]));
            item.addProperty("percentageWeight", percent(g.getValue()[0], maxWeight));
            item.addProperty("percentagePower", percent(g.getValue()[1], maxPower));
            list.add(item);
        }
        return Reply.list(list);
    }

    /** Totals of a week or month: output and power per running hour and per day, run time, time without stops, faults. */
    private static Reply weekly(Request req) {
        String start = time(req, "startTime");
        String end = time(req, "endTime");
        double weight = 0;
        double power = 0;
        int run = 0;
        List<String> days = new ArrayList<>();
        for (JsonObject h : rows(req, "production_hours", start, end)) {
            double w = h.get("weight").getAsDouble();
            weight += w;
            power += h.get("power").getAsDouble();
            if (w > 0) {
                run++;
                String day = Db.str(h, "time").substring(0, 10);
                if (!days.contains(day)) {
                    days.add(day);
                }
            }
        }
        double stopped = 0;
        for (JsonObject stop : rows(req, "device_stops", start, end)) {
            stopped += Double.parseDouble(Db.str(stop, "hours"));
        }
        int dayCount = Math.max(1, days.size());
        JsonObject data = new JsonObject();
        data.addProperty("weight", num(weight));
        data.addProperty("avgHourWeight", num(run == 0 ? 0 : weight / run));
        data.addProperty("avgDayWeight", num(weight / dayCount));
        data.addProperty("totalPower", num(power));
        data.addProperty("avgPower", num(run == 0 ? 0 : power / run));
        data.addProperty("avgDayTime", num((double) run / dayCount));
        data.addProperty("runTime", num(run));
        data.addProperty("noFaultTime", num(Math.max(0, run - stopped)));
        data.addProperty("number", String.valueOf(rows(req, "device_faults", start, end).size()));
        return Reply.data(data);
    }

    /** Run hours (or kwh) of each team over its claimed shifts in the window, as bars named by the team. */
    private static Reply perTeam(Request req, String startKey, String endKey, boolean runHours) {
        String start = time(req, startKey);
        String end = time(req, endKey);
        Map<String, Double> sums = new LinkedHashMap<>();
        for (JsonObject claim : claims(req, start, end)) {
            String from = max(Db.str(claim, "start_time"), start);
            String to = min(Db.str(claim, "end_time"), end);
            double sum = 0;
            for (JsonObject h : rows(req, "production_hours", from, to)) {
                sum += runHours ? (h.get("weight").getAsDouble() > 0 ? 1 : 0) : h.get("power").getAsDouble();
            }
            sums.merge(Db.str(claim, "team"), sum, Double::sum);
        }
        return bars(sums, runHours ? "h" : "kwh", runHours ? "team" : "date");
    }

    /** Run hours (or kwh) of each day of the window, as bars named MM-dd. */
    private static Reply perDay(Request req, String startKey, String endKey, boolean runHours) {
        Map<String, Double> sums = new LinkedHashMap<>();
        for (JsonObject h : rows(req, "production_hours", time(req, startKey), time(req, endKey))) {
            double value = runHours ? (h.get("weight").getAsDouble() > 0 ? 1 : 0) : h.get("power").getAsDouble();
            sums.merge(parse(Db.str(h, "time")).format(DAY), value, Double::sum);
        }
        return bars(sums, runHours ? "h" : "kwh", "date");
    }

    private static Reply bars(Map<String, Double> sums, String unit, String nameKey) {
        double most = 0;
        for (double v : sums.values()) {
            most = Math.max(most, v);
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Double> e : sums.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty(nameKey, e.getKey());
            item.addProperty("percentagePower", percent(e.getValue(), most));
            item.addProperty("stone_price", num(e.getValue()) + unit);
            list.add(item);
        }
        return Reply.list(list);
    }

    /** The quick ranges of a screen: a day, week or month a number of units back; the current one ends now. */
    private static Reply dateChoices(Request req) {
        req.user();
        LocalDateTime now = LocalDateTime.now().withNano(0);
        LocalDate today = now.toLocalDate();
        JsonArray list = new JsonArray();
        for (JsonObject row : req.db().table("date_choices")) {
            if (!Db.str(row, "datetype").equals(req.param("datetype"))) {
                continue;
            }
            int offset = row.get("offset").getAsInt();
            LocalDate first;
            LocalDate next;
            switch (Db.str(row, "unit")) {
                case "week":
                    first = today.with(DayOfWeek.MONDAY).plusWeeks(offset);
                    next = first.plusWeeks(1);
                    break;
                case "month":
                    first = today.withDayOfMonth(1).plusMonths(offset);
                    next = first.plusMonths(1);
                    break;
                default:
                    first = today.plusDays(offset);
                    next = first.plusDays(1);
            }
            JsonObject item = new JsonObject();
            item.addProperty("date", Db.str(row, "date"));
            item.addProperty("startTime", first.atStartOfDay().format(TIME));
            item.addProperty("endTime", min(next.atStartOfDay().minusSeconds(1), now).format(TIME));
            list.add(item);
        }
        return Reply.list(list);
    }

    // ---- teams and claims ----

    private static Reply teams(Request req) {
        JsonArray list = new JsonArray();
        for (JsonObject row : req.factoryRows("teams")) {
            JsonObject team = new JsonObject();
            team.addProperty("id", Integer.parseInt(Db.str(row, "id")));
            team.addProperty("teamname", Db.str(row, "teamname"));
            team.addProperty("director", Db.str(row, "director"));
            team.addProperty("number", row.get("number").getAsInt());
            list.add(team);
        }
        return Reply.list(list);
    }

    /** Adds a team (row null) or changes it; the name must be given and unique in the factory. */
    private static Reply saveTeam(Request req, JsonObject row) {
        String name = req.param("teamname");
        String director = req.param("director");
        if (name.isEmpty() || director.isEmpty() || req.param("number").isEmpty()) {
            throw Failure.bad("请填写完整信息");
        }
        int number = integer(req.param("number"), "班组人数须为数字");
        for (JsonObject other : req.factoryRows("teams")) {
            if (other != row && Db.str(other, "teamname").equals(name)) {
                throw Failure.bad("班组名称已存在");
            }
        }
        boolean added = row == null;
        if (added) {
            row = new JsonObject();
            row.addProperty("id", req.db().nextId("teams"));
            row.addProperty("factory", req.factory());
            req.db().table("teams").add(row);
        }
        row.addProperty("teamname", name);
        row.addProperty("director", director);
        row.addProperty("number", number);
        return Reply.info(added ? "添加成功" : "修改成功");
    }

    private static Reply deleteTeam(Request req) {
        req.db().table("teams").remove(team(req, req.param("id")));
        return Reply.info("删除成功");
    }

    private static Reply updateClaim(Request req) {
        for (JsonObject claim : req.factoryRows("team_claims")) {
            if (Db.str(claim, "id").equals(req.param("id"))) {
                return saveClaim(req, claim);
            }
        }
        throw Failure.bad("班次不存在");
    }

    /** Records a team's shift (claim null) or changes one: a known team, start before end, attendance within the team. */
    private static Reply saveClaim(Request req, JsonObject claim) {
        JsonObject team = team(req, req.param("team_id"));
        String start = time(req, "start_time");
        String end = time(req, "end_time");
        if (start.compareTo(end) >= 0) {
            throw Failure.bad("起始时间不能大于结束时间");
        }
        int attendance = integer(req.param("Attendance"), "请填写出勤人数");
        if (attendance > team.get("number").getAsInt()) {
            throw Failure.bad("出勤人数不能大于班组人数");
        }
        boolean added = claim == null;
        if (added) {
            claim = new JsonObject();
            claim.addProperty("id", req.db().nextId("team_claims"));
            claim.addProperty("factory", req.factory());
            req.db().table("team_claims").add(claim);
        }
        claim.addProperty("team_id", Db.str(team, "id"));
        claim.addProperty("team", Db.str(team, "teamname"));
        claim.addProperty("director", Db.str(team, "director"));
        claim.addProperty("number", team.get("number").getAsInt());
        claim.addProperty("attendance", attendance);
        claim.addProperty("start_time", start);
        claim.addProperty("end_time", end);
        return Reply.info(added ? "认领成功" : "修改成功");
    }

    private static JsonObject team(Request req, String id) {
        for (JsonObject row : req.factoryRows("teams")) {
            if (Db.str(row, "id").equals(id)) {
                return row;
            }
        }
        throw Failure.bad("班组不存在");
    }

    /** The factory's claims overlapping the window, latest start first. */
    private static List<JsonObject> claims(Request req, String start, String end) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject claim : req.factoryRows("team_claims")) {
            if (Db.str(claim, "start_time").compareTo(end) < 0 && Db.str(claim, "end_time").compareTo(start) > 0) {
                list.add(claim);
            }
        }
        list.sort((a, b) -> Db.str(b, "start_time").compareTo(Db.str(a, "start_time")));
        return list;
    }

    // ---- helpers ----



    /** The factory's rows of a timed table whose time lies in [start, end], in time order. */
    private static List<JsonObject> rows(Request req, String table, String start, String end) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : req.factoryRows(table)) {
            String t = Db.str(row, "time");
            if (t.compareTo(start) >= 0 && t.compareTo(end) <= 0) {
                rows.add(row);
            }
        }
        rows.sort((a, b) -> Db.str(a, "time").compareTo(Db.str(b, "time")));
        return rows;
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

    private static int integer(String value, String message) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw Failure.bad(message);
        }
    }

    private static <T extends Comparable<? super T>> T min(T a, T b) {
        return a.compareTo(b) <= 0 ? a : b;
    }

    private static <T extends Comparable<? super T>> T max(T a, T b) {
        return a.compareTo(b) >= 0 ? a : b;
    }

    private static String num(double value) {
        return String.format(Locale.ROOT, "%.1f", value);
    }

    private static String percent(double value, double most) {
        return String.valueOf(most <= 0 ? 0 : Math.round(value * 100 / most));
    }
}
