/*
 * Plays a video from a URL inside this view and turns touch gestures into player control. An
 * ExoPlayer draws onto a child SurfaceView. That surface is resized to the video's ratio whenever
 * the video size or this view's measured size changes. On the first large move, a touch is classed
 * as scrubbing, brightness (left half) or volume (right half). Scrubbing only records a target,
 * which is applied when the finger lifts or when applyTimeMachine runs. Short taps go through
 * performClick, where a delayed handler message tells single clicks from double clicks. The host
 * must set activity before loadVideoUrl, and all results reach the UI through pofiVideoListener.
 */
package com.renlefen.create.widget.player

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.PointF
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.FrameLayout
import com.google.android.exoplayer2.BasePlayer
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.video.VideoSize
import com.fenredex.common.utils.changeAppScreenBrightness
import com.fenredex.common.utils.getCurrAppScreenBrightness
import com.fenredex.common.utils.getMusicVolume
import com.fenredex.common.utils.max
import com.fenredex.common.utils.setMusicVolume
import com.renlefen.create.utils.loggerE
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToLong

class PofiVideoPlayer : FrameLayout {
    // Largest measured size of this view per orientation
    var portraitMaxWidth = 0
    var portraitMaxHeight = 0
    var landscapeMaxWidth = 0
    var landscapeMaxHeight = 0

    /**
     * Holds the volume that mute saves and unmute restores. It is reset to 0 after unmute and
     * after every volume swipe, so an unmute that follows a swipe restores 0.
     */
    var beforeMuteVolume = 0f
    var pofiVideoListener: PofiVideoListener? = null
    /**
     * This main-thread handler carries both the delayed single-click message (what = 1) and the
     * 200 ms progress loop. Returning false leaves each message marked unhandled, so it also
     * reaches Handler's default handleMessage, which does nothing.
     */
    private val playerHandler = Handler(Looper.getMainLooper()) { msg ->
        if (msg.what == 1) {
            pofiVideoListener?.onUserControl(PofiVideoListener.PofiControlType.CLICK)
        }
        false
    }
    /**
     * The share of the whole duration that one drag across the full view width covers. It is
     * recomputed from the duration on every STATE_READY.
     */
    private var seekFactor = 0.135f

    // exo player
    val player =
        ExoPlayer.Builder(context).build()
            .apply {
                addAnalyticsListener(object : AnalyticsListener {
                    override fun onPlaybackStateChanged(eventTime: AnalyticsListener.EventTime, playbackState: Int) {
                        when (playbackState) {
                            Player.STATE_BUFFERING -> {
                                pofiVideoListener?.onVideoEnd()
                            }
                            Player.STATE_READY -> {
                                // Videos under 6 minutes use 0.33. Between 6 and 20 minutes the
                                // factor falls linearly from 0.33 to 0.06, so 13 minutes (780000 ms)
                                // gives 0.33 - 420000 / 840000 * 0.27 = 0.195. Anything else uses 0.06.
                                seekFactor =
                                    if (duration > TimeUnit.SECONDS.toMillis(360) &&
                                            duration < TimeUnit.SECONDS.toMillis(20 * 60)) {
                                        0.33f - (duration.toFloat() - TimeUnit.SECONDS.toMillis(360)) /
                                                TimeUnit.SECONDS.toMillis(840) * 0.27f
                                    } else if (duration < TimeUnit.SECONDS.toMillis(360)) {
                                        0.33f
                                    } else {
                                        0.06f
                                    }
                                // Readiness restarts the progress loop, which stops by itself once
                                // its condition fails.
                                scheduleProgressUpdate()
                            }
                        }
                    }

                    override fun onVideoSizeChanged(
                        eventTime: AnalyticsListener.EventTime,
                        videoSize: VideoSize
                    ) {
                        // The size is cached so that onMeasure can refit the surface later, when
                        // the view size changes.
                        this@PofiVideoPlayer.videoSize = videoSize
                        adjustVideoSize()
                    }
                })
            }

    /**
     * Stays null until the first size report; adjustVideoSize does nothing while it is null.
     */
    private var videoSize: VideoSize? = null

