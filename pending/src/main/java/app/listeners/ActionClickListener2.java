/*
 * One click handler serves two screens, and the int passed to the constructor chooses the
 * behaviour. With 0, it resumes a full-screen video after the off-Wi-Fi prompt is accepted. With
 * any other value, it marks a tapped language row as chosen. onClick casts the other arguments to
 * the types its branch needs, so the caller must pair the int with matching objects or a
 * ClassCastException is thrown.
 */
package app.listeners;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.renlefen.create.databinding.VideoOnlyBinding;
import com.renlefen.create.databinding.NormalSelectorItemViewBinding;
import app.binding.LanguageBinding;
import app.common.AppUiKt;
import com.renlefen.create.utils.PreferenceUtils;
import app.ui.dialog.TipsDialog;
import com.renlefen.create.R;
import com.renlefen.create.ui.FullScreenVideoActivity;
import com.renlefen.create.ui.LanguageActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener2 implements View.OnClickListener {

    public final BaseBindingActivity mEvent;
    public final Object mBinding;
    /**
     * Holds the video URL in branch 0 and the language value passed to applySelectedLanguage in
     * the other branch.
     */
    public final String mViewModel;
    /**
     * Branch selector: 0 picks the video branch; any other value picks the language branch.
     */
    public final int mMutableLiveData;

    public ActionClickListener2(BaseBindingActivity fullScreenVideoActivity, Object tipsDialog, String checkEmailPreviewCount, int i) {
        mMutableLiveData = i;
        // Both cases store the same fields, so the selector matters only in onClick.
        switch (i) {
            default:
                mEvent = fullScreenVideoActivity;
                mBinding = tipsDialog;
                mViewModel = checkEmailPreviewCount;
                break;
            case 1:
                mEvent = fullScreenVideoActivity;
                mBinding = tipsDialog;
                mViewModel = checkEmailPreviewCount;
                break;
        }
    }


    @Override
    public final void onClick(View it) {
        switch (mMutableLiveData) {
            case 0: {
                FullScreenVideoActivity fullscreenvideoactivity = (FullScreenVideoActivity) mEvent;
                TipsDialog tipsDialog = (TipsDialog) mBinding;
                String videoUrl = mViewModel;
                int launcher = FullScreenVideoActivity.launcher;
                Intrinsics.checkNotNullParameter(fullscreenvideoactivity, "this$0");
                Intrinsics.checkNotNullParameter(tipsDialog, "$this_apply");
                Intrinsics.checkNotNullParameter(videoUrl, "$videoUrl");
                // The Wi-Fi-only video setting is saved as false first, so it already reads false
                // when the URL is set and the player's e() is called.
                PreferenceUtils.updateLocalValue(fullscreenvideoactivity, "common_setting_video_only_in_wifi", Boolean.FALSE);
                tipsDialog.dismiss();
                ((VideoOnlyBinding) fullscreenvideoactivity.getBinding()).videoPlayer.setVideoUrl(videoUrl);
                ((VideoOnlyBinding) fullscreenvideoactivity.getBinding()).videoPlayer.getPlayer().e();
                break;
            }
            default: {
                LanguageActivity languageactivity = (LanguageActivity) mEvent;
                NormalSelectorItemViewBinding genderItem = (NormalSelectorItemViewBinding) mBinding;
                String lang = mViewModel;
                int launcher = LanguageActivity.launcher;
                Intrinsics.checkNotNullParameter(languageactivity, "this$0");
                Intrinsics.checkNotNullParameter(genderItem, "$genderItem");
                Intrinsics.checkNotNullParameter(lang, "$lang");
                // The list ignores taps while switchView is checked.
                if (!((LanguageBinding) languageactivity.getBinding()).switchView.checked) {
                    ViewGroup languageList = ((LanguageBinding) languageactivity.getBinding()).languageList;
                    Intrinsics.checkNotNullExpressionValue(languageList, "binding.languageList");
                    int childCount = languageList.getChildCount();
                    // Remove the check mark from whichever row currently shows it
                    for (int index = 0; index < childCount; index++) {
                        View child = languageList.getChildAt(index);
                        Intrinsics.checkNotNullExpressionValue(child, "getChildAt(index)");
                        // findViewWithTag searches the whole list. Each row's removeView takes out
                        // only a view that is its own child, so only the row holding the old mark
                        // changes.
                        if (child instanceof ViewGroup) {
                            ((ViewGroup) child)
                                    .removeView(((LanguageBinding) languageactivity.getBinding()).languageList.findViewWithTag("language_selected"));
                        }
                    }

                    RelativeLayout root = genderItem.root;
                    Intrinsics.checkNotNullExpressionValue(root, "genderItem.root");
                    ImageView checkView = new ImageView(root.getContext());
                    // The tag must match the one searched for above, so the next tap can find and
                    // remove this icon.
                    checkView.setTag("language_selected");
                    checkView.setImageResource(R.mipmap.ic_checked_item);
                    AppUiKt.applyCheckIcon(checkView);
                    // The icon is 20 dp wide and as tall as the row (-1 is MATCH_PARENT). Rule 21
                    // is ALIGN_PARENT_END, which pins the icon to the row's end edge.
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) AppUiKt.intDpToPx(20), -1);
                    params.addRule(21);
                    checkView.setLayoutParams(params);
                    root.addView(checkView);
                    languageactivity.applySelectedLanguage(lang);
                }
                break;
            }
        }
    }


}
