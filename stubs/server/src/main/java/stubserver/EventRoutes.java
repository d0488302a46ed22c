/*
 * Stand-in for the app's backend (test code only): points, missions (assignments) and the daily
 * sign-in calendar. Signing in, updating the profile, buying, posting ... complete missions
 * (Store.trigger); drawing a finished mission grants its prize and writes a record.
 */
package stubserver;

import static stubserver.J.eq;
import static stubserver.J.l;
import static stubserver.J.obj;
import static stubserver.J.s;
import static stubserver.J.shape;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import stubserver.StubServer.ApiError;
import stubserver.StubServer.Raw;
import stubserver.StubServer.Req;

final class EventRoutes {
    static final Object[] MISSION = {"miId", "", "name", "", "desc", "", "icon", "", "jump", "", "type", 0, "mechanism", 0,
            "prizeId", "", "prizeType", 0, "prizeName", "", "prizeValue", 0};
    static final Object[] SIGN_CONFIG = {"id", 0, "rid", 0, "basePoint", 0, "continueOpen", 0, "continuePointMax", 0,
            "continueSpend", 0, "pointOpen", 0, "remindTime", "", "resignNum", 0, "monthViewBeginLimit", 0, "monthViewEndLimit", 0,
            "weekViewBeginLimit", 0, "weekViewEndLimit", 0, "resignRules", ""};

    private EventRoutes() {
    }

