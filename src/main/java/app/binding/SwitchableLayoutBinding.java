/*
 * Binds a ConstraintLayout with a generic view and a text view, tagged with an int kind. getRoot
 * delegates to getLayout, and the constructor stores its arguments the same way whatever kind it
 * receives.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SwitchableLayoutBinding implements ViewBinding {
    public final ConstraintLayout layout;
    // Layout variant this binding was created for; the root is the same for every variant
    public final int kind;
    public final View view;
    public final TextView text;

    /**
     * Both switch arms return layout, so any kind value, negatives included, yields the same
     * ConstraintLayout.
     */
    public final ConstraintLayout getLayout() {
        switch (kind) {
            case 0:
                return this.layout;
            default:
                return this.layout;
        }
    }

    @Override
    public final View getRoot() {
        switch (kind) {
            case 0:
                return getLayout();
            default:
                return getLayout();
        }
    }

    /**
     * No value of i is rejected. It is stored as kind, and both branches assign view and text from
     * the same arguments.
     */
    public SwitchableLayoutBinding(ConstraintLayout constraintLayout, View view, TextView textView,
                                   int i) {
        switch (i) {
            case 0:
                this.kind = i;
                this.layout = constraintLayout;
                this.view = view;
                this.text = textView;
                break;
            default:
                this.kind = i;
                this.layout = constraintLayout;
                this.view = view;
                this.text = textView;
                break;
        }
    }
}
