package app.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SwitchableFooterBinding implements ViewBinding {
    // 0: the root is a LinearLayoutCompat, otherwise a ConstraintLayout
    public final int kind;
    public final View content;
    public final View footer;
    public final ViewGroup group;

    @Override
    public final View getRoot() {
        // The cast must agree with the group passed in. A mismatched kind throws
        // ClassCastException only when getRoot() is called.
        switch (kind) {
            case 0:
                return (LinearLayoutCompat) this.group;
            default:
                return (ConstraintLayout) this.group;
        }
    }

    /**
     * Any int is stored as kind. Every non-zero value selects the ConstraintLayout cast in getRoot().
     */
    public SwitchableFooterBinding(ViewGroup viewGroup, View view, View view2,
                                   int i) {
        switch (i) {
            case 0:
                this.kind = i;
                this.group = viewGroup;
                this.content = view;
                this.footer = view2;
                break;
            default:
                this.kind = i;
                this.group = viewGroup;
                this.content = view;
                this.footer = view2;
                break;
        }
    }
}
