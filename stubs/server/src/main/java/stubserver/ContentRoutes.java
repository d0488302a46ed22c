/*
 * Stand-in for the app's backend (test code only): content endpoints (molds, series, topics,
 * categories, index feeds, courses and lessons, painters and their works, entities, timeline,
 * wish list), search, and the community (experiences and inspirations). Also the views of these
 * objects that other domains reuse, each with every key the app's beans read.
 */
package stubserver;

import static stubserver.J.csv;
import static stubserver.J.eq;
import static stubserver.J.l;
import static stubserver.J.obj;
import static stubserver.J.s;
import static stubserver.J.shape;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import stubserver.StubServer.ApiError;
import stubserver.StubServer.Req;

final class ContentRoutes {
    static final Object[] MOLD = {"moId", "", "snId", "", "device", 0, "deviceStr", "", "func", 0, "moType", 0,
            "moTypeStr", "", "download", "", "unityType", 0, "name", "", "size", "", "onlineTime", 0, "updatedTime", 0,
            "open", 0, "openStr", "", "state", 1, "summary", "", "intro", "", "info", "", "gift", "", "cover", "",
            "mainImg", List.of(), "resourceImg", List.of(), "showImg", List.of(), "showLabel", "", "isHave", 0, "labelA", "",
            "labelB", "", "sale", 0, "original", 0, "library", 0, "libraryStr", "", "keyFuncList", List.of(), "series", null,
            "categoryList", List.of(), "keywordList", List.of(), "hideKeywordList", List.of(), "prepList", List.of(),
            "source", null, "sign", "", "activeTag", "", "specialIconList", List.of(), "isCollect", 0, "shareUrl", "",
            "imageSizes", List.of(), "isPro", 0, "isPlus", 0, "discountStr", "", "moldTypeStr", ""};
    static final Object[] COURSE = {"coId", "", "snId", "", "title", "", "cover", "", "auHead", "", "auId", "", "auName", "",
            "author", null, "createdTime", "", "func", 0, "gift", "", "info", "", "intro", "", "isHaveFree", 0, "isHave", 0,
            "jobStr", "", "lessonDuration", 0, "duration", 0, "lessonNum", 0, "play", 0, "onlineTime", "", "open", 0,
            "original", 0, "sale", 0, "state", 1, "status", 1, "summary", "", "updatedTime", "", "activeTag", "", "file", "",
            "freeFile", "", "shareUrl", ""};
    static final Object[] AUTHOR = {"paId", "", "uid", 0, "name", "", "iconUrl", "", "bgUrl", "", "desc", "", "job", 0,
            "jobStr", "", "lable", "", "official", 0, "contacts", List.of()};
    static final Object[] TOPIC = {"mtId", "", "name", "", "cover", "", "subTitle", "", "thirdTitle", "", "desc", "",
            "tag", "", "color", 0, "shareUrl", ""};
    static final Object[] OPUS = {"id", 0, "poid", "", "paid", "", "title", "", "subtitle", "", "cover", "", "content", "",
            "desc", "", "color", 0, "showDate", 0, "type", 0, "coverTag", "", "dateStr", "", "shareUrl", ""};

    private ContentRoutes() {
    }

    // ---- views ----

    static Map<String, Object> mold(Store st, Map<String, Object> m, long uid) {
        Map<String, Object> v = shape(m, MOLD);
        String id = s(m, "moId");
        v.put(" ", id);
        v.put("moldTypeStr", s(m, "moTypeStr"));
        v.put("cover", st.cover(m));
        List<Object> main = new ArrayList<>(), res = new ArrayList<>(), show = new ArrayList<>();
        for (Object u : J.list(m.get("mainImg"))) main.add(obj("url", u));
        for (Map<String, Object> x : J.maps(m.get("resourceImg"))) res.add(obj("url", s(x, "url"), "name", s(x, "name")));
        for (Map<String, Object> x : J.maps(m.get("showImg")))
            show.add(obj("url", s(x, "url"), "name", s(x, "name"), "imageSizes", st.imageSize(s(x, "url"))));
        v.put("mainImg", main);
        v.put("resourceImg", res);
        v.put("showImg", show);
        v.put("series", seriesRef(st, s(m, "seriesId")));
        List<Object> cats = new ArrayList<>();
        for (Object c : J.list(m.get("categoryIds"))) {
            Map<String, Object> cat = st.find("categories", "id", c);
            if (cat != null) cats.add(obj("id", l(cat, "id"), "name", s(cat, "name"), "desc", s(cat, "desc")));
        }
        v.put("categoryList", cats);
        List<Object> prep = new ArrayList<>();
        for (Object p : J.list(m.get("prepIds"))) {
            Map<String, Object> pm = st.find("molds", "moId", p);
            if (pm != null) prep.add(attached(st, pm, uid));
        }
        v.put("prepList", prep);
        String src = st.base + "/files/mold/" + id + ".bin";
        v.put("source", obj("sourceUrl", src, "sourceMd5", st.md5Of(src), "forcedUpdate", 0));
        v.put("isHave", st.owns(uid, id) ? 1 : 0);
        v.put("isCollect", uid != 0 && !st.where("wishes", "uid", uid, "moId", id).isEmpty() ? 1 : 0);
        v.put("openStr", l(m, "open") == 1 ? "Free" : "");
        v.put("imageSizes", st.imageSize(s(v, "cover")));
        v.put("shareUrl", st.base + "/files/share/mold-" + id + ".html");
        long sale = l(m, "sale"), orig = l(m, "original");
        v.put("discountStr", orig > sale && orig > 0 ? "-" + (100 - sale * 100 / orig) + "%" : "");
        return v;
    }

