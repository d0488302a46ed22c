package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renlefen.create.widget.ToolbarView;

import k2.a_2;

/**
 * ConstraintLayout root holding a LinearLayoutCompat and a toolbar. b() returns the
 * ConstraintLayout root.
 */
public final class LinearToolbarBinding implements a_2 {
    public final LinearLayoutCompat linearLayout;
    public final ConstraintLayout root;
    public final ToolbarView toolbar;

    @Override
    public final View b() {
        return this.root;
    }

    public LinearToolbarBinding(ConstraintLayout constraintLayout,
                                LinearLayoutCompat linearLayoutCompat, ToolbarView toolbarView) {
        this.root = constraintLayout;
        this.linearLayout = linearLayoutCompat;
        this.toolbar = toolbarView;
    }
}
