/*
 * Gives typed access to a ConstraintLayout root and the LinearLayoutCompat named container; the
 * constructor only stores the two references, and getRoot returns the root.
 */
package com.renlefen.create.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import android.widget.LinearLayout;

public final class FragmentHelpCenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat container;
  public final LinearLayout helpCenterLayout;

  public FragmentHelpCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat container, LinearLayout helpCenterLayout) {
    this.rootView = rootView;
    this.container = container;
    this.helpCenterLayout = helpCenterLayout;
  }

  /**
   * Always the ConstraintLayout passed to the constructor.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

    public static FragmentHelpCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHelpCenterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_help_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHelpCenterBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.container;
            LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            return new FragmentHelpCenterBinding((ConstraintLayout) rootView, container, ViewBindings.findChildViewById(rootView, R.id.help_center_layout));
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
