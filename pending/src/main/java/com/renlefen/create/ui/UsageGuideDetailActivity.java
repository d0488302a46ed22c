/*
 * Shows one usage guide passed in the launching intent. getViewBinding inflates the layout and
 * gathers the required views into a UsageGuideBinding. initActivity reads that binding back
 * through getBinding, sets up the status bar, back button and refresh layout, then fills the
 * title, tag, subtitle, cover tag and HTML body from the guide, starts the header image load into
 * GuideImageTarget and attaches a scroll listener. ScaleOnScrollListener, stored on the refresh
 * layout, scales the header image from the offsets it receives, and updateBarAlpha cross-fades the
 * top bar pieces for any caller that supplies an alpha.
 */
package com.renlefen.create.ui;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.renlefen.create.R;
import com.renlefen.create.net.data.UsageGuideBean;
import com.renlefen.create.widget.LoadingImageView;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.PofiSmartRefreshLayout;

import java.io.Serializable;

import ai.ResourceUtils;
import e.ViewBindings;
import app.binding.UsageGuideBinding;
import k2.ViewBinding;
import kh.Intrinsics;
import p4.StatusBarUtils;
import app.listeners.BaseBindingActivity;
import app.listeners.ButtonActionClickListener;
import app.listeners.UsageGuideScrollListener;
import app.common.AppUiKt;

public final class UsageGuideDetailActivity extends BaseBindingActivity {
    public static final int DEFAULT_INDEX = 0;

    /**
     * The guide being shown. It is filled from the intent in initActivity; when the intent carries
     * no guide it keeps its previous value, which is null unless set elsewhere.
     */
    public UsageGuideBean.UsageGuide usageGuide;

