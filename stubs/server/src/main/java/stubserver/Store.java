/*
 * Stand-in for the app's backend (test code only): the in-memory state. Seeded at start from
 * stubserver/seed.json (every "${host}" there becomes the server's base URL); tables are lists of
 * maps, created on first use. Holds what several domains share: users and logins, verification
 * messages and tokens, ownership and grants, the points and chip ledgers, VIP state, mission
 * progress, uploaded objects and the generated seed files.
 */
package stubserver;

import static stubserver.J.eq;
import static stubserver.J.l;
import static stubserver.J.obj;
import static stubserver.J.s;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import javax.imageio.ImageIO;

final class Store {
    static final String BUCKET = "stub-bucket";

    final String base;
    final Map<String, Object> root;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, byte[]> blobs = new HashMap<>();
    private final Map<String, String> blobTypes = new HashMap<>();
    private final Map<String, byte[]> assets = new HashMap<>();
    private long seq = 900_000;

    Store(String base) {
        this.base = base;
        String text = new String(resource("stubserver/seed.json"), StandardCharsets.UTF_8).replace("${host}", base);
        root = J.map(StubServer.GSON.fromJson(text, Object.class));
    }

    static byte[] resource(String name) {
        try (InputStream in = Store.class.getClassLoader().getResourceAsStream(name)) {
            if (in == null) throw new IllegalStateException("missing resource " + name);
            return StubServer.readAll(in);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- tables ----

    List<Map<String, Object>> t(String name) {
        Object v = root.get(name);
        if (!(v instanceof List)) {
            v = new ArrayList<>();
            root.put(name, v);
        }
        @SuppressWarnings("unchecked") List<Map<String, Object>> l = (List<Map<String, Object>>) v;
        return l;
    }

    Map<String, Object> o(String name) {
        Map<String, Object> m = J.map(root.get(name));
        if (m == null) {
            m = obj();
            root.put(name, m);
        }
        return m;
    }

    Map<String, Object> find(String table, String key, Object value) {
        for (Map<String, Object> m : t(table)) if (eq(m.get(key), value)) return m;
        return null;
    }

    Map<String, Object> need(String table, String key, Object value, String what) {
        Map<String, Object> m = find(table, key, value);
        if (m == null) throw new StubServer.ApiError(404, what + " not found");
        return m;
    }

    /** Rows whose fields equal the given alternating key/value pairs. */
    List<Map<String, Object>> where(String table, Object... kv) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : t(table)) {
            boolean ok = true;
            for (int i = 0; i + 1 < kv.length && ok; i += 2) ok = eq(m.get((String) kv[i]), kv[i + 1]);
            if (ok) out.add(m);
        }
        return out;
    }

    long nextId() {
        return ++seq;
    }

    void log(String path, long uid, String lang, Map<String, String> params) {
        List<Map<String, Object>> log = t("requestLog");
        log.add(obj("path", path, "uid", uid, "lang", lang, "params", new HashMap<>(params), "time", J.now()));
        if (log.size() > 2000) log.remove(0);
    }

    // ---- users and logins ----

    Map<String, Object> user(Object uid) {
        Map<String, Object> u = find("users", "uid", uid);
        return u == null || l(u, "deleted") == 1 ? null : u;
    }

    Map<String, Object> login(Map<String, String> p) {
        String key = p.get("loginKey");
        String uid = p.get("uid");
        if (key == null || key.isEmpty() || uid == null) return null;
        Map<String, Object> u = user(uid);
        return u != null && eq(u.get("loginKey"), key) ? u : null;
    }

    Map<String, Object> userByAccount(String account, String area) {
        for (Map<String, Object> u : t("users")) {
            if (l(u, "deleted") == 1) continue;
            if (account.contains("@") ? s(u, "email").equalsIgnoreCase(account)
                    : s(u, "phone").equals(account) && (area == null || area.isEmpty() || s(u, "area").equals(area)))
                return u;
        }
        return null;
    }

