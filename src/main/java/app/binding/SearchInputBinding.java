/*
 * Stores views created elsewhere; no inflation or ID lookup happens here, so layout mismatches
 * surface only in the calling code.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * RelativeLayout root with an icon and an EditText input. getRoot() returns the root.
 */
public final class SearchInputBinding implements ViewBinding {
    public final RelativeLayout root;

    public final AppCompatImageView icon;

    public final EditText input;

    /**
     * Arguments are kept as passed, with no null or type checks beyond the parameter types.
     */
    public SearchInputBinding(RelativeLayout root, AppCompatImageView icon, EditText input) {
        this.root = root;
        this.icon = icon;
        this.input = input;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
