/*
 * Shows one course's detail page: it loads the course info by the id passed in arguments, then
 * pages its lesson list into a RecyclerView, and plays or caches lessons either from local files
 * or from play URLs fetched on demand. Course info fills a header with price, entitlement and call
 * to action, which is mirrored into a sliding bottom bar (clBot), and a "more" slide view with
 * share, cache-all, category and delete-download entries. Each network request has a nested
 * callback that writes back into the fragment, and these callbacks chain the next step. A login
 * event reloads everything so entitlement-dependent UI is rebuilt.
 */
package com.renlefen.create.ui.fragment

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.show
import com.renlefen.create.R
import com.renlefen.create.adapter.LessonItemAdapter
import com.renlefen.create.app.PofiApplication
import com.renlefen.create.app.PofiDataStorage
import com.renlefen.create.databinding.CourseShareDialogBinding
import com.renlefen.create.databinding.FragmentCourseDetailBinding
import com.renlefen.create.db.LessonDB
import com.renlefen.create.db.ObjectBox
import com.renlefen.create.download.DownloadFactory
import com.renlefen.create.event.LoginEvent
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.CourseDetailBean
import com.renlefen.create.net.data.CourseDetailData
import com.renlefen.create.net.data.GlobalBean
import com.renlefen.create.net.data.IndexTopCategoryBean
import com.renlefen.create.net.data.LessonDetailData
import com.renlefen.create.net.data.LessonDetailListBean
import com.renlefen.create.net.data.MoreBean
import com.renlefen.create.net.data.VideoUrlBean
import com.renlefen.create.net.data.VideoUrlsBean
import com.renlefen.create.net.data.ShareBean
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.ui.CategoryChildActivity
import com.renlefen.create.ui.CategoryIndexActivity
import com.renlefen.create.ui.FullScreenVideoActivity
import com.renlefen.create.ui.LoginIndexActivity
import com.renlefen.create.widget.slideview.CoursePaySlideView
import com.renlefen.create.utils.isLogin
import com.renlefen.create.utils.LoadingDialogUtil
import com.renlefen.create.utils.QrCodeUtil
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.addLessonToCacheDb
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getLocalValue
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.gradientMajorPure
import com.renlefen.create.utils.isLogin
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.jump2
import com.renlefen.create.utils.load
import com.renlefen.create.utils.load
import com.renlefen.create.utils.loggerE
import com.renlefen.create.utils.saveBitmapToGallery
import com.renlefen.create.utils.setOnAvoidShakeClickListener
import com.renlefen.create.utils.richText
import com.renlefen.create.utils.userIsPlus
import com.renlefen.create.utils.userIsPro
import com.renlefen.create.widget.MultipleStateLayout
import com.renlefen.create.widget.slideview.MoreOrShareSlideView
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.util.Locale
import kotlin.math.min

/**
 * Course id, lesson paging, purchase flag and cached course fields are all held here, and the
 * nested callbacks read and write them through their fragment reference.
 */
class CourseDetailFragment : BaseFragment<FragmentCourseDetailBinding>() {
    /**
     * One-based page number of the lesson list. It is incremented before each next-page request,
     * both by pull-up load-more and by the cache-all loop.
     */
    var page = 1

    companion object {
        /**
         * The id is stored in the arguments bundle under "idStr", which is the only place
         * initFragment reads it from.
         */
        fun newInstance(idStr: String): CourseDetailFragment {
            return CourseDetailFragment().apply {
                arguments = Bundle().apply { putString("idStr", idStr) }
            }
        }
    }

    /**
     * Set only by setupCourseDetail. CourseInfoCallback.onFail uses it being non-null to tell a
     * failed reload (keep content) from a failed first load (show error).
     */
    private var courseDetailData: CourseDetailData? = null

    private var idStr = ""
    /**
     * Copied from the course response as a string, so a missing value becomes "null".
     */
    var snId = ""

    /**
     * All lessons loaded so far across pages. Page 1 replaces the list and later pages append to
     * it; the adapter is handed this list after each load.
     */
    var lessonList = ArrayList<LessonDetailData>()
    /**
     * Both item actions go through getVideoUrl. A tap plays the lesson and the download action
     * passes autoDownload = true so the video is cached instead of played.
     */
    val lessonAdapter: LessonItemAdapter by lazy {
        LessonItemAdapter(
            requireActivity(),
            onPlayVideoListener = { lesson -> getVideoUrl(lesson.file, lesson) },
            onVideoCacheListener = { canCache, lesson -> if (canCache) getVideoUrl(lesson.file, lesson, true) }
        )
    }

    /**
     * Category data for this course, fetched once at start. openCategory uses it, or fetches it
     * again and reopens once it arrives.
     */
    var indexTopCategoryBean: IndexTopCategoryBean? = null
    /**
     * Set to true by every branch of setupCourseDetail that shows "start study". downloadAllLesson
     * then includes locked lessons, not only those with open == 1.
     */
    var isPurchased = false

