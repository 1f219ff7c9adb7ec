// Stand-in backend: one incoming request as routes see it: form/query params, the logged-in user, the tables.
package stub.server;

import com.google.gson.JsonObject;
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

    public Db db() {
        return db;
    }

    /** This server's own base url, e.g. "http://127.0.0.1:8080". */
    public String serverUrl() {
        return serverUrl;
    }
}
