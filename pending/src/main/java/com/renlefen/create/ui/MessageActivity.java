/*
 * Shows a paged list of feedback replies, with a state layout that switches between loading,
 * content, empty and error. getViewBinding inflates the layout and checks its required views.
 * initActivity sets up the status bar, puts the state layout into loading, attaches callbacks to
 * the refresh layout and starts the first load. loadFeedbacks requests the current page. On
 * success, page 1 picks the content or empty state and replaces the list, while later pages are
 * appended to it. The page field is read by the request and its callbacks, so it must hold the
 * wanted page before loadFeedbacks runs.
 */
package com.renlefen.create.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.databinding.ActivityMessageBinding;
import app.callback.GenericResultCallback;
import app.common.AppUiKt;
import app.decoration.SpaceItemDecoration;
import app.listeners.BaseBindingActivity;
import app.listeners.PoseListCallbacks;
import app.net.ApiCallback;
import app.net.PofiApi;
import app.net.RequestParams;
import app.resource.ResourceUtils;
import app.statusbar.StatusBarUtils;
import app.ui.FeedbackReplyAdapter2;

import com.renlefen.create.R;
import com.renlefen.create.net.data.FeedbackReplyListBean;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.ToolbarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MessageActivity extends BaseBindingActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Created on the first loadFeedbacks call and reused after that. It is attached to the
     * RecyclerView only when page 1 returns items.
     */
    public FeedbackReplyAdapter2 adapter;
    /**
     * Pages are numbered from 1. Page 1 is the only one that sets the state layout and replaces
     * the list; any other value appends.
     */
    public int page = 1;

    @Override
    public final ViewBinding getViewBinding() {
        // The layout is inflated without a parent, and its root must be a ConstraintLayout for the
        // cast when the binding is built.
        View inflate = getLayoutInflater().inflate(R.layout.activity_message, null, false);
        // i always holds the ID being checked, so the exception below names the first required
        // view that is missing.
        int i = R.id.message_list;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.message_list);
        if (recyclerView != null) {
            i = R.id.multiply;
            MultipleStateLayout multipleStateLayout = (MultipleStateLayout) ViewBindings.findChildViewById(inflate, R.id.multiply);
            if (multipleStateLayout != null) {
                i = R.id.refresh;
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(inflate, R.id.refresh);
                if (smartRefreshLayout != null) {
                    i = R.id.toolbar;
                    // The toolbar is required to exist but is not passed to the binding.
                    if (((ToolbarView) ViewBindings.findChildViewById(inflate, R.id.toolbar)) != null) {
                        return new ActivityMessageBinding((ConstraintLayout) inflate, recyclerView, multipleStateLayout, smartRefreshLayout);
                    }
                }
            }
        }
        // Reached when any of the four child views is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initActivity() {
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setStatusBarColor(this, 0);
        ((ActivityMessageBinding) getBinding()).multiply.setCurrentState(MultipleStateLayout.LayoutState.LOADING);
        ((ActivityMessageBinding) getBinding()).multiply.setEmptyText(ResourceUtils.getString(R.string.empty_message), ResourceUtils.getString(R.string.empty_message_subtitle));
        ((ActivityMessageBinding) getBinding()).refresh.v0 = new GenericResultCallback(this);
        ((ActivityMessageBinding) getBinding()).refresh.B(new PoseListCallbacks(this));
        // Runs after the loading state and refresh callbacks are in place, so the first response
        // finds them ready.
        loadFeedbacks();
    }

    public final void loadFeedbacks() {
        // Callbacks below reach the adapter through getAdapter, which throws if it is unset, so it
        // must exist before the request goes out.
        if (this.adapter == null) {
            this.adapter = new FeedbackReplyAdapter2(this);
        }
        PofiApi.holder.get().sendRequest("/api/support/feedback/getFeedBacks", RequestParams.Companion.of("page", this.page), new ApiCallback(FeedbackReplyListBean.class) {
            @Override
            public void onFailure(String str) {
                Intrinsics.checkNotNullParameter(str, "msg");
                // A failed later page leaves the current list on screen; only a failed first page
                // shows the error state.
                if (MessageActivity.this.page == 1) {
                    ((ActivityMessageBinding) MessageActivity.this.getBinding()).multiply.setCurrentState(MultipleStateLayout.LayoutState.ERROR);
                }
            }

            @Override
            public void onFinish() {
                ((ActivityMessageBinding) MessageActivity.this.getBinding()).refresh.l();
                ((ActivityMessageBinding) MessageActivity.this.getBinding()).refresh.r();
            }

            @Override
            public void onSuccess(GlobalBean globalBean) {
                FeedbackReplyListBean feedbackReplyListBean = (FeedbackReplyListBean) globalBean;
                // A page-1 response with a non-empty detail list switches to content. A null data
                // object or null detail list matches neither branch and leaves the state
                // unchanged.
                if (MessageActivity.this.page == 1 && feedbackReplyListBean.getData() != null && feedbackReplyListBean.getData().getDetailBean() != null && !feedbackReplyListBean.getData().getDetailBean().isEmpty()) {
                    ((ActivityMessageBinding) MessageActivity.this.getBinding()).multiply.setCurrentState(MultipleStateLayout.LayoutState.COMPLETE);
                    ((ActivityMessageBinding) MessageActivity.this.getBinding()).messageList.setAdapter(MessageActivity.this.getAdapter());
                    // Checking the count keeps repeated first-page loads from stacking another 8
                    // dp spacing decoration each time.
                    if (((ActivityMessageBinding) MessageActivity.this.getBinding()).messageList.getItemDecorationCount() == 0) {
                        ((ActivityMessageBinding) MessageActivity.this.getBinding()).messageList.addItemDecoration(new SpaceItemDecoration(0, 0, 0, (int) AppUiKt.intDpToPx(8), null, null, 55));
                    }
                    // Replaces the whole list, so a first-page reload drops any pages appended
                    // before.
                    MessageActivity.this.getAdapter().setFeedbackList(feedbackReplyListBean.getData().getDetailBean());
                } else if (MessageActivity.this.page == 1 && feedbackReplyListBean.getData() != null && feedbackReplyListBean.getData().getDetailBean() != null && feedbackReplyListBean.getData().getDetailBean().isEmpty()) {
                    ((ActivityMessageBinding) MessageActivity.this.getBinding()).multiply.setCurrentState(MultipleStateLayout.LayoutState.EMPTY);
                }
                // Later pages skip the state checks, so an empty later page appends nothing and
                // keeps the content state.
                if (MessageActivity.this.page != 1) {
                    FeedbackReplyAdapter2 feedbackAdapter = MessageActivity.this.getAdapter();
                    // Throws if a later page comes back with no data object.
                    Intrinsics.checkNotNull(feedbackReplyListBean.getData());
                    List<FeedbackReplyListBean.FeedbackDetailBean> list = feedbackReplyListBean.getData().getDetailBean();
                    // If no list was ever set, for example because page 1 was empty, the later
                    // page becomes the whole list.
                    if (feedbackAdapter.feedbackList == null) {
                        feedbackAdapter.setFeedbackList(list);
                    } else {
                        // Append the next page to the items already shown
                        int oldCount = feedbackAdapter.getItemCount();
                        // The shown list is copied before new items are added. With 20 shown and
                        // 20 more received, merged holds 40, and k is called with (20, 40).
                        List<FeedbackReplyListBean.FeedbackDetailBean> merged = CollectionsKt.toMutableList(feedbackAdapter.feedbackList);
                        merged.addAll(list);
                        feedbackAdapter.setFeedbackList(CollectionsKt.toList(merged));
                        feedbackAdapter.k(oldCount, feedbackAdapter.getItemCount());
                    }
                }
                // The same data object is read again for every page, so a null data object throws
                // here even on page 1.
                SmartRefreshLayout smartRefreshLayout = ((ActivityMessageBinding) MessageActivity.this.getBinding()).refresh;
                Intrinsics.checkNotNull(feedbackReplyListBean.getData());
                // z receives true only when this response held 20 or more items. For example, 20
                // gives true and 7 gives false.
                smartRefreshLayout.z(feedbackReplyListBean.getData().getDetailBean().size() >= 20);
            }
        });
    }

    /**
     * Throws instead of returning null when the adapter has not been created yet.
     */
    public final FeedbackReplyAdapter2 getAdapter() {
        FeedbackReplyAdapter2 feedbackReplyAdapter2 = this.adapter;
        if (feedbackReplyAdapter2 != null) {
            return feedbackReplyAdapter2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
