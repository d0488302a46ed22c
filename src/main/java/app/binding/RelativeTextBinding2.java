/*
 * Stores two caller-supplied views as final fields. It performs no inflation or lookup, so the
 * caller must pass the RelativeLayout that actually contains the text.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * RelativeLayout root with one text view. getRoot() returns the RelativeLayout.
 */
public final class RelativeTextBinding2 implements ViewBinding {
    public final RelativeLayout root;
    public final TextView text;

    @Override
    public final View getRoot() {
        return this.root;
    }

    public RelativeTextBinding2(RelativeLayout relativeLayout, TextView textView) {
        this.root = relativeLayout;
        this.text = textView;
    }
}
