package app.ui;

import android.widget.TextView;

/**
 * Formats the first count args with format and shows the result in textView.
 */
public final class TextFormatter {

    public static void setFormattedText(Object[] args, int count, String format, String expression, TextView textView) {
        StringFormatter.setFormattedText(args, count, format, expression, textView);
    }

    public static void setFormatted(Object[] args, int count, String format, String expression, TextView textView) {
        StringFormatter.setFormattedText(args, count, format, expression, textView);
    }

    public static void setText(Object[] args, int count, String format, String expression, TextView textView) {
        StringFormatter.setFormattedText(args, count, format, expression, textView);
    }
}
