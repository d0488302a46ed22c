package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.renlefen.create.R;
import com.renlefen.create.db.SearchHistoryDB;
import com.renlefen.create.net.data.ResourceDetailBean;
import com.renlefen.create.ui.FullScreenVideoActivity;
import com.renlefen.create.ui.ResourceDetailActivity;
import com.renlefen.create.widget.player.PofiVideoPlayer;

import app.adapter.RecommendSeriesAdapter;
import app.anim.ViewAnimator;
import com.renlefen.create.databinding.VideoOnlyBinding;
import app.player.api.VideoListener;

/**
 * One listener shared by three click sites; type picks how target and item are cast. Type 0 is a
 * search history row (adapter, view holder), 1 a recommended series card (adapter, detail data),
 * any other value the full-screen video mute button (activity, Glide RequestManager).
 */
public final class MultiClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object item;

    public MultiClickListener(Object obj, Object obj2, int i) {
        this.type = i;
        this.target = obj;
        this.item = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SearchHistoryAdapter adapter = (SearchHistoryAdapter) this.target;
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.item;
                SearchHistoryAdapter.HistoryClickListener historyClickListener = adapter.listener;
                if (historyClickListener != null) {
                    // position 0 is the header row
                    Object obj = adapter.searchHistoryList.get(((SearchHistoryAdapter.ItemHolder) holder).getAdapterPosition() - 1);
                    // The listener is optional, so a row tap does nothing until one is set.
                    historyClickListener.onHistoryItemClick((SearchHistoryDB) obj);
                    return;
                }
                return;
            case 1:
                RecommendSeriesAdapter this$0 = (RecommendSeriesAdapter) this.target;
                ResourceDetailBean.ResourceDetailData this_run = (ResourceDetailBean.ResourceDetailData) this.item;
                Context context = this$0.context;
                // Opens the resource detail screen for this item, passing its moId under the key
                // "moid".
                Intent putExtra = new Intent(this$0.context, ResourceDetailActivity.class).putExtra("moid", this_run.getMoId());
                context.startActivity(putExtra);
                return;
            default:
                final FullScreenVideoActivity videoActivity = (FullScreenVideoActivity) this.target;
                final RequestManager glide = (RequestManager) this.item;
                int i = FullScreenVideoActivity.DEFAULT_STATE;
                // Controls are shown and their hide timer is rescheduled on every press, whichever
                // way the toggle goes.
                videoActivity.showControlsAndScheduleHide();
                // Any nonzero volume means this press mutes; exactly 0 means it unmutes.
                if (((VideoOnlyBinding) videoActivity.getBinding()).videoPlayer.volume != 0.0f) {
                    glide.load(R.mipmap.ic_video_volume_on).into(((VideoOnlyBinding) videoActivity.getBinding()).ivVolume);
                    VideoOnlyBinding fullScreenVideoBinding = (VideoOnlyBinding) videoActivity.getBinding();
                    PofiVideoPlayer pofiVideoPlayer = fullScreenVideoBinding.videoPlayer;
                    Activity playerActivity = pofiVideoPlayer.activity;
                    if (playerActivity != null) {
                        ViewAnimator.applyVolume(playerActivity, pofiVideoPlayer.volume);
                    }
                    // The current volume is saved in beforeMuteVolume before volume is zeroed, so
                    // the next press can restore it.
                    float volume = pofiVideoPlayer.beforeMuteVolume = pofiVideoPlayer.volume;
                    VideoListener videoListener = pofiVideoPlayer.videoListener;
                    if (videoListener != null) {
                        videoListener.onVolumeChanged(volume, false);
                    }
                    pofiVideoPlayer.volume = 0.0f;
                    return;
                }
                glide.load(R.mipmap.ic_video_volume_off).into(((VideoOnlyBinding) videoActivity.getBinding()).ivVolume);
                VideoOnlyBinding fullScreenVideoBinding2 = (VideoOnlyBinding) videoActivity.getBinding();
                PofiVideoPlayer pofiVideoPlayer2 = fullScreenVideoBinding2.videoPlayer;
                // Restores the saved volume, then clears the saved value to 0. If nothing was
                // saved, volume stays at 0.
                pofiVideoPlayer2.volume = pofiVideoPlayer2.beforeMuteVolume;
                Activity playerActivity2 = pofiVideoPlayer2.activity;
                if (playerActivity2 != null) {
                    ViewAnimator.applyVolume(playerActivity2, 0.0f);
                }
                pofiVideoPlayer2.beforeMuteVolume = 0.0f;
                VideoListener videoListener2 = pofiVideoPlayer2.videoListener;
                if (videoListener2 != null) {
                    videoListener2.onVolumeChanged(0.0f, false);
                }
                return;
        }
    }
}
