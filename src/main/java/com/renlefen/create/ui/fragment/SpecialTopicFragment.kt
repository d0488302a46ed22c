/*
 * Shows a special topic or mold series page. It reads one of two ids from its arguments, fetches
 * the data through ApiService, and fills the header, rich description, author row and two lists
 * from the response. Loading, success and failure drive the MultipleStateLayout, and a failure
 * sets a retry action that repeats the same request. The last bound series or topic is kept in
 * seriesOrTopic so the more button can build a share card from it later. On tablets
 * RcyPaddingListener adjusts the margins after layout, and pulling the refresh header down zooms
 * the cover through SpecialTopicRefreshListener.
 */
package com.renlefen.create.ui.fragment

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import app.listener.ClickActionListener
import com.fenredex.common.utils.show
import com.renlefen.create.R
import com.renlefen.create.adapter.CourseTopicAdapter
import com.renlefen.create.adapter.viewpager.SmallLineTypeMoldResourceAdapter
import com.renlefen.create.databinding.FragmentSpecialTopicBinding
import com.renlefen.create.databinding.SpecialTopicShareDialogBinding
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.MoreBean
import com.renlefen.create.net.data.ShareBean
import com.renlefen.create.net.data.SpecialTopicBean
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.utils.QrCodeUtil
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.load
import com.renlefen.create.utils.richText
import com.renlefen.create.utils.setOnAvoidShakeClickListener
import com.renlefen.create.widget.MultipleStateLayout
import com.renlefen.create.widget.slideview.MoreOrShareSlideView

