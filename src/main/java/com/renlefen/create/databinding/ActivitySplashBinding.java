/*
 * View binding of the activity_splash layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

/**
 * Binds R.layout.activity_splash: a root and three required views.
 */
public final class ActivitySplashBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View copyright;
    public final ImageView logo;
    public final TextView splashTips;

    /**
     * Stores the root and three views as given, with no null checks.
     */
    public ActivitySplashBinding(ConstraintLayout rootView, View copyright, ImageView logo, TextView splashTips) {
        this.rootView = rootView;
        this.copyright = copyright;
        this.logo = logo;
        this.splashTips = splashTips;
    }

    /**
     * Returns View even though rootView is a ConstraintLayout.
     */
    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so that bind gets the layout root; it then adds the root to
     * parent only when attachToParent is true, and parent must be non-null in that case.
     */
    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySplashBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.copyright;
            View copyright = ViewBindings.findChildViewById(rootView, id);
            if (copyright == null) {
                break missingId;
            }
            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }
            id = R.id.splash_tips;
            TextView splashTips = ViewBindings.findChildViewById(rootView, id);
            if (splashTips == null) {
                break missingId;
            }
            // Reached only when all three views were found; the cast assumes a ConstraintLayout
            // root.
            return new ActivitySplashBinding((ConstraintLayout) rootView, copyright, logo, splashTips);
        }
        // Resolves the missing id to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
