/*
 * Converts one-based state numbers to zero-based indexes and compares them; zero is not a valid
 * state and makes these methods throw NullPointerException.
 */
package app.camera;

public final class CameraStateMapper {
    public static final int[] STATE_IDS = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15};

    public static int getDifference(int i, int i2) {
        if (i == 0) {
            throw null;
        }
        if (i2 == 0) {
            throw null;
        }
        return i - i2;
    }

    public static boolean matches(int i, int i2) {
        if (i == 0) {
            throw null;
        }
        return i == i2;
    }

    public static int toIndex(int i) {
        if (i != 0) {
            return i - 1;
        }
        throw null;
    }

    /**
     * Returns the first i state ids, so create(3) gives {1, 2, 3}; an i above 15 or below zero
     * throws.
     */
    public static int[] create(int i) {
        int[] iArr = new int[i];
        System.arraycopy(STATE_IDS, 0, iArr, 0, i);
        return iArr;
    }
}
