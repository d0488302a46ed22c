package app.ui;

import android.widget.TextView;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * The String.format(format, *args) step the compiler emits for Kotlin's format calls: the first
 * count args are formatted, and the result is null-checked under the given expression text.
 */
public final class StringFormatter {

    public static String format(Object[] args, int count, String format, String expression) {
        String result = String.format(format, Arrays.copyOf(args, count));
        Intrinsics.checkNotNullExpressionValue(result, expression);
        return result;
    }

    public static void setFormattedText(Object[] args, int count, String format, String expression, TextView textView) {
        textView.setText(format(args, count, format, expression));
    }

    public static void formatInto(Object[] args, int count, String format, String expression, TextView textView) {
        setFormattedText(args, count, format, expression, textView);
    }
}
