/*
 * Displays one membership benefit as three titles, a tier badge and a block of rich text.
 * initViews fills the titles and builds the badge the same way as the resource page. It then
 * converts the benefit list into RichTextData with a Gson round trip and renders only the first
 * entry's content. createBinding inflates the layout and wires the five views by hand, failing
 * fast if one is missing. With the no-argument constructor benefitData is null and nothing is
 * filled in.
 */
package app.ui2;

import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renlefen.create.R;
import com.renlefen.create.net.data.BenefitBean;

import java.util.List;

import com.renlefen.create.databinding.MemberRichFragmentBinding;
import app.common.AppUiKt;
import com.renlefen.create.utils.GsonUtil;
import app.listeners.BaseBindingFragment;
import com.renlefen.create.utils.TextUtilKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.gson.reflect.TypeToken;

public final class MemberRichFragment extends BaseBindingFragment {

    /**
     * Benefit to show; when it is null, initViews leaves every view as inflated.
     */
    public final BenefitBean.BenefitInnerData benefitData;
    /**
     * Tier code: 1 gives the PRO badge, 2 PLUS, and any other value, including the default -1,
     * FREE.
     */
    public final int level;

    /**
     * Used when the framework recreates the fragment; the resulting page stays empty.
     */
    public MemberRichFragment() {
        this(null, -1);
    }

    public MemberRichFragment(BenefitBean.BenefitInnerData benefitData, int level) {
        this.benefitData = benefitData;
        this.level = level;
    }

    @Override
    public final void initViews() {
        if (benefitData != null) {

            ((MemberRichFragmentBinding) getBinding()).title1.setText(benefitData.getBenefitBean() == null
                    ? "" : benefitData.getBenefitBean().getSubtitle());
            ((MemberRichFragmentBinding) getBinding()).title2.setText(benefitData.getBenefitBean() == null
                    ? "" : benefitData.getBenefitBean().getThreetitle());
            ((MemberRichFragmentBinding) getBinding()).title3.setText(benefitData.getBenefitBean() == null
                    ? "" : benefitData.getBenefitBean().getDesc());

            // vip tag
            int[] scopes = new int[]{R.color.orange_ff9500, R.color.pink_FD285A, R.color.gray_99999f};
            LinearLayout vipLayout = ((MemberRichFragmentBinding) getBinding()).vipLevelLayout;
            // For example, level 2 yields "PLUS" here and the pink color on the next line.
            String vip = level == 1 ? "PRO" : (level == 2 ? "PLUS" : "FREE");
            int c = AppUiKt.getColor(level == 1 ? scopes[0] : (level == 2 ? scopes[1] : scopes[2]));
            // Using the same color for both stops makes the gradient a solid fill.
            GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{c, c});
            float intDpToPx = AppUiKt.asPx(4);
            // Four x/y radius pairs, one per corner, all 4dp converted to pixels.
            drawable.setCornerRadii(new float[]{intDpToPx, intDpToPx, intDpToPx,
                    intDpToPx, intDpToPx, intDpToPx, intDpToPx, intDpToPx});
            TextView tv = new TextView(vipLayout.getContext());
            tv.setPadding((int) AppUiKt.asPx(2), 0, (int) AppUiKt.asPx(2), 0);
            tv.setTextColor(AppUiKt.getColor(R.color.black_13));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tv.setGravity(Gravity.CENTER);
            tv.setBackground(drawable);
            tv.setText(vip);
            // Full parent height and width that wraps the label text.
            tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            vipLayout.addView(tv);

            // The list is serialized and parsed again with a TypeToken to get typed RichTextData
            // entries.
            List<BenefitBean.RichTextData> richTextData = GsonUtil.Companion.getInstance()
                    .fromJson(GsonUtil.Companion.getInstance().toJson(benefitData.getList()),
                            new TypeToken<List<BenefitBean.RichTextData>>() {
                            }.getType());
            // An empty list leaves richTextContent untouched; any entries after the first are
            // never shown.
            if (!richTextData.isEmpty()) {
                AppCompatTextView tvContent = ((MemberRichFragmentBinding) getBinding()).richTextContent;
                // A null content is rendered as empty text, not skipped.
                String content = richTextData.get(0).getRichTextContent();
                // The 22dp size is converted to pixels before being passed.
                TextUtilKt.richText(tvContent, content != null ? content : "", (int) AppUiKt.asPx(22), false, null, null);
            }

        }
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent; the root is cast to ConstraintLayout when the binding is
        // built.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.member_rich_fragment, null, false);
        AppCompatTextView richTextContent = (AppCompatTextView) requireView(view, R.id.rich_text_content);
        TextView title1 = (TextView) requireView(view, R.id.title1);
        TextView title2 = (TextView) requireView(view, R.id.title2);
        TextView title3 = (TextView) requireView(view, R.id.title3);
        LinearLayout vipLevelLayout = (LinearLayout) requireView(view, R.id.vip_level_layout);
        return new MemberRichFragmentBinding((ConstraintLayout) view, richTextContent, title1, title2, title3, vipLevelLayout);
    }

    // Looks up a child of the inflated layout, failing on the first one that is missing.
    private static View requireView(View root, int id) {
        View child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            // Thrown on the first missing id, with that id's full resource name in the message.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }

}
