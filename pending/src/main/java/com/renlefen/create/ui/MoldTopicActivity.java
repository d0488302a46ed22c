/*
 * Shows the items of one mold topic, using a list, grid or card adapter chosen by the childType
 * extra (1, 2 or 3). initActivity reads the id, title and childType extras, attaches refresh and
 * load-more callbacks and a retry action, sets the matching adapter, then shows loading and calls
 * loadTopics. loadTopics requests topicId at the current page, with a callback object that matches
 * the same type. The page field is shared with the retry action and the callbacks.
 */
package com.renlefen.create.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.databinding.ActivityMoldTopicBinding;
import app.listeners.BaseBindingActivity;
import app.listeners.MoldTopicCardCallback;
import app.listeners.MoldTopicGridCallback;
import app.listeners.MoldTopicListCallback;
import app.net.PofiApi;
import app.refresh.LoadMoreCallbacks;
import app.refresh.RefreshCallbacks;
import app.statusbar.StatusBarUtils;
import app.ui.MoldTopicCardAdapter;
import app.ui.MoldTopicGridAdapter;
import app.ui.MoldTopicListAdapter;

import com.renlefen.create.R;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.PofiSmartRefreshLayout;
import com.renlefen.create.widget.ToolbarView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MoldTopicActivity extends BaseBindingActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Only 1, 2 and 3 are handled. With any other value no adapter is set and loadTopics sends no
     * request, so the loading state shown in initActivity is never replaced.
     */
    public int childType;
    /**
     * Starts as an empty string so the request never gets null when the id extra is absent.
     */
    public String topicId = "";
    public int page = 1;

    @Override
    public final ViewBinding getViewBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_mold_topic, null, false);
        // i always holds the ID being checked, so the exception below names the first missing
        // view.
        int i = R.id.multiply;
        MultipleStateLayout multipleStateLayout = (MultipleStateLayout) ViewBindings.findChildViewById(inflate, R.id.multiply);
        if (multipleStateLayout != null) {
            i = R.id.rec;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rec);
            if (recyclerView != null) {
                i = R.id.refresh;
                PofiSmartRefreshLayout refreshLayout = (PofiSmartRefreshLayout) ViewBindings.findChildViewById(inflate, R.id.refresh);
                if (refreshLayout != null) {
                    i = R.id.toolbar;
                    ToolbarView toolbarView = (ToolbarView) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                    if (toolbarView != null) {
                        return new ActivityMoldTopicBinding((ConstraintLayout) inflate, multipleStateLayout, recyclerView, refreshLayout, toolbarView);
                    }
                }
            }
        }
        // Reached when any of the four required child views is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initActivity() {
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setStatusBarColor(this, 0);
        String idExtra = getIntent().getStringExtra("id");
        // A missing id extra becomes an empty string.
        this.topicId = idExtra == null ? "" : idExtra;
        ToolbarView toolbar = ((ActivityMoldTopicBinding) getBinding()).toolbar;
        String titleExtra = getIntent().getStringExtra("title");
        toolbar.setTitle(titleExtra != null ? titleExtra : "");
        // Defaults to 0 when the extra is absent, which matches no adapter and no request.
        this.childType = getIntent().getIntExtra("childType", 0);
        ((ActivityMoldTopicBinding) getBinding()).refresh.B(new RefreshCallbacks(this, 5));
        ((ActivityMoldTopicBinding) getBinding()).refresh.v0 = new LoadMoreCallbacks(this, 6);
        MultipleStateLayout multiply = ((ActivityMoldTopicBinding) getBinding()).multiply;

        // Reloads the first page when the state layout's retry is tapped
        final class RetryAction extends Lambda implements Function1 {
            /**
             * The argument is ignored. The action resets to page 1 and shows loading before
             * reloading, so retry always starts from the first page.
             */
            @Override
            public final Object invoke(Object o) {
                ((ActivityMoldTopicBinding) MoldTopicActivity.this.getBinding()).multiply.setCurrentState(MultipleStateLayout.LayoutState.LOADING);
                MoldTopicActivity activity = MoldTopicActivity.this;
                activity.page = 1;
                activity.loadTopics();
                return Unit.INSTANCE;
            }

            public RetryAction() {
                // Declares one parameter, matching Function1.
                super(1);
            }
        }
        // Retry is wired before the first load, so a failed first page can already be retried.
        MultipleStateLayout.setOnRetryListener(multiply, null, new RetryAction(), 3);

        // The child type decides which adapter shows the topics
        int type = this.childType;
        // The adapter chosen here must match the callback that loadTopics picks for the same type,
        // since both branch on childType.
        if (type == 1) {
            ((ActivityMoldTopicBinding) getBinding()).rec.setAdapter(new MoldTopicListAdapter(this));
        } else if (type == 2) {
            ((ActivityMoldTopicBinding) getBinding()).rec.setAdapter(new MoldTopicGridAdapter(this));
        } else if (type == 3) {
            ((ActivityMoldTopicBinding) getBinding()).rec.setAdapter(new MoldTopicCardAdapter(this, false, 2, null));
        }
        ((ActivityMoldTopicBinding) getBinding()).multiply.setCurrentState(MultipleStateLayout.LayoutState.LOADING);
        // Reads topicId, page and childType, so it must run after the extras are stored.
        loadTopics();
    }

    /**
     * All three types call the same API method with the same arguments. Only the callback object
     * differs.
     */
    public final void loadTopics() {
        int type = this.childType;
        if (type == 1) {
            PofiApi.holder.get().getMoldTopicList(this.topicId, this.page, new MoldTopicListCallback(this));
        } else if (type == 2) {
            PofiApi.holder.get().getMoldTopicList(this.topicId, this.page, new MoldTopicGridCallback(this));
        } else if (type == 3) {
            PofiApi.holder.get().getMoldTopicList(this.topicId, this.page, new MoldTopicCardCallback(this));
        }
    }

    @Override
    public final void onResume() {
        // setBackgroundHold(true) is called before super.onResume runs.
        setBackgroundHold(true);
        super.onResume();
    }
}
