/*
 * Handles the two actions of the account-security change-bind sheet, changing or unbinding the
 * bound account, using the user data captured at construction. Both paths can end the same way.
 * Every activity in the current ActivityStack is finished, a fresh stack is installed and
 * VerifyAccountActivity opens with a numeric "type" extra: 6 after a change-bind passes the
 * activity's checkCanBind gate, 4 for an unbind. When the certification data forbids the action, a
 * TipsDialog explains the failure instead.
 */
package com.renlefen.create.ui;

import android.app.Activity;
import android.content.Intent;

import app.common.ActivityStack;
import app.common.PreferenceUtils;
import app.listeners.PageClickListener;
import app.navigation.ActivityNavigator;
import app.resources.ResourceUtils;
import app.slide.ChangeBindSlideView;
import app.ui.DialogDismissListener;
import app.ui.dialog.TipsDialog;

import com.renlefen.create.R;
import com.renlefen.create.net.data.UserSelfBean;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccountSecurityListener implements ChangeBindSlideView.ChangeBindListener {
    /**
     * May be null; both handlers then treat the certification as absent instead of failing.
     */
    public final UserSelfBean.UserSelfData userData;
    public final AccountSecurityActivity activity;

    /**
     * Continuation handed to checkCanBind; it runs only when the activity invokes it, so the stack
     * reset and navigation follow that check rather than the tap itself.
     */
    public static final class VerifyAccountLambda extends Lambda implements Function0 {
        public final AccountSecurityActivity activity;

        public VerifyAccountLambda(AccountSecurityActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public final Object invoke() {
            // The replacement stack is built first; the old instance is finished only when it
            // exists and holds at least one activity, and only then is it replaced by the static
            // assignment below.
            ActivityStack newStack = new ActivityStack();
            ActivityStack current = ActivityStack.instance;
            if (current != null) {
                ArrayList<Activity> activities = current.activities;
                if (!activities.isEmpty()) {
                    ActivityStack previous = ActivityStack.instance;
                    if (previous != null) {
                        previous.finishAll();
                    }
                }
            }
            ActivityStack.instance = newStack;
            Intent intent = new Intent(activity, VerifyAccountActivity.class);
            intent.putExtra("type", 6);
            ActivityNavigator.start(activity, intent);
            return Unit.INSTANCE;
        }
    }

    public AccountSecurityListener(UserSelfBean.UserSelfData userData, AccountSecurityActivity activity) {
        this.userData = userData;
        this.activity = activity;
    }

    @Override
    public final void onChangeBind() {
        UserSelfBean.CertificationSelf certification = null;
        if (this.userData != null) {
            certification = this.userData.getCertification();
        }
        Integer emailCanBind = certification != null ? certification.getEmailCanBind() : null;
        // Only an explicit value of 1 blocks; null user data, certification or flag, or any other
        // number, counts as allowed and falls through to checkCanBind.
        boolean bindLimited = emailCanBind != null && emailCanBind.intValue() == 1;

        // The debug preference lets testers skip the binding limit.
        if (bindLimited && !PreferenceUtils.getBoolean(this.activity, "debug_ignore_account_bind_limit", Boolean.FALSE).booleanValue()) {
            TipsDialog dialog = new TipsDialog(this.activity, 1, ResourceUtils.getString(R.string.change_bind_failed), ResourceUtils.getString(R.string.change_bind_failed_text), ResourceUtils.getString(R.string.good));
            dialog.binding.confirmButton.setOnClickListener(new PageClickListener(dialog, 0));
            dialog.show();
        } else {
            // The 2 goes to checkCanBind unchanged; going to verification waits until the lambda
            // is invoked.
            this.activity.checkCanBind(2, new VerifyAccountLambda(this.activity));
        }
    }

    @Override
    public final void onUnbind() {
        UserSelfBean.CertificationSelf certification = null;
        if (this.userData != null) {
            certification = this.userData.getCertification();
        }

        String phone = certification != null ? certification.getPhone() : null;
        // A missing and an empty phone both fail, e.g. phone "" (length 0) shows the dialog just
        // as null does.
        boolean noPhone = phone == null || phone.length() == 0;

        if (noPhone) {
            TipsDialog dialog = new TipsDialog(this.activity, 1, ResourceUtils.getString(R.string.unbind_email_failed), ResourceUtils.getString(R.string.unbind_email_failed_text), ResourceUtils.getString(R.string.good));
            dialog.binding.confirmButton.setOnClickListener(new DialogDismissListener(dialog, 1));
            dialog.show();
        } else {
            // Unlike change-bind, unbind skips checkCanBind and resets the stack at once, with the
            // same finish-then-replace order as VerifyAccountLambda.
            ActivityStack newStack = new ActivityStack();
            ActivityStack current = ActivityStack.instance;
            if (current != null) {
                ArrayList<Activity> activities = current.activities;
                if (!activities.isEmpty()) {
                    ActivityStack previous = ActivityStack.instance;
                    if (previous != null) {
                        previous.finishAll();
                    }
                }
            }
            ActivityStack.instance = newStack;
            Intent intent = new Intent(activity, VerifyAccountActivity.class);
            intent.putExtra("type", 4);
            ActivityNavigator.start(activity, intent);
        }
    }

}
