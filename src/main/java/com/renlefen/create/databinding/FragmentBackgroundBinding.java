/*
 * Holds a ConstraintLayout root with a Switcher and a RecyclerView, all given to the constructor,
 * which does no lookup. getRoot returns the same root each time for the caller to attach.
 */
package com.renlefen.create.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenredex.ui.widget.Switcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

public final class FragmentBackgroundBinding implements ViewBinding {

  @NonNull public final ConstraintLayout root;

  public final Switcher switcher;
  public final RecyclerView recyclerView;
  public final Switcher randomInStartup;

  public FragmentBackgroundBinding(@NonNull ConstraintLayout root, @NonNull Switcher switcher,
    @NonNull RecyclerView recyclerView, Switcher randomInStartup) {
    this.root = root;
    this.switcher = switcher;
    this.recyclerView = recyclerView;
    this.randomInStartup = randomInStartup;
  }

  @Override
  @NonNull 
  public final View getRoot() {
    return root;
  }

    public static FragmentBackgroundBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentBackgroundBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_background, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentBackgroundBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.switcher;
            Switcher switcher = ViewBindings.findChildViewById(rootView, id);
            if (switcher == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            return new FragmentBackgroundBinding((ConstraintLayout) rootView, switcher, recyclerView, ViewBindings.findChildViewById(rootView, R.id.random_in_startup));
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
