/*
 * Click listener with two shared instances chosen by type: 0 is VIDEO_CLICK, and any other value
 * (1 for EXCHANGE_CLICK) takes the default branch. Each branch only reads a static field of
 * FullScreenVideoActivity or of ExchangeCodeResultSlideView, which initializes that class if it is
 * not yet initialized, and then returns.
 */
package app.listeners;

import android.view.View;

import com.renlefen.create.ui.FullScreenVideoActivity;
import com.renlefen.create.widget.slideview.ExchangeCodeResultSlideView;

public final class VideoClickListener implements View.OnClickListener {
    public static final VideoClickListener VIDEO_CLICK = new VideoClickListener(0);
    public static final VideoClickListener EXCHANGE_CLICK = new VideoClickListener(1);
    public final int type;

    public VideoClickListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                int i = FullScreenVideoActivity.DEFAULT_STATE;
                return;
            }
            default: {
                int initFlag = ExchangeCodeResultSlideView.INIT_FLAG;
                return;
            }
        }
    }
}
