/*
 * Gives direct access to the LinearLayout container and the AppCompatButton of a
 * ConstraintLayout-rooted screen; the constructor only assigns the three references, and getRoot
 * returns the root.
 */
package com.renlefen.create.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

public final class FragmentWelcomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatButton button;
  public final View enter;
  public final LinearLayout contentLayout;

  public FragmentWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull AppCompatButton button, View enter, LinearLayout contentLayout) {
    this.rootView = rootView;
    this.container = container;
    this.button = button;
    this.enter = enter;
    this.contentLayout = contentLayout;
  }

  /**
   * Returns the ConstraintLayout handed to the constructor, the top of this binding's view tree.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

    public static FragmentWelcomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentWelcomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentWelcomeBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.button;
            AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            return new FragmentWelcomeBinding((ConstraintLayout) rootView, container, button, ViewBindings.findChildViewById(rootView, R.id.enter), ViewBindings.findChildViewById(rootView, R.id.content_layout));
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
