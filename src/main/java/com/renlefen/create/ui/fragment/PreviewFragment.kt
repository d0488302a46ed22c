/*
 * Shows one preview item as either an image or a paused video. A fragment built with a URL picks
 * the kind from the URL's file extension and loads the URL directly. One built with a position
 * reads that index of PreviewImageBox.list and uses its isImage and isVideo flags. Images go into
 * img and videos into videoPlayer through one shared ExoPlayer, and the other view is hidden.
 */
package com.renlefen.create.ui.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.show
import com.renlefen.create.R
import com.renlefen.create.common.PreviewImageBox
import com.renlefen.create.databinding.PreviewImageItemBinding
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.load

class PreviewFragment() : BaseFragment<PreviewImageItemBinding>() {

    constructor(position: Int) : this() {
        arguments = Bundle().apply { putInt("position", position) }
    }

    /**
     * Sets position to -1; since url is then non-null, initFragment never reads the list for this
     * instance.
     */
    constructor(url: String):this(-1){
        requireArguments().putString("url", url)
    }
    // Both travel in the arguments, which the framework hands back to the fragment it recreates.
    val position get() = requireArguments().getInt("position")
    val url get() = arguments?.getString("url")
    /**
     * Built on first access from requireContext(), so it must only be touched while the fragment
     * is attached.
     */
    private val playerDelegate = lazy {
        SimpleExoPlayer.Builder(requireContext()).build()
    }
    val player:ExoPlayer by playerDelegate

    override fun onDestroy() {
        if (playerDelegate.isInitialized()) {
            player.release()
        }
        super.onDestroy()
    }
    override fun initFragment() {
        url?.let {
            val s = url ?: ""
            // Takes the text after the last dot, lowercased: "clip.MP4" gives "mp4". With no dot,
            // lastIndexOf returns -1, so the whole string becomes the suffix and the item is
            // treated as an image.
            val suffix = s.substring(s.lastIndexOf(".") + 1, s.length).lowercase()
            val isVideo = suffix == "mov" || suffix == "avi" || suffix == "mp4"
            when {
                !isVideo -> {
                    // The progress view stays visible until onResourceReady swaps it for the
                    // loaded image; on failure only a toast is shown.
                    binding.progress.show()
                    binding.img.gone()
                    binding.videoPlayer.gone()
                    Glide.with(requireContext()).asDrawable().load(url)
                        .into(object : CustomTarget<Drawable>() {
                            override fun onLoadCleared(placeholder: Drawable?) {}

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                ToastUtil.instance
                                    .show(getResString(R.string.load_fail))
                            }

                            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                binding.img.setImageDrawable(resource)
                                binding.img.show()
                                binding.progress.gone()
                            }
                        })
                }
                else -> {
                    binding.img.gone()
                    binding.videoPlayer.show()
                    player.setMediaItem(MediaItem.fromUri(url!!))
                    player.seekTo(0)
                    player.prepare()
                    // Prepares without starting, so playback waits for the user.
                    player.playWhenReady = false
                    binding.videoPlayer.player = player
                }
            }
        } ?: run {
            // A shared list gone with the process, as on a restore, leaves the page empty; position
            // must be a valid index; an item that is neither image nor video leaves the views unchanged.
            val list = PreviewImageBox.list ?: return
            if (list[position].isImage()) {
                binding.img.show()
                binding.videoPlayer.gone()
                binding.img.load( list[position].uri)
            } else if (list[position].isVideo()) {
                binding.img.gone()
                binding.videoPlayer.show()
                val mediaItem = MediaItem.Builder()
                    .setUri(list[position].uri)
                    .build()
                player.setMediaItem(mediaItem)
                player.seekTo(0)
                player.prepare()
                player.playWhenReady = false
                binding.videoPlayer.player = player
            }
        }
    }

    override fun getViewBinding(): PreviewImageItemBinding = PreviewImageItemBinding.inflate(inflater)

}