    /** The wish list filter's code of a mold (CategoryFilterFragment): 2 free, 3 paid, 4 Pro, 5 Plus, 6 event, 7 coming soon, read as ContentHelper shows its price. */
    static String priceClass(Map<String, Object> m) {
        long open = l(m, "open");
        if (l(m, "state") == 3) return "7";
        if (open == 3 || open == 5) return "6";
        if (open == 4) return (l(m, "func") & 2) == 2 ? "5" : "4";
        return l(m, "sale") > 0 ? "3" : "2";
    }

    static Map<String, Object> attached(Store st, Map<String, Object> m, long uid) {
        return obj("moId", s(m, "moId"), "cover", s(mold(st, m, 0), "cover"), "name", s(m, "name"), "open", l(m, "open"),
                "isHave", st.owns(uid, s(m, "moId")) ? 1 : 0, "isPro", l(m, "isPro"), "isPlus", l(m, "isPlus"));
    }

    static Map<String, Object> seriesRef(Store st, String msId) {
        Map<String, Object> se = st.find("series", "msId", msId);
        if (se == null) return null;
        return shape(se, "msId", "", "id", 0, "name", "", "desc", "", "icon", "", "cover", "", "color", 0, "parent", 0, "subTitle", "");
    }

    static Map<String, Object> author(Store st, String paId) {
        Map<String, Object> p = st.find("painters", "paId", paId);
        return p == null ? null : shape(p, AUTHOR);
    }

    static Map<String, Object> course(Store st, Map<String, Object> c, long uid) {
        Map<String, Object> v = shape(c, COURSE);
        String id = s(c, "coId");
        Map<String, Object> au = author(st, s(c, "paId"));
        v.put("author", au);
        v.put("auId", s(au, "paId"));
        v.put("auName", s(au, "name"));
        v.put("auHead", s(au, "iconUrl"));
        v.put("jobStr", s(au, "jobStr"));
        List<Map<String, Object>> lessons = st.where("lessons", "coId", id);
        int total = 0, free = 0;
        for (Map<String, Object> le : lessons) {
            total += (int) l(le, "duration");
            if (l(le, "open") == 1) free = 1;
        }
        v.put("lessonNum", lessons.size());
        v.put("lessonDuration", total);
        v.put("duration", total);
        v.put("isHaveFree", free);
        v.put("isHave", st.owns(uid, id) ? 1 : 0);
        v.put("play", st.where("lessonPlays", "coId", id).size() + l(c, "play"));
        v.put("shareUrl", st.base + "/files/share/course-" + id + ".html");
        return v;
    }

    static boolean canPlay(Store st, Map<String, Object> le, long uid) {
        return l(le, "open") == 1 || st.owns(uid, s(le, "coId"));
    }

    static Map<String, Object> lesson(Store st, Map<String, Object> le, long uid) {
        Map<String, Object> c = st.find("courses", "coId", le.get("coId"));
        Map<String, Object> au = c == null ? null : author(st, s(c, "paId"));
        boolean play = canPlay(st, le, uid);
        return obj("leId", s(le, "leId"), "author", au, "auName", s(au, "name"), "cover", s(le, "cover"),
                "createdTime", s(le, "createdTime"), "func", l(le, "func"), "duration", l(le, "duration"), "open", l(le, "open"),
                "state", 1, "status", 1, "title", s(le, "title"), "updatedTime", s(le, "updatedTime"),
                "file", fileId(le), "courseName", s(c, "title"), "courseCover", s(c, "cover"),
                "coId", s(le, "coId"), "playUrl", play ? s(le, "file") : "");
    }

    /** A lesson's video id: the lesson list hands it out, /api/av/getPalyUrl(s) turn it into the video's URL. */
    static String fileId(Map<String, Object> le) {
        return "vid" + s(le, "leId");
    }

    static Map<String, Object> lessonByFile(Store st, String id) {
        for (Map<String, Object> le : st.t("lessons")) if (fileId(le).equals(id)) return le;
        return null;
    }

    static Map<String, Object> opus(Store st, Map<String, Object> o, boolean withRemd) {
        Map<String, Object> v = shape(o, OPUS);
        v.put("author", author(st, s(o, "paid")));
        v.put("shareUrl", st.base + "/files/share/opus-" + s(o, "id") + ".html");
        if (withRemd) {
            List<Object> remd = new ArrayList<>();
            for (Map<String, Object> x : st.where("opus", "paid", o.get("paid"))) if (x != o) remd.add(opus(st, x, false));
            v.put("remd", remd);
        } else v.put("remd", null);
        return v;
    }