    /**
     * Inflates activity_usage_guide_detail with no parent and looks up its child views one at a
     * time in a fixed order, each lookup only after the previous one succeeded. i always holds the
     * id of the lookup in progress. When any view is missing, control falls out of the nested ifs
     * with i naming that view, and the exception after the nest reports it. The binding is built
     * and returned only when every lookup has succeeded.
     */
    @Override
    public final ViewBinding getViewBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_usage_guide_detail, null, false);
        int i = R.id.backTop;
        AppCompatImageView backTop = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
        if (backTop != null) {
            i = R.id.bar_mask_view;
            View barMaskView = ViewBindings.findChildViewById(inflate, i);
            if (barMaskView != null) {
                i = R.id.bottom_tvDesc;
                TextView bottomTvDesc = (TextView) ViewBindings.findChildViewById(inflate, i);
                if (bottomTvDesc != null) {
                    i = R.id.cl;
                    ConstraintLayout cl = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i);
                    if (cl != null) {
                        i = R.id.clTop;
                        ConstraintLayout clTop = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i);
                        if (clTop != null) {
                            i = R.id.ivBack;
                            AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
                            if (ivBack != null) {
                                i = R.id.ivMore;
                                AppCompatImageView ivMore = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
                                if (ivMore != null) {
                                    i = R.id.ivStar;
                                    AppCompatImageView ivStar = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
                                    if (ivStar != null) {
                                        i = R.id.linearLayoutCompat;
                                        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, i);
                                        if (linearLayoutCompat != null) {
                                            // The inflated root itself is cast to
                                            // ConstraintLayout, so a layout with a different root
                                            // type fails here with ClassCastException rather than
                                            // with the missing-view exception.
                                            ConstraintLayout rootView = (ConstraintLayout) inflate;
                                            i = R.id.multiply;
                                            MultipleStateLayout multiply = (MultipleStateLayout) ViewBindings.findChildViewById(inflate, i);
                                            if (multiply != null) {
                                                i = R.id.onlineTag;
                                                TextView onlineTag = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                if (onlineTag != null) {
                                                    i = R.id.refresh;
                                                    PofiSmartRefreshLayout refresh = (PofiSmartRefreshLayout) ViewBindings.findChildViewById(inflate, i);
                                                    if (refresh != null) {
                                                        i = R.id.rich;
                                                        AppCompatTextView rich = (AppCompatTextView) ViewBindings.findChildViewById(inflate, i);
                                                        if (rich != null) {
                                                            i = R.id.scroll;
                                                            NestedScrollView scroll = (NestedScrollView) ViewBindings.findChildViewById(inflate, i);
                                                            if (scroll != null) {
                                                                i = R.id.subtitle;
                                                                TextView subtitle = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                if (subtitle != null) {
                                                                    i = R.id.topic_top_img;
                                                                    LoadingImageView topicTopImg = (LoadingImageView) ViewBindings.findChildViewById(inflate, i);
                                                                    if (topicTopImg != null) {
                                                                        i = R.id.tvDesc;
                                                                        TextView tvDesc = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                        if (tvDesc != null) {
                                                                            i = R.id.tvTitle;
                                                                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                            if (tvTitle != null) {
                                                                                i = R.id.view;
                                                                                View view = ViewBindings.findChildViewById(inflate, i);
                                                                                if (view != null) {
                                                                                    // The constructor takes the root plus eleven of the
                                                                                    // found views by position, so this argument order
                                                                                    // has to match the UsageGuideBinding parameter
                                                                                    // order.
                                                                                    UsageGuideBinding binding = new UsageGuideBinding(
                                                                                            rootView, backTop, barMaskView, ivBack,
                                                                                            onlineTag, refresh, rich,
                                                                                            scroll, subtitle, topicTopImg,
                                                                                            tvDesc,
                                                                                            tvTitle);
                                                                                    return binding;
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
        }
        // Reached only after a lookup returned null. i is that view's id, so getResourceName
        // yields its full package:type/entry name for the message.
        String name = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * Sets up the window and the fixed view behaviour first, then reads the guide from the intent.
     * Content, image loading and the scroll listener are applied only when a guide is available.
     */
    @Override
    public final void initActivity() {
        StatusBarUtils.setTranslucentStatusBar(this);
        // 沉浸式状态栏
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        UsageGuideBinding binding = (UsageGuideBinding) getBinding();
        binding.ivBack.setOnClickListener(new ButtonActionClickListener(this, 1));
        binding.refresh.V = false;
        binding.refresh.z(false);
        // 下拉时按偏移量放大头图
        binding.refresh.x0 = new ScaleOnScrollListener(binding);

        // getSerializableExtra returns null when the intent has no usageGuide extra. In that case
        // the field is left as it was.
        Serializable usageGuide_tmp = getIntent().getSerializableExtra("usageGuide");
        if (usageGuide_tmp != null) {
            // A usageGuide extra of any other Serializable type makes this cast throw
            // ClassCastException.
            this.usageGuide = (UsageGuideBean.UsageGuide) usageGuide_tmp;
        }

        // Without a guide the whole block is skipped, and the texts, image and scrolling stay as
        // the layout defines them.
        if (this.usageGuide != null) {
            binding.tvTitle.setText(this.usageGuide.getTitle());
            binding.subtitle.setText(this.usageGuide.getTag());
            binding.tvDesc.setText(this.usageGuide.getSubTitle());

            String coverTag = this.usageGuide.getCoverTag();
            // A null or zero-length cover tag hides onlineTag with GONE, so it takes no layout
            // space. Any other string, even one made only of spaces, is shown as is.
            boolean isEmpty = coverTag == null || coverTag.length() == 0;
            if (!isEmpty) {
                binding.onlineTag.setVisibility(View.VISIBLE);
                binding.onlineTag.setText(this.usageGuide.getCoverTag());
            } else {
                binding.onlineTag.setVisibility(View.GONE);
            }
            AppCompatTextView rich = binding.rich;
            Intrinsics.checkNotNullExpressionValue(rich, "rich");
            // The guide's desc is rendered as HTML into rich. The 22 dp argument is converted to
            // pixels and truncated by the int cast, so at density 2.75 the value 60.5 becomes 60.
            ResourceUtils.setHtmlText(rich, this.usageGuide.getDesc(), (int)AppUiKt.dpToPx(22f), true,8);

            // 加载头图
            com.bumptech.glide.h_2<Bitmap> centerCrop = com.bumptech.glide.b_2.c(this).d(this).k().A(this.usageGuide.getBackgroundImage());
            // The request chain starts from this activity and the guide's backgroundImage. It is
            // handed a GuideImageTarget on the same binding, whose e callback puts a received
            // bitmap into topicTopImg.
            centerCrop.x(new GuideImageTarget(binding), centerCrop);

            // 头部滚动
            final float start = AppUiKt.dpToPx(314f);
            final float end = AppUiKt.dpToPx(50f);
            // Both distances are converted from dp at the device density; at density 3, 314 dp and
            // 50 dp become 942 px and 150 px. They are passed with this activity to the scroll
            // listener.
            binding.scroll.setOnScrollChangeListener(new UsageGuideScrollListener(start, this, end));
        }
    }

    /**
     * Cross-fades the top bar. barMaskView and backTop take alpha while ivBack takes its
     * complement, so alpha 0.25 leaves the first two 25% opaque and ivBack 75%. At 0 only ivBack
     * shows; at 1 only the other two show.
     */
    public final void updateBarAlpha(float alpha) {
        UsageGuideBinding binding = (UsageGuideBinding) getBinding();
        binding.barMaskView.setAlpha(alpha);
        binding.backTop.setAlpha(alpha);
        binding.ivBack.setAlpha(1 - alpha);
    }
}
