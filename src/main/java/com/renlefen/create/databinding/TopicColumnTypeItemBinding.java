/*
 * Inflates topic_column_type_item and binds its cover, arrow, line view, name and subtitle into
 * fields of one object. inflate checks six child IDs in a fixed order and stops at the first
 * missing one, throwing with its resource name. Otherwise it builds the binding with the root cast
 * to ConstraintLayout.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.R;

public final class TopicColumnTypeItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView cover;

  public final ImageView arrow;

  public final View line;

  public final TextView name;

  public final TextView subtitle;
  public final ImageView ivArrow;

  /**
   * The parameter order differs from the field order: line, arrow, name, subtitle, cover, then the
   * root last, so calls must follow this order rather than the field list.
   */
  public TopicColumnTypeItemBinding(View line, ImageView arrow, TextView name, TextView subtitle,
      AppCompatImageView cover, ConstraintLayout rootView) {
    this.rootView = rootView;
    this.cover = cover;
    this.arrow = arrow;
    this.line = line;
    this.name = name;
    this.subtitle = subtitle;
      this.ivArrow = arrow;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static TopicColumnTypeItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  public static TopicColumnTypeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only lends layout params; the root is added to parent
    // here only when attachToParent is set.
    View rootView = inflater.inflate(R.layout.topic_column_type_item, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }

    int id;
    missingId: {
      AppCompatImageView cover = ViewBindings.findChildViewById(rootView, R.id.cover);
      if (cover == null) {
        id = R.id.cover;
        break missingId;
      }
      ImageView arrow = ViewBindings.findChildViewById(rootView, R.id.ivArrow);
      if (arrow == null) {
        id = R.id.ivArrow;
        break missingId;
      }
      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        id = R.id.line;
        break missingId;
      }
      // ll must be present for inflation to succeed, but the binding keeps no reference to it.
      LinearLayoutCompat ll = ViewBindings.findChildViewById(rootView, R.id.ll);
      if (ll == null) {
        id = R.id.ll;
        break missingId;
      }
      TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        id = R.id.name;
        break missingId;
      }
      TextView subtitle = ViewBindings.findChildViewById(rootView, R.id.subtitle);
      if (subtitle == null) {
        id = R.id.subtitle;
        break missingId;
      }

      // The cast happens only after all lookups succeed, and a root of another type throws
      // ClassCastException here.
      return new TopicColumnTypeItemBinding(line, arrow, name, subtitle, cover,
          (ConstraintLayout) rootView);
    }
    // getResourceName turns the int ID into its full package:id/name form; for example, if the
    // arrow lookup fails, the message ends with id/ivArrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
