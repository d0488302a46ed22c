/*
 * Runs a full-screen video player: initActivity wires every control, then loads the URL from the
 * "videoUrl" extra either at once or after the user accepts a mobile-network prompt. Player
 * callbacks push position, volume, speed and play state into the views. User actions restart
 * delayed messages on a main-looper handler, and its FullScreenVideoHandler callback receives
 * those messages. isLocked decides which timeout is restarted, and the companion functions handle
 * press-and-hold seeking with a loop that keeps queuing repeat messages while a button stays held.
 */
package com.renlefen.create.ui

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.OrientationEventListener
import android.widget.SeekBar

import com.bumptech.glide.Glide
import com.google.android.exoplayer2.BasePlayer
import com.fenredex.common.utils.NetConnectUtil
import com.fenredex.common.utils.getCurrAppScreenBrightness
import com.fenredex.common.utils.getColorInt
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.keepScreen
import com.fenredex.common.utils.getMusicVolume
import com.fenredex.common.utils.show
import com.renlefen.create.R
import com.renlefen.create.databinding.VideoOnlyBinding
import com.renlefen.create.utils.getLocalValue
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.gradientColorPure
import com.fenredex.common.utils.hideStatusBar
import com.renlefen.create.utils.loggerE
import com.fenredex.common.utils.toggleFullScreen
import com.renlefen.create.widget.ElasticityUtil
import com.renlefen.create.widget.setElasticityEffect
import com.renlefen.create.widget.dialog.TipsDialog
import com.renlefen.create.widget.player.PofiVideoCallback
import com.renlefen.create.widget.player.PofiVideoListener

import app.ui.listeners.ActionClickListener
import app.ui.listeners.DeferredUiRunnable
import app.ui.listeners.DialogClickListener
import app.ui.listeners.FullScreenVideoClickListener
import app.ui.listeners.FullScreenVideoHandler
import app.ui.listeners.FullScreenVideoRunnable
import app.ui.listeners.FullScreenVideoTouchListener
import app.ui.ViewClickListener
import app.listeners3.FocusTouchListener

import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

class FullScreenVideoActivity : BaseActivity<VideoOnlyBinding>() {
    /**
     * When true, user activity only restarts the delayed message 68 instead of doing the full
     * controller timer reset. The seek bar, rewind, fast-forward and progress paths all read it.
     */
    var isLocked = false
    /** Enabled in initActivity and disabled in onDestroy, so no rotation reaches a closed screen. */
    private var orientationListener: OrientationEventListener? = null
    /**
     * Set on ACTION_DOWN of the forward button and cleared on ACTION_UP. repeatForward loops while
     * it stays true, and a new press on either button is refused while either held flag is set.
     */
    @Volatile
    var isForwardHeld = false
    @Volatile
    var isBackHeld = false
    /** Raised on each accepted press, so a repeat loop of an earlier press ends and leaves the new press's flag alone. */
    @Volatile
    private var holdPressId = 0
    /**
     * Every timer message goes through this single main-looper handler, so removeMessages followed
     * by sendEmptyMessageDelayed restarts a countdown instead of stacking a second one.
     */
    val handler = Handler(Looper.getMainLooper(), FullScreenVideoHandler(this@FullScreenVideoActivity))

