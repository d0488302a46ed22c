/*
 * Binds an edit bar: an already inflated LinearLayoutCompat with delete, move, rename and sync
 * text buttons. bind checks five ids in order, the four buttons and then viewLine1, and throws
 * with the name of the first one missing. Only when all five exist does it cast the root and build
 * the binding.
 */
package com.renlefen.create.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class IncludeCreator3dEditLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView moveButton;

  @NonNull
  public final TextView renameButton;

  @NonNull
  public final TextView syncButton;
  @NonNull
  public final TextView sync;
  @NonNull
  public final TextView rename;
  @NonNull
  public final TextView delete;
  @NonNull
  public final TextView preview;
  @NonNull
  public final TextView firstAction;
  @NonNull
  public final TextView secondAction;
  @NonNull
  public final TextView thirdAction;
  @NonNull
  public final TextView fourthAction;

  public IncludeCreator3dEditLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView deleteButton, @NonNull TextView moveButton,
      @NonNull TextView renameButton, @NonNull TextView syncButton) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.moveButton = moveButton;
    this.sync = syncButton;
    this.rename = renameButton;
    // CreatorFragment's names: its "delete" opens the move sheet, its "preview" the delete dialog.
    this.delete = moveButton;
    this.preview = deleteButton;
    this.renameButton = renameButton;
    this.syncButton = syncButton;
    this.firstAction = syncButton;
    this.secondAction = deleteButton;
    this.thirdAction = renameButton;
    this.fourthAction = moveButton;
  }

  /**
   * Works on a view inflated elsewhere; rootView must be a LinearLayoutCompat, or the final cast
   * throws ClassCastException.
   */
  @NonNull
  public static IncludeCreator3dEditLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.delete;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.move;
      TextView moveButton = ViewBindings.findChildViewById(rootView, id);
      if (moveButton == null) {
        break missingId;
      }

      id = R.id.rename;
      TextView renameButton = ViewBindings.findChildViewById(rootView, id);
      if (renameButton == null) {
        break missingId;
      }

      id = R.id.sync;
      TextView syncButton = ViewBindings.findChildViewById(rootView, id);
      if (syncButton == null) {
        break missingId;
      }

      // viewLine1 is required like the buttons but is not stored in any field.
      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      return new IncludeCreator3dEditLayoutBinding((LinearLayoutCompat) rootView, deleteButton,
          moveButton, renameButton, syncButton);
    }
    // Example: if delete, move and rename exist but sync is missing, id is R.id.sync and the
    // exception reports that name, even though viewLine1 was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

    public static IncludeCreator3dEditLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncludeCreator3dEditLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_creator3d_edit_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
