/*
 * View binding of the fragment_about layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

/**
 * Binds three required views under a ConstraintLayout root.
 */
public final class FragmentAboutBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout aboutLayout;
    public final TextView copyrightZh;
    public final TextView version;

    /**
     * Stores the views unchecked; bind is the path that guarantees they exist.
     */
    public FragmentAboutBinding(ConstraintLayout rootView, LinearLayout aboutLayout, TextView copyrightZh, TextView version) {
        this.rootView = rootView;
        this.aboutLayout = aboutLayout;
        this.copyrightZh = copyrightZh;
        this.version = version;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attach.
     */
    public static FragmentAboutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent needs a non-null parent, since addView is called on it directly after
     * inflating.
     */
    public static FragmentAboutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAboutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.about_layout;
            LinearLayout aboutLayout = ViewBindings.findChildViewById(rootView, id);
            if (aboutLayout == null) {
                break missingId;
            }
            id = R.id.copyright_zh;
            TextView copyrightZh = ViewBindings.findChildViewById(rootView, id);
            if (copyrightZh == null) {
                break missingId;
            }
            id = R.id.version;
            TextView version = ViewBindings.findChildViewById(rootView, id);
            if (version == null) {
                break missingId;
            }
            // Casting to ConstraintLayout is deferred until all three lookups pass.
            return new FragmentAboutBinding((ConstraintLayout) rootView, aboutLayout, copyrightZh, version);
        }
        // getResourceName gives the text form of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
