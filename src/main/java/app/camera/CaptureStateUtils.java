package app.camera;

/**
 * Enum values that are held as plain ints store ordinal + 1, so 0 can stand for null. These
 * helpers turn such a value back into the ordinal a switch uses: 1 gives 0, 2 gives 1, and so on.
 */
public final class CaptureStateUtils {

    private CaptureStateUtils() {
    }

    public static int ordinal(int value) {
        return value - 1;
    }

    public static int toIndex(int value) {
        return ordinal(value);
    }

    public static int getCurrentMode(int value) {
        return ordinal(value);
    }

    public static int getState(int value) {
        return ordinal(value);
    }
}
