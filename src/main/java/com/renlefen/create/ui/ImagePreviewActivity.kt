/*
 * Shows a full-screen, swipeable preview of a list of image URLs. It is opened through start,
 * which packs the position, the list, the download flag and the tapped view's size and screen
 * position into the intent. initActivity reads those extras and builds the adapter lazily from
 * them. On every page change it samples a small bitmap of the current image into a Palette whose
 * colors animate a gradient behind the pager. A confirmed download goes through requestPermissions to
 * ImagePreviewStartDownloadCallback, which sets currentFile and queues a task; the DownloadFactory
 * listener registered here then drives the loading dialog and, on completion, copies the file to
 * the gallery.
 */
package com.renlefen.create.ui

import android.Manifest
import android.annotation.SuppressLint
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.palette.graphics.Palette
import androidx.palette.graphics.Target
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import androidx.core.graphics.ColorUtils
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.show
import com.renlefen.create.R
import com.renlefen.create.adapter.ImagePreviewAdapter
import com.renlefen.create.databinding.ActivityImagePreviewBinding
import com.renlefen.create.download.DownloadFactory
import com.renlefen.create.download.DownloadInfo
import com.renlefen.create.utils.LoadingDialogUtil
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.loggerE
import com.renlefen.create.utils.saveBitmapToGallery
import com.fenredex.common.utils.setStatusBarColor
import com.renlefen.create.utils.setOnAvoidShakeClickListener
import com.fenredex.common.utils.toggleFullScreen
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.widget.slideview.ImageDownLoadSlideView
import ru.tinkoff.scrollingpagerindicator.ViewPager2Attacher
import java.io.File
import java.io.Serializable

@SuppressLint("GestureBackNavigation")
class ImagePreviewActivity : BaseActivity<ActivityImagePreviewBinding>() {
    /**
     * Serializable so start can put it into the intent as an extra; it holds the source view's
     * size, its on-screen top-left corner and its scale type, and is passed unchanged to the
     * adapter.
     */
    data class ViewLayoutParams(
        val width: Int,
        val height: Int,
        val leftMargin: Int,
        val topMargin: Int,
        val scaleType: ImageView.ScaleType
    ) : Serializable

    /**
     * Index of the first page shown; read from the intent and also passed to the adapter when the
     * adapter is first created.
     */
    var position: Int = 0
    var canDownload = false
    /**
     * Time of the last accepted back press, used by onBackPressed to drop presses that come within
     * 100 ms of each other.
     */
    var lastBackPressTime = 0L
    /**
     * Temporary download target set by ImagePreviewStartDownloadCallback; the DOWNLOAD_COMPLETE
     * branch saves it to the gallery, deletes it and resets it to null.
     */
    var currentFile: File? = null
    var viewLayoutParams: ViewLayoutParams? = null
    var dataList: ArrayList<String> = ArrayList()
    /**
     * Changed only in onConfigurationChanged; it is false in landscape, where back presses and
     * long-press downloads are ignored.
     */
    var isPortrait = true
    /**
     * Lazy, so position and viewLayoutParams are captured at first access; initActivity touches it
     * only after reading both from the intent, and an earlier access would build it with the
     * defaults 0 and null.
     */
    private val mAdapter: ImagePreviewAdapter by lazy {
        ImagePreviewAdapter(this, position, viewLayoutParams) { onBackPressed() }.apply {
            // The drop-down value sets binding.backgroundView's alpha directly; only at exactly 1f are
            // binding.ivDownload (when downloads are allowed) and binding.dotIndicator shown again, and any other
            // value hides both.
            onDropDownListener = {
                loggerE("it $it")
                if (it == 1f) {
                    if (canDownload)
                        binding.ivDownload.show()
                    binding.dotIndicator.show()
                } else {
                    binding.ivDownload.gone()
                    binding.dotIndicator.gone()
                }
                binding.backgroundView.alpha = it
            }
            onDismissListener = { onBackPressed() }
            // Long-press opens the download slide view only in portrait and only when downloads
            // are allowed.
            onLongClickListener = {
                if (canDownload && isPortrait) {
                    imgDownloadSlideView.display()
                }
            }
        }
    }
    /**
     * Palettes cached by page index, so revisiting a page reuses its colors instead of loading the
     * image again.
     */
    val paletteMap = HashMap<Int, Palette>()
    /**
     * Gradient colors currently shown; each animation frame starts from these, so a new palette
     * animates from whatever colors are on screen.
     */
    private var lastBlurColor = intArrayOf(Color.BLACK, Color.BLACK, Color.BLACK)

