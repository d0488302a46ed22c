/*
 * Shows the benefits of one membership tier: three text lines from the benefit bean, a tier label,
 * a coloured level badge, a four-column grid of functions and, for level 0 only, a compare link.
 * Data and level come from the two-argument constructor. With the no-argument constructor
 * benefitData is null, and initViews returns before touching any view. The level drives every
 * tier-specific choice: 1 gives PRO, 2 gives PLUS, and every other value gives FREE.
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

import app.ui.BenefitFunctionAdapter;
import com.renlefen.create.databinding.MemberFunctionFragmentBinding;
import androidx.viewbinding.ViewBinding;
import app.common.AppUiKt;
import com.renlefen.create.utils.GsonUtil;
import com.renlefen.create.utils.TextUtilKt;
import app.anim.ViewAnimator;
import app.listeners.BaseBindingActivity;
import app.listeners.BaseBindingFragment;
import app.listeners.SettingClickAction;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import com.fenredex.ui.recycerview.SpaceItemDecoration;

import com.renlefen.create.R;
import com.renlefen.create.net.data.BenefitBean;
import com.renlefen.create.net.data.MemberCenterCardBean;

import java.util.List;

public final class MemberFunctionFragment extends BaseBindingFragment {
    /**
     * The level that shows the compare-pro link; the static block sets it to 0.
     */
    public static final int DEFAULT_LEVEL;
    /**
     * Set to -1 by the no-argument constructor; any value other than 1 or 2 is shown as the free
     * tier.
     */
    public final int level;
    /**
     * Null only with the no-argument constructor, which makes initViews return at once.
     */
    public final BenefitBean.BenefitInnerData benefitData;

    static {
        DEFAULT_LEVEL = 0;
    }

    public MemberFunctionFragment() {
        this.benefitData = null;
        this.level = -1;
    }

    public MemberFunctionFragment(BenefitBean.BenefitInnerData data, int level) {
        this.benefitData = data;
        this.level = level;
    }

    @Override
    public final ViewBinding createBinding() {
        // Each required child is looked up in turn, with id tracking the one being sought, so a
        // missing view is named in the exception; the root is cast to ConstraintLayout.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.member_function_fragment, null, false);
        int id = R.id.compare_pro_function;
        TextView compareProFunction = (TextView) ViewBindings.findChildViewById(view, R.id.compare_pro_function);
        if (compareProFunction != null) {
            id = R.id.member_func_list;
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
                                    return new MemberFunctionFragmentBinding((ConstraintLayout) view, compareProFunction, memberFuncList, title1, title2, title3, title4, vipLevelLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missing = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }

    @Override
    public final void initViews() {
        BenefitBean.BenefitInnerData data = this.benefitData;
        if (data == null) {
            return;
        }
        // Each text line falls back to an empty string when the benefit bean or its field is null:
        // title1 shows getSubtitle, title2 shows getThreetitle and title3 shows getDesc.
        TextView textView = ((MemberFunctionFragmentBinding) getBinding()).title1;
        MemberCenterCardBean.MemberBenefitsBean memberBenefit = data.getBenefitBean();
        String description = "";
        String title2;
        if (memberBenefit == null || (title2 = memberBenefit.getSubtitle()) == null) {
            title2 = "";
        }
        textView.setText(title2);
        TextView textView2 = ((MemberFunctionFragmentBinding) getBinding()).title2;
        MemberCenterCardBean.MemberBenefitsBean memberBenefit2 = data.getBenefitBean();
        String title;
        if (memberBenefit2 == null || (title = memberBenefit2.getThreetitle()) == null) {
            title = "";
        }
        textView2.setText(title);
        TextView textView3 = ((MemberFunctionFragmentBinding) getBinding()).title3;
        MemberCenterCardBean.MemberBenefitsBean memberBenefit3 = data.getBenefitBean();
        if (memberBenefit3 != null) {
            String value = memberBenefit3.getDesc();
            if (value != null) {
                description = value;
            }
        }
        textView3.setText(description);
        TextView textView4 = ((MemberFunctionFragmentBinding) getBinding()).title4;
        int level = this.level;
        // A nested ternary on level: 1 picks pro_function, 2 picks plus_function, and any other
        // value picks free_function, so level 0 reads free_function.
        textView4.setText(TextUtilKt.getResString(level != 1 ? level != 2 ? R.string.free_function : R.string.plus_function : R.string.pro_function));
        LinearLayout linearLayout = ((MemberFunctionFragmentBinding) getBinding()).vipLevelLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.vipLevelLayout");
        int i = this.level;
        // The badge text and colour follow the same mapping: 1 is PRO on orange, 2 is PLUS on
        // pink, and any other level is FREE on gray.
        String str = i != 1 ? i != 2 ? "FREE" : "PLUS" : "PRO";
        int color = AppUiKt.getColor(i != 1 ? i != 2 ? R.color.gray_99999f : R.color.pink_FD285A : R.color.orange_ff9500);
        // Passing the same colour twice makes the gradient a solid fill.
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{color, color});
        float radius = AppUiKt.asPx(4);
        // setCornerRadii takes an x and a y radius for each of the four corners, so eight equal
        // values round every corner the same way.
        drawable.setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});
        TextView levelView = new TextView(linearLayout.getContext());
        levelView.setPadding((int) AppUiKt.asPx(8), 0, (int) AppUiKt.asPx(8), 0);
        levelView.setTextColor(AppUiKt.getColor(R.color.black_13));
        // unit 2 is sp, gravity 17 is center
        levelView.setTextSize(2, 15.0f);
        levelView.setGravity(17);
        levelView.setBackground(drawable);
        levelView.setText(str);
        // -2 and -1 are WRAP_CONTENT for the width and MATCH_PARENT for the height, so the badge
        // fills the height of the row.
        levelView.setLayoutParams(new ViewGroup.LayoutParams(-2, -1));
        // A badge from an earlier call on the same view is removed, so only one is shown.
        linearLayout.removeView(linearLayout.findViewWithTag("vip_level_badge"));
        // Tagging the new badge lets the next call find it and remove it.
        levelView.setTag("vip_level_badge");
        linearLayout.addView(levelView);
        ((MemberFunctionFragmentBinding) getBinding()).memberFuncList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // The spacing decoration is added only when none exists, so repeated calls do not stack
        // the gaps.
        if (((MemberFunctionFragmentBinding) getBinding()).memberFuncList.getItemDecorationCount() == 0) {
            ((MemberFunctionFragmentBinding) getBinding()).memberFuncList.addItemDecoration(new SpaceItemDecoration(0, 0, 0, (int) AppUiKt.asPx(8), new Rect(), new Rect()));
        }
        RecyclerView creationFuncList = ((MemberFunctionFragmentBinding) getBinding()).memberFuncList;
        // requireActivity throws when the fragment is not attached, and the cast requires the host
        // to be a BaseBindingActivity.
        BaseBindingActivity baseBindingActivity = (BaseBindingActivity) requireActivity();
        BenefitFunctionAdapter benefitFunctionAdapter = new BenefitFunctionAdapter(baseBindingActivity);
        GsonUtil.Companion companion = GsonUtil.Companion;
        // Round-trips data.getList() through JSON to get a List of BenefitFunctionTypeBean,
        // whatever element type the source list holds. Gson fills each field whose name matches
        // the JSON and leaves the others at their defaults.
        Object c = companion.getInstance().fromJson(companion.getInstance().toJson(data.getList()), new FunctionTypeToken().getType());
        Intrinsics.checkNotNullExpressionValue(c, "GsonUtil.instance.fromJs\u2026tionTypeBean>>() {}.type)");
        // The benefits are assigned before the adapter is attached to the list.
        benefitFunctionAdapter.benefits = (List) c;
        creationFuncList.setAdapter(benefitFunctionAdapter);
        // Checked against DEFAULT_LEVEL, only level 0 keeps the compare link; any other level
        // hides it and returns.
        if (this.level != DEFAULT_LEVEL) {
            TextView compareProFunction = ((MemberFunctionFragmentBinding) getBinding()).compareProFunction;
            Intrinsics.checkNotNullExpressionValue(compareProFunction, "binding.compareProFunction");
            ViewAnimator.fadeOutToGone(compareProFunction);
            return;
        }
        // For level 0 the link fades in and gets SettingClickAction.secondAction as its click
        // handler.
        TextView compareProFunction2 = ((MemberFunctionFragmentBinding) getBinding()).compareProFunction;
        Intrinsics.checkNotNullExpressionValue(compareProFunction2, "binding.compareProFunction");
        ViewAnimator.fadeIn(compareProFunction2);
        ((MemberFunctionFragmentBinding) getBinding()).compareProFunction.setOnClickListener(SettingClickAction.secondAction);
    }
}