    /**
     * coId, courseName and courseCover are copied onto a lesson before it is written to the local
     * cache database, so cached lessons can be grouped by course. coId also filters the
     * delete-download query in more().
     */
    var coId = ""
    var courseName = ""
    var courseCover = ""

    /**
     * True while the cache-all flow is running: from cacheAllLesson through paging to the batch
     * play-URL call. It blocks a second cache-all start and makes LessonListCallback keep paging.
     */
    var isLoadingMore = false
    /**
     * Each read inflates a new binding from the inflater supplied by BaseFragment.
     */
    override fun getViewBinding(): FragmentCourseDetailBinding =
        FragmentCourseDetailBinding.inflate(inflater)

    /**
     * Lazy so the activity is required only when the loading dialog is first shown or hidden
     * during cache-all.
     */
    val load: LoadingDialogUtil by lazy {
        LoadingDialogUtil(requireActivity())
    }

    val animator: ObjectAnimator by lazy {
        // Slides the bottom bar from its own height up to 0. The height is read on first access of
        // this lazy value, so it is fixed to whatever clBot measured at that moment.
        ObjectAnimator.ofFloat(binding.clBot, "translationY", binding.clBot.height.toFloat(), 0f).apply {
            interpolator = AccelerateInterpolator()
            duration = 200
        }
    }

    /**
     * Anchored to the more button so the slide view opens from it; it is configured once in
     * initFragment and filled on every more() call.
     */
    val moreOrShareSlideView: MoreOrShareSlideView by lazy {
        MoreOrShareSlideView(requireActivity() as BaseActivity<*>, 2, targetView = binding.ivMore)
    }

    /**
     * Runs the setup in order: read the id, wire the list and refresh layout, start the course
     * detail request, then prefetch categories and register for login events.
     */
    override fun initFragment() {
        // A missing argument leaves the id empty, and that empty id is still sent to every
        // request.
        idStr = arguments?.getString("idStr") ?: ""
        binding.ivBack.setOnClickListener {
            requireActivity().finish()
        }
        // Only load-more is used; pull-to-refresh stays off. Load-more is also disabled by
        // getCourseDetail until the first lesson page succeeds.
        binding.refresh.apply {
            setEnableRefresh(false)

            setOnLoadMoreListener {
                page++
                getLessonList()
            }

            // While the load-more footer is dragged, the bottom bar is moved up by the same offset
            // so it stays above the footer instead of covering it.
            setOnMultiListener(object : SimpleMultiListener() {
                override fun onFooterMoving(
                    footer: RefreshFooter?,
                    isDragging: Boolean,
                    percent: Float,
                    offset: Int,
                    footerHeight: Int,
                    maxDragHeight: Int
                ) {
                    binding.clBot.translationY = -offset.toFloat()
                }
            })
        }

        binding.rcyCourse.apply {
            layoutManager = LinearLayoutManager(requireActivity()).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            adapter = lessonAdapter
        }
        // The error view's retry action reruns the full detail load, which in turn reloads the
        // lesson list.
        binding.multiply.setDefaultError {
            getCourseDetail()
        }
        getCourseDetail()

        // On tablets the list padding is matched to the header layout after the first layout pass,
        // when widths are known.
        if (isTablet()) {
            binding.root.viewTreeObserver.addOnGlobalLayoutListener(RcyPaddingLayoutListener(this))
        }
        moreOrShareSlideView.initConfig()
        // Prefetch with refresh = false only stores the result. A later openCategory then uses it
        // without another request.
        ApiService.instance.getCategory(idStr, CategoryCallback(this, false))
        // Registered last and unregistered in onDestroy, so loginSuccess can arrive any time the
        // fragment exists.
        EventBus.getDefault().register(this)
    }

    /**
     * refresh = true is used only when openCategory found no cached data. The callback then opens
     * the category screens itself once the data arrives.
     */
    private class CategoryCallback(private val fragment: CourseDetailFragment, private val refresh: Boolean) : PofiNetCallback<IndexTopCategoryBean>(IndexTopCategoryBean::class.java) {
        override fun onSuccess(response: IndexTopCategoryBean) {
            fragment.indexTopCategoryBean = response
            if (refresh) {
                fragment.openCategory()
            }
        }
    }

    /**
     * Final step of cache-all: collects every lesson the user may watch and asks for all their
     * play URLs in one request.
     */
    fun downloadAllLesson() {
        // This list is rebuilt on each call so only lessons from this run are included.
        downloadLessonList.clear()
        var lessonStr = ""
        for (lesson in lessonList) {
            // A lesson qualifies when the course counts as purchased or the lesson itself is open
            // (open == 1).
            if (isPurchased || lesson.open == 1) {
                downloadLessonList.add(lesson)
                lessonStr += "${lesson.file},"
            }
        }
        // File ids are joined with commas and the trailing comma is dropped, e.g. files "a" and
        // "b" give "a,b,", which is sent as "a,b". With no qualifying lesson no request is made.
        if (lessonStr.isNotBlank()) {
            ApiService.instance.getPlayUrls(lessonStr.dropLast(1), DownloadAllCallback(this))
        }
    }