    /**
     * Shared by fadeInAlphaView and onBackPressed; each sets its own start and end values before
     * starting it.
     */
    private val alphaViewAnimator = ValueAnimator().apply {
        duration = 300L
        addUpdateListener {
            binding.backgroundView.alpha = it.animatedValue as Float
        }
    }
    val imgDownloadSlideView: ImageDownLoadSlideView by lazy {
        ImageDownLoadSlideView(
            this, object : ImageDownLoadSlideView.ImageDownSlideListener {
                fun onConfirm() {
                    // Requests the storage permission for the URL of
                    // whichever page is current at the moment of confirming.
                    startDownload(dataList[binding.viewPager2.currentItem])
                }
            }
        )
    }
    /**
     * Every task queued by the callback; cancelling the loading dialog cancels all of them through
     * DownloadFactory.
     */
    val downloadQueue = arrayListOf<DownloadInfo>()
    val loadingDialog: LoadingDialogUtil by lazy {
        LoadingDialogUtil(this) {
            downloadQueue.forEach {
                DownloadFactory.getInstance().cancelDownloadQuest(it)
            }
            loadingDialog.dismiss()
        }
    }

    companion object {
        /**
         * The cast requires context to be an Activity, and the zero transitions here and in finish
         * replace the default window animations. When view is null no layout extra is added, so
         * viewLayoutParams stays null.
         */
        fun start(
            context: Context,
            position: Int,
            imageList: ArrayList<String>,
            view: ImageView?,
            canDownload: Boolean
        ) {
            val intent = Intent(context, ImagePreviewActivity::class.java).apply {
                putExtra("position", position)
                putExtra("imageList", imageList)
                putExtra("canDownload", canDownload)
                view?.let {
                    // getLocationOnScreen fills this array with the x and y of the view's top-left
                    // corner, stored below as leftMargin and topMargin.
                    val screenLocation = IntArray(2)
                    it.getLocationOnScreen(screenLocation)
                    loggerE("location ${screenLocation[0]} ${screenLocation[1]}")
                    putExtra(
                        "viewLayoutParams", ViewLayoutParams(
                            width = view.width,
                            height = view.height,
                            leftMargin = screenLocation[0],
                            topMargin = screenLocation[1],
                            view.scaleType
                        )
                    )
                }
            }
            context.startActivity(intent)
            (context as Activity).overridePendingTransition(0, 0)
        }
    }

