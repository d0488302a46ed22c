/*
 * Hosts two resource libraries, doll (id 1) and pose (id 2), in one ViewPager2. Its pages are
 * every displayed category of library 1 followed by every displayed category of library 2.
 * loadLibraries requests both category lists, and only after both arrive are the category tabs
 * bound and the pager adapter built. Listeners on the top library tabs, the category bar and the
 * pager drive the switching, and isTabSwitching keeps onPageSelected from acting mid-switch. The
 * category bar slides between offsets 0 and -50, guarded by isCategoryBarAnimating and
 * isCategoryBarVisible.
 */
package app.ui2;

import android.animation.FloatEvaluator;
import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.IndexTopCategoryBean;
import com.renlefen.create.widget.CategoryTabView;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.RepoTabView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.adapter.RepoPagerAdapter;
import app.anim.ViewAnimator;
import com.renlefen.create.databinding.FragmentResourceRepoBinding;
import app.camera.task.CategoryBarRunnable;
import app.common.AppUiKt;
import app.common.ContentHelper;
import app.listeners.BaseBindingActivity;
import app.listeners.BaseBindingFragment;
import com.renlefen.create.utils.LogUtilKt;
import com.renlefen.create.net.PofiNetCallback;
import app.net.ApiService;
import app.slide.CategoryFilterSheet;
import app.slide2.ClickDispatcher;
import com.renlefen.create.utils.TextUtilKt;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.Unit;

/**
 * 资源库片段（娃库/姿势库）。
 * 管理娃库和姿势库两个资源库的切换、分类标签的展示和 ViewPager 的页面监听。
 * @see BaseBindingFragment
 */
public final class ResourceLibraryFragment extends BaseBindingFragment<FragmentResourceRepoBinding> {
    /** 浮点插值评估器 */
    public final FloatEvaluator floatEvaluator = new FloatEvaluator();
    /** 整型插值评估器 */
    public final IntEvaluator intEvaluator = new IntEvaluator();

    /** 按资源库ID存储的分类列表映射，键为库ID（1=娃库，2=姿势库） */
    public final HashMap<Integer, List<IndexTopCategoryBean.IndexCategoryItem>> categoryItemsByLibrary = new HashMap<>();

    /** 当前选中的资源库ID（默认为娃库） */
    public int currentLibrary = 1;

    /** 记录每个资源库上次选中的标签位置 */
    public final HashMap<Integer, Integer> savedTabPositions = new HashMap<>();

    /** 每个资源库中 display=0 的项数，用于确定VP中娃库和姿势库的边界 */
    public final HashMap<Integer, Integer> zeroCategoryCounts = new HashMap<>();

    /** 标记是否正在进行标签切换，防止重复切换 */
    public boolean isTabSwitching;

    /** 分类栏是否正在动画中 */
    public boolean isCategoryBarAnimating;

    /** 分类栏最近一次动画的方向（true 为上移收起） */
    public boolean isCategoryBarVisible;

    /** 记录 ViewPager 的滚动状态 */
    public int scrollState;

    /** 标记是否已滚动到空闲状态 */
    public boolean scrolledToIdle;

