/*
 * Click listener with two behaviours, chosen by kind. Kind 0 marks one paint-level item as
 * selected on the paint-style screen; any other kind renames a storage group from a tips dialog on
 * the creator screen. The three object fields are cast per branch, so what they hold depends on
 * kind. In the selection branch the old check icon is removed by its tag before the new name and
 * id are stored and a new icon is added. If at most one tagged icon existed before the click,
 * exactly one remains after it, on the clicked item. In the rename branch the request runs through
 * a callback, and the dialog is dismissed on both paths.
 */
package app.listeners;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.anim.ViewAnimator;
import com.renlefen.create.R;
import com.renlefen.create.net.data.PaintStyleMainBean;
import com.renlefen.create.ui.ChangePaintStyleActivity;
import com.renlefen.create.databinding.FragmentChangePaintStyleBinding;
import com.renlefen.create.databinding.NormalSelectorItemViewBinding;
import app.ui.dialog.TipsDialog;
import app.event.CreatorRefreshTab;
import app.ui2.CreatorFragment;
import app.ui2.EventPostCallback;
import kotlin.jvm.internal.Intrinsics;
import app.net.ApiService;
import com.renlefen.create.utils.TextUtilKt;
import app.common.AppUiKt;
import app.common.ToastManager;

public final class ClickHandler2 implements View.OnClickListener {
    /**
     * 0 selects a paint level; any other value runs the rename branch.
     */
    public final int kind;
    public final Object target;
    /**
     * For kind 0 payload is the style bean and holder is the item binding; otherwise they are the
     * creator fragment and the tips dialog.
     */
    public final Object payload;
    public final Object holder;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // Loop counter for the selection branch only.
        int index = 0;
        switch (kind) {
            case 0:
                {
                    ChangePaintStyleActivity activity = (ChangePaintStyleActivity) this.target;
                    PaintStyleMainBean.PaintStyleBean bean = (PaintStyleMainBean.PaintStyleBean) this.payload;
                    NormalSelectorItemViewBinding levelItem = (NormalSelectorItemViewBinding) this.holder;
                    int defaultValue = ChangePaintStyleActivity.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(bean, "$bean");
                    Intrinsics.checkNotNullParameter(levelItem, "$levelItem");
                    ViewGroup levelList = ((FragmentChangePaintStyleBinding) activity.getBinding()).paintLevelList;
                    Intrinsics.checkNotNullExpressionValue(levelList, "binding.paintLevelList");
                    // Remove the check icon from whichever level item currently shows it.
                    int childCount = levelList.getChildCount();
                    // Looks up the tagged icon in the whole level list and asks every child group
                    // to remove it; a group that does not contain that view is left as it was.
                    for (; index < childCount; index++) {
                        View childAt = levelList.getChildAt(index);
                        Intrinsics.checkNotNullExpressionValue(childAt, "getChildAt(index)");
                        if (childAt instanceof ViewGroup) {
                            ((ViewGroup) childAt)
                                    .removeView(((FragmentChangePaintStyleBinding) activity.getBinding()).paintLevelList.findViewWithTag("PAINT_STYLE_SELECTED_TAG"));
                        }
                    }
                    // The chosen name and id are kept on the activity; the icon added below only
                    // shows that choice.
                    activity.selectedName = bean.getName();
                    activity.selectedId = bean.getId();
                    RelativeLayout root = levelItem.root;
                    Intrinsics.checkNotNullExpressionValue(root, "levelItem.root");
                    ImageView checkIcon = new ImageView(root.getContext());
                    // The same tag the removal loop searches for; changing one without the other
                    // would leave old icons in place.
                    checkIcon.setTag("PAINT_STYLE_SELECTED_TAG");
                    checkIcon.setImageResource(R.mipmap.ic_checked_item);
                    AppUiKt.setMajorSolid(checkIcon);
                    // 20 dp is converted to pixels for the width; -1 is MATCH_PARENT for the
                    // height.
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) AppUiKt.intDpToPx(20), -1);
                    // 21 is RelativeLayout.ALIGN_PARENT_END, which pins the icon to the item's end
                    // edge.
                    params.addRule(21);
                    checkIcon.setLayoutParams(params);
                    root.addView(checkIcon);
                    return;
                }
            default:
                {
                    CreatorRefreshTab event = (CreatorRefreshTab) this.target;
                    CreatorFragment fragment = (CreatorFragment) this.payload;
                    TipsDialog dialog = (TipsDialog) this.holder;
                    int defaultId = CreatorFragment.DEFAULT_ID;
                    Intrinsics.checkNotNullParameter(event, "$creatorRefreshTabEvent");
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                    // The group id comes from the first entry of the event data, so that list must
                    // not be empty.
                    Integer integer = event.data.get(0).getId();
                    if (integer != null) {
                        int intValue = integer;
                        String name = dialog.binding.input.getText().toString();
                        fragment.getLoadingDialog().show();
                        // The name is sent exactly as typed, an empty string included;
                        // EventPostCallback handles the reply.
                        ApiService.holder.getInstance().renameStorageGroup(intValue, name, new EventPostCallback(fragment));
                    } else {
                        // A missing id sends no request and only shows a failure toast.
                        ToastManager.holder.getInstance().showText(TextUtilKt.getResString(R.string.folder_rename_failed));
                    }
                    // Runs on both paths, so the dialog closes whether or not a request was sent.
                    dialog.dismiss();
                    return;
                }
        }
    }

    public ClickHandler2(Object target, Object payload, Object holder, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.holder = holder;
    }
}
