/*
 * Shows a server-fetched timeline of resources, grouped under year-and-month headers, with a
 * filter by resource type. Startup puts the list in a loading state and calls loadSourceTypes. In
 * this class, loadTimeline is first reached once the types arrive. Each timeline response is
 * merged into the adapter's groups: page 1 empties them first, and later pages add to them. The
 * page and resourceType fields are shared with the retry callbacks, which set page back to 1
 * before reloading, and typeList is shared with the filter view that is built lazily.
 */
package com.renlefen.create.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.listeners.BaseBindingActivity;
import app.listeners.MultiActionClickListener4;
import app.listeners.UiActionClickListener;
import app.ui.MultiCallback;
import app.ui.NavigationClickListener;
import app.ui.ResourceDetailComparator;
import app.ui.ResourceGroupAdapter2;
import app.binding.ActivityOnlineListBinding;
import app.binding.MultipleRefreshRecyclerBinding;
import app.decor.MonthHeaderDecoration;
import app.net.ApiCallback;
import app.net.PofiApi;
import app.net.RequestParams;
import app.media.RefreshListener2;
import app.common.AppUiKt;
import app.common.ToastManager;
import app.slide.CategoryFilterSlideView;

import com.renlefen.create.R;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.OnlineListBean;
import com.renlefen.create.net.data.OnlineTypeBean;
import com.renlefen.create.net.data.ResourceDetailBean;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.ToolbarView;

import collections.CollectionsKt;
import format.StringFormatter;
import functions.Function0;
import functions.Function1;
import internal.Intrinsics;
import internal.LazyKt;
import kotlin.Lazy;
import kotlin.Triple;
import kotlin.Unit;
import res.ResourceUtils;
import statusbar.StatusBarUtils;
import viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

public final class OnlineListActivity extends BaseBindingActivity {

    /**
     * Page number sent to the server, counted from 1. The value 1 makes a successful response
     * replace the list instead of adding to it.
     */
    public int page = 1;
    // "-1" stands for all resource types
    public String resourceType = "-1";

