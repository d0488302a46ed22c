/*
 * Runs a full-screen video player screen: it builds a view binding over the video layout, wires up
 * playback, seek, volume, brightness and orientation controls, and then loads the URL passed in
 * the "videoUrl" intent extra. Control timing goes through one main-looper handler whose numbered
 * messages are handled by PlayerMessageCallback. Methods here only cancel, send or delay those
 * messages, often cancelling one before resending it so that a single countdown restarts. A
 * PlayerCallback installed in initActivity turns player events into view updates and handler
 * messages. onPause pauses the player and reports the pause to its listener, and onDestroy turns
 * off orientation tracking and releases the player.
 */
package com.renlefen.create.ui;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.anim.NetworkUtils;
import app.anim.ViewAnimator;
import app.binding.FullScreenVideoBinding;
import app.click.BackClickListener;
import app.common.PreferenceUtils;
import app.listeners.ActionClickListener2;
import app.listeners.ActivityClickListener;
import app.listeners.BaseBindingActivity;
import app.listeners.ConsumeTouchListener;
import app.listeners.ForwardButtonTouchListener;
import app.listeners.FullScreenClickListener;
import app.listeners.FullScreenOrientationListener;
import app.listeners.FullScreenTouchListener;
import app.listeners.NoOpClickListener;
import app.listeners.PlayerMessageCallback;
import app.listeners.VideoClickListener;
import app.listeners.VideoSeekBarListener;
import app.listeners.ViewActionRunnable;
import app.log.Logger2;
import app.math.MathUtils;
import app.player.PlayerCallback;
import app.player.api.PofiVideoListener;
import app.resources.ResourceUtils;
import app.statusbar.StatusBarUtils;
import app.ui.ClickHandler2;
import app.ui.MultiClickListener;
import app.ui.NavigationClickListener;
import app.ui.anim.ElasticityKt;
import app.ui.anim.ElasticityUtil;
import app.ui.dialog.TipsDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.renlefen.create.R;
import com.renlefen.create.widget.LoadingView;
import com.renlefen.create.widget.player.PofiVideoPlayer;
import com.renlefen.create.widget.seekbar.VerticalSeekBar;

import java.util.Arrays;
import java.util.HashMap;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

