/*
 * View binding of the activity_sign_in layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.fenredex.ui.widget.Switcher;
import com.google.android.material.tabs.TabLayout;
import com.renlefen.create.R;
import com.renlefen.create.widget.HOverScrollLayout;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.ToolbarView;

/**
 * Binds R.layout.activity_sign_in, the largest of these layouts, with thirty required views below
 * the root.
 */
public final class ActivitySignInBinding implements ViewBinding {
    /**
     * The inflated root, returned by getRoot as a ConstraintLayout.
     */
    public final ConstraintLayout rootView;
    /**
     * groupBackToToday and groupCountersign are ConstraintLayout Group helpers bound from
     * group_back_to_today and group_countersign.
     */
    public final Group groupBackToToday;
    public final Group groupCountersign;
    /**
     * Declared as TextView, unlike the two Group fields above it; bind casts the view under
     * group_week_num to TextView, so any other type there throws ClassCastException.
     */
    public final TextView groupWeekNum;
    public final ImageView ivCloseCalendar;
    public final ImageView ivNextMonth;
    public final ImageView ivPreMonth;
    public final MultipleStateLayout multiply;
    public final RecyclerView rcyWeek;
    /**
     * remindSwitch and signRemindSwitch are both Switcher views, bound from remind_switch and
     * sign_remind_switch respectively.
     */
    public final Switcher remindSwitch;
    public final Switcher signRemindSwitch;
    public final TabLayout tabView;
    public final ToolbarView toolbar;
    public final TextView tvDate;
    public final TextView tvSignRemindTime;
    /**
     * tvWeek1 to tvWeek7 are bound in order from tv_week1 to tv_week7, one field per id, all
     * required.
     */
    public final TextView tvWeek1;
    public final TextView tvWeek2;
    public final TextView tvWeek3;
    public final TextView tvWeek4;
    public final TextView tvWeek5;
    public final TextView tvWeek6;
    public final TextView tvWeek7;
    /**
     * vp, vpContainer and vpMonth are three distinct ViewPager2 views bound from vp, vpContainer
     * and vp_month.
     */
    public final ViewPager2 vp;
    public final ViewPager2 vpContainer;
    public final ViewPager2 vpMonth;
    /**
     * signRemindView is a ConstraintLayout found under id signRemindView, separate from the root.
     */
    public final ConstraintLayout signRemindView;
    public final TextView tvCountersign;
    public final TextView tvBackToToday;
    /**
     * Bound from overScrollLayout as an HOverScrollLayout; a view of another class under that id
     * fails the cast in bind.
     */
    public final HOverScrollLayout overScrollLayout;
    /**
     * vpTodayActivity and vpWeekNew are two more ViewPager2 fields, bound last in bind's lookup
     * order.
     */
    public final ViewPager2 vpTodayActivity;
    public final ViewPager2 vpWeekNew;

