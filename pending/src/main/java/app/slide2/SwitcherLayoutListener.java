/*
 * Sizes a Switcher's thumb once the switcher has been measured, then animates the thumb to match
 * the checked state. The track width comes from the measured width, and the thumb becomes a square
 * whose side is the measured height.
 */
package app.slide2;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.fenredex.ui.widget.Switcher;

public final class SwitcherLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Switcher switcherView;

    public SwitcherLayoutListener(Switcher switcher) {
        super();
        this.switcherView = switcher;
    }

    @Override
    public final void onGlobalLayout() {
        // Global layout can fire before measurement. A zero height means there is nothing to size
        // yet, so the listener stays registered and tries again on the next pass.
        if (this.switcherView.getMeasuredHeight() != 0) {
            Switcher switcher = this.switcherView;
            switcher.trackWidth = switcher.getMeasuredWidth();
            View view = this.switcherView.getThumbView();
            ViewGroup.LayoutParams param = this.switcherView.getThumbView().getLayoutParams();
            param.width = this.switcherView.getMeasuredHeight();
            param.height = this.switcherView.getMeasuredHeight();
            view.setLayoutParams(param);
            switcher.thumbWidth = this.switcherView.getMeasuredHeight();
            // Removed before the animation starts, so later layout passes neither resize the thumb
            // nor restart the animation.
            this.switcherView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            (switcher.checked ? switcher.animateToChecked() : switcher.animateToUnchecked()).start();
        }
    }
}
