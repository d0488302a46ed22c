/*
 * Binds each row of a mission list: the first mission of a row's MissionData fills the row's own
 * views, and every later mission goes into a nested horizontal list driven by MissionAdapter2.
 * Colours are kept in colorByMission, keyed by prize id, and the same map is handed to every
 * nested adapter, so a prize keeps the colour it was first given across rebinds and rows.
 * drawMissionReward shows a lazily built loading dialog and posts the mission's idStr to the draw
 * endpoint, handing the reply to MissionDrawCallback. setData replaces the whole item list and
 * redraws everything.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.fenredex.ui.widget.ClipRadiusLayout;
import com.renlefen.create.R;
import com.renlefen.create.net.data.SignAdBean;

import app.anim.ViewAnimator;
import com.renlefen.create.databinding.ItemAssignmentBinding;
import app.common.AppUiKt;
import app.common.ClickKt;
import com.renlefen.create.utils.LoadingDialogUtil;
import com.fenredex.ui.recycerview.SpaceItemDecoration;
import app.net.ApiService;
import com.renlefen.create.net.PofiReqCreator;
import com.renlefen.create.utils.TextUtilKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class MissionAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Stored for other classes to call; nothing in this class invokes it.
     */
    public final Function0<Unit> refreshCallback;
    public final ArrayList<MissionData> items;
    /**
     * Prize id to colour string, filled on first sight of a prize and never overwritten here; it
     * is passed by reference to each MissionAdapter2.
     */
    public final HashMap<String, String> colorByMission;
    /**
     * Palette that the random picks in onBindViewHolder draw from; each entry must parse with
     * Color.parseColor.
     */
    public final String[] colors;
    /**
     * Built on first getValue, so no dialog exists until a reward is drawn for the first time.
     */
    public final Lazy loadingDialog;

    /**
     * Shows the loading dialog before the request is sent; MissionDrawCallback receives onDone,
     * the mission and this adapter, so whatever happens after the reply is up to it.
     */
    public static final void drawMissionReward(MissionAdapter adapter, SignAdBean.Mission mission, Function0 onDone) {
        ((LoadingDialogUtil) adapter.loadingDialog.getValue()).show();
        ApiService api = ApiService.holder.getInstance();
        String idStr = mission.getIdStr();
        MissionDrawCallback callback = new MissionDrawCallback(onDone, mission, adapter);
        api.post("/api/event/mission/draw", PofiReqCreator.Companion.createRequestBody("idStr", idStr), callback);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MissionViewHolder holder = (MissionViewHolder) viewHolder;
        ItemAssignmentBinding binding = holder.binding;
        // Reads the row through the holder's current position rather than the position argument.
        MissionData data = this.items.get(holder.getAbsoluteAdapterPosition());
        binding.tvTitle.setText(data.title);
        ViewAnimator.setVisibleOrGone(binding.tvMore, data.showMore, 0L);
        // A new listener object is attached on every bind, replacing the previous one.
        ClickKt.setOnAvoidShakeClickListener(binding.tvMore, new AssignmentCenterClickListener(this));
        // Candidate colour for this row, a random index into colors.
        String color = colors[Random.Default.nextInt(0, colors.length)];
        if (!data.missions.isEmpty()) {
            SignAdBean.Mission currMission = data.missions.get(0);
            // Only the first time a prize id is seen does it get the random candidate; after that
            // the stored colour wins, so rebinding does not recolour a row.
            if (colorByMission.get(currMission.getPrizeId()) == null) {
                colorByMission.put(currMission.getPrizeId(), color);
            }
            binding.tvTitle1.setBackgroundColor(Color.parseColor(colorByMission.get(currMission.getPrizeId())));
            binding.tvTitle1.setText(currMission.getName());
            TextView numView;
            String numText;
            if (currMission.getFinish() == 1) {
                numView = binding.tvNum;
                numText = "(1/1)";
            } else {
                numView = binding.tvNum;
                numText = "(0/1)";
            }
            numView.setText(numText);
            binding.ivIcon.setImageResource(AppUiKt.getGiftIcon(currMission.getPrizeType()));
            // Integer division: a prize value of 250 shows as 2, and 99 shows as 0.
            binding.tvChangeIntegral.setText(AppUiKt.formatRewardText(currMission.getPrizeType(),
                    currMission.getPrizeValue() / 100, currMission.getPrizeName()));
            ClickKt.setOnAvoidShakeClickListener(binding.tvTitle1, new MissionClickAction(currMission, this, holder));
            // Both the label and the icon switch on finish == 1; any other value counts as not
            // finished.
            binding.tvToComplete.setText(TextUtilKt.getResString(currMission.getFinish() == 1 ? R.string.receive
                    : R.string.to_complete));
            binding.ivToComplete.setImageResource(currMission.getFinish() == 1 ? R.mipmap.ic_avatar_selected
                    : R.mipmap.ic_to_complete);
        }
        // Collects every mission after the first; index 0 is skipped because it is already shown
        // in the row's header views.
        ArrayList<SignAdBean.Mission> missionsOther = new ArrayList<>();
        Iterator<SignAdBean.Mission> iterator = data.missions.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            SignAdBean.Mission mission = iterator.next();
            int nextIndex = index + 1;
            if (index != 0) {
                // A prize that already has a colour keeps it and leaves color unchanged, so the
                // next new prize is only compared with the last colour assigned in this loop, or
                // with the row's first random candidate if none was assigned. For example, if the
                // header prize was stored earlier as #8452c0 while the candidate drawn at the top
                // was #f36067, the first new prize here avoids #f36067, not #8452c0.
                if (colorByMission.get(mission.getPrizeId()) == null) {
                    // pick a colour that differs from the one used last
                    String tempColor;
                    // Redraws until the pick differs from color; with five palette entries each
                    // draw matches with chance 1/5.
                    for (tempColor = colors[Random.Default.nextInt(0, colors.length)]; Intrinsics.areEqual(color, tempColor);
                            tempColor = colors[Random.Default.nextInt(0, colors.length)]) {
                    }
                    colorByMission.put(mission.getPrizeId(), tempColor);
                    color = tempColor;
                }
                missionsOther.add(mission);
            }
            index = nextIndex;
        }
        if (!missionsOther.isEmpty()) {
            ViewAnimator.fadeIn(binding.rcy);
            RecyclerUtils.configureLinearLayout(1, 0, binding.rcy);
            // Views are recycled, so the decoration is added only once per nested list; adding it
            // again on each bind would stack the spacing.
            if (binding.rcy.getItemDecorationCount() == 0) {
                // 6 dp on each side of an item, plus 18 dp before the first and after the last
                // item, converted to pixels.
                int startSpace = (int) AppUiKt.asPx(6);
                int endSpace = (int) AppUiKt.asPx(6);
                Rect start = new Rect();
                start.left = (int) AppUiKt.asPx(18);
                Rect end = new Rect();
                end.right = (int) AppUiKt.asPx(18);
                binding.rcy.addItemDecoration(new SpaceItemDecoration(startSpace, 0, endSpace, 0, start, end, 10));
            }
            // A fresh nested adapter is created on every bind and shares colorByMission with this
            // adapter.
            MissionAdapter2 adapter = new MissionAdapter2(this.context, colorByMission, new AdapterCallback(this),
                    new MissionTapHandler(this, holder, binding));
            adapter.missions.clear();
            adapter.missions.addAll(missionsOther);
            adapter.notifyDataSetChanged();
            binding.rcy.setAdapter(adapter);
        } else {
            // A row with zero or one mission hides the nested list.
            ViewAnimator.fadeOutToGone(binding.rcy);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Required child views are looked up one by one, in a fixed order, before the binding is
        // built.
        View view = LayoutInflater.from(context).inflate(R.layout.item_assignment, parent, false);
        // missingId always holds the id being checked, so when a lookup returns null the exception
        // names that view.
        int missingId = R.id.iv1;
        // iv1 must be present, but it is not passed into the binding.
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.iv1) != null) {
            missingId = R.id.ivIcon;
            ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.ivIcon);
            if (ivIcon != null) {
                missingId = R.id.ivToComplete;
                ImageView ivToComplete = (ImageView) ViewBindings.findChildViewById(view, R.id.ivToComplete);
                if (ivToComplete != null) {
                    missingId = R.id.layout;
                    if ((ClipRadiusLayout) ViewBindings.findChildViewById(view, R.id.layout) != null) {
                        missingId = R.id.rcy;
                        RecyclerView rcy = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rcy);
                        if (rcy != null) {
                            missingId = R.id.tvChangeIntegral;
                            TextView tvChangeIntegral = (TextView) ViewBindings.findChildViewById(view,
                                    R.id.tvChangeIntegral);
                            if (tvChangeIntegral != null) {
                                missingId = R.id.tvMore;
                                TextView tvMore = (TextView) ViewBindings.findChildViewById(view, R.id.tvMore);
                                if (tvMore != null) {
                                    missingId = R.id.tvNum;
                                    TextView tvNum = (TextView) ViewBindings.findChildViewById(view, R.id.tvNum);
                                    if (tvNum != null) {
                                        missingId = R.id.tvTitle;
                                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                        if (tvTitle != null) {
                                            missingId = R.id.tvTitle1;
                                            TextView tvTitle1 = (TextView) ViewBindings.findChildViewById(view,
                                                    R.id.tvTitle1);
                                            if (tvTitle1 != null) {
                                                missingId = R.id.tvToComplete;
                                                TextView tvToComplete = (TextView) ViewBindings.findChildViewById(view,
                                                        R.id.tvToComplete);
                                                if (tvToComplete != null) {
                                                    // The root is cast to ConstraintLayout, so the item
                                                    // layout's root must be one.
                                                    ConstraintLayout rootView = (ConstraintLayout) view;
                                                    ItemAssignmentBinding binding = new ItemAssignmentBinding(rootView,
                                                            ivIcon, ivToComplete, rcy, tvChangeIntegral, tvMore, tvNum,
                                                            tvTitle, tvTitle1, tvToComplete);
                                                    return new MissionViewHolder(binding);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the required children is absent; the exception carries that
        // view's resource name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    public MissionAdapter(Context context, Function0<Unit> refreshCallback) {
        super();
        this.context = context;
        this.refreshCallback = refreshCallback;
        items = new ArrayList<>();
        colorByMission = new HashMap<>();
        colors = new String[]{"#8452c0", "#4f6cc7", "#f36067", "#f486d3", "#f8a751"};
        final class LoadingDialogFactory extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return new LoadingDialogUtil(MissionAdapter.this.context, TextUtilKt.getResString(R.string.loading), null);
            }

            public LoadingDialogFactory() {
                super(0);
            }
        }
        loadingDialog = LazyKt.lazy(new LoadingDialogFactory());
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void setData(ArrayList<MissionData> list, boolean refresh) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public static final class MissionViewHolder extends RecyclerView.ViewHolder {
        public final ItemAssignmentBinding binding;

        public MissionViewHolder(ItemAssignmentBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    /**
     * One row: a title, the missions shown in it, and whether the "more" link is visible.
     */
    public static final class MissionData {
        public final String title;
        public final ArrayList<SignAdBean.Mission> missions;
        public final boolean showMore;

        /**
         * Bit 4 of mask forces showMore to true; for example mask 4 gives true whatever showMore
         * was, and mask 0 keeps the argument.
         */
        public MissionData(String title, ArrayList missions, boolean showMore, int mask, DefaultConstructorMarker marker) {
            this.title = title;
            this.missions = missions;
            this.showMore = (mask & 4) != 0 ? true : showMore;
        }

        @Override
        public final String toString() {
            return new StringBuilder("MissionData(title=").append(title).append(", mission=").append(missions)
                    .append(", showMore=").append(showMore).append(')').toString();
        }

        /**
         * Same as the mask constructor with mask 0 and showMore false.
         */
        public MissionData(String title, ArrayList missions) {
            this.title = title;
            this.missions = missions;
            this.showMore = false;
        }

        /**
         * Equal when title, missions and showMore all match, so two rows with equal mission lists
         * compare equal.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MissionData)) {
                return false;
            }
            MissionData data = (MissionData) other;
            if (!Intrinsics.areEqual(title, data.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(missions, data.missions)) {
                return false;
            }
            return showMore == data.showMore;
        }

        @Override
        public final int hashCode() {
            // Computed as (title hash × 31 + missions hash) × 31 + 1 if showMore else 0; with
            // title hash 1, missions hash 0 and showMore true this gives 962. title must not be
            // null.
            int titleHash = title.hashCode() * 31;
            int result = (missions.hashCode() + titleHash) * 31;
            int more = showMore ? 1 : 0;
            return result + (more != 0 ? 1 : more);
        }
    }
}
