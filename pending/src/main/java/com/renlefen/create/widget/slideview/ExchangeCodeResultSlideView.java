/*
 * Shows the outcome of an exchange-code check as a panel that slides up from the bottom, and
 * builds a shareable card for the same code. getViewBinding inflates and checks the result layout;
 * initContent wires its clicks; onShowEnd fills texts and images from data once the show animation
 * ends; createShowAnimator and createHideAnimator move the panel along translationY.
 * showShareDialog inflates the share card, draws the share URL as a QR bitmap and passes the card
 * to the lazily built MorePanel, which initContent also uses. data must be set before onShowEnd or
 * showShareDialog runs, because both read it without a null check.
 */
package com.renlefen.create.widget.slideview;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.anim.ViewAnimator;
import app.listeners.ActivityClickListener;
import app.listeners.BaseBindingActivity;
import app.listeners.ClickDispatcher2;
import base.ClickListeners;
import app.listeners.MultiActionClickListener4;
import app.binarize.BitMatrix;
import databinding.ExchangeCodeResultBinding;
import databinding.ExchangeCodeShareBinding;
import res.ResourceUtils;
import share.ShareCardClickListener;
import app.slide.BaseSlideDialog;
import app.slide.MorePanel;
import app.camera.AnimatorUtils;
import app.camera.DispatchTask;
import text.StringFormatter;
import utils.DisplayUtils;
import app.common.ImageLoader;

import com.fenredex.ui.widget.ClipRadiusLayout;
import com.renlefen.create.R;
import com.renlefen.create.net.data.ExchangeCodeCheckBean;
import com.renlefen.create.net.data.MoreBean;
import com.renlefen.create.net.data.ShareBean;
import com.renlefen.create.widget.RadiuImageView;

import e.ViewBindings;

import i4.c_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;

import jh.Function0;
import jh.Function1;

import kh.Lambda;
import kh.w_2;

import sd.ErrorCorrectionLevel;

import yc.BarcodeFormat;
import yc.EncodeHintType;
import yc.WriterException;

import yg.Lazy;
import yg.Unit;

public
final
class ExchangeCodeResultSlideView extends BaseSlideDialog<ExchangeCodeResultBinding> implements DefaultLifecycleObserver {

    public static final int DEFAULT_TYPE = 0;

    public final BaseBindingActivity<?> baseActivity;

    /**
     * Read without a null check by onShowEnd and showShareDialog, so it must be non-null whenever
     * either runs.
     */
    public ExchangeCodeCheckBean.ExchangeCodeCheck data;

    /**
     * May be null; resetPosition then notifies no one.
     */
    public Function1<? super Boolean, Unit> onHideListener;

    /**
     * The value resetPosition passes to onHideListener; it stays false unless something assigns
     * it.
     */
    public boolean confirmed;

    /**
     * Holds the MorePanel built by MorePanelFactory on first getValue; initContent and
     * showShareDialog both read it through getMoreOrShareSlideView, so they share one panel.
     */
    public final Lazy moreOrShareSlideViewLazy;

    private final MorePanel getMoreOrShareSlideView() {
        return (MorePanel) moreOrShareSlideViewLazy.getValue();
    }

