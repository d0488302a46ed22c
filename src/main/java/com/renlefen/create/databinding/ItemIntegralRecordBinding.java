/*
 * Inflates a record row and binds its views. inflate builds the layout without attaching it, looks
 * up each required child by id, and then either returns a binding holding the root, icon, num,
 * time and title, or throws naming the first id that was absent. A binding that is returned always
 * has all its fields non-null.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.R;

public final class ItemIntegralRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;
  public final ImageView ivIcon;
  public final TextView tvNum;

  public ItemIntegralRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView num, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.num = num;
    this.time = time;
    this.title = title;
    this.ivIcon = icon;
    this.tvNum = num;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent may be null. Because attachToRoot is false, parent only supplies layout params, and the
   * caller must add the returned root to a parent itself.
   */
  @NonNull
  public static ItemIntegralRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_integral_record, parent, false);
    // id is reassigned before every lookup, so after a break it still names the view that could
    // not be found.
    int id;
    // Any failed lookup breaks out of this labeled block straight to the error code below it.
    // Reaching the return statement skips that error code.
    missingId: {
      id = R.id.ivIcon;
      ImageView icon = ViewBindings.findChildViewById(root, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView num = ViewBindings.findChildViewById(root, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView time = ViewBindings.findChildViewById(root, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      // view7 gets no field, but inflation still fails here if the layout lacks it.
      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(root, id);
      if (view7 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws a ClassCastException here.
      return new ItemIntegralRecordBinding((ConstraintLayout) root, icon, num, time, title);
    }
    // Example: if tvNum is absent, id is still R.id.tvNum when the loop breaks, so the exception
    // message carries that view's resource name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
