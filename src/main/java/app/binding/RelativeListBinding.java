/*
 * Holds a list row's views behind a ViewGroup root whose concrete type is tagged by variant;
 * getRoot casts the root to the type that tag names.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The only constructor fixes variant at 0 with a RelativeLayout, so getRoot() returns that
 * RelativeLayout.
 */
public final class RelativeListBinding implements ViewBinding {
    // 0: the root is a RelativeLayout; otherwise a ConstraintLayout
    public final int variant;

    public final ViewGroup rootView;

    public final TextView titleText;

    /**
     * Declared as View even though the constructor takes a RecyclerView, so callers must cast it
     * back to use RecyclerView methods.
     */
    public final View list;

    public final TextView count;

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return (RelativeLayout) this.rootView;
            default:
                return (ConstraintLayout) this.rootView;
        }
    }

    /**
     * Arguments are stored unchecked; the RelativeLayout parameter type is what makes the case 0
     * cast in getRoot succeed.
     */
    public RelativeListBinding(RelativeLayout rootView, TextView titleText, RecyclerView list, TextView count) {
        this.variant = 0;
        this.rootView = rootView;
        this.titleText = titleText;
        this.list = list;
        this.count = count;
    }
}
