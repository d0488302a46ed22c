/*
 * Shows a paged three-column grid of a repository's items, loaded page by page with a cursor and
 * restarted by login, folder, filter and refresh events. setupViews configures the state layout
 * and calls initData. When logged out, initData shows the login state; otherwise it installs the
 * refresh and load-more listeners and starts loadData from an empty cursor. loadData sends the
 * repository, folder, cursor, sort order and keyword to getStorageList, and its callback fills the
 * adapter, stores the returned mark as the next cursor and picks the state layout's state. The
 * fragment is registered with EventBus from onCreateView until onDestroyView.
 */
package app.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.create.utils.TextUtilKt;

import app.ui.MaterialRepoAdapter2;

import app.ui2.MaterialRepo2RefreshListener;

import com.renlefen.create.R;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.MaterialRepoBean;
import com.renlefen.create.widget.MultipleStateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.renlefen.create.utils.UserUtilKt;

import app.adapter.TabPagerAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.renlefen.create.databinding.FragmentMultipleRefreshRecyclerBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.renlefen.create.download.DownloadFactory;

import app.event.FolderAccessEvent;
import app.event.IndexRepoTopEvent;
import app.event.IndexTopType;
import app.event.LoginEvent;
import app.event.MaterialRepoRefreshFilter;
import com.renlefen.create.event.RefreshMaterialRepo;

import com.renlefen.create.net.PofiNetCallback;
import app.net.ApiService;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.common.AppUiKt;
import app.common.ToastManager;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import com.fenredex.ui.recycerview.SpaceItemDecoration;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

/**
 * Whether cursor is blank decides if a response replaces or extends the list, so each path that
 * starts over sets cursor to "" before calling loadData.
 */
public final class MaterialRepoFragment2 extends BaseBindingFragment {
    /**
     * Fixed per instance; folder events are acted on only when it is 0, and it keys the download
     * listener removed in onDestroyView.
     */
    public final int repoId;
    /**
     * Sent as the sort parameter; starts as the filter's selectedIndex, or 1 without a filter, and
     * is replaced by non-folder filter events.
     */
    public int sortOrder;
    // -1 until a folder event has been received
    public int folderId;
    /**
     * Paging mark from the last response; an empty or blank value means the next response is
     * treated as a first page.
     */
    public String cursor;
    /**
     * Builds the adapter on first access, because its construction calls requireContext, which
     * needs the fragment attached, as it is not yet in the constructor.
     */
    public final Lazy adapterLazy;
    /**
     * Sent as the keyword parameter; starts as the filter's selectedId, or "0".
     */
    public String keyword;

    /**
     * Going through this forces the lazy adapter to be created.
     */
    public static final MaterialRepoAdapter2 getAdapter(MaterialRepoFragment2 fragment) {
        return (MaterialRepoAdapter2) fragment.adapterLazy.getValue();
    }

    /**
     * May be null; it supplies the initial keyword and sort order and receives header drags.
     */
    public final TabPagerAdapter filter;
    /**
     * True between onResume and onPause; folder events are ignored while it is false.
     */
    public boolean resumed;

    public static final int DEFAULT_INDEX = 0;

    /**
     * When logged out it also stops any running refresh and load-more animations and disables
     * load-more so no spinner covers the login state; the listeners are installed only once
     * loginSuccess calls this again.
     */
    public final void initData() {
        if (!UserUtilKt.isLogin(this.requireContext())) {
            ((FragmentMultipleRefreshRecyclerBinding) this.getBinding()).refreshLayoutAlias.finishRefresh();
            ((FragmentMultipleRefreshRecyclerBinding) this.getBinding()).refreshLayoutAlias.finishLoadMore();
            ((FragmentMultipleRefreshRecyclerBinding) this.getBinding()).refreshLayoutAlias.setEnableLoadMore(false);
            ((FragmentMultipleRefreshRecyclerBinding) this.getBinding()).stateLayout.setCurrentState(MultipleStateLayout.STATE.LOGIN);
            return;
        }
        ((FragmentMultipleRefreshRecyclerBinding) this.getBinding()).refreshLayoutAlias.setOnRefreshListener(new MaterialRepo2RefreshListener(this));
        ((FragmentMultipleRefreshRecyclerBinding) this.getBinding()).refreshLayoutAlias.setOnLoadMoreListener(new MaterialRepo2RefreshListener(this));
        ((FragmentMultipleRefreshRecyclerBinding) this.getBinding()).stateLayout.setCurrentState(MultipleStateLayout.STATE.LOADING);
        // Reset so the coming response replaces the list instead of appending to it.
        this.cursor = "";
        this.loadData();
    }

