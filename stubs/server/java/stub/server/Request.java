// Stand-in backend: one incoming request as routes see it: form/query params, the logged-in user, the tables.
package stub.server;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The parameters of one request plus access to the server's tables. */
public final class Request {
    private final Map<String, String> params;
    private final String headerToken;
    private final Db db;
    private final String serverUrl;

    Request(Map<String, String> params, String headerToken, Db db, String serverUrl) {
        this.params = params;
        this.headerToken = headerToken;
        this.db = db;
        this.serverUrl = serverUrl;
    }

    /** A form or query field, "" when absent. */
    public String param(String name) {
        return params.getOrDefault(name, "");
    }

    /** The logged-in user's row (token from the form field, else the header), or a 401 failure. */
    public JsonObject user() {
        String token = param("token");
        if (token.isEmpty() && headerToken != null) {
            token = headerToken;
        }
        JsonObject user = db.userByToken(token);
        if (user == null) {
            throw new Failure(401, "请重新登录");
        }
        return user;
    }

    /** The logged-in user's current factory id. */
    public String factory() {
        return Db.str(user(), "factory");
    }

    /** The rows of a table that belong to the logged-in user's current factory. */
    public List<JsonObject> factoryRows(String table) {
        String factory = factory();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : db.table(table)) {
            if (Db.str(row, "factory").equals(factory)) {
                rows.add(row);
            }
        }
        return rows;
    }

    public Db db() {
        return db;
    }

    /** This server's own base url, e.g. "http://127.0.0.1:8080". */
    public String serverUrl() {
        return serverUrl;
    }
}
