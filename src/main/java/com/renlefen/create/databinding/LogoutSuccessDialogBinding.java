/*
 * Holds a logout dialog's ConstraintLayout root and one of its text views. getRoot returns the
 * root so a dialog can show it.
 */
package com.renlefen.create.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

public final class LogoutSuccessDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;
  public final TextView tvSure;
  public final TextView title;

  /**
   * textView and tvSure are both the submit button, the first text argument, not the title view.
   */
  public LogoutSuccessDialogBinding(ConstraintLayout rootView, TextView submit, TextView title, int kind) {
      this(rootView, submit, title);
  }

  public LogoutSuccessDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView submit, TextView title) {
    this.rootView = rootView;
    this.textView = submit;
    this.tvSure = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

    public static LogoutSuccessDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LogoutSuccessDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.logout_success_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LogoutSuccessDialogBinding bind(View rootView) {
        int id;
        missingId: {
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
            return new LogoutSuccessDialogBinding((ConstraintLayout) rootView, submit, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
