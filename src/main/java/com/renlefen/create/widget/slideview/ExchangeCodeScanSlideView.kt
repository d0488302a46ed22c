/*
 * Shows a slide-up panel that gets a code from the camera, from a picked image or from typed text,
 * and then either sends it to ApiService.exchangeCodeCheck or, for text containing "http",
 * rewrites it through a remote config before jumping to it. initSlideView wires the views and
 * creates cameraLifecycle, the lifecycle the CameraX use cases are bound to. Pausing and stopping
 * that lifecycle halts the camera, and restartCameraScan starts it again. The lock flag lets only
 * the first scan result through until restartCameraScan clears it. Mode switches change inputMode,
 * fade the camera frame through the shared animator and finish in updateModeUi.
 */
package com.renlefen.create.widget.slideview

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.Uri
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.util.Log
import android.util.Size
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator

import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.google.gson.reflect.TypeToken
import com.google.zxing.Result
import com.fenredex.common.utils.changeImage
import com.fenredex.common.utils.getNavigationBarHeight
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.changeTextAnimator
import com.fenredex.common.utils.show
import com.renlefen.create.R
import com.renlefen.create.databinding.ExchangeCodeScanSlideViewBinding
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.ExchangeCodeCheckBean
import com.renlefen.create.net.data.DefaultConfigBean
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.ui.OnFileSelectedListener
import com.renlefen.create.ui.PermissionCallback
import com.renlefen.create.utils.CameraLifecycle
import com.renlefen.create.utils.GsonUtil
import com.renlefen.create.utils.QrCodeUtil
import com.renlefen.create.utils.ScanCodeAnalyzer
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.getSlideViewDefaultAnimator
import com.renlefen.create.utils.globalJumpLink
import com.renlefen.create.utils.hideKeyboard
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.loggerE

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.regex.Pattern

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class ExchangeCodeScanSlideView(
    val baseActivity: BaseActivity<*>
) : BaseSlideView<ExchangeCodeScanSlideViewBinding>(
    baseActivity,
    if (isTablet()) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
    true,
    true
), DefaultLifecycleObserver{

    /**
     * Built on first use and shared by toggleScanMode and animateOut. Each caller sets its own
     * float range before start, so the same instance fades the camera frame in either direction.
     */
    private val animator by lazy {
        ValueAnimator().apply {
            animatorView(this)
        }
    }

    /**
     * Minimum vertical finger travel, in pixels, before a move inside the panel counts as a slide
     * rather than a tap.
     */
    private val touchSlop by lazy {
        ViewConfiguration.get(context).scaledTouchSlop
    }

    private val cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

    /**
     * Assigned only inside the provider listener in setupCameraX. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var camera: Camera

    private lateinit var preview: Preview

    private lateinit var imageAnalyzer: ImageAnalysis

    /**
     * Assigned in initSlideView. prepareScanUi, restartCameraScan, resetTranslateY and the
     * lifecycle callbacks all need it to be set first.
     */
    private lateinit var cameraLifecycle: CameraLifecycle

    /**
     * Stays null until the permission callback in initCamera creates it. setupCameraX dereferences
     * it with !!, so it must exist before that runs.
     */
    private var cameraExecutor: ExecutorService? = null

    /**
     * Read by updateModeUi to pick which set of texts, icons and views to show.
     */
    private var inputMode = false

    /**
     * Kept so onHideStart can remove the same listener instance that initSlideView added.
     */
    private var onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Set by the first accepted scan result and cleared only in restartCameraScan. While it is
     * set, later frames still redraw the rectangle but trigger no request.
     */
    var lock = false

    /**
     * Height in pixels of the window area hidden below the visible frame, refreshed on every
     * layout pass by onKeyboardLayoutChanged.
     */
    private var keyboardHeight = 0

    init {
        94f.dpToPx()
    }

    /**
     * Posts to the UI thread, so callers that are not on the main thread can use it too. Pausing
     * and then stopping the camera lifecycle takes the bound use cases out of the active state.
     */
    fun prepareScanUi() {
        // Stops the camera while a scanned code is handled
        baseActivity.runOnUiThread {
            cameraLifecycle.dispatchPause()
            cameraLifecycle.dispatchStop()
        }
    }

    /**
     * tvScan was disabled by toggleScanMode, and re-enabling it here at the end blocks repeated
     * taps until the switch has finished.
     */
    fun updateModeUi() {
        contentBinding.run {
            // This branch hides the text field and the next button, shows the camera frame, sets
            // four texts and the icon, and restarts scanning, which also clears lock.
            if (inputMode) {
                edt.gone(microTime = 200)
                containerNext?.gone(microTime = 200)
                tvNext.gone(microTime = 200)
                cameraContainer.show(microTime = 200)
                tvTitle.changeTextAnimator(getResString(R.string.scan_qr_code), useAlphaChannel = false)
                tvSubTitle.changeTextAnimator(getResString(R.string.scan_qr_code_tips1), useAlphaChannel = false)
                tvScan.changeTextAnimator(getResString(R.string.input_exchange_code), useAlphaChannel = false)
                tvScanTips.changeTextAnimator(getResString(R.string.input_exchange_code_tips), useAlphaChannel = false)
                ivScan.changeImage(R.mipmap.ic_input_exchange_code)
                restartCameraScan()
                // With the camera permission denied, the notice group is hidden again after the
                // restart.
                if (ContextCompat.checkSelfPermission(
                        baseActivity, Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_DENIED
                ) {
                    contentBinding.groupNotice.gone()
                }
            } else {
                // 开启扫描后的 默认扫描功能 UI  显示复制功能的 ui
                tvTitle.changeTextAnimator(getResString(R.string.input_exchange_code), useAlphaChannel = false)
                tvSubTitle.changeTextAnimator(getResString(R.string.copy_exchange_code_tips), useAlphaChannel = false)
                tvScan.changeTextAnimator(getResString(R.string.scan_qr_code), useAlphaChannel = false)
                tvScanTips.changeTextAnimator(getResString(R.string.scan_qr_code_tips2), useAlphaChannel = false)
                ivScan.changeImage(R.mipmap.ic_scan_qr_code)
            }
            // Both branches end here, restoring the button and realigning the top margin with the
            // content's current top.
            tvScan.isEnabled = true
            topMargin = cl.top.toFloat()
        }
    }

    /**
     * Runs when the panel is reset. The executor is stopped with shutdownNow, which interrupts a
     * running analysis, and the camera lifecycle is destroyed after it. The executor is skipped if
     * it was never created.
     */
    override fun resetTranslateY() {
        currTranslateY = 0f
        hideKeyboard(baseActivity.window)
        cameraExecutor?.shutdownNow()
        baseActivity.lifecycle.removeObserver(this)
        cameraLifecycle.dispatchDestroy()
    }

    override fun setupContentView() {
        // Decides whether a touch inside the content starts a slide. For example, with a slop of
        // 24, a start y of 500 and a current y of 510, the distance of 10 stays under the slop, so
        // the touch is left to the inner view.
        innerViewTouchCheckSlideFunction = setInnerViewTouchCheckSlideFunction@{
            if (it.action == MotionEvent.ACTION_MOVE) {
                val distanceY = interceptStartY - it.y
                if (abs(distanceY) < touchSlop) {
                    return@setInnerViewTouchCheckSlideFunction false
                } else {
                    // Past the slop the slide takes over, and the start point moves to the current
                    // y so the drag is measured from here.
                    hookScroll = true
                    interceptStartY = it.y
                    return@setInnerViewTouchCheckSlideFunction true
                }

            }
            return@setInnerViewTouchCheckSlideFunction false
        }

        contentBinding.run {
            // Consumes clicks on the content so they do not reach the views below
            cl.setOnClickListener {
            }
            // Moving the new lifecycle through create, start and resume makes it active before any
            // use case is bound to it in setupCameraX.
            cameraLifecycle = CameraLifecycle()
            cameraLifecycle.dispatchCreate()
            cameraLifecycle.dispatchStart()
            cameraLifecycle.dispatchResume()
            cancel?.setOnClickListener { hide() }
            rod.setOnClickListener { hide() }
            // 设置相机框的高度 为宽度。
            cl.post {
                cameraContainer.layoutParams = cameraContainer.layoutParams.apply {
                    height = cameraContainer.width
                }
            }
            tvScan.setOnClickListener { toggleScanMode(this, this@ExchangeCodeScanSlideView) }
            tvAlbum.setOnClickListener {
                baseActivity.pickImageContract(object : OnFileSelectedListener {
                    override fun onFileSelected(uri: Uri?) {
                        onSelected(uri, this@ExchangeCodeScanSlideView)
                    }
                })
            }
            edt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                // Gives the next button its highlighted background once the field has any text,
                // and the dimmed one when it is empty. The corner variant depends on
                // isLargeScreen.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (edt.text.toString().isNotEmpty()) {
                        tvNext.setBackgroundResource(
                            if (isLargeScreen()) R.drawable.bg_major_r12 else R.drawable.bg_major_r14
                        )
                    } else {
                        tvNext.setBackgroundResource(
                            if (isLargeScreen()) R.drawable.white_10percent_12dp else R.drawable.white_10percent_14dp
                        )
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
            tvNext.setOnClickListener { submitInputCode(this, this@ExchangeCodeScanSlideView) }
            tvNoticeBtn.setOnClickListener { initCamera() }
            // Keyboard tracking is added only on screens that are not large. Each layout pass of
            // the decor view recomputes the panel offset.
            if (!isLargeScreen()) {
                baseActivity.window.decorView.run {
                    onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                        onKeyboardLayoutChanged(this, this@ExchangeCodeScanSlideView)
                    }
                    viewTreeObserver.addOnGlobalLayoutListener(
                        onGlobalLayoutListener!!
                    )
                }
            }
        }
    }

    fun onSlideEnd() {
    }

    /**
     * Without the camera permission, the notice group is hidden and the camera request is skipped.
     * Otherwise the permission request and camera setup start.
     */
    override fun onShown() {
        if (ContextCompat.checkSelfPermission(
                baseActivity, Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_DENIED
        ) {
            contentBinding.groupNotice.gone()
            return
        }
        initCamera()
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

    /**
     * These callbacks forward the activity lifecycle to cameraLifecycle. They fire only after
     * initCamera has added this view as an observer.
     */
    override fun onPause(owner: LifecycleOwner) {
        cameraLifecycle.dispatchPause()
    }

    override fun onResume(owner: LifecycleOwner) {
        cameraLifecycle.dispatchResume()
    }

    override fun onStart(owner: LifecycleOwner) {
        cameraLifecycle.dispatchStart()
    }

    override fun onStop(owner: LifecycleOwner) {
        cameraLifecycle.dispatchStop()
    }

    /**
     * Removes the keyboard layout listener when hiding starts. When no listener was added, as on
     * large screens, the null field skips this.
     */
    override fun onHideStart() {
        onGlobalLayoutListener?.let {
            baseActivity.window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(
                it
            )
        }
    }

    /**
     * 请求摄像头权限
     */
    private fun initCamera() {
        // onPermissionGranted starts observing the activity lifecycle, creates the analysis
        // executor and posts setupCameraX until after the preview view is laid out;
        // onPermissionDenied shows the notice.
        contentBinding.run {
            baseActivity.requestPermissions(
                object : PermissionCallback {
                    override fun onPermissionGranted() {
                        baseActivity.lifecycle.addObserver(this@ExchangeCodeScanSlideView)
                        cameraExecutor = Executors.newSingleThreadExecutor()
                        pvCamera.post { setupCameraX() }
                    }

                    override fun onPermissionDenied() {
                        contentBinding.tvNoticeBtn.text = getResString(R.string.go_to_scan)
                        groupNotice.show()
                    }
                },
                Manifest.permission.CAMERA
            )
        }
    }

    override fun showAnimation(): AnimatorSet {
        return getSlideViewDefaultAnimator(true, contentViewHeight.toFloat(), slideDuration)
    }

    /**
     * Slides the panel down by its height plus the top margin, already in pixels, so the whole
     * panel leaves the screen.
     */
    override fun hideAnimation(): AnimatorSet {
        return getSlideViewDefaultAnimator(
            false, topMargin + contentViewHeight, slideDuration
        )
    }

    override fun getViewBinding(): ExchangeCodeScanSlideViewBinding {
        return ExchangeCodeScanSlideViewBinding.inflate(LayoutInflater.from(context))
    }

    // 相机初始化
    private fun setupCameraX() {
        contentBinding.run {
            // Reads the physical display size to choose between a 4:3 and a 16:9 target. For
            // example, 1080×2400 halves to 540×1200, a ratio of 2.22. That is 0.89 away from 4/3
            // and 0.44 away from 16/9, so with a preview 900 px wide the size becomes 900×1600.
            val point = DisplayMetrics().also {
                pvCamera.display.getRealMetrics(it)
            }
            val scope = 2
            val screenWidth = point.widthPixels / scope
            val screenHeight = point.heightPixels / scope
            val aspectRatio = max(screenWidth, screenHeight).toDouble() / min(
                screenWidth, screenHeight
            )
            val diffRatio4by3 = abs(aspectRatio - 4.0 / 3.0)
            val diffRatio16by9 = abs(aspectRatio - 16.0 / 9.0)
            scanSize = if (diffRatio4by3 <= diffRatio16by9) {
                Size(pvCamera.measuredWidth, (pvCamera.measuredWidth * (4.0 / 3.0)).toInt())
            } else {
                Size(pvCamera.measuredWidth, (pvCamera.measuredWidth * (16.0 / 9.0)).toInt())
            }
            // The rotation is captured here, on the calling thread, before the provider listener
            // runs.
            val rotation = pvCamera.display.rotation
            val cameraProviderFuture = ProcessCameraProvider.getInstance(baseActivity)
            // The listener runs on the main executor once the provider future completes, so get()
            // does not block there.
            cameraProviderFuture.addListener(Runnable {
                // Used to bind the lifecycle of cameras to the lifecycle owner
                val cameraProvider = cameraProviderFuture.get() as ProcessCameraProvider

                // Preview
                preview = Preview.Builder().setTargetResolution(scanSize)
                    .setTargetRotation(rotation)
                    .build()

                // ImageAnalysis
                imageAnalyzer = ImageAnalysis.Builder().setTargetResolution(scanSize)
                    .setTargetRotation(rotation)
                    .build()
                // Frames are analysed on the single-thread cameraExecutor. The preview width and
                // height are passed so the analyzer can relate its points to the view.
                imageAnalyzer.setAnalyzer(
                    cameraExecutor!!, ScanCodeAnalyzer(
                        baseActivity, object : ScanCodeAnalyzer.OnScancodeListener {
                            override fun onBackCode(result: Result, ratio: Float) {
                                // Only the first result is acted on. Text containing "http" goes
                                // to the link mapping, and any other text is checked as a scanned
                                // code.
                                if (!lock) {
                                    lock = true
                                    prepareScanUi()
                                    val data = result.text
                                    if (data.contains("http")) {
                                        handleHttp(data)
                                    } else {
                                        exchangeCodeCheck(data, true)
                                    }
                                }
                                // Redraws the detected points on every result, even while lock is
                                // set.
                                qrCodeRectangleView.refresh(result.resultPoints, ratio)
                                "scan1 结果：${result.text}".loggerE()
                            }
                        }, pvCamera.width, pvCamera.height
                    )
                )

                // Must unbind the use-cases before rebinding them
                cameraProvider.unbindAll()

                // Binding to cameraLifecycle ties the camera to that lifecycle and not to the
                // activity, which is what lets prepareScanUi and restartCameraScan stop and resume
                // it. A failed bind is only logged.
                try {
                    // A variable number of use-cases can be passed here -
                    // camera provides access to CameraControl & CameraInfo
                    camera = cameraProvider.bindToLifecycle(
                        cameraLifecycle, cameraSelector, preview, imageAnalyzer
                    )
                    // Attach the viewfinder's surface provider to preview use case
                    preview.setSurfaceProvider(pvCamera.surfaceProvider)
                    // Camera control and info are read but not used
                    camera.cameraControl
                    camera.cameraInfo
                } catch (exc: Exception) {
                    "Use case binding failed $exc".loggerE()
                }
            }, ContextCompat.getMainExecutor(baseActivity))
        }
    }

    private lateinit var scanSize: Size

    /**
     * isScan picks the error handling. For a scanned code the message goes into the notice text
     * and the camera stays paused. For typed or image input a toast is shown and, while the
     * camera frame is showing, scanning restarts, which clears lock.
     */
    fun exchangeCodeCheck(str: String, isScan: Boolean) {
        ApiService.instance.exchangeCodeCheck(
            str, object : PofiNetCallback<ExchangeCodeCheckBean>(
                ExchangeCodeCheckBean::class.java
            ) {

                override fun onError(msg: String) {
                    super.onError(msg)
                    if (isScan) {
                        contentBinding.run {
                            groupNotice.gone()
                            tvNotice.text = msg
                        }
                    } else {
                        ToastUtil.instance.showDefaultError(msg)
                        if (contentBinding.cameraContainer.visibility == View.VISIBLE) {
                            restartCameraScan()
                        }
                    }
                }

                override fun onSuccess(response: ExchangeCodeCheckBean) {
                    super.onSuccess(response)
                    // A null data field shows nothing, and lock is left as it was. In the result
                    // view, a true choice hides this panel and a false one restarts scanning.
                    response.data?.let {
                        ExchangeCodeResultSlideView(baseActivity, it) { go ->
                            if (go) {
                                hide()
                            } else {
                                restartCameraScan()
                            }
                        }.display()
                    }
                }

            }
        )
    }

    /**
     * Drives the camera frame's alpha with the animated value over 200 ms. When the fade ends,
     * updateModeUi swaps the texts, so the change takes effect after the fade.
     */
    private fun animatorView(animator: ValueAnimator) {
        animator.apply {
            duration = 200
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                // Fades the camera frame while switching between the modes
                contentBinding.cameraContainer.alpha = it.animatedValue as Float
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    updateModeUi()
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
        }
    }

    /**
     * Fetches a config whose value is JSON for a list of string maps. The first key found inside
     * the text has all of its occurrences replaced by the key's value. For example, with a map {K:
     * V} and the text "xKy", the jump target becomes "xVy".
     */
    fun handleHttp(str: String) {
        ApiService.instance.getDefaultConfig(
            "app-url2jump", object : PofiNetCallback<DefaultConfigBean>(
                DefaultConfigBean::class.java
            ) {

                override fun onError(msg: String) {
                    super.onError(msg)
                    ToastUtil.instance.show(msg)
                }

                override fun onSuccess(response: DefaultConfigBean) {
                    super.onSuccess(response)
                    if (response.config?.value != null) {
                        val mapList = GsonUtil.instance.fromJson(
                            response.config!!.value,
                            object : TypeToken<ArrayList<HashMap<String, String>>>() {}.type
                        ) as ArrayList<HashMap<String, String>>
                        for (map in mapList) {
                            for (mutableEntry in map.entries) {
                                if (str.contains(mutableEntry.key)) {
                                    val dataJump = str.replace(mutableEntry.key, mutableEntry.value)
                                    dataJump.globalJumpLink(context)
                                    hide()
                                    // Returns after the first match so only one jump happens. If
                                    // no key matches, nothing happens and the panel stays open.
                                    return
                                }
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Restarts the camera lifecycle, clears the drawn rectangle and clears lock, so the next scan
     * result is accepted.
     */
    private fun restartCameraScan() {
        cameraLifecycle.dispatchStart()
        cameraLifecycle.dispatchResume()
        contentBinding.qrCodeRectangleView.run {
            empty = true
            invalidate()
        }
        lock = false
    }

    // 获取 剪贴板内容
    fun getClipContent(): String {
        // Returns an empty string when there is no clip, no item, null text or empty text.
        // Otherwise it returns the first item's text.
        val clipboardManager = baseActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        if (clipboardManager.primaryClip == null || !clipboardManager.hasPrimaryClip() || clipboardManager.primaryClip!!.itemCount <= 0) {
            return ""
        }
        val clipboardItem = clipboardManager.primaryClip!!.getItemAt(0)
        val clipboardText = clipboardItem.text ?: return ""
        val clipboardString = clipboardText.toString()
        if (!TextUtils.isEmpty(clipboardString)) {
            return clipboardString
        }
        return ""
    }

    companion object {

        /**
         * The hidden height is the root height minus the bottom of the visible frame. For example,
         * 2400 − 1500 gives 900. At 200 px or more, the content moves to 137 dp plus the
         * navigation bar minus that height, so it rises above the keyboard. Below 200 px the
         * content returns to 0.
         */
        fun onKeyboardLayoutChanged(
            rootView: View,
            exchangeCodeScanSlideView: ExchangeCodeScanSlideView
        ) {
            val rect = Rect()
            rootView.getWindowVisibleDisplayFrame(rect)
            val height = rootView.rootView.height
            exchangeCodeScanSlideView.keyboardHeight = height - rect.bottom
            exchangeCodeScanSlideView.contentBinding.root.run {

                // 软键盘弹出时，整体向上移动避免遮挡
                if (exchangeCodeScanSlideView.keyboardHeight >= 200 && translationY != 137f.dpToPx() + getNavigationBarHeight(
                        exchangeCodeScanSlideView.baseActivity.window.decorView
                    ) - exchangeCodeScanSlideView.keyboardHeight
                ) {
                    translationY = 137f.dpToPx() + getNavigationBarHeight(
                        exchangeCodeScanSlideView.baseActivity.window.decorView
                    ) - exchangeCodeScanSlideView.keyboardHeight
                } else if (exchangeCodeScanSlideView.keyboardHeight < 200 && translationY != 0f) {
                    translationY = 0f
                }
            }

        }

        fun submitInputCode(
            binding: ExchangeCodeScanSlideViewBinding,
            exchangeCodeScanSlideView: ExchangeCodeScanSlideView
        ) {
            // Blank input is ignored. Otherwise the keyboard is hidden and the code is checked
            // with isScan false, so errors show a toast.
            if (binding.edt.text.toString().isNotBlank()) {
                hideKeyboard(exchangeCodeScanSlideView.baseActivity.window)
                exchangeCodeScanSlideView.exchangeCodeCheck(binding.edt.text.toString(), false)
            }
        }

        /**
         * Tries decoding the picked image with the arguments 4, 2 and then 1, stopping at the
         * first non-null result. If all three return null, a recognition failure toast is shown.
         */
        fun onSelected(it: Uri?, exchangeCodeScanSlideView: ExchangeCodeScanSlideView) {
            var result =
                QrCodeUtil.getImgcode(exchangeCodeScanSlideView.baseActivity, it, 4)
            if (result == null) {
                result =
                    QrCodeUtil.getImgcode(exchangeCodeScanSlideView.baseActivity, it, 2)
                if (result == null) {
                    result =
                        QrCodeUtil.getImgcode(exchangeCodeScanSlideView.baseActivity, it, 1)
                    Log.e("scanningImage", "result $result")
                }
            }
            if (result == null) {
                ToastUtil.instance.show(getResString(R.string.recognition_failed))
            } else {
                if (result.contains("http")) {
                    exchangeCodeScanSlideView.handleHttp(result)
                } else {
                    exchangeCodeScanSlideView.exchangeCodeCheck(result, false)
                }
            }
        }

        fun toggleScanMode(
            binding: ExchangeCodeScanSlideViewBinding,
            exchangeCodeScanSlideView: ExchangeCodeScanSlideView
        ) {
            // Disabled here and re-enabled at the end of updateModeUi, which prevents repeated
            // taps while the switch is running.
            binding.tvScan.isEnabled = false
            // When the camera frame is visible, the camera is paused and the field is pre-filled
            // from the clipboard, which must match exactly 13 ASCII letters or digits. Then
            // inputMode becomes false, after a 200 ms fade-out on smaller screens or at once on
            // large ones.
            if (binding.cameraContainer.visibility == View.VISIBLE) {
                binding.edt.show(microTime = 200)
                binding.cameraContainer.gone(microTime = 200)
                binding.containerNext?.show(microTime = 200)
                binding.tvNext.show(microTime = 200)
                exchangeCodeScanSlideView.prepareScanUi()
                val contentClipBoard = exchangeCodeScanSlideView.getClipContent()
                if (contentClipBoard.isNotBlank()) {
                    val matcher = Pattern.compile("^[0-9a-zA-Z]{13}$").matcher(contentClipBoard)
                    if (matcher.matches()) {
                        binding.edt.setText(contentClipBoard)
                    }
                }
                exchangeCodeScanSlideView.contentBinding.groupNotice.show()
                if (!exchangeCodeScanSlideView.isLargeScreen()) {
                    exchangeCodeScanSlideView.postDelayed(
                        { animateOut(exchangeCodeScanSlideView) }, 200
                    )
                } else {
                    exchangeCodeScanSlideView.inputMode = false
                    exchangeCodeScanSlideView.updateModeUi()
                }
            } else {
                // Otherwise inputMode becomes true. Large screens update at once, while other
                // screens fade the frame in from 0 to 1 and update when the fade ends.
                if (exchangeCodeScanSlideView.isLargeScreen()) {
                    exchangeCodeScanSlideView.inputMode = true
                    exchangeCodeScanSlideView.updateModeUi()
                } else {
                    exchangeCodeScanSlideView.inputMode = true
                    exchangeCodeScanSlideView.animator.setFloatValues(0f, 1f)
                    exchangeCodeScanSlideView.animator.start()
                }
            }
        }

        /**
         * Fades the camera frame from 1 to 0. The shared animator's end listener then applies
         * updateModeUi with inputMode false.
         */
        fun animateOut(exchangeCodeScanSlideView: ExchangeCodeScanSlideView) {
            exchangeCodeScanSlideView.inputMode = false
            exchangeCodeScanSlideView.animator.setFloatValues(1f, 0f)
            exchangeCodeScanSlideView.animator.start()
        }
    }

}
