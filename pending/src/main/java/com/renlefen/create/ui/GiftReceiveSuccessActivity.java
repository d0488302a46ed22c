/*
 * Shows the result of receiving a gift, built from a GiftReceiveData passed in the launching
 * Intent under "giftReceiveData". getViewBinding inflates the layout and checks every required
 * view. initActivity then reads the extra, closes the screen when the extra is absent, and fills
 * the texts according to the gift's type. The action button gets one of three callbacks:
 * CopyCodeClickListener copies the value, ExchangeCodeClickListener opens it through
 * DeepLinkRouter, and a local listener just finishes the activity.
 */
package com.renlefen.create.ui;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.anim.ViewAnimator;
import app.listeners.BaseBindingActivity;
import com.renlefen.create.R;
import com.renlefen.create.net.data.GiftReceiveBean;
import com.renlefen.create.widget.ToolbarView;
import app.common.ViewPagerUtils;
import com.renlefen.create.databinding.ActivityGiftReceiveSuccessBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import resources.ResourceUtils;
import statusbar.StatusBarUtils;
import views.ViewFinder;

public final class GiftReceiveSuccessActivity extends BaseBindingActivity {
	public static final Companion companion = new Companion();
    /**
     * Null until initActivity reads the Intent extra; it stays null if the extra is missing, and
     * in that case the activity finishes.
     */
    public GiftReceiveBean.GiftReceiveData receiveData;

