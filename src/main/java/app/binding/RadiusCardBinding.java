/*
 * Wraps a card item under a ConstraintLayout root. The constructor takes fourteen views, but only
 * root, ivIcon and card are stored as fields, so the other eleven can be reached only through
 * references the caller keeps itself. getRoot returns root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renlefen.create.widget.RadiuImageView;

import androidx.viewbinding.ViewBinding;

public final class RadiusCardBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ImageView ivIcon;

    public final ConstraintLayout card;

    public RadiusCardBinding(ConstraintLayout root, RadiuImageView radiusImage,
                              RadiuImageView paysImageCheckBox,
                              ImageView ivIcon, ImageView duigou,
                              ConstraintLayout card, TextView countdaysTextView,
                              TextView titleTextView, TextView paysTextView,
                              TextView paysDetailTextView,
                              TextView paysAmountTextView, TextView paysButtonTextView,
                              TextView originalTextView, TextView toBeReceiveTextView) {
        this.root = root;
        this.ivIcon = ivIcon;
        this.card = card;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
