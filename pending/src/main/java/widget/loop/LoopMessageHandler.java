/*
 * Dispatches LoopView messages by code. 1000 redraws the view. 2000 removes any queued 2001
 * messages, then calls g(2). 3000 posts a SelectedItemNotifier 200 ms later, but only when A is
 * non-null. Every other code, 2001 included, is ignored here.
 */
package widget.loop;

import android.os.Handler;
import android.os.Message;

import com.weigan.loopview.LoopView;

public final class LoopMessageHandler extends Handler {
    public final LoopView loopView;

    public LoopMessageHandler(LoopView loopView) {
        this.loopView = loopView;
    }

    @Override
    public final void handleMessage(final Message msg) {
        switch (msg.what) {
            case 1000:
                loopView.invalidate();
                break;
            case 2000:
                removeMessages(2001);
                loopView.g(2);
                break;
            case 3000:
                if (loopView.A != null)
                    loopView.postDelayed(new SelectedItemNotifier(loopView), 200L);
                break;
        }
    }
}
