/*
 * Holds one icon, a title and a subtitle under a ConstraintLayout root for either of two layouts.
 * The two constructors differ in parameter order and subtitle type, and each records which form
 * was used in bindingType. getRoot delegates to getConstraintLayout, which returns root on every
 * branch, so bindingType only tells callers which constructor built the binding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ImageTextItemBinding2 implements ViewBinding {
    // Which of the two layouts sharing this binding it holds (0 or 1)
    public final int bindingType;

    public final ConstraintLayout root;

    public final AppCompatImageView ivIcon;

    public final TextView tvTitle;

    public final TextView tvSubtitle;

    public ImageTextItemBinding2(ConstraintLayout root, AppCompatImageView ivIcon, TextView tvTitle,
            TextView tvSubtitle) {
        bindingType = 1;
        this.root = root;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
    }

    public ConstraintLayout getConstraintLayout() {
        switch (bindingType) {
            case 0:
                return root;
            default:
                return root;
        }
    }

    @Override
    public View getRoot() {
        switch (bindingType) {
            case 0:
                return getConstraintLayout();
            default:
                return getConstraintLayout();
        }
    }

    /**
     * Overload resolution picks this constructor when the third argument is statically an
     * AppCompatTextView. The subtitle comes before the title here, so passing arguments in the
     * other constructor's order swaps the two views.
     */
    public ImageTextItemBinding2(ConstraintLayout root, AppCompatImageView ivIcon,
            AppCompatTextView tvSubtitle, TextView tvTitle) {
        bindingType = 0;
        this.root = root;
        this.ivIcon = ivIcon;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }
}
