/*
 * View binding of the item_calendar_inner layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

/**
 * Gives typed access to the item_calendar_inner views: a ConstraintLayout root, a Group, four
 * TextViews and one plain View. Instances come from bind, which either inflate overload calls on
 * the tree it creates, or which a caller may invoke on a tree inflated elsewhere. bind checks the
 * six children in a fixed order and throws on the first absent one. There is no root alias field
 * here, so callers reach the root through rootView or getRoot.
 */
public final class ItemCalendarInnerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * A ConstraintLayout Group, so visibility set on it applies to the views it references in the
     * layout.
     */
    public final Group groupImportant;
    public final TextView tvDay;
    public final TextView tvNote;
    public final TextView tvOthers;
    public final TextView tvWeekNum;
    public final View viewPoint;

    public ItemCalendarInnerBinding(ConstraintLayout rootView, Group groupImportant, TextView tvDay, TextView tvNote, TextView tvOthers, TextView tvWeekNum, View viewPoint) {
        this.rootView = rootView;
        this.groupImportant = groupImportant;
        this.tvDay = tvDay;
        this.tvNote = tvNote;
        this.tvOthers = tvOthers;
        this.tvWeekNum = tvWeekNum;
        this.viewPoint = viewPoint;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemCalendarInnerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation. The view joins the parent through
     * addView only when attachToParent is true, which then needs a non-null parent.
     */
    public static ItemCalendarInnerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_calendar_inner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCalendarInnerBinding bind(View rootView) {
        int id;
        // On the first null lookup, control jumps past the return with id still holding that
        // view's id.
        missingId: {
            id = R.id.groupImportant;
            Group groupImportant = ViewBindings.findChildViewById(rootView, id);
            if (groupImportant == null) {
                break missingId;
            }
            id = R.id.tvDay;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }
            id = R.id.tvNote;
            TextView tvNote = ViewBindings.findChildViewById(rootView, id);
            if (tvNote == null) {
                break missingId;
            }
            id = R.id.tvOthers;
            TextView tvOthers = ViewBindings.findChildViewById(rootView, id);
            if (tvOthers == null) {
                break missingId;
            }
            id = R.id.tvWeekNum;
            TextView tvWeekNum = ViewBindings.findChildViewById(rootView, id);
            if (tvWeekNum == null) {
                break missingId;
            }
            id = R.id.viewPoint;
            View viewPoint = ViewBindings.findChildViewById(rootView, id);
            if (viewPoint == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout, so a different root type fails here with
            // ClassCastException.
            return new ItemCalendarInnerBinding((ConstraintLayout) rootView, groupImportant, tvDay, tvNote, tvOthers, tvWeekNum, viewPoint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