    /**
     * Thirty views after the root, stored as given; many parameters share a type, such as eleven
     * TextViews and five ViewPager2s, so a caller that swaps two of them compiles but binds the
     * wrong views.
     */
    public ActivitySignInBinding(ConstraintLayout rootView, Group groupBackToToday, Group groupCountersign, TextView groupWeekNum, ImageView ivCloseCalendar, ImageView ivNextMonth, ImageView ivPreMonth, MultipleStateLayout multiply, RecyclerView rcyWeek, Switcher remindSwitch, Switcher signRemindSwitch, TabLayout tabView, ToolbarView toolbar, TextView tvDate, TextView tvSignRemindTime, TextView tvWeek1, TextView tvWeek2, TextView tvWeek3, TextView tvWeek4, TextView tvWeek5, TextView tvWeek6, TextView tvWeek7, ViewPager2 vp, ViewPager2 vpContainer, ViewPager2 vpMonth, ConstraintLayout signRemindView, TextView tvCountersign, TextView tvBackToToday, HOverScrollLayout overScrollLayout, ViewPager2 vpTodayActivity, ViewPager2 vpWeekNew) {
        this.rootView = rootView;
        this.groupBackToToday = groupBackToToday;
        this.groupCountersign = groupCountersign;
        this.groupWeekNum = groupWeekNum;
        this.ivCloseCalendar = ivCloseCalendar;
        this.ivNextMonth = ivNextMonth;
        this.ivPreMonth = ivPreMonth;
        this.multiply = multiply;
        this.rcyWeek = rcyWeek;
        this.remindSwitch = remindSwitch;
        this.signRemindSwitch = signRemindSwitch;
        this.tabView = tabView;
        this.toolbar = toolbar;
        this.tvDate = tvDate;
        this.tvSignRemindTime = tvSignRemindTime;
        this.tvWeek1 = tvWeek1;
        this.tvWeek2 = tvWeek2;
        this.tvWeek3 = tvWeek3;
        this.tvWeek4 = tvWeek4;
        this.tvWeek5 = tvWeek5;
        this.tvWeek6 = tvWeek6;
        this.tvWeek7 = tvWeek7;
        this.vp = vp;
        this.vpContainer = vpContainer;
        this.vpMonth = vpMonth;
        this.signRemindView = signRemindView;
        this.tvCountersign = tvCountersign;
        this.tvBackToToday = tvBackToToday;
        this.overScrollLayout = overScrollLayout;
        this.vpTodayActivity = vpTodayActivity;
        this.vpWeekNew = vpWeekNew;
    }

