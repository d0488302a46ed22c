package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import k2.a_2;

/**
 * Holds a single view: the LinearLayoutCompat is the only field and is also the root returned by
 * b().
 */
public final class LinearLayoutBinding implements a_2 {
    public final LinearLayoutCompat linearLayout;

    @Override
    public final View b() {
        return this.linearLayout;
    }

    public LinearLayoutBinding(LinearLayoutCompat linearLayoutCompat) {
        this.linearLayout = linearLayoutCompat;
    }
}
