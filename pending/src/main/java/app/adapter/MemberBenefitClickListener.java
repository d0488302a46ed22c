/*
 * Forwards a click on a member benefit item to one of two static MemberBenefitFunctionAdapter
 * detail methods, passing the adapter and the position.
 */
package app.adapter;

import android.view.View;

import com.renlefen.create.adapter.MemberBenefitFunctionAdapter;

/** Click handler for a member benefit item; {@code id} selects the action. */
public final class MemberBenefitClickListener implements View.OnClickListener {
    public final int id;
    public final MemberBenefitFunctionAdapter adapter;
    /**
     * Set at construction and never updated, so a click reports the position the listener was
     * created with.
     */
    public final int position;

    public MemberBenefitClickListener(MemberBenefitFunctionAdapter adapter, int position, int id) {
        this.id = id;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (id) {
            case 0:
                MemberBenefitFunctionAdapter.showFunctionTypeDetail(adapter, position);
                return;
            // Any id other than 0 takes this branch.
            default:
                MemberBenefitFunctionAdapter.showMemberBenefitsDetail(adapter, position);
                return;
        }
    }
}
