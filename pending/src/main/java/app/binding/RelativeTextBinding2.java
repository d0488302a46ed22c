package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import k2.a_2;

/**
 * RelativeLayout root with one text view. b() returns the RelativeLayout.
 */
public final class RelativeTextBinding2 implements a_2 {
    public final RelativeLayout root;
    public final TextView text;

    @Override
    public final View b() {
        return this.root;
    }

    public RelativeTextBinding2(RelativeLayout relativeLayout, TextView textView) {
        this.root = relativeLayout;
        this.text = textView;
    }
}
