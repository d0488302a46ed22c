/*
 * Handles a click by casting the stored target to a privacy-agreement update view and, depending
 * on whether the user is logged in for that view's activity, either logging out or finishing the
 * activity.
 */
package app.ui.widget;

import android.view.View;


import app.slide.PrivacyAgreementUpdateView;

import com.renlefen.create.utils.UserUtilKt;

import app.slide2.SlidePanel;
import com.renlefen.create.utils.UserUtilKt;
import com.renlefen.create.utils.TextUtilKt;
import com.renlefen.create.R;

/** One click listener shared by several views; {@code type} selects the handler for {@code target}. */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Every value runs the PrivacyAgreementUpdateView branch.
     */
    public final int type;
    public final Object target;

    /**
     * The target must be a PrivacyAgreementUpdateView, or the cast in onClick throws
     * ClassCastException on the first click.
     */
    public ClickDispatcher(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            default:
                PrivacyAgreementUpdateView privacyAgreementUpdateView = (PrivacyAgreementUpdateView) this.target;
                // A logged-in user is logged out and the activity stays open; only when no one is
                // logged in does the activity close.
                if (UserUtilKt.isLogin(privacyAgreementUpdateView.activity)) {
                    UserUtilKt.logOut(privacyAgreementUpdateView.activity);
                    return;
                } else {
                    privacyAgreementUpdateView.activity.finish();
                    return;
                }
        }
    }
}
