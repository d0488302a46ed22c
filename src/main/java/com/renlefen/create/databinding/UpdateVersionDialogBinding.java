/*
 * Binds update_version_dialog: the ConstraintLayout root, the close icon, the title, the update notes, the submit button and the forced-update text.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.R;

public final class UpdateVersionDialogBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView close;

  public final TextView title;

  public final TextView updateContent;

  public final TextView submit;

  public final TextView focusUpdateText;

  public UpdateVersionDialogBinding(ConstraintLayout rootView, AppCompatImageView close, TextView title, TextView updateContent, TextView submit, TextView focusUpdateText) {
    this.rootView = rootView;
    this.close = close;
    this.title = title;
    this.updateContent = updateContent;
    this.submit = submit;
    this.focusUpdateText = focusUpdateText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static UpdateVersionDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UpdateVersionDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.update_version_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UpdateVersionDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.update_content;
      TextView updateContent = ViewBindings.findChildViewById(rootView, id);
      if (updateContent == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.focus_update_text;
      TextView focusUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (focusUpdateText == null) {
        break missingId;
      }

      return new UpdateVersionDialogBinding((ConstraintLayout) rootView, close, title, updateContent, submit, focusUpdateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
