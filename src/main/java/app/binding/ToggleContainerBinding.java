/*
 * Wraps a ViewGroup root, a generic view and a text view; getRoot casts the group according to
 * kind.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

public final class ToggleContainerBinding implements ViewBinding {
    // 0: the root is a LinearLayoutCompat, otherwise a RelativeLayout
    public final int kind;
    public final ViewGroup group;
    public final View view;
    public final TextView text;

    @Override
    public final View getRoot() {
        switch (kind) {
            case 0:
                return (LinearLayoutCompat) this.group;
            default:
                return (RelativeLayout) this.group;
        }
    }

    /**
     * The constructor stores kind and group without checking that they agree. For example, kind 1
     * with a LinearLayoutCompat group builds fine, but getRoot then throws ClassCastException,
     * since that class is not a RelativeLayout.
     */
    public ToggleContainerBinding(ViewGroup group, View view,
                                  TextView textView, int i) {
        this.kind = i;
        this.group = group;
        this.view = view;
        this.text = textView;
    }
}