    override fun getViewBinding(): VideoOnlyBinding {
        return VideoOnlyBinding.inflate(LayoutInflater.from(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        orientationHold = true
        super.onCreate(savedInstanceState)
    }

    override fun initActivity() {
        window.keepScreen(true)
        updateOrientation(resources.configuration.orientation)
        binding.brightnessLayout.setOnClickListener(ViewClickListener(4))
        binding.volumeLayout.setOnClickListener(ViewClickListener(5))
        binding.controllerLayout.setOnClickListener(ViewClickListener(6))
        binding.switchScreenOrientation.setOnClickListener(FullScreenVideoClickListener(this, 2))
        // Both values are scaled from a 0..1 fraction to 0..100 progress with truncation, e.g.
        // 0.42 becomes 42.
        binding.brightnessSeek.progress = (getCurrAppScreenBrightness() * 100).toInt()
        binding.volumeSeek.progress = (getMusicVolume() * 100).toInt()
        binding.apply {
            val glide = Glide.with(this@FullScreenVideoActivity)
            // At zero volume both icons get the muted image, volumeMainControlIcon is dimmed to 0.6 alpha and volumeMainControl is
            // disabled. Otherwise only volumeSeekIcon is switched to the unmuted image.
            if (volumeSeek.progress == 0) {
                glide.load(R.mipmap.ic_video_volume_off).into(volumeSeekIcon)
                glide.load(R.mipmap.ic_video_volume_off).into(volumeMainControlIcon)
                volumeMainControlIcon.animate().alpha(0.6f).setDuration(200).start()
                volumeMainControl.isEnabled = false
            } else glide.load(R.mipmap.ic_video_volume_on).into(volumeSeekIcon)
            brightnessSeek.setOnTouchListener(FocusTouchListener(1))
            volumeSeek.setOnTouchListener(FocusTouchListener(2))
            volumeMainControl.setOnClickListener(ActionClickListener(2,this@FullScreenVideoActivity,glide))
        }
        binding.videoPlayPause.setOnClickListener(FullScreenVideoClickListener(this,3))
        val backBtnEla = ElasticityUtil(binding.videoBack,0.8f,1.2f)
        // One flag is shared by the back and forward touch listeners. It is set on a press,
        // cleared by the repeat loop after its first 500 ms, and read on release to decide whether
        // a single 3 s jump is still owed.
        val needOneShotForwardOrBack = Ref.BooleanRef()
        binding.videoBack.setOnTouchListener(FullScreenVideoTouchListener(this,backBtnEla,needOneShotForwardOrBack,0))
        val forwardBtnEla = ElasticityUtil(binding.videoForward,0.8f,1.2f)
        binding.videoForward.setOnTouchListener(FullScreenVideoTouchListener(this,forwardBtnEla,needOneShotForwardOrBack,1))
        binding.videoProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            @SuppressLint("SetTextI18n")
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only drags by the user act here. Programmatic updates from onProgress also fire
                // this callback, with fromUser false, and are ignored.
                if (fromUser) {
                    if (isLocked) {
                        handler.removeMessages(68)
                        handler.sendEmptyMessageDelayed(68, TimeUnit.SECONDS.toMillis(3))
                    } else resetControllerTimer()
                    binding.videoPlayer.startTimeMachine(progress)
                    // The time label is shown only while the max is below 360000. onProgress sets
                    // the max in whole seconds.
                    if (binding.videoProgress.max < 360000) {
                        binding.tvProgress.show()
                        binding.tvProgress.text =
                            "${formatTime(binding.videoProgress.progress)} / ${formatTime(binding.videoProgress.max)}"
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

            // Releasing the bar commits the position previewed through startTimeMachine and hides
            // the label.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                binding.videoPlayer.applyTimeMachine()
                binding.tvProgress.gone()
            }

        })

        orientationListener = object : OrientationEventListener(this) {
            private var isRotationLockPending = false

            // 设备转到与请求一致的方向后，恢复按传感器自动旋转
            override fun onOrientationChanged(orientation: Int) {
                // Sensor angles from 70 to 290 degrees count as 0. All others, including
                // ORIENTATION_UNKNOWN (-1) when the device lies flat, count as 1.
                val actualOrientation = if (orientation <= 290 && orientation >= 70) 0 else 1
                // The flag is armed when landscape is requested and a 0 reading arrives. On a
                // later callback, a requested PORTRAIT with a reading of 1, or a requested
                // SENSOR_LANDSCAPE with a reading of 0, clears it and hands rotation back to the
                // sensor.
                if (isRotationLockPending) {
                    if ((requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT && actualOrientation != 0) ||
                            (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE && actualOrientation == 0)
                    ) {
                        isRotationLockPending = false
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
                    }
                } else if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE &&
                        actualOrientation == 0) isRotationLockPending = true
            }
        }.apply { enable() }
        binding.videoPlayPause.setElasticityEffect(minScale = 0.8f, maxScale = 1.2f)
        binding.volumeMainControl.setElasticityEffect(minScale = 0.8f, maxScale = 1.2f)
        toggleFullScreen()
        hideStatusBar()
        // Schedules message 17 three seconds after start, the same delay resetControllerTimer
        // uses.
        handler.sendEmptyMessageDelayed(17, TimeUnit.SECONDS.toMillis(3))
        binding.back.setOnClickListener(FullScreenVideoClickListener(this,0))
        binding.back.gradientColorPure(getColorInt(R.color.white_e))
        // A missing extra becomes an empty string, which is still passed on to the player or the
        // dialog.
        val videoUrl = intent.getStringExtra("videoUrl") ?: ""
        binding.videoPlayer.activity = this
        binding.videoPlayer.pofiVideoListener = object : PofiVideoCallback() {
            override fun onProgress(position: Long, duration: Long, fromUser: Boolean) {
                // Values arrive in milliseconds and become whole seconds, with duration truncated
                // and position rounded. For example, 60999 ms and 12600 ms give max 60 and
                // progress 13, shown as 0:13 and -0:47.
                val max = (duration / 1000).toInt()
                val progress = (position / 1000f).roundToInt()
                with(binding) {
                    videoProgress.max = max
                    videoProgress.progress = progress
                    if (fromUser) {
                        tvProgress.show()
                        tvProgress.text = "${formatTime(videoProgress.progress)} / ${formatTime(videoProgress.max)}"
                    }
                    currTimeStamp.text = formatTime(progress)
                    remainingTimeStamp.text = "-${formatTime((max - progress).coerceAtLeast(0))}"
                    // While locked, a user seek sends 4 at once and restarts 68 with a 1 s delay.
                    // Otherwise the full controller timer is reset.
                    if (fromUser) {
                        if (isLocked) {
                            handler.sendEmptyMessage(4)
                            handler.removeMessages(68)
                            handler.sendEmptyMessageDelayed(68, TimeUnit.SECONDS.toMillis(1))
                        } else resetControllerTimer()
                    }
                    // Every progress update resets and hides loadingView, so it is hidden again as soon as
                    // playback moves after onVideoEnd showed it.
                    loadingView.resetPositions()
                    loadingView.gone()
                }
            }

            // The volume fraction becomes 0..100 progress, and both icons follow zero versus
            // non-zero. Only when updateViews is true does it also fade volumeMainControlIcon, toggle volumeMainControl, send 3 and
            // restart 51 with a 1 s delay.
            override fun onBufferChange(updateViews: Boolean, volume: Float) {
                binding.apply {
                    volumeSeek.progress = (volume * 100).toInt()
                    val glide = Glide.with(this@FullScreenVideoActivity)
                    if (volumeSeek.progress == 0) {
                        glide.load(R.mipmap.ic_video_volume_off).into(volumeMainControlIcon)
                        glide.load(R.mipmap.ic_video_volume_off).into(volumeSeekIcon)
                    } else {
                        glide.load(R.mipmap.ic_video_volume_on).into(volumeSeekIcon)
                        glide.load(R.mipmap.ic_video_volume_on).into(volumeMainControlIcon)
                    }
                    if (updateViews) {
                        volumeMainControlIcon.animate().alpha(if (volumeSeek.progress == 0) 0.6f else 1.0f)
                                .setDuration(200).start()
                        volumeMainControl.isEnabled = volumeSeek.progress != 0
                        handler.sendEmptyMessage(3)
                        handler.removeMessages(51)
                        handler.sendEmptyMessageDelayed(51, TimeUnit.SECONDS.toMillis(1))
                    }
                }
            }

            override fun onVideoEnd() {
                binding.loadingView.show()
                binding.loadingView.showDelayed(500)
            }

            override fun onSpeedChange(speed: Float) {
                // The speed is scaled like brightness, so 1.25 sets progress 125. Then message 2
                // is sent and 34 is restarted with a 1 s delay.
                binding.brightnessSeek.progress = (speed * 100).toInt()
                handler.sendEmptyMessage(2)
                handler.removeMessages(34)
                handler.sendEmptyMessageDelayed(34, TimeUnit.SECONDS.toMillis(1))
            }

            override fun onPlayStatusChange(playStatus: PofiVideoListener.PofiPlayStatus) {
                super.onPlayStatusChange(playStatus)
                // Matching is on the enum ordinal, so reordering PofiPlayStatus changes which
                // states swap the icon in videoPlayPause. Ordinal 4 loads the pause image and 5 the play image.
                when (playStatus.ordinal) {
                    4 -> Glide.with(this@FullScreenVideoActivity).load(R.mipmap.ic_video_pause).into(binding.videoPlayPause)
                    5 -> Glide.with(this@FullScreenVideoActivity).load(R.mipmap.ic_video_play).into(binding.videoPlayPause)
                    else -> Unit
                }
            }

            override fun onUserControl(controlType: PofiVideoListener.PofiControlType) {
                super.onUserControl(controlType)
                // Matching is also by ordinal here. 0 hides tvProgress. 1 resets the controller timer when
                // locked; otherwise it drops pending 17 and 1 and sends 17 at once.
                when (controlType.ordinal) {
                    0 -> binding.tvProgress.gone()
                    1 -> {
                        if (isLocked) resetControllerTimer()
                        else {
                            handler.removeMessages(17)
                            handler.removeMessages(1)
                            handler.sendEmptyMessage(17)
                        }
                    }
                    else -> Unit
                }
            }
        }
        // When not on Wi-Fi and the stored common_setting_video_only_in_wifi setting is true
        // (default false), loading waits on the dialog, whose accept listener receives the URL.
        // Otherwise the video loads right away.
        if (!NetConnectUtil.isWifiConnecting(this) && getLocalValue("common_setting_video_only_in_wifi", false)) {
            val tipsDialog = TipsDialog(this,TipsDialog.Type.DOUBLE, getResString(R.string.tips), getResString(R.string.allow_mobile_network_play_video_tips), getResString(R.string.accept))
            tipsDialog.binding.submit.setOnClickListener(DialogClickListener(this,tipsDialog,videoUrl))
            tipsDialog.binding.cancel.setOnClickListener(FullScreenVideoClickListener(this,1))
            tipsDialog.show()
        }
        else {
            binding.videoPlayer.loadVideoUrl(videoUrl)
            (binding.videoPlayer.player as BasePlayer).play()
        }
    }

