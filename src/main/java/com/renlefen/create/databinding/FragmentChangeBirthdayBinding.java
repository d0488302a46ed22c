/*
 * View binding of the fragment_change_birthday layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.ToolbarView;
import com.weigan.loopview.LoopView;

/**
 * Binding for the fragment_change_birthday layout: three fade views, a toolbar and three LoopView
 * wheels. It also has three non-final picker fields that refer to those same wheels.
 */
public final class FragmentChangeBirthdayBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View fadeBirthDay;
    public final View fadeBirthMonth;
    public final View fadeBirthYear;
    public final ToolbarView toolbar;
    /**
     * The wheel fields are final and always keep the wheel found under each layout id, whatever
     * the picker fields are later pointed at.
     */
    public final LoopView wvBirthDay;
    public final LoopView wvBirthMonth;
    public final LoopView wvBirthYear;
    /** The wheels by role; ChangeBirthdayFragment points them at the wheels of the language's order. */
    public LoopView yearPicker;
    /**
     * Not final, so it can be reassigned after construction. Code that reads monthPicker gets
     * whichever wheel was last assigned, not necessarily wvBirthMonth.
     */
    public LoopView monthPicker;
    public LoopView dayPicker;

    /**
     * The picker fields are not parameters; the constructor fills them from the wheel arguments.
     */
    public FragmentChangeBirthdayBinding(ConstraintLayout rootView, View fadeBirthDay, View fadeBirthMonth, View fadeBirthYear, ToolbarView toolbar, LoopView wvBirthDay, LoopView wvBirthMonth, LoopView wvBirthYear) {
        this.rootView = rootView;
        this.fadeBirthDay = fadeBirthDay;
        this.fadeBirthMonth = fadeBirthMonth;
        this.fadeBirthYear = fadeBirthYear;
        this.toolbar = toolbar;
        this.wvBirthDay = wvBirthDay;
        this.wvBirthMonth = wvBirthMonth;
        this.wvBirthYear = wvBirthYear;
        // By default each role maps to the wheel of the same name: year to wvBirthYear, month to
        // wvBirthMonth and day to wvBirthDay.
        this.yearPicker = wvBirthYear;
        this.monthPicker = wvBirthMonth;
        this.dayPicker = wvBirthDay;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentChangeBirthdayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent with attachToParent true throws at addView. Otherwise the inflated root is
     * returned unattached or added by hand.
     */
    public static FragmentChangeBirthdayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_change_birthday, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the three fade views, the toolbar and the day, month and year wheels in that order,
     * and throws naming the first that is absent.
     */
    public static FragmentChangeBirthdayBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.fade_birth_day;
            View fadeBirthDay = ViewBindings.findChildViewById(rootView, id);
            if (fadeBirthDay == null) {
                break missingId;
            }
            id = R.id.fade_birth_month;
            View fadeBirthMonth = ViewBindings.findChildViewById(rootView, id);
            if (fadeBirthMonth == null) {
                break missingId;
            }
            id = R.id.fade_birth_year;
            View fadeBirthYear = ViewBindings.findChildViewById(rootView, id);
            if (fadeBirthYear == null) {
                break missingId;
            }
            id = R.id.toolbar;
            ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The wheels are looked up day first, the reverse of the year, month, day order the
            // pickers are assigned in.
            id = R.id.wv_birth_day;
            LoopView wvBirthDay = ViewBindings.findChildViewById(rootView, id);
            if (wvBirthDay == null) {
                break missingId;
            }
            id = R.id.wv_birth_month;
            LoopView wvBirthMonth = ViewBindings.findChildViewById(rootView, id);
            if (wvBirthMonth == null) {
                break missingId;
            }
            id = R.id.wv_birth_year;
            LoopView wvBirthYear = ViewBindings.findChildViewById(rootView, id);
            if (wvBirthYear == null) {
                break missingId;
            }
            // The picker fields are set inside the constructor, so any binding bind returns starts
            // with the default role mapping.
            return new FragmentChangeBirthdayBinding((ConstraintLayout) rootView, fadeBirthDay, fadeBirthMonth, fadeBirthYear, toolbar, wvBirthDay, wvBirthMonth, wvBirthYear);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
