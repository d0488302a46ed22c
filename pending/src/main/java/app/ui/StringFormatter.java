package app.ui;

import android.widget.TextView;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's String.format(format, *args) as Java callers see it: the first count entries of args
 * fill format, and message names the expression in the null check. The TextView forms set the
 * formatted text on view.
 */
public final class StringFormatter {

    private StringFormatter() {
    }

    public static String format(Object[] args, int count, String format, String message) {
        String text = String.format(format, Arrays.copyOf(args, count));
        Intrinsics.checkNotNullExpressionValue(text, message);
        return text;
    }

    public static void format(Object[] args, int count, String format, String message, TextView view) {
        view.setText(format(args, count, format, message));
    }

    public static void setFormattedText(Object[] args, int count, String format, String message, TextView view) {
        view.setText(format(args, count, format, message));
    }

    public static void formatInto(Object[] args, int count, String format, String message, TextView view) {
        view.setText(format(args, count, format, message));
    }

    public static void setFormatted(Object[] args, int count, String format, String message, TextView view) {
        view.setText(format(args, count, format, message));
    }
}