    /**
     * Narrows getRoot to ConstraintLayout, matching rootView's type.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): no parent layout params and no attaching.
     */
    public static ActivitySignInBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is kept false so the inflater returns the layout's root and not the parent; the
     * root is attached afterwards only if asked.
     */
    public static ActivitySignInBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
        // parent must not be null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up all thirty required ids in the order the constructor takes them; any one missing
     * ends the labeled block and leads to the throw.
     */
    public static ActivitySignInBinding bind(View rootView) {
        int id;
        missingId: {
            // Ids mix snake_case names such as group_back_to_today and camelCase names such as
            // tabView; field names always use camelCase.
            id = R.id.group_back_to_today;
            Group groupBackToToday = ViewBindings.findChildViewById(rootView, id);
            if (groupBackToToday == null) {
                break missingId;
            }
            id = R.id.group_countersign;
            Group groupCountersign = ViewBindings.findChildViewById(rootView, id);
            if (groupCountersign == null) {
                break missingId;
            }
            // The id is named group_week_num, but the lookup expects a TextView.
            id = R.id.group_week_num;
            TextView groupWeekNum = ViewBindings.findChildViewById(rootView, id);
            if (groupWeekNum == null) {
                break missingId;
            }
            id = R.id.iv_close_calendar;
            ImageView ivCloseCalendar = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseCalendar == null) {
                break missingId;
            }
            id = R.id.iv_next_month;
            ImageView ivNextMonth = ViewBindings.findChildViewById(rootView, id);
            if (ivNextMonth == null) {
                break missingId;
            }
            id = R.id.iv_pre_month;
            ImageView ivPreMonth = ViewBindings.findChildViewById(rootView, id);
            if (ivPreMonth == null) {
                break missingId;
            }
            id = R.id.multiply;
            MultipleStateLayout multiply = ViewBindings.findChildViewById(rootView, id);
            if (multiply == null) {
                break missingId;
            }
            id = R.id.rcy_week;
            RecyclerView rcyWeek = ViewBindings.findChildViewById(rootView, id);
            if (rcyWeek == null) {
                break missingId;
            }
            // Two separate Switcher lookups; a layout with only one of the two ids still fails at
            // the missing one.
            id = R.id.remind_switch;
            Switcher remindSwitch = ViewBindings.findChildViewById(rootView, id);
            if (remindSwitch == null) {
                break missingId;
            }
            id = R.id.sign_remind_switch;
            Switcher signRemindSwitch = ViewBindings.findChildViewById(rootView, id);
            if (signRemindSwitch == null) {
                break missingId;
            }
            id = R.id.tabView;
            TabLayout tabView = ViewBindings.findChildViewById(rootView, id);
            if (tabView == null) {
                break missingId;
            }
            id = R.id.toolbar;
            ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }
            id = R.id.tv_sign_remind_time;
            TextView tvSignRemindTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSignRemindTime == null) {
                break missingId;
            }
            // The seven week-label lookups run from tv_week1 up to tv_week7; if more than one is
            // absent, only the first one missing is reported.
            id = R.id.tv_week1;
            TextView tvWeek1 = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek1 == null) {
                break missingId;
            }
            id = R.id.tv_week2;
            TextView tvWeek2 = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek2 == null) {
                break missingId;
            }
            id = R.id.tv_week3;
            TextView tvWeek3 = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek3 == null) {
                break missingId;
            }
            id = R.id.tv_week4;
            TextView tvWeek4 = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek4 == null) {
                break missingId;
            }
            id = R.id.tv_week5;
            TextView tvWeek5 = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek5 == null) {
                break missingId;
            }
            id = R.id.tv_week6;
            TextView tvWeek6 = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek6 == null) {
                break missingId;
            }
            id = R.id.tv_week7;
            TextView tvWeek7 = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek7 == null) {
                break missingId;
            }
            // vp is looked up before vpContainer and vp_month, so a layout missing both vp and
            // vp_month reports vp.
            id = R.id.vp;
            ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }
            id = R.id.vpContainer;
            ViewPager2 vpContainer = ViewBindings.findChildViewById(rootView, id);
            if (vpContainer == null) {
                break missingId;
            }
            id = R.id.vp_month;
            ViewPager2 vpMonth = ViewBindings.findChildViewById(rootView, id);
            if (vpMonth == null) {
                break missingId;
            }
            // signRemindView is looked up after the three ViewPager2 fields, even though its field
            // is declared later than vpMonth.
            id = R.id.signRemindView;
            ConstraintLayout signRemindView = ViewBindings.findChildViewById(rootView, id);
            if (signRemindView == null) {
                break missingId;
            }
            id = R.id.tvCountersign;
            TextView tvCountersign = ViewBindings.findChildViewById(rootView, id);
            if (tvCountersign == null) {
                break missingId;
            }
            id = R.id.tvBackToToday;
            TextView tvBackToToday = ViewBindings.findChildViewById(rootView, id);
            if (tvBackToToday == null) {
                break missingId;
            }
            // overScrollLayout must be an HOverScrollLayout under this id, or the cast fails with
            // ClassCastException.
            id = R.id.overScrollLayout;
            HOverScrollLayout overScrollLayout = ViewBindings.findChildViewById(rootView, id);
            if (overScrollLayout == null) {
                break missingId;
            }
            id = R.id.vpTodayActivity;
            ViewPager2 vpTodayActivity = ViewBindings.findChildViewById(rootView, id);
            if (vpTodayActivity == null) {
                break missingId;
            }
            id = R.id.vpWeekNew;
            ViewPager2 vpWeekNew = ViewBindings.findChildViewById(rootView, id);
            if (vpWeekNew == null) {
                break missingId;
            }
            // Reached only when all thirty lookups returned non-null; rootView is cast to
            // ConstraintLayout here.
            return new ActivitySignInBinding((ConstraintLayout) rootView, groupBackToToday, groupCountersign, groupWeekNum, ivCloseCalendar, ivNextMonth, ivPreMonth, multiply, rcyWeek, remindSwitch, signRemindSwitch, tabView, toolbar, tvDate, tvSignRemindTime, tvWeek1, tvWeek2, tvWeek3, tvWeek4, tvWeek5, tvWeek6, tvWeek7, vp, vpContainer, vpMonth, signRemindView, tvCountersign, tvBackToToday, overScrollLayout, vpTodayActivity, vpWeekNew);
        }
        // Turns the last id tried into its resource name, such as com.renlefen.create:id/tv_week3
        // if that view were absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Always thrown as NullPointerException with the missing view's resource name appended.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