public final class FullScreenVideoActivity extends BaseBindingActivity {
    /**
     * Read by rewind, fastForward and the progress and touch callbacks. When true they restart
     * only the pending message 68, and when false they take the full showControlsAndScheduleHide
     * path.
     */
    public boolean controlsVisible;
    public boolean isSeeking;
    public boolean isTouching;
    /**
     * Stays null until initActivity creates and enables it, so onDestroy checks for null before
     * disabling it.
     */
    private FullScreenOrientationListener orientationListener;
    /**
     * Bound to the main looper, so every message and delayed runnable posted here runs on the UI
     * thread, in the same queue as the view updates made by the callbacks.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), new PlayerMessageCallback(this));

    /**
     * Every required child is checked in a fixed order before the binding is built, and the first
     * one that is missing makes the method throw instead of returning a partial binding.
     */
    @Override
    public final k2.a_2 getViewBinding() {
        // Inflated with no parent and no attach, so the root is a detached view; it is cast to
        // ConstraintLayout when the binding is built.
        View inflate = LayoutInflater.from(this).inflate(R.layout.video_only, null, false);
        // i is set to each view's id just before that view is checked. If a check finds null, the
        // nested ifs fall through with i still holding that id, and the exception message is built
        // from it.
        int i = R.id.back;
        AppCompatImageView back = (AppCompatImageView) e.c_2.g(inflate, R.id.back);
        if (back != null) {
            i = R.id.brightness_layout;
            LinearLayout brightnessLayout = (LinearLayout) e.c_2.g(inflate, R.id.brightness_layout);
            if (brightnessLayout != null) {
                i = R.id.brightness_seek;
                VerticalSeekBar brightnessSeek = (VerticalSeekBar) e.c_2.g(inflate, R.id.brightness_seek);
                if (brightnessSeek != null) {
                    i = R.id.controller_layout;
                    ConstraintLayout controllerLayout = (ConstraintLayout) e.c_2.g(inflate, R.id.controller_layout);
                    if (controllerLayout != null) {
                        i = R.id.curr_time_stamp;
                        TextView currTimeStamp = (TextView) e.c_2.g(inflate, R.id.curr_time_stamp);
                        if (currTimeStamp != null) {
                            i = R.id.full_screen_img;
                            AppCompatImageView fullScreenImg = (AppCompatImageView) e.c_2.g(inflate, R.id.full_screen_img);
                            if (fullScreenImg != null) {
                                i = R.id.loadingView;
                                LoadingView loadingView = (LoadingView) e.c_2.g(inflate, R.id.loadingView);
                                if (loadingView != null) {
                                    i = R.id.remaining_time_stamp;
                                    TextView remainingTimeStamp = (TextView) e.c_2.g(inflate, R.id.remaining_time_stamp);
                                    if (remainingTimeStamp != null) {
                                        i = R.id.switch_screen_orientation;
                                        FrameLayout switchScreenOrientation = (FrameLayout) e.c_2.g(inflate, R.id.switch_screen_orientation);
                                        if (switchScreenOrientation != null) {
                                            i = R.id.tips_text;
                                            AppCompatTextView tipsText = (AppCompatTextView) e.c_2.g(inflate, R.id.tips_text);
                                            if (tipsText != null) {
                                                i = R.id.top_left_layout;
                                                RelativeLayout topLeftLayout = (RelativeLayout) e.c_2.g(inflate, R.id.top_left_layout);
                                                if (topLeftLayout != null) {
                                                    i = R.id.tvProgress;
                                                    TextView tvProgress = (TextView) e.c_2.g(inflate, R.id.tvProgress);
                                                    if (tvProgress != null) {
                                                        i = R.id.video_back;
                                                        AppCompatImageView videoBack = (AppCompatImageView) e.c_2.g(inflate, R.id.video_back);
                                                        if (videoBack != null) {
                                                            i = R.id.video_forward;
                                                            AppCompatImageView videoForward = (AppCompatImageView) e.c_2.g(inflate, R.id.video_forward);
                                                            if (videoForward != null) {
                                                                i = R.id.video_play_pause;
                                                                AppCompatImageView videoPlayPause = (AppCompatImageView) e.c_2.g(inflate, R.id.video_play_pause);
                                                                if (videoPlayPause != null) {
                                                                    i = R.id.video_player;
                                                                    PofiVideoPlayer videoPlayer = (PofiVideoPlayer) e.c_2.g(inflate, R.id.video_player);
                                                                    if (videoPlayer != null) {
                                                                        i = R.id.video_progress;
                                                                        AppCompatSeekBar videoProgress = (AppCompatSeekBar) e.c_2.g(inflate, R.id.video_progress);
                                                                        if (videoProgress != null) {
                                                                            i = R.id.volume_layout;
                                                                            LinearLayout volumeLayout = (LinearLayout) e.c_2.g(inflate, R.id.volume_layout);
                                                                            if (volumeLayout != null) {
                                                                                i = R.id.volume_main_control;
                                                                                FrameLayout volumeMainControl = (FrameLayout) e.c_2.g(inflate, R.id.volume_main_control);
                                                                                if (volumeMainControl != null) {
                                                                                    i = R.id.volume_main_control_icon;
                                                                                    AppCompatImageView volumeMainControlIcon = (AppCompatImageView) e.c_2.g(inflate, R.id.volume_main_control_icon);
                                                                                    if (volumeMainControlIcon != null) {
                                                                                        i = R.id.volume_seek;
                                                                                        VerticalSeekBar volumeSeek = (VerticalSeekBar) e.c_2.g(inflate, R.id.volume_seek);
                                                                                        if (volumeSeek != null) {
                                                                                            i = R.id.volume_seek_icon;
                                                                                            AppCompatImageView volumeSeekIcon = (AppCompatImageView) e.c_2.g(inflate, R.id.volume_seek_icon);
                                                                                            if (volumeSeekIcon != null) {
                                                                                                // tipsText is checked above like the others but is
                                                                                                // not one of the arguments here, so it is required
                                                                                                // to exist yet is not stored in the binding.
                                                                                                return new FullScreenVideoBinding((ConstraintLayout) inflate, back, brightnessLayout, brightnessSeek, controllerLayout, currTimeStamp, fullScreenImg, loadingView, remainingTimeStamp, switchScreenOrientation, topLeftLayout, tvProgress, videoBack, videoForward, videoPlayPause, videoPlayer, videoProgress, volumeLayout, volumeMainControl, volumeMainControlIcon, volumeSeek, volumeSeekIcon);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when some lookup returned null. getResourceName turns the saved id into its
        // full resource name, so the error names the missing view.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Clears any pending messages 68, 4, 17 and 1, sends 1 at once and queues 17 for 3000 ms
     * later. Because the old 17 is removed first, repeated calls restart the 3-second countdown
     * instead of stacking several delayed messages.
     */
    public final void showControlsAndScheduleHide() {
        handler.removeMessages(68);
        handler.removeMessages(4);
        handler.removeMessages(17);
        handler.removeMessages(1);
        handler.sendEmptyMessage(1);
        handler.sendEmptyMessageDelayed(17, TimeUnit.SECONDS.toMillis(3));
    }

    /**
     * Passes the orientation value to the player as well as choosing the toggle icon.
     */
    public final void updateOrientationIcon(final int i) {
        ((FullScreenVideoBinding) getBinding()).videoPlayer.setScreenOrientation(i);
        // A value of 1, Configuration.ORIENTATION_PORTRAIT, loads the portrait-to-landscape icon.
        // Any other value, such as 2 for landscape or 0 for undefined, loads the
        // landscape-to-portrait icon.
        Glide.with(this).load(i == 1 ? R.mipmap.ic_video_full_screen_portrait_to_landscape : R.mipmap.ic_video_full_screen_landscape_to_portrait).into(((FullScreenVideoBinding) getBinding()).fullScreenImg);
    }

    /**
     * Runs when the activity handles a configuration change itself, so the icon and the player
     * follow the new orientation without the activity being rebuilt.
     */
    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        updateOrientationIcon(configuration.orientation);
        Logger2.log("config: " + configuration);
        // The ViewActionRunnable is posted on the main-looper handler and runs 300 ms after the
        // change, not right away.
        handler.postDelayed(new ViewActionRunnable(this, 0), 300L);
    }

    /**
     * Seeks 3000 ms back from the current position.
     */
    public final void rewind() {
        PofiVideoPlayer pofiVideoPlayer = ((FullScreenVideoBinding) getBinding()).videoPlayer;
        TimeUnit timeUnit = TimeUnit.SECONDS;
        pofiVideoPlayer.seekBy(-timeUnit.toMillis(3));
        // When controlsVisible is true, only message 68 is restarted with a 3000 ms delay, and
        // messages 1, 4 and 17 are left alone. When it is false, showControlsAndScheduleHide sends
        // 1 and starts the 3-second countdown for 17.
        if (this.controlsVisible) {
            handler.removeMessages(68);
            handler.sendEmptyMessageDelayed(68, timeUnit.toMillis(3));
            return;
        }
        showControlsAndScheduleHide();
    }

    /**
     * Tears down in three steps: orientation tracking first, then the base class, then the player.
     * The binding is still read after super.onDestroy to reach the player.
     */
    @Override
    public final void onDestroy() {
        // Null if initActivity never ran, for example when the activity is destroyed before it is
        // set up.
        if (orientationListener != null) {
            orientationListener.disable();
        }
        super.onDestroy();
        ((FullScreenVideoBinding) getBinding()).videoPlayer.player.release();
    }

    // Formats a number of seconds as m:ss, or h:mm:ss when it reaches an hour.
    public static final String formatTime(FullScreenVideoActivity fullScreenVideoActivity, int i) {
        // Integer division splits the seconds. For example, 3725 gives 1 h, 2 min, 5 s, formatted
        // as "1:02:05", and 75 gives "1:15". Minutes are padded only in the h:mm:ss form.
        TimeUnit timeUnit = TimeUnit.HOURS;
        int hours = i / ((int) timeUnit.toSeconds(1));
        // For input that is not negative, this remainder is the seconds within the current hour,
        // from 0 to 3599.
        int remainder = i - ((int) timeUnit.toSeconds(1)) * hours;
        TimeUnit timeUnit2 = TimeUnit.MINUTES;
        int minutes = remainder / ((int) timeUnit2.toSeconds(1));
        int seconds = remainder - ((int) timeUnit2.toSeconds(1)) * minutes;
        if (hours == 0) {
            // With no hours, the minutes are below 60 and are printed without padding, so 59
            // seconds becomes "0:59". Both format calls use the default locale.
            return String.format("%d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(minutes), Integer.valueOf(seconds)}, 2));
        }
        return String.format("%d:%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(hours), Integer.valueOf(minutes), Integer.valueOf(seconds)}, 3));
    }

    /**
     * Seeks 3000 ms forward, mirroring rewind. The difference is that message 68 is restarted with
     * a 1000 ms delay, while rewind uses 3000 ms.
     */
    public final void fastForward() {
        PofiVideoPlayer pofiVideoPlayer = ((FullScreenVideoBinding) getBinding()).videoPlayer;
        TimeUnit timeUnit = TimeUnit.SECONDS;
        pofiVideoPlayer.seekBy(timeUnit.toMillis(3));
        if (this.controlsVisible) {
            handler.removeMessages(68);
            handler.sendEmptyMessageDelayed(68, timeUnit.toMillis(1));
            return;
        }
        showControlsAndScheduleHide();
    }

    /**
     * Pauses the inner player directly whenever the activity leaves the foreground, so playback
     * does not continue in the background.
     */
    @Override
    public final void onPause() {
        super.onPause();
        PofiVideoPlayer pofiVideoPlayer = ((FullScreenVideoBinding) getBinding()).videoPlayer;
        pofiVideoPlayer.player.pause();
        PofiVideoListener videoListener = pofiVideoPlayer.videoListener;
        // The pause bypassed whatever normally reports state changes, so the listener is told
        // about the PAUSE state here by hand. If no listener has been set, only the pause itself
        // happens.
        if (videoListener != null) {
            videoListener.onStateChanged(PofiVideoListener.PlayerState.PAUSE);
        }
    }

    /**
     * setBackgroundHold(true) is called before the base class's onResume runs.
     */
    @Override
    public final void onResume() {
        setBackgroundHold(true);
        super.onResume();
    }

    /**
     * Sets up the screen in a fixed order: window flags and orientation icon, control listeners,
     * seek bar values, immersive mode and window insets, the player callback, and finally loading
     * or the mobile-network dialog.
     */
    @Override
    public final void initActivity() {
        Window window = getWindow();
        HashMap<View, Animator> animators = ViewAnimator.animators;
        // Keep the screen on while the video is shown
        window.addFlags(128);
        // onConfigurationChanged only fires on later changes, so the icon for the orientation at
        // launch is set here.
        updateOrientationIcon(getResources().getConfiguration().orientation);
        ((FullScreenVideoBinding) getBinding()).brightnessLayout.setOnClickListener(NoOpClickListener.INSTANCE);
        ((FullScreenVideoBinding) getBinding()).volumeLayout.setOnClickListener(FullScreenClickListener.INSTANCE);
        ((FullScreenVideoBinding) getBinding()).controllerLayout.setOnClickListener(VideoClickListener.VIDEO_CLICK);
        ((FullScreenVideoBinding) getBinding()).switchScreenOrientation.setOnClickListener(new BackClickListener(this, 5));
        ((FullScreenVideoBinding) getBinding()).brightnessSeek.setProgress((int) (ViewAnimator.getScreenBrightness(this) * 100.0F));
        ((FullScreenVideoBinding) getBinding()).volumeSeek.setProgress((int) (ViewAnimator.getVolumeRatio(this) * 100.0F));
        // One RequestManager is shared by the volume icon loads below and by the
        // MultiClickListener on the main volume control.
        final RequestManager requestManager = Glide.with(this);
        // Both seek bars are filled from ratios multiplied by 100 and truncated, so a volume ratio
        // of 0.456 gives 45, and any ratio below 0.01 gives 0, which counts as muted. When muted,
        // both volume icons show the off image, the main control is faded to 0.6 alpha and
        // disabled.
        if (((FullScreenVideoBinding) getBinding()).volumeSeek.getProgress() == 0) {
            requestManager.load(R.mipmap.ic_video_volume_off).into(((FullScreenVideoBinding) getBinding()).volumeSeekIcon);
            requestManager.load(R.mipmap.ic_video_volume_off).into(((FullScreenVideoBinding) getBinding()).volumeMainControlIcon);
            ((FullScreenVideoBinding) getBinding()).volumeMainControlIcon.animate().alpha(0.6f).setDuration(200).start();
            ((FullScreenVideoBinding) getBinding()).volumeMainControl.setEnabled(false);
        } else {
            // When not muted, only the seek icon is loaded here, and the main control icon keeps
            // the image set by the layout.
            requestManager.load(R.mipmap.ic_video_volume_on).into(((FullScreenVideoBinding) getBinding()).volumeSeekIcon);
        }
        ((FullScreenVideoBinding) getBinding()).brightnessSeek.setOnTouchListener(ConsumeTouchListener.INSTANCE);
        ((FullScreenVideoBinding) getBinding()).volumeSeek.setOnTouchListener(ConsumeTouchListener.INSTANCE);
        ((FullScreenVideoBinding) getBinding()).volumeMainControl.setOnClickListener(new MultiClickListener(this, requestManager, 2));
        ((FullScreenVideoBinding) getBinding()).videoPlayPause.setOnClickListener(new ClickHandler2(this, 4));
        AppCompatImageView videoBack = ((FullScreenVideoBinding) getBinding()).videoBack;
        // Scale limits of 0.8 and 1.2 are handed to each ElasticityUtil, and the same limits are
        // used for the play/pause and volume controls below.
        final ElasticityUtil backElasticity = new ElasticityUtil(videoBack, 0.8f, 1.2f);
        // This one touchState object is passed to the touch listeners of both videoBack and
        // videoForward, so whatever either listener records in it is seen by the other.
        final kh.q_2 touchState = new kh.q_2();
        ((FullScreenVideoBinding) getBinding()).videoBack.setOnTouchListener(new FullScreenTouchListener(this, backElasticity, touchState));
        AppCompatImageView videoForward = ((FullScreenVideoBinding) getBinding()).videoForward;
        final ElasticityUtil forwardElasticity = new ElasticityUtil(videoForward, 0.8f, 1.2f);
        ((FullScreenVideoBinding) getBinding()).videoForward.setOnTouchListener(new ForwardButtonTouchListener(this, forwardElasticity, touchState));
        ((FullScreenVideoBinding) getBinding()).videoProgress.setOnSeekBarChangeListener(new VideoSeekBarListener(this));
        // Kept in a field so onDestroy can disable it. Enabling it is what starts orientation
        // tracking.
        orientationListener = new FullScreenOrientationListener(this);
        orientationListener.enable();
        AppCompatImageView videoPlayPause = ((FullScreenVideoBinding) getBinding()).videoPlayPause;
        ElasticityKt.attachElasticity(videoPlayPause, 0.8f, 1.2f);
        FrameLayout volumeMainControl = ((FullScreenVideoBinding) getBinding()).volumeMainControl;
        ElasticityKt.attachElasticity(volumeMainControl, 0.8f, 1.2f);
        StatusBarUtils.setImmersive(this);
        // The decor view is the root used to find the window's insets controller below.
        View decorView = getWindow().getDecorView();
        WeakHashMap<View, d1.l0_2> viewAnimators = d1.d0_2.a;
        // Look up the insets controller of the window hosting the decor view
        d1.r0 insetsController;
        // Below API 30 the code walks up the ContextWrapper chain from the decor view's context,
        // unwrapping base contexts until it reaches an Activity. If that Activity has a window,
        // the controller is built from the window and the decor view. If a context that is not a
        // wrapper is reached, or the Activity has no window, the controller stays null.
        if (Build.VERSION.SDK_INT < 30) {
            Context context = decorView.getContext();
            while (true) {
                if (context instanceof ContextWrapper) {
                    if (!(context instanceof Activity)) {
                        context = ((ContextWrapper) context).getBaseContext();
                        continue;
                    }
                    Window activityWindow = ((Activity) context).getWindow();
                    if (activityWindow != null) {
                        insetsController = new d1.r0(activityWindow, decorView);
                        break;
                    }
                }
                insetsController = null;
                break;
            }
        } else {
            // At API 30 and above the controller comes from a lookup on the decor view, and it is
            // null-checked below like the result of the older path.
            insetsController = d1.d0_2.o.b(decorView);
        }
        if (insetsController != null) {
            insetsController.a.a();
        } else {
            // No controller: fall back to the fullscreen window flags
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            // 0x400 is WindowManager.LayoutParams.FLAG_FULLSCREEN, which is OR-ed into the current
            // flags so that flags already set stay on.
            attributes.flags |= 0x400;
            getWindow().setAttributes(attributes);
            // 512 is WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, which lets the window
            // extend past the screen decorations.
            getWindow().addFlags(512);
        }
        // Starts the first 3-second countdown for message 17 without sending message 1 first,
        // unlike showControlsAndScheduleHide.
        this.handler.sendEmptyMessageDelayed(17, TimeUnit.SECONDS.toMillis(3));
        ((FullScreenVideoBinding) getBinding()).back.setOnClickListener(new NavigationClickListener(this, 3));
        AppCompatImageView back = ((FullScreenVideoBinding) getBinding()).back;
        // The same colour is passed as both ends of the gradient, so the back icon is tinted one
        // even colour.
        int colorCompat = ViewAnimator.getColorCompat(this, R.color.white_e);
        ViewAnimator.applyGradientToImage(back, colorCompat, colorCompat);
        final String stringExtra = getIntent().getStringExtra("videoUrl");
        // A missing extra becomes an empty string, and that string goes on to both the direct load
        // and the dialog's confirm listener.
        final String videoUrl = stringExtra == null ? "" : stringExtra;
        ((FullScreenVideoBinding) getBinding()).videoPlayer.setActivity(this);
        ((FullScreenVideoBinding) getBinding()).videoPlayer.setPofiVideoListener(new PlayerCallback() {

            // Keeps the progress bar, the time labels and the loading view in step with the
            // player. Everything is measured in whole seconds, because position and duration are
            // divided by 1000.
            @Override
            @SuppressLint("SetTextI18n")
            public final void onProgress(long position, long duration, boolean fromUser) {
                int max = (int) (duration / 1000);
                // The maximum is truncated but the progress is rounded. For example, 2600 ms of
                // 95400 ms gives progress 3 and max 95, so the remaining label reads "-1:32". A
                // position of 95600 ms rounds to 96, which is above 95, so Math.max clamps the
                // remainder to 0 and the label reads "-0:00".
                int progress = MathUtils.roundToInt(((float) position) / 1000);
                ((FullScreenVideoBinding) FullScreenVideoActivity.this.getBinding()).videoProgress.setMax(max);
                ((FullScreenVideoBinding) FullScreenVideoActivity.this.getBinding()).videoProgress.setProgress(progress);
                // setMax runs before setProgress so that the new progress is not clamped against
                // the old maximum. Only user-driven updates show the "current / total" overlay,
                // and it reads back the bar's own progress and max, which may be clamped.
                if (fromUser) {
                    TextView tvProgress = ((FullScreenVideoBinding) FullScreenVideoActivity.this.getBinding()).tvProgress;
                    ViewAnimator.fadeIn(tvProgress, 0L, 0.0F, 15);
                    String current = FullScreenVideoActivity.formatTime(FullScreenVideoActivity.this, ((FullScreenVideoBinding) FullScreenVideoActivity.this.getBinding()).videoProgress.getProgress());
                    ((FullScreenVideoBinding) FullScreenVideoActivity.this.getBinding()).tvProgress.setText(current + " / " + FullScreenVideoActivity.formatTime(FullScreenVideoActivity.this, ((FullScreenVideoBinding) FullScreenVideoActivity.this.getBinding()).videoProgress.getMax()));
                }
                ((FullScreenVideoBinding) FullScreenVideoActivity.this.getBinding()).currTimeStamp.setText(FullScreenVideoActivity.formatTime(FullScreenVideoActivity.this, progress));
                ((FullScreenVideoBinding) FullScreenVideoActivity.this.getBinding()).remainingTimeStamp.setText("-" + FullScreenVideoActivity.formatTime(FullScreenVideoActivity.this, Math.max(max - progress, 0)));
                // A user-driven change with the controls visible sends message 4 and restarts
                // message 68 with a 1000 ms delay. With the controls hidden it takes the full
                // showControlsAndScheduleHide path instead.
                if (fromUser) {
                    if (FullScreenVideoActivity.this.controlsVisible) {
                        FullScreenVideoActivity.this.handler.sendEmptyMessage(4);
                        FullScreenVideoActivity.this.handler.removeMessages(68);
                        FullScreenVideoActivity.this.handler.sendEmptyMessageDelayed(68, TimeUnit.SECONDS.toMillis(1));
                    } else {
                        FullScreenVideoActivity.this.showControlsAndScheduleHide();
                    }
                }
                ((FullScreenVideoBinding) FullScreenVideoActivity.this.getBinding()).loadingView.resetDots();
                // Every progress update resets the loading dots and fades the loading view out, so
                // any reported progress dismisses the loading view shown by onPrepared.
                LoadingView loadingView = ((FullScreenVideoBinding) FullScreenVideoActivity.this.getBinding()).loadingView;
                ViewAnimator.fadeOutToGone(loadingView, 0L, 7);
            }

            @Override
            public final void onTouch(PofiVideoListener.TouchAction touchAction) {
                // Chosen by the enum's ordinal. Ordinal 0 fades out the seek overlay, ordinal 1
                // works with the controls, and any other touch action is ignored.
                int ordinal = touchAction.ordinal();
                if (ordinal == 0) {
                    TextView tvProgress = ((FullScreenVideoBinding) FullScreenVideoActivity.this.getBinding()).tvProgress;
                    ViewAnimator.fadeOutToGone(tvProgress, 0L, 7);
                } else if (ordinal == 1) {
                    // With controlsVisible true the countdown is restarted through
                    // showControlsAndScheduleHide. Otherwise pending messages 17 and 1 are dropped
                    // and message 17 is sent at once, with no delay.
                    if (FullScreenVideoActivity.this.controlsVisible) {
                        FullScreenVideoActivity.this.showControlsAndScheduleHide();
                    } else {
                        FullScreenVideoActivity.this.handler.removeMessages(17);
                        FullScreenVideoActivity.this.handler.removeMessages(1);
                        FullScreenVideoActivity.this.handler.sendEmptyMessage(17);
                    }
                }
            }

            // The incoming value is multiplied by 100 and truncated onto the volume seek bar, so
            // 0.73 becomes 73 and anything below 0.01 becomes 0, which counts as muted.
            @Override
            public final void onRateChanged(float f, boolean fromUser) {
                ((FullScreenVideoBinding) FullScreenVideoActivity.this.getBinding()).volumeSeek.setProgress((int) (f * 100));
                RequestManager requestManager = Glide.with(FullScreenVideoActivity.this);
                RequestBuilder<Drawable> iconRequest;
                AppCompatImageView iconTarget;
                // Both volume icons show the same muted or unmuted state
                if (((FullScreenVideoBinding) FullScreenVideoActivity.this.getBinding()).volumeSeek.getProgress() == 0) {
                    // In the muted branch the main icon is loaded here and the seek icon through
                    // iconRequest. In the unmuted branch the seek icon is loaded here and the main
                    // icon through iconRequest, so only the order of the two loads differs.
                    requestManager.load(R.mipmap.ic_video_volume_off).into(((FullScreenVideoBinding) FullScreenVideoActivity.this.getBinding()).volumeMainControlIcon);
                    iconRequest = requestManager.load(R.mipmap.ic_video_volume_off);
                    iconTarget = ((FullScreenVideoBinding) FullScreenVideoActivity.this.getBinding()).volumeSeekIcon;
                } else {
                    requestManager.load(R.mipmap.ic_video_volume_on).into(((FullScreenVideoBinding) FullScreenVideoActivity.this.getBinding()).volumeSeekIcon);
                    iconRequest = requestManager.load(R.mipmap.ic_video_volume_on);
                    iconTarget = ((FullScreenVideoBinding) FullScreenVideoActivity.this.getBinding()).volumeMainControlIcon;
                }
                iconRequest.into(iconTarget);
                // Only a user-driven change sets the main control's alpha (0.6 when muted, 1.0
                // otherwise) and its enabled state. Changes that do not come from the user only
                // update the bar and the icons.
                if (fromUser) {
                    if (((FullScreenVideoBinding) FullScreenVideoActivity.this.getBinding()).volumeSeek.getProgress() == 0) {
                        ((FullScreenVideoBinding) FullScreenVideoActivity.this.getBinding()).volumeMainControlIcon.animate().alpha(0.6f).setDuration(200).start();
                    } else {
                        ((FullScreenVideoBinding) FullScreenVideoActivity.this.getBinding()).volumeMainControlIcon.animate().alpha(1.0f).setDuration(200).start();
                    }
                    ((FullScreenVideoBinding) FullScreenVideoActivity.this.getBinding()).volumeMainControl.setEnabled(((FullScreenVideoBinding) FullScreenVideoActivity.this.getBinding()).volumeSeek.getProgress() != 0);
                    // Sends message 3 and restarts a single pending message 51 with a 1000 ms
                    // delay, so a run of quick changes leaves only one 51 pending.
                    FullScreenVideoActivity.this.handler.sendEmptyMessage(3);
                    FullScreenVideoActivity.this.handler.removeMessages(51);
                    FullScreenVideoActivity.this.handler.sendEmptyMessageDelayed(51, TimeUnit.SECONDS.toMillis(1));
                }
            }

            // Despite its name, this fills the brightness seek bar from f multiplied by 100 and
            // truncated. It then sends message 2 and restarts message 34 with a 1000 ms delay, the
            // same debounce pattern used for volume.
            @Override
            public final void onBufferUpdate(float f) {
                ((FullScreenVideoBinding) FullScreenVideoActivity.this.getBinding()).brightnessSeek.setProgress((int) (f * 100));
                FullScreenVideoActivity.this.handler.sendEmptyMessage(2);
                FullScreenVideoActivity.this.handler.removeMessages(34);
                FullScreenVideoActivity.this.handler.sendEmptyMessageDelayed(34, TimeUnit.SECONDS.toMillis(1));
            }

            @Override
            public final void onStateChanged(PofiVideoListener.PlayerState playerState) {
                // Ordinal 4 shows the pause icon and ordinal 5 shows the play icon. Any other
                // state leaves the current icon in place.
                int ordinal = playerState.ordinal();
                if (ordinal == 4) {
                    Glide.with(FullScreenVideoActivity.this).load(R.mipmap.ic_video_pause).into(((FullScreenVideoBinding) FullScreenVideoActivity.this.getBinding()).videoPlayPause);
                } else if (ordinal == 5) {
                    Glide.with(FullScreenVideoActivity.this).load(R.mipmap.ic_video_play).into(((FullScreenVideoBinding) FullScreenVideoActivity.this.getBinding()).videoPlayPause);
                }
            }

            @Override
            public final void onPrepared() {
                // The loading view is faded in here and hideDelayed is then called with 500 ms. A
                // later onProgress call also fades it out.
                LoadingView loadingView = ((FullScreenVideoBinding) FullScreenVideoActivity.this.getBinding()).loadingView;
                ViewAnimator.fadeIn(loadingView, 0L, 0.0F, 15);
                LoadingView loadingView2 = ((FullScreenVideoBinding) FullScreenVideoActivity.this.getBinding()).loadingView;
                loadingView2.hideDelayed(500L);
            }
        });
        // Playback is gated only when the device is not on Wi-Fi and the
        // "common_setting_video_only_in_wifi" preference, which defaults to false, is true.
        if (!NetworkUtils.checker.isWifiConnected(this) && PreferenceUtils.getLocalValue(this, "common_setting_video_only_in_wifi", Boolean.FALSE).booleanValue()) {
            String title = ResourceUtils.getString(R.string.tips);
            String message = ResourceUtils.getString(R.string.allow_mobile_network_play_video_tips);
            String accept = ResourceUtils.getString(R.string.accept);
            // The dialog is built from the tips title, the mobile-network message and the accept
            // label.
            final TipsDialog tipsDialog = new TipsDialog(this, 2, title, message, accept);
            // The confirm listener receives the dialog and the video URL, and the cancel listener
            // receives only the activity.
            tipsDialog.binding.confirmButton.setOnClickListener(new ActionClickListener2(this, tipsDialog, videoUrl, 0));
            tipsDialog.binding.cancelButton.setOnClickListener(new ActivityClickListener(this, 2));
            tipsDialog.show();
            // Returning here skips the direct load and play below, so nothing is loaded unless the
            // dialog's confirm listener does it.
            return;
        }
        ((FullScreenVideoBinding) getBinding()).videoPlayer.loadVideo(videoUrl);
        ((FullScreenVideoBinding) getBinding()).videoPlayer.getPlayer().play();
    }
}
