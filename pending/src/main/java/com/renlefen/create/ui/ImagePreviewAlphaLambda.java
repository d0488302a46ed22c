/*
 * Reacts to a changing alpha value from the preview. The value is logged and always applied to the
 * background view. At exactly 1.0, the download icon (only if canDownload is set) and the page
 * dots fade in; at any other value, both fade out to gone.
 */
package com.renlefen.create.ui;

import android.widget.ImageView;

import app.binding.ImagePreviewBinding;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;
import app.anim.ViewAnimator;

public final class ImagePreviewAlphaLambda extends kh.k_2 implements jh.l_2 {
    public final ImagePreviewActivity activity;

    public ImagePreviewAlphaLambda(ImagePreviewActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override // jh.l_2
    public final Object d(Object obj) {
        float floatValue = ((Number) obj).floatValue();
        t4.a_2.h(kh.j_2.i("it ", Float.valueOf(floatValue)));
        boolean fullyShown;
        // Exact float comparison: 0.99 counts as not fully shown, so the controls stay hidden
        // until the value reaches exactly 1.0.
        if (floatValue == 1.0f) {
            fullyShown = true;
        } else {
            fullyShown = false;
        }
        if (fullyShown) {
            ImagePreviewActivity imagePreviewActivity = this.activity;
            if (imagePreviewActivity.canDownload) {
                ImageView imageView = ((ImagePreviewBinding) imagePreviewActivity.getBinding()).ivDownload;
                kh.j_2.d(imageView, "binding.ivDownload");
                ViewAnimator.fadeIn$default(imageView, 0L, 0.0f, 15);
            }
            ScrollingPagerIndicator scrollingPagerIndicator = ((ImagePreviewBinding) this.activity.getBinding()).dotIndicator;
            kh.j_2.d(scrollingPagerIndicator, "binding.dotIndicator");
            ViewAnimator.fadeIn$default(scrollingPagerIndicator, 0L, 0.0f, 15);
        } else {
            // The download icon is faded out even when canDownload is false, so hiding never
            // depends on that flag.
            ImageView imageView2 = ((ImagePreviewBinding) this.activity.getBinding()).ivDownload;
            kh.j_2.d(imageView2, "binding.ivDownload");
            ViewAnimator.fadeOutToGone$default(imageView2, 0L, 7);
            ScrollingPagerIndicator scrollingPagerIndicator2 = ((ImagePreviewBinding) this.activity.getBinding()).dotIndicator;
            kh.j_2.d(scrollingPagerIndicator2, "binding.dotIndicator");
            ViewAnimator.fadeOutToGone$default(scrollingPagerIndicator2, 0L, 7);
        }
        ((ImagePreviewBinding) this.activity.getBinding()).viewBackground.setAlpha(floatValue);
        return yg.j_2.a;
    }
}
