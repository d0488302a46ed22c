package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a single view: the LinearLayoutCompat is the only field and is also the root returned by
 * getRoot().
 */
public final class LinearLayoutBinding implements ViewBinding {
    public final LinearLayoutCompat linearLayout;

    @Override
    public final View getRoot() {
        return this.linearLayout;
    }

    public LinearLayoutBinding(LinearLayoutCompat linearLayoutCompat) {
        this.linearLayout = linearLayoutCompat;
    }
}
