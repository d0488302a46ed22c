package app.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.renlefen.create.R;
import com.renlefen.create.ui.CheckVerifyCodeActivity;
import com.renlefen.create.ui.EditProfileActivity;
import com.renlefen.create.ui.FeedbackTypeCenterActivity;
import com.renlefen.create.ui.LanguageActivity;
import com.renlefen.create.ui.MessageActivity;
import com.renlefen.create.ui.MyCourseActivity;
import com.renlefen.create.ui.MyIntegralActivity;
import com.renlefen.create.ui.SearchIndexActivity;

import com.renlefen.create.utils.TextUtilKt;
import com.renlefen.create.utils.ActivityUtilKt;
import app.net.ApiService;
import app.slide.ChangeBindSlideView;
import app.slide.MemberCenterSheet;
import app.slide.MoveFolderSlideView;
import app.slide.RichTextSlideView2;
import app.ui.NavigationClickListener;
import app.ui.dialog.TipsDialog;
import app.ui2.MyAccountFragment;
import app.ui2.SelfStudyFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves many screens. The type number picks the action, and target must have
 * the type its case casts to, or the click throws ClassCastException.
 */
public final class MultiClickDispatcher implements View.OnClickListener {
    // Selects which of the actions below this listener runs.
    public final int $clickType;
    public final Object target;

    public MultiClickDispatcher(Object obj, int i) {
        this.$clickType = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$clickType) {
            case 0:
                CheckVerifyCodeActivity checkVerifyCodeActivity = (CheckVerifyCodeActivity) this.target;
                int i = CheckVerifyCodeActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(checkVerifyCodeActivity, "this$0");
                // The loading dialog is shown before the request. VerifyCodeCallback gets the
                // activity to handle the reply.
                checkVerifyCodeActivity.getLoadingDialog().show();
                ApiService repoApiHolder = ApiService.holder.getInstance();
                String str = checkVerifyCodeActivity.account;
                int length = checkVerifyCodeActivity.areaCode.length();
                String str2 = checkVerifyCodeActivity.areaCode;
                // An empty area code is sent as null.
                if (!(length == 0)) {
                    str2 = checkVerifyCodeActivity.areaCode;
                } else {
                    str2 = null;
                }
                // The code sent is one more than the stored verifyCode, e.g. 0 sends 1.
                repoApiHolder.sendMixCheckCode(str, str2, checkVerifyCodeActivity.verifyCode + 1, checkVerifyCodeActivity.verifyType, new VerifyCodeCallback(checkVerifyCodeActivity));
                return;
            case 1:
                FeedbackTypeCenterActivity feedbackTypeCenterActivity = (FeedbackTypeCenterActivity) this.target;
                int i2 = FeedbackTypeCenterActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(feedbackTypeCenterActivity, "this$0");
                ActivityUtilKt.jump2(feedbackTypeCenterActivity, MessageActivity.class);
                return;
            case 2:
                LanguageActivity languageActivity = (LanguageActivity) this.target;
                int i3 = LanguageActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(languageActivity, "this$0");
                // The language change applies after a restart, so the user confirms first. Submit
                // is wired to NavigationClickListener type 4.
                TipsDialog tipsDialog = new TipsDialog(languageActivity, 2, TextUtilKt.getResString(R.string.tips), TextUtilKt.getResString(R.string.language_setting_after_restart_apply), TextUtilKt.getResString(R.string.continue_text));
                tipsDialog.binding.submit.setOnClickListener(new NavigationClickListener(languageActivity, 4));
                tipsDialog.show();
                return;
            case 3:
                MyIntegralActivity myIntegralActivity = (MyIntegralActivity) this.target;
                int i4 = MyIntegralActivity.START_PAGE;
                Intrinsics.checkNotNullParameter(myIntegralActivity, "this$0");
                ((RichTextSlideView2) myIntegralActivity.rulesHelper$delegate.getValue()).show();
                return;
            case 4:
                SearchIndexActivity searchIndexActivity = (SearchIndexActivity) this.target;
                int i5 = SearchIndexActivity.ZERO;
                Intrinsics.checkNotNullParameter(searchIndexActivity, "this$0");
                // Closing the search screen returns to whatever started it.
                searchIndexActivity.finish();
                return;
            case 5:
                MyAccountFragment myAccountFragment = (MyAccountFragment) this.target;
                Intrinsics.checkNotNullParameter(myAccountFragment, "this$0");
                // getActivity returns null once the fragment is detached. The tap is then dropped
                // instead of navigating.
                FragmentActivity hostActivity = myAccountFragment.getActivity();
                if (hostActivity != null) {
                    ActivityUtilKt.jump2(hostActivity, EditProfileActivity.class);
                    return;
                }
                return;
            case 6:
                SelfStudyFragment selfStudyFragment = (SelfStudyFragment) this.target;
                int i6 = SelfStudyFragment.$stable;
                Intrinsics.checkNotNullParameter(selfStudyFragment, "this$0");
                // Same null guard as type 5, here for the course list.
                FragmentActivity hostActivity2 = selfStudyFragment.getActivity();
                if (hostActivity2 != null) {
                    ActivityUtilKt.jump2(hostActivity2, MyCourseActivity.class);
                    return;
                }
                return;
            case 7:
                ChangeBindSlideView changeBindSlideView = (ChangeBindSlideView) this.target;
                int i7 = ChangeBindSlideView.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(changeBindSlideView, "this$0");
                changeBindSlideView.hide();
                return;
            case 8:
                MoveFolderSlideView moveFolderSlideView = (MoveFolderSlideView) this.target;
                Intrinsics.checkNotNullParameter(moveFolderSlideView, "this$0");
                // Only the loading view is shown here. Nothing else is started by this click.
                MoveFolderSlideView.getLoadingView(moveFolderSlideView).show();
                return;
            // Any type number above 8 lands here, so target must be a MemberCenterSheet.
            default:
                MemberCenterSheet.startTermsOfService$lambda$1((MemberCenterSheet) this.target);
                return;
        }
    }
}