    @Subscribe
    public final void refreshFolder(FolderAccessEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // Bit 2 of type must be set: type 3 passes (3 & 2 = 2), type 1 does not. Only repository 0
        // follows folders, and choosing the folder already shown does nothing.
        if (this.resumed && (e.type & 2) == 2 && this.repoId == 0 && this.folderId != e.folderId) {
            this.folderId = e.folderId;
            this.cursor = "";
            ((FragmentMultipleRefreshRecyclerBinding) this.getBinding()).stateLayout.setCurrentState(MultipleStateLayout.STATE.LOADING);
            this.loadData();
        }
    }

    @Subscribe
    public final void topList(IndexRepoTopEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Scrolls back to the top only for INDEX_CREATOR; other types are ignored.
        if (event.topType == IndexTopType.INDEX_CREATOR) {
            ((FragmentMultipleRefreshRecyclerBinding) this.getBinding()).recyclerView.smoothScrollToPosition(0);
        }
    }

    @Override
    public final void onHeaderDrag(float mOffset) {
        TabPagerAdapter filter = this.filter;
        if (filter != null) {
            filter.onHeaderDrag(mOffset);
        }
    }

    /**
     * autoRefresh starts the layout's refresh, which runs the refresh listener set in initData; it
     * is handled on the main thread because it touches views.
     */
    @Subscribe(
       threadMode = ThreadMode.MAIN
    )
    public final void refreshRepo(RefreshMaterialRepo e) {
        Intrinsics.checkNotNullParameter(e, "e");
        ((FragmentMultipleRefreshRecyclerBinding) this.getBinding()).refreshLayoutAlias.autoRefresh();
    }

    @Subscribe(
       threadMode = ThreadMode.MAIN
    )
    public final void refreshMaterialRepoFilter(MaterialRepoRefreshFilter e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // Folder filter events are ignored; other events replace keyword and sort order before the
        // refresh, so the new request carries them.
        if (!e.isFolder) {
            this.keyword = e.filter;
            this.sortOrder = e.sort;
            ((FragmentMultipleRefreshRecyclerBinding) this.getBinding()).refreshLayoutAlias.autoRefresh();
        }
    }

