/*
 * Zero-argument callback that marks the sign-in activity as needing a reload by setting its
 * needReload flag, returning Unit.
 */
package com.renlefen.create.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SignInEnableLambda extends Lambda implements Function0 {
    public final SignInActivity signInActivity;

    public SignInEnableLambda(SignInActivity activity) {
        super(0);
        this.signInActivity = activity;
    }

    @Override
    public Object invoke() {
        signInActivity.needReload = true;
        return Unit.INSTANCE;
    }

}
