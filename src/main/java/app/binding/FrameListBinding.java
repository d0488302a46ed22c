/*
 * Wraps a FrameLayout root and exposes two of its children, a RecyclerView and a TextView, taken
 * from a twelve-argument constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FrameListBinding implements ViewBinding {
    public final FrameLayout root;

    public final RecyclerView calendarList;

    public final TextView value;

    /**
     * Arguments are positional: calendarList comes from the fifth argument and value from the
     * tenth. The six TextView parameters are interchangeable to the compiler, so their order must
     * be kept.
     */
    public FrameListBinding(FrameLayout rootView, ConstraintLayout contentLayout, ImageView emptyLayout, ImageView arrow, RecyclerView calendarList2, TextView follow,
            TextView hour, TextView img, TextView price, TextView value2, TextView textView, View green) {
        this.root = rootView;
        this.calendarList = calendarList2;
        this.value = value2;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
