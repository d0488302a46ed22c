/*
 * Adapter for a list of missions, one row each from the item_assignment_inner layout. Binding
 * reads the mission at the holder's adapter position and fills in a colored title, a completion
 * count, a prize icon, reward text and a completion icon. The title color comes from colorMap,
 * keyed by the mission's prize id. A row click goes to a MissionActionClickListener built with the
 * mission, this adapter and the holder. The missions list starts empty.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.create.databinding.ItemAssignmentInnerBinding;
import app.common.AppUiKt;
import com.fenredex.ui.widget.ClipRadiusLayout;
import com.renlefen.create.R;
import com.renlefen.create.net.data.SignAdBean;

import java.util.ArrayList;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.viewbinding.ViewBindings;

public final class MissionAdapter2 extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Maps a prize id to a color string. Every bound mission's prize id needs an entry in a form
     * Color.parseColor accepts, such as "#FF8800", or binding throws.
     */
    public final HashMap<String, String> colorMap;
    public final Function0<Unit> onAddClick;
    public final Function2<SignAdBean.Mission, Integer, Unit> onItemClick;
    public final ArrayList<SignAdBean.Mission> missions;

    public MissionAdapter2(Context context, HashMap<String, String> mapColor, Function0<Unit> onAddClick, Function2<? super SignAdBean.Mission, ? super Integer, Unit> onItemClick) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mapColor, "mapColor");
        this.context = context;
        this.colorMap = mapColor;
        this.onAddClick = onAddClick;
        // The cast narrows the wildcard function type so it fits the field.
        this.onItemClick = (Function2<SignAdBean.Mission, Integer, Unit>) onItemClick;
        this.missions = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return missions.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_assignment_inner, viewGroup, false);
        int i2 = R.id.ivIcon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivIcon);
        if (imageView != null) {
            i2 = R.id.ivToComplete;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivToComplete);
            if (imageView2 != null) {
                i2 = R.id.layout;
                // The ClipRadiusLayout must exist even though the binding does not keep it.
                if (((ClipRadiusLayout) ViewBindings.findChildViewById(inflate, R.id.layout)) != null) {
                    i2 = R.id.tvChangeIntegral;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvChangeIntegral);
                    if (textView != null) {
                        i2 = R.id.tvNum;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvNum);
                        if (textView2 != null) {
                            i2 = R.id.tvTitle;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle);
                            if (textView3 != null) {
                                return new MissionViewHolder(new ItemAssignmentInnerBinding((ConstraintLayout) inflate, imageView, imageView2, textView, textView2, textView3));
                            }
                        }
                    }
                }
            }
        }
        // Names the first missing view through i2.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MissionViewHolder missionViewHolder = (MissionViewHolder) viewHolder;
        ItemAssignmentInnerBinding binding = missionViewHolder.binding;
        // The mission is read at getAdapterPosition() rather than at the i argument.
        SignAdBean.Mission mission = this.missions.get(missionViewHolder.getAdapterPosition());
        binding.tvTitle.setBackgroundColor(Color.parseColor(this.colorMap.get(mission.getPrizeId())));
        binding.tvTitle.setText(mission.getName());
        // Shows "(1/1)" only when finish is exactly 1; any other value, such as 0 or 2, shows
        // "(0/1)".
        binding.tvNum.setText(mission.getFinish() == 1 ? "(1/1)" : "(0/1)");
        binding.ivIcon.setImageResource(AppUiKt.getGiftIcon(mission.getPrizeType()));
        // The prize value is divided by 100 before formatting, so a value of 500 is passed as 5.
        binding.tvChangeIntegral.setText(AppUiKt.formatRewardText(mission.getPrizeType(), mission.getPrizeValue() / 100, mission.getPrizeName()));
        // finish equal to 1 picks the selected icon; anything else picks the to-complete icon.
        binding.ivToComplete.setImageResource(mission.getFinish() == 1 ? R.mipmap.ic_avatar_selected : R.mipmap.ic_to_complete);
        // The listener keeps the mission bound here; each rebind creates a new listener.
        binding.getRoot().setOnClickListener(new MissionActionClickListener(mission, this, missionViewHolder, 0));
    }

    public static final class MissionViewHolder extends RecyclerView.ViewHolder {
        public final ItemAssignmentInnerBinding binding;

        public MissionViewHolder(ItemAssignmentInnerBinding itemAssignmentInnerBinding) {
            super(itemAssignmentInnerBinding.getRoot());
            this.binding = itemAssignmentInnerBinding;
        }
    }
}
