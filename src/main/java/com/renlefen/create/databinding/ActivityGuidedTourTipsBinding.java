/*
 * View binding of the activity_guided_tour_tips layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.renlefen.create.R;
import com.renlefen.create.widget.DotIndicatorView;

/**
 * Fields are final and filled once. A binding returned by bind has none of them null.
 */
public final class ActivityGuidedTourTipsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView back;
    public final TextView content;
    public final DotIndicatorView dotIndicator;
    public final AppCompatButton startUsePofi;
    public final TextView title;
    public final ViewPager2 viewpager;

    public ActivityGuidedTourTipsBinding(ConstraintLayout rootView, AppCompatImageView back, TextView content, DotIndicatorView dotIndicator, AppCompatButton startUsePofi, TextView title, ViewPager2 viewpager) {
        this.rootView = rootView;
        this.back = back;
        this.content = content;
        this.dotIndicator = dotIndicator;
        this.startUsePofi = startUsePofi;
        this.title = title;
        this.viewpager = viewpager;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so nothing is attached and the root has no layout params from a
     * container.
     */
    public static ActivityGuidedTourTipsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches. When attachToParent is true, the view is added here by hand, and
     * parent must be non-null for that call.
     */
    public static ActivityGuidedTourTipsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_guided_tour_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Walks the six required ids in a fixed order and builds the binding only if all of them are
     * found. Otherwise it falls through to the throw, with id naming the first failure.
     */
    public static ActivityGuidedTourTipsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.back;
            AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.dot_indicator;
            // The assignment casts to DotIndicatorView. A view of any other class under
            // dot_indicator throws ClassCastException instead of being reported as missing.
            DotIndicatorView dotIndicator = ViewBindings.findChildViewById(rootView, id);
            if (dotIndicator == null) {
                break missingId;
            }
            id = R.id.start_use_pofi;
            AppCompatButton startUsePofi = ViewBindings.findChildViewById(rootView, id);
            if (startUsePofi == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.viewpager;
            ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }
            // Reached only when every lookup has passed. The root must be a ConstraintLayout, or
            // this cast throws.
            return new ActivityGuidedTourTipsBinding((ConstraintLayout) rootView, back, content, dotIndicator, startUsePofi, title, viewpager);
        }
        // Worked case: back, content and dot_indicator found but start_use_pofi missing leaves id
        // equal to R.id.start_use_pofi. Its resource name then goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
