/*
 * Shows a single topic or series. initActivity sets up the status bar, the pull-to-refresh layout
 * and the back button, then loadFromIntent picks an id from the intent and sends the matching info
 * request. Both requests move the multi-state layout from LOADING to COMPLETE or ERROR, and on
 * error they register a retry action that calls the same load method with the same id.
 * bindTopicData copies the reply into the views and keeps the chosen topic in currentTopic, which
 * later binds fall back on. getViewBinding builds the ColorSchemeAdapter that every other method
 * casts getBinding() to.
 */
package com.renlefen.create.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ResourceListAdapter;
import app.anim.ViewAnimator;
import binding.ColorSchemeAdapter;
import callback.ScrollThresholdListener;
import app.common.AppUiKt;
import app.common.ImageLoader;
import app.common.ViewPagerUtils;
import app.ui.CourseDetailAdapter;
import log.Logger2;
import app.net.ApiCallback;
import app.net.PofiApi;
import app.net.RequestParams;
import app.listeners.BaseBindingActivity;
import app.listeners.MultiActivityClickRouter;
import app.listeners.SpecialTopicShareHandler;
import app.slide.MorePanel;
import statusbar.StatusBarUtils;
import text.ResourceUtils;

import com.fenredex.ui.widget.RoundImageView;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.SpecialTopicBean;
import com.renlefen.create.widget.LoadingImageView;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.PofiSmartRefreshLayout;

/**
 * Each method casts getBinding() to ColorSchemeAdapter, so it relies on getViewBinding having
 * produced that type. currentTopic is the only state shared across requests.
 */
public final class SpecialTopicActivity extends BaseBindingActivity {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Holds a factory for the MorePanel rather than the panel itself; getPresenter reads it
     * through a(). The factory captures this activity, so the panel is tied to this screen.
     */
    public final yg.g_2 presenterLazy = (yg.g_2) kh.w_2.h(new jh.a_2() {
        @Override
        public final Object e() {
            return new MorePanel(SpecialTopicActivity.this, 3, 1);
        }
    });

    /**
     * Last topic or series bound; stays null until a reply carries one, and while null
     * bindTopicData fills no views.
     */
    public SpecialTopicBean.SpecialTopic currentTopic;

    /**
     * Unwraps the lazy holder and casts its value to MorePanel; initActivity is its first caller
     * in this class.
     */
    public final MorePanel getPresenter() {
        return (MorePanel) presenterLazy.a();
    }

    /**
     * Decides which request to send from the "id" and "seriesId" extras, giving the topic id
     * precedence and closing the screen when neither passes the check.
     */
    public final void loadFromIntent() {
        String topicId = getIntent().getStringExtra("id");
        // A missing extra becomes an empty string, so the check below always receives a non-null
        // String.
        if (topicId == null) {
            topicId = "";
        }
        String seriesId = getIntent().getStringExtra("seriesId");
        if (seriesId == null) {
            seriesId = "";
        }
        // When both extras pass, only the topic request is sent; the series id is considered only
        // if the topic id fails the check.
        if (!rh.j_2.l(topicId)) {
            loadTopic(topicId);
        } else if (!rh.j_2.l(seriesId)) {
            loadSeries(seriesId);
        } else {
            // Neither id is usable, so the screen closes without sending a request.
            finish();
        }
    }

