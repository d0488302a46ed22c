/*
 * View click handler that reloads a MyAccountFragment by calling its refresh(). The clicked View
 * is only null-checked through Intrinsics.
 */
package app.ui2;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class RefreshClickListener extends Lambda implements Function1 {
    public final MyAccountFragment fragment;

    public RefreshClickListener(MyAccountFragment myAccountFragment) {
        super(1);
        this.fragment = myAccountFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        MyAccountFragment myAccountFragment = this.fragment;
        myAccountFragment.refresh();
        return Unit.INSTANCE;
    }
}
