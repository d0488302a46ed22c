/*
 * Routes one shared click listener type to several screens, chosen by the kind given at
 * construction. Depending on kind, a click opens the coupon record screen, closes a folder or
 * topic screen, shows a cloud rich-text panel over a 3D creator fragment, or hides a payment
 * confirmation panel.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.renlefen.create.ui.CouponTicketActivity;
import com.renlefen.create.ui.CouponTicketRecordActivity;
import com.renlefen.create.ui.MaterialFolderActivity;
import com.renlefen.create.ui.SpecialTopicActivity;

import app.binding.RichTextSlideViewBinding;
import com.renlefen.create.ui.fragment.Creator3DFragment;
import app.slide.PayConfirmSlideView;
import app.slide.RichTextSlideView2;
import app.slide2.SlidePanel;

// The kind selects which owner the click is handled for.
public final class MultiActivityClickRouter implements View.OnClickListener {
    /**
     * Kind 0 expects a CouponTicketActivity, 2 MaterialFolderActivity, 3
     * SpecialTopicActivity, 4 Creator3DFragment, and anything else a PayConfirmSlideView. A
     * mismatch throws ClassCastException on click.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                CouponTicketActivity activity = (CouponTicketActivity) this.target;
                // The record screen opens on top, and the coupon screen itself stays.
                activity.startActivity(new Intent(activity, CouponTicketRecordActivity.class));
                return;
            }
            case 2: {
                MaterialFolderActivity activity = (MaterialFolderActivity) this.target;
                activity.finish();
                return;
            }
            case 3: {
                SpecialTopicActivity activity = (SpecialTopicActivity) this.target;
                activity.finish();
                return;
            }
            case 4: {
                androidx.fragment.app.Fragment fragment = (Creator3DFragment) this.target;
                SlidePanel<RichTextSlideViewBinding> panel;
                // A fragment with no context is not attached, so no panel is built and the click
                // does nothing. requireActivity is reached only when a context exists.
                if (fragment.getContext() != null) {
                    panel = new RichTextSlideView2((BaseBindingActivity) fragment.requireActivity(), "app-create3d-cloud", null, null, null, null, 252);
                } else {
                    panel = null;
                }
                if (panel != null) {
                    panel.show2();
                }
                return;
            }
            // Kind 1 and every value not listed above land here, so they must be built with a
            // PayConfirmSlideView.
            default: {
                PayConfirmSlideView slideView = (PayConfirmSlideView) this.target;
                slideView.hide();
                return;
            }
        }
    }

    /**
     * Argument order is target first, kind second.
     */
    public MultiActivityClickRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
