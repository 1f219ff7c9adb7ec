// Stand-in backend: video monitoring endpoints (camera categories, the cameras of a category, the video account) of the user's current factory.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.Map;

/** Routes of the monitoring area. */
final class MonitorRoutes {
    private MonitorRoutes() {
    }

    static void register(Map<String, Route> routes) {
        routes.put("/monitoring/getcategory_idlist", MonitorRoutes::categories);
        routes.put("/monitoring/getMonitoringList", MonitorRoutes::cameras);
        routes.put("/monitoring/getToken", MonitorRoutes::token);
    }

    /** The current factory's categories: {list:[{id, cate_name}]}. */
    private static Reply categories(Request req) {
        JsonArray list = new JsonArray();
        for (JsonObject row : req.factoryRows("monitor_categories")) {
            JsonObject item = new JsonObject();
            item.addProperty("id", Db.str(row, "id"));
            item.addProperty("cate_name", Db.str(row, "cate_name"));
            list.add(item);
        }
        return Reply.list(list);
    }

    /** The cameras of category "id" of the current factory; a stored cover path gets this server's address. */
    private static Reply cameras(Request req) {
        JsonObject category = req.db().find("monitor_categories", "id", req.param("id"));
        if (category == null || !Db.str(category, "factory").equals(Db.str(req.user(), "factory"))) {
            throw Failure.bad("分类不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonObject row : req.db().table("cameras")) {
            if (Db.str(row, "category").equals(req.param("id"))) {
                JsonObject camera = new JsonObject();
                for (String key : new String[] {"title", "device_serial", "channel_no"}) {
                    camera.addProperty(key, Db.str(row, key));
                }
                String pic = Db.str(row, "pic_url");
                camera.addProperty("pic_url", pic.startsWith("/") ? req.serverUrl() + pic : pic);
                list.add(camera);
            }
        }
        return Reply.list(list);
    }

    /** The current factory's video account: {appKey, accessToken}. */
    private static Reply token(Request req) {
        JsonObject account = req.db().find("video_accounts", "factory", Db.str(req.user(), "factory"));
        if (account == null) {
            throw Failure.bad("未开通视频监控");
        }
        JsonObject data = new JsonObject();
        data.addProperty("appKey", Db.str(account, "appKey"));
        data.addProperty("accessToken", Db.str(account, "accessToken"));
        return Reply.data(data);
    }
}
