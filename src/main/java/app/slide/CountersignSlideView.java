/*
 * Slide-up sheet that lets the user spend a countersign (resign) chance. getViewBinding inflates
 * the layout and checks that each required child exists; initContent fills the texts from signInfo
 * and wires the drag check, the rod click and the confirm click. Confirm calls submitResign when
 * chances remain, which shows the lazily built loading dialog and posts to /api/event/resign.
 * ResignCallback then runs onSuccessListener, shows a toast, hides the sheet and dismisses the
 * loading dialog. The show and hide animators move the view vertically over slideDuration.
 */
package app.slide;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.renlefen.create.R;
import com.renlefen.create.net.data.SignInfoBean;
import com.renlefen.create.widget.MultipleStateLayout;

import java.util.Arrays;
import java.util.Objects;

import com.renlefen.create.databinding.CountersignSlideViewBinding;
import app.common.AppUiKt;
import com.renlefen.create.utils.LoadingDialogUtil;
import app.common.ToastManager;
import app.common.ViewPagerUtils;
import app.listeners.BaseBindingActivity;
import app.listeners.SettingsClickListener;
import app.net.ApiService;
import com.renlefen.create.net.PofiReqCreator;
import com.renlefen.create.utils.TextUtilKt;
import com.renlefen.create.utils.GlobalUtilKtKt;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class CountersignSlideView extends BaseSlideDialog<CountersignSlideViewBinding> {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Holds the counts and rules shown in the sheet; initContent and ConfirmAction dereference it
     * and its getCofing() result without null checks.
     */
    public final SignInfoBean.SignInfoData signInfo;
    /**
     * Starts at AppUiKt.asPx(40) and is added to the hide distance in createHideAnimator.
     */
    public float topMargin;
    /**
     * Lazy over LoadingFactory, so the dialog is built on the first getLoading() call and then
     * shared by submitResign and ResignCallback.onComplete.
     */
    public final Lazy loadingLazy;
    /**
     * Invoked by ResignCallback.onSuccess before the success toast; it is called without a null
     * check.
     */
    public final Function0<Unit> onSuccessListener;

    @Override
    public float getTopMargin() {
        return this.topMargin;
    }

    @Override
    public void setTopMargin(float topMargin) {
        this.topMargin = topMargin;
    }

    @Override
    public CountersignSlideViewBinding getViewBinding() {
        // A null parent with attachToRoot false returns the layout's own root, which must be a
        // ConstraintLayout for the cast when the binding is built.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.countersign_slide_view, null, false);
        // id always holds the ID being checked, so when a lookup fails the break lands on the
        // throw with the first missing view's ID.
        int id = R.id.iv;
        missingId:
        {
            // iv, iv1, line, multiply, title, tv, tv1 and view1 are only required to exist; just
            // rod, scrollView, subtitle, tvConfirm, tvUse, tvUseRule and tvUseTips go into the
            // binding.
            if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.iv1;
            if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.line;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.multiply;
            if ((MultipleStateLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.rod;
            AppCompatImageView rod = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (rod == null) {
                break missingId;
            }
            id = R.id.scrollView;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.subtitle;
            TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.title;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tv;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tv1;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvConfirm;
            TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }
            id = R.id.tvUse;
            TextView tvUse = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUse == null) {
                break missingId;
            }
            id = R.id.tvUseRule;
            TextView tvUseRule = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUseRule == null) {
                break missingId;
            }
            id = R.id.tvUseTips;
            TextView tvUseTips = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUseTips == null) {
                break missingId;
            }
            id = R.id.view1;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            return new CountersignSlideViewBinding((ConstraintLayout) rootView, rod, scrollView, subtitle, tvConfirm,
                    tvUse, tvUseRule, tvUseTips);
        }
        // getResourceName gives the full package:type/name form, so the message names the layout
        // entry that is missing.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private final LoadingDialogUtil getLoading() {
        return (LoadingDialogUtil) this.loadingLazy.getValue();
    }

    /**
     * Static accessor so ResignCallback can dismiss the same lazily created dialog.
     */
    public static final LoadingDialogUtil loadingOf(CountersignSlideView countersignSlideView) {
        return countersignSlideView.getLoading();
    }

    @Override
    public final void initContent() {
        // The 500L value set here is what createShowAnimator and createHideAnimator read through
        // getSlideDuration().
        setInnerViewTouchCheckSlideFunction(new InterceptCheck(this));
        setSlideDuration(500L);
        getContentBinding().rod.setOnClickListener(new SettingsClickListener(this, 4));
        TextView textView = getContentBinding().subtitle;
        String string = TextUtilKt.getResString(R.string.surplus_countersign_num);
        Object[] objArr = new Object[1];
        StringBuilder sb = new StringBuilder();
        // Builds the single format argument: a resignNum of 2 with a configured resignNum of 3
        // gives "(2/3)", which is placed into the surplus string.
        sb.append('(').append(this.signInfo.getResignNum()).append('/').append(this.signInfo.getCofing().getResignNum());
        sb.append(')');
        objArr[0] = sb.toString();
        String format = String.format(string, Arrays.copyOf(objArr, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        textView.setText(format);
        TextView textView2 = getContentBinding().tvUseTips;
        String string2 = TextUtilKt.getResString(R.string.countersign_continuous_sign_in_num);
        Object[] objArr2 = new Object[1];
        // The continuous sign-in count is passed as its decimal string, e.g. 7 becomes "7".
        objArr2[0] = String.valueOf(this.signInfo.getResignAfterContinueNum());
        String format2 = String.format(string2, Arrays.copyOf(objArr2, 1));
        Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
        textView2.setText(format2);
        getContentBinding().tvUse.setText(String.valueOf(this.signInfo.getCofing().getContinueSpend()));
        TextView textView3 = getContentBinding().tvUseRule;
        Intrinsics.checkNotNullExpressionValue(textView3, "contentBinding.tvUseRule");
        // The configured rules text is rendered through richText rather than setText.
        TextUtilKt.richText(textView3, this.signInfo.getCofing().getResignRules(), (int) AppUiKt.asPx(22), false, null, null);
        TextView textView4 = getContentBinding().tvConfirm;
        Intrinsics.checkNotNullExpressionValue(textView4, "contentBinding.tvConfirm");
        // setClickAction wraps ConfirmAction, which decides between submitting and a toast.
        ViewPagerUtils.setClickAction(textView4, new ConfirmAction(this));
    }

    public static final void submitResign(CountersignSlideView countersignSlideView) {
        // The loading dialog is shown before the request and dismissed only in
        // ResignCallback.onComplete.
        countersignSlideView.getLoading().show();
        ApiService api = ApiService.holder.getInstance();
        ResignCallback callback = new ResignCallback(countersignSlideView);
        Objects.requireNonNull(api);
        // The request body is built from an empty string; requireNonNull above throws before
        // sending if no ApiService instance exists.
        api.sendRequest("/api/event/resign", PofiReqCreator.Companion.createRequestBody(""), callback);
    }

    public final Function0<Unit> getOnSuccessListener() {
        return this.onSuccessListener;
    }

    // Lets a downward drag move the view instead of the scroll view while it is scrolled to the top.
    static final class InterceptCheck extends Lambda implements Function1 {
        private final CountersignSlideView slideView;

        InterceptCheck(CountersignSlideView slideView) {
            super(1);
            this.slideView = slideView;
        }

        @Override
        public final Object invoke(Object o) {
            MotionEvent event = (MotionEvent) o;
            Intrinsics.checkNotNullParameter(event, "it");
            float interceptStartY = this.slideView.getInterceptStartY();
            float rawY = event.getRawY();
            Boolean result = null;
            // Only a finger below the recorded start (a downward drag) gets a decision; at or
            // above it the result stays null. Example: with start 300, raw Y 340 and scrollY 0 it
            // returns true; with scrollY 120 it returns false.
            if (interceptStartY < rawY) {
                if (this.slideView.getInterceptStartY() < event.getRawY()) {
                    int scrollY = ((CountersignSlideViewBinding) this.slideView.getContentBinding()).scrollView.getScrollY();
                    boolean intercept = true;
                    if (scrollY == 0) {
                        // Resets the start to the event's getY() and switches hookScroll on before
                        // true is returned.
                        this.slideView.setInterceptStartY(event.getY());
                        this.slideView.setHookScroll(true);
                    } else {
                        intercept = false;
                    }
                    result = intercept;
                } else {
                    NestedScrollView scrollView = ((CountersignSlideViewBinding) this.slideView.getContentBinding()).scrollView;
                    Intrinsics.checkNotNullExpressionValue(scrollView, "contentBinding.scrollView");
                    if (GlobalUtilKtKt.canScroll(scrollView)) {
                        result = Boolean.FALSE;
                    }
                }
            }
            return result;
        }
    }

    static final class ConfirmAction extends Lambda implements Function1 {
        private final CountersignSlideView slideView;

        ConfirmAction(CountersignSlideView slideView) {
            super(1);
            this.slideView = slideView;
        }

        @Override
        public final Object invoke(Object o) {
            Intrinsics.checkNotNullParameter((View) o, "it");
            // With zero or fewer chances left, it shows the countersign tips toast and sends no
            // request.
            if (this.slideView.signInfo.getResignNum() > 0) {
                CountersignSlideView.submitResign(this.slideView);
            } else {
                ToastManager.holder.getInstance().showText(TextUtilKt.getResString(R.string.countersign_num_tips));
            }
            return Unit.INSTANCE;
        }
    }

    public static final class LoadingFactory extends Lambda implements Function0 {
        final CountersignSlideView slideView;

        LoadingFactory(CountersignSlideView countersignSlideView) {
            super(0);
            this.slideView = countersignSlideView;
        }

        @Override
        public final LoadingDialogUtil invoke() {
            Context context = this.slideView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            return new LoadingDialogUtil(context, TextUtilKt.getResString(R.string.loading), null);
        }
    }

    @Override
    public final AnimatorSet createShowAnimator() {
        // Slides up from one content height below rest to 0; with a content height of 800 the view
        // starts 800 down and decelerates (factor 1.5) into place.
        ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(this, "translationY", getContentViewHeight(), 0.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(getSlideDuration());
        animatorSet.setInterpolator(new DecelerateInterpolator(1.5f));
        animatorSet.play(objectAnimatorOfFloat);
        return animatorSet;
    }

    @Override
    public final AnimatorSet createHideAnimator() {
        // Moves down from rest by the content height plus topMargin, already in pixels, so the
        // sheet leaves the visible area.
        ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(this, "translationY", 0.0f, getTopMargin() + getContentViewHeight());
        // Uses the same duration and interpolator as the show animator; with height 800 and
        // topMargin 120 the view ends 920 below rest.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(getSlideDuration());
        animatorSet.setInterpolator(new DecelerateInterpolator(1.5f));
        animatorSet.play(objectAnimatorOfFloat);
        return animatorSet;
    }

    /**
     * Only context is null-checked here; signInfo and onSuccessListener are stored as given.
     */
    public CountersignSlideView(BaseBindingActivity<?> context, SignInfoBean.SignInfoData signInfo, Function0<Unit> onSuccessListener) {
        super(context, -1, false, false, null, 248);
        Intrinsics.checkNotNullParameter(context, "baseActivity");
        this.signInfo = signInfo;
        this.onSuccessListener = onSuccessListener;
        this.topMargin = (float) AppUiKt.asPx(40);
        this.loadingLazy = LazyKt.lazy(new LoadingFactory(this));
    }
}
