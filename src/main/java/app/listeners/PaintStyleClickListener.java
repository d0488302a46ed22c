/*
 * Click listener that dispatches on a type code and casts target to the class that code expects.
 * Code 0 forwards the view to a Kotlin function, and 1 acts as back on CachingLessonActivity. Code
 * 4 opens profile editing from MyAccountFragment's host activity, and 5 hides a
 * MemberBenefitsSlideView. Every other code hides a RelevantResourceSlideView.
 */
package app.listeners;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renlefen.create.net.data.PaintStyleMainBean;
import com.renlefen.create.ui.AccountSecurityActivity;
import com.renlefen.create.ui.CachingLessonActivity;
import com.renlefen.create.ui.ChangePaintStyleActivity;
import com.renlefen.create.ui.EditProfileActivity;
import com.renlefen.create.ui.InviteIndexActivity;

import java.util.List;

import app.binding.ImageGridBinding;
import com.renlefen.create.utils.LoadingDialogUtil;
import app.media2.MediaUtils;
import com.renlefen.create.utils.ActivityUtilKt;
import app.net.ApiService;
import app.slide.MemberBenefitsSlideView;
import app.slide.RelevantResourceSlideView;
import app.ui.PaintStyleAdapter;
import com.renlefen.create.ui.fragment.MyAccountFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PaintStyleClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Its class must match type; otherwise the cast throws ClassCastException when the view is
     * clicked.
     */
    public final Object target;

    public PaintStyleClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                Function1 listener = (Function1) target;
                listener.invoke(view);
                return;
            }
            case 1: {
                CachingLessonActivity activity = (CachingLessonActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            }
            case 4: {
                MyAccountFragment fragment = (MyAccountFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                androidx.fragment.app.FragmentActivity fragmentActivity = fragment.getActivity();
                // A fragment not attached to an activity returns null here, and the click then
                // does nothing.
                if (fragmentActivity != null) {
                    ActivityUtilKt.jump2(fragmentActivity, EditProfileActivity.class);
                }
                return;
            }
            case 5: {
                MemberBenefitsSlideView slideView = (MemberBenefitsSlideView) target;
                Intrinsics.checkNotNullParameter(slideView, "this$0");
                slideView.hide();
                return;
            }
            // Codes 2 and 3 have no case of their own and land here, so their target must be a
            // RelevantResourceSlideView.
            default: {
                RelevantResourceSlideView slideView = (RelevantResourceSlideView) target;
                Intrinsics.checkNotNullParameter(slideView, "this$0");
                slideView.hide();
                return;
            }
        }
    }
}