    override fun initActivity() {
        toggleFullScreen()
        setStatusBarColor(Color.TRANSPARENT)
        backgroundHold = true
        loggerE("initActivity")
        // Extras are read before mAdapter is first touched at the adapter assignment below, which
        // fixes the adapter's start position and layout params.
        intent?.run {
            position = getIntExtra("position", 0)
            dataList = getSerializableExtra("imageList") as ArrayList<String>
            canDownload = getBooleanExtra("canDownload", false)
            viewLayoutParams =
                getSerializableExtra("viewLayoutParams") as ViewLayoutParams?
            if (canDownload)
                binding.ivDownload.show()
            binding.ivDownload.setOnAvoidShakeClickListener {
                imgDownloadSlideView.display()
            }
        }
        binding.viewPager2.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.viewPager2.adapter = mAdapter
        binding.viewPager2.offscreenPageLimit = 3
        mAdapter.dataList = dataList
        binding.viewPager2.setCurrentItem(position, false)
        // Runs once here for the starting page; the callback registered next calls it again on
        // later page changes.
        refreshCurrentPage()
        binding.viewPager2.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    refreshCurrentPage()
                }
            }
        )
        binding.dotIndicator.attachToPager(
            binding.viewPager2,
            ViewPager2Attacher()
        )
        // Posted, so the fade starts only after initActivity returns and the current message has
        // finished.
        binding.viewPager2.post { fadeInAlphaView() }
        // Registered under the key "ImagePreview", which onDestroy uses to remove it.
        DownloadFactory.getInstance().addOnDownloadListenerList(
            "ImagePreview",
            object : DownloadFactory.DownloadFactoryListener {
                override fun onDownloadStatusChange(
                    status: DownloadFactory.DownloadQueueStatus,
                    downloadInfo: DownloadInfo
                ) {
                    when (status) {
                        DownloadFactory.DownloadQueueStatus.DOWNLOADING -> {
                            // Uses the downloading_append format with the mold name when one is
                            // set, otherwise the plain downloading text.
                            loadingDialog.loadingText = (
                                "${downloadInfo.moldInfo?.moldName?.let { name ->
                                    getResString(
                                        R.string.downloading_append
                                    ).format(downloadInfo.moldInfo?.moldName)
                                } ?: getResString(R.string.downloading)}"
                            )
                        }

                        DownloadFactory.DownloadQueueStatus.DOWNLOAD_FAILED -> {
                            loadingDialog.dismiss()
                            ToastUtil.instance
                                .show(getResString(R.string.resource_download_fail))
                        }

                        DownloadFactory.DownloadQueueStatus.DOWNLOAD_COMPLETE -> {
                            loadingDialog.dismiss()
                            // Nothing is saved when currentFile is null; otherwise the file is
                            // loaded as a Bitmap and written to the gallery.
                            currentFile?.let {
                                val requestBuilder: RequestBuilder<Bitmap> = Glide.with(this@ImagePreviewActivity)
                                    .asBitmap()
                                    .load(it)
                                requestBuilder
                                    .into(
                                        object : CustomTarget<Bitmap>() {
                                            override fun onResourceReady(
                                                resource: Bitmap,
                                                transition: Transition<in Bitmap>?
                                            ) {
                                                // The gallery name is the current time plus the temp
                                                // file's extension, so a .png temp file gives a name
                                                // like <millis>.png.
                                                resource.saveBitmapToGallery(
                                                    "${System.currentTimeMillis()}.${currentFile!!.absoluteFile.extension}"
                                                )
                                                ToastUtil.instance
                                                    .show(getResString(R.string.had_save_success))
                                                // Deleting and nulling afterwards means a later
                                                // completion event with no new file does nothing.
                                                currentFile?.delete()
                                                currentFile = null
                                            }

                                            override fun onLoadCleared(placeholder: Drawable?) {}
                                        }
                                    )
                            }
                        }

                        else -> {

                        }
                    }
                }

                override fun onDownloadProgress(progress: Int, downloadInfo: DownloadInfo) {
                    // Progress is treated as a percentage, so the maximum is reset to 100 on every
                    // update.
                    loadingDialog.setMaxProgress(100)
                    loadingDialog.setProgress(progress)
                }
            }
        )
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        if (!isPortrait) return
        // Presses within 100 ms of the last accepted one are dropped: at 1000 then 1050 ms only
        // the first counts, and at 1000 then 1150 ms both do.
        if (System.currentTimeMillis() - lastBackPressTime > 100) {
            lastBackPressTime = System.currentTimeMillis()
            // Fades binding.backgroundView from its current alpha to 0 over 300 ms, while the real back
            // handling is delayed by 100 ms.
            alphaViewAnimator.setFloatValues(binding.backgroundView.alpha, 0f)
            alphaViewAnimator.start()
            binding.viewPager2.postDelayed({ callSuperOnBackPressed() }, 100)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Landscape disables the adapter's drop-down and hides binding.ivDownload; portrait re-enables the
        // drop-down and shows binding.ivDownload when downloads are allowed.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mAdapter.setDropDownEnabled(false)
            binding.ivDownload.gone()
            isPortrait = false
        } else {
            mAdapter.setDropDownEnabled(true)
            if (canDownload)
                binding.ivDownload.show()
            isPortrait = true
        }
    }

    fun callSuperOnBackPressed() {
        super.onBackPressed()
    }

    /**
     * Asks for the storage permission; the callback then queues the download of url.
     */
    fun startDownload(url: String) {
        requestPermissions(ImagePreviewStartDownloadCallback(this, url), Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    fun fadeInAlphaView() {
        alphaViewAnimator.setFloatValues(0f, 1f)
        alphaViewAnimator.start()
    }

    /**
     * Each frame blends from lastBlurColor, which holds the previous frame's result, toward the
     * targets by animatedFraction and then stores the result. The approach is therefore not
     * linear: at fraction 0.5 the color is halfway between the last frame and the target, and at
     * fraction 1 it equals the target exactly.
     */
    fun updateBlurBackground(
        evaluator: ArgbEvaluator,
        finalPrimaryColor: Int,
        finalSecondaryColor: Int,
        finalAccentColor: Int,
        it: ValueAnimator
    ) {
        val red =
            evaluator.evaluate(it.animatedFraction, lastBlurColor[0], finalPrimaryColor) as Int
        val green =
            evaluator.evaluate(it.animatedFraction, lastBlurColor[1], finalSecondaryColor) as Int
        val blue =
            evaluator.evaluate(it.animatedFraction, lastBlurColor[2], finalAccentColor) as Int
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.BR_TL, intArrayOf(red, green, blue)
        )
        binding.gradientBackground.background = gradientDrawable
        loggerE("it.animatedValue as Float ${(it.animatedValue as Float)}")
        lastBlurColor = intArrayOf(red, green, blue)
        // binding.contentLayout follows the animated value until it reaches 1, after which later animations
        // leave it alone.
        if (binding.contentLayout.alpha != 1f) binding.contentLayout.alpha = it.animatedValue as Float
    }

    fun applyPalette(palette: Palette) {
        val evaluator = ArgbEvaluator()
        // Each target swatch falls back to a fixed color when the palette has none, and all three
        // colors are forced fully opaque with alpha 0xFF.
        val finalPrimaryColor = ColorUtils.setAlphaComponent(
            palette.getSwatchForTarget(Target.MUTED)?.rgb
                ?: 1381926, 0xFF
        )
        val finalSecondaryColor = ColorUtils.setAlphaComponent(
            palette.getSwatchForTarget(Target.LIGHT_MUTED)?.rgb
                ?: 5524309, 0xFF
        )
        val finalAccentColor = ColorUtils.setAlphaComponent(
            palette.getSwatchForTarget(Target.LIGHT_VIBRANT)?.rgb
                ?: 1381926, 0xFF
        )
        // Runs once over 300 ms from 0 to 1; the same animatedValue also drives binding.contentLayout's alpha.
        val colorAnimation: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)
        colorAnimation.duration = 300
        colorAnimation.repeatCount = 0
        colorAnimation.addUpdateListener {
            updateBlurBackground(
                evaluator, finalPrimaryColor, finalAccentColor, finalSecondaryColor, it
            )
        }
        colorAnimation.start()
    }

    /**
     * Does nothing for an empty list. currentIndex is captured before the asynchronous load, so
     * the palette is cached under the page that was current when the request started.
     */
    fun refreshCurrentPage() {
        val currentIndex = binding.viewPager2.currentItem
        if (dataList.isNotEmpty()) {
            val url = dataList[currentIndex]
            if (paletteMap[currentIndex] == null) {
                val requestBuilder: RequestBuilder<Bitmap> = Glide.with(this)
                    .asBitmap()
                    .load(url)
                    .override(100, 100)
                requestBuilder.into(
                    object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // Palette generation is asynchronous; a null result leaves the cache
                            // and the background unchanged, and a page already left is only cached.
                            Palette.Builder(resource).generate { palette ->
                                palette?.let {
                                    paletteMap[currentIndex] = it
                                    if (binding.viewPager2.currentItem == currentIndex) {
                                        applyPalette(it)
                                    }
                                }
                            }
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {}
                    }
                )
            } else {
                // A cached palette is reapplied without reloading and still animates from the
                // colors currently shown.
                applyPalette(paletteMap[currentIndex]!!)
            }
        }
    }


    override fun getViewBinding(): ActivityImagePreviewBinding =
        ActivityImagePreviewBinding.inflate(LayoutInflater.from(this))


    override fun finish() {
        super.finish()
        // Replaces the closing window animation with none, matching start.
        overridePendingTransition(0, 0)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        orientationHold = true
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // Uses the same key as the registration in initActivity, so the factory stops calling this
        // activity's listener once it is destroyed.
        DownloadFactory.getInstance().removeDownloadListener("ImagePreview")
        super.onDestroy()
    }
}
