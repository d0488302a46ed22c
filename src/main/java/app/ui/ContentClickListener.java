/*
 * Shared click handler whose int action picks one of three behaviours and whose two Object fields
 * are cast to the types that behaviour needs. Action 0 opens search for a keyword tapped in a
 * KeywordAdapter. Action 1 dismisses a tips dialog and finishes FeedbackActivity. Any other value
 * shows a charge event's rules in a rich-text panel over a RechargeCenterSheet's activity. The
 * caller must pair each action with matching objects, because a mismatch fails with
 * ClassCastException.
 */
package app.ui;

import android.view.View;

import com.renlefen.create.net.data.ExperienceAndInspirationBean;
import com.renlefen.create.net.data.GoodsBean;
import com.renlefen.create.net.data.ResourceDetailBean;
import com.renlefen.create.ui.FeedbackActivity;
import com.renlefen.create.ui.ResourceDetailActivity;

import app.binding.RichTextSlideViewBinding;
import app.common.ContentHelper;
import app.listeners.BaseBindingActivity;
import app.slide.IncludeResourceSlideView;
import app.slide.RechargeCenterSheet;
import app.slide.RichTextSlideView2;
import app.slide2.DimmedDialog;
import app.slide2.SlidePanel;
import app.ui.dialog.TipsDialog;

import java.util.AbstractCollection;

public final class ContentClickListener implements View.OnClickListener {
    public final int action;
    public final Object first;
    public final Object second;

    public ContentClickListener(Object first, Object second, int action) {
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                KeywordAdapter keywordAdapter = (KeywordAdapter) this.first;
                ExperienceAndInspirationBean.Keyword keyword = (ExperienceAndInspirationBean.Keyword) this.second;
                ContentHelper.openSearch(keywordAdapter.context, keyword.getName());
                return;
            case 1:
                DimmedDialog tipsDialog = (TipsDialog) this.first;
                FeedbackActivity feedbackActivity = (FeedbackActivity) this.second;
                tipsDialog.dismiss();
                feedbackActivity.finish();
                return;
            // Any action other than 0 or 1 lands here, so first must be a RechargeCenterSheet and
            // second a ChargeEventBean.
            default:
                RechargeCenterSheet rechargeCenterSheet = (RechargeCenterSheet) this.first;
                GoodsBean.ChargeEventBean chargeEventBean = (GoodsBean.ChargeEventBean) this.second;
                int i2 = RechargeCenterSheet.INITIAL_STATE;
                AbstractCollection slideViewStack = rechargeCenterSheet.activity.getSlideViewStack();
                BaseBindingActivity baseBindingActivity = rechargeCenterSheet.activity;
                String rulesTitle = chargeEventBean.getRulesTitle();
                // Null rule texts become empty strings before they reach the panel constructor,
                // and the same applies to rule below.
                if (rulesTitle == null) {
                    rulesTitle = "";
                }
                String ruleSubtitle = chargeEventBean.getRuleSubtitle();
                if (ruleSubtitle == null) {
                    ruleSubtitle = "";
                }
                String rule = chargeEventBean.getRule();
                SlidePanel<RichTextSlideViewBinding> slidePanel = new RichTextSlideView2(baseBindingActivity, null, rulesTitle, ruleSubtitle, rule == null ? "" : rule, null, 226);
                slidePanel.show2();
                // The panel is shown first and only then added to the activity's slide-view stack.
                slideViewStack.add(slidePanel);
                return;
        }
    }
}
