package app.listeners;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.adapter.PreviewPagerAdapter;
import app.anim.ViewAnimator;
import com.renlefen.create.net.data.FeedbackUploadDataBean;
import com.renlefen.create.ui.ChangeBindActivity;
import com.renlefen.create.ui.LoginIndexActivity;
import com.renlefen.create.ui.PreviewImageActivity;
import com.renlefen.create.ui.SetPasswordActivity;
import com.renlefen.create.ui.VerifyAccountActivity;
import com.renlefen.create.widget.slideview.ExchangeCodeResultSlideView;
import app.binding.FragmentLoginPhoneBinding;
import com.renlefen.create.databinding.FragmentSetPasswordBinding;
import app.binding.ToolbarPagerBinding;
import app.camera.CaptureStateUtils;
import app.event.PreviewImageRemove;
import app.ui2.LoginPhoneFragment;
import app.ui2.SendCodeCallback;
import app.ui2.VerifyAccountFragment;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.net.ApiService;
import org.greenrobot.eventbus.EventBus;
import com.renlefen.create.utils.LoadingDialogUtil;

import java.util.List;

/**
 * Shared click listener; kind picks the screen the target is cast to. 0 change bind, 1 login back,
 * 2 image preview delete, 3 set password, 4 verify account, 5 login phone, 6 verify account send
 * code; any other value goes to the exchange code result view.
 */
public final class ClickDispatcher2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        List list = null;
        // Both login back navigation and the send-code mode in kind 6 rely on step starting at 1.
        int step = 1;
        switch (kind) {
            case 0:
                {
                    Activity activity = (ChangeBindActivity) this.target;
                    int defaultIndex = ChangeBindActivity.defaultIndex;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.finish();
                    return;
                }
            case 1:
                {
                    LoginIndexActivity activity = (LoginIndexActivity) this.target;
                    int defaultStep = LoginIndexActivity.DEFAULT_STEP;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Back navigation: the first step closes the screen, later steps go to an earlier one.
                    int state = CaptureStateUtils.ordinal(activity.currentStep);
                    if (state != 0) {
                        if (state != 1) {
                            step = 2;
                            if (state != 2) {
                                if (state == 3) {
                                    activity.showStep(5);
                                    return;
                                }
                                if (state != 4) {
                                    if (state != 5) {
                                        return;
                                    }
                                    activity.showStep(5);
                                    return;
                                }
                            }
                        }
                        activity.showStep(step);
                    } else {
                        activity.finish();
                    }
                    return;
                }
            case 2:
                {
                    PreviewImageActivity activity = (PreviewImageActivity) this.target;
                    int defaultIndex = PreviewImageActivity.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    int currentItem = ((ToolbarPagerBinding) activity.getBinding()).viewPager.getCurrentItem();
                    // The preview list lives in a shared static field. It is copied, the copy
                    // loses the current page, and the copy then replaces the field.
                    List cachedList = androidx.lifecycle.f0_2.V;
                    if (cachedList != null) {
                        list = CollectionsKt.toMutableList(cachedList);
                    }
                    if (list != null) {
                        // The current pager index must be within the list. For example, deleting
                        // page 2 of 4 leaves 3 entries.
                        FeedbackUploadDataBean bean = (FeedbackUploadDataBean) list.remove(currentItem);
                    }
                    androidx.lifecycle.f0_2.V = list;
                    ((ToolbarPagerBinding) activity.getBinding()).viewPager.setAdapter(new PreviewPagerAdapter(activity));
                    // Listeners get the removed index so they can drop the same entry from their
                    // own data.
                    EventBus.getDefault().post(new PreviewImageRemove(currentItem));
                    // The screen closes when no image is left or no list was cached.
                    if (list == null || list.size() == 0) {
                        activity.finish();
                    }
                    return;
                }
            case 3:
                {
                    SetPasswordActivity activity = (SetPasswordActivity) this.target;
                    int defaultFlag = SetPasswordActivity.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    ((FragmentSetPasswordBinding) activity.getBinding()).passwordInput.setText("");
                    activity.goToVerifyAccount();
                    return;
                }
            case 4:
                {
                    VerifyAccountActivity activity = (VerifyAccountActivity) this.target;
                    int defaultVerifyType = VerifyAccountActivity.DEFAULT_VERIFY_TYPE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.goNext();
                    return;
                }
            case 5:
                {
                    BaseBindingFragment fragment = (LoginPhoneFragment) this.target;
                    int noState = LoginPhoneFragment.NO_STATE;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    AppCompatEditText inputAccount = ((FragmentLoginPhoneBinding) fragment.getBinding()).inputAccount;
                    Intrinsics.checkNotNullExpressionValue(inputAccount, "binding.inputAccount");
                    // The account input is cleared through the animated text change rather than a
                    // plain setText.
                    ViewAnimator.animateTextChange(inputAccount, "", -1);
                    return;
                }
            case 6:
                {
                    VerifyAccountFragment fragment = (VerifyAccountFragment) this.target;
                    int defaultFlag = VerifyAccountFragment.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    String account = fragment.account;
                    String areaCode = fragment.areaCode;
                    Intrinsics.checkNotNullParameter(account, "account");
                    Intrinsics.checkNotNullParameter(areaCode, "areaCode");
                    // The loading dialog is shown before the request and handed to the send-code
                    // callback.
                    LoadingDialogUtil loadingDialog = new LoadingDialogUtil(fragment.c0(), null, 6);
                    loadingDialog.show();
                    SendCodeCallback callback = new SendCodeCallback(fragment, loadingDialog);
                    // Without an area code the account is sent on its own with type 2.
                    int mode = areaCode.length() != 0 ? 0 : step;
                    ApiService api = ApiService.holder.getInstance();
                    if (mode != 0) {
                        api.sendMixCheckCode(account, null, 2, 1, callback);
                    } else {
                        api.sendMixCheckCode(account, areaCode, 1, 1, callback);
                    }
                    return;
                }
            default:
                // Any kind outside 0 to 6 binds the share dialog of the exchange code result view.
                ExchangeCodeResultSlideView.bindShareDialog((ExchangeCodeResultSlideView) this.target);
                return;
        }
    }

    public ClickDispatcher2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
