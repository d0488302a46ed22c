/*
 * Click listener whose behavior is fixed by the kind passed to its constructor. onClick switches
 * on it across cases 0 to 16, and any value outside that range falls into the default branch. Kind
 * 9 sends the user to the system's application-details settings screen for this app, going through
 * the Unity player activity that is current at the moment of the click.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.fenredex.ui.widget.BaseDrawerView;
import com.fenredex.ui.widget.BaseSlideView;
import com.renlefen.create.app.PofiApplication;
import com.renlefen.create.ui.BaseFragment;
import com.renlefen.create.ui.FullScreenVideoActivity;
import com.renlefen.create.ui.ResourceDetailActivity;
import com.renlefen.create.unity.UnityNativePlayer;
import com.renlefen.create.utils.ActivityUtilKt;
import com.renlefen.create.widget.slideview.ConfirmChangeBindSlideView;
import com.renlefen.create.widget.slideview.CountrySelectorSlideView;
import com.renlefen.create.widget.slideview.CouponTicketGoodsSlideView;
import com.renlefen.create.widget.slideview.ExchangeCodeResultSlideView;
import com.renlefen.create.widget.slideview.ExchangeCodeScanSlideView;
import com.renlefen.create.widget.slideview.MoreOrShareSlideView;
import com.renlefen.create.widget.slideview.UploadUserExperienceRuleSlideView;

public final class ViewClickListener implements View.OnClickListener {
    public final int kind;

    public ViewClickListener(int type) {

        this.kind = type;

    }

    @Override
    public final void onClick(View view) {
        // The switch reads kind on every click, but since the field is final, the same branch runs
        // for every click on this instance.
        switch (kind) {
            case 0:
                int i0 = BaseDrawerView.DEFAULT_VALUE;
                break;
            case 1:
                int i1 = BaseDrawerView.DEFAULT_VALUE;
                break;
            case 2:
                break;
            case 3:
                int i2 = BaseFragment.defaultFlag;
                break;
            case 4:
                FullScreenVideoActivity.Companion companion = FullScreenVideoActivity.Companion;
                break;
            case 5:
                FullScreenVideoActivity.Companion companion2 = FullScreenVideoActivity.Companion;
                break;
            case 6:
                FullScreenVideoActivity.Companion companion3 = FullScreenVideoActivity.Companion;
                break;
            case 7:
                break;
            case 8:
                break;
            case 9:
                // Open this app's system settings page
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.parse("package:" + PofiApplication.holder.getInstance().getPackageName()));
                // The activity is looked up at click time, not at construction, so a listener
                // built earlier still uses whichever activity is current when clicked.
                UnityNativePlayer currActivity = UnityNativePlayer.Companion.getCurrActivity();
                // With no current activity, the intent is dropped and the click has no effect; no
                // error is raised.
                if (currActivity != null) {
                    ActivityUtilKt.jump2(currActivity, intent);
                }
                break;
            case 10:
                ConfirmChangeBindSlideView.Companion companion4 = ConfirmChangeBindSlideView.Companion;
                break;
            case 11:
                int i5 = CountrySelectorSlideView.DEFAULT_INDEX;
                break;
            case 12:
                int i6 = CouponTicketGoodsSlideView.DEFAULT_VALUE;
                break;
            case 13:
                break;
            case 14:
                break;
            case 15:
                ExchangeCodeScanSlideView.Companion companion5 = ExchangeCodeScanSlideView.Companion;
                break;
            case 16:
                int i7 = MoreOrShareSlideView.DEFAULT_VALUE;
                break;
            default:
                int i8 = UploadUserExperienceRuleSlideView.defaultValue;
                break;
        }
    }
}
