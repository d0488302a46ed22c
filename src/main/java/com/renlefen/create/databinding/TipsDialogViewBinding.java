/*
 * Binds the tips dialog: title, content text, an input field, and the cancel and submit buttons.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.R;

/**
 * Binding for R.layout.tips_dialog_view with a ConstraintLayout root. Its five view fields are set
 * only by the constructor and never change afterwards.
 */
public final class TipsDialogViewBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView cancel;

  public final TextView content;

  /**
   * bind throws if R.id.input is absent, so this view must be in the layout even for callers that
   * never read it.
   */
  public final EditText input;

  public final TextView submit;

  public final TextView title;

  /**
   * No argument is checked; bind is what ensures each one is non-null before calling this.
   */
  public TipsDialogViewBinding(ConstraintLayout rootView, TextView cancel, TextView content, EditText input, TextView submit, TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content = content;
    this.input = input;
    this.submit = submit;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TipsDialogViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TipsDialogViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams to the inflater. Attaching is deferred so
    // the returned view is the dialog root, which bind requires.
    View root = inflater.inflate(R.layout.tips_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TipsDialogViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.input;
      // The assignment casts the found view to EditText; a view of another type with this id
      // throws ClassCastException here.
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new TipsDialogViewBinding((ConstraintLayout) rootView, cancel, content, input, submit, title);
    }
    // getResourceName maps the failing id to its package:id/name form; for example, a missing
    // title yields a message ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
