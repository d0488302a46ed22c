/*
 * Drives the full-screen player's overlays from Handler messages. Each message code either fades a
 * group of controls in or out over 200 ms, or steps the playback position. Codes 1 and 17 show or
 * hide the whole control set together and record the result in the activity's controlsHidden flag.
 * Other codes address a single layout, or call rewind or fastForward. The return value tells the
 * Handler whether the code was consumed.
 */
package app.listeners;

import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.renlefen.create.ui.FullScreenVideoActivity;

import app.anim.ViewAnimator;
import com.renlefen.create.databinding.VideoOnlyBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerMessageCallback implements Handler.Callback {

    public final FullScreenVideoActivity activity;

    public PlayerMessageCallback(FullScreenVideoActivity fullScreenVideoActivity) {
        this.activity = fullScreenVideoActivity;
    }

    @Override
    public final boolean handleMessage(Message message) {
        FullScreenVideoActivity fullScreenVideoActivity = this.activity;
        int state = FullScreenVideoActivity.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(fullScreenVideoActivity, "this$0");
        Intrinsics.checkNotNullParameter(message, "it");
        int i = message.what;
        boolean z = true;
        // Code mapping, read through the nested tests: 1 shows all controls, 2 shows the
        // brightness layout, 3 the volume layout and 4 the controller layout. 17 hides all
        // controls, 34 hides brightness, 51 volume and 68 controller. 256 rewinds and 257
        // fast-forwards.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 17) {
                            // Code 34 hides only the brightness layout and leaves the volume and
                            // controller overlays as they are.
                            if (i == 34) {
                                ViewGroup viewGroup = ((VideoOnlyBinding) fullScreenVideoActivity.getBinding()).brightnessLayout;
                                Intrinsics.checkNotNullExpressionValue(viewGroup, "binding.brightnessLayout");
                                ViewAnimator.fadeOutToGone(viewGroup, 200L);
                            } else if (i != 51) {
                                // Code 68 skips this block and falls through to the controller
                                // fade-out below it. The early return here is reached only by 256,
                                // 257 and unknown codes, and none of them touches a view.
                                if (i != 68) {
                                    if (i != 256) {
                                        if (i != 257) {
                                            // Any unmatched code ends here with false and changes
                                            // nothing.
                                            z = false;
                                        } else {
                                            // Codes 256 and 257 only move playback; no overlay is
                                            // shown for them here.
                                            fullScreenVideoActivity.fastForward();
                                        }
                                    } else {
                                        fullScreenVideoActivity.rewind();
                                    }
                                    return z;
                                }
                                ViewGroup viewGroup2 = ((VideoOnlyBinding) fullScreenVideoActivity.getBinding()).controllerLayout;
                                Intrinsics.checkNotNullExpressionValue(viewGroup2, "binding.controllerLayout");
                                ViewAnimator.fadeOutToGone(viewGroup2, 200L);
                            } else {
                                ViewGroup viewGroup3 = ((VideoOnlyBinding) fullScreenVideoActivity.getBinding()).volumeLayout;
                                Intrinsics.checkNotNullExpressionValue(viewGroup3, "binding.volumeLayout");
                                ViewAnimator.fadeOutToGone(viewGroup3, 200L);
                            }
                        } else {
                            // The flag is set before the fades start, so anything reading
                            // controlsHidden sees the hidden state at once, even while the 200 ms
                            // animations are still running.
                            fullScreenVideoActivity.controlsHidden = true;
                            RelativeLayout relativeLayout = ((VideoOnlyBinding) fullScreenVideoActivity.getBinding()).topLeftLayout;
                            Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.topLeftLayout");
                            ViewAnimator.fadeOutToGone(relativeLayout, 200L);
                            FrameLayout frameLayout = ((VideoOnlyBinding) fullScreenVideoActivity.getBinding()).volumeMainControl;
                            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.volumeMainControl");
                            ViewAnimator.fadeOutToGone(frameLayout, 200L);
                            ViewGroup viewGroup4 = ((VideoOnlyBinding) fullScreenVideoActivity.getBinding()).controllerLayout;
                            Intrinsics.checkNotNullExpressionValue(viewGroup4, "binding.controllerLayout");
                            ViewAnimator.fadeOutToGone(viewGroup4, 200L);
                        }
                    } else {
                        ViewGroup viewGroup5 = ((VideoOnlyBinding) fullScreenVideoActivity.getBinding()).controllerLayout;
                        Intrinsics.checkNotNullExpressionValue(viewGroup5, "binding.controllerLayout");
                        ViewAnimator.fadeIn(viewGroup5, 200L);
                    }
                } else {
                    ViewGroup viewGroup6 = ((VideoOnlyBinding) fullScreenVideoActivity.getBinding()).volumeLayout;
                    Intrinsics.checkNotNullExpressionValue(viewGroup6, "binding.volumeLayout");
                    ViewAnimator.fadeIn(viewGroup6, 200L);
                }
            } else {
                ViewGroup viewGroup7 = ((VideoOnlyBinding) fullScreenVideoActivity.getBinding()).brightnessLayout;
                Intrinsics.checkNotNullExpressionValue(viewGroup7, "binding.brightnessLayout");
                ViewAnimator.fadeIn(viewGroup7, 200L);
            }
        } else {
            // Showing mirrors code 17 exactly: the same three layouts, the same duration, and the
            // flag cleared instead of set.
            fullScreenVideoActivity.controlsHidden = false;
            RelativeLayout relativeLayout2 = ((VideoOnlyBinding) fullScreenVideoActivity.getBinding()).topLeftLayout;
            Intrinsics.checkNotNullExpressionValue(relativeLayout2, "binding.topLeftLayout");
            ViewAnimator.fadeIn(relativeLayout2, 200L);
            FrameLayout frameLayout2 = ((VideoOnlyBinding) fullScreenVideoActivity.getBinding()).volumeMainControl;
            Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding.volumeMainControl");
            ViewAnimator.fadeIn(frameLayout2, 200L);
            ViewGroup viewGroup8 = ((VideoOnlyBinding) fullScreenVideoActivity.getBinding()).controllerLayout;
            Intrinsics.checkNotNullExpressionValue(viewGroup8, "binding.controllerLayout");
            ViewAnimator.fadeIn(viewGroup8, 200L);
        }
        return z;
    }
}
