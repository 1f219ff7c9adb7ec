// Stand-in backend: app-level endpoints (feedback/opinions and the app update check).
package stub.server;

import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/** Routes of the app area: opinions and version updates. */
final class AppRoutes {
    private AppRoutes() {
    }

    static void register(Map<String, Route> routes) {
        routes.put("/opinion/add", AppRoutes::addOpinion);
        routes.put("/versionupdate/checkUpdate", AppRoutes::checkUpdate);
    }

    private static Reply addOpinion(Request req) {
        JsonObject user = req.user();
        if (req.param("idea").isEmpty()) {
            throw Failure.bad("请填写建议");
        }
        Db db = req.db();
        JsonObject row = new JsonObject();
        row.addProperty("id", db.nextId("opinions"));
        row.addProperty("user_id", Db.str(user, "id"));
        row.addProperty("idea", req.param("idea"));
        row.addProperty("phone", req.param("phone"));
        row.addProperty("qq_wexin", req.param("qq_wexin"));
        row.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        db.table("opinions").add(row);
        return Reply.info("提交成功");
    }

    private static Reply checkUpdate(Request req) {
        JsonObject newest = null;
        for (JsonObject row : req.db().table("versions")) {
            if (Db.str(row, "type").equals(req.param("type"))
                    && (newest == null || code(row) > code(newest))) {
                newest = row;
            }
        }
        if (newest == null) {
            throw Failure.bad("暂无版本信息");
        }
        String url = Db.str(newest, "url");
        JsonObject data = new JsonObject();
        data.addProperty("VersionsNumber", Db.str(newest, "versionName"));
        data.addProperty("HaveNewVersion",
                code(newest) > Integer.parseInt(req.param("buildVersion")) ? "1" : "0");
        data.addProperty("update_isforce", Db.str(newest, "force"));
        data.addProperty("VersionsUrl", url.startsWith("/") ? req.serverUrl() + url : url);
        data.addProperty("Content", Db.str(newest, "content"));
        return Reply.data(data);
    }

    private static int code(JsonObject version) {
        return Integer.parseInt(Db.str(version, "versionCode"));
    }
}
