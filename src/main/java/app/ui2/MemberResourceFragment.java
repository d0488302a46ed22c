/*
 * Displays one membership benefit: three titles, a tier-specific fourth title, a colored tier
 * badge and ten images. initViews reads everything from benefitData and level, which are fixed at
 * construction. The benefit list is turned into ResourceData with a Gson round trip, and Glide
 * loads one URL per image view in a fixed order across two arrays. createBinding inflates the
 * layout and wires the binding by hand, throwing if any expected child is absent. With the
 * no-argument constructor benefitData is null and initViews leaves the layout as inflated.
 */
package app.ui2;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.renlefen.create.R;
import com.renlefen.create.net.data.BenefitBean;

import java.util.List;

import com.renlefen.create.databinding.MemberResourceFragmentBinding;
import app.common.AppUiKt;
import com.renlefen.create.utils.GsonUtil;
import app.listeners.BaseBindingFragment;
import com.renlefen.create.utils.TextUtilKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.gson.reflect.TypeToken;

public final class MemberResourceFragment extends BaseBindingFragment {

    /**
     * Benefit to show; when it is null, initViews writes no text, adds no badge and loads no
     * images.
     */
    public final BenefitBean.BenefitInnerData benefitData;
    /**
     * Tier code: 1 selects PRO, 2 selects PLUS, and any other value, including the default -1,
     * selects FREE. It sets the badge text, badge color and title4.
     */
    public final int level;

    /**
     * Fragments the framework recreates come through here, so they start with null data and an
     * empty page.
     */
    public MemberResourceFragment() {
        this(null, -1);
    }

    public MemberResourceFragment(BenefitBean.BenefitInnerData benefitData, int level) {
        this.benefitData = benefitData;
        this.level = level;
    }

