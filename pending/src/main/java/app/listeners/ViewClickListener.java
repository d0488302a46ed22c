/*
 * One click listener shared by several screens, where the action type chosen at construction
 * decides what the target is and what a click does. Type 2 toggles the login agreement, and type 3
 * calls onSelectAlbum on the avatar slide's listener. Every other type hides the exchange-code
 * scan slide view.
 */
package app.listeners;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.renlefen.create.R;
import com.renlefen.create.ui.AccountVerifySelectActivity;
import com.renlefen.create.ui.ChangeBirthdayActivity;
import com.renlefen.create.ui.LoginIndexActivity;
import com.renlefen.create.widget.slideview.ExchangeCodeScanSlideView;

import java.util.Arrays;

import app.anim.VibratorUtilsKt;
import app.anim.ViewAnimator;
import com.renlefen.create.databinding.FragmentAccountVerifySelectBinding;
import com.renlefen.create.databinding.ActivityChangeBirthdayBinding;
import app.common.AppUiKt;
import com.renlefen.create.utils.LoadingDialogUtil;
import com.renlefen.create.utils.PreferenceUtils;
import app.net.ApiService;
import app.slide.ChangeAvatarSlide;
import kotlin.jvm.internal.Intrinsics;
import com.renlefen.create.utils.TextUtilKt;

public final class ViewClickListener implements View.OnClickListener {
    /** Selects the click action; the target is cast to the matching type. */
    public final int actionType;

    /**
     * Must be the type that actionType expects; a mismatch throws ClassCastException on the first
     * click.
     */
    public final Object target;

    public ViewClickListener(Object obj, int i) {
        this.actionType = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 2:
                LoginIndexActivity loginIndexActivity = (LoginIndexActivity) this.target;
                Intrinsics.checkNotNullParameter(loginIndexActivity, "this$0");
                // Vibrates before the toggle. The stored value is then read back after
                // setAgreementChecked, so the toggled value is what gets written through
                // PreferenceUtils under the "isCheckAgreement" key.
                VibratorUtilsKt.vibrateDouble(loginIndexActivity);
                loginIndexActivity.setAgreementChecked(!loginIndexActivity.agreementChecked);
                PreferenceUtils.updateLocalValue(loginIndexActivity, "isCheckAgreement", loginIndexActivity.agreementChecked);
                return;
            case 3:
                ChangeAvatarSlide changeAvatarSlide = (ChangeAvatarSlide) this.target;
                Intrinsics.checkNotNullParameter(changeAvatarSlide, "this$0");
                changeAvatarSlide.listener.onSelectAlbum();
                return;
            // The default branch also catches types 0, 1 and any value above 3, so each of them
            // expects an ExchangeCodeScanSlideView as its target.
            default:
                ExchangeCodeScanSlideView exchangeCodeScanSlideView = (ExchangeCodeScanSlideView) this.target;
                Intrinsics.checkNotNullParameter(exchangeCodeScanSlideView, "this$0");
                exchangeCodeScanSlideView.hide();
                return;
        }
    }
}
