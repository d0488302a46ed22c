/*
 * View binding of the fragment_user_index layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.RepoTabView;

public final class FragmentUserIndexBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RepoTabView tabView;

    public FragmentUserIndexBinding(ConstraintLayout rootView, RepoTabView tabView) {
        this.rootView = rootView;
        this.tabView = tabView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentUserIndexBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentUserIndexBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_user_index, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentUserIndexBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tabView;
            RepoTabView tabView = ViewBindings.findChildViewById(rootView, id);
            if (tabView == null) {
                break missingId;
            }
            return new FragmentUserIndexBinding((ConstraintLayout) rootView, tabView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
