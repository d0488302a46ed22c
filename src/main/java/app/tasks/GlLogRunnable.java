package app.tasks;

import app.ui.dialog.TipsDialog;

/**
 * Appends a line of device information to a tips dialog's text. It is posted to the text view, so
 * the append runs on the UI thread. kind is carried for the caller's numbering.
 */
public final class GlLogRunnable implements Runnable {
    public final TipsDialog dialog;
    public final String text;
    public final int kind;

    public GlLogRunnable(TipsDialog dialog, String text, int kind) {
        this.dialog = dialog;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.dialog.binding.content.append(this.text);
    }
}
