package app.common;

import com.google.gson.Gson;

public final class GsonHolder {
    public static final yg.g_2 gsonLazy = (yg.g_2) kh.w_2.h(GsonInitializer.instance);
    public static final GsonAccessor accessor = new GsonAccessor();

    public final static class GsonAccessor {
        public final Gson getGson() {
            // Every caller shares the single value held by gsonLazy, which GsonInitializer builds.
            Object value = GsonHolder.gsonLazy.a();
            kh.j_2.d(value, "<get-instance>(...)");
            return (Gson) value;
        }
    }
}
