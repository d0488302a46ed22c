package listener;

import android.view.View;

import app.ui2.VerifyAccountFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared click listener; kind picks the screen the target is cast to. 9 verify account confirm:
 * submits the entered code.
 */
public final class BackClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public BackClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 9:
                {
                    VerifyAccountFragment fragment = (VerifyAccountFragment) this.target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.submitCode();
                    return;
                }
            default:
                return;
        }
    }
}