    // 各种自变量
    private var originalBrightness = 0f
    /**
     * Holds the value set by the current swipe; on lift it becomes the baseline and is then reset
     * to 0.
     */
    private var brightness = 0f
    /**
     * The baseline that a volume swipe adds to. It is re-read from the system each time a swipe is
     * classified.
     */
    private var musicVolume = 0f
    private var currentVolume = 0f
    /**
     * Compared on lift to tell a tap (100 ms or less) from a drag.
     */
    private var touchDownTime = 0L
    /**
     * Zeroed after long presses so the next tap cannot pair into a double click.
     */
    private var lastClickTime = 0L
    /**
     * The host must keep this in step with the real orientation. onMeasure and adjustVideoSize
     * read it to choose the size pair and the fitting rule.
     */
    var screenOrientation = Configuration.ORIENTATION_PORTRAIT

    // A second tap within 150 ms is a double click; otherwise a single click is reported after the delay
    override fun performClick(): Boolean {
        // Take two taps 100 ms apart. The first posts message 1 to fire 150 ms later. The second
        // arrives within 150 ms, cancels that message and toggles playback, so only DOUBLE_CLICK
        // is reported.
        if (System.currentTimeMillis() - lastClickTime < 150L) {
            pofiVideoListener?.onUserControl(PofiVideoListener.PofiControlType.DOUBLE_CLICK)
            playerHandler.removeMessages(1)
            togglePlayPause()
            // Stamping the time again lets a third quick tap pair with the second one and toggle
            // as well.
            lastClickTime = System.currentTimeMillis()
        } else {
            lastClickTime = System.currentTimeMillis()
            playerHandler.sendEmptyMessageDelayed(1, 150)
        }
        return super.performClick()
    }

    /**
     * The surface fills the view at first. adjustVideoSize later shrinks these same params, and
     * Gravity.CENTER keeps the surface centred.
     */
    private val surfaceView = SurfaceView(context).apply {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
            Gravity.CENTER
        )
        holder.addCallback(PofiVideoSurfaceCallback())
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    /**
     * The body runs after all property initializers, so these assignments override the declared
     * defaults.
     */
    constructor(context: Context, attributeSet: AttributeSet?, defaultStyle: Int) : super(
        context,
        attributeSet,
        defaultStyle
    ) {
        // Stays -1 until loadVideoUrl reads the app's current brightness.
        originalBrightness = -1.0f
        swipeScreenMethod = SwipeScreenMethod.NOTHING
        brightness = -0.0f
        currentVolume = -0.0f
        timeMachineStartTime = -1L
        addView(surfaceView)
    }

    /**
     * Registered on the surface's holder in surfaceView's initializer. Only surface creation is
     * acted on; changes and destruction are ignored.
     */
    inner class PofiVideoSurfaceCallback : SurfaceHolder.Callback {
        override fun surfaceCreated(holder: SurfaceHolder) {
            player.s(holder)
        }

        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

        override fun surfaceDestroyed(holder: SurfaceHolder) {
        }

    }

    /**
     * Passes the negation of k() to t(), then reads k() again to decide which status to report.
     */
    private fun togglePlayPause() {
        val playWhenReady = !player.k()
        player.t(playWhenReady)
        pofiVideoListener?.onPlayStatusChange(
            if (player.k())
                PofiVideoListener.PofiPlayStatus.PLAYING
            else
                PofiVideoListener.PofiPlayStatus.PAUSE
        )
        // Restarts the progress loop; if k() is now false, the loop returns at once.
        scheduleProgressUpdate()
    }

    /**
     * While true, a scrub target is pending and progress reports stop, so the loop cannot
     * overwrite the previewed position.
     */
    var willTimeMachine = false
    /**
     * The player position when the swipe scrub began; every move's offset is added to this fixed
     * start.
     */
    var timeMachineStartTime = 0L
    /**
     * The pending seek target in milliseconds, applied on lift or by applyTimeMachine.
     */
    var willTimeMachineTo = 0L

    /**
     * Reports the position every 200 ms while k() is true and no scrub is pending. Once either
     * condition fails, no further callback is posted.
     */
    private fun scheduleProgressUpdate() {
        playerHandler.removeCallbacks(progressRunnable)
        if (player.k() && !willTimeMachine) {
            pofiVideoListener?.onProgress(
                player.currentPosition, player.duration, false
            )
            playerHandler.postDelayed(progressRunnable, 200)
        }
    }

