/*
 * Shows a list of prizes in a RecyclerView, one row per entry of the prizes list, which is public
 * and starts empty. Rows are inflated from item_send_gift and wrapped in a binding that is built
 * by hand after each child view is checked. Binding decides, for each prize, whether the notice
 * text is shown and whether the row is clickable. Only rows whose prize can still be taken get a
 * GiftPrizeClickHandler, built from this adapter and that prize.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.anim.ViewAnimator;
import com.renlefen.create.databinding.ItemSendGiftBinding;
import app.common.ViewPagerUtils;
import com.renlefen.create.R;
import com.renlefen.create.net.data.GiftIndexBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.renlefen.create.utils.TextUtilKt;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

public final class GiftAdapter extends RecyclerView.Adapter<GiftAdapter.GiftHolder> {
    public final Context context;
    /**
     * The callback is accepted as a function on any supertype of Prize and stored under the
     * narrower Prize type through an unchecked cast.
     */
    public final Function1<GiftIndexBean.Prize, Unit> onPrizeClick;
    /**
     * Backing list for the rows. The item count and every bind read it directly, so each change to
     * it has to be followed by a notify call.
     */
    public final ArrayList<GiftIndexBean.Prize> prizes;

    public static final class GiftHolder extends RecyclerView.ViewHolder {
        public final ItemSendGiftBinding binding;

        public GiftHolder(ItemSendGiftBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @SuppressWarnings("unchecked")
    public GiftAdapter(Context context, Function1<? super GiftIndexBean.Prize, Unit> onPrizeClick) {
        this.context = context;
        this.onPrizeClick = (Function1<GiftIndexBean.Prize, Unit>) onPrizeClick;
        this.prizes = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.prizes.size();
    }

    @Override
    public GiftHolder onCreateViewHolder(ViewGroup parent, int i) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_send_gift, parent, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        // id tracks the view being looked up, so a failed lookup names that view in the exception.
        // For example, a found tvName with a missing tvNotice leaves id at R.id.tvNotice.
        int id = R.id.tvName;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvName);
        if (textView != null) {
            id = R.id.tvNotice;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvNotice);
            if (textView2 != null) {
                id = R.id.viewLine;
                View lineView = ViewBindings.findChildViewById(inflate, R.id.viewLine);
                if (lineView != null) {
                    return new GiftHolder(new ItemSendGiftBinding(constraintLayout, textView, textView2, lineView));
                }
            }
        }
        // Reached only when one of the three required children is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public void onBindViewHolder(GiftHolder holder, int i) {
        TextView textView;
        int textRes;
        ItemSendGiftBinding itemGiftBinding = holder.binding;
        GiftIndexBean.Prize prize = this.prizes.get(i);
        GiftIndexBean.Prize prize2 = prize;
        View viewLine = itemGiftBinding.viewLine;
        // The divider is hidden on the last row
        ViewAnimator.setVisibleOrGone(viewLine, i != this.prizes.size() - 1, 0L);
        itemGiftBinding.tvName.setText(prize2.getName());
        // A prize already held shows the had_this_prize notice and gets no click action.
        if (prize2.isHave() == 1) {
            TextView tvNotice = itemGiftBinding.tvNotice;
            ViewAnimator.fadeIn(tvNotice);
            textView = itemGiftBinding.tvNotice;
            textRes = R.string.had_this_prize;
        } else {
            // The prize stays available while prizeNum exceeds exRealNum. With 5 and 3 the row
            // hides its notice and becomes clickable; with 3 and 3 it falls through to the
            // had_not_this_prize notice.
            if (prize2.getPrizeNum() > prize2.getExRealNum()) {
                TextView tvNotice2 = itemGiftBinding.tvNotice;
                ViewAnimator.fadeOutToGone(tvNotice2);
                ConstraintLayout root = itemGiftBinding.getRoot();
                ViewPagerUtils.setClickAction(root, new GiftPrizeClickHandler(this, prize2));
                // Returning here skips the shared tail, which would otherwise overwrite the notice
                // text and clear the click action that was just set.
                return;
            }
            TextView tvNotice3 = itemGiftBinding.tvNotice;
            ViewAnimator.fadeIn(tvNotice3);
            textView = itemGiftBinding.tvNotice;
            textRes = R.string.had_not_this_prize;
        }
        textView.setText(TextUtilKt.getResString(textRes));
        ConstraintLayout root2 = itemGiftBinding.getRoot();
        // Clearing the action matters because holders are recycled: a row that last showed a
        // claimable prize would otherwise keep its handler.
        ViewPagerUtils.setClickAction(root2, null);
    }
}
