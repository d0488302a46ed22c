/*
 * Deferred step on a progress indicator: kind 0 advances its progress, and any other kind reports
 * that the progress index changed.
 */
package app.widget;

import com.renlefen.create.widget.ProgressIndicator;

public final class ProgressRunnable implements Runnable {
    public final int kind;

    public final ProgressIndicator indicator;

    public ProgressRunnable(ProgressIndicator progressIndicator, int i) {
        this.kind = i;
        this.indicator = progressIndicator;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each run repeats the chosen step on the same indicator, so running it twice performs the
        // step twice.
        switch (this.kind) {
            case 0:
                ProgressIndicator.advanceProgress(this.indicator);
                return;
            default:
                ProgressIndicator.notifyProgressIndexChanged(this.indicator);
                return;
        }
    }
}
