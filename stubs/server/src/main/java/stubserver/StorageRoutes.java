/*
 * Stand-in for the app's backend (test code only): the user's storage. The material and doll
 * repositories (what the user owns: type 2 items in type 1 folders) and the 3D cloud archives (saved poses, whose
 * files the app uploads through the issued OSS credentials). Lists page by a cursor "mark".
 */
package stubserver;

import static stubserver.J.csv;
import static stubserver.J.eq;
import static stubserver.J.l;
import static stubserver.J.obj;
import static stubserver.J.s;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import stubserver.StubServer.ApiError;
import stubserver.StubServer.Req;

final class StorageRoutes {
    static final int FOLDER = 1;
    static final int ARCHIVE_FOLDER = 1;
    static final int ARCHIVE_FILE = 2;
    static final int PAGE = 20;
    /**
     * The app's material pages ask for library 1 (doll library) and 2 (pose library); the store (and the
     * comment in the app's ApiService) keeps the user's storage in repository 11 (dolls) and 8 (materials).
     */
    static final Map<String, Object> STORE_LIBRARY = Map.of("1", "11", "2", "8");

    private StorageRoutes() {
    }

    static void register(StubServer s) {
        Store st = s.store;
        // material / doll repository
        s.route("/api/user/storage/list", r -> {
            long uid = l(r.me(), "uid");
            String lib = r.s("library");
            String moType = r.s("moType");
            long parent = r.l("parentId", 0);
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> it : st.where("storage", "uid", uid, "parent", parent)) {
                // library 0 (the Creator tab's first material page): every library
                if (!lib.isEmpty() && !lib.equals("0") && !eq(it.get("library"), lib) && !eq(it.get("library"), STORE_LIBRARY.get(lib))) continue;
                if (l(it, "type") != FOLDER && !moType.isEmpty() && !moType.equals("0") && !moType.equals("-1") && !eq(it.get("label"), moType)) continue;
                items.add(it);
            }
            sort(items, r.i("orderBy", 0));
            List<Object> out = new ArrayList<>();
            int from = mark(r);
            for (Map<String, Object> it : items.subList(Math.min(from, items.size()), Math.min(from + PAGE, items.size())))
                out.add(item(st, it));
            return obj("list", out, "mark", from + out.size() < items.size() ? String.valueOf(from + out.size()) : "");
        });
        s.route("/api/user/storage/group/list", r -> {
            long uid = l(r.me(), "uid");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> f : st.where("storage", "uid", uid, "type", FOLDER, "parent", r.l("parent", 0))) out.add(item(st, f));
            return J.page(out, r.page(), PAGE);
        });
        s.route("/api/user/storage/group/rename", r -> {
            Map<String, Object> f = mine(st, r, "storage", r.need("id"));
            if (l(f, "type") != FOLDER) throw new ApiError(400, "Only folders can be renamed");
            f.put("name", r.need("name"));
            return null;
        });
        s.route("/api/user/storage/move", r -> {
            long uid = l(r.me(), "uid");
            List<Map<String, Object>> moving = moving(st, r, "storage");
            long target;
            if (!r.s("name").isEmpty()) {
                target = st.nextId();
                long lib = moving.isEmpty() ? 8 : l(moving.get(0), "library");
                st.t("storage").add(obj("id", target, "uid", uid, "library", lib, "type", FOLDER, "parent", 0, "name", r.s("name"),
                        "cover", "", "tid", "", "label", "", "num", 0, "createTime", J.now(), "openTime", J.now()));
            } else {
                target = r.l("targetGId", 0);
                if (target != 0 && l(mine(st, r, "storage", String.valueOf(target)), "type") != FOLDER) throw new ApiError(400, "Not a folder");
            }
            for (Map<String, Object> it : moving) if (l(it, "id") != target) it.put("parent", target);
            return target;
        });
        // 3D cloud archives
        s.route("/api/user/create3d/capacity", r -> {
            long uid = l(r.me(), "uid");
            return obj("max", capacity(st, uid), "my", st.where("archives", "uid", uid, "type", ARCHIVE_FILE).size());
        });
        s.route("/api/user/create3d/save", r -> {
            long uid = l(r.me(), "uid");
            if (st.where("archives", "uid", uid, "type", ARCHIVE_FILE).size() >= capacity(st, uid))
                throw new ApiError(403, "Your cloud space is full");
            Map<String, Object> a = obj("id", st.nextId(), "uid", uid, "type", ARCHIVE_FILE, "parent", 0, "name", r.need("fileName"),
                    "fileName", r.s("fileName"), "moid", r.s("moId"), "fileCover", r.s("fileCover"), "fileUrl", r.s("fileUrl"),
                    "createTime", J.now(), "openTime", J.now());
            st.t("archives").add(a);
            return archive(st, a);
        });
        s.route("/api/user/create3d/list", r -> {
            long uid = l(r.me(), "uid");
            // parentId -1 (the cloud page): every archive file of the user, whatever its folder
            List<Map<String, Object>> items = r.l("parentId", 0) == -1 ? st.where("archives", "uid", uid, "type", ARCHIVE_FILE)
                    : st.where("archives", "uid", uid, "parent", r.l("parentId", 0));
            sort(items, r.i("orderBy", 0));
            int from = mark(r);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> a : items.subList(Math.min(from, items.size()), Math.min(from + PAGE, items.size())))
                out.add(archive(st, a));
            return obj("list", out, "mark", from + out.size() < items.size() ? String.valueOf(from + out.size()) : "");
        });
        s.route("/api/user/create3d/group/list", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> f : st.where("archives", "uid", l(r.me(), "uid"), "type", ARCHIVE_FOLDER, "parent", r.l("parent", 0)))
                out.add(archive(st, f));
            return J.page(out, r.page(), PAGE);
        });
        s.route("/api/user/create3d/move", r -> {
            long uid = l(r.me(), "uid");
            List<Map<String, Object>> moving = moving(st, r, "archives");
            long target;
            if (!r.s("name").isEmpty()) {
                target = st.nextId();
                st.t("archives").add(obj("id", target, "uid", uid, "type", ARCHIVE_FOLDER, "parent", 0, "name", r.s("name"),
                        "fileName", r.s("name"), "moid", "", "fileCover", "", "fileUrl", "", "createTime", J.now(), "openTime", J.now()));
            } else {
                target = r.l("targetGId", 0);
                if (target != 0 && l(mine(st, r, "archives", String.valueOf(target)), "type") != ARCHIVE_FOLDER) throw new ApiError(400, "Not a folder");
            }
            for (Map<String, Object> a : moving) if (l(a, "id") != target) a.put("parent", target);
            return target;
        });
        s.route("/api/user/create3d/rename", r -> {
            Map<String, Object> a = mine(st, r, "archives", r.need("id"));
            a.put("name", r.need("name"));
            if (l(a, "type") == ARCHIVE_FILE) a.put("fileName", r.s("name"));
            return null;
        });
        s.route("/api/user/create3d/open", r -> {
            mine(st, r, "archives", r.need("idStr")).put("openTime", J.now());
            return null;
        });
        s.route("/api/user/create3d/del", r -> {
            List<Map<String, Object>> gone = new ArrayList<>();
            for (String id : csv(r.need("idStr"))) gone.add(mine(st, r, "archives", id));
            for (int i = 0; i < gone.size(); i++)
                for (Map<String, Object> child : st.where("archives", "uid", r.uid(), "parent", gone.get(i).get("id")))
                    if (!gone.contains(child)) gone.add(child);
            st.t("archives").removeAll(gone);
            return null;
        });
    }

    static int mark(Req r) {
        return (int) Math.max(0, r.l("mark", 0));
    }

    static int capacity(Store st, long uid) {
        Map<String, Object> c = st.o("config");
        return (int) (st.vipActive(uid) ? l(c, "archiveVipMax") : l(c, "archiveMax"));
    }

    static void sort(List<Map<String, Object>> items, int orderBy) {
        Comparator<Map<String, Object>> created = Comparator.comparingLong(x -> l(x, "createTime"));
        Comparator<Map<String, Object>> used = Comparator.comparingLong(x -> Math.max(l(x, "openTime"), l(x, "createTime")));
        items.sort(switch (orderBy) {
            case 1 -> created.reversed();
            case 2 -> created;
            default -> used.reversed();
        });
    }

    static Map<String, Object> mine(Store st, Req r, String table, String id) {
        Map<String, Object> x = st.find(table, "id", id);
        if (x == null || l(x, "uid") != l(r.me(), "uid")) throw new ApiError(404, "Item not found");
        return x;
    }

    static List<Map<String, Object>> moving(Store st, Req r, String table) {
        List<Map<String, Object>> out = new ArrayList<>();
        Object files = StubServer.GSON.fromJson(r.s("filesJson").isEmpty() ? "[]" : r.s("filesJson"), Object.class);
        for (Map<String, Object> f : J.maps(files)) out.add(mine(st, r, table, s(f, "id")));
        return out;
    }

    static Map<String, Object> item(Store st, Map<String, Object> it) {
        List<Object> covers = new ArrayList<>();
        int num = 0;
        if (l(it, "type") == FOLDER) {
            for (Map<String, Object> c : st.where("storage", "uid", it.get("uid"), "parent", it.get("id"))) {
                num++;
                if (covers.size() < 4 && !s(c, "cover").isEmpty()) covers.add(s(c, "cover"));
            }
        } else if (!s(it, "cover").isEmpty()) covers.add(s(it, "cover"));
        return obj("id", l(it, "id"), "type", l(it, "type"), "parent", l(it, "parent"), "name", s(it, "name"), "cover", s(it, "cover"),
                "coverList", covers, "createTime", l(it, "createTime"), "openTime", l(it, "openTime"), "tid", s(it, "tid"),
                "label", s(it, "label"), "num", num);
    }

    static Map<String, Object> archive(Store st, Map<String, Object> a) {
        List<Object> covers = new ArrayList<>();
        int num = 0;
        if (l(a, "type") == ARCHIVE_FOLDER) {
            for (Map<String, Object> c : st.where("archives", "uid", a.get("uid"), "parent", a.get("id"))) {
                num++;
                if (covers.size() < 4 && !s(c, "fileCover").isEmpty()) covers.add(s(c, "fileCover"));
            }
        } else if (!s(a, "fileCover").isEmpty()) covers.add(s(a, "fileCover"));
        return obj("id", l(a, "id"), "createTime", l(a, "createTime"), "openTime", l(a, "openTime"), "fileCover", s(a, "fileCover"),
                "fileUrl", s(a, "fileUrl"), "fileName", s(a, "fileName"), "moid", s(a, "moid"),
                // the app reads a file's name as its folder's name (fileName is its own)
                "name", l(a, "type") == ARCHIVE_FOLDER ? s(a, "name") : s(st.find("archives", "id", a.get("parent")), "name"),
                "parent", l(a, "parent"), "type", l(a, "type"), "uid", l(a, "uid"), "coverList", covers, "num", num,
                "localArchiveList", List.of());
    }
}
