/*
 * Supplies the pages of a guided-tour ViewPager2, one page per bundled asset video. The init block
 * builds the uri list and a matching fragment for each uri. createFragment(i) builds a fresh
 * fragment for page i and stores it, so getTargetFragment(i) returns the latest one for that page;
 * the replaced one's player is released. pauseVideos releases the player of every stored fragment
 * whose player has been set up.
 */
package com.renlefen.create.adapter.viewpager

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenredex.common.utils.getAssetsUri
import com.renlefen.create.ui.GuidedTourTipsActivity
import com.renlefen.create.ui.fragment.GuidedTourFragment

class GuidedTourTipsAdapter(activity: GuidedTourTipsActivity) :
    FragmentStateAdapter(activity) {

    private val videoList = ArrayList<Uri>()
    private val fragmentList = ArrayList<GuidedTourFragment>()

    init {
        videoList.add("video/guide/guide_4.mov".getAssetsUri())
        videoList.add("video/guide/guide_5.mov".getAssetsUri())
        videoList.add("video/guide/guide_6.mov".getAssetsUri())
        videoList.add("video/guide/guide_7.mov".getAssetsUri())
        videoList.add("video/pofi_login_bg.mov".getAssetsUri())
        // fragmentList.size is the index of the next fragment, so each fragment receives the video
        // at its own position.
        videoList.forEach { _ ->
            fragmentList.add(GuidedTourFragment(videoList[fragmentList.size]))
        }
    }

    fun pauseVideos() {
        fragmentList.forEach {
            // Fragments that never started a player are skipped, because their player is not yet
            // initialized.
            if (it.playbackStarted) {
                it.player.release()
            }
        }
    }

    fun getTargetFragment(targetIndex: Int): GuidedTourFragment {
        return fragmentList[targetIndex]
    }

    override fun getItemCount() = videoList.size

    override fun createFragment(position: Int): Fragment {
        // The fragment it replaces was removed by the pager, so its player is released here.
        fragmentList[position].let { if (it.playbackStarted) it.player.release() }
        fragmentList[position] = GuidedTourFragment(videoList[position])
        return fragmentList[position]
    }
}
