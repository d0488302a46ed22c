/*
 * Routes one shared click listener type to several owners chosen by kind: closing a tips dialog,
 * opening profile editing from the account fragment, or opening search from the self-study
 * fragment. It can also show a payment note on a subject panel or hide a region picker. The target
 * must match the kind, or the cast throws ClassCastException on click.
 */
package app.listeners;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renlefen.create.ui.EditProfileActivity;
import com.renlefen.create.ui.SearchIndexActivity;
import com.renlefen.create.widget.slideview.SelectRegionSlideView;

import app.media2.MediaUtils;
import app.binding.FrameCardBinding;
import app.binding.ImageContainerBinding;
import com.renlefen.create.utils.ActivityUtilKt;
import com.renlefen.create.ui.fragment.MyAccountFragment;
import app.ui2.SelfStudyFragment;
import app.ui.dialog.TipsDialog;
import app.slide.AttachedSubjectSlideView;
import app.slide.MemberCenterSheet;
import app.slide2.SlidePanel;

// The kind selects which owner the click is handled for.
public final class ViewClickRouter implements View.OnClickListener {
    /**
     * Handled kinds are 0, 3, 4 and 5. Any other value, including 1 and 2, takes the default
     * branch and needs a SelectRegionSlideView.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                TipsDialog dialog = (TipsDialog) this.target;
                dialog.dismiss();
                return;
            }
            case 3: {
                androidx.fragment.app.Fragment fragment = (MyAccountFragment) this.target;
                androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                // A fragment detached from its activity returns null here, and the click is then
                // ignored.
                if (activity != null) {
                    ActivityUtilKt.jump2(activity, EditProfileActivity.class);
                }
                return;
            }
            case 4: {
                androidx.fragment.app.Fragment fragment = (SelfStudyFragment) this.target;
                androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    ActivityUtilKt.jump2(activity, SearchIndexActivity.class);
                }
                return;
            }
            case 5:
                AttachedSubjectSlideView.showPaymentNote((AttachedSubjectSlideView) this.target);
                return;
            default: {
                SelectRegionSlideView panel = (SelectRegionSlideView) this.target;
                panel.hide();
                return;
            }
        }
    }

    /**
     * Argument order is target first, kind second, the reverse of the field order.
     */
    public ViewClickRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