class SpecialTopicFragment : BaseFragment<FragmentSpecialTopicBinding>() {
    companion object {
        /**
         * Both ids are stored as arguments. loadData uses idStr when it is not blank and otherwise
         * falls back to seriesIdStr, so callers pass an empty string for the id they don't use.
         */
        fun newInstance(idStr: String, seriesIdStr: String): SpecialTopicFragment {
            return SpecialTopicFragment().apply {
                arguments = Bundle().apply {
                    putString("idStr", idStr)
                    putString("seriesIdStr", seriesIdStr)
                }
            }
        }

        @JvmStatic
        private fun showShareDialog(f: SpecialTopicFragment) {
            // Nothing opens until bindTopicData has stored a series or topic, so tapping the more
            // button before a successful load does nothing.
            val item = f.seriesOrTopic ?: return

            // The dialog layout holds two copies of the card, the plain views and those ending in
            // 1, and every field is written to both. ivCover1 and topLayout are also handed to
            // ShareBean below.
            val dBinding =
                SpecialTopicShareDialogBinding.inflate(LayoutInflater.from(f.requireContext()), null, false)
            // Consume taps on the cover
            dBinding.ivCover1.setOnClickListener { }
            dBinding.ivCover.load(item.cover, 22, scaleType = ImageView.ScaleType.CENTER_CROP)
            dBinding.ivCover1.load(item.cover, 22, scaleType = ImageView.ScaleType.CENTER_CROP)

            dBinding.tvTitle.text = item.title
            dBinding.tvSubTitle.text = item.thirdTitle
            dBinding.tvDesc.text = item.subTitle

            dBinding.tvTitle1.text = item.title
            dBinding.tvSubTitle1.text = item.thirdTitle
            dBinding.tvDesc1.text = item.subTitle

            // A null or empty tag hides both tag views instead of showing an empty label.
            if (item.tag.isNullOrEmpty()) {
                dBinding.tvTag.visibility = View.GONE
                dBinding.tvTag1.visibility = View.GONE
            } else {
                dBinding.tvTag.visibility = View.VISIBLE
                dBinding.tvTag.text = item.tag

                dBinding.tvTag1.visibility = View.VISIBLE
                dBinding.tvTag1.text = item.tag
            }

            // The download icon saves the card (topLayout) to the gallery. The share entry in the
            // top row shows it through show(200L).
            dBinding.ivDownload.setOnClickListener(ClickActionListener(dBinding, 7))
            // Without a share URL no QR code is drawn, and ShareBean below gets an empty string
            // instead. The code is rendered at 80dp converted to pixels.
            item.shareUrl?.let {
                val qr = QrCodeUtil.createQrCode(it, 80f.dpToPx().toInt())
                dBinding.ivQrCode.setImageBitmap(qr)
            }

            val slideView = f.moreOrShareSlideView
            val topItem = arrayListOf<MoreBean>()
            // In the top row, the refresh entry reloads through loadData, which reads the fragment
            // arguments again, and then shrinks the slide view.
            topItem.add(MoreBean("topicShare", R.mipmap.ic_share, R.string.share) {
                dBinding.ivDownload.show(200L)
            })
            topItem.add(MoreBean("topicRefresh", R.mipmap.ic_refresh, R.string.refresh) {
                f.loadData()
                f.moreOrShareSlideView.hide()
                false
            })

            // The bottom-row share targets are given only a key and an icon here, with no click
            // action.
            val bottomItem = arrayListOf<MoreBean>()
            bottomItem.add(MoreBean("topicshareFb", R.mipmap.ic_facebook_white))
            bottomItem.add(MoreBean("topicshareLine", R.mipmap.ic_line_white))
            bottomItem.add(MoreBean("topicshareImg", R.mipmap.ic_image_share))
            bottomItem.add(MoreBean("topicshareUrl", R.mipmap.ic_link_white))
            bottomItem.add(MoreBean("topicshareMore", R.mipmap.ic_more_white))

            // The lazily created slide view shows both rows with the dialog root as its content.
            // initFragment has already called setup() on it before any data can arrive.
            slideView.realShow(
                topItem,
                bottomItem,
                null,
                dBinding.root,
                ShareBean(
                    item.shareUrl ?: "",
                    item.title,
                    dBinding.ivCover1,
                    dBinding.topLayout,
                    item.cover
                )
            )
        }

        @JvmStatic
        private fun bindTopicData(f: SpecialTopicFragment, data: SpecialTopicBean.SpecialTopicData?) {
            // A series takes priority over a topic when both are present. If neither is present
            // the previous value stays, so a reload that returns neither leaves the old page as it
            // was, and a first load with neither binds nothing.
            if (data?.series != null) {
                f.seriesOrTopic = data.series
            } else if (data?.topic != null) {
                f.seriesOrTopic = data.topic
            }
            val item = f.seriesOrTopic ?: return
            val binding = f.binding

            // The same title goes to the large header and to the bar title, which the scroll
            // listener below reveals.
            binding.tvTitle.text = item.title
            binding.tvTitleTop.text = item.title
            binding.subtitle.text = item.thirdTitle
            binding.tvDesc.text = item.subTitle
            if (item.tag.isNullOrEmpty()) {
                binding.onlineTag.visibility = View.GONE
            } else {
                binding.onlineTag.visibility = View.VISIBLE
                binding.onlineTag.text = item.tag
            }
            binding.rich.richText(item.desc, 22f.dpToPx().toInt(), true)

            // Each list is revealed and given a new adapter only when it is non-empty, and nothing
            // here hides it again. The third argument tells the mold adapter whether a course list
            // is present.
            if (data?.moldList != null && data.moldList!!.isNotEmpty()) {
                binding.rcyMold.show()
                binding.rcyMold.adapter = SmallLineTypeMoldResourceAdapter(
                    f.requireContext(), data.moldList!!, !data.courseList.isNullOrEmpty()
                )
            }
            if (data?.courseList != null && data.courseList!!.isNotEmpty()) {
                binding.rcyCourse.show()
                // Courses are laid out three per row.
                binding.rcyCourse.layoutManager = GridLayoutManager(f.requireContext(), 3)
                binding.rcyCourse.adapter = CourseTopicAdapter(f.requireContext(), data.courseList!!)
            }

            binding.topicTopImg.load(item.cover)

            val author = data?.author
            // Without an author, the avatar and the line are hidden. With one, the job tag appears
            // only for a non-empty jobStr, with the blue background when official is 1 and the
            // major background otherwise.
            if (author != null) {
                binding.avatar.load(author.iconUrl)
                binding.tvAuthor.text = author.name
                if (!author.jobStr.isNullOrEmpty()) {
                    binding.authorTag.visibility = View.VISIBLE
                    binding.authorTag.text = author.jobStr
                    binding.authorTag.setBackgroundResource(
                        if (author.official == 1) {
                            R.drawable.bg_007aff_r4
                        } else {
                            R.drawable.bg_major_r4
                        }
                    )
                }
            } else {
                binding.avatar.visibility = View.GONE
                binding.line.visibility = View.GONE
            }

            // Example: with a 600px cover, scrollY 601 shows the bar title and scrolling back to
            // 600 hides it again. INVISIBLE keeps the title's space in the bar.
            binding.scroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                // The bar title only shows once the cover has scrolled out of view
                binding.tvTitleTop.visibility =
                    if (scrollY > binding.topicTopImg.height) View.VISIBLE else View.INVISIBLE
            })
            // showShareDialog reads seriesOrTopic when the button is tapped, so it always uses the
            // most recently bound item.
            binding.ivMore.setOnAvoidShakeClickListener { showShareDialog(f) }
        }
    }

    /**
     * Holds the last series or topic that was bound. showShareDialog reads it, and it survives
     * reloads that return neither.
     */
    private var seriesOrTopic: SpecialTopicBean.SpecialTopic? = null

    /**
     * Created on first access, which happens in initFragment through setup(). It needs the hosting
     * activity to be a BaseActivity and the binding to exist, and it anchors to ivMore.
     */
    private val moreOrShareSlideView by lazy {
        MoreOrShareSlideView(requireActivity() as BaseActivity<*>, 3, targetView = binding.ivMore)
    }

    override fun getViewBinding(): FragmentSpecialTopicBinding {
        return FragmentSpecialTopicBinding.inflate(inflater)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // On tablets the margins are recomputed after the next layout, because width and
        // orientation change. Each listener removes itself after one run, so adding one per change
        // does not pile them up.
        if (isTablet()) {
            binding.root.viewTreeObserver.addOnGlobalLayoutListener(RcyPaddingListener2(this))
        }
        // Posted so the course grid rebinds after the new layout pass.
        binding.root.post { binding.rcyCourse.adapter?.notifyDataSetChanged() }
    }

    override fun initFragment() {
        binding.refresh.setEnableRefresh(false)
        binding.refresh.setEnableLoadMore(false)
        // 监听下拉刷新
        binding.refresh.setOnMultiListener(SpecialTopicRefreshListener(binding))
        binding.ivBack.setOnClickListener { requireActivity().onBackPressed() }

        if (isTablet()) {
            binding.root.viewTreeObserver.addOnGlobalLayoutListener(RcyPaddingListener2(this))
        }
        // The slide view is set up before the first load, so the more button works once data
        // arrives.
        moreOrShareSlideView.initConfig()
        loadData()
    }

    /**
     * Blank ids count as missing. With neither id present, the page closes itself through the back
     * action.
     */
    private fun loadData() {
        val idStr = arguments?.getString("idStr") ?: ""
        val seriesIdStr = arguments?.getString("seriesIdStr") ?: ""
        when {
            idStr.isNotBlank() -> loadSpecialTopic2(idStr)
            seriesIdStr.isNotBlank() -> loadMoldSeries(seriesIdStr)
            else -> requireActivity().onBackPressed()
        }
    }

    private fun loadMoldSeries(seriesIdStr: String) {
        // Shows the loading state before the request. Success binds the data and switches to
        // complete, and failure shows an error with a retry that repeats this same call.
        binding.multiply.setCurrentState(MultipleStateLayout.STATE.LOADING)
        ApiService.instance.moldSeries(seriesIdStr, object : PofiNetCallback<SpecialTopicBean>(
            SpecialTopicBean::class.java
        ) {
            override fun onSuccess(response: SpecialTopicBean) {
                super.onSuccess(response)
                bindTopicData(this@SpecialTopicFragment, response.data)
                binding.multiply.setCurrentState(MultipleStateLayout.STATE.COMPLETE)
            }

            // Overridden with an empty body and no super call, so the base callback's completion
            // handling does not run here.
            override fun onComplete() {
            }

            override fun onError(msg: String) {
                super.onError(msg)
                // A blank message is passed as null rather than as an empty string.
                binding.multiply.setDefaultError(if (msg.isBlank()) null else msg) {
                    loadMoldSeries(seriesIdStr)
                }
                binding.multiply.setCurrentState(MultipleStateLayout.STATE.ERROR)
            }
        })
    }

    private fun loadSpecialTopic2(idStr: String) {
        // Same flow as loadMoldSeries, but it calls loadSpecialTopic with the topic id and retries
        // with that id.
        binding.multiply.setCurrentState(MultipleStateLayout.STATE.LOADING)
        ApiService.instance.loadSpecialTopic(idStr, object : PofiNetCallback<SpecialTopicBean>(
            SpecialTopicBean::class.java
        ) {
            override fun onSuccess(response: SpecialTopicBean) {
                super.onSuccess(response)
                bindTopicData(this@SpecialTopicFragment, response.data)
                binding.multiply.setCurrentState(MultipleStateLayout.STATE.COMPLETE)
            }

            override fun onComplete() {
            }

            override fun onError(msg: String) {
                super.onError(msg)
                binding.multiply.setDefaultError(if (msg.isBlank()) null else msg) {
                    loadSpecialTopic2(idStr)
                }
                binding.multiply.setCurrentState(MultipleStateLayout.STATE.ERROR)
            }
        })
    }

}
