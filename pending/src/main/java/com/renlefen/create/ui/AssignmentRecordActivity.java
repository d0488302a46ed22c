/*
 * Shows a server-paged list of mission records with pull-to-refresh and a layout that switches
 * between loading, empty and error states. initActivity wires the toolbar, refresh layout,
 * recycler and retry action, shows the loading state and makes the first loadRecords call.
 * loadRecords asks for page currentPage with 20 records per page. Its callback hands results or
 * failures to shared helpers, along with the lazily built adapter updater or a PageDecrementer.
 * currentPage is the one piece of state shared by the request, the callback and those helpers.
 */
package com.renlefen.create.ui;

import app.ui.AssignmentRecordAdapter;
import app.ui.RecyclerUtils;

import app.net.ApiCallback;
import app.net.PofiApi;
import app.net.RequestParams;

import app.binding.IntegralRecordBinding;

import com.renlefen.create.R;
import com.renlefen.create.net.data.AssignmentRecordBean;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.PofiSmartRefreshLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.common.AppUiKt;

import jh.Function0;
import jh.Function1;

import k2.ViewBinding;

import kh.Lambda;

import app.listeners.BaseBindingActivity;
import app.listeners.ScrollListener;

import resource.ResourceUtils;

import statusbar.StatusBarUtils;

import task.RefreshListener;

import yg.Lazy;
import yg.Unit;

public final class AssignmentRecordActivity extends BaseBindingActivity {
    public static final int INITIAL_OFFSET = 0;
    /**
     * Holds the record adapter; RecyclerAdapterFactory creates it on the first a() call.
     */
    public final Lazy adapter$delegate;
    /**
     * Pages count from 1, so the first request asks for page 1.
     */
    public int currentPage;

    public AssignmentRecordActivity() {
        super();
        final Function0 factory = new RecyclerAdapterFactory(this);
        // The factory is wrapped, not called, so the adapter is not built while the activity is
        // being constructed.
        this.adapter$delegate = (Lazy) kh.w_2.h(factory);
        this.currentPage = 1;
    }

    @Override
    public final ViewBinding getViewBinding() {
        return IntegralRecordBinding.inflate(this.getLayoutInflater());
    }

    @Override
    public final void initActivity() {
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setStatusBarMode(this, 0);
        IntegralRecordBinding binding = (IntegralRecordBinding) this.getBinding();
        binding.toolbar.setTitle(ResourceUtils.getString(R.string.assignment_record));
        SmartRefreshLayout refresh = binding.refresh;
        refresh.v0 = new RefreshListener(this, 4);
        refresh.B(new ScrollListener(this, 0));
        RecyclerUtils.configureLinearLayout(1, 1, binding.recycler);
        // This first read of the lazy delegate is what creates the adapter.
        binding.recycler.setAdapter((AssignmentRecordAdapter) this.adapter$delegate.a());
        MultipleStateLayout emptyState = binding.multipleState;
        String emptyTitle = ResourceUtils.getString(R.string.assignment_record_empty_title);
        String emptySubTitle = ResourceUtils.getString(R.string.assignment_record_empty_sub_title);
        emptyState.setEmptyText(emptyTitle, emptySubTitle);
        MultipleStateLayout multipleState = binding.multipleState;

        // Retrying shows the loading state and requests the records again.
        final class RetryClickListener extends Lambda implements Function1 {
            RetryClickListener() {
                super(1);
            }

            @Override
            public final Object invoke(Object it) {
                ((IntegralRecordBinding) AssignmentRecordActivity.this.getBinding()).multipleState.setCurrentState(MultipleStateLayout.State.LOADING);
                AssignmentRecordActivity.this.loadRecords();
                return Unit.a;
            }
        }
        Function1 retryListener = new RetryClickListener();
        // The retry action goes in the second slot; null leaves the first to the helper's default.
        MultipleStateLayout.setRetryListener$default(multipleState, null, retryListener, 3);
        ((IntegralRecordBinding) this.getBinding()).multipleState.setCurrentState(MultipleStateLayout.State.LOADING);
        // The loading state is set before the request so it shows until one of the callbacks
        // replaces it.
        this.loadRecords();
    }

    public final void loadRecords() {
        PofiApi api = PofiApi.Companion.getInstance();
        // The page is read once here, so a later change to currentPage does not alter this
        // request.
        int page = this.currentPage;
        String path = "/api/event/mission/record";
        ApiCallback callback = new ApiCallback(AssignmentRecordBean.class) {
            @Override
            public final void onError(String msg) {
                PofiSmartRefreshLayout refresh = ((IntegralRecordBinding) AssignmentRecordActivity.this.getBinding()).refresh;
                MultipleStateLayout multipleState = ((IntegralRecordBinding) AssignmentRecordActivity.this.getBinding()).multipleState;
                AssignmentRecordActivity activity = AssignmentRecordActivity.this;
                // currentPage and a PageDecrementer go to the failure helper, which can use the
                // decrementer to step the counter back, e.g. from 3 to 2, so the next request asks
                // for the failed page again.
                AppUiKt.handleLoadFailure(refresh, multipleState, msg, activity.currentPage, new PageDecrementer(activity));
            }

            @Override
            public final void onSuccess(GlobalBean bean) {
                AssignmentRecordBean record = (AssignmentRecordBean) bean;
                PofiSmartRefreshLayout refresh = ((IntegralRecordBinding) AssignmentRecordActivity.this.getBinding()).refresh;
                MultipleStateLayout multipleState = ((IntegralRecordBinding) AssignmentRecordActivity.this.getBinding()).multipleState;
                AssignmentRecordActivity activity = AssignmentRecordActivity.this;
                // The 20 here is the same page size as pageRecordNum in the request, and the two
                // must stay equal.
                AppUiKt.handleListResultDefault$default(refresh, multipleState, record.getData(),
                        new AssignmentRecordUpdater(activity, record), activity.currentPage, 20, 64);
            }
        };
        // Sends two parameters: the captured page and a fixed pageRecordNum of 20.
        api.sendRequest(path, RequestParams.Companion.of("page", page, "pageRecordNum", 20), callback);
    }

    /**
     * Builds the record adapter bound to this activity; the Lazy delegate calls it at most once
     * per activity.
     */
    public static final class RecyclerAdapterFactory extends Lambda implements Function0 {
        private final AssignmentRecordActivity activity;

        public RecyclerAdapterFactory(AssignmentRecordActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public final Object invoke() {
            return new AssignmentRecordAdapter(this.activity);
        }
    }
}
