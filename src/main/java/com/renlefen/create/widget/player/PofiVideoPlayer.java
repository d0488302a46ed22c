/*
 * Video view that hosts a SimpleExoPlayer drawing into a centred SurfaceView and turns touches
 * into seeking, brightness and volume changes, taps and double taps. setActivity must come before
 * loadVideoUrl, which reads the starting brightness and volume and prepares a looping item.
 * onTouchEvent runs DOWN, MOVE and UP as a small state machine: DOWN records the start, the first
 * long enough MOVE fixes the mode, and UP commits it. willTimeMachine and willTimeMachineTo hold a
 * pending seek shared by the drag, startTimeMachine and applyTimeMachine, and while it is pending
 * the 200 ms progress loop stops. onMeasure keeps the largest size seen in each orientation and
 * refits the surface to the video's aspect ratio.
 */
package com.renlefen.create.widget.player;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.util.concurrent.TimeUnit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenredex.common.utils.GlobalUtilKt;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

import com.google.android.exoplayer2.video.VideoSize;

import com.renlefen.create.utils.LogUtilKt;

import app.player.api.PlayerEventListener;
import app.player.api.TouchHandler;

/**
 * 视频播放控件：手势调节进度、音量、亮度，双击播放 / 暂停。
 */
public final class PofiVideoPlayer extends FrameLayout {

    /**
     * Built once in the constructor and freed by release(); no method here rebuilds it, so the
     * view cannot play after release().
     */
    public final SimpleExoPlayer player;

    public static final int DEFAULT_INDEX = 0;

    /**
     * True while a seek target is waiting. The seek drag and startTimeMachine set it; touch
     * release and applyTimeMachine clear it and seek. While it is true, updateProgress returns at
     * once.
     */
    public boolean willTimeMachine;
    /**
     * Target position in milliseconds. The drag clamps it to 0..duration, but startTimeMachine
     * stores its converted seconds without clamping.
     */
    public long willTimeMachineTo;

    /**
     * loadVideoUrl throws while this is null. Brightness changes and the system volume changes in
     * mute and unmute are skipped while it is null.
     */
    public Activity activity;
    /**
     * Set only in onMeasure, to the largest measured size for the current orientation. Gesture
     * thresholds and surface fitting divide by these values.
     */
    public int viewWidth;
    public int viewHeight;

    /**
     * Time of the last tap. A touch held longer than 100 ms resets it to 0, so the next tap cannot
     * pair with an earlier one into a double tap.
     */
    public long lastClickTime;
    /**
     * These maxima only grow in onMeasure; only their setters can lower them.
     */
    public int portraitMaxWidth;
    public int portraitMaxHeight;
    public int landscapeMaxWidth;
    public int landscapeMaxHeight;
    public final SurfaceView surfaceView;

    /**
     * Set on every DOWN by comparing x with half the width; a touch exactly on the midpoint counts
     * as left.
     */
    public int touchSide;
    /**
     * Fraction of the duration that a full-width horizontal drag moves. With a 100000 ms video, a
     * drag across half the width shifts 0.135 * 0.5 * 100000 = 6750 ms.
     */
    public float seekFactor = 0.135F;
    /**
     * Level that unmute restores. A finished volume gesture and unmute itself both reset it to 0.
     */
    public float beforeMuteVolume;
    /**
     * Read by onMeasure and updateVideoLayout to choose which maxima and which fitting axis to
     * use; it changes only through its setter.
     */
    public int screenOrientation = Configuration.ORIENTATION_PORTRAIT;
    /**
     * Optional; every callback is null-checked before it is called.
     */
    public PofiVideoListener pofiVideoListener;

    /** 宽高 */
    public VideoSize videoSize;

    public PofiVideoPlayer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        // The player must exist before the surface callback is added, because surfaceCreated hands
        // the holder to getPlayer().
        player = new SimpleExoPlayer.Builder(getContext()).build();
        player.addAnalyticsListener(new PlayerEventListener(this, player));

