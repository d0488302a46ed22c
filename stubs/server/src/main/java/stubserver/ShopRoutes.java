/*
 * Stand-in for the app's backend (test code only): purchases (Play orders, coin balance, VIP),
 * coupons and chips, redeem codes, gift events and invite events. Coins pay for molds and courses
 * (code 73 when the balance is short); gift claims answer 131 (already claimed) and 132 (already
 * owned); the invite share page (/share/invite) is where an invitee signs up.
 */
package stubserver;

import static stubserver.J.csv;
import static stubserver.J.eq;
import static stubserver.J.l;
import static stubserver.J.obj;
import static stubserver.J.s;
import static stubserver.J.shape;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import stubserver.StubServer.ApiError;
import stubserver.StubServer.Raw;
import stubserver.StubServer.Req;

final class ShopRoutes {
    static final Object[] ACT_GIFT = {"id", 0, "gid", "", "name", "", "title", "", "cover", "", "rule", "", "url", "",
            "jump", "", "jumpType", 0, "type", 0, "state", 1, "show", 1, "pool", 0, "apply", 0, "applyNum", 0,
            "applyBeginTime", 0, "applyEndTime", 0, "beginTime", 0, "endTime", 0, "createTime", 0, "visitState", 1, "pm", false,
            "buyBeginTime", 0, "buyEndTime", 0, "buyState", 0, "expireBeginTime", 0, "expireEndTime", 0, "expireState", 0,
            "h5State", 0, "isJump", 0, "loginBeginTime", 0, "loginEndTime", 0, "loginState", 0, "pb", 0, "pbState", 0, "pdesc", "",
            "proBeginTime", 0, "proEndTime", 0, "proState", 0, "pv", 0, "receiveNum", 0, "regBeginTime", 0, "regEndTime", 0,
            "regState", 0, "uv", 0};
    static final Object[] ACT_INVITE = {"id", 0, "eId", "", "name", "", "ename", "", "desc", "", "erule", "", "ecover", "",
            "url", "", "jump", "", "jumpType", 0, "condition", 0, "total", 0, "state", 1, "prizeId", "", "prizeType", 0,
            "createTime", 0, "beginTime", 0, "endTime", 0, "isJump", 0, "shareCover", "", "shareSlogan1", "", "shareSlogan2", "",
            "h5ShareUrl", ""};

    private ShopRoutes() {
    }

