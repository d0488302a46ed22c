/*
 * View binding of the activity_change_birthday layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.weigan.loopview.LoopView;

/**
 * Holds the root ConstraintLayout of activity_change_birthday and three LoopView pickers, all
 * non-null when built through bind.
 */
public final class ActivityChangeBirthdayBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LoopView dayPicker;
    public final LoopView monthPicker;
    public final LoopView yearPicker;

    public ActivityChangeBirthdayBinding(ConstraintLayout rootView, LoopView dayPicker, LoopView monthPicker, LoopView yearPicker) {
        this.rootView = rootView;
        this.dayPicker = dayPicker;
        this.monthPicker = monthPicker;
        this.yearPicker = yearPicker;
    }

    /**
     * Covariant override that returns ConstraintLayout, so callers reach layout methods without a
     * cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityChangeBirthdayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and adds the root to parent only when asked. parent must
     * then be non-null.
     */
    public static ActivityChangeBirthdayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_change_birthday, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the day, month and year pickers in that order, and the first missing one ends the
     * walk and names its id in the exception. For example, a layout lacking monthPicker reports
     * com.renlefen.create:id/monthPicker even if yearPicker is also absent.
     */
    public static ActivityChangeBirthdayBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.dayPicker;
            LoopView dayPicker = ViewBindings.findChildViewById(rootView, id);
            if (dayPicker == null) {
                break missingId;
            }
            id = R.id.monthPicker;
            LoopView monthPicker = ViewBindings.findChildViewById(rootView, id);
            if (monthPicker == null) {
                break missingId;
            }
            id = R.id.yearPicker;
            LoopView yearPicker = ViewBindings.findChildViewById(rootView, id);
            if (yearPicker == null) {
                break missingId;
            }
            // Casting the root can fail with ClassCastException, but only after all three pickers
            // were found.
            return new ActivityChangeBirthdayBinding((ConstraintLayout) rootView, dayPicker, monthPicker, yearPicker);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
