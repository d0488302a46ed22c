/*
 * View binding of the fragment_member_benefits_slide layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import androidx.core.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.renlefen.create.R;

/**
 * Gives callers typed references to the views of the fragment_member_benefits_slide layout. The
 * inflate overloads pass the root to bind, which requires benefits_viewpager, tab_layout,
 * scrollView and closeView in that order. It throws with the resource name of the first one
 * missing, or else returns an instance whose fields never change.
 */
public final class FragmentMemberBenefitsSlideBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ViewPager2 benefitsViewpager;
    /**
     * The tab layout and benefitsViewpager are held separately; nothing in this binding connects
     * the tabs to the pager.
     */
    public final TabLayout tabLayout;
    public final NestedScrollView scrollView;
    public final View closeView;

    public FragmentMemberBenefitsSlideBinding(ConstraintLayout rootView, ViewPager2 benefitsViewpager, TabLayout tabLayout, NestedScrollView scrollView, View closeView) {
        this.rootView = rootView;
        this.benefitsViewpager = benefitsViewpager;
        this.tabLayout = tabLayout;
        this.scrollView = scrollView;
        this.closeView = closeView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentMemberBenefitsSlideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMemberBenefitsSlideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A parent passed here only provides layout params to the root; the explicit addView below
        // attaches it and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_member_benefits_slide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMemberBenefitsSlideBinding bind(View rootView) {
        int id;
        // Each break out of this block leaves id at the lookup that returned null.
        missingId: {
            id = R.id.benefits_viewpager;
            ViewPager2 benefitsViewpager = ViewBindings.findChildViewById(rootView, id);
            if (benefitsViewpager == null) {
                break missingId;
            }
            // Example: if benefits_viewpager exists but tab_layout does not, this check breaks
            // with id equal to R.id.tab_layout, and the message names tab_layout.
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.closeView;
            View closeView = ViewBindings.findChildViewById(rootView, id);
            if (closeView == null) {
                break missingId;
            }
            // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
            return new FragmentMemberBenefitsSlideBinding((ConstraintLayout) rootView, benefitsViewpager, tabLayout, scrollView, closeView);
        }
        // The missing id's resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
