/*
 * Part of the stand-ins for outside services that cannot run here (README: Stand-ins): the one
 * place where they read their settings. A setting is a Java system property (set with -D on the
 * command line, or by a test before the stand-in is used); a setting that is not given falls back
 * to the default written next to its use. Identities handed back by the sign-in stand-ins, the
 * currency and prices the billing stand-in reports and the push token all come from here.
 * No setting can mark a purchase as paid.
 */
package standin;

public final class StandInSettings {

    private StandInSettings() {
    }

    /** The setting's value, or the default when it is not given or blank. */
    public static String get(String name, String defaultValue) {
        String value = System.getProperty(name);
        return value == null || value.trim().isEmpty() ? defaultValue : value.trim();
    }

    /** The setting as a long, or the default when it is not given or not a number. */
    public static long getLong(String name, long defaultValue) {
        String value = System.getProperty(name);
        if (value == null) {
            return defaultValue;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