    private val progressRunnable = Runnable { scheduleProgressUpdate() }

    enum class SwipeScreenMethod {
        NOTHING, BRIGHTNESS, VOLUME, TIME_MACHINE
    }

    /**
     * The largest measured size for the current orientation, set in onMeasure. Gesture thresholds
     * and surface fitting both use it.
     */
    private var viewWidth = 0
    private var viewHeight = 0

    private var swipeScreenMethod = SwipeScreenMethod.NOTHING

    /**
     * Where the current touch went down; every later move is measured from this point.
     */
    private var startPoint: PointF? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
              MotionEvent.ACTION_DOWN -> {
                // Each new touch starts unclassified, and the mode is fixed once chosen, so a
                // gesture cannot change type midway.
                swipeScreenMethod = SwipeScreenMethod.NOTHING
                touchDownTime = System.currentTimeMillis()
                startPoint = PointF(event.x, event.y)
                "Mark Start Point: $startPoint".loggerE()
                // The left half (x up to width / 2, using integer division) selects brightness;
                // the right half selects volume.
                touchSide =
                    if (event.x <= viewWidth / 2)
                        -1
                    else
                        1
            }
              MotionEvent.ACTION_MOVE -> {
                if (swipeScreenMethod == SwipeScreenMethod.NOTHING) {
                    // Uses the combined x and y movement. On a 1080 x 1920 view the threshold is
                    // 3000 / 20 = 150 px. Past it, the gesture is a scrub if the horizontal move
                    // alone exceeds 1080 / 20 = 54 px; otherwise the side chosen at touch down
                    // decides.
                    val dis =
                        abs(
                            event.x +
                                    event.y
                                    - (
                                    (startPoint?.x ?: 0f)
                                    +
                                    (startPoint?.y ?: 0f)
                                    )
                        )
                    if (dis > (viewWidth + viewHeight) / 20) {
                        // Re-reads the system volume so a volume swipe starts from the real level,
                        // even if it changed outside this view.
                        activity?.let { musicVolume = getMusicVolume(it) }
                        brightness = originalBrightness
                        currentVolume = musicVolume
                        swipeScreenMethod =
                            if (
                                abs(
                                    (startPoint?.x ?: 0f) - event.x
                                ) > viewWidth / 20
                            ) SwipeScreenMethod.TIME_MACHINE
                            else
                                when(
                                    touchSide
                                ) {
                                    1 -> SwipeScreenMethod.VOLUME
                                    -1 -> SwipeScreenMethod.BRIGHTNESS
                                    else -> return true
                                }
                    }
                    // The classifying move only picks the mode; values start changing on the next
                    // move.
                    return true
                }
                when (swipeScreenMethod) {
                    SwipeScreenMethod.BRIGHTNESS -> {
                        // Dragging up by 8% of the view height adds 0.1. On a 1000 px view, an 80
                        // px upward drag from a baseline of 0.5 gives 0.6; the result is clamped
                        // to 0..1.
                        brightness = (
                                (((startPoint?.y ?: 0.0f) - event.y) / (viewHeight * 0.08)).toFloat()
                                        * 0.1f
                                        +
                                        originalBrightness
                                ).run {
                                    if (this > 1.0f) {
                                        1.0f
                                    }
                                    else
                                        if (this < 0.0f)
                                            0.0f
                                        else
                                            this
                                }
                        activity?.let {
                            changeAppScreenBrightness(
                                it,
                                brightness
                            )
                        }
                        pofiVideoListener?.onSpeedChange(
                            brightness
                        )
                    }
                    SwipeScreenMethod.VOLUME -> {
                        // Uses the same scale as brightness but adds to musicVolume. The clamped
                        // value is written to the system volume and reported with a true flag.
                        currentVolume = (
                                (((startPoint?.y ?: 0.0f) - event.y) / (viewHeight * 0.08)).toFloat()
                                        * 0.1f
                                        +
                                        musicVolume
                                ).run {
                                    if (this > 1.0f) {
                                        1.0f
                                    }
                                    else
                                        if (this < 0.0f)
                                            0.0f
                                        else
                                            this
                                }
                        setMusicVolume(context, currentVolume)
                        pofiVideoListener?.onBufferChange(
                            true,
                            currentVolume
                        )
                    }
                    SwipeScreenMethod.TIME_MACHINE -> {
                        // Only the first scrub move records the start position, so later moves
                        // recompute from it rather than from the last target.
                        if (!willTimeMachine) {
                            willTimeMachine = true
                            timeMachineStartTime = player.currentPosition
                        }
                        val posDuration = player.duration
                        // With seekFactor 0.135, dragging half the width right on a 780000 ms
                        // video gives 0.135 * 0.5 * 780000 = 52650 ms. Dragging left gives a
                        // negative offset.
                        val offset = (
                                seekFactor
                                        *
                                ((event.x - (startPoint?.x ?: 0f)) / viewWidth)
                                * posDuration
                                ).roundToLong()

                        // A target past the end becomes the duration, and a negative target
                        // becomes 0.
                        willTimeMachineTo = (timeMachineStartTime + offset).run {
                            if (this in 0..posDuration) {
                                this
                            }
                            else
                            {
                                if (this >= 0) {
                                    posDuration
                                }
                                else
                                    0
                            }
                        }

                        // Reported with true as a preview; the player itself has not moved yet.
                        pofiVideoListener?.onProgress(
                            willTimeMachineTo,
                            posDuration,
                            true
                        )
                    }
                    else -> {
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                // The value reached during this swipe becomes the baseline for the next one.
                if (swipeScreenMethod == SwipeScreenMethod.BRIGHTNESS) {
                    originalBrightness = brightness
                } else {
                    if (
                        swipeScreenMethod == SwipeScreenMethod.VOLUME
                    ) {
                        musicVolume = currentVolume
                        beforeMuteVolume = 0f
                    }
                }
                currentVolume = 0f
                brightness = 0f
                touchSide = 0
                // A swipe scrub is applied only here, when the finger lifts, and the progress loop
                // then restarts.
                if (willTimeMachine) {
                    willTimeMachine = false
                    player.seekTo(willTimeMachineTo)
                    scheduleProgressUpdate()
                }
                // Presses of 100 ms or less count as taps. Longer presses clear lastClickTime, so
                // the next tap is treated as a first click.
                if (System.currentTimeMillis() - touchDownTime <= 100) {
                    performClick()
                }
                else {
                    lastClickTime = 0L
                }
                // IDLE is sent after every lift, whether it ended a tap or a swipe.
                pofiVideoListener?.onUserControl(PofiVideoListener.PofiControlType.IDLE)
            }
        }
        // Consuming every event keeps the moves and the lift coming to this view.
        return true
    }

