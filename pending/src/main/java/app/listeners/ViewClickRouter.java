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
import app.ui2.MyAccountFragment;
import app.ui2.SelfStudyFragment;
import app.ui.dialog.TipsDialog;
import app.slide.AttachedSubjectSlideView;
import app.slide.MemberCenterSheet;
import app.slide2.SlidePanel;

// The kind selects which owner the click is handled for.
public final class ViewClickRouter implements View.OnClickListener {
    /**
     * Kind 0 expects a TipsDialog, 1 ImageContainerBinding, 2 FrameCardBinding, 3
     * MyAccountFragment, 4 SelfStudyFragment, 5 AttachedSubjectSlideView, 6 MemberCenterSheet, and
     * anything else a SelectRegionSlideView. A mismatch throws ClassCastException on click.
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
            case 1: {
                ImageContainerBinding binding = (ImageContainerBinding) this.target;
                ConstraintLayout topLayout = binding.topLayout;
                // Cases 1 and 2 differ only in the binding type that holds topLayout.
                MediaUtils.saveViewAsImage(topLayout);
                return;
            }
            case 2: {
                FrameCardBinding binding = (FrameCardBinding) this.target;
                ConstraintLayout topLayout = binding.topLayout;
                MediaUtils.saveViewAsImage(topLayout);
                return;
            }
            case 3: {
                androidx.fragment.app.Fragment fragment = (MyAccountFragment) this.target;
                androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                // A null result opens no screen, and the click is silently dropped.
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
                AttachedSubjectSlideView.handleClick((AttachedSubjectSlideView) this.target);
                return;
            case 6:
                MemberCenterSheet.handleClick((MemberCenterSheet) this.target);
                return;
            default: {
                // The region view is driven only through its SlidePanel type.
                SlidePanel panel = (SelectRegionSlideView) this.target;
                panel.hide();
                return;
            }
        }
    }

    public ViewClickRouter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
