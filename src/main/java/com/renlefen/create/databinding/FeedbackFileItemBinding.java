/*
 * Inflates a row layout for a LinearLayoutCompat parent and binds its clear image and text view.
 * inflate looks up both children in order and either builds the binding or throws naming the first
 * missing ID; the caller then adds getRoot() to the parent.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.R;

public final class FeedbackFileItemBinding implements ViewBinding {

  @NonNull public final LinearLayoutCompat root;

  // Widgets

  @NonNull public final ImageView clearImage;
  @NonNull public final TextView text;
  public final ImageView clearImg;
  public final TextView fileName;

  public FeedbackFileItemBinding(@NonNull LinearLayoutCompat root, @NonNull ImageView clearImage,
    @NonNull TextView text, ImageView clearImg, TextView fileName) {
    this.root = root;
    this.clearImage = clearImage;
    this.text = text;
    this.clearImg = clearImg;
    this.fileName = fileName;
  }

  @Override
  @NonNull 
  public final View getRoot() {
    return root;
  }

  // Inflaters

  @NonNull
  public static FeedbackFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull LinearLayoutCompat parent, boolean attachToParent) {
    // attachToRoot is false, so the parent gives layout params only, and several rows can be
    // inflated before any is added.
    View rootView = inflater.inflate(R.layout.feedback_file_item, parent, false);

    int id;
    missingId: {

      // The resource ID is clear_img while the field is clearImage; renaming the ID in the layout
      // without changing it here makes this lookup fail and inflate throw.
      id = R.id.clear_img;
      ImageView clearImage                              = ViewBindings.findChildViewById(rootView, id);
      if (clearImage == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text                             = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new FeedbackFileItemBinding((LinearLayoutCompat) rootView, clearImage, text, ViewBindings.findChildViewById(rootView, R.id.clear_img), ViewBindings.findChildViewById(rootView, R.id.file_name));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
