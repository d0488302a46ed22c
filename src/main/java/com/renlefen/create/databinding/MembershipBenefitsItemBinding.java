/*
 * Binds a membership benefit cell: icon and two label texts. The lock groups are looked up
 * without being required.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.R;

/**
 * Wraps one membership_benefits_item root. bind requires the icon and both labels, while the two
 * Group fields are optional and may be null.
 */
public final class MembershipBenefitsItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView icon;

  public final AppCompatTextView labelText1;

  public final AppCompatTextView labelText2;

  /**
   * A ConstraintLayout Group toggles the visibility of the views it references. Callers must check
   * this field for null, because the constructor fills it with a plain findViewById.
   */
  public final Group groupLock;

  public final Group groupUnLock;

  public MembershipBenefitsItemBinding(ConstraintLayout rootView, AppCompatImageView icon, AppCompatTextView labelText1, AppCompatTextView labelText2) {
    this.rootView = rootView;
    this.icon = icon;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.groupLock = rootView.findViewById(R.id.group_lock);
    this.groupUnLock = rootView.findViewById(R.id.group_un_lock);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MembershipBenefitsItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is needed only for layout params unless attachToParent is true, in which case it must
   * be non-null; the root is added before binding.
   */
  public static MembershipBenefitsItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.membership_benefits_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks icon, label_text_1 and label_text_2 in that order. If the icon is found but
   * label_text_1 is not, the message names label_text_1 and label_text_2 is never searched.
   */
  public static MembershipBenefitsItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label_text_1;
      AppCompatTextView labelText1 = ViewBindings.findChildViewById(rootView, id);
      if (labelText1 == null) {
        break missingId;
      }

      id = R.id.label_text_2;
      AppCompatTextView labelText2 = ViewBindings.findChildViewById(rootView, id);
      if (labelText2 == null) {
        break missingId;
      }

      // The lock groups are not checked here; the constructor resolves them, so a layout without
      // them still binds.
      return new MembershipBenefitsItemBinding((ConstraintLayout) rootView, icon, labelText1, labelText2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
