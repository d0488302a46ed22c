/*
 * Formats a string from the leading part of an argument array, either returning it or putting it
 * straight into a TextView.
 */
package app.ui;

import android.widget.TextView;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * String.format over the first count arguments, as Kotlin's String.format(format, *args) does.
 */
public final class StringFormatter {

    private StringFormatter() {
    }

    public static String format(Object[] args, int count, String format, String message) {
        // Only the first count entries are passed. For example, four args with count 2 format with
        // two arguments, and a count above the length pads with nulls.
        String text = String.format(format, Arrays.copyOf(args, count));
        Intrinsics.checkNotNullExpressionValue(text, message);
        return text;
    }

    public static void setFormattedText(Object[] args, int count, String format, String message, TextView view) {
        view.setText(format(args, count, format, message));
    }
}
