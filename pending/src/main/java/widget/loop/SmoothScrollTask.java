/*
 * Each run moves the view's T by 10% of the remaining distance toward totalScroll, and at least 1
 * pixel in the direction of travel. When nothing remains, it calls a() and sends 3000.
 * Integer.MAX_VALUE in remainingScroll marks the first run.
 */
package widget.loop;

import com.weigan.loopview.LoopView;

public final class SmoothScrollTask implements Runnable {
    public final LoopView loopView;
    public int totalScroll;
    public int remainingScroll;
    public int scrollStep;

    public SmoothScrollTask(LoopView loopView, int totalScroll) {
        this.loopView = loopView;
        this.totalScroll = totalScroll;
        remainingScroll = Integer.MAX_VALUE;
        scrollStep = 0;
    }

    @Override
    public final void run() {
        if (remainingScroll == Integer.MAX_VALUE) {
            remainingScroll = totalScroll;
        }

        // For 50: the steps run 5, 4 (4.5), 4 and so on; for -5, (int)-0.5 is 0, so the step
        // becomes -1.
        int localScrollStep = (int) (remainingScroll * 0.1F);
        scrollStep = localScrollStep;
        if (localScrollStep == 0) {
            scrollStep = remainingScroll < 0 ? -1 : 1;
        }

        if (Math.abs(remainingScroll) <= 0) {
            loopView.a();
            loopView.y.sendEmptyMessage(3000);
        } else {
            loopView.T += scrollStep;
            loopView.y.sendEmptyMessage(1000);
            remainingScroll -= scrollStep;
        }
    }
}
