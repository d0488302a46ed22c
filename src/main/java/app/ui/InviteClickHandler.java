/*
 * Handles a tap on a prize in the invite prize list. A prize of type 8 opens the address screen
 * with the prize ID. Any other prize shows the adapter's loading dialog and requests a draw
 * through ApiService, and InviteDrawCallback receives the response together with the adapter and
 * prize ID.
 */
package app.ui;

import com.renlefen.create.net.data.InviteIndexBean;
import com.renlefen.create.ui.InviteAddressActivity;

import java.util.Objects;

import com.renlefen.create.utils.LoadingDialogUtil;
import app.net.ApiService;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class InviteClickHandler extends Lambda implements Function1 {

    public final InviteIndexBean.Prize prize;

    public final PrizeListAdapter.PrizeViewHolder holder;

    public final PrizeListAdapter owner;

    public InviteClickHandler(PrizeListAdapter prizeListAdapter, PrizeListAdapter.PrizeViewHolder prizeViewHolder, InviteIndexBean.Prize prize) {
        super(1);
        this.owner = prizeListAdapter;
        this.holder = prizeViewHolder;
        this.prize = prize;
    }

    @Override
    public final Object invoke(Object object) {
        PrizeListAdapter prizeListAdapter = this.owner;
        PrizeListAdapter.PrizeViewHolder prizeViewHolder = this.holder;
        InviteIndexBean.Prize prize = this.prize;
        prizeViewHolder.getAdapterPosition();
        Objects.requireNonNull(prizeListAdapter);
        // Type 8 goes straight to the address activity, with no loading dialog and no network
        // call.
        if (prize.getPrizeType() == 8) {
            InviteAddressActivity.Companion.start(this.owner.context, String.valueOf(prize.getPid()));
        } else {
            PrizeListAdapter adapter = this.owner;
            String prizeId = String.valueOf(prize.getPid());
            ((LoadingDialogUtil) adapter.dividerDrawable$delegate.getValue()).show();
            // The loading dialog is shown before the request is sent. Closing it depends on
            // InviteDrawCallback.
            ApiService.holder.getInstance().drawInvite(prizeId, new InviteDrawCallback(adapter, prizeId));
        }
        return Unit.INSTANCE;
    }
}
