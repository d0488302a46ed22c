package app.listeners;

import com.renlefen.create.databinding.VideoOnlyBinding;
import app.common.VerifyCodeCountdown;
import app.ui2.CreatorFragment;
import com.renlefen.create.ui.FullScreenVideoActivity;
import com.renlefen.create.widget.ProgressIndicator;
import kotlin.jvm.internal.Intrinsics;

/**
 * One Runnable class serves four targets. kind picks the branch, and target must have the type
 * that branch expects, or the cast throws ClassCastException. Any kind other than 0, 1 or 2 takes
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
                int i = FullScreenVideoActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(videoActivity, "this$0");
                ((VideoOnlyBinding) videoActivity.getBinding()).videoPlayer.requestLayout();
                break;
            case 1:
                CreatorFragment fragment = (CreatorFragment) target;
                int i2 = CreatorFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Progress is pendingCount, plus 100 per uploaded list item, plus 300 per
                // uploadedCount. Example: 50 + 2*100 + 1*300 = 550.
                fragment.getLoadingDialog().setProgress((fragment.pendingCount + (fragment.uploadedList.size() * 100)) + (fragment.uploadedCount * 300));
                break;
            case 2:
                VerifyCodeCountdown countdown = (VerifyCodeCountdown) target;
                int i3 = VerifyCodeCountdown.defaultValue;
                Intrinsics.checkNotNullParameter(countdown, "this$0");
                countdown.start();
                break;
            default:
                ProgressIndicator indicator = (ProgressIndicator) target;
                int i4 = ProgressIndicator.DEFAULT_FLAGS;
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

    public ViewActionRunnable(Object target2, int kind) {
        this.kind = kind;
        this.target = target2;
    }
}
