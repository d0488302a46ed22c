/*
 * Shared click listener whose actionType chooses how target is cast and used: dismissing a tips
 * dialog, finishing one of two activities, cycling the phone login fragment's login type, or
 * hiding a slide view. Type 2 has no case of its own and falls to default.
 */
package app.listeners;

import android.view.View;

import com.renlefen.create.widget.slideview.CachingSlideView;
import app.slide.PainterRemdSlide;
import app.ui.dialog.TipsDialog;
import com.renlefen.create.ui.fragment.PhoneLoginFragment;
import com.renlefen.create.ui.DrawsDetailActivity;
import com.renlefen.create.ui.VerifyAccountActivity;

public final class UiActionClickListener implements View.OnClickListener {
    public final int actionType;

    public final Object target;

    public UiActionClickListener(Object target, int actionType){
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (actionType) {
            case 0:
                TipsDialog dialog = (TipsDialog) target;
                dialog.dismiss();
                break;
            case 1:
                DrawsDetailActivity activity = (DrawsDetailActivity) target;
                activity.finish();
                break;
            case 3:
                VerifyAccountActivity accountActivity = (VerifyAccountActivity) target;
                accountActivity.finish();
                break;
            case 4:
                PhoneLoginFragment fragment = (PhoneLoginFragment) target;
                // Maps the current ordinal to a 1-based next type: ordinal 0 gives 2, 1 gives 1, 2
                // gives 4, and anything else gives 3. Subtracting 1 then indexes values(), so
                // ordinal 0 selects ordinal 1.
                int nextType = 3;
                int current = fragment.getLoginScreenType().ordinal();
                if (current != 0) {
                    if (current != 1) {
                        if (current == 2) {
                            nextType = 4;
                        }
                    } else {
                        nextType = 1;
                    }
                } else {
                    nextType = 2;
                }
                // A nextType of 4 indexes values()[3], so LoginType must hold at least four
                // constants.
                fragment.setLoginType(PhoneLoginFragment.LoginType.values()[nextType - 1]);
                break;
            case 5:
                CachingSlideView slide = (CachingSlideView) target;
                slide.hide();
                break;
            // Any type other than 0, 1, 3, 4 and 5 expects a PainterRemdSlide as target.
            default:
                PainterRemdSlide painterRemdSlide = (PainterRemdSlide) target;
                painterRemdSlide.hide();
                break;
        }
    }
}
