/*
 * Keeps the invite screen's prize display in step with the pager by passing each newly selected
 * page position to the activity's bindPrize.
 */
package app.listeners;

import androidx.viewpager2.widget.ViewPager2;

import com.renlefen.create.ui.InviteIndexActivity;

public final class InviteViewPagerCallback extends ViewPager2.OnPageChangeCallback {
    public final InviteIndexActivity activity;

    public InviteViewPagerCallback(InviteIndexActivity activity){
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.bindPrize(position);
    }
}