    /**
     * 根据屏幕方向更新播放器方向和切换按钮图标
     */
    fun updateOrientation(orientation: Int) {
        // This runs at start and on every configuration change, so the player and the icon in fullScreenImg
        // always follow the current orientation.
        binding.videoPlayer.screenOrientation = orientation
        Glide.with(this).load(if (orientation == Configuration.ORIENTATION_PORTRAIT) R.mipmap.ic_video_full_screen_portrait_to_landscape else R.mipmap.ic_video_full_screen_landscape_to_portrait).into(binding.fullScreenImg)
    }

    override fun onResume() {
        backgroundHold = true
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Playback pauses whenever the activity leaves the foreground. The player is released in
        // onDestroy, after super runs.
        binding.videoPlayer.pause()
    }

    override fun onDestroy() {
        orientationListener?.disable()
        super.onDestroy()
        binding.videoPlayer.release()
    }

    /**
     * Drops pending 68, 4, 17 and 1, sends 1 immediately and schedules 17 after 3 s. Repeated
     * calls therefore keep pushing 17 further back.
     */
    fun resetControllerTimer() {
        handler.removeMessages(68)
        handler.removeMessages(4)
        handler.removeMessages(17)
        handler.removeMessages(1)
        handler.sendEmptyMessage(1)
        handler.sendEmptyMessageDelayed(17, TimeUnit.SECONDS.toMillis(3))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateOrientation(newConfig.orientation)
        loggerE("config: $newConfig")
        // The deferred runnable is posted to the main-looper handler 300 ms after the new
        // orientation has been applied.
        handler.postDelayed(DeferredUiRunnable(this,1),300)
    }

