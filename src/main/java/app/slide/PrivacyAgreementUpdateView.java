/*
 * Shows a slide dialog listing the agreements whose update time is newer than the time stored
 * locally for them, with each name as a colored link, plus cancel and submit actions. Showing and
 * hiding are fades: this view's background color and the content root's alpha animate together.
 * onShowStart compares the times, builds the linked name list, picks the first-time or the update
 * description, and passes the map of changed configs to the submit listener. initContent makes the
 * spans in the content text respond to taps.
 */
package app.slide;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renlefen.create.databinding.PrivacyAgreementUpdateTipsBinding;
import app.common.AppUiKt;
import app.common.ColoredLinkSpan;
import com.renlefen.create.utils.PreferenceUtils;
import app.listeners.BaseBindingActivity;
import app.ui.MultiCaseClick;
import app.ui.widget.ClickDispatcher;
import com.renlefen.create.R;
import com.renlefen.create.net.data.PofiAgreementUpdateBean;
import androidx.viewbinding.ViewBindings;

import java.util.HashMap;

@SuppressLint("ViewConstructor")
public final class PrivacyAgreementUpdateView extends BaseSlideDialog<PrivacyAgreementUpdateTipsBinding> {
    public static final int $stable = 0;
    public final BaseBindingActivity<?> activity;
    public final PofiAgreementUpdateBean response;


    @Override
    public PrivacyAgreementUpdateTipsBinding getViewBinding() {
        // Passing this as the parent with attachToRoot false gives the root layout params from
        // this view without adding it here.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.privacy_agreement_update_tips, this, false);
        // id holds the child currently being looked up, so the exception names the first missing
        // one. The input and title children must exist even though only cancel, content and submit
        // go into the binding.
        int id = R.id.cancel;
        TextView cancel = ViewBindings.findChildViewById(root, R.id.cancel);
        if (cancel != null) {
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(root, R.id.content);
            if (content != null) {
                id = R.id.input;
                EditText input = ViewBindings.findChildViewById(root, R.id.input);
                if (input != null) {
                    id = R.id.submit;
                    TextView submit = ViewBindings.findChildViewById(root, R.id.submit);
                    if (submit != null) {
                        id = R.id.title;
                        TextView title = ViewBindings.findChildViewById(root, R.id.title);
                        if (title != null) {
                            return new PrivacyAgreementUpdateTipsBinding((FrameLayout) root, cancel, content, submit);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final AnimatorSet createHideAnimator() {
        // ofArgb interpolates in ARGB space. The property name resolves to setBackgroundColor on
        // this view, fading the backdrop from the translucent color to 0, which is fully
        // transparent.
        ObjectAnimator backgroundAnimator = ObjectAnimator.ofArgb(this, "BackgroundColor", new int[]{AppUiKt.getColor(R.color.white_transparent_35percent), 0});
        // The content root fades out together with the backdrop.
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(getContentBinding().rootView, "alpha", new float[]{1.0f, 0.0f});
        AnimatorSet animatorSet = new AnimatorSet();
        // A shared duration and linear timing keep both fades in step.
        animatorSet.setDuration(getSlideDuration());
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.playTogether(backgroundAnimator, alphaAnimator);
        return animatorSet;
    }

    @Override
    public final AnimatorSet createShowAnimator() {
        // The reverse of the hide animation: the backdrop goes from 0 to the translucent color
        // while the content alpha goes from 0 to 1.
        ObjectAnimator backgroundAnimator = ObjectAnimator.ofArgb(this, "BackgroundColor", new int[]{0, AppUiKt.getColor(R.color.white_transparent_35percent)});
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(getContentBinding().rootView, "alpha", new float[]{0.0f, 1.0f});
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(getSlideDuration());
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.playTogether(backgroundAnimator, alphaAnimator);
        return animatorSet;
    }

    public PrivacyAgreementUpdateView(final BaseBindingActivity<?> baseBindingActivity, final PofiAgreementUpdateBean pofiAgreementUpdateBean) {
        super(baseBindingActivity, -1, false, false, null, 184);
        this.activity = baseBindingActivity;
        this.response = pofiAgreementUpdateBean;
    }

    @Override
    public final void initContent() {
        // LinkMovementMethod lets the spans set in onShowStart receive taps in the content text.
        getContentBinding().content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public final void onShowStart() {
        // Agreements whose update time is newer than the locally stored check time
        final HashMap agreementList = new HashMap();
        final HashMap agreementNames = new HashMap();
        // Stays true only if every stored check time is 0, whether or not that agreement changed.
        // A single non-zero entry switches to the update description.
        boolean neverChecked = true;
        for (final PofiAgreementUpdateBean.PofiAgreementBean agreement : response.getData().getAgrees()) {
            final String key = "check-agreement-" + agreement.getConfig();
            // A missing preference defaults to 0L, so any agreement with a positive update time
            // counts as changed.
            final long checkedTime = ((Number) PreferenceUtils.getLocalValue(getActivity(), key, 0L)).longValue();
            // Example: stored 50 with update 80 is listed. Stored 50 with update 40 is not listed,
            // but it still sets neverChecked to false.
            if (agreement.getUpdateTime() > checkedTime) {
                agreementList.put(agreement.getConfig(), agreement.getUpdateTime());
                agreementNames.put(agreement.getConfig(), agreement.getName());
            }
            if (checkedTime != 0) {
                neverChecked = false;
            }
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // With no changed agreements, the content text keeps its layout value, but the listeners
        // below are still attached.
        if (agreementList.size() > 0) {
            // HashMap iteration order is unspecified, so the names may appear in any order.
            for (final String config : (Iterable<String>) agreementList.keySet()) {
                // Each name is prefixed with an ampersand. For names A and B the builder holds
                // &A&B, which delete(0, 1) trims to A&B.
                builder.append("&");
                final SpannableString link = new SpannableString((CharSequence) agreementNames.get(config));
                final Context context = getContext();
                final int color = AppUiKt.getColor(R.color.major_color);
                // The span covers the whole name and carries a target string built from the config
                // key.
                link.setSpan(new ColoredLinkSpan(context, color, "poficreate://richContent?config=" + config), 0, link.length(), 33);
                builder.append(link);
            }
            // A zero highlight color keeps the text from showing a colored highlight when a link
            // is pressed.
            getContentBinding().content.setHighlightColor(0);
            // The leading "&" separator is removed before the names are inserted into the text
            getContentBinding().content.setText(com.fenredex.common.utils.TextUtilKt.SpannableFormat(neverChecked ? response.getData().getInitDesc() : response.getData().getUpdateDesc(), builder.delete(0, 1)));
        }
        getContentBinding().cancel.setOnClickListener(new ClickDispatcher(this, 5));
        // Submit receives the map from config to update time, which is empty when nothing changed.
        getContentBinding().submit.setOnClickListener(new MultiCaseClick(agreementList, this, 4));
    }

    public final BaseBindingActivity<?> getActivity() {
        return activity;
    }

    public final PofiAgreementUpdateBean getResponse() {
        return response;
    }

}
