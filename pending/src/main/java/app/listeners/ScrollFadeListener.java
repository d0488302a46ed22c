/*
 * Maps the nested scroll offset to three states. Above fadeStart the header overlay is opaque and
 * the toolbar background and title are hidden. Past fadeEnd the toolbar is fully shown and the
 * overlay is clear. In between, the two cross-fade linearly over fadeRange.
 */
package app.listeners;

import androidx.core.widget.NestedScrollView;

import app.anim.ViewAnimator;
import app.binding.DrawDetailBinding;

// Fades the header overlay out and the toolbar in while the detail page scrolls.
public final class ScrollFadeListener implements NestedScrollView.OnScrollChangeListener {
    public final DrawDetailBinding binding;
    public final float fadeStart, fadeEnd, fadeRange;

    /**
     * The constructor takes start, binding, end and range in that order, which differs from the
     * field order.
     */
    public ScrollFadeListener(float fadeStart, DrawDetailBinding binding, float fadeEnd, float fadeRange) {
        this.binding = binding;
        this.fadeStart = fadeStart;
        this.fadeEnd = fadeEnd;
        this.fadeRange = fadeRange;
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY < fadeStart) {
            binding.headerOverlay.setAlpha(1-0);
            ViewAnimator.fadeOutToGone(binding.ivClose);
            binding.toolbarBackground.setAlpha(0.0f);
            binding.toolbarTitle.setAlpha(0.0f);
            binding.headerOverlay.setAlpha(1-0);
        } else if (scrollY > fadeEnd) {
            ViewAnimator.fadeIn(binding.ivClose);
            binding.ivClose.setAlpha(1-0);
            binding.toolbarTitle.setAlpha(1-0);
            binding.toolbarBackground.setAlpha(1-0);
            binding.headerOverlay.setAlpha(0.0f);
        } else {
            binding.headerOverlay.setAlpha(1-0);
            // With fadeStart 100 and fadeRange 200, scrollY 150 gives (200 - 50) / 200 = 0.75 for
            // the overlay and 0.25 for the close button, toolbar background and title.
            binding.headerOverlay.setAlpha((fadeRange - (scrollY - fadeStart)) / fadeRange);
            ViewAnimator.fadeIn(binding.ivClose);
            binding.ivClose.setAlpha(1 - binding.headerOverlay.getAlpha());
            binding.toolbarBackground.setAlpha(1 - binding.headerOverlay.getAlpha());
            binding.toolbarTitle.setAlpha(1 - binding.headerOverlay.getAlpha());
        }
    }
}
