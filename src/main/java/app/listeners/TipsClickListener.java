/*
 * Click listener that picks its action, and how target is cast, from a type code. Codes 0 and 1
 * finish GuidedTourTipsActivity or UploadUserExperienceActivity. Code 4 confirms a SortSlideView,
 * and 5 hides an ImageDownloadSlideView. Every other code, including 2 and 3, hides a
 * RechargeCenterSheet.
 */
package app.listeners;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.create.ui.GuidedTourTipsActivity;
import com.renlefen.create.ui.UploadUserExperienceActivity;

import app.anim.VibratorUtilsKt;
import app.slide.ImageDownloadSlideView;
import app.slide.RechargeCenterSheet;
import app.slide.SortSlideView;
import app.ui.CategoryFilterAdapter2;
import kotlin.jvm.internal.Intrinsics;

public final class TipsClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Must be of the class that the type's branch casts to; a mismatch throws ClassCastException
     * when the view is clicked.
     */
    public final Object target;

    public TipsClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                GuidedTourTipsActivity tipsActivity = (GuidedTourTipsActivity) target;
                int initFlag = GuidedTourTipsActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(tipsActivity, "this$0");
                tipsActivity.finish();
                return;
            }
            case 1: {
                UploadUserExperienceActivity activity = (UploadUserExperienceActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 4: {
                SortSlideView slideView = (SortSlideView) target;
                Intrinsics.checkNotNullParameter(slideView, "this$0");
                Context context = slideView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                // Gives haptic feedback and closes the view, then calls commitSelection on the
                // mold type adapter and, when present, on the sort list's adapter.
                VibratorUtilsKt.vibrateDouble(context);
                slideView.hide();
                slideView.moldTypeAdapter.commitSelection();
                RecyclerView.Adapter adapter = slideView.getContentBinding().displaySort.getAdapter();
                // instanceof is false for a null adapter or any other adapter, so only a
                // CategoryFilterAdapter2 has its selection committed.
                if (adapter instanceof CategoryFilterAdapter2) {
                    ((CategoryFilterAdapter2) adapter).commitSelection();
                }
                return;
            }
            case 5: {
                ImageDownloadSlideView slideView = (ImageDownloadSlideView) target;
                int initFlag = ImageDownloadSlideView.$stable;
                Intrinsics.checkNotNullParameter(slideView, "this$0");
                slideView.hide();
                return;
            }
            // Reached by types 2 and 3 and by any value above 5.
            default: {
                RechargeCenterSheet sheet = (RechargeCenterSheet) target;
                int initFlag = RechargeCenterSheet.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                sheet.hide();
                return;
            }
        }
    }
}
