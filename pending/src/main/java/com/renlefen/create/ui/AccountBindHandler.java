/*
 * Handles the change-bind and unbind actions of a bind slide view on the account security screen.
 * Each action reads the user's certification data and then either shows a tip dialog or leads to
 * VerifyAccountActivity. Change-bind reads the phone bind flag and either hands a type-5
 * verification action to the activity's checkCanBind with a type of 1, or shows a failure dialog.
 * Unbind reads the certification email and either shows a failure dialog or resets the activity
 * stack and opens verification with type 3. The user data may be null, and each step of the lookup
 * tolerates a null.
 */
package com.renlefen.create.ui;

import android.app.Activity;
import android.content.Intent;

import app.common.ActivityStack;
import app.common.PreferenceUtils;
import app.navigation.ActivityNavigator;
import app.resources.ResourceUtils;
import app.slide.ChangeBindSlideView;
import app.ui.DismissClickListener;
import app.ui.MenuClickListener;
import app.ui.dialog.TipsDialog;

import com.renlefen.create.R;
import com.renlefen.create.net.data.UserSelfBean;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AccountBindHandler implements ChangeBindSlideView.ChangeBindListener {
    /**
     * May be null; both handlers then treat the certification values as absent.
     */
    public final UserSelfBean.UserSelfData userSelfData;
    public final AccountSecurityActivity activity;

    public AccountBindHandler(UserSelfBean.UserSelfData data, AccountSecurityActivity activity) {
        this.userSelfData = data;
        this.activity = activity;
    }

    @Override
    public void onChangeBind() {
        Integer phoneCanBind = null;
        UserSelfBean.UserSelfData userData = userSelfData;
        // Set only when the phone bind flag is exactly 1; a null flag, certification or user
        // leaves it false.
        boolean canChangePhone = false;

        if (userData != null) {
            UserSelfBean.CertificationSelf certification = userData.getCertification();
            if (certification != null) {
                phoneCanBind = certification.getPhoneCanBind();
                if (phoneCanBind != null && phoneCanBind == 1) {
                    canChangePhone = true;
                }
            }
        }

        // Verification runs when the flag is not 1 or when the local debug preference, which
        // defaults to false, is set. For example, a flag of 0 goes to checkCanBind, while a flag
        // of 1 with the preference unset shows the failure dialog.
        if (!canChangePhone || PreferenceUtils.getLocalValue(activity, "debug_ignore_account_bind_limit",
                Boolean.FALSE)) {
            AccountSecurityActivity account = activity;
            Function0 action = new OpenVerifyAccountTypeFiveAction(activity);

            // The action is handed to the activity rather than run here, so checkCanBind decides
            // whether and when verification opens.
            account.checkCanBind(1, action);
        } else {
            TipsDialog dialog = new TipsDialog(activity, 1,
                    ResourceUtils.getString(R.string.change_bind_failed),
                    ResourceUtils.getString(R.string.change_bind_failed_text),
                    ResourceUtils.getString(R.string.good));
            dialog.binding.confirmButton.setOnClickListener(new DismissClickListener(dialog, 1));
            dialog.show();
        }
    }

    @Override
    public void onUnbind() {
        String email = null;
        UserSelfBean.UserSelfData userData = userSelfData;
        if (userData != null) {
            UserSelfBean.CertificationSelf certification = userData.getCertification();
            if (certification != null) {
                email = certification.getEmail();
            }
        }
        // True for a null or empty email, including when user data or certification is missing; an
        // email of a single space counts as present.
        boolean canChangeEmail = email == null || email.length() == 0;
        if (canChangeEmail) {
            TipsDialog dialog = new TipsDialog(activity, 1,
                    ResourceUtils.getString(R.string.unbind_phone_failed),
                    ResourceUtils.getString(R.string.unbind_phone_failed_text),
                    ResourceUtils.getString(R.string.good));
            dialog.binding.confirmButton.setOnClickListener(new MenuClickListener(dialog, 1));
            dialog.show();
        } else {
            AccountSecurityActivity account = activity;
            // Start a fresh activity stack, finishing the activities of the previous one
            ActivityStack newStack = new ActivityStack();

            if (ActivityStack.instance != null) {
                ActivityStack theStack = ActivityStack.instance;

                ArrayList<Activity> activities = theStack.activities;
                Intrinsics.checkNotNull(activities);

                if (!activities.isEmpty() && ActivityStack.instance != null) {
                    ActivityStack.instance.finishAll();
                }
            }
            // Installed only after the old stack's activities are finished, so finishAll acts on
            // the previous stack rather than this new one.
            ActivityStack.instance = newStack;
            Intent intent = new Intent(activity, VerifyAccountActivity.class);

            // Type 3 marks the unbind path, while the change-bind path's action uses type 5.
            intent.putExtra("type", 3);
            ActivityNavigator.startActivity(account, intent);
        }
    }
}
