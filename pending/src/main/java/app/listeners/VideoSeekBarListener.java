/*
 * Seek bar listener for the full-screen video player that previews a seek during a drag and
 * applies it on release. Each user change keeps the controls up and stores a pending target in the
 * player's willTimeMachine and willTimeMachineTo fields. It also reports that target to the
 * player's listener and, when the bar's max is below 360000, shows a progress label. When the drag
 * ends, the pending target is applied with a single seekTo and the label fades out.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.widget.SeekBar;
import android.widget.TextView;

import app.anim.ViewAnimator;
import com.renlefen.create.databinding.VideoOnlyBinding;
import com.renlefen.create.ui.FullScreenVideoActivity;
import com.renlefen.create.widget.player.PofiVideoPlayer;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public final class VideoSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final FullScreenVideoActivity activity;

    public VideoSeekBarListener(FullScreenVideoActivity fullScreenVideoActivity) {
        this.activity = fullScreenVideoActivity;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Only changes made by the user act here; progress set from code is ignored, so playback
        // updates never cause a seek.
        if (z) {
            FullScreenVideoActivity videoActivity = this.activity;
            if (videoActivity.controlsVisible) {
                // Removing message 68 and sending it again with a 3000 ms delay restarts that
                // delay on every drag step.
                videoActivity.handler.removeMessages(68);
                this.activity.handler.sendEmptyMessageDelayed(68, TimeUnit.SECONDS.toMillis((long) 3));
            } else {
                videoActivity.showControlsAndScheduleHide();
            }
            PofiVideoPlayer toSecondPosition = ((VideoOnlyBinding) this.activity.getBinding()).videoPlayer;
            toSecondPosition.willTimeMachine = true;
            // Progress is in seconds; for example, i = 75 gives a target of 75000 ms.
            toSecondPosition.willTimeMachineTo = TimeUnit.SECONDS.toMillis((long) i);
            if (toSecondPosition.pofiVideoListener != null) {
                // The target is reported to the listener, but the real player position stays put
                // until onStopTrackingTouch.
                toSecondPosition.pofiVideoListener.onProgress(toSecondPosition.willTimeMachineTo, toSecondPosition.player.getDuration(), true);
            }
            // Example: a max of 600 passes this check, and the label reads formatTime(progress)
            // followed by " / " and formatTime(max).
            if (((VideoOnlyBinding) this.activity.getBinding()).seekBar.getMax() < 360000) {
                TextView textView = ((VideoOnlyBinding) this.activity.getBinding()).tvProgress;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.tvProgress");
                ViewAnimator.fadeIn(textView);
                ((VideoOnlyBinding) this.activity.getBinding()).tvProgress.setText(FullScreenVideoActivity.formatTime(this.activity, ((VideoOnlyBinding) this.activity.getBinding()).seekBar.getProgress()) + " / " + FullScreenVideoActivity.formatTime(this.activity, ((VideoOnlyBinding) this.activity.getBinding()).seekBar.getMax()));
            }
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        PofiVideoPlayer seekTo = ((VideoOnlyBinding) this.activity.getBinding()).videoPlayer;
        // Only a drag that set the flag leads to a seek, and clearing the flag first means a
        // second stop does not seek again.
        if (seekTo.willTimeMachine) {
            seekTo.willTimeMachine = false;
            seekTo.player.seekTo(seekTo.willTimeMachineTo);
            seekTo.updateProgress();
        }
        TextView textView = ((VideoOnlyBinding) this.activity.getBinding()).tvProgress;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvProgress");
        // The label fades out on every stop, including when it was never shown.
        ViewAnimator.fadeOutToGone(textView);
    }
}
