/*
 * Shows one feedback question with its attachments and a paged list of replies. initFragment reads
 * the feedbackId argument, sizes tablet thumbnails and calls loadFeedbackDetail. A successful
 * page-1 response rebuilds the question header and the attachment rows, while later pages only
 * append replies to the FeedbackDetailReplyAdapter. The page counter and the dataLoaded flag are
 * shared by the retry handler, the request callback and the listener objects built with this
 * fragment; dataLoaded decides whether the multi-state layout's loading and error screens appear.
 * EventBus registration in onCreate is paired with unregistration in onDestroy, so refreshData
 * only receives events in between.
 */
package com.renlefen.create.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import app.listener.FeedbackDetailClickListener
import app.listener.FeedbackDetailRefreshListener
import app.listener.FeedbackFileClickListener
import app.listener.MultiActionClickListener
import com.fenredex.common.utils.getScreenHeight
import com.fenredex.common.utils.getScreenWidth
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.min
import com.fenredex.common.utils.show
import com.renlefen.create.R
import com.renlefen.create.adapter.FeedbackDetailReplyAdapter
import com.renlefen.create.databinding.FeedbackFileItemBinding
import com.renlefen.create.databinding.FeedbackImgItemBinding
import com.renlefen.create.databinding.FragmentFeedbackDetailBinding
import com.renlefen.create.event.RefreshUserInfo
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.FeedbackDetailSignBean
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.utils.LoadingDialogUtil
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.load
import com.renlefen.create.widget.MultipleStateLayout.STATE
import java.text.SimpleDateFormat
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FeedbackDetailFragment : BaseFragment<FragmentFeedbackDetailBinding>() {
    /**
     * Created on first use, so the fragment must be attached to an activity by then; one instance
     * is kept for all pages so that later pages can append to it.
     */
    private val adapter by lazy { FeedbackDetailReplyAdapter(requireActivity()) }
    /**
     * Public so that the download listeners built with this fragment can dismiss this same dialog
     * when a download ends.
     */
    val load: LoadingDialogUtil by lazy { LoadingDialogUtil(requireActivity()) }
    /**
     * Page number of the next request; starts at 1, is reset to 1 by the retry handler and goes up
     * by one after each successful response.
     */
    var page = 1
    /**
     * Becomes true after the first successful response and never goes back; after that, further
     * loads and errors leave the multi-state layout as it is.
     */
    var dataLoaded = false
    var feedbackId = 0L
    /**
     * Thumbnail edge in pixels; it is set only on tablets and stays 0 on phones, where it is never
     * applied.
     */
    var imageSize = 0

    override fun getViewBinding(): FragmentFeedbackDetailBinding {
        return FragmentFeedbackDetailBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so RefreshUserInfo events reach
        // refreshData for the whole fragment lifetime.
        EventBus.getDefault().register(this)
    }

    override fun initFragment() {
        binding.refresh.setOnLoadMoreListener(FeedbackDetailRefreshListener(this))
        binding.refresh.setOnRefreshListener(FeedbackDetailRefreshListener(this))
        // Retry starts over from the first page, so the success handler clears and rebuilds the
        // question and attachments instead of appending.
        binding.multiply.setDefaultError(listener = {
            page = 1
            loadFeedbackDetail()
        })

        // A missing key (newInstance called with null) and a missing bundle both give 0.
        feedbackId = arguments?.getLong("feedbackId", 0L) ?: 0L

        if (isTablet()) {
            binding.toolbar.tvRight.setTextColor(getColorRes(R.color.major_color))
            binding.toolbar.tvRight.setPadding(18f.dpToPx().toInt(),
                binding.toolbar.tvRight.paddingTop,
                18f.dpToPx().toInt(),
                binding.toolbar.tvRight.paddingBottom)
            // Takes half of the shorter screen side minus 60dp, removes 120dp and splits the rest
            // into five. Example: a shorter side of 1600 px at 2 px per dp gives (1600 - 120) / 2
            // - 240 = 500, so each thumbnail is 100 px square.
            imageSize =
                ((((min(getScreenWidth(), getScreenHeight()) - 60f.dpToPx()) / 2f) - 120f.dpToPx()) / 5f).toInt()
        }

        loadFeedbackDetail()
    }

    companion object {
        fun newInstance(feedbackId: Long?): FeedbackDetailFragment {
            val b = Bundle()
            // Leaving the key out for a null id makes initFragment fall back to 0L.
            if (feedbackId != null) {
                b.putLong("feedbackId", feedbackId)
            }
            val f = FeedbackDetailFragment()
            f.arguments = b
            return f
        }
    }

    fun loadFeedbackDetail() {
        // The loading screen is shown only before the first success, so refreshes and further
        // pages keep the current content visible.
        if (!dataLoaded) {
            binding.multiply.setCurrentState(STATE.LOADING)
        }
        ApiService.instance.feedbackDetail(feedbackId,
            page,
            object : PofiNetCallback<FeedbackDetailSignBean>(
                FeedbackDetailSignBean::class.java
            ) {
                override fun onSuccess(response: FeedbackDetailSignBean) {
                    super.onSuccess(response)
                    // Switches to the content state once; later responses skip this.
                    if (!dataLoaded) {
                        dataLoaded = true
                        binding.multiply.setCurrentState(STATE.COMPLETE)
                    }
                    // Page 1 replaces everything: the attachment rows are cleared first so that a
                    // refresh or retry does not stack duplicates.
                    if (page == 1) {
                        binding.imgFileLayout.removeAllViews()
                        binding.fileLayout.removeAllViews()
                        //回复
                        val reply = response.data?.reply
                        // With no replies the whole layout switches to its empty state, and the
                        // adapter is not attached to the list.
                        if (reply.isNullOrEmpty()) {
                            binding.multiply.setCurrentState(STATE.EMPTY)
                        } else {
                            binding.replyList.adapter = adapter
                            adapter.data = reply
                        }
                        // A response without data has no question to show.
                        if (response.data == null) return
                        //问题
                        val question = response.data.feedback!!
                        // A closed question (isClosed equal to 1) hides questionOver and the
                        // toolbar's right action; any other value shows both.
                        if (question.isClosed == 1) {
                            binding.questionOver.gone()
                            binding.toolbar.tvRight.gone()
                        } else {
                            binding.questionOver.show()
                            binding.toolbar.tvRight.show()
                        }
                        binding.feedbackRawTitle.text = question.typeTitle
                        binding.feedbackRawContent.text = question.content
                        // time is parsed as a number and formatted as epoch milliseconds in the
                        // device locale; a null time leaves the text null.
                        binding.feedbackRawTime.text =
                            question.time?.toLong()?.let {
                                SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(
                                    it
                                )
                            }
                        // Both listeners get the same question and differ only in the action code:
                        // 0 for the toolbar action, 1 for questionOver.
                        binding.toolbar.tvRight.setOnClickListener(
                            FeedbackDetailClickListener(
                                0, question, this@FeedbackDetailFragment
                            )
                        )
                        binding.questionOver.setOnClickListener(
                            FeedbackDetailClickListener(
                                1, question, this@FeedbackDetailFragment
                            )
                        )

                        // files holds either one name or several names separated by commas. Each
                        // entry goes to the image row when its extension is a picture or video
                        // type, and to the file row otherwise.
                        val fileStr = question.files
                        if (!fileStr.isNullOrEmpty()) {
                            if (fileStr.contains(",")) {
                                // The extension is everything after the first dot: for
                                // "report.png" the length 10 minus index 6 minus 1 gives
                                // takeLast(3), "png". A name without a dot compares its whole
                                // text.
                                fileStr.split(",").forEach { file ->
                                    when (file.takeLast(file.length - file.indexOf(".") - 1)
                                        .lowercase()) {
                                        "bmp", "png", "jpg", "jpeg", "gif", "mov", "mp4", "avi" -> {
                                            //图片
                                            val item = FeedbackImgItemBinding.inflate(
                                                LayoutInflater.from(requireActivity()), binding.imgFileLayout, false
                                            )
                                            // Tablets force the square thumbnail size and show the
                                            // video marker only for mov, mp4 and avi.
                                            if (isTablet()) {
                                                val p = item.root.layoutParams
                                                p.width = imageSize
                                                p.height = imageSize
                                                item.root.layoutParams = p

                                                when (file.takeLast(file.length - file.indexOf(".") - 1)
                                                    .lowercase()) {
                                                    "mov", "mp4", "avi" -> {
                                                        // video is nullable in the generated binding, which
                                                        // means the view exists only in some layout
                                                        // variants, so it is checked before use.
                                                        if (item.video != null) {
                                                            item.video!!.show()
                                                        }
                                                    }

                                                    else -> {
                                                        if (item.video != null) {
                                                            item.video!!.gone()
                                                        }
                                                    }
                                                }
                                            }
                                            item.img.load(file,
                                                radius = if (isTablet()) 8 else 14,
                                                scaleType = ImageView.ScaleType.CENTER_CROP)
                                            // Read before addView, so it is the zero-based
                                            // position of this thumbnail among the images: the
                                            // first one gets 0.
                                            val index1 = binding.imgFileLayout.childCount
                                            item.clearImg.gone()
                                            item.img.setOnClickListener(
                                                MultiActionClickListener(
                                                    index1, question, this@FeedbackDetailFragment
                                                )
                                            )
                                            binding.imgFileLayout.addView(item.root)
                                        }

                                        else -> {
                                            val item = FeedbackFileItemBinding.inflate(
                                                LayoutInflater.from(requireActivity()), binding.fileLayout, false
                                            )
                                            // Shows the name after the first underscore:
                                            // "123_report.pdf" becomes "report.pdf". Without an
                                            // underscore, indexOf gives -1 and the whole name is
                                            // shown.
                                            item.text.text =
                                                file.substring(file.indexOf("_") + 1)
                                            item.clearImg.gone()
                                            // Entries from a comma-separated list pass mode 0; the
                                            // single-file case below passes 1.
                                            item.root.setOnClickListener(
                                                FeedbackFileClickListener(
                                                    this@FeedbackDetailFragment, file, 0
                                                )
                                            )
                                            binding.fileLayout.addView(item.root)
                                        }
                                    }
                                }
                            } else {
                                // Same extension rule as the split branch, written with substring:
                                // everything after the first dot, or the whole string when there
                                // is no dot.
                                when (fileStr.substring(fileStr.indexOf(".") + 1).lowercase()) {
                                    "bmp", "png", "jpg", "jpeg", "gif", "mov", "mp4", "avi" -> {
                                        //图片
                                        val item = FeedbackImgItemBinding.inflate(
                                            LayoutInflater.from(requireActivity()), binding.imgFileLayout, false
                                        )
                                        if (isTablet()) {
                                            val p = item.root.layoutParams
                                            p.width = imageSize
                                            p.height = imageSize
                                            item.root.layoutParams = p

                                            when (fileStr.substring(fileStr.indexOf(".") + 1)
                                                .lowercase()) {
                                                "mov", "mp4", "avi" -> {
                                                    if (item.video != null) {
                                                        item.video!!.show()
                                                    }
                                                }

                                                else -> {
                                                    if (item.video != null) {
                                                        item.video!!.gone()
                                                    }
                                                }
                                            }
                                        }
                                        item.img.load(fileStr,
                                            radius = if (isTablet()) 8 else 14,
                                            scaleType = ImageView.ScaleType.CENTER_CROP)
                                        item.clearImg.gone()
                                        // A single image uses FeedbackDetailClickListener with
                                        // action code 2, instead of the indexed
                                        // MultiActionClickListener used when there are several
                                        // files.
                                        item.img.setOnClickListener(
                                            FeedbackDetailClickListener(
                                                2, question, this@FeedbackDetailFragment
                                            )
                                        )
                                        binding.imgFileLayout.addView(item.root)
                                    }

                                    else -> {
                                        val item = FeedbackFileItemBinding.inflate(
                                            LayoutInflater.from(requireActivity()), binding.fileLayout, false
                                        )
                                        item.text.text =
                                            fileStr.substring(fileStr.indexOf("_") + 1)
                                        item.clearImg.gone()
                                        item.root.setOnClickListener(
                                            FeedbackFileClickListener(
                                                this@FeedbackDetailFragment, fileStr, 1
                                            )
                                        )
                                        binding.fileLayout.addView(item.root)
                                    }
                                }
                            }
                        }
                        // Each attachment row is hidden when nothing was added to it, which
                        // includes the case where files is null or empty.
                        if (binding.imgFileLayout.childCount == 0) {
                            binding.imgFileLayout.gone()
                        } else {
                            binding.imgFileLayout.show()
                        }
                        if (binding.fileLayout.childCount == 0) {
                            binding.fileLayout.gone()
                        } else {
                            binding.fileLayout.show()
                        }
                    } else {
                        // Later pages only append replies; the question header and attachments
                        // stay as page 1 left them. A null data gives an empty list.
                        adapter.addItem(response.data?.reply ?: ArrayList())
                    }
                    // Passes true only when this page returned at least 20 replies, and the same
                    // test applies to page 1 and to later pages.
                    binding.refresh.setEnableLoadMore((response.data?.reply?.size ?: 0) >= 20)
                    // Goes up after every success, so the next loadFeedbackDetail call asks for
                    // the following page unless something resets page to 1.
                    page++
                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    // Before the first success, the error screen takes over, and its retry resets
                    // page; after that, the existing content stays. page goes up only on success,
                    // so a failed page is asked for again.
                    if (!dataLoaded) {
                        binding.multiply.setCurrentState(STATE.ERROR)
                    }
                }

                override fun onComplete() {
                    binding.refresh.finishRefresh()
                    binding.refresh.finishLoadMore()
                }
            })
    }

    /**
     * Delivered on the main thread whenever a RefreshUserInfo event is posted while this fragment
     * is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(e: RefreshUserInfo) {
        binding.refresh.autoRefresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
