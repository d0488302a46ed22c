/*
 * Shows one membership tier's benefits. A fragment built with benefit data and a level number
 * inflates its layout in createBinding. initViews then fills three title views from the data's
 * benefit bean, sets a tier label and a colored tier badge from the level, and feeds the data's
 * benefit list into a four-column grid. The level selects strings and colors in parallel: 1 gives
 * the pro set, 2 the plus set, and any other value the free set. Without benefit data, initViews
 * leaves the views as inflated.
 */
package app.ui2;

import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.create.databinding.MemberBenefitsFragmentBinding;
import app.common.AppUiKt;
import app.common.GsonHolder;
import com.fenredex.ui.recycerview.SpaceItemDecoration;
import app.listeners.BaseBindingActivity;
import app.listeners.BaseBindingFragment;
import app.ui.MemberBenefitsAdapter;
import com.renlefen.create.utils.TextUtilKt;

import com.renlefen.create.R;
import com.renlefen.create.net.data.BenefitBean;
import com.renlefen.create.net.data.MemberCenterCardBean;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.gson.reflect.TypeToken;

public final class MemberBenefitsFragment extends BaseBindingFragment {
    /**
     * Source of the titles and the benefit list. It is null after the no-argument constructor,
     * which makes initViews return at once.
     */
    public final BenefitBean.BenefitInnerData benefitData;
    /**
     * Tier selector read by initViews. Values other than 1 and 2, including the -1 set by the
     * no-argument constructor, fall through to the free tier.
     */
    public final int level;

