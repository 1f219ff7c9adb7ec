// Stand-in backend: account and factory endpoints (login, register, password, switching and binding factories).
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;

/** Routes of the account/factory area. */
final class AccountRoutes {
    private AccountRoutes() {
    }

    static void register(Map<String, Route> routes) {
        routes.put("/userlogin/userLogin", AccountRoutes::login);
        routes.put("/userregis/Registered", AccountRoutes::registerUser);
        routes.put("/changeps/updatePassword", AccountRoutes::updatePassword);
        routes.put("/switchfactory/getIdFactorys", AccountRoutes::factoryById);
        routes.put("/switchfactory/getFactorys", AccountRoutes::factories);
        routes.put("/switchfactory/saveId", AccountRoutes::saveFactory);
        routes.put("/newfactory/factory", AccountRoutes::bindFactory);
    }

    private static Reply login(Request req) {
        String code = req.param("userCode");
        JsonObject user = null;
        for (JsonObject row : req.db().table("users")) {
            if (Db.str(row, "username").equals(code) || Db.str(row, "phone").equals(code)) {
                user = row;
                break;
            }
        }
        if (user == null || !Db.str(user, "password").equals(req.param("psd"))) {
            throw Failure.bad("用户名或密码错误");
        }
        JsonObject data = new JsonObject();
        data.addProperty("token", req.db().newToken(Db.str(user, "id")));
        for (String key : new String[] {"username", "phone", "icon", "factory"}) {
            data.addProperty(key, Db.str(user, key));
        }
        return new Reply(data, "登录成功");
    }

    private static Reply registerUser(Request req) {
        String username = req.param("username");
        String phone = req.param("pnumber");
        String password = req.param("password");
        if (username.isEmpty() || phone.isEmpty() || password.isEmpty()) {
            throw Failure.bad("请填写完整信息");
        }
        Db db = req.db();
        if (db.find("users", "username", username) != null || db.find("users", "phone", phone) != null) {
            throw Failure.bad("该用户已存在");
        }
        String factory = db.setting("default_factory");
        JsonObject user = new JsonObject();
        user.addProperty("id", db.nextId("users"));
        user.addProperty("username", username);
        user.addProperty("phone", phone);
        user.addProperty("password", password);
        user.addProperty("icon", "");
        JsonArray factories = new JsonArray();
        factories.add(factory);
        user.add("factories", factories);
        user.addProperty("factory", factory);
        db.table("users").add(user);
        return Reply.info("注册成功");
    }

    private static Reply updatePassword(Request req) {
        JsonObject user = req.user();
        if (!Db.str(user, "password").equals(req.param("oldpasswd"))) {
            throw Failure.bad("原密码错误");
        }
        if (!req.param("newpasswd").equals(req.param("conpasswd"))) {
            throw Failure.bad("两次密码不一致");
        }
        user.addProperty("password", req.param("newpasswd"));
        req.db().dropTokens(Db.str(user, "id"));
        return Reply.info("修改成功");
    }

    private static Reply factoryById(Request req) {
        JsonArray list = new JsonArray();
        list.add(factoryJson(visibleFactory(req, req.param("id"))));
        return Reply.list(list);
    }

    private static Reply factories(Request req) {
        JsonArray list = new JsonArray();
        for (JsonElement id : req.user().getAsJsonArray("factories")) {
            JsonObject factory = req.db().find("factories", "id", id.getAsString());
            if (factory != null) {
                list.add(factoryJson(factory));
            }
        }
        return Reply.list(list);
    }

    private static Reply saveFactory(Request req) {
        JsonObject factory = visibleFactory(req, req.param("factory"));
        req.user().addProperty("factory", Db.str(factory, "id"));
        return Reply.info("切换成功");
    }

    private static Reply bindFactory(Request req) {
        JsonObject user = req.user();
        JsonObject factory = req.db().find("factories", "random_code", req.param("random_code"));
        if (factory == null) {
            throw Failure.bad("厂区编码不存在");
        }
        String id = Db.str(factory, "id");
        if (hasFactory(user, id)) {
            throw Failure.bad("该厂区已绑定");
        }
        user.getAsJsonArray("factories").add(id);
        return Reply.info("绑定成功");
    }

    /** The factory row with that id if the logged-in user may see it, else a 400 failure. */
    private static JsonObject visibleFactory(Request req, String id) {
        JsonObject user = req.user();
        JsonObject factory = req.db().find("factories", "id", id);
        if (factory == null || !hasFactory(user, id)) {
            throw Failure.bad("厂区不存在");
        }
        return factory;
    }

    private static boolean hasFactory(JsonObject user, String id) {
        for (JsonElement f : user.getAsJsonArray("factories")) {
            if (f.getAsString().equals(id)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject factoryJson(JsonObject factory) {
        JsonObject out = new JsonObject();
        for (String key : new String[] {"id", "name", "address", "factory_img"}) {
            out.addProperty(key, Db.str(factory, key));
        }
        return out;
    }
}
