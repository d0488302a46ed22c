/*
 * Binds a preview page: the zoomable image, the video player for video items, and the loading
 * progress.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.renlefen.create.R;
import com.renlefen.create.widget.DropDownPinchImageView;

/**
 * Keeps typed references to the views of R.layout.preview_image_item. An instance built through
 * inflate or bind has no null field, since bind returns only after every lookup succeeds.
 */
public final class PreviewImageItemBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final DropDownPinchImageView img;

  public final ProgressBar progress;

  /**
   * ExoPlayer's PlayerView, found under R.id.video_player. bind demands it for every item, so the
   * layout must always contain it.
   */
  public final PlayerView videoPlayer;

  public PreviewImageItemBinding(RelativeLayout rootView, DropDownPinchImageView img, ProgressBar progress, PlayerView videoPlayer) {
    this.rootView = rootView;
    this.img = img;
    this.progress = progress;
    this.videoPlayer = videoPlayer;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static PreviewImageItemBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater creates no LayoutParams for the root, so the root's layout_
    // attributes in the XML are not applied until a container assigns its own.
    return inflate(inflater, null, false);
  }

  public static PreviewImageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build LayoutParams that fit it, while attachToRoot
    // stays false so the call returns the layout root rather than the parent. Attaching is then
    // done by hand, and a true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.preview_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PreviewImageItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      DropDownPinchImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.video_player;
      PlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new PreviewImageItemBinding((RelativeLayout) rootView, img, progress, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
