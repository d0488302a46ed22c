package check;

/**
 * Null check for an enum value passed as its int code (0 stands for null), as TipsDialog's type.
 */
public final class Checks {
    private Checks() {
    }

    /** Throws NullPointerException naming the parameter when the code is 0 (no value). */
    public static void checkNotNull(int value, String name) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
