/*
 * Click listener for a MemberBenefitsDetailAdapter row. It forwards the adapter and the row
 * position to one of two static jump handlers. Which handler runs depends on kind.
 */
package app.adapter2;

import android.view.View;

import com.renlefen.create.adapter.viewpager.MemberBenefitsDetailAdapter;

public final class MemberBenefitsClickListener implements View.OnClickListener {

    public final int kind;
    public final MemberBenefitsDetailAdapter adapter;
    public final int position;

    public MemberBenefitsClickListener(MemberBenefitsDetailAdapter memberBenefitsDetailAdapter, int i, int kind){
        this.kind = kind;
        this.adapter = memberBenefitsDetailAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        MemberBenefitsDetailAdapter memberBenefitsDetailAdapter = this.adapter;
        int i = this.position;
        // Kind 0 opens the function for the row. Any other value, including negative ones, opens
        // the benefit.
        switch (kind){
            case 0:
                MemberBenefitsDetailAdapter.jumpToFunction(memberBenefitsDetailAdapter, i);
                return;
            default:
                MemberBenefitsDetailAdapter.jumpToBenefit(memberBenefitsDetailAdapter, i);
                return;
        }
    }
}
