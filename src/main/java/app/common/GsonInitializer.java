package app.common;

import com.google.gson.Gson;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class GsonInitializer extends Lambda implements Function0 {
    public static final GsonInitializer instance;

    /**
     * Builds the Gson instance with builder field escapeHtmlChars set to false; GsonHolder keeps the result.
     */
    @Override
    final public Object invoke() {
        com.google.gson.GsonBuilder builder = new com.google.gson.GsonBuilder();
        builder.disableHtmlEscaping();
        return builder.create();
    }

    public GsonInitializer() {
        super(0);
    }

    static {
        instance = new GsonInitializer();
    }
}
