package app.common;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies a fixed key as ASCII bytes. Each call returns a new array.
 */
public final class KeyBytesProvider extends Lambda<byte[]> implements Function0<byte[]> {
    public static final KeyBytesProvider INSTANCE = new KeyBytesProvider();

    public KeyBytesProvider() {
        super(0);
    }

    @Override
    public final byte[] invoke() {
        // 16-byte key placeholder
        return "PLACEHOLDER_KEY1".getBytes(StandardCharsets.US_ASCII);
    }
}
