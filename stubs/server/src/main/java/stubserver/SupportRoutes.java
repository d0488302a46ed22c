/*
 * Stand-in for the app's backend (test code only): configuration, help centre, feedback and
 * upload-credential endpoints. Upload credentials point the OSS SDK at this server, which keeps
 * the PUT objects (StubServer.put) and serves them back under host + "/" + key.
 */
package stubserver;

import static stubserver.J.eq;
import static stubserver.J.l;
import static stubserver.J.obj;
import static stubserver.J.s;
import static stubserver.J.shape;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import stubserver.StubServer.ApiError;
import stubserver.StubServer.Req;

final class SupportRoutes {
    static final Object[] BANNER = {"id", 0, "type", 0, "channel", "", "cover", "", "coverTag", "", "desc", "",
            "startTime", 0, "endTime", 0, "important", 0, "json", "", "jump", "", "jumpType", 0, "label", "", "osType", "",
            "pname", "", "rank", 0, "showtime", 0, "status", 1, "subTitle", "", "tag", "", "title", "", "version", 0};
    static final Object[] CONFIG = {"name", "", "group", "", "title", "", "subTitle", "", "type", "", "value", "", "content", ""};

    private SupportRoutes() {
    }

    static void register(StubServer s) {
        Store st = s.store;
        Map<String, Object> cfg = st.o("config");
        // config
        s.route("/api/support/version/check", r -> {
            Map<String, Object> v = J.map(cfg.get("version"));
            if (r.l("version", 0) < l(v, "minVersion")) throw new ApiError(86, s(v, "forcedNotice"));
            return obj("version", l(v, "version"), "versionName", s(v, "versionName"), "notice", s(v, "notice"),
                    "isForced", l(v, "isForced"), "isNotice", l(v, "version") > r.l("version", 0) ? l(v, "isNotice") : 0,
                    "host", st.base);
        });
        s.route("/api/support/getImei", r -> {
            String imei = "an" + UUID.randomUUID().toString().replace("-", "") + J.now();
            st.t("devices").add(obj("imei", imei, "brand", r.s("mobileBrand"), "os", r.s("mobileVersion"),
                    "channel", r.s("channel"), "time", J.now()));
            return obj("imei", imei);
        });
        s.route("/api/support/singleConfig", r -> shape(st.need("configs", "name", r.need("name"), "Config"), CONFIG));
        s.route("/api/support/agreement/check", r -> {
            Map<String, Object> a = J.map(cfg.get("agreements"));
            List<Object> agrees = new ArrayList<>();
            for (Map<String, Object> g : J.maps(a.get("agrees")))
                agrees.add(obj("name", s(g, "name"), "param", s(g, "param"), "updateTime", l(g, "updateTime")));
            return obj("initTitle", s(a, "initTitle"), "initDesc", s(a, "initDesc"), "updateTitle", s(a, "updateTitle"),
                    "updateDesc", s(a, "updateDesc"), "agrees", agrees);
        });
        s.route("/api/support/banners", r -> {
            List<Object> out = new ArrayList<>();
            long now = J.now();
            for (Map<String, Object> b : st.t("banners"))
                if ((r.s("type").isEmpty() || eq(b.get("type"), r.s("type"))) && (l(b, "endTime") == 0 || l(b, "endTime") > now))
                    out.add(shape(b, BANNER));
            return out;
        });
        s.route("/api/support/control/config", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : st.t("controls")) {
                boolean ok = true;
                for (String k : new String[]{"belong", "grade", "key", "type"})
                    if (!r.s(k).isEmpty() && c.containsKey(k) && !eq(c.get(k), r.s(k))) ok = false;
                if (ok) out.add(shape(c, "name", "", "path", "", "key", "", "state", "", "msg", "", "type", 0, "belong", 0, "shareWay", 0));
            }
            return out;
        });
        s.route("/api/support/service/config", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : st.t("services")) out.add(shape(c, "key", "", "msg", "", "name", "", "path", "", "state", ""));
            return out;
        });
        s.route("/api/support/getAlert", r -> obj("alters", st.t("alerts")));
        s.route("/api/support/ip2geo", r -> shape(J.map(cfg.get("geo")), "region", "", "province", "", "city", "", "code", ""));
        s.route("/api/support/geoFile", r -> {
            String url = st.base + "/files/region/region_en_US.txt";
            return obj("regionUrl", url, "regionMd5", st.md5Of(url));
        });
        // help centre
        s.route("/api/support/help/qaAllType", r -> st.t("qaTypes"));
        s.route("/api/support/help/qaList", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> q : st.where("qas", "typeId", r.need("typeId"))) out.add(qa(q));
            return obj("qaList", out);
        });
        s.route("/api/support/help/hotQa", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> q : st.where("qas", "hot", 1)) out.add(qa(q));
            return out;
        });
        s.route("/api/support/help/finishQa", r -> {
            st.need("qas", "id", r.need("qid"), "Question");
            st.t("qaVotes").add(obj("qid", r.s("qid"), "type", r.s("type"), "uid", r.uid(), "time", J.now()));
            return null;
        });
        s.route("/api/support/help/funcAllType", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> f : st.t("funcTypes"))
                out.add(obj("id", l(f, "id"), "num", st.where("funcNotes", "typeId", f.get("id")).size(), "title", s(f, "title"),
                        "subTitle", s(f, "subTitle"), "url", s(f, "url")));
            return out;
        });
        s.route("/api/support/help/funcList", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> f : st.where("funcNotes", "typeId", r.need("typeId")))
                out.add(shape(f, "title", "", "url", "", "desc", "", "tips", "", "proTag", "", "plusTag", ""));
            return obj("funcExplain", out);
        });
        s.route("/api/support/help/companion", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> g : st.t("guides"))
                out.add(shape(g, "bgUrl", "", "fileUrl", "", "title", "", "subTitle", "", "tag", "", "coverTag", "", "desc", ""));
            return out;
        });
        s.route("/api/support/help/officialContacts", r -> contacts(st.t("contacts")));
        s.route("/api/support/help/officialSkip", r -> contacts(st.t("customerService")));
        // feedback
        s.route("/api/support/feedback/query/replyType", r -> st.t("feedbackTypes"));
        s.route("/api/support/feedback/query/closeFeedbackType", r -> obj("name", "closeFeedbackType", "group", "feedback",
                "title", "", "subTitle", "", "type", "json", "value", StubServer.GSON.toJson(st.t("closeFeedbackTypes")), "content", ""));
        s.route("/api/support/feedback/add", r -> {
            long uid = l(r.me(), "uid");
            Map<String, Object> type = st.need("feedbackTypes", "id", r.need("type"), "Feedback type");
            Map<String, Object> fb = obj("id", st.nextId(), "uid", uid, "type", l(type, "id"), "typeDec", s(type, "title"),
                    "content", r.need("content"), "fileName", r.s("filename"), "contact", r.s("contact"), "remark", r.s("remark"),
                    "time", J.now(), "valid", 0);
            st.t("feedbacks").add(fb);
            return obj("id", l(fb, "id"));
        });
        s.route("/api/support/feedback/addReply", r -> {
            Map<String, Object> me = r.me();
            Map<String, Object> fb = own(st, r, r.need("feedbackId"));
            if (l(fb, "valid") == 1) throw new ApiError(409, "This feedback is closed");
            st.t("replies").add(obj("id", st.nextId(), "feedbackId", l(fb, "id"), "replyType", 1, "replyContent", r.s("replyContent"),
                    "replyImgurl", r.s("replyImgurl"), "replyTime", J.now(), "name", s(me, "nickName"), "head", s(me, "head"), "read", 1));
            return null;
        });
        s.route("/api/support/feedback/closeFeedback", r -> {
            Map<String, Object> fb = own(st, r, r.need("fid"));
            fb.put("valid", 1);
            fb.put("closeId", r.s("closeId"));
            fb.put("closeTitle", r.s("closeTitle"));
            return null;
        });
        s.route("/api/support/feedback/getFeedBacks", r -> {
            List<Map<String, Object>> mine = st.where("feedbacks", "uid", l(r.me(), "uid"));
            mine.sort((a, b) -> Long.compare(l(b, "time"), l(a, "time")));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> fb : J.page(mine, r.page(), 20)) {
                List<Map<String, Object>> rs = st.where("replies", "feedbackId", fb.get("id"));
                int unread = 0;
                for (Map<String, Object> x : rs) if (l(x, "read") == 0) unread++;
                out.add(obj("id", l(fb, "id"), "time", l(fb, "time"), "content", s(fb, "content"),
                        "reply", rs.isEmpty() ? null : reply(rs.get(rs.size() - 1)), "readNum", unread));
            }
            return obj("fbs", out);
        });
        s.route("/api/support/feedback/getFeedbackReplies", r -> {
            Map<String, Object> fb = own(st, r, r.need("feedbackId"));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> x : J.page(st.where("replies", "feedbackId", fb.get("id")), r.page(), 20)) {
                x.put("read", 1);
                out.add(reply(x));
            }
            return obj("fb", obj("id", l(fb, "id"), "time", l(fb, "time"), "content", s(fb, "content"), "fileName", s(fb, "fileName"),
                    "typeDec", s(fb, "typeDec"), "valid", l(fb, "valid")), "replys", out);
        });
        s.route("/api/support/feedback/queryUnreadNum", r -> {
            int n = 0;
            // asked on every start, also by a guest (no loginKey sent): nothing unread
            if (r.s("loginKey").isEmpty()) return obj("num", 0);
            for (Map<String, Object> fb : st.where("feedbacks", "uid", l(r.me(), "uid")))
                n += st.where("replies", "feedbackId", fb.get("id"), "read", 0).size();
            return obj("num", n);
        });
        // uploads
        s.route("/api/misc/file/getToken", r -> {
            String suffix = r.s("suffix").replaceFirst("^\\.", "");
            String dir = r.i("contentType", 1) == 3 ? "archive" : "upload";
            String day = new SimpleDateFormat("yyyyMMdd").format(new Date());
            String name = dir + "/" + day + "/" + UUID.randomUUID().toString().replace("-", "") + (suffix.isEmpty() ? "" : "." + suffix);
            String secret = UUID.randomUUID().toString().replace("-", "");
            st.t("uploadTokens").add(obj("fileName", name, "uid", r.uid(), "time", J.now()));
            // The object store is named by host name, as a bucket's own domain is: the OSS SDK sends a request for a
            // host that is neither an OSS domain nor an IP address to that host, path /<key> (an IP host would need
            // the client to be configured with a Host header, which the app's clients are not).
            String host = st.base.replace("//127.0.0.1:", "//localhost:");
            return obj("accessKeyId", "STS." + Long.toHexString(st.nextId()), "accessKeySecret", secret,
                    "securityToken", "stub-" + secret, "bucketName", Store.BUCKET, "endpoint", host, "host", host,
                    "path", host, "fileName", name, "callbackUrl", st.base + "/dev/oss-callback");
        });
    }

    static Map<String, Object> qa(Map<String, Object> q) {
        return obj("id", l(q, "id"), "title", s(q, "title"), "answer", s(q, "answer"));
    }

    static List<Object> contacts(List<Map<String, Object>> list) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : list) out.add(shape(c, "platform", "", "account", "", "jump", "", "icon", ""));
        return out;
    }

    static Map<String, Object> reply(Map<String, Object> x) {
        return shape(x, "replyContent", "", "replyImgurl", "", "replyTime", 0, "replyType", 0, "head", "", "name", "");
    }

    static Map<String, Object> own(Store st, Req r, String id) {
        Map<String, Object> fb = st.need("feedbacks", "id", id, "Feedback");
        if (l(fb, "uid") != l(r.me(), "uid")) throw new ApiError(404, "Feedback not found");
        return fb;
    }

    /** A staff reply (dev route): feedbackId, content, files (comma URLs). */
    static Object staffReply(Store st, Map<String, String> q) {
        Map<String, Object> fb = st.need("feedbacks", "id", q.getOrDefault("feedbackId", ""), "Feedback");
        Map<String, Object> x = obj("id", st.nextId(), "feedbackId", l(fb, "id"), "replyType", 2,
                "replyContent", q.getOrDefault("content", ""), "replyImgurl", q.getOrDefault("files", ""), "replyTime", J.now(),
                "name", "Support team", "head", st.base + "/files/img/support.png", "read", 0);
        st.t("replies").add(x);
        return x;
    }
}
