/*
 * All state is read through the activity on each call, so changes to its binding and adapter are
 * picked up. Work happens only on scroll-state changes, and page selection itself is ignored.
 */
package app.listeners;

import androidx.viewpager2.widget.ViewPager2;

import app.adapter.ResourceImageAdapter;
import app.binding.HomeScreenBinding;
import app.player.api.PofiVideoListener;
import com.renlefen.create.ui.ResourceDetailActivity;
import com.renlefen.create.widget.player.PofiVideoPlayer;

import java.util.Map;

/**
 * Syncs the progress indicator and the page videos with the pager's scroll state.
 */
public final class ResourcePageChangeListener extends ViewPager2.OnPageChangeCallback {

    /**
     * The activity whose binding and imagePagerAdapter are read on every state change.
     */
    public final ResourceDetailActivity mBinding;

    public ResourcePageChangeListener(ResourceDetailActivity activity){
        super();
        mBinding = activity;
    }

    @Override
    public final void onPageSelected(int i_2) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // ViewPager2 states are 0 idle, 1 dragging and 2 settling. Dragging stops and resets the
        // indicator. Idle points the indicator at the current page and restarts it. Settling
        // leaves the indicator as it is.
        if (state != 0) {
            if (state == 1) {
                ((HomeScreenBinding) mBinding.getBinding()).progressIndicator.stopRefresh();
                ((HomeScreenBinding) mBinding.getBinding()).progressIndicator.resetProgress();
            }
        } else {
            ((HomeScreenBinding) mBinding.getBinding()).progressIndicator.setCurrProgressIndex(((HomeScreenBinding) mBinding.getBinding()).viewPager.getCurrentItem());
            ((HomeScreenBinding) mBinding.getBinding()).progressIndicator.startRefresh();
        }
        ResourceImageAdapter imagePagerAdapter = mBinding.imagePagerAdapter;
        // With no adapter yet, only the indicator is updated.
        if (imagePagerAdapter != null) {
            int currentItem = ((HomeScreenBinding) mBinding.getBinding()).viewPager.getCurrentItem();
            if (state == 0) {
                // Players are keyed by page position. A page without an entry gives null and is
                // skipped; otherwise the player's e() is called.
                PofiVideoPlayer pofiVideoPlayer = imagePagerAdapter.videoPlayers.get(currentItem);
                if (pofiVideoPlayer != null) {
                    pofiVideoPlayer.player.e();
                }
                imagePagerAdapter.videoPlayers.get(currentItem);
            } else {
                // In any non-idle state every player is paused and its listener, if set, is told
                // PAUSE, so no video plays while the pager moves.
                for (Map.Entry<Integer, PofiVideoPlayer> entry : imagePagerAdapter.videoPlayers.entrySet()) {
                    PofiVideoPlayer pofiVideoPlayer2 = entry.getValue();
                    if (pofiVideoPlayer2 != null) {
                        pofiVideoPlayer2.player.pause();
                        PofiVideoListener listener = pofiVideoPlayer2.pofiVideoListener;
                        if (listener != null) {
                            listener.onStateChanged(PofiVideoListener.PlayerState.PAUSE);
                        }
                    }
                    entry.getValue();
                }
            }
        }
    }

}
