/*
 * Click handler shared by unrelated screens, where action picks the branch and fixes the types of
 * target and payload. Action 0 shows related resources for an experience item. Action 2 deletes
 * local material files and posts RefreshMaterialRepo. Action 3 closes a tips dialog and opens
 * recharge. Every other value, 1 included, stores agreement values in preferences and hides the
 * update view. A mismatched target or payload fails with ClassCastException on click.
 */
package app.ui;

import android.view.View;


import com.renlefen.create.net.data.ExperienceAndInspirationBean;
import com.renlefen.create.net.data.MaterialRepoBean;
import com.renlefen.create.ui.MaterialFolderActivity;
import com.renlefen.create.widget.slideview.CoursePaySlideView;

import app.common.ContentHelper;
import com.renlefen.create.utils.PreferenceUtils;
import app.event.CreatorRefreshTab;
import com.renlefen.create.event.RefreshMaterialRepo;
import app.listeners.BaseBindingActivity;
import app.slide.PrivacyAgreementUpdateView;
import app.slide.RelevantResourceSlideView;
import app.ui.dialog.TipsDialog;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;

public final class MultiCaseClick implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final Object payload;

    public MultiCaseClick(Object target, Object payload, int action) {
        super();
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // Arrow cases do not fall through, so each click runs exactly one branch.
        switch (this.action) {
            case 0 -> {
                var adapter = (ExperienceDetailAdapter) target;
                var item = (ExperienceAndInspirationBean.Data) payload;

                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$this_run");
                // Action 0: adapter.context is the hosting activity.
                new RelevantResourceSlideView((android.app.Activity) adapter.context, item.getMolds()).show2();
            }
            case 2 -> {
                var activity = (MaterialFolderActivity) target;
                var it = (CreatorRefreshTab) payload;
                {
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(it, "$creatorRefreshTabEvent");
                    // The dialog is shown and dismissed within this one call, around the
                    // synchronous delete loop.
                    activity.getLoadingDialog().show();
                    // Action 2 deletes local files only for items with a moldId and type 2, then
                    // posts RefreshMaterialRepo for EventBus subscribers.
                    for (MaterialRepoBean.MaterialRepoDataItem materialRepoDataItem : it.data) {
                        if (materialRepoDataItem.getMoldId() != null) {
                            Integer type = materialRepoDataItem.getType();
                            if (type != null && type == 2) {
                                // Example: an item with a moldId and type 2 has its local file
                                // deleted; type 1 or a null moldId is skipped, and a null result
                                // from getLocalFile is ignored.
                                File localFile = ContentHelper.getLocalFile(materialRepoDataItem.getMoldId());
                                if (localFile != null) {
                                    localFile.delete();
                                }
                            }
                        }
                    }
                    activity.getLoadingDialog().dismiss();
                    EventBus.getDefault().post(new RefreshMaterialRepo());
                }
            }
            case 3 -> {
                var it = (TipsDialog) target;
                var slideView = (CoursePaySlideView) payload;

                Intrinsics.checkNotNullParameter(it, "$this_apply");
                Intrinsics.checkNotNullParameter(slideView, "this$0");
                it.dismiss();
                // The tips dialog is dismissed first, then the recharge view is opened through the
                // slide view's base activity.
                slideView.getBaseActivity().showRechargeSlideView();
            }
            // Default also catches action 1 and any unlisted value, so those callers must pass the
            // agreement map and the update view.
            default -> {
                var agreementList = (HashMap<String, Long>) target;
                var updateView = (PrivacyAgreementUpdateView) payload;

                String name;

                {
                    Intrinsics.checkNotNullParameter(agreementList, "$agreementList");
                    Intrinsics.checkNotNullParameter(updateView, "this$0");
                    Iterator<String> iterator = agreementList.keySet().iterator();
                    while (iterator.hasNext()) {
                        name = iterator.next();
                        // Each agreement is stored under "check-agreement-" plus its name.
                        // Example: an entry privacy mapped to 5 writes 5 under the key
                        // check-agreement-privacy.
                        PreferenceUtils.updateLocalValue(updateView.getActivity(), Intrinsics.stringPlus("check-agreement-", name), agreementList.get(name));
                    }
                    // The view hides only after every entry has been written.
                    updateView.hide();
                }
            }
        }
    }
}