    fun rewind() {
        // Seeks 3 s back. When locked, only 68 is restarted, with a 3 s delay; fastForward uses 1
        // s instead.
        binding.videoPlayer.seekBy(-TimeUnit.SECONDS.toMillis(3))
        if (isLocked) {
            handler.removeMessages(68)
            handler.sendEmptyMessageDelayed(68, TimeUnit.SECONDS.toMillis(3))
        } else resetControllerTimer()
    }

    fun fastForward() {
        binding.videoPlayer.seekBy(TimeUnit.SECONDS.toMillis(3))
        if (isLocked) {
            handler.removeMessages(68)
            handler.sendEmptyMessageDelayed(68, TimeUnit.SECONDS.toMillis(1))
        } else resetControllerTimer()
    }

    /**
     * Splits whole seconds into hours, minutes and seconds with integer division. 65 gives 1:05,
     * and 3725 gives 1:02:05, as the hour form pads minutes.
     */
    private fun formatTime(seconds: Int): String {
        val hour = (seconds / TimeUnit.HOURS.toSeconds(1)).toInt()
        val min = ((seconds - TimeUnit.HOURS.toSeconds(1) * hour) / TimeUnit.MINUTES.toSeconds(1)).toInt()
        val sec = (seconds - TimeUnit.HOURS.toSeconds(1) * hour - TimeUnit.MINUTES.toSeconds(1) * min).toInt()
        return if (hour == 0) "%d:%02d".format(min, sec) //非0表示有小时时间部分，格式化输出
        else "%d:%02d:%02d".format(hour, min, sec)
    }

