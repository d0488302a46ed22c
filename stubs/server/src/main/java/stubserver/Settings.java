/*
 * Stand-in for the app's backend (test code only): the settings the server shares with the app.
 * Each value is looked up as a system property, then in the class-path file api.properties, then
 * falls back to the default below. The app's two client stacks must read the same names:
 *   api.host    base URL of the backend            (start() sets it to the running server)
 *   api.aes.key AES-128 key of the "ed" body, hex   (32 hex digits)
 *   api.aes.iv  AES-CBC IV of the "ed" body, hex    (32 hex digits)
 */
package stubserver;

import java.io.InputStream;
import java.util.Properties;

public final class Settings {
    public static final String HOST = "api.host";
    public static final String AES_KEY = "api.aes.key";
    public static final String AES_IV = "api.aes.iv";
    public static final String FILE = "api.properties";

    public static final String DEFAULT_HOST = "http://127.0.0.1:8080";
    public static final String DEFAULT_KEY = "00000000000000000000000000000000";
    public static final String DEFAULT_IV = "00000000000000000000000000000000";

    private Settings() {
    }

    public static String get(String name, String def) {
        String v = System.getProperty(name);
        if (v != null && !v.isBlank()) return v.trim();
        try (InputStream in = Settings.class.getClassLoader().getResourceAsStream(FILE)) {
            if (in != null) {
                Properties p = new Properties();
                p.load(in);
                v = p.getProperty(name);
                if (v != null && !v.isBlank()) return v.trim();
            }
        } catch (Exception ignored) {
            // an unreadable file means the default
        }
        return def;
    }

    public static byte[] key() {
        return hex(get(AES_KEY, DEFAULT_KEY));
    }

    public static byte[] iv() {
        return hex(get(AES_IV, DEFAULT_IV));
    }

    static byte[] hex(String s) {
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        return b;
    }
}