    /** 标记切换资源库后是否恢复该库上次选中的标签 */
    public boolean restoreTabPending;

    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * 创建视图绑定对象，通过XML布局文件inflate得到binding实例。
     */
    @Override
    public final FragmentResourceRepoBinding createBinding() {
        // Inflates with no parent and without attaching, then looks up each required child in
        // turn. id always holds the child being looked up, so the exception names the first
        // missing view.
        View view = getLayoutInflater().inflate(com.renlefen.create.R.layout.fragment_resource_repo, null, false);
        int id = com.renlefen.create.R.id.category_bar;
        CategoryTabView categoryBar = (CategoryTabView) ViewBindings.findChildViewById(view, com.renlefen.create.R.id.category_bar);
        if (categoryBar != null) {
            id = com.renlefen.create.R.id.index_top_root;
            RelativeLayout indexTopRoot = (RelativeLayout) ViewBindings.findChildViewById(view, com.renlefen.create.R.id.index_top_root);
            if (indexTopRoot != null) {
                id = com.renlefen.create.R.id.multiply;
                MultipleStateLayout multiply = (MultipleStateLayout) ViewBindings.findChildViewById(view, com.renlefen.create.R.id.multiply);
                if (multiply != null) {
                    id = com.renlefen.create.R.id.search;
                    AppCompatImageView search = (AppCompatImageView) ViewBindings.findChildViewById(view, com.renlefen.create.R.id.search);
                    if (search != null) {
                        id = com.renlefen.create.R.id.tabView;
                        RepoTabView tabView = (RepoTabView) ViewBindings.findChildViewById(view, com.renlefen.create.R.id.tabView);
                        if (tabView != null) {
                            id = com.renlefen.create.R.id.viewGap;
                            View viewGap = ViewBindings.findChildViewById(view, com.renlefen.create.R.id.viewGap);
                            if (viewGap != null) {
                                id = com.renlefen.create.R.id.vp;
                                ViewPager2 vp = (ViewPager2) ViewBindings.findChildViewById(view, com.renlefen.create.R.id.vp);
                                if (vp != null) {
                                    return new FragmentResourceRepoBinding((ConstraintLayout) view, categoryBar, indexTopRoot, multiply, search, tabView,
                                            viewGap, vp);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries that id's resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * 初始化UI组件，设置搜索按钮渐变、标签页切换、分类栏点击等监听器，
     * 并加载两个资源库的分类数据。
     */
    @Override
    public final void initViews() {
        AppCompatImageView appCompatImageView = getBinding().search;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.search");
        AppUiKt.setMajorGradient(appCompatImageView);
        Pair[] pairArr = new Pair[1];
        pairArr[0] = new Pair<>("name", TextUtilKt.getResString(com.renlefen.create.R.string.doll_warehouse));
        // The first library event carries the doll library name, matching the default
        // currentLibrary of 1.
        ContentHelper.logEvent("n_resource_library", pairArr);
        getBinding().search.setOnClickListener(new ClickDispatcher(this, 4));
        getBinding().tabView.setTitles(TextUtilKt.getResString(com.renlefen.create.R.string.doll_warehouse),
                TextUtilKt.getResString(com.renlefen.create.R.string.pose_warehouse));
        getBinding().tabView.setOnTabSelectedListener(new TabSelectedHandler(this));
        getBinding().categoryBar.setOnTabSelectedListener(new TabSelectAction(this));
        getBinding().vp.registerOnPageChangeCallback(this.pageChangeCallback);
        // Loading starts only after every listener is attached, so the tabs and pager it fills
        // already have their handlers.
        loadLibraries();
    }

    /**
     * 切换资源库。保存当前库的分类标签位置，更新当前库ID，重新绑定分类标签，记录通用事件。
     * @param fragment 资源库片段
     * @param inlibraryId 目标资源库ID（1=娃库，2=姿势库）
     */
    public static final void switchLibrary(ResourceLibraryFragment fragment, int inlibraryId) {
        // The old library's selected category tab is saved before bindCategoryTabs rebuilds the
        // bar, because rebuilding removes all tabs and the position would be lost. Asking for the
        // library already shown does nothing and logs no event.
        int i = fragment.currentLibrary;
        if (i != inlibraryId) {
            fragment.savedTabPositions.put(Integer.valueOf(i), Integer.valueOf(((FragmentResourceRepoBinding) fragment.getBinding()).categoryBar.getSelectedTabPosition()));
            fragment.currentLibrary = inlibraryId;
            fragment.bindCategoryTabs();
            Pair[] pairArr = new Pair[1];
            int i2 = fragment.currentLibrary;
            // Ids other than 1 and 2 log an empty name.
            String e2 = i2 != 1 ? i2 != 2 ? "" : TextUtilKt.getResString(com.renlefen.create.R.string.pose_warehouse) : TextUtilKt.getResString(com.renlefen.create.R.string.doll_warehouse);
            pairArr[0] = new Pair<>("name", e2);
            ContentHelper.logEvent("n_resource_library", pairArr);
        }
    }

    /**
     * 以属性动画在 0 与 -50 之间插值，收起或展开分类栏。
     * @param inshow true 时上移并在结束后隐藏分类栏，false 时先显示分类栏再复位
     */
    public final void animateCategoryBar(boolean inshow) {
        // Requests are dropped while an animation runs, or when the bar already finished moving in
        // the requested direction. Since isCategoryBarVisible starts false, a call with false does
        // nothing until a collapse has completed.
        if (this.isCategoryBarAnimating || inshow == this.isCategoryBarVisible) {
            return;
        }
        // Expanding makes the bar visible first so it can be seen sliding back from -50 to 0.
        // Collapsing hides it only in TabSlideListener, once the slide ends.
        if (!inshow) {
            CategoryTabView appCompatImageView = getBinding().categoryBar;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.categoryBar");
            ViewAnimator.fadeIn(appCompatImageView);
        }
        this.isCategoryBarAnimating = true;
        // A collapse runs from 0 to -50 and an expand from -50 to 0, over 200 ms and slowing
        // toward the end. The update listener is given the direction as well.
        ValueAnimator ofFloat = ValueAnimator.ofFloat(inshow ? 0.0f : -50.0f, inshow ? -50.0f : 0.0f);
        ofFloat.setDuration(200L);
        ofFloat.setInterpolator(new DecelerateInterpolator());
        ofFloat.addUpdateListener(new ViewHideUpdateListener(this, inshow));
        ofFloat.addListener(new TabSlideListener(inshow, this));
        ofFloat.start();
    }

    /**
     * 绑定分类标签页。从 [categoryItemsByLibrary] 中获取当前资源库的分类列表，
     * 设置分类图标点击监听器，
     * 只显示 display=0 的分类，并按需恢复之前选中的标签位置。
     */
    public final void bindCategoryTabs() {
        // A library with no loaded list binds an empty bar.
        List<IndexTopCategoryBean.IndexCategoryItem> arrayList = this.categoryItemsByLibrary.get(Integer.valueOf(this.currentLibrary));
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        // The icon listener is rebuilt on each bind, so the filter sheet gets the list of the
        // library that is now current.
        getBinding().categoryBar.setOnCategoryIconClickListener(new CategoryIconClick(arrayList));
        getBinding().categoryBar.removeAllTabs();
        // Only display 0 items become tabs, so tab positions count displayed items only and match
        // the pager order built in loadLibraries.
        for (IndexTopCategoryBean.IndexCategoryItem indexCategoryItem : arrayList) {
            if (indexCategoryItem.getDisplay() == 0) {
                CategoryTabView appCompatImageView = getBinding().categoryBar;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.categoryBar");
                appCompatImageView.addTab(indexCategoryItem.getName(), 1);
            }
        }
        // The saved position is used only when restoreTabPending is set. The flag is cleared right
        // after, so each request restores once; otherwise tab 0 is chosen.
        Integer saved = this.restoreTabPending ? this.savedTabPositions.get(Integer.valueOf(this.currentLibrary)) : null;
        int intValue = saved == null ? 0 : saved;
        this.restoreTabPending = false;
        int i = intValue;
        // A new selection also asks the bar to expand. Selection is skipped when it is already
        // made, or when the target lies beyond the tab count, e.g. a saved 4 with only 3 tabs.
        if (i < getBinding().categoryBar.getTabCount() && getBinding().categoryBar.getSelectedTabPosition() != i) {
            getBinding().categoryBar.selectTabAt(intValue);
            animateCategoryBar(false);
        }
    }

    /**
     * 加载所有资源库（娃库和姿势库）的分类数据。依次调用 [PofiApi.getIndexCategories]
     * 获取两个库的分类列表，当两个请求都成功返回后，绑定分类标签并设置ViewPager适配器。
     */
    public final void loadLibraries() {
        // The loading state is shown first, and the error view's click is wired to ReloadClick so
        // a failed load can be retried from the same screen.
        getBinding().multiply.setCurrentState(MultipleStateLayout.STATE.LOADING);
        MultipleStateLayout multipleStateLayout = getBinding().multiply;
        Intrinsics.checkNotNullExpressionValue(multipleStateLayout, "binding.multiply");
        multipleStateLayout.setDefaultError(new ReloadClick());
        // Emptied so the size check below counts only responses from this round of requests.
        this.categoryItemsByLibrary.clear();
        // Library ids 1 and 2 are requested; i2 is a final copy, so each callback files its result
        // under its own id.
        for (int i = 1; i < 3; i++) {
            final int i2 = i;
            ApiService.holder.getInstance().getIndexCategories(i, new PofiNetCallback(IndexTopCategoryBean.class) {
                /**
                 * 接口请求成功回调，将返回的分类数据放入以库ID为键的 [categoryItemsByLibrary] 映射中，
                 * 统计 display=0 的项目数，当两个库的数据都加载完成后绑定分类标签和ViewPager适配器。
                 * @param inbean 接口返回的分类列表数据 [IndexTopCategoryBean]
                 */
                @Override
                public final void onSuccess(GlobalBean inbean) {
                    IndexTopCategoryBean topCategoryBean = (IndexTopCategoryBean) inbean;
                    // Responses may arrive in either order; storing by id keeps them apart.
                    ResourceLibraryFragment.this.categoryItemsByLibrary.put(i2, topCategoryBean.getData());
                    int iCount = 0;
                    Iterator<IndexTopCategoryBean.IndexCategoryItem> it = topCategoryBean.getData().iterator();
                    while (it.hasNext()) {
                        if (it.next().getDisplay() == 0) {
                            iCount++;
                        }
                    }
                    // This count is the page boundary between the libraries, used by
                    // onPageSelected and TabSelectedHandler.
                    ResourceLibraryFragment.this.zeroCategoryCounts.put(i2, iCount);
                    // The second success, whichever library it belongs to, brings the map to 2 and
                    // finishes the load; the first only stores data.
                    if (ResourceLibraryFragment.this.categoryItemsByLibrary.size() >= 2) {
                        ResourceLibraryFragment.this.bindCategoryTabs();
                        ResourceLibraryFragment resourceLibraryFragment = ResourceLibraryFragment.this;
                        // The adapter is set only while getContext() is non-null. The COMPLETE state below
                        // is set either way.
                        if (resourceLibraryFragment.getContext() != null) {
                            FragmentResourceRepoBinding fragmentHideBinding = (FragmentResourceRepoBinding) resourceLibraryFragment.getBinding();
                            ViewPager2 viewPager2 = fragmentHideBinding.vp;
                            ArrayList<Pair<Integer, Integer>> arrayList = new ArrayList<>();
                            // Each displayed category becomes a pair of library id and category
                            // id, with library 1 first and a null id stored as 0. For example, 3
                            // displayed doll and 2 displayed pose categories give 5 pages, with
                            // pages 3 and 4 belonging to library 2.
                            List<IndexTopCategoryBean.IndexCategoryItem> list = resourceLibraryFragment.categoryItemsByLibrary.get(1);
                            if (list == null) {
                                list = new ArrayList<>();
                            }
                            Iterator<IndexTopCategoryBean.IndexCategoryItem> it1 = list.iterator();
                            while (it1.hasNext()) {
                                IndexTopCategoryBean.IndexCategoryItem indexCategoryItem = it1.next();
                                if (indexCategoryItem.getDisplay() == 0) {
                                    arrayList.add(new Pair<>(1, Integer.valueOf(indexCategoryItem.getId() == null ? 0 : indexCategoryItem.getId().intValue())));
                                }
                            }
                            List<IndexTopCategoryBean.IndexCategoryItem> list2 = resourceLibraryFragment.categoryItemsByLibrary.get(2);
                            if (list2 == null) {
                                list2 = new ArrayList<>();
                            }
                            Iterator<IndexTopCategoryBean.IndexCategoryItem> it2 = list2.iterator();
                            while (it2.hasNext()) {
                                IndexTopCategoryBean.IndexCategoryItem indexCategoryItem2 = it2.next();
                                if (indexCategoryItem2.getDisplay() == 0) {
                                    arrayList.add(new Pair<>(2, Integer.valueOf(indexCategoryItem2.getId() == null ? 0 : indexCategoryItem2.getId().intValue())));
                                }
                            }
                            // Setting a new adapter replaces the pages built by any earlier load.
                            viewPager2.setAdapter(new RepoPagerAdapter(resourceLibraryFragment, arrayList));
                        }
                        ((FragmentResourceRepoBinding) ResourceLibraryFragment.this.getBinding()).multiply.setCurrentState(MultipleStateLayout.STATE.COMPLETE);
                    }
                }

                /**
                 * 接口请求失败回调，将多状态布局切换为错误状态。
                 * @param msg 错误信息描述
                 */
                @Override
                public final void onError(String msg) {
                    // Either request failing shows the error state, even if the other one
                    // succeeded.
                    Intrinsics.checkNotNullParameter(msg, "msg");
                    ((FragmentResourceRepoBinding) ResourceLibraryFragment.this.getBinding()).multiply.setCurrentState(MultipleStateLayout.STATE.ERROR);
                }
            });
        }
    }

    /**
     * 分类图标点击处理器。点击分类图标时，打开分类筛选弹窗 [CategoryFilterSheet]，
     * 弹窗中显示当前资源库的分类列表，并通过 [CategoryChangeListener] 回调重新加载数据。
     */
    private final class CategoryIconClick extends Lambda implements Function0 {
        /** 当前资源库的分类列表 */
        private final List<IndexTopCategoryBean.IndexCategoryItem> inCategories;

        CategoryIconClick(List<IndexTopCategoryBean.IndexCategoryItem> inresult) {
            super(0);
            // The captured list is the one bound when this handler was created, so the sheet shows
            // the categories of the library current at bind time.
            this.inCategories = inresult;
        }

        /**
         * 点击分类图标时调用。禁用分类图标防止重复点击，
         * 创建并显示分类筛选弹窗，400ms 后执行 [CategoryBarRunnable]。
         * @return [Unit] 处理结果
         */
        @Override
        public Object invoke() {
            ((FragmentResourceRepoBinding) ResourceLibraryFragment.this.getBinding()).categoryBar.getCategoryIcon().setEnabled(false);
            // 创建并配置分类筛选弹窗
            CategoryFilterSheet sheet = new CategoryFilterSheet(ResourceLibraryFragment.this.requireActivity(),
                    new CategoryChangeListener(ResourceLibraryFragment.this));
            // 设置当前分类数据
            sheet.setCategoryData(this.inCategories);
            sheet.setLibrary(ResourceLibraryFragment.this.currentLibrary);
            sheet.show2();
            ((FragmentResourceRepoBinding) ResourceLibraryFragment.this.getBinding()).categoryBar.postDelayed(new CategoryBarRunnable(ResourceLibraryFragment.this, 1), 400L);
            return Unit.INSTANCE;
        }
    }

    /**
     * 多状态布局的错误重试点击回调。当加载失败时，用户点击可重新加载资源库数据。
     */
    private final class ReloadClick extends Lambda implements Function1 {
        ReloadClick() {
            super(1);
        }

        /**
         * 点击错误提示区域时调用。重新执行 [loadLibraries] 加载所有资源库分类。
         * @return [Unit] 处理结果
         */
        @Override
        public Object invoke(Object view) {
            Intrinsics.checkNotNullParameter((View) view, "it");
            // Both requests are repeated from scratch, since loadLibraries clears the stored
            // lists.
            ResourceLibraryFragment.this.loadLibraries();
            return Unit.INSTANCE;
        }
    }

    /**
     * 页面切换回调。记录 ViewPager 的滚动状态；页面选中时同步资源库标签与分类标签，
     * 并记录分类选择事件。
     */
    public final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        /**
         * 滚动状态变化时调用，记录当前滚动状态。
         * @param i 滚动状态
         */
        @Override
        public final void onPageScrollStateChanged(int i) {
            // 记录当前滚动状态
            ResourceLibraryFragment.this.scrollState = i;
            // State 0 is ViewPager2's idle state, which raises scrolledToIdle.
            if (i == 0) {
                ResourceLibraryFragment.this.scrolledToIdle = true;
            }
            LogUtilKt.logger(Intrinsics.stringPlus("state111 ", i));
        }

        /**
         * 页面选中改变时调用。判断选中的是哪个资源库（库1或库2），
         * 自动切换资源库标签，选中对应的分类标签，并记录分类选择事件。
         * @param position 当前选中的页面位置
         */
        @Override
        public final void onPageSelected(int position) {
            int realIndex;
            // Pages selected while a switch is in progress are ignored, including any that fire
            // while TabSelectedHandler moves the pager. The flag is set here so the switchLibrary
            // and tab updates below cannot re-enter this method.
            if (ResourceLibraryFragment.this.isTabSwitching) {
                return;
            }
            ResourceLibraryFragment.this.isTabSwitching = true;
            Integer zeroCount = (ResourceLibraryFragment.this.zeroCategoryCounts.get(1) == null)
                ? Integer.valueOf(0) : ResourceLibraryFragment.this.zeroCategoryCounts.get(1);
            // Pages at or after library 1's displayed count belong to library 2. With 5 doll
            // categories, page 4 stays in library 1 and page 5 switches to library 2.
            if (position >= zeroCount.intValue()) {
                // switchLibrary does nothing when the page stays within the current library, so
                // tabs are saved and rebound only when the boundary is crossed.
                ResourceLibraryFragment.switchLibrary(ResourceLibraryFragment.this, 2);
                ((FragmentResourceRepoBinding) ResourceLibraryFragment.this.getBinding()).tabView.setCurrentIndex(1);
            } else {
                ResourceLibraryFragment.switchLibrary(ResourceLibraryFragment.this, 1);
                ((FragmentResourceRepoBinding) ResourceLibraryFragment.this.getBinding()).tabView.setCurrentIndex(0);
            }
            int currentLibrary = ResourceLibraryFragment.this.currentLibrary;
            if (currentLibrary == 2) {
                Integer zeroCount2 = (ResourceLibraryFragment.this.zeroCategoryCounts.get(1) == null)
                    ? Integer.valueOf(0) : ResourceLibraryFragment.this.zeroCategoryCounts.get(1);
                // Library 2's index is relative to its own tabs, so page 7 with 5 doll categories
                // selects pose tab 2.
                realIndex = position - zeroCount2.intValue();
            } else {
                realIndex = position;
            }
            // An out-of-range index, such as a page beyond the bound tabs, skips both the
            // selection and the event.
            if (realIndex < ((FragmentResourceRepoBinding) ResourceLibraryFragment.this.getBinding()).categoryBar.getTabCount()) {
                if (((FragmentResourceRepoBinding) ResourceLibraryFragment.this.getBinding()).categoryBar.getSelectedTabPosition() != realIndex) {
                    ((FragmentResourceRepoBinding) ResourceLibraryFragment.this.getBinding()).categoryBar.selectTabAt(realIndex);
                    ResourceLibraryFragment.this.animateCategoryBar(false);
                }
                // The event records the library name and the displayed category name for the
                // selected page.
                Pair[] pairArr = new Pair[2];
                int currentLibrary2 = ResourceLibraryFragment.this.currentLibrary;
                String str = "";
                pairArr[0] = new Pair<>("libName", currentLibrary2 != 1 ? currentLibrary2 != 2 ? "" :
                        TextUtilKt.getResString(com.renlefen.create.R.string.pose_warehouse) :
                        TextUtilKt.getResString(com.renlefen.create.R.string.doll_warehouse));
                List<IndexTopCategoryBean.IndexCategoryItem> list = ResourceLibraryFragment.this.categoryItemsByLibrary.get(ResourceLibraryFragment.this.currentLibrary);
                if (list != null) {
                    IndexTopCategoryBean.IndexCategoryItem indexCategoryItem = null;
                    int shown = 0;
                    for (IndexTopCategoryBean.IndexCategoryItem item : list) {
                        // Finds the realIndex-th displayed item, counting only display 0 entries
                        // so the index matches the tab order. A missing item or a null name logs
                        // an empty category name.
                        if (item.getDisplay() == 0 && shown++ == realIndex) {
                            indexCategoryItem = item;
                            break;
                        }
                    }
                    if (indexCategoryItem != null) {
                        String name = indexCategoryItem.getName();
                        if (name != null) {
                            str = name;
                        }
                    }
                }
                pairArr[1] = new Pair<>("categoryName", str);
                ContentHelper.logEvent("n_resource_library_category", pairArr);
            }
            // Cleared at the end so later page selections are handled again.
            ResourceLibraryFragment.this.isTabSwitching = false;
        }
    };
}