    Map<String, Object> newUser(int srcType, String nickName) {
        long uid = 10_000;
        for (Map<String, Object> u : t("users")) uid = Math.max(uid, l(u, "uid"));
        uid++;
        Map<String, Object> u = obj("uid", uid, "nickId", String.valueOf(100_000 + uid),
                "nickName", nickName == null || nickName.isEmpty() ? "User" + uid : nickName,
                "head", base + "/files/img/head-default.png", "gender", 0, "age", 0, "about", "", "birthday", "",
                "starSign", "", "region", "", "province", "", "city", "", "job", "", "interest", "", "writingLevel", "",
                "regTime", J.now(), "srcType", srcType, "email", "", "phone", "", "area", "", "pwd", "", "pb", 0,
                "oauth", new ArrayList<>(), "loginKey", "", "deleted", 0, "signRemind", 0);
        t("users").add(u);
        trigger(uid, "register");
        return u;
    }

    String issueLoginKey(Map<String, Object> u) {
        String k = UUID.randomUUID().toString().replace("-", "");
        u.put("loginKey", k);
        return k;
    }

    // ---- verification messages and tokens ----

    String sendCode(String account, String area, int sendType, String purpose) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        long now = J.now();
        t("codes").add(obj("account", account.toLowerCase(), "area", area, "code", code, "purpose", purpose,
                "time", now, "used", 0));
        t("messages").add(obj("to", account.toLowerCase(), "areaCode", area, "channel", sendType == 1 ? "sms" : "email",
                "code", code, "purpose", purpose, "time", now,
                "text", "Your verification code is " + code + ". It is valid for 10 minutes."));
        return code;
    }

    /** Checks and uses up the newest unused code sent to the account within 10 minutes. */
    void checkCode(String account, String area, String code) {
        Map<String, Object> found = null;
        for (Map<String, Object> c : t("codes"))
            if (eq(c.get("account"), account.toLowerCase()) && (area == null || area.isEmpty() || eq(c.get("area"), area))
                    && l(c, "used") == 0 && J.now() - l(c, "time") < 600_000) found = c;
        if (found == null || !eq(found.get("code"), code)) throw new StubServer.ApiError(400, "The verification code is wrong or expired");
        found.put("used", 1);
    }

    List<Map<String, Object>> messages(String to) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : t("messages")) if (to == null || eq(m.get("to"), to.toLowerCase())) out.add(m);
        return out;
    }

    Map<String, Object> latestMessage(String to) {
        List<Map<String, Object>> l = messages(to);
        return l.isEmpty() ? null : l.get(l.size() - 1);
    }

    String newToken(String purpose, long uid, String account, String area) {
        String tk = UUID.randomUUID().toString().replace("-", "");
        t("tokens").add(obj("token", tk, "purpose", purpose, "uid", uid, "account", account, "area", area, "time", J.now()));
        return tk;
    }

    Map<String, Object> token(String tk) {
        Map<String, Object> m = find("tokens", "token", tk);
        if (m == null || J.now() - l(m, "time") > 1_800_000) throw new StubServer.ApiError(400, "The token is invalid or expired");
        return m;
    }

    // ---- ownership and grants ----

    boolean owns(long uid, Object tid) {
        return uid != 0 && !where("owned", "uid", uid, "tid", tid).isEmpty();
    }

    /** Gives a mold or course; a mold also lands in the user's material or doll repository. */
    boolean own(long uid, String kind, String tid, String source) {
        if (owns(uid, tid)) return false;
        t("owned").add(obj("uid", uid, "tid", tid, "kind", kind, "source", source, "time", J.now()));
        if (kind.equals("mold")) {
            Map<String, Object> m = find("molds", "moId", tid);
            if (m != null) {
                t("storage").add(obj("id", nextId(), "uid", uid, "library", l(m, "library"), "type", 2, "parent", 0,
                        "name", s(m, "name"), "cover", cover(m), "tid", tid, "label", s(m, "moType"), "num", 0,
                        "createTime", J.now(), "openTime", 0));
            }
        }
        return true;
    }

    /** The mold's cover, or the generated image for it. */
    String cover(Map<String, Object> mold) {
        String c = s(mold, "cover");
        return c.isEmpty() ? base + "/files/img/mold-" + s(mold, "moId") + ".png" : c;
    }

    /**
     * Grants a prize: 1 mold, 2 course (prizeId = the id), 3 VIP days (prizeId = funcType, value =
     * days), 4 points, 5 chips, 7 coins (value = amount), 6 coupon (prizeId = template id),
     * 8 physical item (shipped to the user's address). Returns {name, type, value, code}.
     */
    Map<String, Object> grant(long uid, int type, String prizeId, String value, String name, String from) {
        String code = "";
        switch (type) {
            case 1 -> own(uid, "mold", prizeId, from);
            case 2 -> own(uid, "course", prizeId, from);
            case 3 -> extendVip(uid, (int) J.num(prizeId.isEmpty() ? "1" : prizeId), (int) J.num(value), 0, "");
            case 4 -> addPoints(uid, (int) J.num(value), 5, from, "");
            case 5 -> addChips(uid, (int) J.num(value), from);
            case 6 -> giveCoupon(uid, prizeId);
            case 7 -> user(uid).put("pb", l(user(uid), "pb") + J.num(value));
            case 8 -> code = "EX" + nextId();
            default -> {
            }
        }
        t("grants").add(obj("uid", uid, "type", type, "prizeId", prizeId, "value", value, "from", from, "time", J.now()));
        return obj("name", name, "type", type, "value", value, "code", code);
    }

    void giveCoupon(long uid, String tplId) {
        Map<String, Object> tpl = need("couponTemplates", "tplId", tplId, "Coupon");
        long now = J.now();
        t("userCoupons").add(obj("id", nextId(), "uid", uid, "tplId", tplId, "num", 1, "beginTime", now,
                "endTime", now + l(tpl, "days") * J.DAY, "createTime", now, "useTime", 0, "used", 0));
    }

    // ---- ledgers ----

    void addPoints(long uid, int num, int from, String remark, String remarkt) {
        long now = J.now();
        t("points").add(obj("id", nextId(), "uid", uid, "num", num, "type", num >= 0 ? 1 : 2, "from", from,
                "remark", remark, "remarkt", remarkt, "createTime", now, "endTime", num >= 0 ? now + 365 * J.DAY : 0));
    }

    int points(long uid) {
        long sum = 0, now = J.now();
        for (Map<String, Object> p : where("points", "uid", uid))
            if (l(p, "endTime") == 0 || l(p, "endTime") > now) sum += l(p, "num");
        return (int) Math.max(0, sum);
    }

    void addChips(long uid, int num, String remark) {
        long now = J.now();
        t("chips").add(obj("id", nextId(), "uid", String.valueOf(uid), "num", num, "from", num >= 0 ? 1 : 2,
                "remark", remark, "createTime", now, "endTime", num >= 0 ? now + 180 * J.DAY : 0));
    }

    int chips(long uid, long until) {
        long sum = 0;
        for (Map<String, Object> p : where("chips", "uid", uid))
            if (l(p, "endTime") == 0 || l(p, "endTime") > until) sum += l(p, "num");
        return (int) Math.max(0, sum);
    }

    // ---- VIP ----

    Map<String, Object> vip(long uid, int funcType) {
        List<Map<String, Object>> l = where("vip", "uid", uid, "funcType", funcType);
        return l.isEmpty() ? null : l.get(0);
    }

    boolean vipActive(long uid) {
        for (Map<String, Object> v : where("vip", "uid", uid)) if (l(v, "endTime") > J.now()) return true;
        return false;
    }

    void extendVip(long uid, int funcType, int days, int sub, String vipType) {
        Map<String, Object> v = vip(uid, funcType);
        if (v == null) {
            v = obj("uid", uid, "funcType", funcType, "endTime", 0L, "sub", sub, "vipType", vipType);
            t("vip").add(v);
        }
        long from = Math.max(J.now(), l(v, "endTime"));
        v.put("endTime", from + days * J.DAY);
        if (sub == 1) v.put("sub", 1);
        if (!vipType.isEmpty()) v.put("vipType", vipType);
    }

    // ---- missions ----

    static String today() {
        return LocalDate.now().toString();
    }

    /** The user's row for a mission (daily missions, type 2, get one row a day). */
    Map<String, Object> missionState(long uid, Map<String, Object> mission, boolean create) {
        String day = l(mission, "type") == 2 ? today() : "";
        List<Map<String, Object>> rows = where("userMissions", "uid", uid, "miId", s(mission, "miId"), "day", day);
        if (!rows.isEmpty()) return rows.get(0);
        if (!create) return null;
        Map<String, Object> row = obj("uid", uid, "miId", s(mission, "miId"), "day", day, "finish", 0);
        t("userMissions").add(row);
        return row;
    }

    /** Marks the missions completed by an action (sign, profile, purchase, feel, open, register ...). */
    void trigger(long uid, String action) {
        if (uid == 0) return;
        for (Map<String, Object> m : t("missions")) {
            if (!eq(m.get("trigger"), action)) continue;
            Map<String, Object> st = missionState(uid, m, true);
            if (l(st, "finish") == 0) st.put("finish", 1);
        }
    }

    // ---- objects and files ----

    void putBlob(String key, byte[] data, String type) {
        blobs.put(key, data);
        blobTypes.put(key, type);
        t("uploads").add(obj("key", key, "size", data.length, "type", type, "time", J.now()));
    }

    byte[] blob(String key) {
        return blobs.get(key);
    }

    String blobType(String key) {
        return blobTypes.getOrDefault(key, "application/octet-stream");
    }

    static String typeOf(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".mp4")) return "video/mp4";
        if (p.endsWith(".txt")) return "text/plain; charset=utf-8";
        if (p.endsWith(".html")) return "text/html; charset=utf-8";
        return "application/octet-stream";
    }

    /** The generated file served under /files/... (images are drawn, the region list comes from the seed, other files are text). */
    synchronized byte[] asset(String path) {
        if (!path.startsWith("/files/")) return null;
        return assets.computeIfAbsent(path, p -> {
            if (p.startsWith("/files/region/")) {
                StringBuilder sb = new StringBuilder();
                for (Object line : J.list(root.get("regions"))) sb.append(line).append('\n');
                return sb.toString().getBytes(StandardCharsets.UTF_8);
            }
            String type = typeOf(p);
            if (type.startsWith("image/")) return image(p, type.equals("image/png") ? "png" : "jpg");
            return ("Stand-in file " + p + "\n").getBytes(StandardCharsets.UTF_8);
        });
    }

    static final int IMAGE_W = 400;
    static final int IMAGE_H = 300;

    private static byte[] image(String name, String format) {
        BufferedImage img = new BufferedImage(IMAGE_W, IMAGE_H, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        int h = name.hashCode();
        g.setColor(new Color(0x60 + (h & 0x7F), 0x60 + ((h >> 8) & 0x7F), 0x60 + ((h >> 16) & 0x7F)));
        g.fillRect(0, 0, IMAGE_W, IMAGE_H);
        g.setColor(Color.WHITE);
        g.fillOval(IMAGE_W / 2 - 40, IMAGE_H / 2 - 40, 80, 80);
        g.dispose();
        try {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            ImageIO.write(img, format, bo);
            return bo.toByteArray();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** What the server serves at one of its URLs, or null. */
    byte[] bytesOf(String url) {
        if (!url.startsWith(base + "/")) return null;
        String path = url.substring(base.length());
        byte[] b = blob(path.substring(1));
        return b != null ? b : asset(path);
    }

    /** MD5 of what the server serves at the URL ("" for other URLs). */
    String md5Of(String url) {
        byte[] b = bytesOf(url);
        return b == null ? "" : StubServer.md5(b);
    }

    /** [width, height] of an image the server serves, or [] when unknown. */
    List<Object> imageSize(String url) {
        if (url.startsWith(base + "/files/") && typeOf(url).startsWith("image/")) return List.of(IMAGE_W, IMAGE_H);
        byte[] b = bytesOf(url);
        try {
            BufferedImage img = b == null ? null : ImageIO.read(new java.io.ByteArrayInputStream(b));
            return img == null ? List.of() : List.of(img.getWidth(), img.getHeight());
        } catch (java.io.IOException e) {
            return List.of();
        }
    }
}
