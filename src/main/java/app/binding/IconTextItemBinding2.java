/*
 * Holds an icon-and-text item under a ConstraintLayout root. The caller must pass views it has
 * already found to the constructor, and getRoot returns that root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class IconTextItemBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvText;

    public IconTextItemBinding2(@NonNull ConstraintLayout root, @NonNull ImageView ivIcon,
            @NonNull TextView tvText) {
        this.root = root;
        this.ivIcon = ivIcon;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
