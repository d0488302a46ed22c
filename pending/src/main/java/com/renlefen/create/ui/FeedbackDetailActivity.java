package com.renlefen.create.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.adapter.FileActionClickListener;
import app.anim.ViewAnimator;
import com.renlefen.create.databinding.ActivityFeedbackDetailBinding;
import app.binding.FeedbackFileItemBinding;
import app.binding.FeedbackImgItemBinding;
import app.common.ImageLoader;
import app.common.LoadingDialog;
import app.event.FeedbackRefreshEvent;
import app.listeners.BaseBindingActivity;
import app.listeners.DialogActionClickListener;
import app.listeners.FeedbackImagePreviewListener;
import app.media.LoadMoreListener;
import app.media.RefreshListener;
import app.net.ApiCallback;
import app.net.PofiApi;
import app.net.RequestParams;
import app.ui.FeedbackReplyAdapter;
import app.ui.MultiActionClick;
import app.ui.MultiActionClickListener4;
import ui.SingleImagePreviewListener;

import com.renlefen.create.R;
import com.renlefen.create.net.data.FeedbackDetailSignBean;
import com.renlefen.create.net.data.FeedbackReplyListBean;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.ToolbarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import util.StatusBarUtils;

public final class FeedbackDetailActivity extends BaseBindingActivity<ActivityFeedbackDetailBinding> {
    public long feedbackId;

    public final Lazy<LoadingDialog> imageAdapterLazy = LazyKt.lazy(new Function0<LoadingDialog>() {
        @Override
        public LoadingDialog invoke() {
            return new LoadingDialog(FeedbackDetailActivity.this, null, 6);
        }
    });
    public int page = 1;
    public FeedbackReplyAdapter replyAdapter = new FeedbackReplyAdapter(this);
    public boolean loaded;

    public FeedbackDetailActivity() {
    }

    public final LoadingDialog getImageAdapter() {
        return imageAdapterLazy.getValue();
    }

