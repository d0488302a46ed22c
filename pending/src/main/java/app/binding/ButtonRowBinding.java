package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import k2.a_2;

/**
 * Root ConstraintLayout holding a LinearLayout and a button. The constructor takes the
 * LinearLayout before the button.
 */
public final class ButtonRowBinding implements a_2 {
    public final AppCompatButton button;
    public final LinearLayout linearLayout;
    public final ConstraintLayout root;

    @Override
    public final View b() {
        return this.root;
    }

    public ButtonRowBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout,
                            AppCompatButton appCompatButton) {
        this.root = constraintLayout;
        this.linearLayout = linearLayout;
        this.button = appCompatButton;
    }
}
