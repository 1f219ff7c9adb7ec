// Stand-in backend: the in-memory tables (gson JsonObject rows per table name) loaded from /stub-data.json, plus login tokens.
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** Tables of rows; every JSON array in the data file is a table, every other top-level value a setting. */
public final class Db {
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, JsonElement> settings = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>(); // token -> user id

    /** Reads fresh tables from a class-path resource. */
    static Db load(String resource) throws IOException {
        Db db = new Db();
        try (InputStream in = Db.class.getResourceAsStream(resource)) {
            if (in == null) {
                throw new IOException("class-path resource not found: " + resource);
            }
            JsonObject root = new JsonParser()
                    .parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : root.entrySet()) {
                if (e.getValue().isJsonArray()) {
                    List<JsonObject> rows = db.table(e.getKey());
                    e.getValue().getAsJsonArray().forEach(row -> rows.add(row.getAsJsonObject()));
                } else {
                    db.settings.put(e.getKey(), e.getValue());
                }
            }
        }
        return db;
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
