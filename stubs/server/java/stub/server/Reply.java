// Stand-in backend: a successful answer (code 200) of a route: its data and its info message.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** What a route answers on success; StubServer wraps it as {"code":200,"info":..,"data":..}. */
public final class Reply {
    static final String DEFAULT_INFO = "请求成功";

    final JsonElement data;
    final String info;

    public Reply(JsonElement data, String info) {
        this.data = data;
        this.info = info;
    }

    /** Data with the default info. */
    public static Reply data(JsonElement data) {
        return new Reply(data, DEFAULT_INFO);
    }

    /** Data {"list":list} with the default info. */
    public static Reply list(JsonArray list) {
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data(data);
    }

    /** No data, just a message. */
    public static Reply info(String info) {
        return new Reply(null, info);
    }
}