    @Override
    public ExchangeCodeResultBinding getViewBinding() {
        // Inflated with no parent and attachToRoot false, so this method does not attach the root
        // to any view.
        View root = LayoutInflater.from(
                getContext()).inflate(
                R.layout.exchange_code_result_slide_view, null, false);
        
        // i always holds the id currently being looked up, so the exception after the labeled
        // block can name the view that was missing.
        int i = R.id.cl;
        // Any null lookup breaks out of this block and falls through to the throw; the method
        // returns only when all 13 views are found.
        missingView:
        {
        ConstraintLayout cl = ViewBindings.findChildViewById(root, i);
        if (cl == null) {
            break missingView;
        }
        
        i = R.id.groupExchange;
        Group groupExchange = ViewBindings.findChildViewById(root, i);
        if (groupExchange == null) {
            break missingView;
        }
        
        // imageView8 and textView4 must exist in the layout even though the binding constructor
        // does not take them.
        i = R.id.imageView8;
        ImageView imageView8 = ViewBindings.findChildViewById(root, i);
        if (imageView8 == null) {
            break missingView;
        }
        
        i = R.id.ivContent;
        ImageView ivContent = ViewBindings.findChildViewById(root, i);
        if (ivContent == null) {
            break missingView;
        }
        
        i = R.id.ivNew;
        ImageView ivNew = ViewBindings.findChildViewById(root, i);
        if (ivNew == null) {
            break missingView;
        }
        
        i = R.id.ivOriginal;
        ImageView ivOriginal = ViewBindings.findChildViewById(root, i);
        if (ivOriginal == null) {
            break missingView;
        }
        
        i = R.id.rod;
        AppCompatImageView rod = ViewBindings.findChildViewById(root, i);
        if (rod == null) {
            break missingView;
        }
        
        i = R.id.textView4;
        TextView textView4 = ViewBindings.findChildViewById(root, i);
        if (textView4 == null) {
            break missingView;
        }
        
        i = R.id.tvExchange;
        TextView tvExchange = ViewBindings.findChildViewById(root, i);
        if (tvExchange == null) {
            break missingView;
        }
        
        i = R.id.tvShare;
        TextView tvShare = ViewBindings.findChildViewById(root, i);
        if (tvShare == null) {
            break missingView;
        }
        
        i = R.id.tvSubTitle;
        TextView tvSubTitle = ViewBindings.findChildViewById(root, i);
        if (tvSubTitle == null) {
            break missingView;
        }
        
        i = R.id.tvThirdTitle;
        TextView tvThirdTitle = ViewBindings.findChildViewById(root, i);
        if (tvThirdTitle == null) {
            break missingView;
        }
        
        i = R.id.tvTitle;
        TextView tvTitle = ViewBindings.findChildViewById(root, i);
        if (tvTitle == null) {
            break missingView;
        }
        
        // The layout's root element must be a ConstraintLayout, or this cast throws
        // ClassCastException.
        return new ExchangeCodeResultBinding(
                (ConstraintLayout) root,
                cl,
                groupExchange,
                ivContent,
                ivNew,
                ivOriginal,
                rod,
                tvExchange,
                tvShare,
                tvSubTitle,
                tvThirdTitle,
                tvTitle);
        
        }
        // Reached only through a break; for example, if tvShare is absent, the message ends with
        // tvShare's resource name.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().
                        getResourceName(i)));
    }

    public final BaseBindingActivity<?> getBaseActivity() {
        return this.baseActivity;
    }

    public final ExchangeCodeCheckBean.ExchangeCodeCheck getData() {
        return this.data;
    }

    public final void setData(ExchangeCodeCheckBean.ExchangeCodeCheck data) {
        this.data = data;
    }

    /**
     * The cast is unchecked: a listener that accepts any supertype of Boolean still accepts the
     * Boolean arguments callers pass.
     */
    @SuppressWarnings("unchecked")
    public final Function1<Boolean,Unit> getOnHideListener() {
        return (Function1<Boolean, Unit>) this.onHideListener;
    }

    public final void setOnHideListener(Function1< ? super Boolean,Unit> listener) {
        this.onHideListener = listener;
    }

    @Override
    public final void resetPosition() {
        // Puts the panel back at translation 0 before telling the listener whether the exchange
        // was confirmed.
        setCurrTranslateY(0.0F);
        Function1<? super Boolean,Unit> listener = this.onHideListener;
        if (listener != null) {
            listener.invoke(confirmed);
        }
    }

    @Override
    public final void onShowEnd() {
        ExchangeCodeResultBinding binding = getContentBinding();
        ExchangeCodeCheckBean.ExchangeCodeCheck checkBean = getData();
        // A positive ishave, such as 1, selects the exchange layout with the original and new
        // images; 0 or a negative value selects the single-cover layout.
        if (checkBean.getIshave() > 0) {
            String title = ResourceUtils.getString(R.string.exchange_code_title);
            StringFormatter.setFormattedText(new Object[]{checkBean.getName()}, 1,
                   title, "format(format, *args)", binding.tvTitle);
            
            title = ResourceUtils.getString(R.string.exchange_code_exchange_title);

            StringFormatter.setFormattedText(new Object[]{checkBean.getRename()}, 1,
                    title, "format(format, *args)", binding.tvSubTitle);
            
            title = ResourceUtils.getString(R.string.exchange_time);

            // The end time is formatted as a four-digit year, two-digit month and two-digit day
            // joined by hyphens, using the device's default locale, and then placed into the
            // exchange_time string.
            StringFormatter.setFormattedText(
                    new Object[]{(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))
                            .format(checkBean.getEndTime())},
                    1, title, "format(format, *args)", binding.tvThirdTitle);

            // The exchange group and subtitle fade in while ivContent fades out to invisible, so
            // the single-cover image does not overlap the before/after pair.
            ViewAnimator.fadeIn(binding.groupExchange, 0L, 0.0F, 15);
            ViewAnimator.fadeOutToInvisible(binding.ivContent, 0L, 7);
            ViewAnimator.fadeIn(binding.tvSubTitle, 0L, 0.0F, 15);
            ImageLoader.loadImage(
                    binding.ivOriginal, checkBean.getCover(), 13, 0,
                    ImageView.ScaleType.CENTER_CROP, 181, 0, 0, null, 4068);
            ImageLoader.loadImage(
                    binding.ivNew, checkBean.getRecover(), 13, 0,
                    ImageView.ScaleType.CENTER_CROP, 181, 0, 0, null, 4068);
        } else {
            // This branch leaves groupExchange and tvSubTitle alone, so they keep whatever
            // visibility the layout gives them.
            binding.tvTitle.setText(checkBean.getName());
            String timeFormat = ResourceUtils.getString(R.string.exchange_time);

            StringFormatter.setFormattedText(
                    new Object[]{(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))
                            .format(checkBean.getEndTime())},
                    1, timeFormat, "format(format, *args)", binding.tvThirdTitle);
            ImageLoader.loadImage(
                    binding.ivContent, checkBean.getCover(), 13, 0,
                    ImageView.ScaleType.CENTER_CROP, 414, 0, 0, null, 4068);
        }
    }

    @Override
    public final AnimatorSet createShowAnimator() {
        long duration = 300L;
        // Slides from one content height below the resting spot up to 0 over 300 ms; for example,
        // a 600 px panel starts at translationY 600.
        ObjectAnimator transAnim = ObjectAnimator.ofFloat(
                this, "translationY", getContentViewHeight(), 0.0F);
        AnimatorSet animatorSet = AnimatorUtils.createAnimatorSet(duration);

        androidx.activity.e_2.c(1.5F, animatorSet);
        animatorSet.playTogether(transAnim);
        return animatorSet;
    }

    @Override
    public final AnimatorSet createHideAnimator() {
        long duration = 300L;
        // Ends at content height plus top margin so the margin also leaves the screen; for
        // example, 600 px with a 40 px margin ends at 640.
        ObjectAnimator transAnim = ObjectAnimator.ofFloat(
                this, "translationY", 0.0F, getContentViewHeight() + 			(float) this.getTopMargin());
        AnimatorSet animatorSet = AnimatorUtils.createAnimatorSet(duration);
        androidx.activity.e_2.c(1.5F, animatorSet);
        animatorSet.playTogether(transAnim);
        return animatorSet;
    }

    @Override
    public final void c(LifecycleOwner owner) {
    }

    @Override
    public final void f(LifecycleOwner owner) {
    }

    @Override
    public final void onHidden() {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void initContent() {
        // Wires the rod, tvExchange and tvShare taps, then builds the shared MorePanel so it is
        // ready before sharing starts.
        ExchangeCodeResultBinding binding = getContentBinding();
        binding.rod.setOnClickListener(new ActivityClickListener(this, 7));
        // View.post queues the task on the UI thread instead of running it now, so it runs after
        // initContent returns.
        binding.cl.post(new DispatchTask(this, binding, 4));
        binding.tvExchange.setOnClickListener(new MultiActionClickListener4(this, 8));
        binding.tvShare.setOnClickListener(new ClickDispatcher2(this, 7));
        MorePanel moreView = getMoreOrShareSlideView();
        // The first getMoreOrShareSlideView call is what creates the panel, so loadConfigs runs on
        // the same instance showShareDialog later uses.
        moreView.loadConfigs();
    }

    /**
     * Static helper that needs slideView's activity, data and MorePanel; it inflates the share
     * card with the activity as context and then checks that all 13 views exist, using the same
     * labeled-break pattern as getViewBinding.
     */
    public static void showShareDialog(ExchangeCodeResultSlideView slideView) {
        View root = LayoutInflater.from(
                slideView.getBaseActivity()).inflate(
                R.layout.exchange_code_share_dialog, null, false);

        int i = R.id.clipLayout;
        missingView:
        {
        ClipRadiusLayout clipLayout = ViewBindings.findChildViewById(root, i);
        if (clipLayout == null) {
            break missingView;
        }

        i = R.id.ivCover;
        ImageView ivCover = ViewBindings.findChildViewById(root, i);
        if (ivCover == null) {
            break missingView;
        }

        i = R.id.ivDownload;
        ImageView ivDownload = ViewBindings.findChildViewById(root, i);
        if (ivDownload == null) {
            break missingView;
        }

        i = R.id.ivLogo;
        RadiuImageView ivLogo = ViewBindings.findChildViewById(root, i);
        if (ivLogo == null) {
            break missingView;
        }

        i = R.id.ivQrCode;
        ImageView ivQrCode = ViewBindings.findChildViewById(root, i);
        if (ivQrCode == null) {
            break missingView;
        }

        i = R.id.textView9;
        TextView textView9 = ViewBindings.findChildViewById(root, i);
        if (textView9 == null) {
            break missingView;
        }

        i = R.id.topLayout;
        ConstraintLayout topLayout = ViewBindings.findChildViewById(root, i);
        if (topLayout == null) {
            break missingView;
        }

        i = R.id.tvCode;
        TextView tvCode = ViewBindings.findChildViewById(root, i);
        if (tvCode == null) {
            break missingView;
        }

        i = R.id.tvNotice;
        TextView tvNotice = ViewBindings.findChildViewById(root, i);
        if (tvNotice == null) {
            break missingView;
        }

        i = R.id.tvSubTitle;
        TextView tvSubTitle = ViewBindings.findChildViewById(root, i);
        if (tvSubTitle == null) {
            break missingView;
        }

        i = R.id.tvTitle;
        TextView tvTitle = ViewBindings.findChildViewById(root, i);
        if (tvTitle == null) {
            break missingView;
        }

        i = R.id.view;
        View view = ViewBindings.findChildViewById(root, i);
        if (view == null) {
            break missingView;
        }

        i = R.id.view1;
        View secondView = ViewBindings.findChildViewById(root, i);
        if (secondView == null) {
            break missingView;
        }

        // Only nine of the checked views go into the binding; clipLayout, textView9, tvNotice,
        // view and view1 are required but not kept.
        ExchangeCodeShareBinding shareBinding = new ExchangeCodeShareBinding(
                (ConstraintLayout) root,
                ivCover,
                ivDownload,
                ivLogo,
                ivQrCode,
                topLayout,
                tvCode,
                tvSubTitle,
                tvTitle);
        ExchangeCodeCheckBean.ExchangeCodeCheck checkBean = slideView.getData();
        topLayout.setOnClickListener(ClickListeners.CONSUME_CLICK);
        tvTitle.setText(checkBean.getName());
        // Unlike onShowEnd, this formats with String.format and the default locale, then sets the
        // text directly.
        String time = String.format(ResourceUtils.getString(R.string.exchange_time),
                new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(checkBean.getEndTime()));
        tvSubTitle.setText(time);
        // The code text comes from the exchange_code resource format with the code inserted.
        String code = String.format(ResourceUtils.getString(R.string.exchange_code),
                checkBean.getCode());
        tvCode.setText(code);
        ImageLoader.loadImage(
                ivCover, checkBean.getCover(), 13, 0,
                ImageView.ScaleType.CENTER_CROP, 160, 0, 0, null, 4068);
        ImageLoader.loadImage(
                ivLogo, checkBean.getLogo(), 0, 0,
                null, 0, 0, 0, null, 4094);
        // The download tap handler receives the whole share binding, so it can reach the card's
        // views.
        ivDownload.setOnClickListener(new ShareCardClickListener(shareBinding, 11));

        // Render the share link as a black-on-white QR code bitmap
        String shareUrl = checkBean.getShareUrl();
        // The QR matrix and bitmap are size by size pixels; at a density of 3.0, 40 dp gives 120
        // px, so 14,400 pixels.
        int size = (int) DisplayUtils.dp2px(40.0F);
        Bitmap bitmap;
        try {
            if (false) {
                throw (WriterException) null;
            }
            // UTF-8 lets non-ASCII characters in the URL be encoded, level H is the highest QR
            // error-correction level, and MARGIN 1 keeps a quiet border one module wide.
            Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix = new c_2()
                    .a(shareUrl, BarcodeFormat.QR_CODE, size, size, hints);
            // Pixels are stored row by row at y * size + x; set cells become opaque black
            // (0xFF000000) and clear cells opaque white (0xFFFFFFFF, which is -1).
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * size + x] = -16777216;
                    } else {
                        pixels[y * size + x] = -1;
                    }
                }
            }
            bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
        } catch (WriterException exception) {
            exception.printStackTrace();
            bitmap = null;
        }
        shareBinding.ivQrCode.setImageBitmap(bitmap);

        MorePanel morePanel = slideView.getMoreOrShareSlideView();
        // moreList stays empty, so the panel gets entries only in its share row.
        ArrayList<MoreBean> moreList = new ArrayList<>();
        ArrayList<MoreBean> shareList = new ArrayList<>();
        // Five share options are added, each with a string key and an icon, in the order the panel
        // receives them.
        shareList.add(new MoreBean("cdkeyshareFb",
                R.mipmap.ic_facebook_white, null, 12));
        shareList.add(new MoreBean("cdkeyshareLine",
                R.mipmap.ic_line_white, null, 12));
        shareList.add(new MoreBean("cdkeyshareImg",
                R.mipmap.ic_image_share, null, 12));
        shareList.add(new MoreBean("cdkeyshareUrl",
                R.mipmap.ic_link_white, null, 12));
        shareList.add(new MoreBean("cdkeyshareMore",
                R.mipmap.ic_more_white, null, 12));
        // The ShareBean reads slideView.data directly, the same object as checkBean, and sends the
        // card root for the panel to show.
        morePanel.showShare(moreList, shareList, null, shareBinding.root,
                new ShareBean(slideView.data.getShareUrl(), slideView.data.getName(),
                        shareBinding.ivCover, shareBinding.ivLogo, slideView.data.getCover()));
        return;
        }
        // Reached only when one of the 13 share-card views is missing; the message names the id
        // held in i.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().
                        getResourceName(i)));
    }

    public  ExchangeCodeResultSlideView(final BaseBindingActivity<?> baseActivity,
                                        ExchangeCodeCheckBean.ExchangeCodeCheck data,
                                        final Function1<? super Boolean,Unit> onHideListener) {
        // The activity is passed up to BaseSlideDialog; the fields are set after super returns, so
        // the base constructor cannot see data or onHideListener through them.
        super(baseActivity, -1, false, true,
                null, 240);
        this.baseActivity = baseActivity;
        this.data = data;
        this.onHideListener = onHideListener;

        // Builds the MorePanel on demand with the base activity; it is wrapped by w_2.h into the
        // Lazy that getMoreOrShareSlideView reads.
        final class MorePanelFactory extends Lambda implements Function0 {

            MorePanelFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new MorePanel(ExchangeCodeResultSlideView.this.getBaseActivity(), 7, 2);
            }
        }
        this.moreOrShareSlideViewLazy = (Lazy) w_2.h(new MorePanelFactory());
    }
}
