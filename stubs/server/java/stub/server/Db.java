// Stand-in backend: the in-memory tables (gson JsonObject rows per table name) loaded from /stub-data.json and the areas' data files, plus login tokens.
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Tables of rows; every JSON array in the data file is a table, every other top-level value a setting. */
public final class Db {
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, JsonElement> settings = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>(); // token -> user id

    /** Reads fresh tables from class-path resources; a table in several of them gets the rows of each. */
    static Db load(String... resources) throws IOException {
        Db db = new Db();
        for (String resource : resources) {
            try (InputStream in = Db.class.getResourceAsStream(resource)) {
                if (in == null) {
                    throw new IOException("class-path resource not found: " + resource);
                }
                JsonObject root = new JsonParser()
                        .parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : root.entrySet()) {
                    if (e.getValue().isJsonArray()) {
                        List<JsonObject> rows = db.table(e.getKey());
                        e.getValue().getAsJsonArray().forEach(row -> rows.add(withDates(row.getAsJsonObject())));
                    } else {
                        db.settings.put(e.getKey(), e.getValue());
                    }
                }
            }
        }
        return db;
    }

    private static final Pattern TODAY = Pattern.compile("today([+-]\\d+)?( .*)?");

    /**
     * Text values "today", "today-1", "today+2", optionally followed by " HH:mm:ss", become that
     * day's date ("2024-05-20 08:00:00"), so seeded records stay around the server's today.
     */
    private static JsonObject withDates(JsonObject row) {
        for (Map.Entry<String, JsonElement> e : row.entrySet()) {
            Matcher m = TODAY.matcher(e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : "");
            if (m.matches()) {
                LocalDate day = LocalDate.now().plusDays(m.group(1) == null ? 0 : Integer.parseInt(m.group(1)));
                e.setValue(new JsonPrimitive(day + (m.group(2) == null ? "" : m.group(2))));
            }
        }
        return row;
    }

    /** The rows of a table (created empty if the data file has none). */
    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The first row whose field {@code key} equals {@code value}, or null. */
    public JsonObject find(String table, String key, String value) {
        for (JsonObject row : table(table)) {
            if (str(row, key).equals(value)) {
                return row;
            }
        }
        return null;
    }

    /** One more than the largest numeric id in the table, as text. */
    public String nextId(String table) {
        long max = 0;
        for (JsonObject row : table(table)) {
            max = Math.max(max, Long.parseLong(str(row, "id")));
        }
        return String.valueOf(max + 1);
    }

    /** A top-level non-table value of the data file, as text. */
    public String setting(String name) {
        return settings.get(name).getAsString();
    }

    /** Binds a new random token to the user. */
    public String newToken(String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    /** The user bound to the token, or null. */
    public JsonObject userByToken(String token) {
        String userId = tokens.get(token);
        return userId == null ? null : find("users", "id", userId);
    }

    public void dropTokens(String userId) {
        tokens.values().removeIf(userId::equals);
    }

    /** A field of a row as text, "" when absent or null. */
    public static String str(JsonObject row, String key) {
        JsonElement v = row.get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }
}
