/*
 * Holds a LinearLayoutCompat row with an icon and a text view, all passed in by the caller. The
 * constructor takes the text before the icon, unlike the field declaration order, and getRoot
 * returns the row.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

public final class IconTextItemBinding implements ViewBinding {
    public final AppCompatImageView icon;
    public final LinearLayoutCompat root;
    public final TextView text;

    @Override
    public final View getRoot() {
        return this.root;
    }

    public IconTextItemBinding(LinearLayoutCompat linearLayoutCompat, TextView textView,
                               AppCompatImageView appCompatImageView) {
        this.root = linearLayoutCompat;
        this.text = textView;
        this.icon = appCompatImageView;
    }
}