    companion object {
        @JvmStatic
        fun onForwardTouch(activity: FullScreenVideoActivity, videoForwardButtonEla: ElasticityUtil, needOneShotForwardOrBack: Ref.BooleanRef, event: MotionEvent) : Boolean {
            when (event.actionMasked) {
                // A press is accepted only if neither button is already held; returning false
                // otherwise declines the rest of the gesture. An accepted press arms the one-shot
                // flag and starts a new thread with direction 1.
                MotionEvent.ACTION_DOWN -> if(!activity.isBackHeld && !activity.isForwardHeld) {
                    synchronized(needOneShotForwardOrBack) {
                        activity.holdPressId++
                        needOneShotForwardOrBack.element = true
                    }
                    videoForwardButtonEla.onTouchDown()
                    activity.isForwardHeld = true
                    Thread(FullScreenVideoRunnable(activity,needOneShotForwardOrBack,1)).start()
                } else return false
                // Release clears the held flag, which ends repeatForward's loop, and drops any
                // queued 257. If the one-shot flag is still set, the button was let go within the
                // first 500 ms, so one fastForward runs instead.
                MotionEvent.ACTION_UP -> {
                    activity.isForwardHeld = false
                    activity.handler.removeMessages(257)
                    videoForwardButtonEla.markTouchEventUp()
                    if (needOneShotForwardOrBack.element) activity.fastForward()
                }
                MotionEvent.ACTION_CANCEL -> {
                    activity.isForwardHeld = false
                    activity.handler.removeMessages(257)
                    videoForwardButtonEla.markTouchEventCancel()
                }
                else -> Unit
            }
            return true
        }

        @JvmStatic
        fun onBackTouch(activity: FullScreenVideoActivity, videoBackButtonEla: ElasticityUtil, needOneShotForwardOrBack: Ref.BooleanRef, event: MotionEvent): Boolean {
            when (event.actionMasked) {
                // Mirrors onForwardTouch, using direction 0, isBackHeld, message 256 and rewind.
                MotionEvent.ACTION_DOWN -> if (!activity.isBackHeld && !activity.isForwardHeld) {
                    synchronized(needOneShotForwardOrBack) {
                        activity.holdPressId++
                        needOneShotForwardOrBack.element = true
                    }
                    videoBackButtonEla.onTouchDown()
                    activity.isBackHeld = true
                    Thread(FullScreenVideoRunnable(activity, needOneShotForwardOrBack, 0)).start()
                } else return false
                MotionEvent.ACTION_UP -> {
                    activity.isBackHeld = false
                    activity.handler.removeMessages(256)
                    videoBackButtonEla.markTouchEventUp()
                    if (needOneShotForwardOrBack.element) activity.rewind()
                }
                MotionEvent.ACTION_CANCEL -> {
                    activity.isBackHeld = false
                    activity.handler.removeMessages(256)
                    videoBackButtonEla.markTouchEventCancel()
                }
                else -> Unit
            }
            return true
        }

        @JvmStatic
        fun repeatForward(activity: FullScreenVideoActivity,needOneShotForwardOrBack: Ref.BooleanRef) {
            // Each pass queues 257 for 500 ms later, sleeps 500 ms and clears the one-shot flag.
            // Holding for 1.2 s queues messages at 500, 1000 and 1500 ms; the last is still
            // pending at release and is removed by ACTION_UP.
            val pressId = activity.holdPressId
            while (activity.isForwardHeld && activity.holdPressId == pressId) {
                activity.handler.sendEmptyMessageDelayed(257, 500)
                Thread.sleep(500)
                synchronized(needOneShotForwardOrBack) {
                    if (activity.holdPressId == pressId) needOneShotForwardOrBack.element = false
                }
            }
        }

        @JvmStatic
        fun repeatBackward(activity: FullScreenVideoActivity,needOneShotForwardOrBack: Ref.BooleanRef) {
            // The same loop as repeatForward, driven by isBackHeld and queuing message 256.
            val pressId = activity.holdPressId
            while (activity.isBackHeld && activity.holdPressId == pressId) {
                activity.handler.sendEmptyMessageDelayed(256,500)
                Thread.sleep(500)
                synchronized(needOneShotForwardOrBack) {
                    if (activity.holdPressId == pressId) needOneShotForwardOrBack.element = false
                }
            }
        }

        @JvmStatic
        fun refreshControllerTimeout(activity: FullScreenVideoActivity) {
            // Restarts the timeout the same way a seek does, then toggles between play and pause.
            if (activity.isLocked) {
                activity.handler.removeMessages(68)
                activity.handler.sendEmptyMessageDelayed(68, TimeUnit.SECONDS.toMillis(3))
            } else activity.resetControllerTimer()
            activity.binding.videoPlayer.togglePlayPause()
        }
    }
}