    @Override
    public final void initViews() {
        if (benefitData != null) {
            ((MemberResourceFragmentBinding) getBinding()).title1.setText(benefitData.getBenefitBean() == null ? "" : benefitData.getBenefitBean().getSubtitle());
            ((MemberResourceFragmentBinding) getBinding()).title2.setText(benefitData.getBenefitBean() == null ? "" : benefitData.getBenefitBean().getThreetitle());
            ((MemberResourceFragmentBinding) getBinding()).title3.setText(benefitData.getBenefitBean() == null ? "" : benefitData.getBenefitBean().getDesc());
            ((MemberResourceFragmentBinding) getBinding()).title4.setText(TextUtilKt.getResString(level == 1 ? R.string.pro_extra_resource
                    : level == 2 ? R.string.extra_plus_resource : R.string.extra_free_resource));
            // Color resources in tier order: PRO, PLUS, then FREE for every other level.
            int[] scopes = new int[]{R.color.orange_ff9500, R.color.pink_FD285A, R.color.gray_99999f};
            LinearLayout vipLayout = ((MemberResourceFragmentBinding) getBinding()).vipLevelLayout;
            String vip = level == 1 ? "PRO" : level == 2 ? "PLUS" : "FREE";
            int c = AppUiKt.getColor(level == 1 ? scopes[0] : level == 2 ? scopes[1] : scopes[2]);
            // Both gradient stops share one color, so the badge gets a flat fill.
            GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{c, c});
            float intDpToPx = AppUiKt.asPx(4);
            // The eight values are x/y radius pairs for the four corners, so every corner gets a
            // 4dp radius.
            drawable.setCornerRadii(new float[]{intDpToPx, intDpToPx, intDpToPx, intDpToPx, intDpToPx, intDpToPx, intDpToPx, intDpToPx});
            TextView tv = new TextView(vipLayout.getContext());
            tv.setPadding((int) AppUiKt.asPx(2), 0, (int) AppUiKt.asPx(2), 0);
            tv.setTextColor(AppUiKt.getColor(R.color.black_13));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tv.setGravity(Gravity.CENTER);
            tv.setBackground(drawable);
            tv.setText(vip);
            // Matching the parent's height makes the badge as tall as vipLevelLayout, and its
            // width fits the text.
            tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            vipLayout.addView(tv);
            // Writing the list back to JSON and parsing it with a TypeToken turns its untyped
            // entries into ResourceData objects.
            List<BenefitBean.ResourceData> resourceData = GsonUtil.Companion.getInstance().fromJson(GsonUtil.Companion.getInstance()
                    .toJson(benefitData.getList()), new TypeToken<List<BenefitBean.ResourceData>>() {
            }.getType());
            RequestManager glide = Glide.with(requireContext());
            // The first seven targets, listed in the order they take entries from resourceData.
            AppCompatImageView[] imageList = new AppCompatImageView[]{((MemberResourceFragmentBinding) getBinding()).b01, ((MemberResourceFragmentBinding) getBinding()).b02,
                    ((MemberResourceFragmentBinding) getBinding()).a06,
                    ((MemberResourceFragmentBinding) getBinding()).a01, ((MemberResourceFragmentBinding) getBinding()).a07,
                    ((MemberResourceFragmentBinding) getBinding()).a08,
                    ((MemberResourceFragmentBinding) getBinding()).a02};
            // The last three targets take entries 7, 8 and 9.
            AppCompatImageView[] imageList2 = new AppCompatImageView[]{((MemberResourceFragmentBinding) getBinding()).a05,
                    ((MemberResourceFragmentBinding) getBinding()).a03,
                    ((MemberResourceFragmentBinding) getBinding()).a04};
            // index runs on through both loops, so resourceData needs at least ten entries, or get
            // throws IndexOutOfBoundsException.
            int index = 0;
            for (int i = 0; i < 7; i++) {
                AppCompatImageView iv = imageList[i];
                // index equals i in this loop. For example, i=0 loads entry 0's getB0 into b01,
                // and i=2 loads entry 2's getA0 into a06.
                RequestBuilder<Drawable> builder = glide.load(index == 0 ||
                        index == 1 ? resourceData.get(index).getB0() : resourceData.get(index).getA0());
                ++index;
                // The image cross-fades in, is center-cropped to fill the view, and then has its
                // corners rounded by 14dp converted to pixels.
                builder.transition(DrawableTransitionOptions.withCrossFade())
                        .apply(new RequestOptions().transform(new CenterCrop(),
                                new RoundedCorners((int) AppUiKt.asPx(14))))
                        .into(iv);
            }
            for (int i = 0; i < 3; i++) {
                AppCompatImageView iv = imageList2[i];
                // Here index continues from 7, so a05, a03 and a04 get the getA0 URLs of entries
                // 7, 8 and 9.
                RequestBuilder<Drawable> builder = glide.load(resourceData.get(index).getA0());
                ++index;
                // These three views use a smaller 8dp corner radius than the first group.
                builder.transition(DrawableTransitionOptions.withCrossFade())
                        .apply(new RequestOptions().transform(new CenterCrop(),
                                new RoundedCorners((int) AppUiKt.asPx(8))))
                        .into(iv);
            }
        }
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent. The binding constructor below casts the root to
        // ConstraintLayout, so the layout's root must be one.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.member_resource_fragment, null, false);
        AppCompatImageView a01 = (AppCompatImageView) requireView(view, R.id.a0_1);
        AppCompatImageView a02 = (AppCompatImageView) requireView(view, R.id.a0_2);
        AppCompatImageView a03 = (AppCompatImageView) requireView(view, R.id.a0_3);
        AppCompatImageView a04 = (AppCompatImageView) requireView(view, R.id.a0_4);
        AppCompatImageView a05 = (AppCompatImageView) requireView(view, R.id.a0_5);
        AppCompatImageView a06 = (AppCompatImageView) requireView(view, R.id.a0_6);
        AppCompatImageView a07 = (AppCompatImageView) requireView(view, R.id.a0_7);
        AppCompatImageView a08 = (AppCompatImageView) requireView(view, R.id.a0_8);
        AppCompatImageView b01 = (AppCompatImageView) requireView(view, R.id.b0_1);
        AppCompatImageView b02 = (AppCompatImageView) requireView(view, R.id.b0_2);
        TextView title1 = (TextView) requireView(view, R.id.title1);
        TextView title2 = (TextView) requireView(view, R.id.title2);
        TextView title3 = (TextView) requireView(view, R.id.title3);
        TextView title4 = (TextView) requireView(view, R.id.title4);
        LinearLayout vipLevelLayout = (LinearLayout) requireView(view, R.id.vip_level_layout);
        // Argument order must match the MemberResourceFragmentBinding constructor; the views are
        // all the same type, so a swap would still compile.
        return new MemberResourceFragmentBinding((ConstraintLayout) view, a01, a02, a03, a04, a05, a06, a07, a08,
                b01, b02, title1, title2, title3, title4, vipLevelLayout);
    }

    // Looks up a child of the inflated layout, failing on the first one that is missing.
    private static View requireView(View root, int id) {
        View child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            // The message carries the full resource name of the missing id, as given by
            // getResourceName.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }

}
