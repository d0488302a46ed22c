/*
 * Click listener that reads the jump value of the functionList entry at a fixed position of a
 * BenefitAdapter and passes it with that adapter's context to globalJumpLink.
 */
package app.adapter;

import android.view.View;

import com.renlefen.create.utils.GlobalJumpLinkUtilKt;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceTagClickListener implements View.OnClickListener {

    public final BenefitAdapter owner;
    public final int position;

    public ResourceTagClickListener(final BenefitAdapter adapter, final int position) {
        this.owner = adapter;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {
        final BenefitAdapter owner = this.owner;
        final String label = owner.functionList.get(this.position).getJump();
        // A null jump makes checkNotNull throw NullPointerException before any navigation.
        Intrinsics.checkNotNull(label);
        GlobalJumpLinkUtilKt.globalJumpLink(label, owner.context);
    }
}
