/*
 * Fetches all note types from the API and shows them through a multi-state layout that switches
 * between loading, empty, complete and error. The first returned item fills a top card with its
 * title, count tip and an image or looping video preview, and the remaining items go to a
 * RecyclerView adapter. The error view's retry action and the initial setup both call the same
 * loader, so every reload rebuilds the adapter and the top card from the new response.
 */
package com.renlefen.create.ui.fragment

import android.widget.ImageView

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.fenredex.common.utils.show
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.getExtension
import com.fenredex.common.utils.isImageExt
import com.fenredex.common.utils.isVideoExt
import com.fenredex.ui.recycerview.SpaceItemDecoration
import com.renlefen.create.R
import com.renlefen.create.adapter.FuncNoteAdapter
import com.renlefen.create.databinding.FragmentFuncNoteBinding
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.FuncNoteBean
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.ui.FuncNoteDetailActivity
import com.renlefen.create.utils.dpToPxInt
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.load
import com.renlefen.create.widget.MultipleStateLayout
import com.renlefen.create.widget.setDefaultElasticityEffect

class FuncNoteFragment : BaseFragment<FragmentFuncNoteBinding>() {

    companion object{
        /**
         * Index of the item that goes into the top card; that same index is removed from the list
         * handed to the adapter.
         */
        const val FIRST_INDEX = 0
    }

    private var videoPlayer: SimpleExoPlayer? = null

    override fun getViewBinding(): FragmentFuncNoteBinding = FragmentFuncNoteBinding.inflate(inflater)

    override fun onDestroyView() {
        videoPlayer?.release()
        videoPlayer = null
        super.onDestroyView()
    }

    override fun initFragment() {
        // The error view's retry action reruns the whole load, including the loading state and the
        // rebuild of the card and list.
        binding.multiply.setDefaultError {
            loadFuncNoteTypes()
        }
        loadFuncNoteTypes()
    }

    fun loadFuncNoteTypes(){
        binding.multiply.setCurrentState(MultipleStateLayout.STATE.LOADING)
        ApiService.instance.funcAllNoteTypes(object : PofiNetCallback<FuncNoteBean>(FuncNoteBean::class.java){
            override fun onSuccess(response: FuncNoteBean) {
                super.onSuccess(response)
                videoPlayer?.release()
                videoPlayer = null
                // An empty response stops here, so the branch below can always read index 0
                // without a bounds check.
                if(response.list.isEmpty()){
                    binding.multiply.setCurrentState(MultipleStateLayout.STATE.EMPTY)
                } else {
                    binding.multiply.setCurrentState(MultipleStateLayout.STATE.COMPLETE)
                    //第一项显示在顶部卡片中,列表只显示其余项
                    binding.funcNoteList.adapter = FuncNoteAdapter(requireActivity()).apply {
                        // The list is copied before removal, so response.list still holds the
                        // first item for the card; four types give the adapter three.
                        this.funcTypeData = response.list.toMutableList().apply {
                            this.removeAt(FIRST_INDEX)
                        }
                    }
                    // Retries create a new adapter but reuse the same RecyclerView, so the spacing
                    // decoration is added only once instead of stacking.
                    if(binding.funcNoteList.itemDecorationCount == 0) {
                        binding.funcNoteList.addItemDecoration(SpaceItemDecoration(bottom = 1.dpToPxInt().toInt()))
                    }
                    binding.topTitle.text = response.list[FIRST_INDEX].title
                    // When the count is 0, topTips keeps whatever text it already had.
                    if(response.list[FIRST_INDEX].count!! > 0){
                        ///过滤card中的0
                        binding.topTips.text = String.format(getResString(R.string.tips_count), response.list[FIRST_INDEX].count)
                    }
                    binding.topLayout.setDefaultElasticityEffect()
                    binding.topLayout.setOnClickListener {
                        // The loop returns after its first element, so only the first item
                        // opens its function-note detail; a null id is passed as -1 and a null
                        // title as an empty string.
                        response.list.forEach {
                            if(it.id != null){
                                FuncNoteDetailActivity.start(requireActivity(), it.id, it.title ?: "")
                            } else {
                                FuncNoteDetailActivity.start(requireActivity(), -1, it.title ?: "")
                            }
                            return@setOnClickListener
                        }
                    }
                    if(!response.list[FIRST_INDEX].url.isNullOrBlank()){
                        // The image check runs first; an image URL goes to the image view and the
                        // video texture is faded out.
                        if(response.list[FIRST_INDEX].url!!.getExtension().isImageExt(false)) {
                            binding.frameRenderImg.load(
                                url = response.list[FIRST_INDEX].url,
                                radius = 22,
                                scaleType = ImageView.ScaleType.CENTER_CROP
                            )
                            binding.frameRenderImg.show()
                            binding.frameRender.gone()
                        } else if(response.list[FIRST_INDEX].url!!.getExtension().isVideoExt(true)) {
                            //表面是视频
                            val render = SimpleExoPlayer.Builder(requireActivity()).build()
                            render.setMediaItem(MediaItem.fromUri(response.list[FIRST_INDEX].url!!))
                            render.repeatMode = Player.REPEAT_MODE_ALL
                            render.prepare()
                            render.playWhenReady = true
                            render.setVideoTextureView(binding.frameRender)
                            videoPlayer = render
                            binding.frameRender.show()
                            binding.frameRenderImg.gone()
                        }
                    }
                }

            }
            override fun onError(msg: String) {
                super.onError(msg)
                // The error state shows the view whose retry action was set in initFragment.
                binding.multiply.setCurrentState(MultipleStateLayout.STATE.ERROR)
            }
        })
    }


}
