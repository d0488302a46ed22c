/*
 * Binds a row layout with a RelativeLayout root, an avatar image and two text views. inflate
 * creates the view tree and hands it to bind. bind looks up each required child in order, throws
 * naming the first missing one, and otherwise builds the binding with the root cast to
 * RelativeLayout. bind can also be called directly on a view that was inflated by other code.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenredex.ui.widget.RoundImageView;
import com.renlefen.create.R;

public final class EditProfileFunctionItemBinding implements ViewBinding {

  // Containers

  @NonNull public final RelativeLayout root;

  // Widgets

  @NonNull public final RoundImageView avatar;
  @NonNull public final AppCompatTextView title;
  @NonNull public final AppCompatTextView value;

  public EditProfileFunctionItemBinding(@NonNull RelativeLayout root,
    @NonNull RoundImageView avatar, @NonNull
    AppCompatTextView title, @NonNull AppCompatTextView value) {
    this.root = root;
    this.avatar = avatar;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull 
  public final View getRoot() {
    return root;
  }

  // Inflaters

  @NonNull
  public static EditProfileFunctionItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only when attachToParent is true; the new view then goes
    // through the same checks as any view passed to bind.
    View root = inflater.inflate(R.layout.edit_profile_function_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull 
  public static EditProfileFunctionItemBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so the exception after the block names the child that was
    // absent.
    int id;
    missingId: {

      id = R.id.arrow;
      AppCompatImageView arrow                       = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundImageView avatar                               = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title                                 = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      AppCompatTextView value                               = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when every
      // child was found.
      return new EditProfileFunctionItemBinding((RelativeLayout) rootView, avatar, title,
          value);
    }
    // Runs only after a break. For example, a missing value view leaves id at R.id.value, and
    // getResourceName turns it into package:id/value for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