    static void register(StubServer s) {
        Store st = s.store;
        // points
        s.route("/api/account/points", r -> {
            long uid = l(r.me(), "uid");
            long soon = J.now() + 30 * J.DAY;
            int expiring = 0;
            for (Map<String, Object> p : st.where("points", "uid", uid))
                if (l(p, "num") > 0 && l(p, "endTime") > J.now() && l(p, "endTime") <= soon) expiring += (int) l(p, "num");
            return obj("point", st.points(uid) * 100, "expPoint", Math.min(expiring, st.points(uid)) * 100);
        });
        s.route("/api/account/point/record", r -> {
            List<Map<String, Object>> rows = hundredths(st.where("points", "uid", l(r.me(), "uid")), "num");
            rows.sort((a, b) -> Long.compare(l(b, "createTime"), l(a, "createTime")));
            return J.page(rows, r.page(), r.size("pageRecordNum", 20));
        });
        s.route("/api/event/point/index", r -> ad(st, r.uid(), "6", st.t("pointEvents"), null));
        // missions
        s.route("/api/event/mission/list", r -> {
            long uid = l(r.me(), "uid");
            List<Object> ms = new ArrayList<>();
            for (Map<String, Object> m : st.t("missions")) if (l(m, "type") != 1 && !claimed(st, m, uid)) ms.add(mission(st, m, uid));
            return obj("challenge", challenge(st, uid), "missions", ms);
        });
        s.route("/api/event/missions", r -> {
            long uid = l(r.me(), "uid");
            List<Object> ms = new ArrayList<>();
            for (Map<String, Object> m : st.t("missions"))
                if ((r.s("type").isEmpty() || eq(m.get("type"), r.s("type"))) && !claimed(st, m, uid)) ms.add(mission(st, m, uid));
            return ms;
        });
        s.route("/api/event/index/data", r -> {
            long uid = l(r.me(), "uid");
            int all = 0, newcomer = 0;
            for (Map<String, Object> m : st.t("missions")) {
                Map<String, Object> state = st.missionState(uid, m, false);
                if (state != null && l(state, "finish") == 1) {
                    all++;
                    if (l(m, "type") == 1) newcomer++;
                }
            }
            return obj("allMissionNum", all, "newManMissionNum", newcomer, "continueNum", streak(days(st, uid), LocalDate.now()));
        });
        s.route("/api/event/mission/draw", r -> {
            long uid = l(r.me(), "uid");
            Map<String, Object> m = st.need("missions", "miId", r.need("idStr"), "Mission");
            Map<String, Object> state = st.missionState(uid, m, false);
            if (state == null || l(state, "finish") == 0) throw new ApiError(409, "Finish the mission first");
            if (l(state, "finish") == 2) throw new ApiError(409, "You have already claimed this reward");
            state.put("finish", 2);
            reward(st, uid, m, 1, s(m, "name"));
            return null;
        });
        s.route("/api/event/missionChallenge/draw", r -> {
            long uid = l(r.me(), "uid");
            Map<String, Object> c = st.need("challenges", "id", r.need("idStr"), "Challenge");
            String month = LocalDate.now().withDayOfMonth(1).toString();
            if (streak(days(st, uid), LocalDate.now()) < l(c, "limit1")) throw new ApiError(409, "Keep signing in to reach this reward");
            if (!st.where("challengeDraws", "uid", uid, "id", c.get("id"), "month", month).isEmpty())
                throw new ApiError(409, "You have already claimed this reward");
            st.t("challengeDraws").add(obj("uid", uid, "id", l(c, "id"), "month", month, "time", J.now()));
            reward(st, uid, c, 2, s(c, "pname"));
            return null;
        });
        s.route("/api/event/mission/record", r -> {
            List<Map<String, Object>> rows = hundredths(st.where("missionRecords", "uid", l(r.me(), "uid")), "prizeValue");
            rows.sort((a, b) -> Long.compare(l(b, "createTime"), l(a, "createTime")));
            return J.page(rows, r.page(), r.size("pageRecordNum", 20));
        });
        // sign-in
        s.route("/api/event/sign", r -> {
            long uid = l(r.me(), "uid");
            Set<LocalDate> days = days(st, uid);
            LocalDate today = LocalDate.now();
            if (days.contains(today)) return new Raw(StubServer.envelope(true, 0, "You have already signed in today", null));
            int run = streak(days, today.minusDays(1)) + 1;
            int point = pointFor(st, run);
            st.t("signDays").add(obj("uid", uid, "date", today.toString(), "point", point, "resign", 0, "time", J.now()));
            if (point > 0) st.addPoints(uid, point, 1, "Daily sign-in", "Day " + run);
            st.trigger(uid, "sign");
            return obj("point", point, "continueNum", run);
        });
        s.route("/api/event/resign", r -> {
            long uid = l(r.me(), "uid");
            Map<String, Object> cfg = st.o("signConfig");
            Set<LocalDate> days = days(st, uid);
            LocalDate today = LocalDate.now();
            if (resignsLeft(st, uid, today) <= 0) throw new ApiError(409, "No make-up sign-ins left this month");
            LocalDate missed = null;
            for (LocalDate d = today.minusDays(1); !d.isBefore(today.withDayOfMonth(1)); d = d.minusDays(1))
                if (!days.contains(d)) {
                    missed = d;
                    break;
                }
            if (missed == null) throw new ApiError(409, "There is no missed day to make up");
            int cost = (int) l(cfg, "continueSpend");
            if (st.points(uid) < cost) throw new ApiError(409, "Not enough points");
            if (cost > 0) st.addPoints(uid, -cost, 2, "Make-up sign-in", missed.toString());
            st.t("signDays").add(obj("uid", uid, "date", missed.toString(), "point", 0, "resign", 1, "time", J.now()));
            return null;
        });
        s.route("/api/event/sign/remind", r -> {
            r.me().put("signRemind", "1".equals(r.s("idStr")) ? 1 : 0);
            return null;
        });
        s.route("/api/event/sign/userData", r -> {
            Map<String, Object> me = r.me();
            long uid = l(me, "uid");
            LocalDate day = day(r);
            Set<LocalDate> days = days(st, uid);
            int run = streak(days, day);
            LocalDate missed = day.minusDays(days.contains(day) ? run : run + 1);
            Set<LocalDate> filled = new HashSet<>(days);
            filled.add(missed);
            Map<String, Object> cfg = shape(st.o("signConfig"), SIGN_CONFIG);
            cfg.put("data", null);
            return obj("allSignNum", days.size(), "continueNum", run, "resignAfterContinueNum", streak(filled, day),
                    "resignNum", resignsLeft(st, uid, day), "cofing", cfg, "signRemind", l(me, "signRemind"));
        });
        s.route("/api/event/sign/queryRecords", r -> {
            long uid = l(r.me(), "uid");
            Map<String, Object> cfg = st.o("signConfig");
            LocalDate day = day(r);
            LocalDate from = day.withDayOfMonth(1).minusMonths(l(cfg, "monthViewBeginLimit"));
            LocalDate to = day.withDayOfMonth(1).plusMonths(l(cfg, "monthViewEndLimit") + 1);
            Map<String, Map<String, Object>> byDate = new java.util.HashMap<>();
            for (Map<String, Object> d : st.where("signDays", "uid", uid)) byDate.put(s(d, "date"), d);
            List<Object> out = new ArrayList<>();
            for (LocalDate d = from; d.isBefore(to); d = d.plusDays(1)) {
                Map<String, Object> row = byDate.get(d.toString());
                // the app counts every record it gets as a signed day: only signed days are sent
                if (row != null) out.add(obj("date", d.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                        "point", row != null ? l(row, "point") : l(cfg, "basePoint"), "sign", row != null));
            }
            return out;
        });
        s.route("/api/event/sign/index", r -> ad(st, r.uid(), "7", st.t("signEvents"), 2));
        // invite records: the record screen is handed the event's numeric id, the index screen its code
        s.route("/api/invite/record", r -> {
            Map<String, Object> e = st.find("invites", "id", r.need("idStr"));
            if (e == null) e = ShopRoutes.invite(st, r.need("idStr"));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> i : st.where("invitations", "eId", e.get("eId"), "inviter", l(r.me(), "uid"))) {
                Map<String, Object> u = st.find("users", "uid", i.get("invitee"));
                out.add(obj("name", s(u, "nickName"), "head", s(u, "head"), "createTime", l(i, "time")));
            }
            return out;
        });
    }

    /** Point amounts go over the wire in hundredths (the app divides them by 100); the ledger keeps whole points. */
    static List<Map<String, Object>> hundredths(List<Map<String, Object>> rows, String key) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            Map<String, Object> v = new java.util.LinkedHashMap<>(row);
            v.put(key, l(row, key) * 100);
            out.add(v);
        }
        return out;
    }

    static LocalDate day(Req r) {
        String t = r.s("signTime");
        try {
            return t.isEmpty() ? LocalDate.now() : LocalDateTime.parse(t, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")).toLocalDate();
        } catch (Exception e) {
            return LocalDate.now();
        }
    }

    static Set<LocalDate> days(Store st, long uid) {
        Set<LocalDate> out = new HashSet<>();
        for (Map<String, Object> d : st.where("signDays", "uid", uid)) out.add(LocalDate.parse(s(d, "date")));
        return out;
    }

    /** Consecutive signed days ending on the day (or the day before, when the day is not signed yet). */
    static int streak(Set<LocalDate> days, LocalDate day) {
        LocalDate d = days.contains(day) ? day : day.minusDays(1);
        int n = 0;
        while (days.contains(d)) {
            n++;
            d = d.minusDays(1);
        }
        return n;
    }

    static int pointFor(Store st, int run) {
        Map<String, Object> cfg = st.o("signConfig");
        if (l(cfg, "pointOpen") == 0) return 0;
        long extra = l(cfg, "continueOpen") == 1 ? Math.min(run - 1, l(cfg, "continuePointMax")) : 0;
        return (int) (l(cfg, "basePoint") + extra);
    }

    static int resignsLeft(Store st, long uid, LocalDate day) {
        String month = day.toString().substring(0, 7);
        int used = 0;
        for (Map<String, Object> d : st.where("signDays", "uid", uid, "resign", 1)) if (s(d, "date").startsWith(month)) used++;
        return (int) Math.max(0, l(st.o("signConfig"), "resignNum") - used);
    }

    static Map<String, Object> mission(Store st, Map<String, Object> m, long uid) {
        Map<String, Object> v = shape(m, MISSION);
        Map<String, Object> state = uid == 0 ? null : st.missionState(uid, m, false);
        v.put("finish", state == null ? 0 : l(state, "finish"));
        v.put("prizeValue", l(v, "prizeValue") * 100);
        return v;
    }

    /** A claimed mission (finish 2) leaves the lists: the app knows only 0 (to do) and 1 (claim). */
    static boolean claimed(Store st, Map<String, Object> m, long uid) {
        return l(st.missionState(uid, m, false), "finish") == 2;
    }

    static void reward(Store st, long uid, Map<String, Object> prize, int from, String remark) {
        st.grant(uid, (int) l(prize, "prizeType"), s(prize, "prizeId"), s(prize, "prizeValue"), s(prize, "prizeName"), "mission");
        st.t("missionRecords").add(obj("id", st.nextId(), "uid", uid, "from", from, "prizeId", s(prize, "prizeId"),
                "prizeType", l(prize, "prizeType"), "prizeName", s(prize, "prizeName"), "prizeValue", l(prize, "prizeValue"),
                "remark", remark, "remarkt", "", "createTime", J.now(), "endTime", 0));
    }

    static Map<String, Object> challenge(Store st, long uid) {
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        long begin = first.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        long end = first.plusMonths(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() - 1;
        int run = streak(days(st, uid), LocalDate.now());
        List<Object> list = new ArrayList<>();
        int reached = 0;
        for (Map<String, Object> c : st.t("challenges")) {
            boolean drawn = !st.where("challengeDraws", "uid", uid, "id", c.get("id"), "month", first.toString()).isEmpty();
            boolean ok = run >= l(c, "limit1");
            if (ok) reached++;
            Map<String, Object> v = shape(c, "id", 0, "rid", 0, "limit1", 0, "durationDay", 0, "pname", "", "prizeId", "",
                    "prizeType", 0, "prizeName", "", "prizeValue", 0);
            v.putAll(obj("beginTime", begin, "endTime", end, "createTime", begin,
                    "drawNum", st.where("challengeDraws", "id", c.get("id")).size(), "state", drawn ? 2 : ok ? 1 : 0));
            v.put("prizeValue", l(v, "prizeValue") * 100);
            list.add(v);
        }
        return obj("allNum", list.size(), "finishNum", reached, "endTime", end, "challenges", list);
    }

    /** Banners of a type, events, missions (of one type, or all) and molds: the SignAdBean shape. */
    static Map<String, Object> ad(Store st, long uid, String bannerType, List<Map<String, Object>> events, Integer missionType) {
        List<Object> banners = new ArrayList<>(), evs = new ArrayList<>(), ms = new ArrayList<>(), molds = new ArrayList<>();
        for (Map<String, Object> b : st.where("banners", "type", bannerType)) banners.add(shape(b, SupportRoutes.BANNER));
        for (Map<String, Object> e : events) evs.add(shape(e, "cover", "", "subtitle", "", "title", "", "jump", ""));
        for (Map<String, Object> m : st.t("missions"))
            if ((missionType == null || l(m, "type") == missionType) && !claimed(st, m, uid)) ms.add(mission(st, m, uid));
        for (Object id : J.list(st.o("config").get("pointMolds"))) {
            Map<String, Object> m = st.find("molds", "moId", id);
            if (m != null) molds.add(ContentRoutes.mold(st, m, uid));
        }
        return obj("banners", banners, "events", evs, "mission", ms, "molds", molds);
    }
}
