/*
 * Builds a fixed string from a stored int table on each call, returning a new String each time.
 */
package app.common;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ValueCharsProvider extends Lambda implements Function0 {
    public static final ValueCharsProvider INSTANCE = new ValueCharsProvider();

    public ValueCharsProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        StringBuilder sb = new StringBuilder();
        // Each character code is stored shifted left by 3.
        for (int i : new int[]{520, 552, 664, 376, 536, 528, 536, 376, 640, 600, 536, 664, 424, 640, 776, 800, 800, 840, 880, 824}) {
            // Shifting right by 3 undoes the stored shift before the cast to char.
            sb.append((char) (i >> 3));
        }
        return sb.toString();
    }
}