    /**
     * Ends the cache-all flow on either outcome by hiding the loading dialog and clearing
     * isLoadingMore, so cache-all can be started again.
     */
    private class DownloadAllCallback(private val fragment: CourseDetailFragment) : PofiNetCallback<VideoUrlsBean>(VideoUrlsBean::class.java) {
        override fun onSuccess(response: VideoUrlsBean) {
            fragment.load.dismiss()
            // Lessons whose file has no url in the response are dropped, and each remaining one
            // becomes a (lesson, url) pair that download uses to name and fetch the file.
            val urlPairList = fragment.downloadLessonList.mapNotNull { lesson -> response.data[lesson.file]?.let { Pair(lesson, it) } }
            fragment.download(urlPairList)
            fragment.isLoadingMore = false
            fragment.downloadLessonList.clear()
        }

        /**
         * Any failure ends the cache-all run.
         */
        override fun onError(msg: String) {
            super.onError(msg)
            fragment.load.dismiss()
            fragment.isLoadingMore = false
        }
    }

    /**
     * Lessons chosen for the current batch download; filled by downloadAllLesson and cleared after
     * the batch URLs arrive.
     */
    val downloadLessonList = ArrayList<LessonDetailData>()

    /**
     * Queues each (lesson, url) pair as LESSON_FOLDER/<leId>.mp4, the name getVideoUrl looks for,
     * with the course fields copied onto the lesson so the cached file is grouped by course.
     */
    fun download(urlPairList: List<Pair<LessonDetailData, String>>) {
        for ((lesson, url) in urlPairList) {
            lesson.courseName = courseName
            lesson.courseCover = courseCover
            lesson.coId = coId
            DownloadFactory.getInstance().addDownloadQuest(File(PofiDataStorage.LESSON_FOLDER, "${lesson.leId}.mp4"), url, false, lessonInfo = lesson)
        }
    }
    /**
     * Central play and cache entry: needs a login, prefers an existing local file at
     * LESSON_FOLDER/<leId>.mp4, and otherwise fetches a play URL from the server. With no
     * lessonData the local check is skipped and it goes straight to the request.
     */
    fun getVideoUrl(url: String? = null, lessonData: LessonDetailData? = null, autoDownload: Boolean = false) {
        if (!requireActivity().isLogin()) {
            LoginIndexActivity.start(requireActivity())
            return
        }
        if (lessonData != null) {
            // The local file name is derived only from leId, matching the leId used as the first
            // item of every download pair in this class.
            val videoFile = File(PofiDataStorage.LESSON_FOLDER, "${lessonData.leId}.mp4")
            val exists = videoFile.exists()
            // In download mode an existing file is only registered in the cache database and
            // reported by toast; no network request follows.
            if (autoDownload) {
                if (exists) {
                    lessonData.courseName = courseName
                    lessonData.courseCover = courseCover
                    lessonData.coId = coId
                    // true when the lesson was already in the cache
                    if (addLessonToCacheDb(lessonData, videoFile.absolutePath)) {
                        ToastUtil.instance.show(getResString(R.string.cache_exists))
                    } else {
                        ToastUtil.instance.show(getResString(R.string.cache_success))
                    }
                    return
                }
            } else if (exists) {
                lessonData.courseName = courseName
                lessonData.courseCover = courseCover
                lessonData.coId = coId
                addLessonToCacheDb(lessonData, videoFile.absolutePath)
                lessonPlay(videoFile.absolutePath)
                return
            }
        }
        // Reached when there is no local file or no lessonData. VideoUrlCallback then either
        // downloads or plays, depending on autoDownload.
        ApiService.instance.getPlayUrl(url.toString(), VideoUrlCallback(autoDownload, lessonData, this))
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        "onConfigurationChanged $this".loggerE()
        // A size change can move the header, so on tablets the padding listener is registered
        // again to measure the new layout.
        if (isTablet()) {
            binding.root.viewTreeObserver.addOnGlobalLayoutListener(RcyPaddingLayoutListener(this))
        }
    }

