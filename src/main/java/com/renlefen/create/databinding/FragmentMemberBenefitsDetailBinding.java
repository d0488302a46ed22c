/*
 * View binding of the fragment_member_benefits_detail layout: its root and the views callers reach by id.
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
import com.renlefen.create.R;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Gives callers typed references to the views of the fragment_member_benefits_detail layout. The
 * inflate overloads pass the root to bind, which requires four children in a fixed order:
 * dot_indicator, viewpager, scrollView, then closeView. It throws with the name of the first one
 * missing, and otherwise returns an immutable instance.
 */
public final class FragmentMemberBenefitsDetailBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Indicator view from the scrolling pager indicator library; nothing here attaches it to
     * viewpager.
     */
    public final ScrollingPagerIndicator dotIndicator;
    public final ViewPager2 viewpager;
    public final NestedScrollView scrollView;
    public final View closeView;

    public FragmentMemberBenefitsDetailBinding(ConstraintLayout rootView, ScrollingPagerIndicator dotIndicator, ViewPager2 viewpager, NestedScrollView scrollView, View closeView) {
        this.rootView = rootView;
        this.dotIndicator = dotIndicator;
        this.viewpager = viewpager;
        this.scrollView = scrollView;
        this.closeView = closeView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentMemberBenefitsDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMemberBenefitsDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A parent given here only shapes the root's layout params; attaching is done explicitly
        // below and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_member_benefits_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMemberBenefitsDetailBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so when a check breaks out of this block it names the
        // missing child.
        missingId: {
            id = R.id.dot_indicator;
            ScrollingPagerIndicator dotIndicator = ViewBindings.findChildViewById(rootView, id);
            if (dotIndicator == null) {
                break missingId;
            }
            id = R.id.viewpager;
            ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }
            // Example: with dot_indicator and viewpager present but scrollView absent, the break
            // leaves id at R.id.scrollView and closeView is never looked up.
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
            // Requires the root to be a ConstraintLayout; otherwise this cast throws
            // ClassCastException.
            return new FragmentMemberBenefitsDetailBinding((ConstraintLayout) rootView, dotIndicator, viewpager, scrollView, closeView);
        }
        // The resource name of the missing id goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