    /**
     * Shows LOADING, then sends the id as "idStr" to the topic info endpoint. On success the reply
     * is bound and COMPLETE shown; on failure ERROR is shown with a retry that calls this method
     * again with the same id, so repeated taps can send repeated requests.
     */
    public final void loadTopic(String topicId) {
        ((ColorSchemeAdapter) getBinding()).multiply.setCurrentState(MultipleStateLayout.State.LOADING);
        PofiApi.holder.getInstance().sendRequest(
                "/api/mold/topic/info",
                RequestParams.Companion.of("idStr", topicId),
                new ApiCallback(SpecialTopicBean.class) {
                    @Override
                    public void onSuccess(GlobalBean bean) {
                        // The cast relies on the reply being parsed as the SpecialTopicBean class
                        // handed to ApiCallback.
                        bindTopicData(SpecialTopicActivity.this, ((SpecialTopicBean) bean).getData());
                        ((ColorSchemeAdapter) SpecialTopicActivity.this.getBinding()).multiply.setCurrentState(MultipleStateLayout.State.COMPLETE);
                    }

                    @Override
                    public void onFailure(String msg) {
                        MultipleStateLayout multiplyLayout = ((ColorSchemeAdapter) SpecialTopicActivity.this.getBinding()).multiply;
                        kh.j_2.d(multiplyLayout, "binding.multiply");
                        // When the check on msg holds, null is passed in place of the message. The
                        // retry action captures topicId, so a retry repeats exactly this request.
                        MultipleStateLayout.setError(multiplyLayout, rh.j_2.l(msg) ? null : msg,
                                new TopicRetryAction(SpecialTopicActivity.this, topicId), 2);
                        ((ColorSchemeAdapter) SpecialTopicActivity.this.getBinding()).multiply.setCurrentState(MultipleStateLayout.State.ERROR);
                    }

                    // Left empty: both outcomes already set the final layout state in onSuccess or
                    // onFailure.
                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Same flow as loadTopic against the series endpoint. The reply is parsed into the same
     * SpecialTopicBean type, and bindTopicData uses its series only when no topic is present.
     */
    public final void loadSeries(String seriesId) {
        ((ColorSchemeAdapter) getBinding()).multiply.setCurrentState(MultipleStateLayout.State.LOADING);
        PofiApi.holder.getInstance().sendRequest(
                "/api/mold/series/info",
                RequestParams.Companion.of("idStr", seriesId),
                new ApiCallback(SpecialTopicBean.class) {
                    @Override
                    public void onSuccess(GlobalBean bean) {
                        // Shares bindTopicData with the topic request, so both endpoints fill the
                        // same views.
                        bindTopicData(SpecialTopicActivity.this, ((SpecialTopicBean) bean).getData());
                        ((ColorSchemeAdapter) SpecialTopicActivity.this.getBinding()).multiply.setCurrentState(MultipleStateLayout.State.COMPLETE);
                    }

                    @Override
                    public void onFailure(String msg) {
                        MultipleStateLayout multiplyLayout = ((ColorSchemeAdapter) SpecialTopicActivity.this.getBinding()).multiply;
                        kh.j_2.d(multiplyLayout, "binding.multiply");
                        // The retry goes through SeriesRetryAction, which calls loadSeries with
                        // this same id.
                        MultipleStateLayout.setError(multiplyLayout, rh.j_2.l(msg) ? null : msg,
                                new SeriesRetryAction(SpecialTopicActivity.this, seriesId), 2);
                        ((ColorSchemeAdapter) SpecialTopicActivity.this.getBinding()).multiply.setCurrentState(MultipleStateLayout.State.ERROR);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Static, taking the activity as a parameter. Stores the chosen topic, then fills titles,
     * subtitle, description, online tag, rich content, optional lists, cover and author. It also
     * attaches the scroll and more-button listeners, so these are replaced on every successful
     * load.
     */
    public static final void bindTopicData(SpecialTopicActivity activity, SpecialTopicBean.SpecialTopicData data) {

        // A topic in the reply takes precedence over a series; only one of them is stored.
        if ((data == null ? null : data.getTopic()) != null) {
            activity.currentTopic = data.getTopic();
        } else if ((data == null ? null : data.getSeries()) != null) {
            activity.currentTopic = data.getSeries();
        }
        // Keeps the previously shown topic when the response carries none
        SpecialTopicBean.SpecialTopic topic = activity.currentTopic;
        // No views are touched until some reply has supplied a topic or series, so a first reply
        // carrying neither leaves every view as inflated while onSuccess still shows COMPLETE.
        if (topic != null) {
            ColorSchemeAdapter b = (ColorSchemeAdapter) activity.getBinding();
            b.tvTitle.setText(topic.getTitle());
            b.tvTitleTop.setText(topic.getTitle());
            b.subtitle.setText(topic.getSubtitle());
            b.tvDesc.setText(topic.getDesc());
            String tvOnline = topic.getOnlineTag();
            // A null or empty tag hides the view with GONE, so it takes no layout space; otherwise
            // the view is shown with the tag text.
            if (!(tvOnline == null || tvOnline.length() == 0)){
                b.onlineTag.setVisibility(View.VISIBLE);
                b.onlineTag.setText(topic.getOnlineTag());
            }else {
                b.onlineTag.setVisibility(View.GONE);
            }
            AppCompatTextView rich = b.rich;
            kh.j_2.d(rich, "rich");
            // The 22 dp value is converted to pixels at call time, so it follows the device
            // density.
            ResourceUtils.setRichText(rich, topic.getContent(),
                    (int) AppUiKt.dpToPx(22.0f), true, 8);
            // The data null checks still matter here, because the topic may come from an earlier
            // reply while data is null. A list that is missing or empty leaves the RecyclerView
            // with whatever adapter a previous bind set.
            if ((data == null ? null : data.getMoldList()) != null && !data.getMoldList().isEmpty()) {
                RecyclerView rcyMold = b.rcyMold;
                kh.j_2.d(rcyMold, "rcyMold");
                ViewAnimator.fadeIn(rcyMold, 0L, 0.0f, 15);
                b.rcyMold.setAdapter(new ResourceListAdapter(activity, data.getMoldList()));
            }
            if ((data == null ? null : data.getCourseList()) != null && !data.getCourseList().isEmpty()) {
                RecyclerView rcyCourse = b.rcyCourse;
                kh.j_2.d(rcyCourse, "rcyCourse");
                ViewAnimator.fadeIn(rcyCourse, 0L, 0.0f, 15);
                // Courses are laid out three per column span in a grid; no layout manager is set
                // for rcyMold in this method.
                b.rcyCourse.setLayoutManager(new GridLayoutManager(activity, 3));
                b.rcyCourse.setAdapter(new CourseDetailAdapter(activity, data.getCourseList()));
            }
            LoadingImageView topicTopImg = b.topicTopImg;
            kh.j_2.d(topicTopImg, "topicTopImg");
            // The cover goes into topicTopImg, the same view HeaderOffsetListener scales while the
            // header is pulled down.
            ImageLoader.loadImage(topicTopImg, topic.getCover(), 0, 0, null, 0, 0, 0, null, 4094);
            // With no author, only the avatar and the divider are hidden; tvAuthor and authorTag
            // keep their current content and visibility.
            if ((data == null ? null : data.getAuthor()) != null){
                SpecialTopicBean.Author authorData = data.getAuthor();
                RoundImageView avatar = b.avatar;
                kh.j_2.d(avatar, "avatar");
                ImageLoader.loadImage(avatar, authorData.getAvatar(), 0, 0, null, 0, 0, 0, null, 4094);
                b.tvAuthor.setText(authorData.getName());
                String jobStr = authorData.getTag();
                // This branch only ever shows the tag; when the tag is null or empty the view is
                // left as the layout or a previous bind set it.
                if (!(jobStr == null || jobStr.length() == 0)){
                    b.authorTag.setVisibility(View.VISIBLE);
                    b.authorTag.setText(authorData.getTag());
                    // tagType 1 selects bg_007aff_r4; any other value, including 0, falls to
                    // bg_major_r4.
                    if (authorData.getTagType() == 1) {
                        b.authorTag.setBackgroundResource(com.renlefen.create.R.drawable.bg_007aff_r4);
                    } else {
                        b.authorTag.setBackgroundResource(com.renlefen.create.R.drawable.bg_major_r4);
                    }
                }
            }else {
                b.avatar.setVisibility(View.GONE);
                b.line.setVisibility(View.GONE);
            }

            // 195 dp is converted to pixels and passed, together with the activity, to the scroll
            // listener as its threshold.
            float specialHigh = AppUiKt.dpToPx(195.0f);
            b.scroll.setOnScrollChangeListener(new ScrollThresholdListener(specialHigh, activity));
            AppCompatImageView ivMore = b.ivMore;
            kh.j_2.d(ivMore, "ivMore");
            // The more button gets its click action only once a topic has been bound.
            ViewPagerUtils.setClickAction(ivMore, new SpecialTopicShareHandler(activity));
        }
    }

    @Override
    public final k2.a_2 getViewBinding() {
        // A null parent with attach false returns the inflated tree unattached.
        View rootView = getLayoutInflater().inflate(com.renlefen.create.R.layout.activity_special_topic, null, false);
        // Id of the view currently looked up, reported if it is missing
        int missingViewId = com.renlefen.create.R.id.authorTag;
        TextView authorTag = (TextView) e.c_2.g(rootView, com.renlefen.create.R.id.authorTag);
        if (authorTag != null) {
            missingViewId = com.renlefen.create.R.id.avatar;
            RoundImageView avatar = (RoundImageView) e.c_2.g(rootView, com.renlefen.create.R.id.avatar);
            if (avatar != null) {
                missingViewId = com.renlefen.create.R.id.backTop;
                AppCompatImageView backTop = (AppCompatImageView) e.c_2.g(rootView, com.renlefen.create.R.id.backTop);
                if (backTop != null) {
                    missingViewId = com.renlefen.create.R.id.bar_mask_view;
                    View barMaskView = e.c_2.g(rootView, com.renlefen.create.R.id.bar_mask_view);
                    if (barMaskView != null) {
                        missingViewId = com.renlefen.create.R.id.bottom_tvDesc;
                        // Some views are only checked for presence and not kept, because the
                        // ColorSchemeAdapter constructor takes no argument for them:
                        // bottom_tvDesc, cl, clTitle, clTop, ivStar, linearLayoutCompat and view.
                        if ((TextView) e.c_2.g(rootView, com.renlefen.create.R.id.bottom_tvDesc) != null) {
                            missingViewId = com.renlefen.create.R.id.cl;
                            if ((ConstraintLayout) e.c_2.g(rootView, com.renlefen.create.R.id.cl) != null) {
                                missingViewId = com.renlefen.create.R.id.clTitle;
                                if ((ConstraintLayout) e.c_2.g(rootView, com.renlefen.create.R.id.clTitle) != null) {
                                    missingViewId = com.renlefen.create.R.id.clTop;
                                    if ((ConstraintLayout) e.c_2.g(rootView, com.renlefen.create.R.id.clTop) != null) {
                                        missingViewId = com.renlefen.create.R.id.ivBack;
                                        AppCompatImageView ivBack = (AppCompatImageView) e.c_2.g(rootView,
                                                com.renlefen.create.R.id.ivBack);
                                        if (ivBack != null) {
                                            missingViewId = com.renlefen.create.R.id.ivMore;
                                            AppCompatImageView ivMore = (AppCompatImageView) e.c_2.g(rootView,
                                                    com.renlefen.create.R.id.ivMore);
                                            if (ivMore != null) {
                                                missingViewId = com.renlefen.create.R.id.ivStar;
                                                if ((AppCompatImageView) e.c_2.g(rootView, com.renlefen.create.R.id.ivStar)
                                                        != null) {
                                                    missingViewId = com.renlefen.create.R.id.line;
                                                    View line = e.c_2.g(rootView, com.renlefen.create.R.id.line);
                                                    if (line != null) {
                                                        missingViewId = com.renlefen.create.R.id.linearLayoutCompat;
                                                        if ((LinearLayoutCompat) e.c_2.g(rootView,
                                                                com.renlefen.create.R.id.linearLayoutCompat) != null) {
                                                            // Casting the inflated root assumes the layout's top
                                                            // element is a ConstraintLayout; any other root type
                                                            // throws ClassCastException here.
                                                            ConstraintLayout root = (ConstraintLayout) rootView;
                                                            missingViewId = com.renlefen.create.R.id.multiply;
                                                            MultipleStateLayout multiply = (MultipleStateLayout) e.c_2.g(rootView,
                                                                    com.renlefen.create.R.id.multiply);
                                                            if (multiply != null) {
                                                                missingViewId = com.renlefen.create.R.id.onlineTag;
                                                                TextView onlineTag = (TextView) e.c_2.g(rootView,
                                                                        com.renlefen.create.R.id.onlineTag);
                                                                if (onlineTag != null) {
                                                                    missingViewId = com.renlefen.create.R.id.rcyCourse;
                                                                    RecyclerView rcyCourse = (RecyclerView) e.c_2.g(rootView,
                                                                            com.renlefen.create.R.id.rcyCourse);
                                                                    if (rcyCourse != null) {
                                                                        missingViewId = com.renlefen.create.R.id.rcyMold;
                                                                        RecyclerView rcyMold = (RecyclerView) e.c_2.g(rootView,
                                                                                com.renlefen.create.R.id.rcyMold);
                                                                        if (rcyMold != null) {
                                                                            missingViewId = com.renlefen.create.R.id.refresh;
                                                                            PofiSmartRefreshLayout refresh = (PofiSmartRefreshLayout) e.c_2.g(rootView,
                                                                                    com.renlefen.create.R.id.refresh);
                                                                            if (refresh != null) {
                                                                                missingViewId = com.renlefen.create.R.id.rich;
                                                                                AppCompatTextView rich = (AppCompatTextView) e.c_2.g(rootView,
                                                                                        com.renlefen.create.R.id.rich);
                                                                                if (rich != null) {
                                                                                    missingViewId = com.renlefen.create.R.id.scroll;
                                                                                    NestedScrollView scroll = (NestedScrollView) e.c_2.g(rootView,
                                                                                            com.renlefen.create.R.id.scroll);
                                                                                    if (scroll != null) {
                                                                                        missingViewId = com.renlefen.create.R.id.subtitle;
                                                                                        TextView subtitle = (TextView) e.c_2.g(rootView,
                                                                                                com.renlefen.create.R.id.subtitle);
                                                                                        if (subtitle != null) {
                                                                                            missingViewId = com.renlefen.create.R.id.topic_top_img;
                                                                                            LoadingImageView topicTopImg = (LoadingImageView) e.c_2.g(rootView,
                                                                                                    com.renlefen.create.R.id.topic_top_img);
                                                                                            if (topicTopImg != null) {
                                                                                                missingViewId = com.renlefen.create.R.id.tvAuthor;
                                                                                                TextView tvAuthor = (TextView) e.c_2.g(rootView,
                                                                                                        com.renlefen.create.R.id.tvAuthor);
                                                                                                if (tvAuthor != null) {
                                                                                                    missingViewId = com.renlefen.create.R.id.tvDesc;
                                                                                                    TextView tvDesc = (TextView) e.c_2.g(rootView,
                                                                                                            com.renlefen.create.R.id.tvDesc);
                                                                                                    if (tvDesc != null) {
                                                                                                        missingViewId = com.renlefen.create.R.id.tvTitle;
                                                                                                        TextView tvTitle = (TextView) e.c_2.g(rootView,
                                                                                                                com.renlefen.create.R.id.tvTitle);
                                                                                                        if (tvTitle != null) {
                                                                                                            missingViewId = com.renlefen.create.R.id.tvTitleTop;
                                                                                                            TextView tvTitleTop = (TextView) e.c_2.g(rootView,
                                                                                                                    com.renlefen.create.R.id.tvTitleTop);
                                                                                                            if (tvTitleTop != null) {
                                                                                                                missingViewId = com.renlefen.create.R.id.view;
                                                                                                                if (e.c_2.g(rootView,
                                                                                                                        com.renlefen.create.R.id.view) != null) {
                                                                                                                    // Arguments are positional, so their order must
                                                                                                                    // match the ColorSchemeAdapter constructor exactly.
                                                                                                                    // Swapping two views of the same type would compile
                                                                                                                    // but bind the wrong widgets.
                                                                                                                    return new ColorSchemeAdapter(
                                                                                                                            root,
                                                                                                                            authorTag,
                                                                                                                            avatar,
                                                                                                                            backTop,
                                                                                                                            barMaskView,
                                                                                                                            ivBack,
                                                                                                                            ivMore,
                                                                                                                            line,
                                                                                                                            multiply,
                                                                                                                            onlineTag,
                                                                                                                            rcyCourse,
                                                                                                                            rcyMold,
                                                                                                                            refresh,
                                                                                                                            rich,
                                                                                                                            scroll,
                                                                                                                            subtitle,
                                                                                                                            topicTopImg,
                                                                                                                            tvAuthor,
                                                                                                                            tvDesc,
                                                                                                                            tvTitle,
                                                                                                                            tvTitleTop);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the stored id into
        // its full resource name for the message.
        String resourceName = rootView.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final void initActivity() {
        // The colour int 0 is fully transparent ARGB, which lets the header image show behind the
        // status bar.
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setColor(this, 0);
        ColorSchemeAdapter b = (ColorSchemeAdapter) getBinding();
        b.refresh.V = false;
        b.refresh.z(false);
        // The listener receives this screen's binding, so pulling the refresh layout scales this
        // activity's topicTopImg.
        b.refresh.x0 = new HeaderOffsetListener(b);
        b.ivBack.setOnClickListener(new MultiActivityClickRouter(this, 3));
        // First use of the panel in this class; configs are loaded before the topic request is
        // sent.
        getPresenter().loadConfigs();
        // Sent last, so the listeners above are already in place when the reply is bound.
        loadFromIntent();
    }

    // Fades the top title bar in and the floating back button out
    public final void setHeaderAlpha(float f) {
        // f is logged, then the top title, the mask and the top back button take alpha f while
        // ivBack takes 1 - f. For f = 0.25 the overlay is at 25% and the floating button at 75%.
        // Values outside 0..1 are passed to setAlpha unchanged.
        Logger2.log(kh.j_2.i("alpha ", f));
        ColorSchemeAdapter b = (ColorSchemeAdapter) getBinding();
        b.tvTitleTop.setAlpha(f);
        b.barMaskView.setAlpha(f);
        b.backTop.setAlpha(f);
        b.ivBack.setAlpha(1 - f);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final void onResume() {
        // The flag is set before super.onResume, so it is already in place when the base class's
        // resume logic runs.
        setBackgroundHold(true);
        super.onResume();
    }

}
