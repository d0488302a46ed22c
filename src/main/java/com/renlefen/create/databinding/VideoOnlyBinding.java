/*
 * Binds the full screen video screen: the player, the loading view and progress text, and the
 * controller with back, seek bar, time stamps, play, forward and back buttons, orientation switch,
 * and the brightness and volume sliders.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.R;
import com.renlefen.create.widget.LoadingView;
import com.renlefen.create.widget.player.PofiVideoPlayer;
import com.renlefen.create.widget.seekbar.VerticalSeekBar;

/**
 * Binding for R.layout.video_only with a ConstraintLayout root and 21 required child views.
 * Removing any of them from the XML makes bind throw.
 */
public final class VideoOnlyBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView back;

  /**
   * LinearLayout under R.id.brightness_layout, held apart from brightnessSeek so the container and
   * the slider are separate references.
   */
  public final LinearLayout brightnessLayout;

  /**
   * VerticalSeekBar under R.id.brightness_seek. The lookup casts to this class, so a view of
   * another class with that id fails with ClassCastException.
   */
  public final VerticalSeekBar brightnessSeek;

  /**
   * A second ConstraintLayout under R.id.controller_layout, distinct from rootView because the
   * lookup never matches the root.
   */
  public final ConstraintLayout controllerLayout;

  public final TextView currTimeStamp;

  public final AppCompatImageView fullScreenImg;

  /**
   * LoadingView under R.id.loadingView. This id is camelCase while most ids here are snake_case,
   * and the field keeps the id's spelling.
   */
  public final LoadingView loadingView;

  public final TextView remainingTimeStamp;

  public final FrameLayout switchScreenOrientation;

  public final RelativeLayout topLeftLayout;

  /**
   * TextView under R.id.tvProgress, separate from videoProgress, which is the AppCompatSeekBar.
   */
  public final TextView tvProgress;

  public final AppCompatImageView videoBack;

  public final AppCompatImageView videoForward;

  public final AppCompatImageView videoPlayPause;

  /**
   * PofiVideoPlayer under R.id.video_player. Here the cast is to this class, not to ExoPlayer's
   * PlayerView as in the preview binding.
   */
  public final PofiVideoPlayer videoPlayer;

  public final AppCompatSeekBar videoProgress;

  public final LinearLayout volumeLayout;

  /**
   * FrameLayout under R.id.volume_main_control, with its icon bound separately as
   * volumeMainControlIcon.
   */
  public final FrameLayout volumeMainControl;

  public final AppCompatImageView volumeMainControlIcon;

  public final VerticalSeekBar volumeSeek;

  public final AppCompatImageView volumeSeekIcon;

  /**
   * Takes twenty-two parameters: rootView first, then the 21 fields in alphabetical order. Many
   * share a type (seven AppCompatImageView, three TextView, two each of VerticalSeekBar,
   * LinearLayout and FrameLayout), so a positional mistake compiles and binds the wrong view.
   */
  public VideoOnlyBinding(ConstraintLayout rootView, AppCompatImageView back, LinearLayout brightnessLayout, VerticalSeekBar brightnessSeek, ConstraintLayout controllerLayout, TextView currTimeStamp, AppCompatImageView fullScreenImg, LoadingView loadingView, TextView remainingTimeStamp, FrameLayout switchScreenOrientation, RelativeLayout topLeftLayout, TextView tvProgress, AppCompatImageView videoBack, AppCompatImageView videoForward, AppCompatImageView videoPlayPause, PofiVideoPlayer videoPlayer, AppCompatSeekBar videoProgress, LinearLayout volumeLayout, FrameLayout volumeMainControl, AppCompatImageView volumeMainControlIcon, VerticalSeekBar volumeSeek, AppCompatImageView volumeSeekIcon) {
    this.rootView = rootView;
    this.back = back;
    this.brightnessLayout = brightnessLayout;
    this.brightnessSeek = brightnessSeek;
    this.controllerLayout = controllerLayout;
    this.currTimeStamp = currTimeStamp;
    this.fullScreenImg = fullScreenImg;
    this.loadingView = loadingView;
    this.remainingTimeStamp = remainingTimeStamp;
    this.switchScreenOrientation = switchScreenOrientation;
    this.topLeftLayout = topLeftLayout;
    this.tvProgress = tvProgress;
    this.videoBack = videoBack;
    this.videoForward = videoForward;
    this.videoPlayPause = videoPlayPause;
    this.videoPlayer = videoPlayer;
    this.videoProgress = videoProgress;
    this.volumeLayout = volumeLayout;
    this.volumeMainControl = volumeMainControl;
    this.volumeMainControlIcon = volumeMainControlIcon;
    this.volumeSeek = volumeSeek;
    this.volumeSeekIcon = volumeSeekIcon;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static VideoOnlyBinding inflate(LayoutInflater inflater) {
    // Parentless overload; the video root then has no LayoutParams from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  public static VideoOnlyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the video_only root, which bind must cast to
    // ConstraintLayout; passing true would return parent instead.
    View root = inflater.inflate(R.layout.video_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs 21 lookups, each a depth-first search under rootView's children, and builds the binding
   * only if none returns null. The cost is paid once per binding; after that, fields are read
   * directly.
   */
  public static VideoOnlyBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      // The generic result is cast to the declared type on assignment. This and each later lookup
      // throw ClassCastException if the view found under the id has an unrelated class.
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.brightness_layout;
      LinearLayout brightnessLayout = ViewBindings.findChildViewById(rootView, id);
      if (brightnessLayout == null) {
        break missingId;
      }

      id = R.id.brightness_seek;
      VerticalSeekBar brightnessSeek = ViewBindings.findChildViewById(rootView, id);
      if (brightnessSeek == null) {
        break missingId;
      }

      id = R.id.controller_layout;
      ConstraintLayout controllerLayout = ViewBindings.findChildViewById(rootView, id);
      if (controllerLayout == null) {
        break missingId;
      }

      id = R.id.curr_time_stamp;
      TextView currTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (currTimeStamp == null) {
        break missingId;
      }

      id = R.id.full_screen_img;
      AppCompatImageView fullScreenImg = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenImg == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.remaining_time_stamp;
      TextView remainingTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (remainingTimeStamp == null) {
        break missingId;
      }

      id = R.id.switch_screen_orientation;
      FrameLayout switchScreenOrientation = ViewBindings.findChildViewById(rootView, id);
      if (switchScreenOrientation == null) {
        break missingId;
      }

      id = R.id.top_left_layout;
      RelativeLayout topLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLeftLayout == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.video_back;
      AppCompatImageView videoBack = ViewBindings.findChildViewById(rootView, id);
      if (videoBack == null) {
        break missingId;
      }

      id = R.id.video_forward;
      AppCompatImageView videoForward = ViewBindings.findChildViewById(rootView, id);
      if (videoForward == null) {
        break missingId;
      }

      id = R.id.video_play_pause;
      AppCompatImageView videoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayPause == null) {
        break missingId;
      }

      id = R.id.video_player;
      // Cast to PofiVideoPlayer; a layout that put another view type under R.id.video_player would
      // fail here with ClassCastException, not the missing-view error.
      PofiVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.video_progress;
      AppCompatSeekBar videoProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoProgress == null) {
        break missingId;
      }

      id = R.id.volume_layout;
      LinearLayout volumeLayout = ViewBindings.findChildViewById(rootView, id);
      if (volumeLayout == null) {
        break missingId;
      }

      id = R.id.volume_main_control;
      FrameLayout volumeMainControl = ViewBindings.findChildViewById(rootView, id);
      if (volumeMainControl == null) {
        break missingId;
      }

      id = R.id.volume_main_control_icon;
      AppCompatImageView volumeMainControlIcon = ViewBindings.findChildViewById(rootView, id);
      if (volumeMainControlIcon == null) {
        break missingId;
      }

      id = R.id.volume_seek;
      VerticalSeekBar volumeSeek = ViewBindings.findChildViewById(rootView, id);
      if (volumeSeek == null) {
        break missingId;
      }

      id = R.id.volume_seek_icon;
      AppCompatImageView volumeSeekIcon = ViewBindings.findChildViewById(rootView, id);
      if (volumeSeekIcon == null) {
        break missingId;
      }

      // Reached only when all 21 locals are non-null; the root cast to ConstraintLayout happens
      // last.
      return new VideoOnlyBinding((ConstraintLayout) rootView, back, brightnessLayout, brightnessSeek, controllerLayout, currTimeStamp, fullScreenImg, loadingView, remainingTimeStamp, switchScreenOrientation, topLeftLayout, tvProgress, videoBack, videoForward, videoPlayPause, videoPlayer, videoProgress, volumeLayout, volumeMainControl, volumeMainControlIcon, volumeSeek, volumeSeekIcon);
    }
    // Example: a layout lacking volume_seek_icon passes the first 20 lookups, breaks at the last,
    // and the message ends in id/volume_seek_icon. If brightness_seek were also absent, only
    // brightness_seek would be named, as it comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