    /**
     * Sets a target from seconds without seeking, for example 90 gives 90000 ms. It also stops
     * progress reports until applyTimeMachine runs.
     */
    fun startTimeMachine(second: Int) {
        willTimeMachine = true
        willTimeMachineTo = TimeUnit.SECONDS.toMillis(second.toLong())
        pofiVideoListener?.onProgress(willTimeMachineTo, player.duration, true)
    }

    /**
     * Saves the baseline volume before zeroing it so unmute can restore it. The system volume
     * changes only when activity is set.
     */
    fun mute() {
        beforeMuteVolume = musicVolume
        activity?.let { setMusicVolume(it, 0f) }
        musicVolume = 0f
        pofiVideoListener?.onBufferChange(false, 0f)
    }

    /**
     * Does nothing when no target is pending, so calling it twice seeks only once.
     */
    fun applyTimeMachine() {
        if (willTimeMachine) {
            willTimeMachine = false
            player.seekTo(willTimeMachineTo)
            scheduleProgressUpdate()
        }
    }

    /**
     * Reports PAUSE to the listener after the T() call, whatever the player's state.
     */
    fun pause() {
        (player as BasePlayer).T()
        pofiVideoListener?.onPlayStatusChange(PofiVideoListener.PofiPlayStatus.PAUSE)
    }

    /**
     * Unlike pause, this reports nothing to the listener.
     */
    fun stop() {
        (player as BasePlayer).U()
    }

    fun release() {
        playerHandler.removeCallbacksAndMessages(null)
        player.a()
    }

