/*
 * Dispatches each click on kind to one fixed action. Kinds 0 and 6 hide a slide panel, 2 toggles
 * the material folder screen's edit mode, 4 saves the share dialog's top layout as an image, and
 * everything else dismisses a tips dialog. Both fields are final and set in the constructor, so a
 * given instance repeats the same action on every click.
 */
package app.slide2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.adapter.MaterialFolderAdapter;
import app.anim.ViewAnimator;
import com.renlefen.create.databinding.FragmentProfileSetBinding;
import com.renlefen.create.databinding.SpecialTopicShareDialogBinding;
import app.common.AppUiKt;
import com.renlefen.create.utils.LoadingDialogUtil;
import app.media2.MediaUtils;
import app.net.ApiService;
import com.renlefen.create.utils.TextUtilKt;
import app.slide.CouponGoodsSlideView;
import app.slide.RichTextSlideView2;
import app.ui.MaterialRepoAdapter2;
import app.ui.dialog.TipsDialog;

import com.fenredex.ui.widget.FadeEdgeLayout;
import com.renlefen.create.R;
import com.renlefen.create.ui.CouponTicketActivity;
import com.renlefen.create.ui.MaterialFolderActivity;
import com.renlefen.create.ui.ResourceDetailActivity;
import com.renlefen.create.ui.SpecialTopicActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * One click handler shared by several screens. kind picks the action, and target must be that
 * kind's type or the cast throws ClassCastException. Any kind other than 0, 2, 4 and 6 falls into the
 * default branch.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0: {
                SlidePanel panel = (SlidePanel) this.target;
                Intrinsics.checkNotNullParameter(panel, "this$0");
                panel.hide();
                return;
            }
            case 2: {
                MaterialFolderActivity activity = (MaterialFolderActivity) this.target;
                int defaultCode = MaterialFolderActivity.defaultCode;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // newEditMode is always the negation of editMode, so the guard below always holds
                // and each click flips the mode.
                boolean editMode = activity.isEditMode;
                boolean newEditMode = !editMode;
                if (editMode != newEditMode) {
                    activity.isEditMode = newEditMode;
                    MaterialFolderAdapter adapter = activity.getAdapter();
                    boolean selectMode = activity.isEditMode;
                    // Only the fragment on the visible page gets the new select mode; currentItem
                    // must be a valid index into the adapter's fragments array, and the lazy
                    // adapter is created on first access if needed.
                    int currentItem = activity.getBinding().viewPager.getCurrentItem();
                    ((MaterialRepoAdapter2) adapter.fragments[currentItem].adapterLazy.getValue()).setSelectMode(selectMode);
                    // x ^ true is !x, so swipe paging is off while editing, which keeps the
                    // selection on one page.
                    activity.getBinding().viewPager.setUserInputEnabled(activity.isEditMode ^ true);
                    LinearLayoutCompat editLayout = activity.getBinding().includeMaterialEditLayout.rootView;
                    Intrinsics.checkNotNullExpressionValue(editLayout, "binding.includeMaterialEditLayout.root");
                    // In edit mode the edit layout appears while the category icon and tab fade
                    // hide, each over 200 ms; leaving edit mode reverses all three.
                    ViewAnimator.setVisibleOrGone(editLayout, activity.isEditMode, 200L);
                    AppCompatImageView categoryIcon = activity.getBinding().categoryIcon;
                    Intrinsics.checkNotNullExpressionValue(categoryIcon, "binding.categoryIcon");
                    ViewAnimator.setVisibleOrGone(categoryIcon, activity.isEditMode ^ true, 200L);
                    FadeEdgeLayout tabFade = activity.getBinding().tabFade;
                    Intrinsics.checkNotNullExpressionValue(tabFade, "binding.tabFade");
                    ViewAnimator.setVisibleOrGone(tabFade, activity.isEditMode ^ true, 200L);
                    boolean showCancel = activity.isEditMode;
                    TextView editModeView = activity.getBinding().editMode;
                    Intrinsics.checkNotNullExpressionValue(editModeView, "binding.editMode");
                    // The label reads cancel in edit mode and select otherwise, animated from its
                    // current default text color to white.
                    ViewAnimator.animateTextChange(editModeView, TextUtilKt.getResString(showCancel ? R.string.cancel : R.string.select),
                            editModeView.getTextColors().getDefaultColor(), AppUiKt.getColor(R.color.white));
                }
                return;
            }
            case 4: {
                SpecialTopicShareDialogBinding binding = (SpecialTopicShareDialogBinding) this.target;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                ConstraintLayout topLayout = binding.topLayout;
                Intrinsics.checkNotNullExpressionValue(topLayout, "topLayout");
                // Only topLayout is saved, not the whole dialog.
                MediaUtils.saveViewAsImage(topLayout);
                return;
            }
            case 6: {
                // Same hide as kind 0, but the target must be a CouponGoodsSlideView.
                SlidePanel panel = (CouponGoodsSlideView) this.target;
                int defaultIndex = CouponGoodsSlideView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(panel, "this$0");
                panel.hide();
                return;
            }
            default: {
                // Because DimmedDialog.dismiss is final, this dismissal always goes through its
                // fade-out animation and runs only when the dialog is showing.
                DimmedDialog dialog = (TipsDialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                dialog.dismiss();
                return;
            }
        }
    }

    /**
     * Arguments come target first and kind second, the reverse of the field order.
     */
    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
