/*
 * Shows material repository items in a three-column grid, loaded page by page with a token cursor.
 * initViews sets up the state layout and calls initRefreshAndLoad. That method installs the
 * refresh and load-more listeners, shows LOADING, clears pageToken and calls loadMaterials.
 * loadMaterials sends categoryId, sortType, pageToken, sortOrder and keyword, then updates the
 * adapter, the cursor and the state layout. A blank pageToken marks a first-page request: its
 * results replace the list, and its failure shows the ERROR state. EventBus handlers, registered
 * from onCreateView until onDestroyView, start an automatic refresh or first change the keyword
 * and sort order.
 */
package app.ui2;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MaterialFolderAdapter;
import app.listeners.BaseBindingFragment;
import com.renlefen.create.databinding.FragmentMultipleRefreshRecyclerBinding;
import app.common.AppUiKt;
import app.common.ToastManager;
import com.fenredex.ui.recycerview.SpaceItemDecoration;
import app.event.MaterialRepoRefreshFilter;
import com.renlefen.create.event.RefreshMaterialRepo;
import app.ui2.MaterialRepoRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.renlefen.create.net.PofiNetCallback;
import app.net.ApiService;
import app.ui.MaterialRepoAdapter2;

import com.renlefen.create.net.data.MaterialRepoBean;
import com.renlefen.create.widget.MultipleStateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import androidx.viewbinding.ViewBinding;

public final class MaterialRepoFragment extends BaseBindingFragment {
    /**
     * Passed unchanged to getStorageList on every load.
     */
    public final int sortType;
    /**
     * May be null. When present, it supplies the starting keyword and sort order, and its activity
     * is finished when category 0 returns an empty first page.
     */
    public final MaterialFolderAdapter materialFilter;
    /**
     * Sent with every request and given to the adapter. The value 0 also enables finishing the
     * filter's activity on an empty first page.
     */
    public final int categoryId;
    /**
     * Cursor for the next request. A blank value requests the first page. After each non-empty
     * page it becomes the reply's mark, or "" when the reply has none.
     */
    public String pageToken;
    /**
     * Starts as the filter's text, or "0" when there is no filter or no text. A folder filter
     * event replaces it.
     */
    public String keyword;
    /**
     * Starts as the filter's tabIndex, or 1 when there is no filter. A folder filter event
     * replaces it.
     */
    public int sortOrder;
    /**
     * The adapter is created on the first getValue call, so requireContext runs after the fragment
     * is attached rather than in the constructor.
     */
    public final Lazy adapterLazy;
    public static final int DEFAULT_INT = 0;

    /**
     * Android needs a no-argument constructor to recreate fragments. This one gives no filter,
     * category 0 and sort type 0, so keyword becomes "0" and sortOrder 1.
     */
    public MaterialRepoFragment() {
        this(null, 0, 0);
    }

