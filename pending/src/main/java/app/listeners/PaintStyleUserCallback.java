/*
 * Loads the current user's settings for the paint-style screen. On success it copies the paint
 * level and favourite style into the activity, then loads the writing levels and the interest
 * styles. On error it switches the screen's state layout to its error state.
 */
package app.listeners;

import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.UserSelfBean;
import com.renlefen.create.ui.ChangePaintStyleActivity;
import com.renlefen.create.widget.MultipleStateLayout;

import com.renlefen.create.databinding.FragmentChangePaintStyleBinding;
import kotlin.jvm.internal.Intrinsics;
import com.renlefen.create.net.PofiNetCallback;

public final class PaintStyleUserCallback extends PofiNetCallback {
    public final ChangePaintStyleActivity activity;

    @Override
    public final void onSuccess(GlobalBean bean) {
        UserSelfBean userSelf = (UserSelfBean) bean;
        ChangePaintStyleActivity activity = this.activity;
        UserSelfBean.UserSelfData data = userSelf.getData();
        // Stays null when data or user is missing, so the activity then gets a null saved style.
        String savedStyle = null;
        String paintLevel;
        if (data != null) {
            UserSelfBean.UserInfoSelf user = data.getUser();
            // A missing data or user object leaves selectedName null instead of throwing.
            paintLevel = user != null ? user.getPaintLevel() : null;
        } else {
            paintLevel = null;
        }
        activity.selectedName = paintLevel;
        UserSelfBean.UserSelfData data1 = userSelf.getData();
        if (data1 != null) {
            UserSelfBean.UserInfoSelf user1 = data1.getUser();
            if (user1 != null) {
                savedStyle = user1.getFavoritePaintStyle();
            }
        }
        activity.savedStyle = savedStyle;
        // Both loads are called only after selectedName and savedStyle are set.
        ChangePaintStyleActivity.loadWritingLevel(this.activity);
        ChangePaintStyleActivity.loadInterestStyles(this.activity);
    }

    public PaintStyleUserCallback(ChangePaintStyleActivity activity) {
        // Responses are parsed as UserSelfBean, the type onSuccess casts back to.
        super(UserSelfBean.class);
        this.activity = activity;
    }

    @Override
    public final void onError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        ((FragmentChangePaintStyleBinding) activity.getBinding()).stateLayout.setCurrentState(MultipleStateLayout.STATE.ERROR);
    }
}