        surfaceView = new SurfaceView(getContext());
        final LayoutParams layoutParams = new LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
                Gravity.CENTER
        );
        surfaceView.setLayoutParams(layoutParams);
        surfaceView.getHolder().addCallback(new SurfaceCallback());

        // Placeholder values until loadVideoUrl reads the real brightness and volume, and until a
        // seek drag records its start time.
        brightness = -1F;
        gestureState = GESTURE_FOLLOW;
        tempBrightness = -0F;
        tempVolume = -0F;
        timeMachineStartTime = -1L;
        addView(surfaceView);
    }

    /** Surface 创建后交给播放器显示画面。 */
    public final class SurfaceCallback implements SurfaceHolder.Callback {

        public SurfaceCallback() { }

        @Override
        public void surfaceCreated(@NonNull SurfaceHolder holder) {
            getPlayer().setVideoSurfaceHolder(holder);
        }

        @Override
        public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        }
    }

    /** 加载、播放静态视频. */
    public void loadVideoUrl(final String uri) {
        if (activity == null) {
            throw new IllegalArgumentException("You must attach Activity before load video!");
        }
        // The gesture baselines come from the current screen brightness and music volume, so the
        // first drag starts from the real levels.
        brightness = GlobalUtilKt.getCurrAppScreenBrightness(activity);
        volume = GlobalUtilKt.getMusicVolume(getContext());

        LogUtilKt.logger("Init Brightness:" + brightness + ", volume: " + volume);

        final MediaItem mediaItem = MediaItem.fromUri(uri);

        // 先移除播放器中已有的媒体项
        player.clearMediaItems();

        player.setMediaItem(mediaItem);
        player.setRepeatMode(Player.REPEAT_MODE_ALL);
        // Prepares without setting play-when-ready; in ExoPlayer that stays false by default, so
        // playback begins with togglePlayPause.
        player.prepare();
    }

    /** 获取视频播放状态 */
    public boolean isPlaying() {
        final boolean playing = player.isPlaying();
        return playing;
    }

    /**
     * Gesture on seek, volume, brightness.
     */
    public float volume;
    /**
     * Baselines that a gesture starts from; the temp fields hold the live value during a drag,
     * clamped to 0..1, and are copied back on release.
     */
    public float brightness;
    public float tempVolume;
    public float tempBrightness;
    public int gestureState;

    /**
     * DOWN records both; MOVE measures its thresholds and offsets from touchStartPoint. A null
     * point counts as (0, 0).
     */
    public long touchStartTime;
    public PointF touchStartPoint;
    /**
     * Playback position when the seek drag began. Each move adds its offset to this fixed start
     * and not to the current position, so dragging back to the start point returns to it.
     */
    public long timeMachineStartTime;

    /** 手势模式：跟随手指（未确定）、亮度、音量、进度。 */
    private static final int GESTURE_FOLLOW = 1;
    private static final int GESTURE_BRIGHTNESS = 2;
    private static final int GESTURE_VOLUME = 3;
    private static final int GESTURE_SEEK = 4;

    /**
     * Always returns true, so the view keeps receiving the rest of each gesture. gestureState is
     * not reset on UP; the next DOWN resets it.
     */
    @Override
    public boolean onTouchEvent(@NonNull final MotionEvent motionEvent) {
        final @NonNull PofiVideoListener.PofiControlType currentState;

        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_UP: {
                switch (gestureState) {
                    // Only the mode fixed during this touch commits its value. A touch that never
                    // left FOLLOW keeps the old baselines.
                    case GESTURE_BRIGHTNESS -> {
                        brightness = tempBrightness;
                    }
                    case GESTURE_VOLUME -> {
                        volume = tempVolume;
                        beforeMuteVolume = 0F;
                    }
                    case GESTURE_SEEK -> {
                        // Nothing
                    }
                }
                tempBrightness = 0F;
                tempVolume = 0F;

                // -1 左, 1 右, 0 未按下
                touchSide = 0;

                // Does the same as applyTimeMachine: seek once, then restart the progress loop
                // that the pending flag had stopped.
                if (willTimeMachine) {
                    willTimeMachine = false;
                    player.seekTo(willTimeMachineTo);
                    this.updateProgress();
                }
                // 手指抬起瞬间 触发一次
                if (System.currentTimeMillis() - touchStartTime <= 100) {
                    this.performClick();
                } else {
                    lastClickTime = 0L;
                }

                // IDLE is reported on every release, including after taps.
                currentState = PofiVideoListener.PofiControlType.IDLE;
                if (pofiVideoListener != null) {
                    pofiVideoListener.onUserControl(currentState);
                }

            }
            break;
            case MotionEvent.ACTION_MOVE: {
                // 如果是跟随手指，说明还未模式确定
                if (gestureState == GESTURE_FOLLOW) {
                    // Movement is measured on the sum x + y. For a 1080 x 1920 view the threshold
                    // is (1080 + 1920) / 20 = 150 px in integer arithmetic.
                    float touchJump = touchStartPoint == null
                            ? 0
                            : touchStartPoint.x + touchStartPoint.y;
                    float touchMove = motionEvent.getX() + motionEvent.getY();

                    // 如果手指有滑动过，那么开始计算滑动范围
                    if (Math.abs(touchMove - touchJump) > (viewWidth + viewHeight) / 20) {

                        // Volume is read again here, not only in loadVideoUrl, so the drag starts
                        // from the system level at this moment.
                        if (activity != null) {
                            volume = GlobalUtilKt.getMusicVolume(activity);
                        }
                        tempBrightness = brightness;
                        tempVolume = volume;

                        // 根据手指移动方向 来确定模式 是 左右滑动，还是上下滑动
                        float touchXJump = touchStartPoint == null ? 0 : touchStartPoint.x;
                        // A horizontal move wider than viewWidth / 20 (54 px on a 1080-wide view)
                        // picks seek before the side is checked; otherwise the side from DOWN
                        // picks brightness or volume.
                        if (Math.abs(touchXJump - motionEvent.getX()) > viewWidth / 20) {
                            gestureState = GESTURE_SEEK;
                        } else {
                            // 在左边滑动为 亮度
                            if (touchSide == -1) {
                                gestureState = GESTURE_BRIGHTNESS;

                                // 在右边滑动为 声音
                            } else if (touchSide == 1) {
                                gestureState = GESTURE_VOLUME;
                            }
                        }
                    }
                    // Returns while the mode is still being fixed, so the mode-specific handling
                    // starts with the next move event.
                    return true;
                }

                // 模式已确定，按模式处理滑动
                switch (gestureState) {
                    case GESTURE_SEEK -> {
                        // The start position is taken only on the first seek move of the drag, so
                        // later moves keep one fixed base.
                        if (!willTimeMachine) {
                            willTimeMachine = true;
                            timeMachineStartTime = player.getCurrentPosition();
                        }

                        final long duration = player.getDuration();

                        // If viewWidth is 0 and the finger has not moved horizontally, 0 / 0 gives
                        // NaN and this throws.
                        double offsetValue = seekFactor * (
                                        ((motionEvent.getX()) - (touchStartPoint == null ? 0 : touchStartPoint.x)) / viewWidth
                                ) * duration;
                        if (Double.isNaN(offsetValue)) {
                            throw new IllegalArgumentException("Cannot round NaN value.");
                        }

                        willTimeMachineTo = timeMachineStartTime + Math.round(offsetValue);
                        // Out-of-range targets snap to the nearest end: a start of 2000 ms with a
                        // -5000 ms offset gives -3000, which becomes 0, and anything past the
                        // duration becomes the duration.
                        if (!(0L <= willTimeMachineTo && willTimeMachineTo <= duration)) {
                            willTimeMachineTo = willTimeMachineTo >= 0 ? duration : 0;
                        }
                        if (pofiVideoListener != null) {
                            pofiVideoListener.onProgress(willTimeMachineTo, duration, true);
                        }
                    }
                    case GESTURE_BRIGHTNESS -> {
                        // 8% of the view height maps to a 0.1 change. On a 1920 px view that is
                        // 153.6 px, so dragging up 768 px adds 0.5. Moving up makes y smaller and
                        // the value larger.
                        double offsetValue = (viewHeight * 0.08);
                        float touchYJump = touchStartPoint == null ? 0 : touchStartPoint.y;

                        // 亮度坐标前后变换百分比换算：依靠换算系数 0.1
                        tempBrightness = brightness + (
                                (float) ((touchYJump - motionEvent.getY()) / offsetValue) * 0.1F
                        );

                        if (tempBrightness > 1)
                            tempBrightness = 1;
                        else if (tempBrightness < 0)
                            tempBrightness = 0;

                        // The window brightness changes on every move; the brightness baseline
                        // updates only on release.
                        if (activity != null) {
                            final Window window = activity.getWindow();
                            final WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
                            attributes.screenBrightness = tempBrightness;
                            window.setAttributes(attributes);
                        }

                        if (pofiVideoListener != null) {
                            pofiVideoListener.onSpeedChange(tempBrightness);
                        }
                    }
                    case GESTURE_VOLUME -> {
                        double offsetValue = (viewHeight * 0.08);
                        float touchYJump = touchStartPoint == null ? 0 : touchStartPoint.y;

                        // 音量坐标前后变换百分比换算：依靠换算系数 0.1
                        tempVolume = volume + (
                                (float) ((touchYJump - motionEvent.getY()) / offsetValue) * 0.1F
                        );

                        if (tempVolume > 1)
                            tempVolume = 1;
                        else if (tempVolume < 0)
                            tempVolume = 0;

                        // The system volume is written on every move. The listener gets true here,
                        // while mute and unmute pass false.
                        GlobalUtilKt.setMusicVolume(getContext(), tempVolume);
                        if (pofiVideoListener != null) {
                            pofiVideoListener.onBufferChange(true, tempVolume);
                        }
                    }
                }
            }
            break;
            case MotionEvent.ACTION_DOWN: {
                // 当前的滑动模式 默认跟随手指滑动
                gestureState = GESTURE_FOLLOW;
                touchStartTime = System.currentTimeMillis();
                // 记录 开始点击坐标
                touchStartPoint = new PointF(motionEvent.getX(), motionEvent.getY());
                LogUtilKt.logger("Mark Start Point: " + touchStartPoint);
                // Half the width uses integer division: a 1081 px view splits at 540.
                touchSide = motionEvent.getX() <= (viewWidth / 2) ? -1 : 1;

            }
            break;
        }
        return true;
    }

    // region [Media Player Handle Helper Tool]
    public void togglePlayPause() {
        player.setPlayWhenReady(!this.isPlaying());
        if (pofiVideoListener != null) {
            pofiVideoListener.onPlayStatusChange(this.isPlaying()
                    ? PofiVideoListener.PofiPlayStatus.PLAYING
                    : PofiVideoListener.PofiPlayStatus.PAUSE);
        }

        this.updateProgress();
    }

    /** 播放中每 200ms 回调一次进度。 */
    public void updateProgress() {
        // The loop stops itself when paused or while a seek drag is pending. togglePlayPause and
        // the seek release start it again. A pending step is dropped first, so one loop runs.
        handler.removeCallbacks(progressTask);
        if (!isPlaying() || willTimeMachine) return;
        if (pofiVideoListener != null) {
            pofiVideoListener.onProgress(player.getCurrentPosition(), player.getDuration(), false);
        }
        handler.postDelayed(progressTask, 200);
    }

    /**
     * A single Runnable instance, so removeCallbacks in updateProgress can find and drop the step
     * already queued.
     */
    private final Runnable progressTask = this::updateProgress;

    /**
     * Runs on the main looper. Messages go to TouchHandler; performClick posts and removes message
     * 1.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), new TouchHandler(this));

    /**
     * A negative argument seeks backward. From 3000 ms, seekBy(-5000) gives -2000, which is
     * clamped to 0. With an unknown duration only the lower bound applies.
     */
    public void seekBy(final long duration) {
        long position = player.getCurrentPosition() + duration;
        long mediaDuration = player.getDuration();
        // C.TIME_UNSET：时长未知
        if (mediaDuration != C.TIME_UNSET) { position = Math.min(position, mediaDuration); }
        position = Math.max(position, 0);
        player.seekTo(position);
        player.prepare();
        if (pofiVideoListener != null) {
            // Reports the clamped position that was sought, not the player's position read
            // afterwards.
            pofiVideoListener.onProgress(position, player.getDuration(), true);
        }
    }

    /**
     * Sets a target from seconds without seeking, for example 90 gives 90000 ms. It also stops
     * progress reports until applyTimeMachine runs.
     */
    public void startTimeMachine(final int second) {
        willTimeMachine = true;
        willTimeMachineTo = TimeUnit.SECONDS.toMillis(second);
        if (pofiVideoListener != null) {
            pofiVideoListener.onProgress(willTimeMachineTo, player.getDuration(), true);
        }
    }

    /** Does nothing when no target is pending, so calling it twice seeks only once. */
    public void applyTimeMachine() {
        if (willTimeMachine) {
            willTimeMachine = false;
            player.seekTo(willTimeMachineTo);
            this.updateProgress();
        }
    }

    /**
     * Saves the baseline volume before zeroing it so unmute can restore it. The system volume
     * changes only when activity is set.
     */
    public void mute() {
        beforeMuteVolume = volume;
        if (activity != null) {
            GlobalUtilKt.setMusicVolume(activity, 0F);
        }
        volume = 0F;
        if (pofiVideoListener != null) {
            pofiVideoListener.onBufferChange(false, 0F);
        }
    }

    /** Restores the level saved by mute, then clears it. */
    public void unmute() {
        if (activity != null) {
            GlobalUtilKt.setMusicVolume(activity, beforeMuteVolume);
        }
        volume = beforeMuteVolume;
        if (pofiVideoListener != null) {
            pofiVideoListener.onBufferChange(false, volume);
        }
        beforeMuteVolume = 0F;
    }

    /** Reports PAUSE to the listener whatever the player's state. */
    public void pause() {
        player.pause();
        if (pofiVideoListener != null) {
            pofiVideoListener.onPlayStatusChange(PofiVideoListener.PofiPlayStatus.PAUSE);
        }
    }

    public void release() {
        // Queued progress steps and tap messages are dropped before the player is released, so
        // none of them runs against a released player.
        handler.removeCallbacksAndMessages(null);
        player.release();
    }
    // endregion

    // region [Screen Resize]
    /** 按视频宽高比缩放 SurfaceView，使画面不失真。 */
    public void updateVideoLayout() {
        final VideoSize videoSize = this.videoSize;
        // Until a video size is set, the surface keeps its match-parent layout.
        if (videoSize == null) return;

        final ViewGroup.LayoutParams layoutParams = surfaceView.getLayoutParams();
        if (this.getScreenOrientation() == Configuration.ORIENTATION_PORTRAIT) {
            // Portrait fits width first. A 1080x1920 view with width=1920, height=1080 gives 1080 / 1920 *
            // 1080 = 607.5, so the height is 607 and the width 1080. If the fitted height exceeds
            // viewHeight, the height is pinned and the width scales instead.
            final float heightTargetSize = (float) viewWidth / videoSize.width * videoSize.height;
            final float heightConstant = Math.min(heightTargetSize, viewHeight);
            final int widthConstant;
            // Math.min returns one of its arguments, so equality means the fitted height fit
            // inside the view.
            if (heightTargetSize == heightConstant) {
                widthConstant = viewWidth;
            } else {
                widthConstant = (int) ((float) viewHeight / videoSize.height * videoSize.width);
            }
            layoutParams.width = widthConstant;
            layoutParams.height = (int) heightConstant;
        } else {
            // Landscape fits height first. A 1920 x 1080 view with a 1920 x 1080 video gives 1080
            // / 1080 * 1920 = 1920, which fits, so the surface fills the view.
            final float widthTargetSize = (float) viewHeight / videoSize.height * videoSize.width;
            final float widthConstant = Math.min(widthTargetSize, viewWidth);
            final int heightConstant;
            if (widthTargetSize == widthConstant) {
                heightConstant = viewHeight;
            } else {
                heightConstant = (int) ((float) viewWidth / videoSize.width * videoSize.height);
            }
            layoutParams.height = heightConstant;
            layoutParams.width = (int) widthConstant;
        }
        surfaceView.setLayoutParams(layoutParams);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int widthConstant;
        final int heightConstant;
        if (this.getScreenOrientation() == Configuration.ORIENTATION_PORTRAIT) {
            // Growing only, so within one orientation viewWidth and viewHeight stay at the largest
            // size measured.
            portraitMaxWidth = Math.max(this.getMeasuredWidth(), portraitMaxWidth);
            portraitMaxHeight = Math.max(this.getMeasuredHeight(), portraitMaxHeight);
            widthConstant = portraitMaxWidth;
            heightConstant = portraitMaxHeight;
        } else {
            landscapeMaxWidth = Math.max(this.getMeasuredWidth(), landscapeMaxWidth);
            landscapeMaxHeight = Math.max(this.getMeasuredHeight(), landscapeMaxHeight);
            widthConstant = landscapeMaxWidth;
            heightConstant = landscapeMaxHeight;
        }
        viewWidth = widthConstant;
        viewHeight = heightConstant;
        // The surface is refitted on every measure pass, so a new orientation or size takes effect
        // on the next layout.
        this.updateVideoLayout();
        LogUtilKt.logger("LX:" + viewWidth + ", LY:" + viewHeight);
    }
    // endregion

    /**
     * handle single / double tap event.
     */
    @Override
    public boolean performClick() {
        // A tap within 150 ms of the previous one is a double tap. It cancels the pending message
        // 1 from the first tap and toggles playback.
        if (System.currentTimeMillis() - lastClickTime < 150) {
            // 双击切换播放 / 暂停
            if (pofiVideoListener != null) {
                pofiVideoListener.onUserControl(PofiVideoListener.PofiControlType.DOUBLE_CLICK);
            }
            handler.removeMessages(1);
            this.togglePlayPause();
            // Recording the time here lets a third quick tap count as another double tap and
            // toggle again.
            lastClickTime = System.currentTimeMillis();
        } else {
            // 第一次或者超过150ms后再记录时间
            lastClickTime = System.currentTimeMillis();
            // 这里延时判断避免和双击重合
            handler.sendEmptyMessageDelayed(1, 150);
        }
        // The superclass call still runs the click listener and accessibility handling for both
        // single and double taps.
        return super.performClick();
    }

    // region [Getter and Setter]
    public Activity getActivity() {
        return activity;
    }

    public void setActivity(final Activity activity) {
        this.activity = activity;
    }

    public float getBeforeMuteVolume() {
        return beforeMuteVolume;
    }

    public void setBeforeMuteVolume(float beforeMuteVolume) {
        this.beforeMuteVolume = beforeMuteVolume;
    }

    public int getLandscapeMaxHeight() {
        return landscapeMaxHeight;
    }

    public void setLandscapeMaxHeight(int landscapeMaxHeight) {
        this.landscapeMaxHeight = landscapeMaxHeight;
    }

    public int getLandscapeMaxWidth() {
        return landscapeMaxWidth;
    }

    public void setLandscapeMaxWidth(int landscapeMaxWidth) {
        this.landscapeMaxWidth = landscapeMaxWidth;
    }

    public SimpleExoPlayer getPlayer() {
        return player;
    }

    public PofiVideoListener getPofiVideoListener() {
        return pofiVideoListener;
    }

    public void setPofiVideoListener(PofiVideoListener pofiVideoListener) {
        this.pofiVideoListener = pofiVideoListener;
    }

    public int getPortraitMaxHeight() {
        return portraitMaxHeight;
    }

    public void setPortraitMaxHeight(int portraitMaxHeight) {
        this.portraitMaxHeight = portraitMaxHeight;
    }

    public int getPortraitMaxWidth() {
        return portraitMaxWidth;
    }

    public void setPortraitMaxWidth(int portraitMaxWidth) {
        this.portraitMaxWidth = portraitMaxWidth;
    }

    public int getScreenOrientation() {
        return screenOrientation;
    }

    /**
     * Takes effect on the next onMeasure or updateVideoLayout call; the surface is not refitted
     * here.
     */
    public void setScreenOrientation(int screenOrientation) {
        this.screenOrientation = screenOrientation;
    }

    public long getTimeMachineStartTime() {
        return timeMachineStartTime;
    }

    public void setTimeMachineStartTime(long timeMachineStartTime) {
        this.timeMachineStartTime = timeMachineStartTime;
    }

    public boolean getWillTimeMachine() {
        return willTimeMachine;
    }

    /**
     * Setting this to true stops the progress loop at its next step, and seeking then waits for
     * applyTimeMachine.
     */
    public void setWillTimeMachine(boolean willTimeMachine) {
        this.willTimeMachine = willTimeMachine;
    }

    public long getWillTimeMachineTo() {
        return willTimeMachineTo;
    }

    public void setWillTimeMachineTo(long willTimeMachineTo) {
        this.willTimeMachineTo = willTimeMachineTo;
    }
    // endregion
}