    /**
     * Builds the adapter on first use, so every getAdapter call returns that one instance. Its
     * groups list of Triple(year label, month label, item list) is what loadTimeline fills.
     */
    public final Lazy adapterLazy = (Lazy) LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            return new ResourceGroupAdapter2(OnlineListActivity.this);
        }
    });

    public final ResourceGroupAdapter2 getAdapter() {
        return (ResourceGroupAdapter2) adapterLazy.getValue();
    }

    @Override
    public final ViewBinding getViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_online_list, null, false);
        // id is updated before each lookup, so a missing child is named in the exception: a layout
        // without switch_mode fails with the switch_mode resource name.
        int id = R.id.include_layout;
        View includeLayout = e.c_2.g(view, R.id.include_layout);
        if (includeLayout != null) {
            MultipleRefreshRecyclerBinding includeBinding = MultipleRefreshRecyclerBinding.bind(includeLayout);
            id = R.id.ivFilter;
            AppCompatImageView ivFilter = (AppCompatImageView) e.c_2.g(view, R.id.ivFilter);
            if (ivFilter != null) {
                id = R.id.switch_mode;
                AppCompatImageView switchMode = (AppCompatImageView) e.c_2.g(view, R.id.switch_mode);
                if (switchMode != null) {
                    id = R.id.toolbar;
                    ToolbarView toolbar = (ToolbarView) e.c_2.g(view, R.id.toolbar);
                    if (toolbar != null) {
                        return new ActivityOnlineListBinding((ConstraintLayout) view, includeBinding, ivFilter, switchMode, toolbar);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The LOADING state set just before loadSourceTypes matters: the error handler in loadTimeline
     * checks for it to choose between a full-screen error and a toast.
     */
    @Override
    public final void initActivity() {
        StatusBarUtils.apply(this);
        StatusBarUtils.setColor(this, 0);
        ((ActivityOnlineListBinding) getBinding()).toolbar.getIvRight().setOnClickListener(new NavigationClickListener(this, 5));

        AppCompatImageView switchMode = ((ActivityOnlineListBinding) getBinding()).switchMode;
        Intrinsics.checkNotNullExpressionValue(switchMode, "binding.switchMode");
        AppUiKt.setMajorSolid(switchMode);
        AppCompatImageView ivFilter = ((ActivityOnlineListBinding) getBinding()).ivFilter;
        Intrinsics.checkNotNullExpressionValue(ivFilter, "binding.ivFilter");
        AppUiKt.setMajorSolid(ivFilter);
        ((ActivityOnlineListBinding) getBinding()).switchMode.setOnClickListener(new UiActionClickListener(this, 2));
        ((ActivityOnlineListBinding) getBinding()).includeLayout.recyclerView.addItemDecoration(new MonthHeaderDecoration());
        ((ActivityOnlineListBinding) getBinding()).includeLayout.recyclerView.setAdapter(getAdapter());
        ((ActivityOnlineListBinding) getBinding()).includeLayout.refreshLayoutAlias.v0 = new RefreshListener2(this);
        ((ActivityOnlineListBinding) getBinding()).includeLayout.refreshLayoutAlias.B(new MultiCallback(this));
        ((ActivityOnlineListBinding) getBinding()).includeLayout.stateLayout.setCurrentState(MultipleStateLayout.State.LOADING);
        loadSourceTypes();
    }

    public final void loadTimeline() {
        PofiApi pofiApi = PofiApi.holder.getInstance();
        // Every page asks for 50 records, so page offsets stay aligned. The server gets this size
        // together with the page number.
        int pageSize = 50;

        // The sentinel "-1" becomes null before it goes into the request parameters.
        String type = resourceType;
        if (Intrinsics.areEqual(type, "-1")) {
            type = null;
        }
        pofiApi.sendRequest("/api/mold/timeline/list114", RequestParams.holder.of("page", page, "pageRecordNum", pageSize, "resourceType", type), new ApiCallback(OnlineListBean.class) {
            @Override
            public void onSuccess(GlobalBean sResult) {
                OnlineListBean result = (OnlineListBean) sResult;
                ((ActivityOnlineListBinding) getBinding()).includeLayout.stateLayout.setCurrentState(MultipleStateLayout.State.COMPLETE);
                // A page-1 response drops all earlier groups before anything is added, so a reload
                // from page 1 never mixes old and new items.
                if (page == 1) {
                    ResourceGroupAdapter2 adapter = getAdapter();
                    adapter.groups.clear();
                    adapter.cleared = true;
                    adapter.notifyDataSetChanged();
                }
                // An empty response shows the EMPTY state only for page 1; on a later page the
                // items already shown stay.
                if (result.getData().getList().isEmpty()) {
                    ((ActivityOnlineListBinding) getBinding()).includeLayout.refreshLayoutAlias.q();
                    if (page == 1) {
                        ((ActivityOnlineListBinding) getBinding()).includeLayout.stateLayout.setCurrentState(MultipleStateLayout.State.EMPTY);
                    }
                } else {
                    ResourceGroupAdapter2 resourceGroupAdapter = getAdapter();
                    List<ResourceDetailBean.ResourceDetailData> list = result.getData().getList();
                    Objects.requireNonNull(resourceGroupAdapter);
                    Intrinsics.checkNotNullParameter(list, "d");
                    // Item count before merging; everything after this position is new. After a
                    // page-1 clear it is the count of the emptied adapter.
                    int startPosition = resourceGroupAdapter.getItemCount();
                    // group the items by year and month of their online time
                    for (ResourceDetailBean.ResourceDetailData bean : list) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(bean.getOnlineTime());
                        calendar.setTimeZone(TimeZone.getDefault());
                        // Field 1 is Calendar.YEAR and field 2 is Calendar.MONTH, which counts
                        // from 0. A March time gives 2 and picks month_sort[2], so month_sort
                        // needs at least 12 entries.
                        int year = calendar.get(1);
                        int month = calendar.get(2);
                        // Groups are matched on these formatted labels, not on the raw numbers, so
                        // the year label depends on the birthday_year format string.
                        String year1 = ResourceUtils.getString(R.string.birthday_year);
                        Object[] object = new Object[1];
                        object[0] = Integer.valueOf(year);
                        year1 = StringFormatter.format(object, 1, year1, "format(format, *args)");
                        String month1 = ResourceUtils.getStringArray(R.array.month_sort)[month];
                        int found = 0;

                        // A new group is appended only when no label pair matched. Within this
                        // method each year and month therefore gets one group, and groups keep the
                        // order in which their month first appeared.
                        for (Triple resourceGroup : resourceGroupAdapter.groups) {
                            if (Intrinsics.areEqual(resourceGroup.first, year1) && Intrinsics.areEqual(resourceGroup.second, month1)) {
                                ((ArrayList) resourceGroup.third).add(bean);
                                found = 1;
                            }
                        }
                        if (found == 0) {
                            List<ResourceDetailBean.ResourceDetailData> list2 = new ArrayList<>();
                            list2.add(bean);
                            resourceGroupAdapter.groups.add(new Triple(year1, month1, list2));
                        }
                    }

                    // Sorting happens after every merge, so items from a later page can move ahead
                    // of ones already shown in the same group. That is why the earlier range is
                    // also marked changed below.
                    for (Triple resourceGroup : resourceGroupAdapter.groups) {
                        List items = (List) resourceGroup.third;
                        if (items.size() > 1) {
                            CollectionsKt.sortWith(items, new ResourceDetailComparator<>());
                        }
                    }
                    // Groups already shown may have gained items; the groups after them are new.
                    getAdapter().notifyItemRangeChanged(0, startPosition);
                    // Example: 4 items before and 9 after marks positions 0 to 3 as changed and
                    // inserts 5 at position 4.
                    getAdapter().notifyItemRangeInserted(startPosition, resourceGroupAdapter.getItemCount() - startPosition);
                }
            }

            // While the list still shows LOADING, meaning no timeline response has succeeded yet,
            // a failure replaces the list with an error view whose retry restarts from page 1.
            // Otherwise the message is only toasted, so items already shown stay.
            @Override
            public void onError(String s) {
                Intrinsics.checkNotNullParameter(s, "msg");
                if (((ActivityOnlineListBinding) getBinding()).includeLayout.stateLayout.getCurrentState() == MultipleStateLayout.State.LOADING) {
                    MultipleStateLayout multipleStateLayout = ((ActivityOnlineListBinding) getBinding()).includeLayout.stateLayout;
                    Intrinsics.checkNotNullExpressionValue(multipleStateLayout, "binding.includeLayout.multiply");
                    MultipleStateLayout.showErrorWithRetry(multipleStateLayout, s, new Function1() {
                        @Override
                        public final Object invoke(Object p1) {
                            Intrinsics.checkNotNullParameter((View) p1, "it");
                            page = 1;
                            loadTimeline();
                            return Unit.INSTANCE;
                        }
                    }, 2);
                    ((ActivityOnlineListBinding) getBinding()).includeLayout.stateLayout.setCurrentState(MultipleStateLayout.State.ERROR);
                    return;
                }
                ToastManager.holder.getInstance().showMessage(s);
            }

            @Override
            public void onFinish() {
                ((ActivityOnlineListBinding) getBinding()).includeLayout.refreshLayoutAlias.r();
                ((ActivityOnlineListBinding) getBinding()).includeLayout.refreshLayoutAlias.l();
            }
        });
    }

    /**
     * Filter choices, rebuilt on each successful type load with an "all" entry first, followed by
     * the server's types. The filter view from presenterLazy is given this list.
     */
    public final ArrayList<OnlineTypeBean.OnlineType> typeList = new ArrayList();
    /**
     * On success it refills typeList, attaches the ivFilter click listener and only then loads the
     * timeline, so this class gives ivFilter no listener until the types exist.
     */
    public final void loadSourceTypes() {
        PofiApi.holder.getInstance().sendRequest("/api/mold/timeline/sourceTypes", RequestParams.holder.create(true), new ApiCallback(OnlineTypeBean.class) {
            @Override
            public void onSuccess(GlobalBean sResult) {
                typeList.clear();
                typeList.add(new OnlineTypeBean.OnlineType(ResourceUtils.getString(R.string.all)));
                typeList.addAll(((OnlineTypeBean) sResult).getData());
                ((ActivityOnlineListBinding) getBinding()).ivFilter.setOnClickListener(new MultiActionClickListener4(OnlineListActivity.this, 4));
                loadTimeline();
            }

            // A failed type load always shows the full-screen error. Its retry resets page to 1
            // and reloads the types, which in turn reloads the timeline.
            @Override
            public void onError(String s) {
                Intrinsics.checkNotNullParameter(s, "msg");
                MultipleStateLayout multipleStateLayout = ((ActivityOnlineListBinding) getBinding()).includeLayout.stateLayout;
                Intrinsics.checkNotNullExpressionValue(multipleStateLayout, "binding.includeLayout.multiply");
                MultipleStateLayout.showErrorWithRetry(multipleStateLayout, s, new Function1() {
                    @Override
                    public final Object invoke(Object p1) {
                        Intrinsics.checkNotNullParameter((View) p1, "it");
                        page = 1;
                        loadSourceTypes();
                        return Unit.INSTANCE;
                    }
                }, 2);
                ((ActivityOnlineListBinding) getBinding()).includeLayout.stateLayout.setCurrentState(MultipleStateLayout.State.ERROR);
            }
        });
    }

    /**
     * Built on first access with the activity, typeList and an OnlineCategoryListener.
     */
    public final Lazy presenterLazy = (Lazy) LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            return new CategoryFilterSlideView(OnlineListActivity.this, OnlineListActivity.this.typeList, new OnlineCategoryListener(OnlineListActivity.this));
        }
    });

    @Override
    public final void onResume() {
        setBackgroundHold(true);
        super.onResume();
    }
}