    public MaterialRepoFragment(MaterialFolderAdapter filterData, int categoryId, int sortType) {
        super();
        this.materialFilter = filterData;
        this.categoryId = categoryId;
        this.sortType = sortType;
        this.pageToken = "";
        String filter;
        if (filterData != null) {
            filter = filterData.filter;
        } else {
            filter = null;
        }

        if (filter == null) {
            filter = "0";
        }

        this.keyword = filter;
        this.sortOrder = filterData == null ? 1 : filterData.tabIndex;
        this.adapterLazy = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return new MaterialRepoAdapter2(MaterialRepoFragment.this.requireContext(), MaterialRepoFragment.this.categoryId);
            }
        });
    }

    /**
     * Static accessor for the anonymous callbacks. Its first call creates the adapter.
     */
    public static final MaterialRepoAdapter2 getAdapter(MaterialRepoFragment fragment) {
        return (MaterialRepoAdapter2) fragment.adapterLazy.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Registering here and unregistering in onDestroyView limits event delivery to the time
        // the view exists, because both handlers use the binding.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public final ViewBinding createBinding() {
        return FragmentMultipleRefreshRecyclerBinding.inflate(MaterialRepoFragment.this.getLayoutInflater());
    }

    @Override
    public final void initViews() {
        MultipleStateLayout stateLayout = ((FragmentMultipleRefreshRecyclerBinding)this.getBinding()).stateLayout;

        ViewGroup.LayoutParams layoutParams = ((FragmentMultipleRefreshRecyclerBinding)this.getBinding()).stateLayout.getLayoutParams();
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).setMargins((int) AppUiKt.asPx(15), 0, (int) AppUiKt.asPx(15), 0);
        }
        // The side margins from AppUiKt.asPx(15) are applied only when the params are
        // RelativeLayout params. The params are set back either way.
        stateLayout.setLayoutParams(layoutParams);
        ((FragmentMultipleRefreshRecyclerBinding)this.getBinding()).recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            }
        });
        stateLayout = ((FragmentMultipleRefreshRecyclerBinding)this.getBinding()).stateLayout;
        Intrinsics.checkNotNullExpressionValue(stateLayout, "binding.multiply");
        // This first error action reruns the whole setup and resets to page one. After any failed
        // load, onError replaces it with RetryClickHandler, which keeps the current cursor.
        stateLayout.setDefaultError((Function1)(new Function1() {
            @Override
            public final Object invoke(Object it) {
                Intrinsics.checkNotNullParameter((View) it, "it");
                int defaultInt = MaterialRepoFragment.DEFAULT_INT;
                MaterialRepoFragment.this.initRefreshAndLoad();
                return Unit.INSTANCE;
            }
        }));
        this.initRefreshAndLoad();
    }

    /**
     * Each call installs fresh MaterialRepoRefreshListener instances for both refresh and
     * load-more, so they replace earlier ones.
     */
    public final void initRefreshAndLoad() {
        ((FragmentMultipleRefreshRecyclerBinding)this.getBinding()).refreshLayoutAlias.setOnRefreshListener(new MaterialRepoRefreshListener(this));
        ((FragmentMultipleRefreshRecyclerBinding)this.getBinding()).refreshLayoutAlias.setOnLoadMoreListener(new MaterialRepoRefreshListener(this));
        ((FragmentMultipleRefreshRecyclerBinding)this.getBinding()).stateLayout.setCurrentState(MultipleStateLayout.STATE.LOADING);
        // Clearing the cursor before loading makes the reply replace the list instead of adding to
        // it.
        this.pageToken = "";
        this.loadMaterials();
    }

    public final void loadMaterials() {
        // All three callbacks read the binding through the fragment, so a reply is expected to
        // arrive while the view still exists.
        ApiService.holder.getInstance().getStorageList(this.categoryId, this.sortType, this.pageToken, this.sortOrder, this.keyword, new PofiNetCallback<MaterialRepoBean>(MaterialRepoBean.class) {
            @Override
            public final void onSuccess(MaterialRepoBean it) {
                SmartRefreshLayout refreshLayout = ((FragmentMultipleRefreshRecyclerBinding)MaterialRepoFragment.this.getBinding()).refreshLayoutAlias;
                MaterialRepoBean.MaterialRepoBeanData data = it.getData();
                List<MaterialRepoBean.MaterialRepoDataItem> list = null;
                Collection collection;
                if (data == null) {
                    collection = null;
                } else {
                    collection = data.getData();
                }
                // setEnableLoadMore receives true only when this response has at least one item.
                // Null data or a null list counts as empty.
                refreshLayout.setEnableLoadMore(!(collection == null ? new ArrayList<>() : collection).isEmpty());
                MaterialRepoBean.MaterialRepoBeanData data1 = it.getData();
                Collection collection1;
                if (data1 == null) {
                    collection1 = null;
                } else {
                    collection1 = data1.getData();
                }
                // An empty response for a later page changes nothing here; only onComplete runs.
                if (!(collection1 == null ? new ArrayList<>() : collection1).isEmpty()) {
                    // The layout manager, the spacing and the adapter are attached only on the
                    // first non-empty reply, while the RecyclerView has no adapter. An empty first
                    // page therefore never builds the grid.
                    if (((FragmentMultipleRefreshRecyclerBinding)MaterialRepoFragment.this.getBinding()).recyclerView.getAdapter() == null) {
                        ((FragmentMultipleRefreshRecyclerBinding)MaterialRepoFragment.this.getBinding()).recyclerView.setLayoutManager(new GridLayoutManager(MaterialRepoFragment.this.requireContext(), 3));
                        // Checking the decoration count keeps repeated setup from stacking extra
                        // spacing.
                        if (((FragmentMultipleRefreshRecyclerBinding)MaterialRepoFragment.this.getBinding()).recyclerView.getItemDecorationCount() == 0) {
                            RecyclerView recyclerView = ((FragmentMultipleRefreshRecyclerBinding)MaterialRepoFragment.this.getBinding()).recyclerView;
                            int gap1 = (int) AppUiKt.asPx(5);
                            int gap2 = (int) AppUiKt.asPx(5);
                            int gap3 = (int) AppUiKt.asPx(5);
                            int gap4 = (int) AppUiKt.asPx(5);
                            // The four gaps reach SpaceItemDecoration in the order gap1, gap3,
                            // gap2, gap4. All four equal asPx(5), so the order makes no difference
                            // at these values.
                            recyclerView.addItemDecoration(new SpaceItemDecoration(gap1, gap3, gap2, gap4, new Rect(), new Rect()));
                        }

                        ((FragmentMultipleRefreshRecyclerBinding)MaterialRepoFragment.this.getBinding()).recyclerView.setAdapter(MaterialRepoFragment.getAdapter(MaterialRepoFragment.this));
                    }

                    // When StringsKt.isBlank holds for the token that was sent, the new items replace the list
                    // instead of being appended.
                    if (StringsKt.isBlank(MaterialRepoFragment.this.pageToken)) {
                        MaterialRepoFragment.getAdapter(MaterialRepoFragment.this).clearAll();
                    }

                    MaterialRepoAdapter2 adapter = MaterialRepoFragment.getAdapter(MaterialRepoFragment.this);
                    MaterialRepoBean.MaterialRepoBeanData data2 = it.getData();
                    if (data2 != null) {
                        list = data2.getData();
                    }
                    // The new items are added after whatever the adapter still holds, which is
                    // nothing if the list was cleared just above.
                    adapter.addItems(list == null ? new ArrayList<>() : list);
                    MaterialRepoFragment fragment = MaterialRepoFragment.this;
                    MaterialRepoBean.MaterialRepoBeanData data3 = it.getData();
                    String nextPageToken;
                    if (data3 == null || (nextPageToken = data3.getMark()) == null) {
                        nextPageToken = "";
                    }
                    // Advances the cursor. For example, after sending "" and getting the mark
                    // "p2", the next load-more sends "p2". A missing mark resets it to "", so the
                    // next load asks for the first page again and clears the list.
                    fragment.pageToken = nextPageToken;
                    ((FragmentMultipleRefreshRecyclerBinding)MaterialRepoFragment.this.getBinding()).stateLayout.setCurrentState(MultipleStateLayout.STATE.COMPLETE);
                } else if (StringsKt.isBlank(MaterialRepoFragment.this.pageToken)) {
                    ((FragmentMultipleRefreshRecyclerBinding)MaterialRepoFragment.this.getBinding()).stateLayout.setCurrentState(MultipleStateLayout.STATE.EMPTY);
                    // Empty first page: the EMPTY state is shown, and for category 0 the filter's
                    // activity is also finished.
                    MaterialRepoFragment fragment = MaterialRepoFragment.this;
                    if (fragment.categoryId == 0) {
                        MaterialFolderAdapter folder = fragment.materialFilter;
                        if (folder != null) {
                            folder.activity.finish();
                        }
                    }
                }
            }

            @Override
            public final void onError(String msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                // ERROR is shown only for a failed first page, so a failed load-more keeps the
                // items already on screen.
                if (StringsKt.isBlank(MaterialRepoFragment.this.pageToken)) {
                    ((FragmentMultipleRefreshRecyclerBinding)MaterialRepoFragment.this.getBinding()).stateLayout.setCurrentState(MultipleStateLayout.STATE.ERROR);
                }
                MultipleStateLayout stateLayout = ((FragmentMultipleRefreshRecyclerBinding)MaterialRepoFragment.this.getBinding()).stateLayout;
                Intrinsics.checkNotNullExpressionValue(stateLayout, "binding.multiply");
                // From the first failure on, tapping the error view retries with the same cursor
                // through RetryClickHandler instead of resetting to page one.
                stateLayout.setDefaultError(new RetryClickHandler(MaterialRepoFragment.this));
                // A toast appears only when StringsKt.isBlank does not hold for pageToken. Otherwise the ERROR
                // state alone reports the failure.
                if (!StringsKt.isBlank(MaterialRepoFragment.this.pageToken)) {
                    ToastManager.holder.getInstance().showMessage(msg);
                }

            }

            // Ends both the load-more and refresh animations, whichever gesture started the
            // request.
            @Override
            public final void onComplete() {
                ((FragmentMultipleRefreshRecyclerBinding)MaterialRepoFragment.this.getBinding()).refreshLayoutAlias.finishLoadMore();
                ((FragmentMultipleRefreshRecyclerBinding)MaterialRepoFragment.this.getBinding()).refreshLayoutAlias.finishRefresh();
            }
        });
    }

    /**
     * autoRefresh on SmartRefreshLayout plays the refresh animation and fires the
     * OnRefreshListener installed in initRefreshAndLoad.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void refreshRepo(RefreshMaterialRepo e) {
        Intrinsics.checkNotNullParameter(e, "e");
        ((FragmentMultipleRefreshRecyclerBinding)this.getBinding()).refreshLayoutAlias.autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void refreshMaterialRepoFilter(MaterialRepoRefreshFilter e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // Events with isFolder false are ignored. Otherwise keyword and sortOrder are stored
        // before autoRefresh fires, so the next request sends the new values.
        if (e.isFolder) {
            this.keyword = e.filter;
            this.sortOrder = e.sort;
            ((FragmentMultipleRefreshRecyclerBinding)this.getBinding()).refreshLayoutAlias.autoRefresh();
        }

    }

}
