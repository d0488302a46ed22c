/*
 * Shows a fixed list of two-color gradient presets as tappable swatches and marks the one whose
 * color pair matches the saved start and end colors. The constructor reads the saved colors from
 * local preferences and builds each preset through createGradient. createGradient also appends the
 * preset's pair to colorPairs, so both lists share indexes. onBindViewHolder compares each row's
 * pair with startColor and endColor, fades the check mark in or out and records the matching index
 * in checkedPosition. Clicks go to ActionClickListener6 together with this adapter and the holder.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.create.R;

import app.anim.ViewAnimator;
import app.binding.RelativeImageItemBinding;
import app.common.ImageLoader;
import com.renlefen.create.utils.PreferenceUtils;
import app.listeners.ActionListener;
import app.ui.anim.ElasticityKt;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import java.util.ArrayList;

public final class BackgroundColorAdapter extends RecyclerView.Adapter<BackgroundColorAdapter.ViewHolder> {
    public final Context context;
    public final ActionListener listener;
    /**
     * One drawable per preset. Its size is the item count, and index i lines up with colorPairs
     * index i because createGradient fills both lists.
     */
    public final ArrayList<GradientDrawable> colorDrawables;
    /**
     * Holds only the first two colors of each preset, used to find the checked row; it is filled
     * only as a side effect of createGradient.
     */
    public final ArrayList<Pair<Integer, Integer>> colorPairs;
    /**
     * Starts at -1 until a bound row's pair equals startColor and endColor; it is only set during
     * binding.
     */
    public int checkedPosition;

    /**
     * startColor and endColor are the saved selection. A preset is checked only when both values
     * match its pair exactly.
     */
    public int startColor;
    public int endColor;

    public BackgroundColorAdapter(final Context context, final ActionListener listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.listener = listener;
        colorDrawables = new ArrayList<>();
        colorPairs = new ArrayList<>();
        // Both defaults equal the first preset's pair, so with nothing saved, item 0 is the row
        // shown as checked.
        startColor = (((Number) PreferenceUtils.getLocalValue(context, "background_color_start", -16777216)).intValue());
        endColor = (((Number) PreferenceUtils.getLocalValue(context, "background_color_end", -16777216)).intValue());
        final String typeDesc = PreferenceUtils.getLocalValue(context, "background_color_type", "BR_TL");
        checkedPosition = -1;
        // The order of these 28 calls fixes each preset's position. Inserting or reordering one
        // shifts the index in both lists and the value checkedPosition can take.
        colorDrawables.add(createGradient(-16777216, -16777216));
        colorDrawables.add(createGradient(-15620168, -12234360));
        colorDrawables.add(createGradient(-568216, -15293519));
        colorDrawables.add(createGradient(-41215, -14848));
        colorDrawables.add(createGradient(-186278, -676760));
        colorDrawables.add(createGradient(-1127005, -1088865));
        colorDrawables.add(createGradient(-277781, -6189871));
        colorDrawables.add(createGradient(-4004452, -10177548));
        colorDrawables.add(createGradient(-394384, -223129));
        colorDrawables.add(createGradient(-15161945, -10419105));
        colorDrawables.add(createGradient(-595391, -1029946));
        colorDrawables.add(createGradient(-604711, -265761));
        colorDrawables.add(createGradient(-15161945, -4194361));
        colorDrawables.add(createGradient(-6946561, -5326088));
        colorDrawables.add(createGradient(-8698985, -2350032));
        colorDrawables.add(createGradient(-826198, -24741));
        colorDrawables.add(createGradient(-4175800, -12058552));
        colorDrawables.add(createGradient(-11165887, -15579904));
        colorDrawables.add(createGradient(-15511970, -9325952));
        colorDrawables.add(createGradient(-1386770, -6229526));
        colorDrawables.add(createGradient(-10356239, -16758031));
        colorDrawables.add(createGradient(-16756743, -1716));
        colorDrawables.add(createGradient(-15161945, -4800315));
        colorDrawables.add(createGradient(-46305, -28568));
        colorDrawables.add(createGradient(-549632, -10161268));
        colorDrawables.add(createGradient(-46305, -14688769));
        colorDrawables.add(createGradient(-1292208, -1718188));
        colorDrawables.add(createGradient(-14575885, -769226));
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int type) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final View view = LayoutInflater.from(context).inflate(R.layout.background_color_item, parent, false);
        // missingId always holds the id about to be looked up, so the exception names the first
        // required view the layout lacks.
        int missingId = R.id.checked;
        final AppCompatImageView checked = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.checked);
        if (checked != null) {
            missingId = R.id.color;
            final AppCompatImageView color = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.color);
            if (color != null) {
                // The layout's root must be a RelativeLayout, or this cast throws.
                final RelativeLayout root = (RelativeLayout) view;
                return new ViewHolder(new RelativeImageItemBinding(root, checked, color, 0));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The drawable and the pair are both looked up through holder.e(), so the swatch and the
        // check test refer to the same preset.
        ImageLoader.loadImage((AppCompatImageView) holder.binding.divider, colorDrawables.get(holder.e()), 22, 1, ImageView.ScaleType.CENTER_INSIDE);
        // For example, with startColor and endColor equal to item 3's pair, only row 3 passes both
        // comparisons. If two presets shared a pair, both would be checked, and checkedPosition
        // would end at whichever was bound last.
        if (startColor == colorPairs.get(holder.e()).getFirst().intValue() && endColor == colorPairs.get(holder.e()).getSecond().intValue()) {
            AppCompatImageView checked = (AppCompatImageView) holder.binding.ivImage;
            Intrinsics.checkNotNullExpressionValue(checked, "holder.binding.checked");
            ViewAnimator.fadeIn(checked);
            checkedPosition = holder.e();
        } else {
            AppCompatImageView checked2 = (AppCompatImageView) holder.binding.ivImage;
            Intrinsics.checkNotNullExpressionValue(checked2, "holder.binding.checked");
            // Non-matching rows always fade out, which also clears a mark left on a recycled view
            // from an earlier position.
            ViewAnimator.fadeOutToGone(checked2);
        }
        final RelativeLayout root = holder.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "holder.binding.root");
        ElasticityKt.attachElasticity(root, 0.9f, 1.1f);
        // A new listener is made on every bind so that it captures this holder.
        holder.binding.getRoot().setOnClickListener(new ActionClickListener6(this, holder, 0));
    }
    @Override
    public int getItemCount() {
        // Counts the drawables, 28 as built in the constructor.
        return colorDrawables.size();
    }

    public final GradientDrawable createGradient(int... colors) {
        // Throws for fewer than two colors. Any colors past the second go into the gradient but
        // not into colorPairs.
        if (colors.length == 0 || colors.length < 2) {
            throw new IllegalArgumentException("CHECK YOUR COLORS!");
        }
        colorPairs.add(new Pair<>(colors[0], colors[1]));
        // Every preset uses BR_TL orientation, bottom-right to top-left.
        return new GradientDrawable(GradientDrawable.Orientation.BR_TL, colors);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final RelativeImageItemBinding binding;

        public ViewHolder(final RelativeImageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
