/*
 * Inflates the invite prize card and binds its ClipRadiusLayout root, the cover image and a
 * separate cover view found inside it. inflate is the only path that checks the children; the
 * public constructor accepts any views without checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenredex.ui.widget.ClipRadiusLayout;
import com.renlefen.create.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class InvitePrizeCardBinding implements ViewBinding {
    public final ImageView cover;
    public final View coverView;
    public final ClipRadiusLayout root;

    @Override
    public final View getRoot() {
        return this.root;
    }

    public InvitePrizeCardBinding(ClipRadiusLayout clipRadiusLayout, ImageView imageView,
                                  View view) {
        this.root = clipRadiusLayout;
        this.cover = imageView;
        this.coverView = view;
    }

    public static InvitePrizeCardBinding inflate(LayoutInflater layoutInflater,
                                                 ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.item_invite_prize_card, viewGroup, false);
        // The root is cast before any lookup, so a layout whose root is not a ClipRadiusLayout
        // fails with ClassCastException before the missing-view checks run.
        ClipRadiusLayout clipRadiusLayout = (ClipRadiusLayout) inflate;
        // i follows the lookup order, ivCover then viewCover, so the exception names the first
        // view that is missing.
        int i = R.id.ivCover;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivCover);
        if (imageView != null) {
            i = R.id.viewCover;
            View coverView = ViewBindings.findChildViewById(inflate, R.id.viewCover);
            if (coverView != null) {
                return new InvitePrizeCardBinding(clipRadiusLayout, imageView, coverView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
