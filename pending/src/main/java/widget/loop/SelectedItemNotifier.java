/*
 * Posted by LoopMessageHandler only after it has checked that A is non-null; passes
 * getSelectedItem() to A.onItemSelected.
 */
package widget.loop;

import com.weigan.loopview.LoopView;

public final class SelectedItemNotifier implements Runnable {
    public final LoopView loopView;

    public SelectedItemNotifier(LoopView loopView) {
        this.loopView = loopView;
    }

    @Override
    public final void run() {
        loopView.A.onItemSelected(loopView.getSelectedItem());
    }
}
