/*
 * Starts an inline video preview for one course banner item when it is tapped. The adapter holds a
 * single shared player and the binding of the item that is playing. A tap tears down that player
 * and restores the previous item's cover and play icon. It then builds a new player for this item,
 * points it at the item's texture view, and wires the item's pause button to toggle that player.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;

import app.anim.ViewAnimator;
import com.renlefen.create.databinding.IndexCourseBannerChildItemBinding;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;

import com.renlefen.create.R;
import com.renlefen.create.net.data.IndexDataBean;
import kotlin.jvm.functions.Function1;

public final class CourseItemClickListener implements View.OnClickListener {
    public final CourseBannerAdapter adapter;
    public final IndexDataBean.Course course;
    public final CourseBannerAdapter.BannerViewHolder holder;

    public CourseItemClickListener(CourseBannerAdapter adapter, IndexDataBean.Course course, CourseBannerAdapter.BannerViewHolder holder) {
        this.adapter = adapter;
        this.course = course;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        final CourseBannerAdapter adapter = this.adapter;
        final IndexDataBean.Course data = this.course;
        final CourseBannerAdapter.BannerViewHolder holder = this.holder;
        final String previewFile = data.getPreviewFile();
        final IndexCourseBannerChildItemBinding courseBannerBinding = holder.binding;
        final Function1 stateCallback = adapter.onStateChange;
        if (stateCallback != null) {
            // onStateChange is told TRUE before the old player is torn down.
            stateCallback.invoke(Boolean.TRUE);
        }
        final ExoPlayer player = adapter.player;
        if (player != null) {
            // stop comes before release; each step re-reads adapter.player and is skipped if no
            // player has been made yet.
            player.stop();
        }
        final ExoPlayer player2 = adapter.player;
        if (player2 != null) {
            player2.release();
        }
        // reset the item that was playing before
        final IndexCourseBannerChildItemBinding binding = adapter.binding;
        if (binding != null) {
            final ImageView ivCover = binding.ivCover;
            ViewAnimator.fadeIn(ivCover);
            final ImageView ivPlay = binding.ivPlay;
            ViewAnimator.fadeIn(ivPlay);
            final ImageView ivPause = binding.ivPause;
            ViewAnimator.fadeOutToGone(ivPause);
            // The old item's pause button is reset to the pause icon because starting playback
            // later only fades the button in and never sets its image.
            binding.ivPause.setImageResource(R.mipmap.ic_video_pause);
        }
        // Recorded before the new player exists, so the next tap resets this item.
        adapter.binding = courseBannerBinding;
        final ExoPlayer build = new SimpleExoPlayer.Builder(adapter.context).build();
        final ExoPlayer player3 = (ExoPlayer) build;
        adapter.player = player3;
        build.setMediaItem(MediaItem.fromUri(previewFile));
        // Repeat mode 2 is ExoPlayer's REPEAT_MODE_ALL, so the preview loops.
        player3.setRepeatMode(2);
        player3.prepare();
        player3.setPlayWhenReady(true);
        player3.setVideoTextureView(courseBannerBinding.videoSurface);
        player3.play();

        final ImageView ivCover2 = courseBannerBinding.ivCover;
        ViewAnimator.fadeOutToGone(ivCover2);
        final ImageView ivPlay2 = courseBannerBinding.ivPlay;
        ViewAnimator.fadeOutToGone(ivPlay2);
        final ImageView ivPause2 = courseBannerBinding.ivPause;
        ViewAnimator.fadeIn(ivPause2);
        courseBannerBinding.ivPause.setOnClickListener(new ActionClickListener(build, courseBannerBinding, 0));
    }
}