    public final void loadData() {
        // Checked again because RetryClickHandler2 and other callers reach this directly, not only
        // through initData.
        if (!UserUtilKt.isLogin(this.requireContext())) {
            ((FragmentMultipleRefreshRecyclerBinding) this.getBinding()).stateLayout.setCurrentState(MultipleStateLayout.STATE.LOGIN);
            return;
        }
        ApiService api = ApiService.holder.getInstance();
        int repoId = this.repoId;
        int folderId = this.folderId;
        // folderId -1 means no folder has been chosen yet and is sent as 0.
        int folder = folderId == -1 ? 0 : folderId;
        int sortOrder = this.sortOrder;
        String keyword = this.keyword;
        api.getStorageList(repoId, folder, this.cursor, sortOrder, keyword, new PofiNetCallback(MaterialRepoBean.class) {

            @Override
            public final void onSuccess(GlobalBean data) {
                MaterialRepoBean body = (MaterialRepoBean) data;
                SmartRefreshLayout refreshLayout = ((FragmentMultipleRefreshRecyclerBinding) MaterialRepoFragment2.this.getBinding()).refreshLayoutAlias;
                MaterialRepoBean.MaterialRepoBeanData pageData = body.getData();
                List<MaterialRepoBean.MaterialRepoDataItem> list = null;
                Collection items;
                if (pageData == null) {
                    items = null;
                } else {
                    items = pageData.getData();
                }
                // Load-more stays enabled only while pages come back non-empty; an empty page
                // turns it off and ends paging.
                refreshLayout.setEnableLoadMore(!(items == null ? new ArrayList<>() : items).isEmpty());
                MaterialRepoBean.MaterialRepoBeanData pageData1 = body.getData();
                Collection items1;
                if (pageData1 == null) {
                    items1 = null;
                } else {
                    items1 = pageData1.getData();
                }

                // An empty page changes the state only when StringsKt.isBlank holds for the cursor;
                // otherwise the items already shown stay as they are.
                if (!(items1 == null ? new ArrayList<>() : items1).isEmpty()) {
                    // Grid, spacing and adapter are set up on the first non-empty page, so an
                    // empty first response leaves the list without an adapter.
                    if (((FragmentMultipleRefreshRecyclerBinding) MaterialRepoFragment2.this.getBinding()).recyclerView.getAdapter() == null) {
                        ((FragmentMultipleRefreshRecyclerBinding) MaterialRepoFragment2.this.getBinding()).recyclerView.setLayoutManager(new GridLayoutManager(MaterialRepoFragment2.this.requireContext(), 3));
                        // The 2 dp spacing is added only when the list has no decoration yet, so
                        // repeating this setup does not stack spacing.
                        if (((FragmentMultipleRefreshRecyclerBinding) MaterialRepoFragment2.this.getBinding()).recyclerView.getItemDecorationCount() == 0) {
                            RecyclerView recyclerView = ((FragmentMultipleRefreshRecyclerBinding) MaterialRepoFragment2.this.getBinding()).recyclerView;
                            int left = (int) AppUiKt.dp(2);
                            int right = (int) AppUiKt.dp(2);
                            int top = (int) AppUiKt.dp(2);
                            int bottom = (int) AppUiKt.dp(2);
                            recyclerView.g(new SpaceItemDecoration(left, top, right, bottom, null, null, 48));
                        }

                        ((FragmentMultipleRefreshRecyclerBinding) MaterialRepoFragment2.this.getBinding()).recyclerView.setAdapter(MaterialRepoFragment2.getAdapter(MaterialRepoFragment2.this));
                    }

                    // A blank cursor marks a first page, so earlier items are dropped before the
                    // new ones are added.
                    if (StringsKt.isBlank(MaterialRepoFragment2.this.cursor)) {
                        MaterialRepoFragment2.getAdapter(MaterialRepoFragment2.this).clearAll();
                    }

                    MaterialRepoAdapter2 adapter = MaterialRepoFragment2.getAdapter(MaterialRepoFragment2.this);
                    MaterialRepoBean.MaterialRepoBeanData pageData2 = body.getData();
                    if (pageData2 != null) {
                        list = pageData2.getData();
                    }
                    adapter.addItems(list == null ? new ArrayList<>() : list);

                    MaterialRepoBean.MaterialRepoBeanData pageData3 = body.getData();
                    String mark;
                    if (pageData3 == null || (mark = pageData3.getMark()) == null) {
                        mark = "";
                    }
                    // The mark becomes the cursor for the next load-more; with no mark the cursor
                    // becomes "".
                    MaterialRepoFragment2.this.cursor = mark;
                    ((FragmentMultipleRefreshRecyclerBinding) MaterialRepoFragment2.this.getBinding()).stateLayout.setCurrentState(MultipleStateLayout.STATE.COMPLETE);
                } else if (StringsKt.isBlank(MaterialRepoFragment2.this.cursor)) {
                    ((FragmentMultipleRefreshRecyclerBinding) MaterialRepoFragment2.this.getBinding()).stateLayout.setCurrentState(MultipleStateLayout.STATE.EMPTY);
                }
            }

            @Override
            public final void onFail(String msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                if (StringsKt.isBlank(MaterialRepoFragment2.this.cursor)) {
                    ((FragmentMultipleRefreshRecyclerBinding) MaterialRepoFragment2.this.getBinding()).stateLayout.setCurrentState(MultipleStateLayout.STATE.ERROR);
                }
                MultipleStateLayout stateLayout = ((FragmentMultipleRefreshRecyclerBinding) MaterialRepoFragment2.this.getBinding()).stateLayout;
                Intrinsics.checkNotNullExpressionValue(stateLayout, "binding.multiply");
                // Each failure sets RetryClickHandler2 as the retry action, which reloads with the
                // current cursor, whereas the action set in setupViews restarts through initData.
                MultipleStateLayout.setOnRetryClick(stateLayout, null, new RetryClickHandler2(MaterialRepoFragment2.this), 3);
                // The toast is added only when StringsKt.isBlank does not hold for the cursor; the error
                // state is set only when it holds.
                if (!StringsKt.isBlank(MaterialRepoFragment2.this.cursor)) {
                    ToastManager.holder.getInstance().show(msg);
                }
            }

            // Stops both indicators, whichever one started the request.
            @Override
            public final void onComplete() {
                ((FragmentMultipleRefreshRecyclerBinding) MaterialRepoFragment2.this.getBinding()).refreshLayoutAlias.finishLoadMore();
                ((FragmentMultipleRefreshRecyclerBinding) MaterialRepoFragment2.this.getBinding()).refreshLayoutAlias.finishRefresh();
            }
        });
    }

