/*
 * Holds a ConstraintLayout root with an inner LinearLayout and a button, all supplied by the
 * caller through the constructor. getRoot returns the outer ConstraintLayout, and the binding does
 * no lookups or null checks of its own.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ButtonRowBinding implements ViewBinding {
    public final AppCompatButton button;
    public final LinearLayout linearLayout;
    public final ConstraintLayout root;

    @Override
    public final View getRoot() {
        return this.root;
    }

    public ButtonRowBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout,
                            AppCompatButton appCompatButton) {
        this.root = constraintLayout;
        this.linearLayout = linearLayout;
        this.button = appCompatButton;
    }
}
