package app.ui;

import android.widget.TextView;

/**
 * Formats the first count args with format and shows the result in textView.
 */
public final class TextFormat {

    public static void setFormatted(Object[] args, int count, String format, String expression, TextView textView) {
        StringFormatter.setFormattedText(args, count, format, expression, textView);
    }
}