    @Subscribe(
       threadMode = ThreadMode.MAIN
    )
    public final void loginSuccess(LoginEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // Re-runs initData so a screen that began logged out gets its listeners and first page.
        this.initData();
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.resumed = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.resumed = true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Registration lasts for the view's lifetime, matching onDestroyView, because every
        // subscriber works through the binding.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onDestroyView() {
        EventBus.getDefault().unregister(this);
        // The listener key is "MATERIAL_REPO_" followed by repoId, e.g. "MATERIAL_REPO_0" for
        // repository 0.
        DownloadFactory.Companion.getInstance().removeDownloadListener(Intrinsics.stringPlus("MATERIAL_REPO_", this.repoId));
        super.onDestroyView();
    }

    @Override
    public final ViewBinding createBinding() {
        return FragmentMultipleRefreshRecyclerBinding.inflate(this.getLayoutInflater());
    }

    @Override
    public final void setupViews() {
        ((FragmentMultipleRefreshRecyclerBinding) this.getBinding()).stateLayout.setDefaultEmptyText(TextUtilKt.getResString(R.string.state_empty_resource_notice));
        MultipleStateLayout stateLayout = ((FragmentMultipleRefreshRecyclerBinding) this.getBinding()).stateLayout;
        Intrinsics.checkNotNullExpressionValue(stateLayout, "binding.multiply");
        MultipleStateLayout.showLoginPrompt(stateLayout, TextUtilKt.getResString(R.string.state_login_resource_notice));
        View stateView = ((FragmentMultipleRefreshRecyclerBinding) this.getBinding()).stateLayout;
        ViewGroup.LayoutParams layoutParams = ((FragmentMultipleRefreshRecyclerBinding) this.getBinding()).stateLayout.getLayoutParams();
        // The 15 dp left and right margins apply only when the state layout sits in a
        // RelativeLayout; other params are set back unchanged.
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).setMargins((int) AppUiKt.dp(15), 0, (int) AppUiKt.dp(15), 0);
        }

        stateView.setLayoutParams(layoutParams);
        RecyclerView recyclerView = ((FragmentMultipleRefreshRecyclerBinding) this.getBinding()).recyclerView;
        RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
           @Override
           public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
              Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
           }
        };
        recyclerView.addOnScrollListener(scrollListener);
        stateLayout = ((FragmentMultipleRefreshRecyclerBinding) this.getBinding()).stateLayout;
        Intrinsics.checkNotNullExpressionValue(stateLayout, "binding.multiply");

        final class RetryAction extends Lambda implements Function1 {
           @Override
           public final Object invoke(Object param) {
              invoke((View) param);
              return Unit.INSTANCE;
           }

           public final void invoke(View it) {
              Intrinsics.checkNotNullParameter(it, "it");
              int index = MaterialRepoFragment2.DEFAULT_INDEX;
              MaterialRepoFragment2.this.initData();
           }

           RetryAction() {
              super(1);
           }
        }

        // This first retry action restarts through initData.
        MultipleStateLayout.setOnRetryClick(stateLayout, null, new RetryAction(), 3);
        // Starts the first load once the views are configured.
        this.initData();
    }

    public MaterialRepoFragment2() {
       // No filter and repository 0, so the keyword starts as "0" and the sort order as 1.
       this(null, 0);
    }

    public MaterialRepoFragment2(TabPagerAdapter filter, int repoId) {
        this.filter = filter;
        this.repoId = repoId;
        this.cursor = "";
        String selectedId;
        // keyword falls back to "0" when there is no filter or it has no selectedId.
        if (filter == null || (selectedId = filter.selectedId) == null) {
            selectedId = "0";
        }
        this.keyword = selectedId;
        this.sortOrder = filter == null ? 1 : filter.selectedIndex;
        this.folderId = -1;

        final class AdapterFactory extends Lambda implements Function0 {
           @Override
           public final Object invoke() {
              return new MaterialRepoAdapter2(MaterialRepoFragment2.this.requireContext(), MaterialRepoFragment2.this.repoId);
           }

           AdapterFactory() {
              super(0);
           }
        }

        this.adapterLazy = (Lazy) LazyKt.lazy(new AdapterFactory());
    }

}
