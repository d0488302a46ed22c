package app.common;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the AES key the server shares (setting api.aes.key). Each call returns a new array.
 */
public final class TokenBytesProvider extends Lambda<byte[]> implements Function0<byte[]> {
    public static final TokenBytesProvider INSTANCE = new TokenBytesProvider();

    public TokenBytesProvider() {
        super(0);
    }

    @Override
    public final byte[] invoke() {
        // The same setting the Kotlin stack's EncryptUtil reads (hex; 16 zero bytes when unset).
        String hex = System.getProperty("api.aes.key", "00000000000000000000000000000000");
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        return bytes;
    }
}