    static Map<String, Object> feel(Store st, Map<String, Object> f, long viewer) {
        Map<String, Object> u = st.find("users", "uid", f.get("uid"));
        List<Object> imgs = new ArrayList<>(), molds = new ArrayList<>(), kws = new ArrayList<>();
        int idx = 0;
        for (Object img : J.list(f.get("imgs")))
            imgs.add(obj("createTime", J.time(l(f, "createTime")), "fid", l(f, "id"), "id", l(f, "id") * 100 + idx,
                    "img", img, "index", idx++, "signJson", "", "updateTime", J.time(l(f, "createTime"))));
        for (Object id : J.list(f.get("molds"))) {
            Map<String, Object> m = st.find("molds", "moId", id);
            if (m != null) molds.add(mold(st, m, viewer));
        }
        for (Map<String, Object> k : J.maps(f.get("keywords")))
            kws.add(obj("id", l(k, "id"), "name", s(k, "name"), "desc", s(k, "desc"), "hidden", 0));
        List<Object> first = J.list(f.get("imgs"));
        return obj("id", l(f, "id"), "uid", l(f, "uid"), "type", l(f, "type"), "title", s(f, "title"), "content", s(f, "content"),
                "createTime", l(f, "createTime"), "imgs", imgs, "molds", molds, "keywords", kws,
                "likeNum", st.where("feelLikes", "fid", f.get("id")).size() + l(f, "likeBase"),
                "collectNum", st.where("feelCollects", "fid", f.get("id")).size() + l(f, "collectBase"),
                "commentNum", l(f, "commentNum"),
                "isLike", viewer != 0 && !st.where("feelLikes", "fid", f.get("id"), "uid", viewer).isEmpty() ? 1 : 0,
                "isCollect", viewer != 0 && !st.where("feelCollects", "fid", f.get("id"), "uid", viewer).isEmpty() ? 1 : 0,
                "nickName", s(u, "nickName"), "userHead", s(u, "head"), "userTitle", s(f, "userTitle"),
                "isOffici", l(f, "isOffici"), "styleType", 1, "imgBrowseBeans", new ArrayList<>(first), "htmlImgs", List.of(),
                "imageSizes", first.isEmpty() ? List.of() : st.imageSize(J.str(first.get(0))));
    }

    static Map<String, Object> topic(Store st, Map<String, Object> t) {
        Map<String, Object> v = shape(t, TOPIC);
        String id = t.containsKey("msId") ? "series-" + s(t, "msId") : "topic-" + s(t, "mtId");
        if (s(v, "shareUrl").isEmpty()) v.put("shareUrl", st.base + "/files/share/" + id + ".html");
        return v;
    }

    /** An index item from a reference "mold:ID", "course:ID" or "topic:ID". */
    static Map<String, Object> item(Store st, String ref, long uid) {
        String[] kv = ref.split(":", 2);
        if (kv.length < 2) return null;
        Map<String, Object> v = shape(null, "id", 0, "title", "", "subtitle", "", "cover", "", "desc", "", "label", "",
                "gift", "", "jump", "", "tid", kv[1], "shape", 0, "open", 0, "sale", 0, "original", 0, "state", 1, "isHave", 0,
                "func", 0, "auHead", "", "auName", "", "coverTag", "", "jobStr", "", "json", "");
        v.put("id", J.num(kv[1]));
        switch (kv[0]) {
            case "mold" -> {
                Map<String, Object> m = st.find("molds", "moId", kv[1]);
                if (m == null) return null;
                Map<String, Object> mv = mold(st, m, uid);
                v.putAll(obj("title", s(m, "name"), "subtitle", s(m, "summary"), "cover", s(mv, "cover"), "desc", s(m, "info"),
                        "label", s(m, "moTypeStr"), "gift", s(m, "gift"), "jump", "poficreate://resource/mold?id=" + kv[1], "shape", 1, "open", l(m, "open"), "sale", l(m, "sale"),
                        "original", l(m, "original"), "isHave", l(mv, "isHave"), "func", l(m, "func"), "coverTag", s(m, "activeTag")));
            }
            case "course" -> {
                Map<String, Object> c = st.find("courses", "coId", kv[1]);
                if (c == null) return null;
                Map<String, Object> cv = course(st, c, uid);
                v.putAll(obj("title", s(c, "title"), "subtitle", s(c, "summary"), "cover", s(c, "cover"), "desc", s(c, "info"),
                        "label", "Course", "gift", s(c, "gift"), "jump", "poficreate://course?id=" + s(c, "coId"), "shape", 2, "open", l(c, "open"), "sale", l(c, "sale"),
                        "original", l(c, "original"), "isHave", l(cv, "isHave"), "func", l(c, "func"), "auHead", s(cv, "auHead"),
                        "auName", s(cv, "auName"), "jobStr", s(cv, "jobStr"), "coverTag", s(c, "activeTag"),
                        "json", StubServer.GSON.toJson(obj("courseTitle", s(c, "title"), "previewFile", s(c, "file")))));
            }
            case "topic" -> {
                Map<String, Object> t = st.find("topics", "mtId", kv[1]);
                if (t == null) return null;
                v.putAll(obj("title", s(t, "name"), "subtitle", s(t, "subTitle"), "cover", s(t, "cover"), "desc", s(t, "desc"),
                        "label", s(t, "tag"), "jump", "poficreate://resource/moldtopic?id=" + kv[1], "shape", 3));
            }
            default -> {
                return null;
            }
        }
        return v;
    }

    static List<Object> items(Store st, Object refs, long uid) {
        List<Object> out = new ArrayList<>();
        for (Object ref : J.list(refs)) {
            Map<String, Object> it = item(st, J.str(ref), uid);
            if (it != null) out.add(it);
        }
        return out;
    }

    // ---- queries ----

    static Map<String, Object> needMold(Store st, String id) {
        return st.need("molds", "moId", id, "Resource");
    }

    /** Ids of the category and all categories below it. */
    static Set<String> subtree(Store st, String cid) {
        Set<String> out = new LinkedHashSet<>();
        out.add(cid);
        boolean grew = true;
        while (grew) {
            grew = false;
            for (Map<String, Object> c : st.t("categories"))
                if (out.contains(s(c, "parent")) && out.add(s(c, "id"))) grew = true;
        }
        return out;
    }

    static boolean inAny(Object ids, Set<String> set) {
        for (Object x : J.list(ids)) if (set.contains(J.str(x))) return true;
        return false;
    }

