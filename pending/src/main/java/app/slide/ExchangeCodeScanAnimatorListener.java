/*
 * Completes the switch between manual code entry and camera scanning once a transition animation
 * ends, choosing the direction from the slide view's isScanning flag. Entering scan mode fades the
 * input widgets out, fades the camera container in, swaps titles, toggle labels and icon, starts
 * the preview and may reveal the notice group. Leaving scan mode only swaps the texts and the icon
 * back. Either way the toggle is re-enabled and the content layout's top is copied into the slide
 * view's top margin. Only onAnimationEnd acts; the other callbacks just reject a null animator.
 */
package app.slide;

import android.animation.Animator;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.renlefen.create.R;
import com.renlefen.create.widget.RadiusFrameLayout;
import com.renlefen.create.widget.slideview.ExchangeCodeScanSlideView;

import app.anim.ViewAnimator;
import app.binding.ExchangeCodeScanBinding;
import com.renlefen.create.utils.TextUtilKt;
import kotlin.jvm.internal.Intrinsics;

public final class ExchangeCodeScanAnimatorListener implements Animator.AnimatorListener {
    public final ExchangeCodeScanBinding binding;
    public final ExchangeCodeScanSlideView slideView;

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // isScanning is read only now, after the animation, so it must already hold the mode being
        // entered; true means the camera side is being shown.
        if (this.slideView.isScanning) {
            View view = this.binding.viewEdtBot;
            Intrinsics.checkNotNullExpressionValue(view, "viewEdtBot");
            ViewAnimator.fadeOutToGone(view);
            EditText editText = this.binding.edt;
            Intrinsics.checkNotNullExpressionValue(editText, "edt");
            ViewAnimator.fadeOutToGone(editText);
            TextView textView = this.binding.tv;
            Intrinsics.checkNotNullExpressionValue(textView, "tv");
            // The edit line and the field use the helper's default timing, while the labels, the
            // next button and the help view pass 200L explicitly.
            ViewAnimator.fadeOutToGone(textView, 200L);
            TextView textView2 = this.binding.tvNext;
            Intrinsics.checkNotNullExpressionValue(textView2, "tvNext");
            ViewAnimator.fadeOutToGone(textView2, 200L);
            View view2 = this.binding.viewHelp;
            Intrinsics.checkNotNullExpressionValue(view2, "viewHelp");
            ViewAnimator.fadeOutToGone(view2, 200L);
            RadiusFrameLayout radiusFrameLayout = this.binding.cameraContainer;
            Intrinsics.checkNotNullExpressionValue(radiusFrameLayout, "cameraContainer");
            ViewAnimator.fadeIn(radiusFrameLayout, 200L);
            TextView textView3 = this.binding.tvTitle;
            Intrinsics.checkNotNullExpressionValue(textView3, "tvTitle");
            // In scan mode the toggle texts (tvScan, tvScanTips) name the opposite action,
            // entering a code, so the toggle always offers the mode not currently shown.
            ViewAnimator.animateTextChange(textView3, TextUtilKt.getResString(R.string.scan_qr_code));
            TextView textView4 = this.binding.tvSubTitle;
            Intrinsics.checkNotNullExpressionValue(textView4, "tvSubTitle");
            ViewAnimator.animateTextChange(textView4, TextUtilKt.getResString(R.string.scan_qr_code_tips1));
            TextView textView5 = this.binding.tvScan;
            Intrinsics.checkNotNullExpressionValue(textView5, "tvScan");
            ViewAnimator.animateTextChange(textView5, TextUtilKt.getResString(R.string.input_exchange_code));
            TextView textView6 = this.binding.tvScanTips;
            Intrinsics.checkNotNullExpressionValue(textView6, "tvScanTips");
            ViewAnimator.animateTextChange(textView6, TextUtilKt.getResString(R.string.input_exchange_code_tips));
            ImageView imageView = this.binding.ivScan;
            Intrinsics.checkNotNullExpressionValue(imageView, "ivScan");
            ViewAnimator.changeImageWithFade(imageView, R.mipmap.ic_input_exchange_code);
            this.slideView.startCameraPreview();
            // The notice group is faded in only when the check on the CAMERA permission string
            // returns -1; it is reached through getContentBinding() instead of the stored binding.
            if (t0.a_2.a(this.slideView.getBaseActivity(), "android.permission.CAMERA") == -1) {
                Group group = ((ExchangeCodeScanBinding) this.slideView.getContentBinding()).groupNotice;
                Intrinsics.checkNotNullExpressionValue(group, "contentBinding.groupNotice");
                ViewAnimator.fadeIn(group);
            }
        } else {
            // Manual-entry branch: titles and toggle texts switch back and the icon becomes the
            // scan icon; visibility of the input and camera views is left as it is here.
            TextView textView7 = this.binding.tvTitle;
            Intrinsics.checkNotNullExpressionValue(textView7, "tvTitle");
            ViewAnimator.animateTextChange(textView7, TextUtilKt.getResString(R.string.input_exchange_code));
            TextView textView8 = this.binding.tvSubTitle;
            Intrinsics.checkNotNullExpressionValue(textView8, "tvSubTitle");
            ViewAnimator.animateTextChange(textView8, TextUtilKt.getResString(R.string.copy_exchange_code_tips));
            TextView textView9 = this.binding.tvScan;
            Intrinsics.checkNotNullExpressionValue(textView9, "tvScan");
            ViewAnimator.animateTextChange(textView9, TextUtilKt.getResString(R.string.scan_qr_code));
            TextView textView10 = this.binding.tvScanTips;
            Intrinsics.checkNotNullExpressionValue(textView10, "tvScanTips");
            ViewAnimator.animateTextChange(textView10, TextUtilKt.getResString(R.string.scan_qr_code_tips2));
            ImageView imageView2 = this.binding.ivScan;
            Intrinsics.checkNotNullExpressionValue(imageView2, "ivScan");
            ViewAnimator.changeImageWithFade(imageView2, R.mipmap.ic_scan_qr_code);
        }
        // Runs after either branch, so the toggle is enabled whenever a transition finishes,
        // whatever mode it reached.
        this.binding.tvScan.setEnabled(true);
        // getTop() is in pixels relative to the parent and is read after the changes above; a
        // content layout starting 120 px down gives a top margin of 120.0.
        this.slideView.setTopMargin((float) this.binding.contentLayout.getTop());
    }

    public ExchangeCodeScanAnimatorListener(ExchangeCodeScanSlideView exchangeCodeScanSlideView, ExchangeCodeScanBinding exchangeCodeScanBinding) {
        this.slideView = exchangeCodeScanSlideView;
        this.binding = exchangeCodeScanBinding;
    }
}
