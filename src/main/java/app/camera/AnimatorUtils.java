/*
 * Creates an AnimatorSet with a given duration in milliseconds, and builds string keys by plain
 * concatenation.
 */
package app.camera;

import android.animation.AnimatorSet;

/**
 * Small helpers.
 */
public final class AnimatorUtils {
    public static AnimatorSet createAnimatorSet(long j) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(j);
        return animatorSet;
    }

    public static String concatKey(String str, int i, String str2, int i2) {
        // For example, concatKey("a", 1, "b", 2) returns "a1b2".
        return str + i + str2 + i2;
    }
}
