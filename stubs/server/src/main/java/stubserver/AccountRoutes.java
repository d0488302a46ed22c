/*
 * Stand-in for the app's backend (test code only): account and profile endpoints. Logins by
 * email/phone code, password or a third-party id create the user when new and issue a fresh
 * loginKey; verification codes are generated per request and read back through /dev/messages.
 */
package stubserver;

import static stubserver.J.eq;
import static stubserver.J.i;
import static stubserver.J.l;
import static stubserver.J.obj;
import static stubserver.J.s;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import stubserver.StubServer.ApiError;
import stubserver.StubServer.Req;

final class AccountRoutes {
    private final Store st;

    private AccountRoutes(Store st) {
        this.st = st;
    }

    static final String[] PROFILE = {"nickName", "head", "gender", "age", "about", "birthday", "starSign", "region",
            "province", "city", "job", "interest", "writingLevel"};

    static void register(StubServer s) {
        AccountRoutes a = new AccountRoutes(s.store);
        Store st = s.store;
        // verification codes and tokens
        s.route("/api/user/certification/mixCheckCode", r -> {
            String account = r.need("account");
            int sendType = r.i("sendType", account.contains("@") ? 2 : 1);
            st.sendCode(account, sendType == 1 ? r.area("areaCode") : "", sendType, "certification-" + r.s("type"));
            return null;
        });
        s.route("/api/user/certification/verifyCheckCode", r -> {
            String account = r.need("account");
            st.checkCode(account, r.area("areaCode"), r.need("checkCode"));
            return obj("token", st.newToken("verify", r.uid(), account, r.area("areaCode")));
        });
        s.route("/api/user/info/mixCheckCode", r -> {
            String account = r.need("account");
            if (st.userByAccount(account, null) == null) throw new ApiError(404, "No account with this email or phone");
            st.sendCode(account, "", account.contains("@") ? 2 : 1, "reset");
            return null;
        });
        s.route("/api/user/info/verifyCheckCode", r -> {
            String account = r.need("account");
            st.checkCode(account, "", r.need("checkCode"));
            Map<String, Object> u = st.userByAccount(account, null);
            if (u == null) throw new ApiError(404, "No account with this email or phone");
            return obj("resetToken", st.newToken("reset", l(u, "uid"), account, ""));
        });
        s.route("/api/user/info/resetPwd", r -> {
            Map<String, Object> tk = st.token(r.need("resetToken"));
            Map<String, Object> u = st.user(tk.get("uid"));
            if (u == null || !eq(tk.get("purpose"), "reset")) throw new ApiError(400, "The token is invalid or expired");
            u.put("pwd", r.need("newPwd"));
            st.t("tokens").remove(tk);
            return null;
        });
        // logins
        s.route("/api/user/login/email", r -> {
            String email = r.need("email");
            st.checkCode(email, "", r.need("checkCode"));
            Map<String, Object> u = st.userByAccount(email, "");
            boolean created = u == null;
            if (created) {
                u = st.newUser(2, email.substring(0, email.indexOf('@') < 0 ? email.length() : email.indexOf('@')));
                u.put("email", email);
            }
            return a.loginResult(u, created ? obj("google", null, "facebook", null, "phone", null, "email", email, "apple", null) : null);
        });
        s.route("/api/user/login/phone", r -> {
            String phone = r.need("phone");
            String area = r.area("areaCode");
            st.checkCode(phone, area, r.need("checkCode"));
            Map<String, Object> u = st.userByAccount(phone, area);
            boolean created = u == null;
            if (created) {
                u = st.newUser(1, "");
                u.put("phone", phone);
                u.put("area", area);
            }
            return a.loginResult(u, created ? obj("google", null, "facebook", null, "phone", phone, "email", null, "apple", null) : null);
        });
        s.route("/api/user/login/main", r -> {
            String account = r.need("account");
            Map<String, Object> u = st.userByAccount(account, null);
            if (u == null) {
                for (Map<String, Object> x : st.t("users")) if (eq(x.get("nickId"), account) && l(x, "deleted") == 0) u = x;
            }
            if (u == null || s(u, "pwd").isEmpty() || !s(u, "pwd").equalsIgnoreCase(r.need("pwd")))
                throw new ApiError(400, "Wrong account or password");
            return a.loginResult(u, null);
        });
        s.route("/api/user/login/oauth", r -> {
            int type = r.i("srcType", 0);
            String id = r.need("srcId");
            Map<String, Object> u = a.byOauth(type, id);
            boolean created = u == null;
            if (created) {
                u = st.newUser(type, r.s("name"));
                J.list(u.get("oauth")).add(obj("type", type, "openId", id, "unionId", r.s("unionId"), "oauthName", r.s("name")));
            }
            Map<String, Object> third = null;
            if (created) {
                third = obj("google", null, "facebook", null, "phone", null, "email", null, "apple", null);
                third.put(type == 7 ? "google" : type == 8 ? "facebook" : "apple", r.s("name"));
            }
            return a.loginResult(u, third);
        });
        // bindings
        s.route("/api/user/certification/bindAcc", r -> {
            Map<String, Object> me = r.me();
            Map<String, Object> tk = st.token(r.need("token"));
            String account = s(tk, "account");
            boolean email = account.contains("@");
            if (r.i("type", 2) == 3) {
                if (email && s(me, "email").equalsIgnoreCase(account)) me.put("email", "");
                else if (!email && s(me, "phone").equals(account)) {
                    me.put("phone", "");
                    me.put("area", "");
                } else throw new ApiError(400, "This account is not bound");
            } else {
                Map<String, Object> other = st.userByAccount(account, s(tk, "area"));
                if (other != null && other != me) throw new ApiError(409, "This account is bound to another user");
                if (email) me.put("email", account);
                else {
                    me.put("phone", account);
                    me.put("area", s(tk, "area"));
                }
                String k = "bindCount" + (email ? 2 : 1);
                me.put(k, l(me, k) + 1);
            }
            st.t("tokens").remove(tk);
            return null;
        });
        s.route("/api/user/certification/canBind", r -> {
            Map<String, Object> me = r.me();
            return obj("cnaBind", l(me, "bindCount" + r.i("srcType", 1)) < 5 ? 0 : 1);
        });
        s.route("/api/user/certification/oauthBind", r -> {
            Map<String, Object> me = r.me();
            int type = r.i("srcType", 0);
            String id = r.need("srcId");
            Map<String, Object> other = a.byOauth(type, id);
            if (other != null && other != me && r.i("forcedType", 0) != 1)
                return obj("list", List.of(a.bindItem(me), a.bindItem(other)));
            if (other != null && other != me) J.list(other.get("oauth")).removeIf(o -> eq(J.map(o).get("type"), type));
            if (other != me) {
                J.list(me.get("oauth")).removeIf(o -> eq(J.map(o).get("type"), type));
                J.list(me.get("oauth")).add(obj("type", type, "openId", id, "unionId", r.s("unionId"), "oauthName", r.s("name")));
            }
            return obj("list", List.of(a.bindItem(me)));
        });
        s.route("/api/user/certification/removeOauthBind", r -> {
            int type = r.i("srcType", 0);
            if (!J.list(r.me().get("oauth")).removeIf(o -> eq(J.map(o).get("type"), type)))
                throw new ApiError(400, "This account is not bound");
            return null;
        });
        s.route("/api/user/certification/oldPwdVerify", r -> {
            Map<String, Object> me = r.me();
            if (s(me, "pwd").isEmpty() || !s(me, "pwd").equalsIgnoreCase(r.need("pwd"))) throw new ApiError(400, "Wrong password");
            return obj("token", st.newToken("password", l(me, "uid"), "", ""));
        });
        s.route("/api/user/certification/setPwd", r -> {
            Map<String, Object> me = r.me();
            Map<String, Object> tk = st.token(r.need("token"));
            if (l(tk, "uid") != 0 && l(tk, "uid") != l(me, "uid")) throw new ApiError(400, "The token is invalid or expired");
            me.put("pwd", r.need("newPwd"));
            st.t("tokens").remove(tk);
            return null;
        });
        s.route("/api/user/certification/bind/appeal", r -> {
            Map<String, Object> tk = st.token(r.need("token"));
            st.t("appeals").add(obj("id", st.nextId(), "uid", r.uid(), "token", s(tk, "token"), "oldAccount", r.s("oldAccount"),
                    "oldPwd", r.s("oldPwd"), "newAccount", r.s("newAccount"), "area", r.area("area"), "time", J.now(), "state", 0));
            return null;
        });
        s.route("/api/user/certification/logout", r -> {
            Map<String, Object> me = r.me();
            me.put("deleted", 1);
            me.put("loginKey", "");
            me.put("deleteReason", r.s("reason"));
            return null;
        });
        // profile
        s.route("/api/user/info/self", r -> a.self(r.me()));
        s.route("/api/user/info/update", r -> {
            Map<String, Object> me = r.me();
            for (String k : PROFILE) if (r.has(k)) me.put(k, k.equals("gender") || k.equals("age") ? (Object) r.l(k, 0) : r.s(k));
            st.trigger(l(me, "uid"), "profile");
            return a.self(me);
        });
        s.route("/api/user/info/defaultHeads", r -> {
            List<Object> out = new ArrayList<>();
            for (Object url : J.list(st.o("config").get("defaultHeads"))) out.add(obj("url", url));
            return out;
        });
        s.route("/api/user/info/jobConfig", r -> {
            List<Map<String, Object>> parents = new ArrayList<>(), children = new ArrayList<>();
            for (Map<String, Object> j : st.t("jobs")) (l(j, "parent") == 0 ? parents : children).add(j);
            return obj("parentList", parents, "secondList", children);
        });
        s.route("/api/user/info/addAddress", r -> {
            long uid = l(r.me(), "uid");
            Map<String, Object> ad = r.l("id", 0) > 0 ? st.find("addresses", "id", r.s("id")) : null;
            if (ad != null && l(ad, "uid") != uid) throw new ApiError(404, "Address not found");
            if (ad == null) {
                ad = obj("id", st.nextId(), "uid", uid, "createTime", J.time(J.now()));
                st.t("addresses").add(ad);
            }
            for (String k : new String[]{"area", "city", "country", "province", "realName", "street", "tel", "tel2",
                    "tel2Area", "telArea", "zip", "key"})
                if (r.has(k) || !ad.containsKey(k)) ad.put(k, r.s(k));
            ad.put("updateTime", J.time(J.now()));
            return ad;
        });
        s.route("/api/user/info/queryAddress", r -> st.where("addresses", "uid", l(r.me(), "uid")));
        s.route("/api/support/push/updateToken", r -> {
            // each log-out clears the device's token, also one whose login has ended (code 2, a deleted account)
            if (r.user == null && r.s("token").isEmpty()) {
                st.t("pushTokens").removeIf(p -> eq(p.get("imei"), r.s("imei")));
                return null;
            }
            r.me().put("pushToken", r.s("token"));
            st.t("pushTokens").removeIf(p -> eq(p.get("uid"), r.uid()));
            if (!r.s("token").isEmpty()) st.t("pushTokens").add(obj("uid", r.uid(), "imei", r.s("imei"), "token", r.s("token")));
            return null;
        });
    }

