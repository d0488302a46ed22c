/*
 * Plays one looping tutorial video. When a URI is given, initFragment loads it into the lazily
 * built ExoPlayer, starts playback, attaches the player to videoPlayer and sets playbackStarted.
 */
package com.renlefen.create.ui.fragment

import android.net.Uri
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.renlefen.create.databinding.GuidedTourItemBinding
import com.renlefen.create.ui.BaseFragment

/**
 * desc:入门教程的视频item
 */
class GuidedTourFragment(private val uri: Uri? = null) : BaseFragment<GuidedTourItemBinding>() {

    /**
     * Built on first access, because requireContext() needs the fragment to be attached.
     */
    val player: ExoPlayer by lazy {
        SimpleExoPlayer.Builder(requireContext()).build()
    }

    override fun initFragment() {
        if (uri != null) {
            //初始化播放器
            player.setMediaItem(MediaItem.fromUri(uri))
            player.repeatMode = Player.REPEAT_MODE_ALL
            player.playWhenReady = true
            player.prepare()
            binding.playerView.player = player
            playbackStarted = true
        }

    }

    override fun getViewBinding(): GuidedTourItemBinding {
        return GuidedTourItemBinding.inflate(inflater)
    }

    //是否开始播放
    var playbackStarted = false
}
