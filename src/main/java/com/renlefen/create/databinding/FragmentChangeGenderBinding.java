/*
 * Holds a ConstraintLayout root, a LinearLayoutCompat list container and a toolbar, all passed in
 * ready-made; no child is looked up here, so the caller must pass views from one hierarchy.
 */
package com.renlefen.create.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renlefen.create.widget.ToolbarView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

public final class FragmentChangeGenderBinding implements ViewBinding {

  // Widgets

  @NonNull public final ConstraintLayout root;
  @NonNull public final LinearLayoutCompat genderList;
  @NonNull public final ToolbarView toolbar;

  public FragmentChangeGenderBinding(@NonNull ConstraintLayout root,
                                      @NonNull LinearLayoutCompat genderList, @NonNull ToolbarView toolbar) {
    this.root = root;
    this.genderList = genderList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull 
  public final View getRoot() {
    return root;
  }

    public static FragmentChangeGenderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentChangeGenderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_change_gender, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentChangeGenderBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.gender_list;
            LinearLayoutCompat genderList = ViewBindings.findChildViewById(rootView, id);
            if (genderList == null) {
                break missingId;
            }
            id = R.id.toolbar;
            ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            return new FragmentChangeGenderBinding((ConstraintLayout) rootView, genderList, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
