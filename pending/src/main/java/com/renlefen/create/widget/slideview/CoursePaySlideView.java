/*
 * Builds a bottom slide panel that shows one course's cover, title and prices with a quantity of
 * 1, and lets the user buy it. bindContent fills the inflated binding from courseDetail and wires
 * the buy, close and policy-tip clicks. A buy click goes through BuyClickListener to the static
 * submitOrder, which either sends the user to the login screen or shows the loading dialog and
 * posts a one-item purchase to ApiClient with a CoursePayCallback. The loading dialog and the
 * purchase-policy rich-text panel come from provider objects held in loadView and paymentNoteView
 * and are read through their a() method. Show and hide slide the whole panel along translationY
 * over 300 ms.
 */
package com.renlefen.create.widget.slideview;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.e_2;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.d_2;
import androidx.lifecycle.k_2;

import ai.ResourceUtils;

import app.ui.StringFormatter;

import com.renlefen.create.R;
import com.renlefen.create.net.data.CourseDetailData;
import com.renlefen.create.net.data.PurchaseOrderItem;
import com.renlefen.create.ui.LoginIndexActivity;

import e.LoginChecker;
import e.c_2;

import java.util.ArrayList;
import java.util.Arrays;

import app.binding.CoursePaySlideBinding;

import jh.Function0;
import jh.Function1;

import kh.Lambda;
import kh.w_2;

import lc.StringFormatter;

import app.net.ApiClient;

import o0.ActivityNavigator;

import app.listeners.BaseActivity;

import app.camera.AnimatorUtils;

import app.common.AppUiKt;
import app.common.ImageLoader;
import app.common.LoadingDialog;
import app.common.ViewPagerUtils;

import app.ui.widget.ClickDispatcher;

import app.anim.ViewAnimator;

import app.slide.BaseSlideView;
import app.slide.CoursePayCallback;
import app.slide.RichTextSlideView2;

import yg.Unit;
import yg.g_2;

public final class CoursePaySlideView extends BaseSlideView<CoursePaySlideBinding> implements d_2 {
    /**
     * Host activity. It is the context for the loading dialog and the policy panel, the argument
     * to the login check, and the activity that starts the login screen.
     */
    public final BaseActivity<?> baseActivity;
    /**
     * Not final. bindContent and submitOrder read the current value, but a BuyClickListener keeps
     * the instance it was handed when the content was bound.
     */
    public CourseDetailData courseDetail;
    /**
     * Stored and exposed through getPaySuccessListener; nothing in this class invokes it.
     */
    public final Function0<Unit> paySuccessCallback;
    /**
     * Holds the loading dialog. Its provider builds a LoadingDialog on the host activity, and
     * getLoad obtains the dialog by calling a().
     */
    public final g_2 loadView;
    /**
     * Holds the policy panel. Its provider builds a RichTextSlideView2 with the
     * "app-course-purchase-policy" key, and the panel is shown from the buy-tips click.
     */
    public final g_2 paymentNoteView;