    @Override
    public final ActivityFeedbackDetailBinding getViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_feedback_detail, null, false);
        int id = R.id.blank;
        if (ViewBindings.findChildViewById(view, R.id.blank) != null) {
            id = R.id.feedback_raw_content;
            TextView rawContent = ViewBindings.findChildViewById(view, R.id.feedback_raw_content);
            if (rawContent != null) {
                id = R.id.feedback_raw_time;
                TextView rawTime = ViewBindings.findChildViewById(view, R.id.feedback_raw_time);
                if (rawTime != null) {
                    id = R.id.feedback_raw_title;
                    TextView rawTitle = ViewBindings.findChildViewById(view, R.id.feedback_raw_title);
                    if (rawTitle != null) {
                        id = R.id.file_layout;
                        LinearLayoutCompat fileLayout = ViewBindings.findChildViewById(view, R.id.file_layout);
                        if (fileLayout != null) {
                            id = R.id.img_file_layout;
                            LinearLayoutCompat imgFileLayout = ViewBindings.findChildViewById(view, R.id.img_file_layout);
                            if (imgFileLayout != null) {
                                id = R.id.multiply;
                                MultipleStateLayout multiply = ViewBindings.findChildViewById(view, R.id.multiply);
                                if (multiply != null) {
                                    id = R.id.question_over;
                                    TextView questionOver = ViewBindings.findChildViewById(view, R.id.question_over);
                                    if (questionOver != null) {
                                        id = R.id.refresh;
                                        SmartRefreshLayout refresh = ViewBindings.findChildViewById(view, R.id.refresh);
                                        if (refresh != null) {
                                            id = R.id.reply_list;
                                            RecyclerView replyList = ViewBindings.findChildViewById(view, R.id.reply_list);
                                            if (replyList != null) {
                                                id = R.id.toolbar;
                                                ToolbarView toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
                                                if (toolbar != null) {
                                                    return new ActivityFeedbackDetailBinding((ConstraintLayout) view, rawContent, rawTime, rawTitle,
                                                            fileLayout, imgFileLayout, multiply, questionOver, refresh, replyList, toolbar);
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
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initActivity() {
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setStatusBarColor(this, 0);
        getBinding().refresh.setOnLoadMoreListener(new LoadMoreListener(this, 4));
        getBinding().refresh.setOnRefreshListener(new RefreshListener(this, 4));

        MultipleStateLayout multiplyLayout = getBinding().multiply;
        MultipleStateLayout.setRetryListener(multiplyLayout, null, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                FeedbackDetailActivity.this.page = 1;
                FeedbackDetailActivity.this.loadReplies();
                return Unit.INSTANCE;
            }
        }, 3);

        feedbackId = getIntent().getLongExtra("feedbackId", 0L);
        loadReplies();
    }

    public final void loadReplies() {
        if (!loaded) {
            getBinding().multiply.setCurrentState(MultipleStateLayout.LayoutState.LOADING);
        }
        PofiApi.Companion.get().sendRequest("/api/support/feedback/getFeedbackReplies", RequestParams.Companion.of("feedbackId", feedbackId, "page", page),
            new ApiCallback<FeedbackDetailSignBean>(FeedbackDetailSignBean.class) {
                @Override
                public final void onSuccess(FeedbackDetailSignBean feedbackDetailSignBean) {
                    if (!loaded) {
                        loaded = true;
                        getBinding().multiply.setCurrentState(MultipleStateLayout.LayoutState.COMPLETE);
                    }
                    if (page == 1) {
                        getBinding().imgFileLayout.removeAllViews();
                        getBinding().fileLayout.removeAllViews();
                        FeedbackDetailSignBean.FeedbackDataBean data = feedbackDetailSignBean.getData();
                        List<FeedbackReplyListBean.FeedbackReplyBean> replies = data == null ? null : data.getReply();
                        if (replies != null && !replies.isEmpty()) {
                            getBinding().replyList.setAdapter(replyAdapter);
                            replyAdapter.replies = feedbackDetailSignBean.getData().getReply();
                            replyAdapter.notifyDataSetChanged();
                        } else {
                            getBinding().multiply.setCurrentState(MultipleStateLayout.LayoutState.EMPTY);
                        }
                        if (data == null) {
                            return;
                        }
                        Integer closed = feedbackDetailSignBean.getData().getFeedback().getIsClosed();
                        if (closed != null && closed == 1) {
                            ViewAnimator.fadeOutToInvisible(getBinding().questionOver, 0L, 7);
                            ViewAnimator.fadeOutToInvisible(getBinding().toolbar.getTvRight(), 0L, 7);
                        } else {
                            ViewAnimator.fadeIn(getBinding().questionOver, 0L, 0.0F, 15);
                            ViewAnimator.fadeIn(getBinding().toolbar.getTvRight(), 0L, 0.0F, 15);
                        }
                        getBinding().feedbackRawTitle.setText(feedbackDetailSignBean.getData().getFeedback().getTypeTitle());
                        getBinding().feedbackRawContent.setText(feedbackDetailSignBean.getData().getFeedback().getContent());
                        TextView textView = getBinding().feedbackRawTime;
                        Long time = feedbackDetailSignBean.getData().getFeedback().getTime();
                        textView.setText(time != null ? new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(time) : null);
                        getBinding().toolbar.getTvRight().setOnClickListener(new DialogActionClickListener(FeedbackDetailActivity.this, feedbackDetailSignBean.getData().getFeedback(), 0));
                        getBinding().questionOver.setOnClickListener(new MultiActionClickListener4(FeedbackDetailActivity.this, feedbackDetailSignBean.getData().getFeedback(), 3));

                        String files = feedbackDetailSignBean.getData().getFeedback().getFiles();
                        if (files != null && files.length() != 0) {
                            if (StringsKt.contains(files, ",", false)) {
                                List<String> fileNames = StringsKt.split(files, new String[] {
                                    ","
                                }, false, 0);
                                for (final String file: fileNames) {
                                    String substring = StringsKt.takeLast(file, file.length() - file.lastIndexOf(".") - 1);
                                    String lowerCase = substring.toLowerCase(Locale.ROOT);
                                    // Images and videos go to the thumbnail row, everything else to the file list
                                    switch (lowerCase) {
                                        case "avi":
                                        case "mov":
                                        case "mp4":
                                        case "bmp":
                                        case "png":
                                        case "jpg":
                                        case "jpeg":
                                        case "gif":
                                            FeedbackImgItemBinding imgBinding = FeedbackImgItemBinding.inflate(LayoutInflater.from(FeedbackDetailActivity.this), getBinding().imgFileLayout);
                                            ImageView imageView = imgBinding.img;
                                            ImageLoader.loadImage(imageView, file, 14, 0, ImageView.ScaleType.CENTER_CROP, 0, 0, 0, null, 4084);
                                            final int index = getBinding().imgFileLayout.getChildCount();
                                            ViewAnimator.fadeOutToGone(imgBinding.clearImg, 0L, 7);
                                            imgBinding.img.setOnClickListener(new FeedbackImagePreviewListener(FeedbackDetailActivity.this, index, feedbackDetailSignBean.getData().getFeedback()));
                                            getBinding().imgFileLayout.addView(imgBinding.getRoot());
                                            break;
                                        default:
                                            FeedbackFileItemBinding textBinding = FeedbackFileItemBinding.inflate(LayoutInflater.from(FeedbackDetailActivity.this), getBinding().fileLayout);
                                            TextView textView2 = textBinding.text;
                                            String substring2 = file.substring(file.lastIndexOf("_") + 1);
                                            textView2.setText(substring2);
                                            ViewAnimator.fadeOutToGone(textBinding.clearImg, 0L, 7);
                                            textBinding.getRoot().setOnClickListener(new MultiActionClick(FeedbackDetailActivity.this, file, 1));
                                            getBinding().fileLayout.addView(textBinding.getRoot());
                                            break;
                                    }
                                }
                            } else {
                                final String fileName = files;
                                String substring = fileName.substring(fileName.lastIndexOf(".") + 1);
                                String lowerCase = substring.toLowerCase(Locale.ROOT);

                                switch (lowerCase) {
                                    case "avi":
                                    case "mov":
                                    case "mp4":
                                    case "bmp":
                                    case "png":
                                    case "jpg":
                                    case "jpeg":
                                    case "gif":
                                        FeedbackImgItemBinding imgBinding = FeedbackImgItemBinding.inflate(LayoutInflater.from(FeedbackDetailActivity.this), getBinding().imgFileLayout);
                                        ImageView imageView = imgBinding.img;
                                        ImageLoader.loadImage(imageView, fileName, 14, 0, ImageView.ScaleType.CENTER_CROP, 0, 0, 0, null, 4084);
                                        ViewAnimator.fadeOutToGone(imgBinding.clearImg, 0L, 7);
                                        imgBinding.img.setOnClickListener(new SingleImagePreviewListener(FeedbackDetailActivity.this, feedbackDetailSignBean.getData().getFeedback(), 2));
                                        getBinding().imgFileLayout.addView(imgBinding.getRoot());
                                        break;
                                    default:
                                        FeedbackFileItemBinding textBinding = FeedbackFileItemBinding.inflate(LayoutInflater.from(FeedbackDetailActivity.this), getBinding().fileLayout);
                                        TextView textView2 = textBinding.text;
                                        String substring2 = fileName.substring(fileName.lastIndexOf("_") + 1);
                                        textView2.setText(substring2);
                                        ViewAnimator.fadeOutToGone(textBinding.clearImg, 0L, 7);
                                        textBinding.getRoot().setOnClickListener(new FileActionClickListener(FeedbackDetailActivity.this, fileName, 1));
                                        getBinding().fileLayout.addView(textBinding.getRoot());
                                        break;
                                }
                            }
                        }

                        if (getBinding().imgFileLayout.getChildCount() == 0) {
                            ViewAnimator.fadeOutToGone(getBinding().imgFileLayout, 0L, 7);
                        } else {
                            ViewAnimator.fadeIn(getBinding().imgFileLayout, 0L, 0.0F, 15);
                        }

                        int count = getBinding().fileLayout.getChildCount();
                        if (count == 0) {
                            ViewAnimator.fadeOutToGone(getBinding().fileLayout, 0L, 7);
                        } else {
                            ViewAnimator.fadeIn(getBinding().fileLayout, 0L, 0.0F, 15);
                        }
                    } else {
                        FeedbackReplyAdapter feedbackReplyAdapter = replyAdapter;
                        FeedbackDetailSignBean.FeedbackDataBean data = feedbackDetailSignBean.getData();
                        List<FeedbackReplyListBean.FeedbackReplyBean> reply = data != null ? data.getReply() : null;
                        if (reply == null) {
                            reply = new ArrayList<>();
                        }
                        // Append the next page to the replies already shown
                        int oldCount = feedbackReplyAdapter.getItemCount();
                        List<FeedbackReplyListBean.FeedbackReplyBean> merged = CollectionsKt.toMutableList(feedbackReplyAdapter.replies);
                        merged.addAll(reply);
                        feedbackReplyAdapter.replies = CollectionsKt.toList(merged);
                        feedbackReplyAdapter.notifyDataSetChanged();
                        feedbackReplyAdapter.k(oldCount, feedbackReplyAdapter.getItemCount());
                    }
                    List<FeedbackReplyListBean.FeedbackReplyBean> pageReplies = feedbackDetailSignBean.getData() != null ? feedbackDetailSignBean.getData().getReply() : null;
                    getBinding().refresh.setEnableLoadMore(pageReplies != null && pageReplies.size() >= 20);
                    page += 1;
                }

                @Override
                public final void onError(String str) {
                    if (!loaded) {
                        getBinding().multiply.setCurrentState(MultipleStateLayout.LayoutState.ERROR);
                    }
                }

                @Override
                public final void onComplete() {
                    getBinding().refresh.finishRefresh();
                    getBinding().refresh.finishLoadMore();
                }
            });
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void refreshData(FeedbackRefreshEvent e) {
        getBinding().refresh.autoRefresh();
    }
}
