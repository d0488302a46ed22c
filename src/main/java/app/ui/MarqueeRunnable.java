/*
 * Runnable that drives a MarqueeTextView's scrolling. Kind 0 calls MarqueeTextView.startScroll on
 * the view and any other kind calls MarqueeTextView.restart. The same action repeats each time it runs.
 */
package app.ui;

import com.fenredex.ui.widget.MarqueeTextView;

public final class MarqueeRunnable implements Runnable {
    public final int kind;
    public final MarqueeTextView textView;

    public MarqueeRunnable(MarqueeTextView marqueeTextView, int type) {
        this.kind = type;
        this.textView = marqueeTextView;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                textView.startScroll();
                break;
            default:
                MarqueeTextView.restart(textView);
                break;
        }
    }
}
