/*
 * Click listener that reads the jump value of the benefitList entry at a fixed position of a
 * BenefitAdapter and passes it with that adapter's context to globalJumpLink.
 */
package app.adapter;

import android.view.View;

import com.renlefen.create.utils.GlobalJumpLinkUtilKt;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceTitleClickListener implements View.OnClickListener {

    public final BenefitAdapter owner;
    public final int position;

    public ResourceTitleClickListener(final BenefitAdapter adapter, final int position) {
        this.owner = adapter;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {
        final BenefitAdapter owner = this.owner;
        final String subtitle = owner.benefitList.get(this.position).getJump();
        // A null jump makes checkNotNull throw NullPointerException before any navigation.
        Intrinsics.checkNotNull(subtitle);
        GlobalJumpLinkUtilKt.globalJumpLink(subtitle, owner.context);
    }
}