    Map<String, Object> byOauth(int type, String openId) {
        for (Map<String, Object> u : st.t("users")) {
            if (l(u, "deleted") == 1) continue;
            for (Map<String, Object> o : J.maps(u.get("oauth")))
                if (l(o, "type") == type && eq(o.get("openId"), openId)) return u;
        }
        return null;
    }

    Map<String, Object> loginResult(Map<String, Object> u, Map<String, Object> third) {
        String key = st.issueLoginKey(u);
        st.trigger(l(u, "uid"), "login");
        return obj("loginKey", key, "user", obj("uid", l(u, "uid"), "nickId", s(u, "nickId"), "nickName", s(u, "nickName")),
                "regData", third);
    }

    Map<String, Object> bindItem(Map<String, Object> u) {
        List<Object> oauth = new ArrayList<>();
        for (Map<String, Object> o : J.maps(u.get("oauth")))
            oauth.add(obj("type", l(o, "type"), "uid", l(u, "uid"), "oauthName", s(o, "oauthName")));
        return obj("area", s(u, "area"), "email", s(u, "email"), "phone", s(u, "phone"), "oauthList", oauth,
                "user", obj("nickName", s(u, "nickName"), "nickId", s(u, "nickId"), "srcType", l(u, "srcType"),
                        "regTime", l(u, "regTime"), "head", s(u, "head")));
    }

