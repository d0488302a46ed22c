/*
 * Lists the index entries of one category, whose id comes from the "categoryTypeId" fragment
 * argument, in a refreshable recycler with a multi-state layout. setupViews attaches the adapter,
 * pull-to-refresh, retry and the loading state, then calls loadIndexData. Results go through the
 * list-result helper to ArchiveListUpdater, and errors go to the default failure helper. The
 * fragment listens on EventBus between onCreateView and onDestroyView, reloading after login and
 * scrolling to the top on a matching top event. Header visibility and drag progress are forwarded
 * to the optional IndexTabPagerAdapter.
 */
package app.ui2;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.IndexTabPagerAdapter;
import com.renlefen.create.databinding.FragmentMultipleRefreshRecyclerBinding;
import app.camera.FileRuleLoader;
import app.common.AppUiKt;
import app.event.IndexRepoTopEvent;
import app.event.IndexTopType;
import app.event.LoginEvent;
import com.renlefen.create.net.PofiNetCallback;
import app.net.ApiService;
import app.ui.IndexAdapter2;

import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.IndexDataBean;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.PofiSmartRefreshLayout;

import org.greenrobot.eventbus.ThreadMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.viewbinding.ViewBinding;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public final class CategoryFragment2 extends BaseBindingFragment {
    public static final Companion Companion = new Companion();
    /**
     * Both static fields refer to the same single Companion instance.
     */
    public static final Companion companion = Companion;
    /**
     * Null when the fragment is built through the no-argument constructor, so every use checks it
     * first.
     */
    public final IndexTabPagerAdapter presenter;
    /**
     * Read from the arguments on first use, and 0 when there are no arguments.
     */
    public final Lazy categoryTypeId$delegate;
    public final int pageSize;
    public final Lazy adapter$delegate;

    public CategoryFragment2() {
        // The system recreates fragments through this constructor, so such instances have no
        // presenter and skip the header callbacks.
        this(null);
    }

    public final IndexAdapter2 getAdapter() {
        return (IndexAdapter2) this.adapter$delegate.getValue();
    }

    public final void loadIndexData() {
        // Each call requests with the fixed size of 8 and the category id, and every result is
        // reported to the helpers as page 1.
        ApiService.holder.getInstance().getIndexList(pageSize, ((Number) this.categoryTypeId$delegate.getValue()).intValue(), new PofiNetCallback(IndexDataBean.class) {

            @Override
            public final void onSuccess(GlobalBean globalBean) {
                IndexDataBean indexDataBean = (IndexDataBean) globalBean;
                // A success is dropped when getContext() returns null.
                if (CategoryFragment2.this.getContext() != null) {
                    PofiSmartRefreshLayout pofiSmartRefreshLayout = ((FragmentMultipleRefreshRecyclerBinding) CategoryFragment2.this.getBinding()).refreshLayoutAlias;
                    Intrinsics.checkNotNullExpressionValue(pofiSmartRefreshLayout, "binding.refresh");
                    // ArchiveListUpdater receives the fragment and the whole response to apply the
                    // entries.
                    AppUiKt.handleListResultDefault(pofiSmartRefreshLayout, ((FragmentMultipleRefreshRecyclerBinding) CategoryFragment2.this.getBinding()).stateLayout, indexDataBean.getData(), new ArchiveListUpdater(CategoryFragment2.this, indexDataBean), 1, Integer.MAX_VALUE);
                }
            }

            @Override
            public final void onError(String msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                PofiSmartRefreshLayout pofiSmartRefreshLayout = ((FragmentMultipleRefreshRecyclerBinding) CategoryFragment2.this.getBinding()).refreshLayoutAlias;
                Intrinsics.checkNotNullExpressionValue(pofiSmartRefreshLayout, "binding.refresh");
                // Unlike success, the failure path is not gated on getContext() and always goes to
                // the binding.
                AppUiKt.handleLoadFailureDefault(pofiSmartRefreshLayout, ((FragmentMultipleRefreshRecyclerBinding) CategoryFragment2.this.getBinding()).stateLayout, msg, 1);
            }
        });
    }

    @Override
    public final void setupViews() {
        ((FragmentMultipleRefreshRecyclerBinding) getBinding()).recyclerView.setAdapter(getAdapter());
        PofiSmartRefreshLayout pofiSmartRefreshLayout = ((FragmentMultipleRefreshRecyclerBinding) getBinding()).refreshLayoutAlias;
        pofiSmartRefreshLayout.setOnRefreshListener(new FileRuleLoader(this));
        MultipleStateLayout multipleStateLayout = ((FragmentMultipleRefreshRecyclerBinding) getBinding()).stateLayout;
        Intrinsics.checkNotNullExpressionValue(multipleStateLayout, "binding.multiply");
        final class RetryIndexLoad extends Lambda implements Function1 {
            public RetryIndexLoad() {
                super(1);
            }

            @Override
            public final Object invoke(Object it2) {
                Intrinsics.checkNotNullParameter((View) it2, "it");
                CategoryFragment2 categoryFragment2 = CategoryFragment2.this;
                Companion companion = CategoryFragment2.Companion;
                categoryFragment2.loadIndexData();
                return Unit.INSTANCE;
            }
        }
        multipleStateLayout.setDefaultError(new RetryIndexLoad());
        ((FragmentMultipleRefreshRecyclerBinding) getBinding()).stateLayout.setCurrentState(MultipleStateLayout.STATE.LOADING);
        loadIndexData();
    }

    public static final class Companion {

    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Registering here and unregistering in onDestroyView keeps event handling to the time the
        // view exists.
        EventBus.getDefault().register(this);
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    public final void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public final void setHeaderVisible(boolean visible) {
        IndexTabPagerAdapter indexTabPagerAdapter = presenter;
        if (indexTabPagerAdapter != null) {
            // Visibility goes to the presenter's fragment, not to this one.
            indexTabPagerAdapter.fragment.onViewCreated$setVisible(visible);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void loginSuccess(LoginEvent loginEvent) {
        Intrinsics.checkNotNullParameter(loginEvent, "e");
        loadIndexData();
    }

    /**
     * No thread mode is given, so EventBus calls this on the thread that posted the event.
     */
    @Subscribe
    public final void topList(IndexRepoTopEvent indexRepoTopEvent) {
        Intrinsics.checkNotNullParameter(indexRepoTopEvent, "event");
        if (indexRepoTopEvent.topType == IndexTopType.INDEX_SELF_STUDY) {
            ((FragmentMultipleRefreshRecyclerBinding) getBinding()).recyclerView.smoothScrollToPosition(0);
        }
    }

    @Override
    public final ViewBinding createBinding() {
        return FragmentMultipleRefreshRecyclerBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void onHeaderDrag(float percent) {
        IndexTabPagerAdapter indexTabPagerAdapter = presenter;
        if (indexTabPagerAdapter != null) {
            indexTabPagerAdapter.onScrollPercent(percent);
        }
    }

    public CategoryFragment2(IndexTabPagerAdapter indexTabPagerAdapter) {
        this.presenter = indexTabPagerAdapter;
        final class CategoryTypeIdFactory extends Lambda implements Function0 {
            public CategoryTypeIdFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Read when the lazy value is first needed, so the arguments must be set before
                // then. A missing key gives 0.
                BaseBundle baseBundle = CategoryFragment2.this.getArguments();
                if (baseBundle == null) {
                    return 0;
                }
                return baseBundle.getInt("categoryTypeId");
            }
        }
        this.categoryTypeId$delegate = LazyKt.lazy(new CategoryTypeIdFactory());
        this.pageSize = 8;
        final class IndexAdapterFactory extends Lambda implements Function0 {
            public IndexAdapterFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // requireContext throws if the fragment is not attached, so the adapter must not
                // be touched before attachment.
                return new IndexAdapter2(CategoryFragment2.this.requireContext());
            }
        }
        this.adapter$delegate = LazyKt.lazy(new IndexAdapterFactory());
    }
}