    static List<Map<String, Object>> moldsInCategory(Store st, String cid) {
        Set<String> ids = subtree(st, cid);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : st.t("molds")) if (inAny(m.get("categoryIds"), ids)) out.add(m);
        return out;
    }

    static List<Object> molds(Store st, List<Map<String, Object>> ms, long uid) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> m : ms) out.add(mold(st, m, uid));
        return out;
    }

    static List<Object> courses(Store st, List<Map<String, Object>> cs, long uid) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : cs) out.add(course(st, c, uid));
        return out;
    }

    static List<Map<String, Object>> topicsWith(Store st, String moId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : st.t("topics"))
            if (eq(t.get("layout"), "mold") && J.list(t.get("items")).stream().anyMatch(x -> eq(x, moId))) out.add(t);
        return out;
    }

    static Map<String, Object> special(Store st, Map<String, Object> topic, Map<String, Object> series, List<Map<String, Object>> ms,
                                       List<Map<String, Object>> cs, String paId, long uid) {
        return obj("topic", topic == null ? null : topic(st, topic), "series", series == null ? null : topic(st, series),
                "author", author(st, paId), "courseList", courses(st, cs, uid), "moldList", molds(st, ms, uid));
    }

    static List<Map<String, Object>> categories(Store st, String library, long uid) {
        List<Map<String, Object>> top = new ArrayList<>();
        for (Map<String, Object> c : st.t("categories")) if (eq(c.get("library"), library) && l(c, "parent") == 0) top.add(c);
        List<Map<String, Object>> saved = st.where("categoryOrders", "uid", uid, "library", library);
        List<Map<String, Object>> out = new ArrayList<>();
        if (uid == 0 || saved.isEmpty()) {
            for (Map<String, Object> c : top) out.add(obj("name", s(c, "name"), "id", l(c, "id"), "type", l(c, "type"), "display", 0));
            return out;
        }
        // display 0: shown as a tab, in the saved order; display 1: left out by the user
        List<Object> order = J.list(saved.get(0).get("ids"));
        for (Object id : order)
            for (Map<String, Object> c : top) if (eq(c.get("id"), id)) out.add(obj("name", s(c, "name"), "id", l(c, "id"), "type", l(c, "type"), "display", 0));
        for (Map<String, Object> c : top)
            if (order.stream().noneMatch(x -> eq(x, c.get("id")))) out.add(obj("name", s(c, "name"), "id", l(c, "id"), "type", l(c, "type"), "display", 1));
        return out;
    }

    static void register(StubServer s) {
        Store st = s.store;
        // molds
        s.route("/api/mold/info", r -> mold(st, needMold(st, r.need("idStr")), r.uid()));
        s.route("/api/mold/list", r -> {
            List<Object> out = new ArrayList<>();
            for (String id : csv(r.s("idStr"))) {
                Map<String, Object> m = st.find("molds", "moId", id);
                if (m != null && out.size() < 20) out.add(mold(st, m, r.uid()));
            }
            return out;
        });
        s.route("/api/mold/downUrls", r -> {
            List<Object> out = new ArrayList<>();
            for (String id : csv(r.s("idStr"))) {
                Map<String, Object> m = st.find("molds", "moId", id);
                if (m != null && out.size() < 20 && st.owns(r.uid(), id)) {
                    Map<String, Object> src = J.map(mold(st, m, r.uid()).get("source"));
                    out.add(obj("moId", id, "sourceUrl", s(src, "sourceUrl"), "sourceMd5", s(src, "sourceMd5")));
                }
            }
            return out;
        });
        s.route("/api/mold/m2category", r -> {
            // the path the detail opens: [library, top category, child, ...] down to the mold's deepest category
            Map<String, Object> m = needMold(st, r.need("idStr"));
            List<Object> out = new ArrayList<>();
            for (Object c : J.list(m.get("categoryIds"))) {
                List<Object> path = new ArrayList<>();
                Map<String, Object> cat = st.find("categories", "id", c);
                if (cat != null) path.add(obj("name", s(m, "libraryStr"), "id", l(cat, "library"), "display", 1));
                for (; cat != null; cat = st.find("categories", "id", cat.get("parent")))
                    path.add(1, obj("name", s(cat, "name"), "id", l(cat, "id"), "display", 1));
                if (path.size() > out.size()) out = path;
            }
            return out;
        });
        s.route("/api/mold/open", r -> {
            Map<String, Object> m = needMold(st, r.need("idStr"));
            long uid = r.uid();
            if (uid != 0) {
                use(st, uid, s(m, "moId")).put("openTime", J.now());
                if (l(m, "open") == 1) st.own(uid, "mold", s(m, "moId"), "free");
                for (Map<String, Object> it : st.where("storage", "uid", uid, "tid", s(m, "moId"))) it.put("openTime", J.now());
                st.trigger(uid, "open");
            }
            return null;
        });
        s.route("/api/mold/download", r -> {
            Map<String, Object> m = needMold(st, r.need("idStr"));
            m.put("downloads", l(m, "downloads") + 1);
            if (r.uid() != 0) {
                Map<String, Object> u = use(st, r.uid(), s(m, "moId"));
                u.put("downloads", l(u, "downloads") + 1);
            }
            return null;
        });
        s.route("/api/mold/prep/list", r -> {
            Map<String, Object> m = needMold(st, r.need("idStr"));
            List<Object> prep = new ArrayList<>();
            for (Object p : J.list(m.get("prepIds"))) {
                Map<String, Object> pm = st.find("molds", "moId", p);
                if (pm != null) prep.add(mold(st, pm, r.uid()));
            }
            return obj("mold", mold(st, m, r.uid()), "target", obj("prepList", prep));
        });
        s.route("/api/mold/info/inside", r -> {
            Map<String, Object> m = needMold(st, r.need("idStr"));
            int type = r.i("type", 0);
            if (type == 4) return obj("target", obj("resourceImg", J.list(m.get("inside"))));
            List<Object> prep = new ArrayList<>();
            for (Object p : J.list(m.get("prepIds"))) {
                Map<String, Object> pm = st.find("molds", "moId", p);
                if (pm != null) prep.add(attached(st, pm, r.uid()));
            }
            return obj("target", obj("info", s(m, "info"), "prepList", J.page(prep, r.page(), 20)));
        });
        s.route("/api/mold/series/info", r -> {
            Map<String, Object> se = st.need("series", "msId", r.need("idStr"), "Series");
            return special(st, null, se, st.where("molds", "seriesId", se.get("msId")), List.of(), s(se, "paId"), r.uid());
        });
        s.route("/api/mold/topic/info", r -> {
            Map<String, Object> t = st.need("topics", "mtId", r.need("idStr"), "Topic");
            List<Map<String, Object>> ms = new ArrayList<>(), cs = new ArrayList<>();
            for (Object id : J.list(t.get("items"))) {
                Map<String, Object> x = eq(t.get("layout"), "course") ? st.find("courses", "coId", id) : st.find("molds", "moId", id);
                if (x != null) (eq(t.get("layout"), "course") ? cs : ms).add(x);
            }
            return special(st, t, null, ms, cs, s(t, "paId"), r.uid());
        });
        // recommendations next to a mold
        s.route("/api/mold/rcmd/series", r -> {
            Map<String, Object> m = needMold(st, r.need("idStr"));
            List<Map<String, Object>> same = st.where("molds", "seriesId", m.get("seriesId"));
            same.remove(m);
            return List.of(obj("type", 2, "list", s(m, "seriesId").isEmpty() ? List.of() : molds(st, same, r.uid())));
        });
        s.route("/api/mold/rcmd/topic", r -> {
            List<Object> ts = new ArrayList<>();
            for (Map<String, Object> t : topicsWith(st, s(needMold(st, r.need("idStr")), "moId"))) ts.add(topic(st, t));
            return List.of(obj("type", 1, "list", ts));
        });
        s.route("/api/mold/rcmd/course", r -> {
            Map<String, Object> m = needMold(st, r.need("idStr"));
            Set<String> cats = new LinkedHashSet<>();
            for (Object c : J.list(m.get("categoryIds"))) cats.add(J.str(c));
            List<Map<String, Object>> cs = new ArrayList<>();
            for (Map<String, Object> c : st.t("courses"))
                if (inAny(c.get("categoryIds"), cats) || J.list(c.get("molds")).stream().anyMatch(x -> eq(x, m.get("moId")))) cs.add(c);
            return List.of(obj("type", 4, "list", courses(st, cs, r.uid())));
        });
        s.route("/api/mold/rcmd/feels", r -> {
            String id = s(needMold(st, r.need("idStr")), "moId");
            List<Object> exp = new ArrayList<>(), insp = new ArrayList<>();
            for (Map<String, Object> f : st.t("feels"))
                if (J.list(f.get("molds")).stream().anyMatch(x -> eq(x, id))) (l(f, "type") == 2 ? insp : exp).add(feel(st, f, r.uid()));
            return List.of(obj("type", 3, "list", exp), obj("type", 2, "list", insp));
        });
        s.route("/api/mold/rcmd/other", r -> {
            Map<String, Object> m = needMold(st, r.need("idStr"));
            int page = r.has("mark") && r.l("mark", 0) > 0 ? r.i("mark", 1) : r.page();
            Set<String> cats = new LinkedHashSet<>();
            for (Object c : J.list(m.get("categoryIds"))) cats.add(J.str(c));
            List<Map<String, Object>> others = new ArrayList<>();
            for (Map<String, Object> x : st.t("molds")) if (x != m && inAny(x.get("categoryIds"), cats)) others.add(x);
            List<Map<String, Object>> feels = new ArrayList<>();
            for (Map<String, Object> f : st.t("feels"))
                if (J.list(f.get("molds")).stream().noneMatch(x -> eq(x, m.get("moId")))) feels.add(f);
            List<Object> fv = new ArrayList<>();
            for (Map<String, Object> f : J.page(feels, page, 10)) fv.add(feel(st, f, r.uid()));
            List<Object> mv = molds(st, J.page(others, page, 10), r.uid());
            List<Object> groups = new ArrayList<>();
            if (!mv.isEmpty()) groups.add(obj("type", 5, "list", mv));
            if (!fv.isEmpty()) groups.add(obj("type", 1, "list", fv));
            return obj("mark", groups.isEmpty() ? 0 : page + 1, "list", groups, "realData", List.of());
        });
        // wish list
        s.route("/api/mold/collections/add", r -> {
            wish(st, l(r.me(), "uid"), s(needMold(st, r.need("idStr")), "moId"));
            return null;
        });
        s.route("/api/mold/collections/add/batch", r -> {
            long uid = l(r.me(), "uid");
            for (String id : csv(r.need("ids"))) wish(st, uid, s(needMold(st, id), "moId"));
            return null;
        });
        s.route("/api/mold/collections/del", r -> {
            long uid = l(r.me(), "uid");
            for (String id : csv(r.need("idStr"))) st.t("wishes").removeIf(w -> eq(w.get("uid"), uid) && eq(w.get("moId"), id));
            return null;
        });
        s.route("/api/mold/collections/my", r -> {
            long uid = l(r.me(), "uid");
            List<String> types = csv(r.s("typeStr"));
            String tag = r.s("tag");
            List<Map<String, Object>> ws = st.where("wishes", "uid", uid);
            Comparator<Map<String, Object>> byTime = Comparator.comparingLong(w -> l(w, "time"));
            ws.sort(r.i("order", 0) == 1 ? byTime : byTime.reversed());
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> w : ws) {
                Map<String, Object> m = st.find("molds", "moId", w.get("moId"));
                // the app's filter sends "1" for All (CategoryFilterFragment)
                if (m == null || !types.isEmpty() && !types.contains("1") && !types.contains(priceClass(m))) continue;
                // tabs: 0 all, 1 the doll library, 2 the pose library (WishListFragment), as the mold's categories lie
                if (!tag.isEmpty() && !tag.equals("0") && J.list(m.get("categoryIds")).stream()
                        .noneMatch(c -> { Map<String, Object> cat = st.find("categories", "id", c); return cat != null && eq(cat.get("library"), tag); })) continue;
                Map<String, Object> mv = mold(st, m, uid);
                out.add(obj("discountStr", s(mv, "discountStr"), "cover", s(mv, "cover"), "libraryStr", s(m, "libraryStr"),
                        "name", s(m, "name"), "sale", l(m, "sale"), "original", l(m, "original"), "moId", s(m, "moId"),
                        "isPro", l(m, "isPro"), "isPlus", l(m, "isPlus")));
            }
            return J.page(out, r.page(), 20);
        });
        // timeline
        s.route("/api/mold/timeline/sourceTypes", r -> timelineTypes(st, r.uid()));
        s.route("/api/mold/timeline/sourceTypes/save", r -> {
            long uid = l(r.me(), "uid");
            st.t("timelineOrders").removeIf(o -> eq(o.get("uid"), uid));
            st.t("timelineOrders").add(obj("uid", uid, "ids", new ArrayList<Object>(csv(r.s("ids")))));
            return null;
        });
        StubServer.Handler timeline = r -> {
            List<String> types = csv(r.s("resourceType"));
            List<Map<String, Object>> ms = new ArrayList<>();
            for (Map<String, Object> m : st.t("molds"))
                if (l(m, "state") == 1 && (types.isEmpty() || types.contains(s(m, "moType")))) ms.add(m);
            ms.sort((a, b) -> Long.compare(l(b, "onlineTime"), l(a, "onlineTime")));
            return obj("molds", molds(st, J.page(ms, r.page(), r.size("pageRecordNum", 20)), r.uid()));
        };
        s.route("/api/mold/timeline/list", timeline);
        s.route("/api/mold/timeline/list114", timeline);
        // categories and index
        s.route("/api/index/categories", r -> categories(st, r.need("library"), r.uid()));
        s.route("/api/index/categoriesSort/save", r -> {
            long uid = l(r.me(), "uid");
            String lib = r.need("library");
            st.t("categoryOrders").removeIf(o -> eq(o.get("uid"), uid) && eq(o.get("library"), lib));
            st.t("categoryOrders").add(obj("uid", uid, "library", lib, "ids", new ArrayList<Object>(csv(r.s("ids")))));
            return null;
        });
        s.route("/api/index/button/categories", r -> {
            String cid = r.s("cid").isEmpty() ? "0" : r.s("cid");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : st.t("categories")) {
                if (!eq(c.get("parent"), cid) || (!r.s("library").isEmpty() && !eq(c.get("library"), r.s("library")))) continue;
                boolean last = st.where("categories", "parent", c.get("id")).isEmpty();
                out.add(obj("count", moldsInCategory(st, s(c, "id")).size(), "name", s(c, "name"), "url", s(c, "url"),
                        "id", l(c, "id"), "last", last));
            }
            return out;
        });
        s.route("/api/index/button/categories/getMold", r ->
                molds(st, J.page(moldsInCategory(st, r.need("cid")), r.page(), 20), r.uid()));
        s.route("/api/index/button/categories/getCourses", r -> {
            Set<String> ids = subtree(st, r.need("cid"));
            List<Map<String, Object>> cs = new ArrayList<>();
            for (Map<String, Object> c : st.t("courses")) if (inAny(c.get("categoryIds"), ids)) cs.add(c);
            return courses(st, J.page(cs, r.page(), 20), r.uid());
        });
        s.route("/api/index/list", r -> {
            String lib = r.need("library");
            String type = r.s("type").isEmpty() ? "0" : r.s("type");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> sec : st.t("indexSections"))
                if (eq(sec.get("library"), lib) && eq(sec.containsKey("cid") ? sec.get("cid") : 0, type)) out.add(section(st, sec, sec.get("items"), r.uid()));
            if (out.isEmpty() && !type.equals("0") && lib.equals("8")) {
                // the course library (8, the Learn tab): a category page is one row of its courses (type 11)
                Map<String, Object> cat = st.need("categories", "id", type, "Category");
                Set<String> ids = subtree(st, type);
                List<Object> refs = new ArrayList<>();
                for (Map<String, Object> c : st.t("courses")) if (inAny(c.get("categoryIds"), ids)) refs.add("course:" + s(c, "coId"));
                out.add(section(st, obj("id", l(cat, "id"), "type", 11, "title", s(cat, "name")), refs, r.uid()));
            }
            if (out.isEmpty() && !type.equals("0")) {
                Map<String, Object> cat = st.need("categories", "id", type, "Category");
                List<Object> refs = new ArrayList<>();
                for (Map<String, Object> m : moldsInCategory(st, type)) refs.add("mold:" + s(m, "moId"));
                out.add(section(st, obj("id", l(cat, "id"), "type", 3, "title", s(cat, "name")), refs, r.uid()));
            }
            return out;
        });
        s.route("/api/index/falls101", r -> {
            List<String> seen = csv(r.s("ids"));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> f : st.t("falls")) {
                if (out.size() >= 3) break;
                if (!eq(f.get("library"), r.s("library")) || seen.contains(s(f, "sid"))) continue;
                seen.add(s(f, "sid"));
                out.add(obj("sid", s(f, "sid"), "type", l(f, "type"), "title", s(f, "title"), "jump", s(f, "jump"),
                        "list", items(st, f.get("items"), r.uid())));
            }
            return obj("ids", out.isEmpty() ? "" : String.join(",", seen), "list", out);
        });
        s.route("/api/index/child/page", r -> {
            Map<String, Object> t = st.need("topics", "mtId", r.need("idStr"), "Topic");
            List<Object> all = new ArrayList<>();
            for (Object id : J.list(t.get("items"))) {
                switch (s(t, "layout")) {
                    case "course" -> {
                        Map<String, Object> c = st.find("courses", "coId", id);
                        if (c != null) all.add(course(st, c, r.uid()));
                    }
                    case "topic" -> {
                        Map<String, Object> x = st.find("topics", "mtId", id);
                        if (x != null) all.add(topic(st, x));
                    }
                    default -> {
                        Map<String, Object> m = st.find("molds", "moId", id);
                        if (m != null) all.add(mold(st, m, r.uid()));
                    }
                }
            }
            return J.page(all, r.page(), 20);
        });
        s.route("/api/entity/list", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> e : J.page(st.t("entities"), r.page(), 20))
                out.add(shape(e, "id", 0, "enId", "", "cover", "", "jump1", "", "jump2", "", "name", "", "state", 1, "subtitle", "",
                        "tag", "", "title", "", "jumpButtText", "", "jumpOpen", 0));
            return out;
        });
        // courses and lessons
        s.route("/api/course/info", r -> course(st, st.need("courses", "coId", r.need("idStr"), "Course"), r.uid()));
        s.route("/api/course/lesson/list", r -> {
            Map<String, Object> c = st.need("courses", "coId", r.need("idStr"), "Course");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> le : J.page(st.where("lessons", "coId", c.get("coId")), r.page(), 20)) out.add(lesson(st, le, r.uid()));
            return out;
        });
        s.route("/api/course/lesson/play", r -> {
            // the course page reports the course a lesson is played from
            Map<String, Object> c = st.need("courses", "coId", r.need("idStr"), "Course");
            st.t("lessonPlays").add(obj("uid", r.uid(), "coId", s(c, "coId"), "time", J.now()));
            return null;
        });
        s.route("/api/course/my/list", r -> {
            long uid = l(r.me(), "uid");
            List<Map<String, Object>> cs = new ArrayList<>();
            for (Map<String, Object> o : st.where("owned", "uid", uid, "kind", "course")) {
                Map<String, Object> c = st.find("courses", "coId", o.get("tid"));
                if (c != null) cs.add(c);
            }
            return courses(st, J.page(cs, r.page(), 20), uid);
        });
        s.route("/api/av/getPalyUrl", r -> {
            Map<String, Object> le = lessonByFile(st, r.need("idStr"));
            if (le == null) throw new ApiError(404, "Video not found");
            if (!canPlay(st, le, r.uid())) throw new ApiError(403, "Buy the course to watch this lesson");
            return s(le, "file");
        });
        s.route("/api/av/getPalyUrls", r -> {
            Map<String, Object> out = obj();
            for (String id : csv(r.s("idStr"))) {
                Map<String, Object> le = lessonByFile(st, id);
                if (le != null && canPlay(st, le, r.uid())) out.put(id, s(le, "file"));
            }
            return out;
        });
        // painters
        s.route("/api/painter/index", r -> {
            Map<String, Object> a = author(st, r.need("idStr"));
            if (a == null) throw new ApiError(404, "Painter not found");
            return obj("author", a);
        });
        s.route("/api/painter/opus/index", r -> {
            List<Map<String, Object>> os = new ArrayList<>(st.t("opus"));
            os.sort((a, b) -> Long.compare(l(b, "showDate"), l(a, "showDate")));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> o : J.page(os, r.page(), r.size("pageRecordNum", 20))) out.add(opus(st, o, true));
            return out;
        });
        s.route("/api/painter/opus/list", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> o : st.t("opus"))
                if ((r.s("type").isEmpty() || eq(o.get("type"), r.s("type"))) && (r.s("paid").isEmpty() || eq(o.get("paid"), r.s("paid"))))
                    out.add(opus(st, o, true));
            return J.page(out, r.page(), 20);
        });
        s.route("/api/painter/opus/info", r -> opus(st, st.need("opus", "id", r.need("idStr"), "Work"), true));
        s.route("/api/painter/remd/list", r -> {
            Map<String, Object> o = st.need("opus", "id", r.need("id"), "Work");
            Map<String, Object> v = opus(st, o, true);
            v.put("remd", J.page(J.list(v.get("remd")), r.page(), 20));
            return v;
        });
        // search
        s.route("/api/search/index", r -> {
            String kw = r.s("keyword").toLowerCase();
            boolean mine = r.i("from", 1) == 2;
            long uid = mine ? l(r.me(), "uid") : r.uid();
            List<Map<String, Object>> hits = new ArrayList<>();
            for (Map<String, Object> m : st.t("molds")) {
                if (mine && !st.owns(uid, s(m, "moId"))) continue;
                boolean hit = kw.isEmpty() || s(m, "name").toLowerCase().contains(kw) || s(m, "moTypeStr").toLowerCase().contains(kw)
                        || J.maps(m.get("keywordList")).stream().anyMatch(k -> s(k, "name").toLowerCase().contains(kw));
                if (hit) hits.add(m);
            }
            st.t("searches").add(obj("uid", uid, "keyword", r.s("keyword"), "from", r.s("from"), "time", J.now()));
            return obj("molds", molds(st, hits, uid));
        });
        // community
        s.route("/api/user/feels/add", r -> {
            long uid = l(r.me(), "uid");
            List<Object> ms = new ArrayList<>();
            for (String id : csv(r.s("prepMold"))) ms.add(s(needMold(st, id), "moId"));
            Map<String, Object> f = obj("id", st.nextId(), "uid", uid, "type", r.l("type", 1), "title", r.s("title"),
                    "content", r.need("content"), "imgs", new ArrayList<Object>(csv(r.s("imgs"))), "molds", ms,
                    "keywords", new ArrayList<>(), "createTime", J.now(), "commentNum", 0, "userTitle", "", "isOffici", 0);
            st.t("feels").add(0, f);
            st.trigger(uid, "feel");
            return obj("id", l(f, "id"));
        });
        s.route("/api/user/feels/like", r -> toggle(st, r, "feelLikes"));
        s.route("/api/user/feels/collect", r -> toggle(st, r, "feelCollects"));
        s.route("/api/user/feels/list", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> f : st.t("feels"))
                if ((r.s("type").isEmpty() || r.s("type").equals("0") || eq(f.get("type"), r.s("type")))
                        && (r.s("tid").isEmpty() || J.list(f.get("molds")).stream().anyMatch(x -> eq(x, r.s("tid")))))
                    out.add(f);
            return feels(st, J.page(sortedFeels(out), r.page(), 20), r.uid());
        });
        s.route("/api/user/feels/one", r -> List.of(feel(st, st.need("feels", "id", r.need("idStr"), "Post"), r.uid())));
        s.route("/api/user/feels/recommend", r -> {
            Map<String, Object> base = st.find("feels", "id", r.s("tid"));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> f : st.t("feels"))
                if (f != base && (r.s("type").isEmpty() || eq(f.get("type"), r.s("type")))) out.add(f);
            if (base != null) out.sort(Comparator.comparingInt(f -> J.list(J.map(f).get("molds")).stream()
                    .anyMatch(x -> J.list(base.get("molds")).contains(x)) ? 0 : 1));
            return feels(st, J.page(out, r.page(), 20), r.uid());
        });
    }

    static List<Object> sortedFeels(List<Object> fs) {
        fs.sort((a, b) -> Long.compare(l(J.map(b), "createTime"), l(J.map(a), "createTime")));
        return fs;
    }

    static List<Object> feels(Store st, List<Object> fs, long uid) {
        List<Object> out = new ArrayList<>();
        for (Object f : fs) out.add(feel(st, J.map(f), uid));
        return out;
    }

    static Object toggle(Store st, Req r, String table) {
        long uid = l(r.me(), "uid");
        Map<String, Object> f = st.need("feels", "id", r.need("tid"), "Post");
        st.t(table).removeIf(x -> eq(x.get("uid"), uid) && eq(x.get("fid"), f.get("id")));
        if (r.i("statue", 1) == 1) st.t(table).add(obj("uid", uid, "fid", l(f, "id"), "time", J.now()));
        return null;
    }

    static void wish(Store st, long uid, String moId) {
        if (st.where("wishes", "uid", uid, "moId", moId).isEmpty()) st.t("wishes").add(obj("uid", uid, "moId", moId, "time", J.now()));
    }

    static Map<String, Object> use(Store st, long uid, String moId) {
        List<Map<String, Object>> l = st.where("moldUse", "uid", uid, "moId", moId);
        if (!l.isEmpty()) return l.get(0);
        Map<String, Object> u = obj("uid", uid, "moId", moId, "openTime", 0L, "downloads", 0L);
        st.t("moldUse").add(u);
        return u;
    }

    static List<Object> timelineTypes(Store st, long uid) {
        List<Map<String, Object>> types = st.t("timelineTypes");
        List<Map<String, Object>> saved = st.where("timelineOrders", "uid", uid);
        List<Object> out = new ArrayList<>();
        if (uid != 0 && !saved.isEmpty())
            for (Object id : J.list(saved.get(0).get("ids")))
                for (Map<String, Object> t : types) if (eq(t.get("id"), id)) out.add(obj("id", l(t, "id"), "name", s(t, "name")));
        for (Map<String, Object> t : types)
            if (out.stream().noneMatch(x -> eq(J.map(x).get("id"), t.get("id")))) out.add(obj("id", l(t, "id"), "name", s(t, "name")));
        return out;
    }

    static Map<String, Object> section(Store st, Map<String, Object> sec, Object refs, long uid) {
        return obj("jump", s(sec, "jump"), "childType", l(sec, "childType"), "id", l(sec, "id"), "type", l(sec, "type"),
                "title", s(sec, "title"), "subtitle", s(sec, "subtitle"), "list", items(st, refs, uid));
    }
}
