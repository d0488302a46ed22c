/*
 * Holds a FrameLayout root with a RecyclerView and an icon, supplied through the constructor in
 * that order. getRoot returns the frame, and no views are looked up or checked for null here.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerFrameBinding implements ViewBinding {
    public final AppCompatImageView icon;
    public final FrameLayout root;
    public final RecyclerView recyclerView;

    @Override
    public final View getRoot() {
        return this.root;
    }

    public RecyclerFrameBinding(FrameLayout frameLayout, RecyclerView recyclerView,
                                AppCompatImageView appCompatImageView) {
        this.root = frameLayout;
        this.recyclerView = recyclerView;
        this.icon = appCompatImageView;
    }
}
