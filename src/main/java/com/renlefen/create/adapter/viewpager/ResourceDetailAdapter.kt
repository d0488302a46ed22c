/*
 * Pages through a resource's media list and shows each entry in either a video player or an image
 * view, chosen by the URL's extension. While binding, it remembers players and frame views by
 * position. For images, it also generates a Palette once the bitmap has loaded. The hosting screen
 * can then ask for the visible page's colours, pause or stop players as scrolling changes, and
 * release every player. These maps fill only as pages get bound, so queries for pages not yet
 * shown return nothing.
 */
package com.renlefen.create.adapter.viewpager

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.RecyclerView
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.isImageExt
import com.fenredex.common.utils.isVideoExt
import com.fenredex.common.utils.getExtension
import com.fenredex.common.utils.show
import com.renlefen.create.R
import com.renlefen.create.callback.PaletteLoadListener
import com.renlefen.create.databinding.ItemResourceDetailImgVpBinding
import com.renlefen.create.net.data.ResourceDetailBean
import com.renlefen.create.utils.load
import com.renlefen.create.utils.loggerE
import com.renlefen.create.widget.player.PofiVideoPlayer

class ResourceDetailAdapter(
    private val context: Activity,
    var b0: MutableList<ResourceDetailBean.ResourceB0Img>
) : RecyclerView.Adapter<ResourceDetailAdapter.ResourceDetailViewHolder>() {

    var paletteListener: PaletteLoadListener? = null

    /**
     * Keyed by adapter position and filled asynchronously, because Palette generation calls back
     * after the image has loaded.
     */
    private val paletteMap = HashMap<Int, Palette>()
    /**
     * The holder most recently bound at a position is stored, and later rebinds of that position
     * replace it.
     */
    private val videoPlayerMapping = HashMap<Int, PofiVideoPlayer>()
    private val frameRenderMap = HashMap<Int, View>()


    /**
     * Returns the URL at position when it is a non-gif image, and otherwise falls back to the
     * first entry's URL. For example, if entry 2 is a video, entry 0's URL is returned. Positions
     * past the end give an empty string.
     */
    fun getCurrentDisplayContentUrl(position: Int): String {
        if (b0.size <= position) return ""
        return if ((b0[position].imgUrl ?: "").isImageExt(true) && (b0[position].imgUrl ?: "").getExtension() != "gif"
        ) b0[position].imgUrl ?: "" else if (b0.isNotEmpty()) b0[0].imgUrl ?: "" else ""
    }


    class ResourceDetailViewHolder(val binding: ItemResourceDetailImgVpBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ResourceDetailViewHolder, position: Int) {
        val imgUrl = b0[position].imgUrl
        /**
         * A null URL is treated as empty, so it matches neither branch and the holder keeps the
         * visibility it had before.
         */
        if ((imgUrl ?: "").isVideoExt(true)) {
            videoPlayerMapping[position] = holder.binding.videoPlayer
            holder.binding.videoPlayer.run {
                show()
                holder.binding.img.gone()
                setActivity(this@ResourceDetailAdapter.context)
                loadVideoUrl(b0[position].imgUrl ?: "")
            }
        } else if ((imgUrl ?: "").isImageExt(true)) {
            holder.binding.run {
                img.show()
                videoPlayer.gone()
                img.load(b0[position].imgUrl ?: "", onBitmapLoaded = {
                    // The position is the one captured at bind time, and generation is skipped
                    // once a palette exists for that position.
                    if (!paletteMap.containsKey(position)) {
                        Palette.Builder(it).generate { palette ->
                            if (palette != null) {
                                paletteMap[position] = palette
                            }
                        }
                    }
                })
                if (!frameRenderMap.containsKey(position)) {
                    frameRenderMap[position] = frameRender
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResourceDetailViewHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.item_resource_detail_img_vp, parent,false)
        val binding = ItemResourceDetailImgVpBinding.bind(v)
        return ResourceDetailViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return b0.size
    }

    fun getCurrentDisplayPalette(position: Int): Palette? {
        return if (paletteMap.containsKey(position)) {
            paletteMap[position]
        } else null
    }

    /**
     * Calls release on every remembered player, and the entries stay in the map afterwards.
     */
    fun pauseAllVideos(){
        videoPlayerMapping.forEach { (_, videoPlayer) ->
            videoPlayer?.let {
                it.release()
            }
        }
    }

    /**
     * Compares against RecyclerView scroll-state constants. When scrolling settles, the player at
     * the given position plays; in any other state, every remembered player is paused.
     */
    fun setPlaybackState(playbackState: Int,position: Int){
        if (playbackState == RecyclerView.SCROLL_STATE_IDLE) {
            // 滑动停止时，处理当前页的播放器
            videoPlayerMapping[position]?.run { player.play() }
            if (videoPlayerMapping[position] != null) {
                "play".loggerE()
            }
        } else {
            videoPlayerMapping.forEach { (_, videoPlayer) ->
                videoPlayer?.pause()
                if (videoPlayer != null) {
                    "pause".loggerE()
                }
            }
        }
    }
}