    // Binds the required views; the first missing one is reported by its resource name.
    @Override
    public final ViewBinding getViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_gift_receive_success, null, false);
        int id = R.id.iv1;
        // iv1, iv2, toolbar and tv2 are only checked for presence; they are not passed into the
        // binding, so code that needs them must look them up separately.
        if ((ImageView) ViewFinder.findView(view, R.id.iv1) != null) {
            id = R.id.iv2;
            if ((ImageView) ViewFinder.findView(view, R.id.iv2) != null) {
                id = R.id.ivCopy;
                ImageView ivCopy = (ImageView) ViewFinder.findView(view, R.id.ivCopy);
                if (ivCopy != null) {
                    id = R.id.toolbar;
                    if ((ToolbarView) ViewFinder.findView(view, R.id.toolbar) != null) {
                        id = R.id.tv2;
                        if ((TextView) ViewFinder.findView(view, R.id.tv2) != null) {
                            id = R.id.tvReceiveSuccess;
                            TextView tvReceiveSuccess = (TextView) ViewFinder.findView(view, R.id.tvReceiveSuccess);
                            if (tvReceiveSuccess != null) {
                                id = R.id.tvReceiveSuccessSubtitle;
                                TextView tvReceiveSuccessSubtitle = (TextView) ViewFinder.findView(view,
                                        R.id.tvReceiveSuccessSubtitle);
                                if (tvReceiveSuccessSubtitle != null) {
                                    id = R.id.tvReceiveSuccessTitle1;
                                    TextView tvReceiveSuccessTitle1 = (TextView) ViewFinder.findView(view,
                                            R.id.tvReceiveSuccessTitle1);
                                    if (tvReceiveSuccessTitle1 != null) {
                                        id = R.id.tvReceiveSuccessTitle2;
                                        TextView tvReceiveSuccessTitle2 = (TextView) ViewFinder.findView(view,
                                                R.id.tvReceiveSuccessTitle2);
                                        if (tvReceiveSuccessTitle2 != null) {
                                            // The root is cast to ConstraintLayout, so the
                                            // layout's root element must be one or this throws
                                            // ClassCastException.
                                            return new ActivityGiftReceiveSuccessBinding((ConstraintLayout) view, ivCopy,
                                                    tvReceiveSuccess, tvReceiveSuccessSubtitle,
                                                    tvReceiveSuccessTitle1, tvReceiveSuccessTitle2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void initActivity() {
        // Status bar setup runs before the data check, so it applies even when the screen closes
        // right away.
        StatusBarUtils.setImmersive(this);
        StatusBarUtils.setStatusBarMode(this, 0);
        setBackgroundHold(true);
        // A missing extra yields null; a Serializable of another type under this key would throw
        // ClassCastException at this cast.
        receiveData = (GiftReceiveBean.GiftReceiveData) getIntent().getSerializableExtra("giftReceiveData");
        if (receiveData == null) {
            // finish() only schedules the close, so the return is what keeps the rest of the
            // method from running on null data.
            finish();
            return;
        }
        ActivityGiftReceiveSuccessBinding binding = (ActivityGiftReceiveSuccessBinding) getBinding();
        GiftReceiveBean.GiftReceiveData data = receiveData;
        Intrinsics.checkNotNull(data);
        Function1<? super View, Unit> clickListener;
        // Type 14 carries a code to copy, type 15 a target to open; any other type just closes the screen.
        int type = data.getType();
        if (type != 14) {
            if (type != 15) {
                // Default branch: no copy icon and fixed resource texts, and the button keeps
                // whatever text the layout gives it, since this branch does not set it.
                ImageView ivCopy = binding.ivCopy;
				Intrinsics.checkNotNullExpressionValue(ivCopy, "ivCopy");
                ViewAnimator.hide(ivCopy, 0, 7);
                // stringPlus appends a full-width exclamation mark to the receive_success string.
                binding.tvReceiveSuccessTitle1.setText(Intrinsics.stringPlus(ResourceUtils.getString(R.string.receive_success), "！"));
                binding.tvReceiveSuccessTitle2.setText(ResourceUtils.getString(R.string.had_give_gift));
                binding.tvReceiveSuccessSubtitle.setText(ResourceUtils.getString(R.string.gift_get_notice));
                TextView receiveSuccess = binding.tvReceiveSuccess;
				Intrinsics.checkNotNullExpressionValue(receiveSuccess, "tvReceiveSuccess");
                // Local listener that closes the activity on click; as an inner class it reaches
                // the activity through GiftReceiveSuccessActivity.this.
                final class FinishClickListener extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object view) {
                        Intrinsics.checkNotNullParameter((View) view, "it");
                        GiftReceiveSuccessActivity.this.finish();
                        return Unit.INSTANCE;
                    }

                    public FinishClickListener() {
                        super(1);
                    }
                }
                ViewPagerUtils.setClickAction(receiveSuccess, new FinishClickListener());
            } else {
                // Type 15: the copy icon is hidden, the gift name fills the second title, and the
                // button opens the value instead of copying it.
                ImageView ivCopy = binding.ivCopy;
				Intrinsics.checkNotNullExpressionValue(ivCopy, "ivCopy");
                ViewAnimator.hide(ivCopy, 0, 7);
                binding.tvReceiveSuccessTitle1.setText(Intrinsics.stringPlus(ResourceUtils.getString(R.string.get), "："));
                binding.tvReceiveSuccessTitle2.setText(data.getName());
                binding.tvReceiveSuccessSubtitle.setText(ResourceUtils.getString(R.string.no_permission_notice_subtitle));
                binding.tvReceiveSuccess.setText(ResourceUtils.getString(R.string.immediately_open));
                TextView receiveSuccess = binding.tvReceiveSuccess;
				Intrinsics.checkNotNullExpressionValue(receiveSuccess, "tvReceiveSuccess");
                // The listener gets both the data and this activity, and it passes them to
                // DeepLinkRouter.openLink with the value.
                clickListener = new ExchangeCodeClickListener(data, this);
                ViewPagerUtils.setClickAction(receiveSuccess, clickListener);
            }
        } else {
            // Type 14 is the only branch that shows the copy icon and puts the gift value itself
            // in the subtitle, so the user sees the code before copying it.
            ImageView ivCopy = binding.ivCopy;
			Intrinsics.checkNotNullExpressionValue(ivCopy, "ivCopy");
            ViewAnimator.show(ivCopy, 0, 0.0f, 15);
            binding.tvReceiveSuccessTitle1.setText(Intrinsics.stringPlus(ResourceUtils.getString(R.string.get), "："));
            binding.tvReceiveSuccessTitle2.setText(data.getName());
            binding.tvReceiveSuccessSubtitle.setText(data.getValue());
            binding.tvReceiveSuccess.setText(ResourceUtils.getString(R.string.copy_exchange_code));
            TextView receiveSuccess = binding.tvReceiveSuccess;
			Intrinsics.checkNotNullExpressionValue(receiveSuccess, "tvReceiveSuccess");
            // Only the button text gets the copy action here; ivCopy is shown but is given no
            // click action in this method.
            clickListener = new CopyCodeClickListener(data);
            ViewPagerUtils.setClickAction(receiveSuccess, clickListener);
        }

    }
	
	public static final class Companion {}
}
