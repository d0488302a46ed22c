package app.listeners;

import android.view.View;

import com.renlefen.create.ui.LogoutActivity;

import app.slide.PayConfirmSlideView;

/**
 * Click listener whose action depends on actionType: closes the logout page,
 * or forwards the click to PayConfirmSlideView.
 */
public final class MultiTargetClickListener implements android.view.View.OnClickListener {
    public final int actionType;
    /**
     * Its type must match actionType: LogoutActivity for 1,
     * PayConfirmSlideView otherwise. A mismatch only shows up as a failed cast on click.
     */
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any actionType other than 1, negative values included, takes the default branch.
        switch (actionType) {
            case 1:
                LogoutActivity activity = (LogoutActivity) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            default:
                PayConfirmSlideView.showPaymentNote((PayConfirmSlideView) target);
                return;
        }
    }

    public MultiTargetClickListener(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }
}