    public CoursePaySlideView(BaseActivity<?> baseActivity, CourseDetailData courseDetail, Function0<Unit> paySuccessCallback) {
        super(baseActivity, -1, false, true, null, 240);
        this.baseActivity = baseActivity;
        this.courseDetail = courseDetail;
        this.paySuccessCallback = paySuccessCallback;
        final class LoadProvider extends Lambda implements Function0 {
            public LoadProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new LoadingDialog(CoursePaySlideView.this.getBaseActivity(), null, 6);
            }
        }
        this.loadView = (g_2) w_2.h(new LoadProvider());
        final class PaymentNoteProvider extends Lambda implements Function0 {
            public PaymentNoteProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new RichTextSlideView2(CoursePaySlideView.this.getBaseActivity(), "app-course-purchase-policy", null, null,
                        null, null, 252);
            }
        }
        this.paymentNoteView = (g_2) w_2.h(new PaymentNoteProvider());
    }

    public final BaseActivity<?> getBaseActivity() {
        return this.baseActivity;
    }

    public final Function0<Unit> getPaySuccessListener() {
        return this.paySuccessCallback;
    }

    /**
     * Reads every view from getContentBinding() and every value from courseDetail at the moment it
     * runs. A later change to courseDetail therefore shows only after this method runs again.
     */
    @Override
    public final void bindContent() {
        CoursePaySlideBinding binding = getContentBinding();
        CourseDetailData detail = this.courseDetail;
        AppCompatImageView ivCover = binding.ivCover;
        ImageLoader.loadImage(ivCover, detail.getCover(), 8, 0, ImageView.ScaleType.CENTER_CROP, 0, 0,
                AppUiKt.getColor(R.color.gray_4d4d4d_50percent), null, 4020);
        binding.tvTitle.setText(detail.getTitle());
        TextView tvNum = binding.tvNum;
        String countFormat = ResourceUtils.getString(R.string.total_count_append);
        // The quantity is fixed: the total_count_append format gets the single argument " 1 ".
        StringFormatter.setFormattedText(new Object[]{" 1 "}, 1, countFormat, "format(format, *args)", tvNum);
        ImageView ivP = binding.ivP;
        ViewAnimator.fadeIn(ivP, 0L, 0.0F, 15);

        TextView tvRealPrice = binding.tvRealPrice;
        // Prices arrive in hundredths and are shown with two decimals after dividing by 100; for
        // example, a sale of 1999 shows as 19.99. String.format uses the default locale, so the
        // decimal separator follows it.
        float sale = detail.getSale();
        float divisor = 100;
        String realPrice = String.format("%.2f", Arrays.copyOf(new Object[]{sale / divisor}, 1));
        tvRealPrice.setText(realPrice);
        // The original-price block runs only when getOriginal() is non-null and at least 0.
        // Otherwise tvOriginalPrice, tvSubtotal and tvDiscountBounds keep what the layout gives
        // them.
        if (detail.getOriginal() != null && detail.getOriginal().intValue() >= 0) {
            TextView tvOriginalPrice = binding.tvOriginalPrice;
            // 0x10 is Paint's strike-through flag. It is OR-ed in so the paint flags already set
            // are kept.
            tvOriginalPrice.setPaintFlags(tvOriginalPrice.getPaintFlags() | 0x10);

            TextView tvOriginalPrice2 = binding.tvOriginalPrice;
            ViewAnimator.fadeIn(tvOriginalPrice2, 0L, 0.0F, 15);
            TextView tvOriginalPrice3 = binding.tvOriginalPrice;
            StringFormatter.setFormattedText(new Object[]{detail.getOriginal().intValue() / divisor}, 1, "%.2f", "format(format, *args)", tvOriginalPrice3);

            // The subtotal is built from the original price, not the sale price; for example, an
            // original of 2999 gives "29.99 P".
            TextView tvSubtotal = binding.tvSubtotal;
            String format = String.format("%s P",
                    Arrays.copyOf(new Object[]{StringFormatter.format(new Object[]{Float.valueOf(detail.getOriginal().intValue() / divisor)}, 1, "%.2f",
                            "format(format, *args)")}, 1));
            tvSubtotal.setText(format);

            // The discount line is written only when the original is at least the sale, so it
            // never shows a negative amount. For example, an original of 2999 and a sale of 1999
            // give "- 10.00 P".
            if (detail.getOriginal().intValue() >= detail.getSale()) {
                TextView tvDiscountBounds = binding.tvDiscountBounds;

                String discount = StringFormatter.format(new Object[]{((float) detail.getOriginal().intValue() - detail.getSale()) / divisor}, 1, "%.2f", "format(format, *args)");
                StringFormatter.setFormattedText(new Object[]{discount}, 1, "- %s P", "format(format, *args)", tvDiscountBounds);
            }
        }

        // The total is the sale price; for example, 1999 gives "19.99 P".
        TextView tvTotalPrice = binding.tvTotalPrice;
        String totalPrice = StringFormatter.format(new Object[]{detail.getSale() / divisor}, 1, "%.2f", "format(format, *args)");
        StringFormatter.setFormattedText(new Object[]{totalPrice}, 1, "%s P", "format(format, *args)", tvTotalPrice);

        TextView tvBuy = binding.tvBuy;
        // The listener receives the local detail, so its owned check uses the detail from this
        // bind rather than any later value of the field.
        ViewPagerUtils.setClickAction(tvBuy, new BuyClickListener(detail, this));

        binding.ivClose.setOnClickListener(new ClickDispatcher(this, 3));
        TextView tvBuyTips = binding.tvBuyTips;
        final class TipsClickListener extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object p1) {
                // Shows the purchase-policy panel obtained from paymentNoteView on each tap.
                CoursePaySlideView.getPaymentNoteView(CoursePaySlideView.this).show();
                return Unit.INSTANCE;
            }

            public TipsClickListener() {
                super(1);
            }
        }
        ViewPagerUtils.setClickAction(tvBuyTips, new TipsClickListener());
    }

    /**
     * Inflates course_pay_slide_view and looks up each required child in a fixed order. id always
     * holds the last ID looked up, so when a lookup returns null the exception names exactly that
     * view.
     */
    @Override
    public CoursePaySlideBinding getViewBinding() {
        // Inflated with a null root and attachToRoot false, so no parent layout params are applied
        // at this point.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.course_pay_slide_view, null, false);
        int id = R.id.cl;
        ConstraintLayout cl = (ConstraintLayout) c_2.g(view, R.id.cl);
        if (cl != null) {
            id = R.id.ivClose;
            AppCompatImageView ivClose = (AppCompatImageView) c_2.g(view, R.id.ivClose);
            if (ivClose != null) {
                id = R.id.ivCover;
                AppCompatImageView ivCover = (AppCompatImageView) c_2.g(view, R.id.ivCover);
                if (ivCover != null) {
                    id = R.id.ivP;
                    ImageView ivP = (ImageView) c_2.g(view, R.id.ivP);
                    if (ivP != null) {
                        // tv1, tv2, tv3, view1 and view2 must also exist for a binding to be
                        // returned, even though they are not passed to CoursePaySlideBinding.
                        id = R.id.tv1;
                        TextView tv1 = (TextView) c_2.g(view, R.id.tv1);
                        if (tv1 != null) {
                            id = R.id.tv2;
                            TextView tv2 = (TextView) c_2.g(view, R.id.tv2);
                            if (tv2 != null) {
                                id = R.id.tv3;
                                TextView tv3 = (TextView) c_2.g(view, R.id.tv3);
                                if (tv3 != null) {
                                    id = R.id.tvBuy;
                                    TextView tvBuy = (TextView) c_2.g(view, R.id.tvBuy);
                                    if (tvBuy != null) {
                                        id = R.id.tvBuyTips;
                                        TextView tvBuyTips = (TextView) c_2.g(view, R.id.tvBuyTips);
                                        if (tvBuyTips != null) {
                                            id = R.id.tvDiscountBounds;
                                            TextView tvDiscountBounds = (TextView) c_2.g(view, R.id.tvDiscountBounds);
                                            if (tvDiscountBounds != null) {
                                                id = R.id.tvNum;
                                                TextView tvNum = (TextView) c_2.g(view, R.id.tvNum);
                                                if (tvNum != null) {
                                                    id = R.id.tvOriginalPrice;
                                                    TextView tvOriginalPrice = (TextView) c_2.g(view, R.id.tvOriginalPrice);
                                                    if (tvOriginalPrice != null) {
                                                        id = R.id.tvRealPrice;
                                                        TextView tvRealPrice = (TextView) c_2.g(view, R.id.tvRealPrice);
                                                        if (tvRealPrice != null) {
                                                            id = R.id.tvSubtotal;
                                                            TextView tvSubtotal = (TextView) c_2.g(view, R.id.tvSubtotal);
                                                            if (tvSubtotal != null) {
                                                                id = R.id.tvTitle;
                                                                TextView tvTitle = (TextView) c_2.g(view, R.id.tvTitle);
                                                                if (tvTitle != null) {
                                                                    id = R.id.tvTotalPrice;
                                                                    TextView tvTotalPrice = (TextView) c_2.g(view, R.id.tvTotalPrice);
                                                                    if (tvTotalPrice != null) {
                                                                        id = R.id.view1;
                                                                        View view1 = c_2.g(view, R.id.view1);
                                                                        if (view1 != null) {
                                                                            id = R.id.view2;
                                                                            View view2 = c_2.g(view, R.id.view2);
                                                                            if (view2 != null) {
                                                                                // The root view is cast to ConstraintLayout, so the
                                                                                // layout's root must be one.
                                                                                return new CoursePaySlideBinding((ConstraintLayout) view, ivClose, ivCover, ivP, tvBuy, tvBuyTips, tvDiscountBounds, tvNum, tvOriginalPrice, tvRealPrice, tvSubtotal, tvTitle, tvTotalPrice);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null. getResourceName turns the ID held in id
        // into its resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Slides the panel down from its resting place by the content height plus the top margin. For
     * example, a height of 600 and a margin of 40 end at translationY 640, over 300 ms.
     */
    @Override
    public final AnimatorSet createHideAnimator() {
        float[] values = new float[2];
        values[0] = 0.0f;
        float contentHeight = this.getContentViewHeight();
        values[1] = this.getTopMargin() + contentHeight;
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationY", values);
        AnimatorSet set = AnimatorUtils.createAnimatorSet(300L);
        e_2.c(1.5F, set);
        set.playTogether(animator);
        return set;
    }

    /**
     * Starts one content height below rest and moves to 0 over 300 ms. Unlike the hide animation,
     * no top margin is added.
     */
    @Override
    public final AnimatorSet createShowAnimator() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationY",
                new float[]{getContentViewHeight(), 0.0F});
        AnimatorSet set = AnimatorUtils.createAnimatorSet(300L);
        e_2.c(1.5F, set);
        set.playTogether(animator);
        return set;
    }

    /**
     * Static bridge to the private getLoad, for callers that hold only the view.
     */
    public static final LoadingDialog getLoadView(CoursePaySlideView view) {
        return view.getLoad();
    }

    private final LoadingDialog getLoad() {
        return (LoadingDialog) this.loadView.a();
    }

    /**
     * Static bridge to the policy panel, used by the buy-tips click.
     */
    public static final RichTextSlideView2 getPaymentNoteView(CoursePaySlideView view) {
        return view.getPaymentNoteSlideView();
    }

    private final RichTextSlideView2 getPaymentNoteSlideView() {
        return (RichTextSlideView2) this.paymentNoteView.a();
    }

    @Override
    public final void c(k_2 owner) {

    }

    /**
     * onHideEnd and onShowEnd have empty bodies, so nothing runs when the slide animations finish.
     */
    @Override
    public final void onHideEnd() {

    }

    @Override
    public final void onShowEnd() {

    }

    /**
     * onStart, onStop and onDestroy have empty bodies as well.
     */
    @Override
    public final void onStart(k_2 owner) {

    }

    @Override
    public final void f(k_2 owner) {

    }

    @Override
    public final void onStop(k_2 owner) {

    }

    @Override
    public final void onDestroy(k_2 owner) {

    }

    /**
     * Static so BuyClickListener can call it with the view. Without a login, it opens
     * LoginIndexActivity, hides the panel and returns before any dialog appears. Otherwise it
     * shows the loading dialog and sends the purchase, leaving the response to CoursePayCallback.
     */
    public static final void submitOrder(CoursePaySlideView view) {
        boolean loggedIn = LoginChecker.isLoggedIn(view.baseActivity);
        if (!loggedIn) {
            ActivityNavigator.startActivity(view.baseActivity, LoginIndexActivity.class);
            view.hide();
            return;
        }
        // The dialog is shown before the request is sent, and this method does not hide it again.
        view.getLoad().show();

        ArrayList<PurchaseOrderItem> items = new ArrayList<>();

        // The single order item is built from the course's snId and coId; the list passed to
        // purchase always has exactly this one entry.
        PurchaseOrderItem purchaseOrderItem = new PurchaseOrderItem(view.courseDetail.getSnId(), view.courseDetail.getCoId());
        items.add(purchaseOrderItem);

        ApiClient.Companion.getInstance().purchase(items, new CoursePayCallback(view));
    }
}