    /**
     * Aligns the lesson list's horizontal padding with the header layout cl. For example, with a
     * root 1200 px wide and cl spanning 100–1100, the left and right padding both become 100.
     */
    private class RcyPaddingLayoutListener(private val fragment: CourseDetailFragment) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val root = fragment.binding.root
            // The listener removes itself on its first call, so each registration sets the padding
            // once, not on every layout pass.
            root.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val recyclerView = fragment.binding.rcyCourse
            recyclerView.setPadding(
                fragment.binding.cl.left,
                recyclerView.paddingTop,
                root.width - fragment.binding.cl.right,
                recyclerView.paddingBottom
            )
        }
    }

    /**
     * Shows the loading state and disables load-more, then requests the course info.
     * CourseInfoCallback continues by filling the page and loading the lessons.
     */
    fun getCourseDetail() {
        binding.multiply.currentState = MultipleStateLayout.STATE.LOADING
        page = 1
        // Load-more stays off until a lesson page or a failure turns it back on, so paging cannot
        // start before the course is known.
        binding.refresh.setEnableLoadMore(false)
        binding.tvSlogan.gone()
        ApiService.instance.courseInfo(idStr, CourseInfoCallback(this))
    }

    /**
     * On success the ids and names are stored before setupCourseDetail and the lesson request,
     * because later play and cache calls copy them onto lessons.
     */
    private class CourseInfoCallback(private val fragment: CourseDetailFragment) : PofiNetCallback<CourseDetailBean>(CourseDetailBean::class.java) {
        override fun onSuccess(bean: CourseDetailBean) {
            val response = bean.data ?: return
            fragment.binding.multiply.currentState = MultipleStateLayout.STATE.COMPLETE
            fragment.coId = response.coId.toString()
            fragment.snId = response.snId.toString()
            fragment.courseName = response.title ?: ""
            fragment.courseCover = response.cover ?: ""
            fragment.setupCourseDetail(response)
            fragment.lessonAdapter.canPlayVideo = fragment.isPurchased
            fragment.getLessonList()
        }

        /**
         * Only a first-load failure replaces the page with the error view. A failed reload keeps
         * the content shown and re-enables load-more.
         */
        override fun onError(msg: String) {
            super.onError(msg)
            if (fragment.courseDetailData == null) {
                fragment.binding.multiply.currentState = MultipleStateLayout.STATE.ERROR
            } else {
                fragment.binding.multiply.currentState = MultipleStateLayout.STATE.COMPLETE
                fragment.binding.refresh.setEnableLoadMore(true)
            }
        }
    }

    /**
     * Requests the page held in page. Callers raise page before calling when they want the next
     * one.
     */
    fun getLessonList() {
        ApiService.instance.lessonList(idStr, page, LessonListCallback(this))
    }

    /**
     * alpha goes from 0 (top of page) to 1 (scrolled past the trigger). The top title bar fades in
     * while, on phones only, the floating back button fades out by the same amount.
     */
    fun applyScrollAlpha(alpha: Float) {
        binding.tvTitleTop.alpha = alpha
        binding.barMaskView.alpha = alpha
        binding.backTop.alpha = alpha
        if (!isTablet()) {
            binding.ivBack.alpha = 1 - alpha
        }
    }

    /**
     * Merges each page into lessonList and, during cache-all, drives the paging loop until a short
     * page signals the end.
     */
    private class LessonListCallback(private val fragment: CourseDetailFragment) :
        PofiNetCallback<LessonDetailListBean>(LessonDetailListBean::class.java) {
        override fun onSuccess(bean: LessonDetailListBean) {
            val response = bean.data
            // Page 1 replaces the list and enables load-more. Later pages append and close the
            // footer with no delay as a success without marking no more data.
            if (fragment.page == 1) {
                fragment.lessonList = response
                fragment.binding.refresh.setEnableLoadMore(true)
            } else {
                fragment.lessonList.addAll(response)
                fragment.binding.refresh.finishLoadMore(0, true, false)
            }
            fragment.lessonAdapter.addData(fragment.lessonList, true)
            // while caching the whole course, keep paging until the last page arrives
            if (fragment.isLoadingMore) {
                // A page under 20 items is taken as the last. For example, with 45 lessons, pages
                // of 20 and 20 keep the loop going, and the third page of 5 triggers
                // downloadAllLesson.
                if (response.size < 20) {
                    fragment.downloadAllLesson()
                } else {
                    fragment.page++
                    fragment.getLessonList()
                }
            }
        }

        /**
         * A failure during cache-all also ends that flow so the dialog does not stay open.
         */
        override fun onError(msg: String) {
            super.onError(msg)
            if (fragment.page == 1) {
                fragment.binding.refresh.setEnableLoadMore(true)
            } else {
                fragment.page--
                fragment.binding.refresh.finishLoadMore(0, false, false)
            }
            if (fragment.isLoadingMore) {
                fragment.load.dismiss()
                fragment.isLoadingMore = false
            }
        }
    }

    /**
     * Reports the play to the server for this course in parallel with opening the full-screen
     * player. videoUrl may be a local file path or a remote URL.
     */
    fun lessonPlay(videoUrl: String) {
        ApiService.instance.lessonPlay(idStr, LessonPlayCallback())
        val activity = requireActivity()
        val intent = Intent(requireActivity(), FullScreenVideoActivity::class.java)
        intent.putExtra("videoUrl", videoUrl)
        activity.jump2(intent)
    }

    /**
     * Unregisters before super so no login event reaches a fragment being torn down.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * The play report's response carries nothing the page needs, so success does nothing.
     */
    private class LessonPlayCallback : PofiNetCallback<GlobalBean>(GlobalBean::class.java) {
        override fun onSuccess(response: GlobalBean) {
        }
    }

    /**
     * Carries the mode chosen in getVideoUrl: download the single lesson, or play it from the
     * fetched URL.
     */
    private class VideoUrlCallback(private val autoDownload: Boolean, private val lessonData: LessonDetailData?, private val fragment: CourseDetailFragment) : PofiNetCallback<VideoUrlBean>(VideoUrlBean::class.java) {
        override fun onSuccess(response: VideoUrlBean) {
            val url = response.data ?: return
            if (autoDownload) {
                val videoUrlPair = ArrayList<Pair<LessonDetailData, String>>()
                // If there is no lessonData there is nothing to name the file after, so nothing is
                // queued.
                lessonData?.let { videoUrlPair.add(Pair(it, url)) }
                fragment.download(videoUrlPair)
            } else {
                fragment.lessonPlay(url)
            }
        }
    }

    /**
     * Fills the header and bottom bar from the course data and picks the main button's action from
     * state, isHave, open and the user's subscription against func bits.
     */
    fun setupCourseDetail(data: CourseDetailData?) {
        courseDetailData = data
        data?.let { courseData ->
            binding.apply {
                topicTopImg.load(courseData.cover)
                avatar.load(
                    courseData.auHead,
                    radius = 18,
                    scaleType = ImageView.ScaleType.CENTER_CROP,
                    placeholderColor = Color.WHITE
                )

                tvAuthor.text = courseData.auName

                // The job tag is only made visible here, and only when there is text for it.
                if (!courseData.jobStr.isNullOrEmpty()) {
                    authorTag.show()
                    authorTag.text = courseData.jobStr
                }

                tvTitle.text = courseData.title
                tvTitleTop.text = courseData.title

                // The free-trial group is shown when the course has free lessons and state is not
                // 3. Its button plays the first lesson with open == 1 from those loaded so far.
                if (courseData.isHaveFree == 1 && courseData.state != 3) {
                    groupFree.show()
                    ivPlay.gradientMajorPure()
                    tvFreeCourse.setOnClickListener {
                        if (courseData.isHaveFree == 1) {
                            lessonList.firstOrNull { it.open == 1 }?.let { lesson ->
                                getVideoUrl(lesson.file, lesson)
                            }
                        }
                    }
                }
                // For states other than 3, count, duration, play count and info are shown; state 3
                // hides the info and lesson groups and shows the description in tvRich2 instead.
                if (courseData.state != 3) {
                    tvAllCourseNum.text = String.format(getResString(R.string.lesson_num), courseData.lessonNum)
                    // lessonDuration is in seconds. For example, 7200 gives 2 hours, 5400 gives 1
                    // hour 30 minutes, and exactly 3600 is not above 3600, so it shows 60 minutes.
                    tvAllDuration.text = if (courseData.lessonDuration > 3600) {
                        if (courseData.lessonDuration % 3600 == 0) {
                            String.format(getResString(R.string.all_course_duration_hours), courseData.lessonDuration / 60 / 60)
                        } else {
                            String.format(
                                getResString(R.string.all_course_duration_hours_minutes),
                                courseData.lessonDuration / 60 / 60,
                                courseData.lessonDuration % 3600 / 60
                            )
                        }
                    } else {
                        String.format(getResString(R.string.all_course_duration_minutes), courseData.lessonDuration / 60)
                    }
                    // Counts above 1000 are shown in thousands with one decimal, e.g. 1234 becomes
                    // "1.2 K"; 1000 and below are shown as they are.
                    tvPlayNum.text = if (courseData.play > 1000) {
                        String.format("%.1f K", courseData.play / 1000f)
                    } else {
                        courseData.play.toString()
                    }
                    tvRich.richText(courseData.info)
                } else {
                    // With the info group gone, the slogan is re-anchored below the main button so
                    // it keeps a valid vertical position.
                    tvSlogan.layoutParams = (tvSlogan.layoutParams as ConstraintLayout.LayoutParams).apply {
                        topToBottom = mainButton.id
                    }
                    groupInfo.gone()
                    tvRich2.richText(courseData.info)
                    tvRich2.show()
                    tvRich.gone()
                    groupLesson.gone()
                }

                tvOriginalPrice.paintFlags = tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                tvOriginalPriceBot.paintFlags = tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                // 100 dp in pixels is the scroll distance for the full fade. For example, at
                // density 2 it is 200 px, so scrollY 100 gives alpha 0.5.
                val triggerPoint = 100f.dpToPx()
                scroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                    applyScrollAlpha(min(scrollY / triggerPoint, 1f))
                })

                // Each branch sets the button text and returns the click action as an anonymous
                // function, or null for no action. The result is installed on both the header and
                // bottom buttons afterwards.
                val clickAction: ((View) -> Unit)? = when (courseData.state) {
                    1 -> {
                        // Owning the course (isHave == 1) or open == 1 both count as purchased and
                        // make the button play the first lesson.
                        if (courseData.isHave == 1) {
                            tvRealPrice.text = getResString(R.string.start_study)
                            isPurchased = true
                            fun(_: View) {
                                playFirstLesson()
                            }
                        } else {
                            when (courseData.open) {
                                1 -> {
                                    tvRealPrice.text = getResString(R.string.start_study)
                                    isPurchased = true
                                    fun(_: View) {
                                        playFirstLesson()
                                    }
                                }

                                2 -> {
                                    // Entitled when a pro user meets func bit 1, or a plus user
                                    // meets func bit 2. For example, func = 2 with only a pro
                                    // subscription is not entitled and falls to the price branch.
                                    if ((requireActivity().userIsPro() && (courseData.func and 1) == 1) || (requireActivity().userIsPlus() && (courseData.func and 2) == 2)) {
                                        tvRealPrice.text = getResString(R.string.start_study)
                                        tvDiscountLabel.show()
                                        tvDiscountLabel.text = if (courseData.activeTag.isNullOrEmpty()) {
                                            getResString(R.string.pro_free)
                                        } else {
                                            courseData.activeTag
                                        }
                                        isPurchased = true
                                        fun(_: View) {
                                            playFirstLesson()
                                        }
                                    } else {
                                        ivP.show()
                                        // Prices are in hundredths and are formatted with an
                                        // English locale so the decimal point does not vary, e.g.
                                        // sale 1990 shows "19.90".
                                        tvRealPrice.text = String.format(Locale.ENGLISH, "%.2f", courseData.sale / 100f)
                                        // The original price is shown only when it is present and
                                        // higher than the sale price.
                                        if (courseData.original != null && courseData.original!! > courseData.sale) {
                                            tvOriginalPrice.show()
                                            tvOriginalPrice.text = String.format(Locale.ENGLISH, "%.2f", courseData.original!! / 100f)
                                        }
                                        // With neither func bit set, the discount label appears
                                        // only when a crossed-out original price is visible. With
                                        // either bit set it always shows the pro-free text or
                                        // activeTag.
                                        if ((courseData.func and 2) != 2 && (courseData.func and 1) != 1) {
                                            if (tvOriginalPrice.visibility == View.VISIBLE) {
                                                tvDiscountLabel.show()
                                                tvDiscountLabel.text = if (courseData.activeTag.isNullOrEmpty()) {
                                                    getResString(R.string.on_sale)
                                                } else {
                                                    courseData.activeTag
                                                }
                                            }
                                        } else {
                                            tvDiscountLabel.show()
                                            tvDiscountLabel.text = if (courseData.activeTag.isNullOrEmpty()) {
                                                getResString(R.string.pro_free)
                                            } else {
                                                courseData.activeTag
                                            }
                                        }
                                        // An unpaid course opens the course pay sheet from this
                                        // fragment instead of playing; a purchase reloads the detail.
                                        fun(_: View) {
                                            CoursePaySlideView.showNewInstance(requireActivity() as BaseActivity<*>, courseData) { refreshAfterLogin() }
                                        }
                                    }
                                }

                                4 -> {
                                    // Same entitlement test as open == 2, but for non-entitled
                                    // users the button asks them to subscribe instead of showing a
                                    // price.
                                    if ((requireActivity().userIsPro() && (courseData.func and 1) == 1) || (requireActivity().userIsPlus() && (courseData.func and 2) == 2)) {
                                        tvRealPrice.text = getResString(R.string.start_study)
                                        tvDiscountLabel.show()
                                        tvDiscountLabel.text = if (courseData.activeTag.isNullOrEmpty()) {
                                            getResString(R.string.pro_free)
                                        } else {
                                            courseData.activeTag
                                        }
                                        isPurchased = true
                                        fun(_: View) {
                                            playFirstLesson()
                                        }
                                    } else {
                                        // Bit 2 is checked first, so func = 3 shows the plus name.
                                        // Bit 1 alone shows the pro name, and neither bit hides
                                        // the button entirely.
                                        if ((courseData.func and 2) == 2) {
                                            tvRealPrice.text = String.format(
                                                getResString(R.string.subscribe_pro),
                                                getResString(R.string.plus_version_func_name)
                                            )
                                        } else if ((courseData.func and 1) != 1) {
                                            mainButton.gone()
                                        } else {
                                            tvRealPrice.text = String.format(
                                                getResString(R.string.subscribe_pro),
                                                getResString(R.string.pro_version_func_name)
                                            )
                                        }
                                        // Subscribing needs a login, so logged-out users go to the
                                        // login screen first.
                                        fun(_: View) {
                                            if (requireActivity().isLogin()) {
                                                (requireActivity() as BaseActivity<*>).showMemberSlideView()
                                            } else {
                                                LoginIndexActivity.start(requireActivity())
                                            }
                                        }
                                    }
                                }

                                else -> {
                                    null
                                }
                            }
                        }
                    }

                    // States 3 and 4 dim both buttons with the translucent background, show a
                    // status text and install no action.
                    3 -> {
                        mainButton.setBackgroundResource(R.drawable.white_30percent_transparent_14dp)
                        mainButtonBot.setBackgroundResource(R.drawable.white_30percent_transparent_14dp)
                        tvRealPrice.text = getResString(R.string.course_online_soon)
                        null
                    }

                    4 -> {
                        mainButton.setBackgroundResource(R.drawable.white_30percent_transparent_14dp)
                        mainButtonBot.setBackgroundResource(R.drawable.white_30percent_transparent_14dp)
                        tvRealPrice.text = getResString(R.string.course_maintenance)
                        null
                    }

                    // In state 5 only owners get a button; everyone else has it hidden.
                    5 -> {
                        if (courseData.isHave == 1) {
                            mainButton.show()
                            tvRealPrice.text = getResString(R.string.start_study)
                            isPurchased = true
                            fun(_: View) {
                                playFirstLesson()
                            }
                        } else {
                            mainButton.gone()
                            null
                        }
                    }

                    6 -> {
                        mainButton.gone()
                        null
                    }

                    else -> {
                        null
                    }
                }

                // The same action goes to the header and bottom buttons. A null action passes null
                // to the bottom button's setOnClickListener.
                mainButton.setOnAvoidShakeClickListener(clickAction)
                mainButtonBot.setOnClickListener(clickAction?.let { action -> View.OnClickListener { action(it) } })
                // The bottom bar copies visibility, texts and labels from the header views, so
                // every header change above must be made before these lines.
                clBot.visibility = mainButton.visibility
                tvRealPriceBot.text = tvRealPrice.text
                tvDiscountLabelBot.text = tvDiscountLabel.text
                tvDiscountLabelBot.visibility = tvDiscountLabel.visibility
                ivPBot.visibility = ivP.visibility
                tvOriginalPriceBot.text = tvOriginalPrice.text
                tvOriginalPriceBot.visibility = tvOriginalPrice.visibility
                // The more button is wired only here, after course data exists, so more() runs
                // with courseDetailData set.
                ivMore.setOnAvoidShakeClickListener {
                    more()
                }
            }
        }
    }

    /**
     * Plays lessonList[0] whether or not it is open; with no lessons loaded yet it does nothing.
     */
    fun playFirstLesson() {
        if (!requireActivity().isLogin()) {
            LoginIndexActivity.start(requireActivity())
        } else if (lessonList.size > 0) {
            getVideoUrl(lessonList[0].file, lessonList[0])
        }
    }

    /**
     * Starts cache-all. It is ignored while a run is active or before any lesson is loaded, and
     * otherwise either downloads at once or pages on until LessonListCallback sees a short page.
     */
    private fun cacheAllLesson() {
        if (!requireActivity().isLogin()) {
            LoginIndexActivity.start(requireActivity())
        } else if (lessonList.size != 0 && !isLoadingMore) {
            load.show()
            isLoadingMore = true
            // fewer than one page of lessons means the list is complete
            if (lessonList.size < 20) {
                downloadAllLesson()
            } else {
                page++
                getLessonList()
            }
        }
    }

    /**
     * Opens the category index with ids from the course's category path. On phones it also opens
     * the child category screen for the third entry when there is one.
     */
    fun openCategory() {
        val categoryBean = indexTopCategoryBean
        if (categoryBean != null) {
            if (categoryBean.data.isNotEmpty()) {
                val activity = requireActivity()
                // With more than two entries the second entry's id is used; otherwise -1. For
                // example, three entries on a phone give categoryId data[1].id, childId -1, and a
                // child screen for data[2] with flag 1.
                val firstId = if (categoryBean.data.size > 2) {
                    categoryBean.data[1].id ?: -1
                } else {
                    -1
                }
                var secondId = -1
                // On tablets the third entry is passed as childId instead of opening a separate
                // child screen.
                if (categoryBean.data.size > 2 && isTablet()) {
                    secondId = categoryBean.data[2].id ?: 0
                }
                CategoryIndexActivity.start(activity, true, categoryId = firstId, categoryInnerId = secondId)
                // Only on phones; the flag argument is 1 when exactly three entries exist and 0
                // when there are more.
                if (!isTablet() && categoryBean.data.size > 2) {
                    CategoryChildActivity.start(
                        requireActivity(),
                        categoryBean.data[2].name ?: "",
                        if (3 == categoryBean.data.size) 1 else 0,
                        categoryBean.data[2].id ?: 0,
                        8
                    )
                }
            }
        } else {
            // No cached category data yet: fetch it with refresh = true so CategoryCallback calls
            // openCategory again on success.
            ApiService.instance.getCategory(idStr, CategoryCallback(this, true))
        }
    }

    /**
     * Builds the share card and the list of course actions, then shows both in the slide view.
     */
    private fun more() {
        // The share card holds two parallel sets of views (ivCover/ivCover1, tvTitle/tvTitle1 and
        // so on), and both are filled from the same data.
        val shareBinding = CourseShareDialogBinding.inflate(LayoutInflater.from(requireActivity()), null, false)
        courseDetailData?.let { courseData ->
            shareBinding.apply {
                ivCover1.setOnClickListener { }
                ivCover.load(courseData.cover, radius = 22, scaleType = ImageView.ScaleType.CENTER_CROP)
                ivCover1.load(courseData.cover, radius = 22, scaleType = ImageView.ScaleType.CENTER_CROP)
                ivAuthor.load(courseData.auHead, radius = 17, scaleType = ImageView.ScaleType.CENTER_CROP, placeholderColor = Color.WHITE)
                ivAuthor1.load(courseData.auHead, radius = 17, scaleType = ImageView.ScaleType.CENTER_CROP, placeholderColor = Color.WHITE)
                tvTitle.text = courseName
                tvTitle1.text = courseName
                tvSubTitle.text = courseData.auName
                tvSubTitle1.text = courseData.auName
                ivDownload.setOnClickListener { shareBinding.topLayout.saveBitmapToGallery() }
                // A QR code 40 dp wide is drawn from the share URL only when the course has one.
                courseData.shareUrl?.let { shareUrl ->
                    ivQrCode.setImageBitmap(QrCodeUtil.createQrCode(shareUrl, 40f.dpToPx().toInt()))
                }
            }
        }
        val moreMainData = ArrayList<MoreBean>()
        // The main entry repeats the header button: it plays when the button reads "start study"
        // and otherwise opens the course pay sheet. The decision rests on the displayed text, not
        // on isPurchased.
        val mainClick = {
            if (binding.tvRealPrice.text.toString() == getResString(R.string.start_study)) {
                playFirstLesson()
            } else {
                courseDetailData?.let { CoursePaySlideView.showNewInstance(requireActivity() as BaseActivity<*>, it) { refreshAfterLogin() } } ?: Unit
            }
        }
        // A play entry when the button reads "start study", otherwise a paid entry only for state
        // 1; other states get no main entry.
        if (binding.tvRealPrice.text.toString() == getResString(R.string.start_study)) {
            moreMainData.add(MoreBean(key = "courseOpt", iconRes = R.mipmap.ic_video_play, textRes = R.string.start_study, clickListener = mainClick))
        } else if (courseDetailData?.state == 1) {
            moreMainData.add(MoreBean(key = "courseOpt", iconRes = R.mipmap.ic_p_coin, textRes = R.string.resource_paid_sort, clickListener = mainClick))
        }
        // Cache-all is offered only once at least one lesson is loaded, matching the guard in
        // cacheAllLesson.
        if (lessonList.size > 0) {
            moreMainData.add(MoreBean(key = "courseAllCache", iconRes = R.mipmap.ic_download1, textRes = R.string.all_cache, clickListener = { cacheAllLesson() }))
        }
        moreMainData.add(MoreBean(key = "courseCategory", iconRes = R.mipmap.ic_category1, textRes = R.string.check_category, clickListener = { openCategory() }))
        moreMainData.add(MoreBean(key = "courseShare", iconRes = R.mipmap.ic_share, textRes = R.string.share, clickListener = { shareBinding.topLayout.saveBitmapToGallery() }))
        if (requireActivity().isLogin()) {
            // Finds cached lesson records for the logged-in uid and this course's coId. The filter
            // runs in memory over the query results, and a match adds a delete entry that removes
            // them and redraws the list.
            val lessonDBBox = ObjectBox.store.boxFor(LessonDB::class.java)
            val query = lessonDBBox.query().apply {
                filter {
                    it.userUid == PofiApplication.instance.getLocalValue("uid", 0L).toString() && it.coId == coId
                }
            }.build()
            val preCourseDB = query.find()
            if (preCourseDB.size > 0) {
                moreMainData.add(MoreBean(key = "courseReDownload", iconRes = R.mipmap.ic_delete_red, textRes = R.string.delete_download, clickListener = {
                    lessonDBBox.remove(preCourseDB)
                    lessonAdapter.notifyDataSetChanged()
                }))
            }
        }
        // Share targets are passed by id and icon only; the slide view acts on them through the
        // ShareBean below.
        val moreShareData = ArrayList<MoreBean>().apply {
            add(MoreBean(key = "courseshareFb", iconRes = R.mipmap.ic_facebook_white))
            add(MoreBean(key = "courseshareLine", iconRes = R.mipmap.ic_line_white))
            add(MoreBean(key = "courseshareImg", iconRes = R.mipmap.ic_image_share))
            add(MoreBean(key = "courseshareUrl", iconRes = R.mipmap.ic_link_white))
            add(MoreBean(key = "courseshareMore", iconRes = R.mipmap.ic_more_white))
        }
        // The share card's root is shown as the preview, and ivCover1 and topLayout are passed as
        // the image and content views for sharing.
        moreOrShareSlideView.realShow(
            moreMainData,
            moreShareData,
            null,
            shareBinding.root,
            ShareBean(
                link = courseDetailData?.shareUrl ?: "",
                title = courseDetailData?.title ?: "",
                shareView = shareBinding.ivCover1,
                downloadView = shareBinding.topLayout,
                shareImgUrl = courseDetailData?.cover ?: ""
            )
        )
    }

    /**
     * Delivered on the main thread because the handler touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginSuccess(e: LoginEvent) {
        refreshAfterLogin()
    }

    /**
     * setupCourseDetail only ever shows the price, original-price and discount views, so they are
     * hidden in both bars before the reload rebuilds them for the new login.
     */
    fun refreshAfterLogin() {
        binding.ivP.gone()
        binding.tvOriginalPrice.gone()
        binding.tvDiscountLabel.gone()
        binding.ivPBot.gone()
        binding.tvOriginalPriceBot.gone()
        binding.tvDiscountLabelBot.gone()
        getCourseDetail()
    }
}
