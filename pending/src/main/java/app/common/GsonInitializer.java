package app.common;

import com.google.gson.Gson;

public final class GsonInitializer extends kh.k_2 implements jh.a_2 {
    public static final GsonInitializer instance;

    /**
     * Builds the Gson instance with builder field i set to false; GsonHolder keeps the result.
     */
    @Override
    final public Object e() {
        com.google.gson.d_2 derp = new com.google.gson.d_2();
        derp.i = false;
        Gson derpson = derp.a();
        return derpson;
    }

    public GsonInitializer() {
        super(0);
    }

    static {
        instance = new GsonInitializer();
    }
}
