/*
 * One click listener whose action is chosen by type, with first and second holding the objects
 * that action needs, cast on each click. Type 0 toggles an ExoPlayer between playing and paused
 * and swaps the pause button icon to match. Type 1 logs the user out from an
 * AccountSecurityActivity and closes a TipsDialog. Any other type does nothing.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.renlefen.create.databinding.ActivityUserExperienceDetailBinding;
import com.renlefen.create.databinding.IndexCourseBannerChildItemBinding;
import app.common.AppUiKt;
import com.renlefen.create.net.ApiService;
import com.renlefen.create.net.PofiReqCreator;
import com.renlefen.create.utils.ClickEventUtil;
import com.renlefen.create.utils.UserUtilKt;
import app.ui.dialog.TipsDialog;

import com.google.android.exoplayer2.ExoPlayer;

import com.renlefen.create.R;
import com.renlefen.create.net.data.ExperienceAndInspirationBean;
import com.renlefen.create.net.data.UserSelfBean;
import com.renlefen.create.ui.AccountSecurityActivity;
import com.renlefen.create.ui.LoginIndexActivity;
import com.renlefen.create.ui.UserExperienceDetailActivity;

public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Its runtime class must match what the case for type casts it to, or the click throws
     * ClassCastException.
     */
    public final Object first;
    public final Object second;

    public ActionClickListener(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // Type 0 is wired by CourseItemClickListener with the banner's player and the
                // item's binding.
                final ExoPlayer mediaPlayer = (ExoPlayer) this.first;
                final IndexCourseBannerChildItemBinding bannerBinding = (IndexCourseBannerChildItemBinding) this.second;
                // The icon shows what a tap will do next: the play icon after pausing, the pause
                // icon after play().
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    bannerBinding.ivPause.setImageResource(R.mipmap.ic_video_play);
                    return;
                } else {
                    mediaPlayer.play();
                    bannerBinding.ivPause.setImageResource(R.mipmap.ic_video_pause);
                    return;
                }
            }
            case 1: {
                final AccountSecurityActivity activity = (AccountSecurityActivity) this.first;
                final TipsDialog dialog = (TipsDialog) this.second;
                // Logout runs before dismissal, so the dialog stays open until logOut returns, and
                // stays open if it throws.
                UserUtilKt.logOut(activity);
                dialog.dismiss();
                return;
            }
        }
    }
}
