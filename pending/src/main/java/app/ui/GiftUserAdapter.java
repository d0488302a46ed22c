/*
 * Shows gift users in a RecyclerView, one row per entry of users, and marks the users whose ids
 * are in selectedIds. A full bind paints the whole row; in non-select mode it also attaches a
 * UserPoolSelectHandler to the row. A bind with any payload only redraws the selection mark from
 * selectedIds. The adapter's own methods never modify users or selectedIds; they only read them by
 * position and by id.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.create.R;
import com.renlefen.create.net.data.GiftUserRecordBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.anim.ViewAnimator;
import app.binding.ItemGiftAddUserLeftBinding;
import app.common.AppUiKt;
import app.common.ViewPagerUtils;
import com.renlefen.create.utils.TextUtilKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.viewbinding.ViewBindings;

public final class GiftUserAdapter extends RecyclerView.Adapter<GiftUserAdapter.GiftUserHolder> {

    public Function0<Unit> onSelectionChanged;
    /**
     * When true, rows show a read-only award status and get no click action; when false, rows show
     * a selection mark and are clickable.
     */
    public final boolean selectMode;

    /**
     * Row position i maps directly to users.get(i), and getItemCount returns this list's size.
     */
    public final ArrayList<GiftUserRecordBean.UserPool> users;

    /**
     * context must be non-null (checked here) because onCreateViewHolder inflates every row from
     * it; users and selectedIds start empty, so no rows show until users is filled.
     */
    public GiftUserAdapter(boolean selectMode, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.selectMode = selectMode;
        this.context = context;
        this.users = new ArrayList<>();
        this.selectedIds = new HashSet<>();
        this.limit = 1000;
    }

    /**
     * Keeps the row's binding so each bind reuses the child views found at creation instead of
     * searching for them again.
     */
    public static final class GiftUserHolder extends RecyclerView.ViewHolder {

        public final ItemGiftAddUserLeftBinding binding;

        public GiftUserHolder(ItemGiftAddUserLeftBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final GiftUserHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_gift_add_user_left, parent, false);
        // The layout root must be a ConstraintLayout; the same view goes into the binding twice,
        // as its root and as the item layout whose background onBindViewHolder sets.
        ConstraintLayout layout = (ConstraintLayout) inflate;
        // i10 always holds the id being looked up, so if ivSelect is found but tvHadAward is not,
        // the exception names tvHadAward.
        int i10 = R.id.ivSelect;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivSelect);
        if (imageView != null) {
            i10 = R.id.tvHadAward;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvHadAward);
            if (textView != null) {
                return new GiftUserHolder(new ItemGiftAddUserLeftBinding(layout, layout, imageView, textView));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i10)));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.users.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(GiftUserHolder giftUserHolder, int i10, List payloads) {
        GiftUserHolder holder = giftUserHolder;
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // Any non-empty payload list counts as a selection-only change, whatever it contains; an
        // empty list falls through to the full bind.
        if (payloads.size() > 0) {
            // only the selection mark changed
            ItemGiftAddUserLeftBinding itemGiftAddUserLeftBinding = holder.binding;
            GiftUserRecordBean.UserPool userPool = users.get(i10);
            // A user whose id is in selectedIds gets the selected avatar mark and every other user
            // a transparent image, so a deselected row loses its old mark.
            itemGiftAddUserLeftBinding.ivSelect.setImageResource(selectedIds.contains(Integer.valueOf(userPool.getId())) ? R.mipmap.ic_avatar_selected : R.drawable.transparent);
            return;
        }
        onBindViewHolder(holder, i10);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(GiftUserHolder giftUserHolder, int i10) {
        GiftUserHolder holder = giftUserHolder;
        ItemGiftAddUserLeftBinding itemGiftAddUserLeftBinding = holder.binding;
        GiftUserRecordBean.UserPool userPool = users.get(i10);
        // Rows alternate by position parity: positions 0, 2 and 4 get black_1c1c1e, and 1, 3 and 5
        // get color_232326.
        itemGiftAddUserLeftBinding.itemLayout.setBackgroundColor(AppUiKt.getColor(i10 % 2 == 0 ? R.color.black_1c1c1e : R.color.color_232326));
        ImageView ivSelect = itemGiftAddUserLeftBinding.ivSelect;
        Intrinsics.checkNotNullExpressionValue(ivSelect, "ivSelect");
        // In select mode the mark is hidden and the text only reports the state: state 1 shows
        // had_reward in major_color, any other state shows no_draw in faded white.
        if (this.selectMode) {
            ViewAnimator.fadeOutToGone(ivSelect);
            itemGiftAddUserLeftBinding.tvHadAward.setTextColor(AppUiKt.getColor((userPool.getState() == 1 ? R.color.major_color : R.color.white_55percent)));
            itemGiftAddUserLeftBinding.tvHadAward.setText(TextUtilKt.getResString(userPool.getState() == 1 ? R.string.had_reward : R.string.no_draw));
            return;
        }
        // Users with state 1 get no selection mark and the issued label; all other users show the
        // mark, with empty award text.
        ViewAnimator.setVisible(ivSelect, userPool.getState() != 1, 0L);
        itemGiftAddUserLeftBinding.ivSelect.setImageResource(selectedIds.contains(Integer.valueOf(userPool.getId())) ? R.mipmap.ic_avatar_selected : R.drawable.transparent);
        itemGiftAddUserLeftBinding.tvHadAward.setText(userPool.getState() == 1 ? TextUtilKt.getResString(R.string.issued) : "");
        ConstraintLayout root = itemGiftAddUserLeftBinding.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "root");
        // The handler captures this row's userPool and holder and is set again on every full bind,
        // so a recycled row never keeps an earlier user's handler.
        ViewPagerUtils.setClickAction(root, new UserPoolSelectHandler(userPool, this, holder));
    }

    public final Context context;
    public final int limit;

    public HashSet<Integer> selectedIds;
}