    /**
     * Both fields are final, so an instance made here can never show benefits.
     */
    public MemberBenefitsFragment() {
        this.benefitData = null;
        this.level = -1;
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent. Each required child is then looked up in turn, and id always
        // holds the one being checked, so a failed lookup is named in the thrown message.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.member_benefits_fragment, null, false);
        int id = R.id.member_func_list;
        RecyclerView memberFuncList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.member_func_list);
        if (memberFuncList != null) {
            id = R.id.title1;
            TextView title1 = (TextView) ViewBindings.findChildViewById(view, R.id.title1);
            if (title1 != null) {
                id = R.id.title2;
                TextView title2 = (TextView) ViewBindings.findChildViewById(view, R.id.title2);
                if (title2 != null) {
                    id = R.id.title3;
                    TextView title3 = (TextView) ViewBindings.findChildViewById(view, R.id.title3);
                    if (title3 != null) {
                        id = R.id.title4;
                        TextView title4 = (TextView) ViewBindings.findChildViewById(view, R.id.title4);
                        if (title4 != null) {
                            id = R.id.vip_level_layout;
                            LinearLayout vipLevelLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.vip_level_layout);
                            if (vipLevelLayout != null) {
                                return new MemberBenefitsFragmentBinding((ConstraintLayout) view, memberFuncList, title1,
                                        title2, title3, title4, vipLevelLayout);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; id still holds that view's id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        // Returning here skips the badge, the grid and the adapter as well as the titles.
        if (this.benefitData == null) {
            return;
        }
        TextView textView = ((MemberBenefitsFragmentBinding) getBinding()).title1;
        String str = "";
        MemberCenterCardBean.MemberBenefitsBean benefitBean = this.benefitData.getBenefitBean();
        String subtitle;
        // A missing bean and a null subtitle both show an empty string. title2 and title3 below
        // use the same fallback for threetitle and desc.
        if (benefitBean == null || (subtitle = benefitBean.getSubtitle()) == null) {
            subtitle = "";
        }
        textView.setText(subtitle);
        TextView textView2 = ((MemberBenefitsFragmentBinding) getBinding()).title2;
        MemberCenterCardBean.MemberBenefitsBean benefitBean2 = this.benefitData.getBenefitBean();
        String threetitle;
        if (benefitBean2 == null || (threetitle = benefitBean2.getThreetitle()) == null) {
            threetitle = "";
        }
        textView2.setText(threetitle);
        TextView textView3 = ((MemberBenefitsFragmentBinding) getBinding()).title3;
        MemberCenterCardBean.MemberBenefitsBean benefitBean3 = this.benefitData.getBenefitBean();
        if (benefitBean3 != null) {
            String desc = benefitBean3.getDesc();
            if (desc != null) {
                str = desc;
            }
        }
        textView3.setText(str);
        ((MemberBenefitsFragmentBinding) getBinding()).title4.setText(TextUtilKt.getResString(this.level != 1 ? this.level != 2 ? R.string.free_benefits : R.string.plus_benefits : R.string.pro_benefits));
        LinearLayout linearLayout = ((MemberBenefitsFragmentBinding) getBinding()).vipLevelLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.vipLevelLayout");
        // Badge text follows the same level mapping as title4: 1 gives PRO, 2 gives PLUS, and
        // anything else gives FREE.
        String str2 = this.level != 1 ? this.level != 2 ? "FREE" : "PLUS" : "PRO";
        int i = this.level;
        // The color starts as orange for level 1 and is replaced by pink for level 2 or gray for
        // any other level; for example, level 3 gives gray.
        int i2 = R.color.orange_ff9500;
        if (i != 1) {
            i2 = i != 2 ? R.color.gray_99999f : R.color.pink_FD285A;
        }
        int color = AppUiKt.getColor(i2);
        // Both gradient stops are the same color, so the badge is a flat fill.
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{color, color});
        float intDpToPx = AppUiKt.asPx(4);
        // The eight values are the x and y radii of the four corners, all set to 4, so every
        // corner is rounded alike.
        gradientDrawable.setCornerRadii(new float[]{intDpToPx, intDpToPx, intDpToPx, intDpToPx, intDpToPx, intDpToPx, intDpToPx, intDpToPx});
        // Level badge appended to the level row
        TextView textView4 = new TextView(linearLayout.getContext());
        textView4.setPadding((int) AppUiKt.asPx(2), 0, (int) AppUiKt.asPx(2), 0);
        textView4.setTextColor(AppUiKt.getColor(R.color.black_13));
        // Unit 2 is scaled pixels and gravity 17 is center. The layout params below wrap the width
        // and match the row's height.
        textView4.setTextSize(2, 15.0f);
        textView4.setGravity(17);
        textView4.setBackground(gradientDrawable);
        textView4.setText(str2);
        textView4.setLayoutParams(new ViewGroup.LayoutParams(-2, -1));
        linearLayout.addView(textView4);
        ((MemberBenefitsFragmentBinding) getBinding()).memberFuncList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // Adding the spacing only when no decoration exists keeps repeated initViews calls from
        // stacking decorations and widening the gap.
        if (((MemberBenefitsFragmentBinding) getBinding()).memberFuncList.getItemDecorationCount() == 0) {
            ((MemberBenefitsFragmentBinding) getBinding()).memberFuncList.addItemDecoration(new SpaceItemDecoration(0, 0, 0, (int) AppUiKt.asPx(8), new Rect(), new Rect()));
        }
        RecyclerView recyclerView = ((MemberBenefitsFragmentBinding) getBinding()).memberFuncList;
        // The cast requires requireActivity() to return a BaseBindingActivity, otherwise this line throws
        // ClassCastException.
        MemberBenefitsAdapter memberBenefitsAdapter = new MemberBenefitsAdapter((BaseBindingActivity) requireActivity());
        GsonHolder.GsonAccessor accessor = GsonHolder.accessor;
        // Round-trips the list through JSON to get typed benefit entries
        Object c = accessor.getGson().fromJson(accessor.getGson().toJson(this.benefitData.getList()), new TypeToken<List<? extends BenefitBean.MemberBenefitsData>>() {
        }.getType());
        // Gson yields null when the list serializes to JSON null. The check then throws
        // NullPointerException before the adapter gets a list.
        Intrinsics.checkNotNullExpressionValue(c, "GsonUtil.instance.fromJs\u2026BenefitsData>>() {}.type)");
        memberBenefitsAdapter.benefits = (List) c;
        recyclerView.setAdapter(memberBenefitsAdapter);
    }

    /**
     * Main constructor. benefitData and level are fixed for the fragment's life and are read only
     * in initViews.
     */
    public MemberBenefitsFragment(BenefitBean.BenefitInnerData benefitData, int level) {
        this.benefitData = benefitData;
        this.level = level;
    }
}
