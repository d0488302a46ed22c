/*
 * Wraps a panel layout whose ConstraintLayout root is returned by getRoot, and exposes just two
 * child views from a long constructor parameter list.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renlefen.create.widget.RadiuImageView;
import androidx.viewbinding.ViewBinding;

public final class ConstraintPanelBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ImageView image;

    public final ConstraintLayout btnContainer;

    /**
     * Arguments are positional: image comes from the sixth argument and btnContainer from the
     * eighth. Swapping ImageView arguments changes which view is bound, and the compiler will not
     * catch it.
     */
    public ConstraintPanelBinding(ConstraintLayout rootView, ImageView leftImage, ImageView rightImage, RadiuImageView leftAvatar, RadiuImageView rightAvatar,
            ImageView image2, ImageView topImage, ConstraintLayout btnContainer2, TextView cancelText, TextView coinBalance, TextView coinCount,
            TextView descText, TextView msgText, TextView sellerText, TextView sureText, TextView titleText) {
        this.root = rootView;
        this.image = image2;
        this.btnContainer = btnContainer2;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