    /**
     * Fits the surface inside the view while keeping the ratio a : b from videoSize. In portrait,
     * the height is first derived from the full width; if that exceeds the view height, the height
     * is capped and the width is derived from it instead. For a 1080 x 1920 view with a = 1920 and
     * b = 1080, fitH = 607.5, so the surface becomes 1080 x 607. Landscape swaps the axes.
     */
    private fun adjustVideoSize() {
        if (videoSize == null) return
        val video = videoSize!!
        surfaceView.layoutParams.apply {
            if (screenOrientation == Configuration.ORIENTATION_PORTRAIT) {
                val fitH = viewWidth.toFloat() / video.a * video.b
                val maxH = min(fitH, viewHeight.toFloat())
                width =
                    if (fitH != maxH)
                        (viewHeight.toFloat() / video.b * video.a).toInt()
                    else
                        viewWidth
                height = maxH.toInt()
            } else {
                val fitW = viewHeight.toFloat() / video.b * video.a
                val maxW = min(fitW, viewWidth.toFloat())
                height =
                    if (fitW != maxW)
                        (viewWidth.toFloat() / video.a * video.b).toInt()
                    else
                        viewHeight
                width = maxW.toInt()
            }
            // Reassigning the params makes the surface request a new layout at the changed size.
            surfaceView.layoutParams = this
        }
    }

    /**
     * Restores the level saved by mute, then clears it. musicVolume is updated even when activity
     * is null and the system volume is left unchanged.
     */
    fun unmute() {
        activity?.let { setMusicVolume(it, beforeMuteVolume) }
        musicVolume = beforeMuteVolume
        pofiVideoListener?.onBufferChange(false, musicVolume)
        beforeMuteVolume = 0f
    }

    /**
     * -1 for the left half, 1 for the right half, 0 after a lift. If it is 0 during
     * classification, the move returns without choosing a mode.
     */
    private var touchSide: Int = 0

    /**
     * Needed for brightness and for the mute and unmute volume calls; loadVideoUrl throws without
     * it.
     */
    var activity: Activity? = null

    /**
     * Captures the current brightness and volume as gesture baselines. It then builds a MediaItem
     * from the URL and runs the player calls L, K, f and b in that order.
     */
    fun loadVideoUrl(
        videoUrl: String
    ) {
        if (activity == null)
            throw IllegalArgumentException("You must attach Activity before load video!")
        originalBrightness = getCurrAppScreenBrightness(activity!!)
        musicVolume = getMusicVolume(context)
        "Init Brightness:$originalBrightness, volume: $musicVolume".loggerE()
        val item = MediaItem.fromUri(videoUrl)
        (player as BasePlayer).L()
        (player as BasePlayer).K(item)
        player.f(2)
        player.b()
    }

    /**
     * Moves by an offset in milliseconds. The target is capped at the duration only when the
     * duration is known (not C.TIME_UNSET), and never goes below 0; position 5000 with offset
     * -10000 seeks to 0.
     */
    fun seekBy(offsetMs: Long) {
        val current = player.currentPosition
        val target = current + offsetMs
        val duration = player.duration
        val finalTarget = if (duration != C.TIME_UNSET) {
            target.coerceAtMost(duration)
        } else {
            target
        }
        // 不能小于零
        val safeTarget = finalTarget.coerceAtLeast(0L)

        player.seekTo(safeTarget)
        player.b()
        // 通知你的 UI 更新进度（如果需要）
        pofiVideoListener?.onProgress(safeTarget, player.duration, true);
    }

    /**
     * Keeps the largest size seen for each orientation, so a smaller later measurement leaves
     * viewWidth and viewHeight unchanged. It then refits the surface to the result.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (screenOrientation == Configuration.ORIENTATION_PORTRAIT) {
            portraitMaxWidth = max(measuredWidth, portraitMaxWidth)
            portraitMaxHeight = max(measuredHeight, portraitMaxHeight)
            viewWidth = portraitMaxWidth
            viewHeight = portraitMaxHeight
        } else {
            landscapeMaxWidth = max(measuredWidth, landscapeMaxWidth)
            landscapeMaxHeight = max(measuredHeight, landscapeMaxHeight)
            viewWidth = landscapeMaxWidth
            viewHeight = landscapeMaxHeight
        }
        adjustVideoSize()
        "LX:$viewWidth, LY:$viewHeight".loggerE()
    }

    companion object {
        const val ZERO = 0
    }
}
