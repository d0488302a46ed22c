/*
 * Click listener shared through three static instances, one each for kinds 0, 1 and 2; kind 2 and
 * any other value take the default branch. Each branch only reads a static field into a local
 * variable, so a click changes no state in this class.
 */
package app.slide2;

import android.view.View;

import app.slide.CouponGoodsSlideView;

import com.renlefen.create.ui.GiftAddUsersActivity;

public final class PlaceholderClickListener implements View.OnClickListener {
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                int modeNone = SlidePanel.STABILITY;
                break;
            }
            case 1: {
                GiftAddUsersActivity.Companion companion = GiftAddUsersActivity.Companion;
                break;
            }
            default: {
                int defaultIndex = CouponGoodsSlideView.DEFAULT_INDEX;
            }
        }
    }

    /**
     * Holds no state besides kind, so one instance can serve many views.
     */
    public static final PlaceholderClickListener TYPE_GROUP = new PlaceholderClickListener(0);
    public static final PlaceholderClickListener TYPE_GIFT = new PlaceholderClickListener(1);
    public static final PlaceholderClickListener TYPE_SPECIAL = new PlaceholderClickListener(2);

    public PlaceholderClickListener(int kind) {
        this.kind = kind;
    }
}
