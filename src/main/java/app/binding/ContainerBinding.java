package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ContainerBinding implements ViewBinding {
    // 0: the root is a RelativeLayout; otherwise a ConstraintLayout
    public final int variant;

    public final ViewGroup rootView;

    public final View container;

    public final TextView textView;

    @Override
    public final View getRoot() {
        // The cast must match the stored root. Variant 0 needs a RelativeLayout and any other
        // value needs a ConstraintLayout; otherwise getRoot() throws ClassCastException.
        switch (this.variant) {
            case 0:
                return (RelativeLayout) this.rootView;
            default:
                return (ConstraintLayout) this.rootView;
        }
    }

    /**
     * variant is stored as given and is not checked against the type of rootView.
     */
    public ContainerBinding(ViewGroup rootView, View container, TextView textView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.container = container;
        this.textView = textView;
    }
}
