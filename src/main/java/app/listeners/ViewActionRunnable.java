package app.listeners;

import com.renlefen.create.databinding.VideoOnlyBinding;
import app.common.VerifyCodeCountdown;
import com.renlefen.create.ui.FullScreenVideoActivity;
import com.renlefen.create.widget.ProgressIndicator;
import kotlin.jvm.internal.Intrinsics;

/**
 * One Runnable class serves three targets. kind picks the branch, and target must have the type
 * that branch expects, or the cast throws ClassCastException. Any kind other than 0 or 2 takes
 * the ProgressIndicator branch.
 */
public final class ViewActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                FullScreenVideoActivity videoActivity = (FullScreenVideoActivity) target;
                Intrinsics.checkNotNullParameter(videoActivity, "this$0");
                ((VideoOnlyBinding) videoActivity.getBinding()).videoPlayer.requestLayout();
                break;
            case 2:
                VerifyCodeCountdown countdown = (VerifyCodeCountdown) target;
                Intrinsics.checkNotNullParameter(countdown, "this$0");
                countdown.start();
                break;
            default:
                ProgressIndicator indicator = (ProgressIndicator) target;
                Intrinsics.checkNotNullParameter(indicator, "this$0");
                ProgressIndicator.ProgressIndicatorListener progressListener = indicator.listener;
                // If no listener is registered, nobody is notified.
                if (progressListener != null) {
                    progressListener.onIndexChanged(indicator.currProgressIndex);
                    break;
                }
                break;
        }
    }

    public ViewActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
