/*
 * Holds a RelativeLayout root with a clear image and a text input, all taken through the
 * constructor; nothing is looked up here, so the caller must supply views from the same hierarchy.
 */
package com.renlefen.create.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class EditSomeItemBinding implements ViewBinding {

  @NonNull public final RelativeLayout root;

  public final AppCompatImageView clearImage;

  public final EditText inputEdit;

  public EditSomeItemBinding(@NonNull RelativeLayout root,
    @NonNull AppCompatImageView clearImage, @NonNull EditText inputEdit) {
    this.root = root;
    this.clearImage = clearImage;
    this.inputEdit = inputEdit;
  }

  @Override
  @NonNull 
  public final View getRoot() {
    return root;
  }
}
