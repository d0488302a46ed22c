/*
 * Zero-argument action that resets the shared ActivityStack singleton and opens
 * VerifyAccountActivity from the account security activity with a type extra of 1. A previous
 * stack that holds activities is finished before a new stack replaces it; the intent goes through
 * ActivityNavigator and Unit is returned.
 */
package com.renlefen.create.ui;

import android.app.Activity;
import android.content.Intent;

import app.common.ActivityStack;
import app.navigation.ActivityNavigator;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenVerifyAccountTypeOneAction extends Lambda implements Function0 {
    public final AccountSecurityActivity activity;

    public OpenVerifyAccountTypeOneAction(AccountSecurityActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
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
        // Replaced whether or not an old stack existed, so later code sees the newly created
        // stack.
        ActivityStack.instance = newStack;
        AccountSecurityActivity account = activity;
        Intent intent = new Intent(activity, VerifyAccountActivity.class);
        // Type 1 selects the verification variant; the sibling actions differ only in this value,
        // using 2 and 5.
        intent.putExtra("type", 1);
        ActivityNavigator.startActivity(account, intent);
        return Unit.INSTANCE;
    }
}
