/*
 * Forwards a click on a MemberBenefitsAdapter2 row to that adapter's listener, passing the benefit
 * at the position captured at construction together with that position.
 */
package app.ui;

import android.view.View;

public final class BenefitClickListener implements View.OnClickListener {
    public final MemberBenefitsAdapter2 owner;
    public final int position;

    public BenefitClickListener(MemberBenefitsAdapter2 memberBenefitsAdapter2, int position) {
        this.owner = memberBenefitsAdapter2;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        MemberBenefitsAdapter2 owner = this.owner;
        int i = this.position;
        owner.listener.onItemClick(owner.benefits.get(i), i);
    }
}