    /** The names of the comma-separated ids among the options (an unknown id stays as sent). */
    static String names(String ids, List<Map<String, Object>> options) {
        List<String> out = new ArrayList<>();
        for (String id : ids.split(",")) {
            String name = id;
            for (Map<String, Object> o : options) if (eq(o.get("id"), id)) name = s(o, "name");
            if (!id.isEmpty()) out.add(name);
        }
        return String.join(",", out);
    }

    /** The "list" of a JSON app configuration (configs table). */
    List<Map<String, Object>> configList(String name) {
        Map<String, Object> c = st.find("configs", "name", name);
        return c == null ? List.of() : J.maps(J.map(StubServer.GSON.fromJson(s(c, "value"), Map.class)).get("list"));
    }

    Map<String, Object> self(Map<String, Object> u) {
        Map<String, Object> user = obj("uid", l(u, "uid"), "nickId", s(u, "nickId"), "loginKey", s(u, "loginKey"),
                "regTime", l(u, "regTime"), "srcType", i(u, "srcType"), "gender", i(u, "gender"), "age", i(u, "age"));
        // stored as the ids the app sends; the app reads their names back
        user.put("job", names(s(u, "job"), st.t("jobs")));
        user.put("interest", names(s(u, "interest"), configList("user-info-interest")));
        user.put("writingLevel", names(s(u, "writingLevel"), configList("user-writing-level")));
        for (String k : PROFILE) if (!user.containsKey(k)) user.put(k, s(u, k));
        List<Object> oauth = new ArrayList<>();
        for (Map<String, Object> o : J.maps(u.get("oauth")))
            oauth.add(obj("openId", s(o, "openId"), "unionId", s(o, "unionId"), "type", l(o, "type"), "oauthName", s(o, "oauthName")));
        Map<String, Object> cert = obj("email", s(u, "email"), "phone", s(u, "phone"), "area", s(u, "area"),
                "havePwd", s(u, "pwd").isEmpty() ? 0 : 1, "oauthList", oauth,
                "phoneCanBind", l(u, "bindCount1") < 5 ? 0 : 1, "emailCanBind", l(u, "bindCount2") < 5 ? 0 : 1);
        return obj("user", user, "certification", cert, "purse", obj("pb", l(u, "pb")));
    }
}