    static void register(StubServer s) {
        Store st = s.store;
        // Play orders, coins and VIP
        s.route("/api/charge/queryCatalogs", r -> {
            List<Object> goods = new ArrayList<>();
            for (Map<String, Object> p : products(st, r.s("ISO"), 1)) if (!p.containsKey("funcType")) goods.add(goods(p));
            Map<String, Object> act = J.map(st.o("config").get("chargeActivity"));
            return obj("goods", goods, "chargeActivity", act != null && l(act, "endTime") > J.now() ? act : null);
        });
        s.route("/api/charge/checkSubscribe", r -> {
            long uid = l(r.me(), "uid");
            Map<String, Object> p = st.need("products", "snId", r.need("productId"), "Product");
            Map<String, Object> v = l(p, "type") == 2 ? st.vip(uid, (int) l(p, "funcType")) : null;
            if (v != null && l(v, "sub") == 1 && l(v, "endTime") > J.now())
                throw new ApiError(40, "You already have an active subscription; the new plan replaces it");
            return null;
        });
        s.route("/api/charge/order", r -> {
            long uid = l(r.me(), "uid");
            Map<String, Object> p = st.need("products", "snId", r.need("productId"), "Product");
            String onId = "ON" + st.nextId();
            st.t("orders").add(obj("onId", onId, "uid", uid, "productId", s(p, "snId"), "way", r.l("way", 5), "status", 0,
                    "createTime", J.now()));
            return obj("onId", onId);
        });
        s.route("/api/charge/googlePay", r -> {
            long uid = l(r.me(), "uid");
            Map<String, Object> o = st.need("orders", "onId", r.need("onId"), "Order");
            if (l(o, "uid") != uid) throw new ApiError(404, "Order not found");
            if (l(o, "status") == 1) throw new ApiError(409, "This order is already paid");
            if (!r.s("productId").isEmpty() && !eq(o.get("productId"), r.s("productId"))) throw new ApiError(400, "The product does not match the order");
            Map<String, Object> p = st.need("products", "snId", o.get("productId"), "Product");
            o.put("status", 1);
            o.put("googleOrderId", r.s("orderId"));
            o.put("purchaseToken", r.s("purchaseToken"));
            o.put("payTime", J.now());
            // a card's product extends its VIP by its days, a subscription (type 2) also renewing; a coin pack adds coins
            if (p.containsKey("funcType")) st.extendVip(uid, (int) l(p, "funcType"), (int) l(p, "days"), l(p, "type") == 2 ? 1 : 0, s(p, "name"));
            else r.me().put("pb", l(r.me(), "pb") + l(p, "coins"));
            st.trigger(uid, "recharge");
            return null;
        });
        s.route("/api/trade/purchase", r -> {
            Map<String, Object> me = r.me();
            long uid = l(me, "uid");
            List<Map<String, Object>> cart = J.maps(StubServer.GSON.fromJson(r.need("cart"), Object.class));
            long total = 0;
            List<String[]> items = new ArrayList<>();
            for (Map<String, Object> c : cart) {
                String tid = s(c, "tid");
                Map<String, Object> m = st.find("molds", "moId", tid);
                Map<String, Object> co = m == null ? st.find("courses", "coId", tid) : null;
                if (m == null && co == null) throw new ApiError(404, "Item not found");
                Map<String, Object> x = m != null ? m : co;
                if (st.owns(uid, tid)) throw new ApiError(409, "You already own " + s(x, m != null ? "name" : "title"));
                total += l(x, "sale") * Math.max(1, l(c, "amount"));
                items.add(new String[]{m != null ? "mold" : "course", tid});
                // a resource's order takes its attached items the user does not own, at their sale price, as the pay sheet shows them
                for (Object p : J.list(m == null ? null : m.get("prepIds"))) {
                    Map<String, Object> pm = st.find("molds", "moId", p);
                    if (pm == null || st.owns(uid, p)) continue;
                    total += l(pm, "sale");
                    items.add(new String[]{"mold", s(pm, "moId")});
                }
            }
            if (items.isEmpty()) throw new ApiError(400, "The cart is empty");
            if (l(me, "pb") < total) throw new ApiError(73, "Not enough coins");
            me.put("pb", l(me, "pb") - total);
            for (String[] it : items) st.own(uid, it[0], it[1], "purchase");
            st.t("trades").add(obj("id", st.nextId(), "uid", uid, "cart", cart, "total", total, "time", J.now()));
            st.trigger(uid, "purchase");
            return null;
        });
        s.route("/api/vip/checkVip", r -> {
            List<Object> out = new ArrayList<>();
            long now = J.now();
            for (Map<String, Object> v : st.where("vip", "uid", l(r.me(), "uid"))) {
                long end = l(v, "endTime");
                out.add(obj("effective", end > now, "endTime", end, "funcType", l(v, "funcType"),
                        "remainingDay", end > now ? (int) ((end - now + J.DAY - 1) / J.DAY) : 0, "sub", l(v, "sub"), "vipType", s(v, "vipType")));
            }
            return out;
        });
        s.route("/api/vip/funcList", r -> {
            List<Object> cards = new ArrayList<>();
            for (Map<String, Object> c : st.t("vipCards")) {
                List<Object> goods = new ArrayList<>(), bfs = new ArrayList<>();
                for (int type = 1; type <= 2; type++)   // one-time (1) and subscription (2) products of the card
                    for (Map<String, Object> p : products(st, r.s("ISO"), type)) if (eq(p.get("funcType"), c.get("funcType"))) goods.add(goods(p));
                for (Map<String, Object> b : J.maps(c.get("bfList"))) bfs.add(benefit(b));
                cards.add(obj("bfList", bfs, "desc", s(c, "desc"), "discountLabel", s(c, "discountLabel"), "enName", s(c, "enName"),
                        "funcType", l(c, "funcType"), "goods", goods, "subDesc", s(c, "subDesc"), "vipName", s(c, "vipName"),
                        "priceMultiplier", c.getOrDefault("priceMultiplier", 1.0)));
            }
            return obj("list", cards);
        });
        s.route("/api/vip/benefit", r -> {
            for (Map<String, Object> c : st.t("vipCards")) {
                if (!r.s("funcType").isEmpty() && !eq(c.get("funcType"), r.s("funcType"))) continue;
                for (Map<String, Object> b : J.maps(c.get("bfList")))
                    if (eq(b.get("id"), r.need("id")))
                        return obj("bf", benefit(b), "list", J.list(b.get("details")), "displayType", l(b, "displayType"));
            }
            throw new ApiError(404, "Benefit not found");
        });
        // coupons and chips
        s.route("/api/coupon/my", r -> coupons(st, r, 0, null));
        s.route("/api/coupon/list", r -> coupons(st, r, 0, r.s("showType")));
        s.route("/api/coupon/used", r -> coupons(st, r, 1, null));
        s.route("/api/coupon/info", r -> coupon(st, myCoupon(st, r)));
        s.route("/api/coupon/goods", r -> goodsOf(st, J.map(coupon(st, myCoupon(st, r))), r.uid()));
        s.route("/api/coupon/exchange", r -> {
            long uid = l(r.me(), "uid");
            Map<String, Object> c = myCoupon(st, r);
            Map<String, Object> tpl = st.need("couponTemplates", "tplId", c.get("tplId"), "Coupon");
            if (l(c, "used") == 1 || l(c, "endTime") < J.now()) throw new ApiError(409, "This coupon is used or expired");
            int target = (int) l(tpl, "targetType");
            // the app's kinds (CouponTicketBean): 4 mold, 5 course, sent by snId; 6 membership days, 10 chips, 11 points
            boolean mold = target == 4;
            if (mold || target == 5) {
                String tsnid = r.need("tsnid");
                Map<String, Object> item = st.find(mold ? "molds" : "courses", "snId", tsnid);
                String id = item == null ? tsnid : s(item, mold ? "moId" : "coId");
                if (J.maps(tpl.get("goods")).stream().noneMatch(g -> eq(g.get("snid"), id)))
                    throw new ApiError(400, "This coupon does not apply to the item");
                if (st.owns(uid, id)) throw new ApiError(409, "You already have it");
                st.own(uid, mold ? "mold" : "course", id, "coupon");
            } else {
                st.grant(uid, Map.of(6, 3, 10, 5, 11, 4).getOrDefault(target, 0), s(tpl, "prizeId"), s(tpl, "value"), s(tpl, "name"), "coupon");
            }
            c.put("used", 1);
            c.put("useTime", J.now());
            return null;
        });
        s.route("/api/account/chipInfo", r -> {
            long uid = l(r.me(), "uid");
            int all = st.chips(uid, J.now());
            Map<String, Object> env = StubServer.envelope(true, 200, "ok", null);
            env.put("chip", all);
            env.put("expChip", all - st.chips(uid, J.now() + 30 * J.DAY));
            env.put("recodNum", st.where("chips", "uid", uid).size());
            return new Raw(env);
        });
        s.route("/api/account/chip/record", r -> {
            List<Map<String, Object>> rows = st.where("chips", "uid", l(r.me(), "uid"));
            rows.sort((a, b) -> Long.compare(l(b, "createTime"), l(a, "createTime")));
            return J.page(rows, r.page(), r.size("pageRecordNum", 20));
        });
        // redeem codes
        s.route("/api/cdkey/check", r -> {
            Map<String, Object> k = cdkey(st, r.need("idStr"));
            Map<String, Object> v = shape(k, "code", "", "cover", "", "crcode", "", "endTime", 0, "ishave", 0, "jump", "", "logo", "",
                    "name", "", "recover", "", "shareUrl", "", "rename", "", "slogan", "", "title", "");
            if (s(v, "shareUrl").isEmpty()) v.put("shareUrl", st.base + "/files/share/cdkey-" + s(k, "code") + ".html");
            v.put("ishave", st.where("cdkeyRedeem", "code", k.get("code"), "uid", r.uid()).isEmpty() ? 0 : 1);
            return v;
        });
        s.route("/api/cdkey/exchange", r -> {
            long uid = l(r.me(), "uid");
            Map<String, Object> k = cdkey(st, r.need("idStr"));
            if (l(k, "endTime") != 0 && l(k, "endTime") < J.now()) throw new ApiError(410, "This code has expired");
            if (!st.where("cdkeyRedeem", "code", k.get("code"), "uid", uid).isEmpty()) throw new ApiError(409, "You have already used this code");
            for (Map<String, Object> p : J.maps(k.get("prizes")))
                st.grant(uid, (int) l(p, "prizeType"), s(p, "prizeId"), s(p, "value"), s(p, "name"), "cdkey");
            st.t("cdkeyRedeem").add(obj("code", s(k, "code"), "uid", uid, "time", J.now()));
            return null;
        });
        // gift events
        s.route("/api/gift/getGift", r -> giftIndex(st, gift(st, r), r.uid()));
        s.route("/api/gift/apply", r -> {
            long uid = l(r.me(), "uid");
            Map<String, Object> g = gift(st, r);
            Map<String, Object> p = prize(g, r.need("prizeId"));
            long now = J.now();
            if (l(g, "type") != 1) throw new ApiError(409, "This gift needs no application");
            if (l(g, "applyBeginTime") > now || l(g, "applyEndTime") != 0 && l(g, "applyEndTime") < now)
                throw new ApiError(409, "Applications are closed");
            if (l(g, "applyNum") != -1 && st.where("giftApplies", "gid", g.get("gid")).size() >= l(g, "applyNum"))
                throw new ApiError(409, "Applications are full");
            if (!st.where("giftApplies", "gid", g.get("gid"), "uid", uid).isEmpty()) throw new ApiError(131, "You have already applied");
            st.t("giftApplies").add(obj("gid", s(g, "gid"), "uid", uid, "prizeId", s(p, "prizeId"), "time", now));
            return obj("name", s(p, "name"), "type", l(p, "prizeType"), "value", s(p, "value"), "code", "");
        });
        s.route("/api/gift/receive", r -> {
            long uid = l(r.me(), "uid");
            Map<String, Object> g = gift(st, r);
            Map<String, Object> p = prize(g, r.need("prizeId"));
            if (l(g, "type") == 1 && st.where("giftApplies", "gid", g.get("gid"), "uid", uid).isEmpty())
                throw new ApiError(409, "Apply for this gift first");
            if (!st.where("giftPool", "gid", g.get("gid"), "uid", uid, "type", 1).isEmpty()) throw new ApiError(131, "You have already claimed this gift");
            return take(st, g, p, uid, 0, 1);
        });
        s.route("/api/gift/searchUser", r -> {
            Map<String, Object> g = gift(st, r);
            Map<String, Object> found = null;
            for (Map<String, Object> u : st.t("users")) if (eq(u.get("nickId"), r.need("nickId")) && l(u, "deleted") == 0) found = u;
            if (found == null) throw new ApiError(404, "No user with this ID");
            // the prizes' "Already owned" is the found user's, as the give dialog shows it
            return giftIndex(st, g, l(found, "uid"));
        });
        s.route("/api/gift/give", r -> {
            long uid = l(r.me(), "uid");
            Map<String, Object> g = gift(st, r);
            Map<String, Object> to = st.user(r.need("tuid"));
            if (to == null || l(to, "uid") == uid) throw new ApiError(404, "No such user");
            Map<String, Object> res = take(st, g, prize(g, r.need("prizeId")), l(to, "uid"), uid, 2);
            st.t("giftPool").get(st.t("giftPool").size() - 1).put("channel", r.l("type", 1));
            return res;
        });
        s.route("/api/gift/send", r -> {
            long uid = l(r.me(), "uid");
            Map<String, Object> g = gift(st, r);
            Map<String, Object> p = prize(g, r.need("prizeId"));
            for (String id : csv(r.need("idList"))) {
                Map<String, Object> to = st.user(id);
                if (to == null) for (Map<String, Object> u : st.t("users")) if (eq(u.get("nickId"), id) && l(u, "deleted") == 0) to = u;
                if (to == null || l(to, "uid") == uid) throw new ApiError(404, "No such user: " + id);
                take(st, g, p, l(to, "uid"), uid, 2);
            }
            return giftIndex(st, g, uid);
        });
        s.route("/api/gift/userRecord", r -> {
            long uid = l(r.me(), "uid");
            Map<String, Object> g = gift(st, r);
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> row : st.where("giftPool", "gid", g.get("gid"))) {
                if (l(row, "uid") != uid && l(row, "optUid") != uid) continue;
                Map<String, Object> u = st.find("users", "uid", row.get("uid"));
                Map<String, Object> v = J.map(J.copyOf(row));
                v.put("head", s(u, "head"));
                v.put("nickId", s(u, "nickId"));
                v.put("nickName", s(u, "nickName"));
                rows.add(v);
            }
            return obj("userPoolList", J.page(rows, r.page(), r.size("pageSize", 20)));
        });
        s.route("/api/gift/userRecord/num", r -> {
            long uid = l(r.me(), "uid");
            Map<String, Object> g = gift(st, r);
            int total = 0, left = 0;
            for (Map<String, Object> p : J.maps(g.get("prizes"))) {
                total += (int) l(p, "prizeNum");
                left += remaining(st, g, p);
            }
            return obj("prizeNum", total, "exRealNum", left, "all", st.where("giftPool", "gid", g.get("gid"), "optUid", uid).size()
                    + st.where("giftPool", "gid", g.get("gid"), "uid", uid).size(), "num", st.where("giftPool", "gid", g.get("gid"), "uid", uid).size());
        });
        // invite events
        s.route("/api/invite/effectEvent", r -> {
            Map<String, Object> e = invite(st, r.need("idStr"));
            long uid = r.uid();
            List<Object> users = invitees(st, e, uid);
            Map<String, Object> act = shape(e, ACT_INVITE);
            act.put("users", users);
            List<Object> prizes = new ArrayList<>();
            for (Map<String, Object> p : J.maps(e.get("prizes"))) prizes.add(invitePrize(st, e, p, uid, null));
            return obj("actInvite", act, "prizes", prizes, "users", users);
        });
        s.route("/api/invite/group", r -> {
            Map<String, Object> e = invite(st, r.need("idStr"));
            return obj("url", st.base + "/share/invite?e=" + s(e, "eId") + "&from=" + l(r.me(), "uid"));
        });
        s.route("/api/invite/draw", r -> {
            Map<String, Object> me = r.me();
            long uid = l(me, "uid");
            for (Map<String, Object> e : st.t("invites"))
                for (Map<String, Object> p : J.maps(e.get("prizes"))) {
                    if (!eq(p.get("pid"), r.need("idStr"))) continue;
                    if (st.where("invitations", "eId", e.get("eId"), "inviter", uid).size() < l(p, "reachNum"))
                        throw new ApiError(409, "Invite more friends to unlock this prize");
                    if (st.where("inviteDraws", "uid", uid, "pid", p.get("pid")).size() >= Math.max(1, l(p, "maxDrawNum")))
                        throw new ApiError(409, "You have already claimed this prize");
                    if (stock(st, p) <= 0) throw new ApiError(409, "Out of stock");
                    if (l(p, "prizeType") == 8 && st.where("addresses", "uid", uid).isEmpty())
                        throw new ApiError(409, "Add a shipping address first");
                    Map<String, Object> res = st.grant(uid, (int) l(p, "prizeType"), s(p, "prizeId"), s(p, "value"), s(p, "prizeName"), "invite");
                    st.t("inviteDraws").add(obj("id", st.nextId(), "uid", uid, "pid", l(p, "pid"), "eId", s(e, "eId"), "time", J.now(),
                            "express", l(p, "prizeType") == 8 ? obj("name", "Post", "orderNo", s(res, "code"), "state", 0) : null));
                    return obj("name", s(p, "prizeName"), "isRePrize", 0, "type", l(p, "prizeType"), "value", s(p, "value"));
                }
            throw new ApiError(404, "Prize not found");
        });
        s.route("/api/invite/draw/record", r -> {
            long uid = l(r.me(), "uid");
            List<Object> out = new ArrayList<>();
            List<Map<String, Object>> draws = st.where("inviteDraws", "uid", uid);
            draws.sort((a, b) -> Long.compare(l(b, "time"), l(a, "time")));
            for (Map<String, Object> d : draws) {
                Map<String, Object> e = st.find("invites", "eId", d.get("eId"));
                for (Map<String, Object> p : J.maps(e == null ? null : e.get("prizes")))
                    if (eq(p.get("pid"), d.get("pid"))) out.add(invitePrize(st, e, p, uid, d));
            }
            return J.page(out, r.page(), r.size("pageRecordNum", 20));
        });
    }

    // ---- purchases ----

    static List<Map<String, Object>> products(Store st, String iso, int type) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : st.t("products"))
            if (l(p, "type") == type && (iso.isEmpty() || J.list(p.get("iso")).stream().anyMatch(x -> eq(x, "*") || eq(x, iso)))) out.add(p);
        return out;
    }

    static Map<String, Object> goods(Map<String, Object> p) {
        return shape(p, "type", 1, "snId", "", "label", "", "name", "", "info", "", "rank", 0, "status", 1);
    }

    static Map<String, Object> benefit(Map<String, Object> b) {
        return shape(b, "id", 0, "name", "", "icon", "", "label", "", "subtitle", "", "threetitle", "", "desc", "", "funcType", 0, "type", 0);
    }

    // ---- coupons ----

    static Map<String, Object> myCoupon(Store st, Req r) {
        Map<String, Object> c = st.find("userCoupons", "id", r.need("idStr"));
        if (c == null || l(c, "uid") != l(r.me(), "uid")) throw new ApiError(404, "Coupon not found");
        return c;
    }

    /** state 0: unused and unexpired (optionally of one showType); 1: used or expired. */
    static Object coupons(Store st, Req r, int state, String showType) {
        long now = J.now();
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : st.where("userCoupons", "uid", l(r.me(), "uid"))) {
            boolean spent = l(c, "used") == 1 || l(c, "endTime") < now;
            if (spent != (state == 1)) continue;
            Map<String, Object> v = coupon(st, c);
            if (showType != null && !showType.isEmpty() && !eq(v.get("showType"), showType)) continue;
            out.add(v);
        }
        return J.page(out, r.page(), r.size("pageRecordNum", 20));
    }

    static Map<String, Object> coupon(Store st, Map<String, Object> c) {
        Map<String, Object> tpl = st.find("couponTemplates", "tplId", c.get("tplId"));
        Map<String, Object> v = shape(tpl, "name", "", "desc1", "", "desc2", "", "desc3", "", "desc4", "", "showType", 0,
                "targetType", 0, "type", 0, "isTrans", 0);
        v.putAll(obj("id", l(c, "id"), "num", l(c, "num"), "beginTime", l(c, "beginTime"), "endTime", l(c, "endTime"),
                "createTime", l(c, "createTime"), "useTime", l(c, "useTime"), "shareUrl", st.base + "/files/share/coupon-" + s(c, "id") + ".html"));
        List<Object> goods = new ArrayList<>();
        for (Map<String, Object> g : J.maps(tpl == null ? null : tpl.get("goods")))
            goods.add(shape(g, "snid", "", "targetType", 0, "cover", ""));
        v.put("list", goods);
        return v;
    }

    static List<Object> goodsOf(Store st, Map<String, Object> couponView, long uid) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> g : J.maps(couponView.get("list"))) {
            Map<String, Object> m = st.find("molds", "moId", g.get("snid"));
            Map<String, Object> c = st.find("courses", "coId", g.get("snid"));
            if (m != null) out.add(ContentRoutes.mold(st, m, uid));
            else if (c != null) out.add(ContentRoutes.course(st, c, uid));
            else out.add(g);   // a card (points, chips ...): the coupon's own goods entry, {snid, targetType, cover}
        }
        return out;
    }

    static Map<String, Object> cdkey(Store st, String code) {
        for (Map<String, Object> k : st.t("cdkeys")) if (s(k, "code").equalsIgnoreCase(code)) return k;
        throw new ApiError(404, "This code does not exist");
    }

    // ---- gifts ----

    static Map<String, Object> gift(Store st, Req r) {
        return st.need("gifts", "gid", r.need("idStr"), "Gift event");
    }

    static Map<String, Object> prize(Map<String, Object> g, String prizeId) {
        for (Map<String, Object> p : J.maps(g.get("prizes"))) if (eq(p.get("prizeId"), prizeId) || eq(p.get("id"), prizeId)) return p;
        throw new ApiError(404, "Prize not found");
    }

    static int remaining(Store st, Map<String, Object> g, Map<String, Object> p) {
        return (int) Math.max(0, l(p, "prizeNum") - st.where("giftPool", "gid", g.get("gid"), "prizeId", p.get("prizeId")).size());
    }

    /** One prize from the event's stock to uid (from = giver uid or 0); type 1 claimed, 2 from a friend. */
    static Map<String, Object> take(Store st, Map<String, Object> g, Map<String, Object> p, long uid, long from, int type) {
        int pt = (int) l(p, "prizeType");
        if ((pt == 1 || pt == 2) && st.owns(uid, s(p, "prizeId"))) throw new ApiError(132, from == 0 ? "You already have it" : "Your friend already has it");
        if (remaining(st, g, p) <= 0) throw new ApiError(409, "All gifts have been claimed");
        Map<String, Object> res = st.grant(uid, pt, s(p, "prizeId"), s(p, "value"), s(p, "name"), "gift");
        long now = J.now();
        st.t("giftPool").add(obj("id", st.nextId(), "gid", s(g, "gid"), "uid", uid, "prizeId", s(p, "prizeId"), "prizeName", s(p, "name"),
                "prizeType", pt, "state", 1, "type", type, "optType", from == 0 ? 1 : 2, "optUid", from, "optName",
                from == 0 ? "" : s(st.find("users", "uid", from), "nickName"), "channel", 0, "tid", l(g, "id"), "createTime", now, "updateTime", now));
        return res;
    }

    static Map<String, Object> giftUser(Map<String, Object> u) {
        return obj("about", s(u, "about"), "age", l(u, "age"), "birthday", s(u, "birthday"), "gender", l(u, "gender"), "head", s(u, "head"),
                "jobStr", s(u, "job"), "name", s(u, "nickName"), "state", 1, "tempValue", 0, "time", J.time(l(u, "regTime")),
                "uid", l(u, "uid"), "vip", 0);
    }

    static Map<String, Object> giftIndex(Store st, Map<String, Object> g, long uid) {
        Map<String, Object> act = shape(g, ACT_GIFT);
        act.put("appliedNum", st.where("giftApplies", "gid", g.get("gid")).size());
        if (s(act, "url").isEmpty()) act.put("url", st.base + "/files/share/gift-" + s(g, "gid") + ".html");
        // the app reads apply as "this user has signed up"
        act.put("apply", uid != 0 && !st.where("giftApplies", "gid", g.get("gid"), "uid", uid).isEmpty() ? 1 : 0);
        act.put("receiveNum", st.where("giftPool", "gid", g.get("gid")).size());
        List<Object> prizes = new ArrayList<>(), jumps = new ArrayList<>();
        for (Map<String, Object> p : J.maps(g.get("prizes"))) {
            int pt = (int) l(p, "prizeType");
            boolean have = (pt == 1 || pt == 2) && st.owns(uid, s(p, "prizeId"));
            Map<String, Object> v = shape(p, "id", 0, "prizeId", "", "prizeType", 0, "name", "", "cover", "", "prizeNum", 0, "rank", 0,
                    "jump", "", "jumpType", 0, "state", 1, "tid", 0, "createTime", 0);
            v.put("isHave", have ? 1 : 0);
            v.put("draw", uid != 0 && !st.where("giftPool", "gid", g.get("gid"), "uid", uid, "prizeId", p.get("prizeId"), "type", 1).isEmpty() ? 1 : 0);
            // the app reads exRealNum as the number already given out (prizeNum - exRealNum left)
            v.put("exRealNum", l(p, "prizeNum") - remaining(st, g, p));
            v.put("code", s(g, "gid"));
            prizes.add(v);
        }
        for (Map<String, Object> j : J.maps(g.get("jumpList")))
            jumps.add(shape(j, "id", 0, "cover", "", "jump", "", "jumpType", 0, "rank", 0, "type", 0, "pname", "", "tid", 0));
        Map<String, Object> me = st.user(uid);
        return obj("actGift", act, "jumpList", jumps, "prizes", prizes, "user", me == null ? null : giftUser(me));
    }

    // ---- invites ----

    static Map<String, Object> invite(Store st, String eId) {
        return st.need("invites", "eId", eId, "Invite event");
    }

    static List<Object> invitees(Store st, Map<String, Object> e, long uid) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> i : st.where("invitations", "eId", e.get("eId"), "inviter", uid)) {
            Map<String, Object> u = st.find("users", "uid", i.get("invitee"));
            out.add(obj("about", s(u, "about"), "age", l(u, "age"), "birday", s(u, "birthday"), "gender", l(u, "gender"),
                    "head", s(u, "head"), "name", s(u, "nickName"), "state", 1, "tempValue", 0, "time", l(i, "time"),
                    "uid", s(u, "uid"), "vip", 0, "draw", 0, "pid", 0));
        }
        return out;
    }

    static Map<String, Object> invitePrize(Store st, Map<String, Object> e, Map<String, Object> p, long uid, Map<String, Object> draw) {
        Map<String, Object> v = shape(p, "pid", 0, "id", 0, "prizeId", "", "prizeType", 0, "prizeName", "", "name", "", "cover", "",
                "prizeCover", "", "value", "", "reachNum", 0, "maxDrawNum", 1, "rule", "", "rank", 0, "rename", "", "state", 1,
                "prizeNum", 0, "rePrizeId", "", "rePrizeType", 0, "beginTime", 0, "endTime", 0);
        v.put("eid", s(e, "eId"));
        v.put("ename", s(e, "ename"));
        // the app reads drawNum as the user's own draws and prizeNum as the stock left
        v.put("draw", st.where("inviteDraws", "uid", uid, "pid", p.get("pid")).size());
        v.put("drawNum", st.where("inviteDraws", "uid", uid, "pid", p.get("pid")).size());
        v.put("prizeNum", stock(st, p));
        v.put("users", invitees(st, e, uid));
        v.put("createTime", draw == null ? l(e, "createTime") : l(draw, "time"));
        v.put("express", draw == null ? null : draw.get("express"));
        return v;
    }

    static long stock(Store st, Map<String, Object> p) {
        return Math.max(0, l(p, "prizeNum") - st.where("inviteDraws", "pid", p.get("pid")).size());
    }

    /** The invite share page: e (event code), from (inviter uid), email (the invitee's account). */
    static Object acceptInvite(Store st, Map<String, String> q) {
        Map<String, Object> e = invite(st, q.getOrDefault("e", ""));
        Map<String, Object> inviter = st.user(q.getOrDefault("from", ""));
        String email = q.getOrDefault("email", "");
        if (inviter == null || email.isEmpty()) throw new ApiError(400, "from and email are required");
        Map<String, Object> invitee = st.userByAccount(email, "");
        if (invitee == null) {
            invitee = st.newUser(2, email.contains("@") ? email.substring(0, email.indexOf('@')) : email);
            invitee.put("email", email);
        } else if (!st.where("invitations", "eId", e.get("eId"), "invitee", invitee.get("uid")).isEmpty() || invitee == inviter) {
            throw new ApiError(409, "This account cannot accept the invitation");
        }
        Map<String, Object> row = obj("eId", s(e, "eId"), "inviter", l(inviter, "uid"), "invitee", l(invitee, "uid"), "time", J.now());
        st.t("invitations").add(row);
        return row;
    }
}
