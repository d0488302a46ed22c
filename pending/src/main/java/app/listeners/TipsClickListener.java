package app.listeners;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.create.R;
import com.renlefen.create.ui.GuidedTourTipsActivity;
import com.renlefen.create.ui.UploadUserExperienceActivity;

import app.anim.VibratorUtilsKt;
import com.renlefen.create.utils.LoadingDialogUtil;
import app.common.Md5Util;
import app.event.FolderAccessEvent;
import app.net.ApiService;
import com.renlefen.create.net.PofiReqCreator;
import com.renlefen.create.utils.TextUtilKt;
import app.slide.ImageDownloadSlideView;
import app.slide.RechargeCenterSheet;
import app.slide.SortSlideView;
import app.ui.ActionClickListener8;
import app.ui.CategoryFilterAdapter2;
import app.ui.dialog.TipsDialog;
import app.ui2.CreatorFragment;
import app.ui2.ResetCompleteCallback;
import app.ui2.ResetPasswordFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class TipsClickListener implements View.OnClickListener {
    public final int type;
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
                int initFlag = GuidedTourTipsActivity.INIT_FLAG;
                Intrinsics.checkNotNullParameter(tipsActivity, "this$0");
                tipsActivity.finish();
                return;
            }
            case 1: {
                UploadUserExperienceActivity activity = (UploadUserExperienceActivity) target;
                UploadUserExperienceActivity.Launcher launcher = UploadUserExperienceActivity.launcher;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 2: {
                CreatorFragment activity2 = (CreatorFragment) target;
                int defaultId = CreatorFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                if (activity2.isEditMode) {
                    TipsDialog tipsDialog = new TipsDialog(activity2.c0(), 2, TextUtilKt.getResString(R.string.tips), TextUtilKt.getResString(R.string.confirm_quit_edit_mode), null, 16);
                    tipsDialog.binding.submit.setOnClickListener(new ActionClickListener8(activity2, tipsDialog, 3));
                    tipsDialog.show();
                    return;
                }
                org.greenrobot.eventbus.EventBus.getDefault().post(new FolderAccessEvent(-1, "", 3));
                return;
            }
            case 3: {
                final ResetPasswordFragment activity3 = (ResetPasswordFragment) target;
                int defaultIndex = ResetPasswordFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                LoadingDialogUtil loadingDialog = new LoadingDialogUtil(activity3.c0(), null, 6);
                loadingDialog.show();
                ApiService api = ApiService.holder.getInstance();
                String resetToken = activity3.forgotPasswordToken;
                String newPassword = String.valueOf(activity3.getBinding().passwordInput.getText());
                ResetCompleteCallback resetCompleteCallback = new ResetCompleteCallback(activity3, loadingDialog);
                Objects.requireNonNull(api);
                Intrinsics.checkNotNullParameter(resetToken, "resetToken");
                api.sendRequest("/api/user/info/resetPwd", PofiReqCreator.Companion.createRequestBody("resetToken", resetToken, "newPwd", Md5Util.hasher.md5(newPassword)), resetCompleteCallback);
                return;
            }
            case 4: {
                SortSlideView slideView = (SortSlideView) target;
                int defaultSortValue = SortSlideView.DEFAULT_SORT_VALUE;
                Intrinsics.checkNotNullParameter(slideView, "this$0");
                Context context = slideView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                VibratorUtilsKt.vibrateDouble(context);
                slideView.hide();
                slideView.moldTypeAdapter.commitSelection();
                RecyclerView.Adapter adapter = slideView.getContentBinding().displaySort.getAdapter();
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
