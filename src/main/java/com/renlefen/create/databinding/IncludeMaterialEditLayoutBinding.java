/*
 * Binds a LinearLayoutCompat bar with all, download and move text buttons from an already inflated
 * view. bind looks up the three ids in that order, throws a NullPointerException naming the first
 * missing id, and builds the binding once all are found.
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

public final class IncludeMaterialEditLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView allButton;

  @NonNull
  public final TextView downloadButton;

  @NonNull
  public final TextView moveButton;
  @NonNull
  public final TextView all;
  @NonNull
  public final TextView download;
  @NonNull
  public final TextView delete;
  public final TextView downloadText;
  public final TextView moveText;
  public final TextView allText;

  public IncludeMaterialEditLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView allButton, @NonNull TextView downloadButton, @NonNull TextView moveButton) {
    this.rootView = rootView;
    this.allButton = allButton;
    this.downloadButton = downloadButton;
    this.moveButton = moveButton;
    this.all = allButton;
    this.download = downloadButton;
    // CreatorFragment's "delete" opens the move sheet.
    this.delete = moveButton;
      this.downloadText = downloadButton;
      this.moveText = moveButton;
      this.allText = allButton;
  }

  /**
   * rootView must be a LinearLayoutCompat; any other type throws ClassCastException at the cast
   * after the lookups succeed.
   */
  @NonNull
  public static IncludeMaterialEditLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.all;
      TextView allButton = ViewBindings.findChildViewById(rootView, id);
      if (allButton == null) {
        break missingId;
      }

      id = R.id.download;
      TextView downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      // R.id.move is the same id the creator edit bar uses for its move button, so each binding
      // finds its own view only because it searches under its own root.
      id = R.id.move;
      TextView moveButton = ViewBindings.findChildViewById(rootView, id);
      if (moveButton == null) {
        break missingId;
      }

      return new IncludeMaterialEditLayoutBinding((LinearLayoutCompat) rootView, allButton,
          downloadButton, moveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

    public static IncludeMaterialEditLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncludeMaterialEditLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_material_edit_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
