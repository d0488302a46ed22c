/*
 * Bottom sheet that lets the user arrange categories. It splits the category list into two grids
 * by each item's display flag, and wires the grids together so that an item one adapter reports
 * through its listener is appended to the other grid. The first grid can be reordered by dragging.
 * Call setCategoryData before the sheet is shown, because onShowStart reads the list once to build
 * both adapters. Show and hide slide the sheet along translationY, and initContent decides when a
 * downward drag on the inner scroll view moves the sheet instead of the content.
 */
package app.slide;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.databinding.IndexCategoryFilterSlideViewBinding;
import app.ui.SearchResultAdapter.ActionListener;
import app.common.AppUiKt;
import com.renlefen.create.utils.LoadingDialogUtil;
import android.app.Activity;
import app.listeners.ClickActionListener;
import app.listeners.SwitchClickListener;
import app.ui.CategoryFilterAdapter;
import app.ui.SelectedCategoryAdapter;
import app.ui.anim.ElasticityKt;
import app.ui2.ClickDispatcher;

import com.renlefen.create.R;
import com.renlefen.create.net.data.IndexTopCategoryBean;
import com.renlefen.create.net.data.MappingData;
import com.renlefen.create.widget.CantInterceptNestedScrollView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import com.renlefen.create.utils.TextUtilKt;

/**
 * Holds the data the sheet shows and the listener passed in by its caller; all fields are public
 * and also reachable through getters and setters.
 */
public final class CategoryFilterSheet extends BaseSlideDialog<IndexCategoryFilterSlideViewBinding> {
    public static final int DEFAULT_TYPE = 0;
    public ActionListener listener;
    /**
     * Built on the first getLoad() call, so the loading dialog exists only once something asks for
     * it.
     */
    public final Lazy load;
    /**
     * Starts at -1; this class only stores and returns it.
     */
    public int library;
    /**
     * Source for both grids; replaced by setCategoryData and read only in onShowStart, so later
     * changes do not reach adapters that are already built.
     */
    public List<IndexTopCategoryBean.IndexCategoryItem> categoryData;
    /**
     * Pixel value of 40 dp set in the constructor; returned as the top margin and overwritten by
     * setTopMargin.
     */
    public float topMarginPx;

    @Override
    public final void onShowStart() {
        Context context = this.getContext();
        // First grid: items whose display flag is 0, each turned into a name/id pair. A null name
        // becomes an empty string, and the id is stored as decimal text, so an item with id 12
        // maps to "12".
        ArrayList mappings = new ArrayList();
        Iterator<IndexTopCategoryBean.IndexCategoryItem> iterator = this.getCategoryData().iterator();

        while (iterator.hasNext()) {
            IndexTopCategoryBean.IndexCategoryItem item = iterator.next();
            if (item.getDisplay() == 0) {
                String name = item.getName();
                if (name == null) {
                    name = "";
                }

                mappings.add(new MappingData(name, String.valueOf(item.getId())));
            }
        }

        // Backs the draggable categoryFilter grid.
        SelectedCategoryAdapter dragAdapter = new SelectedCategoryAdapter(context, mappings);
        Context filterContext = this.getContext();
        // A second pass builds a fresh list for display flag 1, so items with any other flag
        // appear in neither grid.
        mappings = new ArrayList();
        iterator = this.getCategoryData().iterator();

        while (iterator.hasNext()) {
            IndexTopCategoryBean.IndexCategoryItem item = iterator.next();
            if (item.getDisplay() == 1) {
                String name = item.getName();
                if (name == null) {
                    name = "";
                }

                mappings.add(new MappingData(name, String.valueOf(item.getId())));
            }
        }

        CategoryFilterAdapter adapter = new CategoryFilterAdapter(filterContext, mappings);
        // Cross-wire the adapters: when one reports an item through its listener, that item is
        // appended to the end of the other grid.
        dragAdapter.listener = new SecondaryAddListener(adapter);
        adapter.listener = new PrimaryAddListener(dragAdapter);
        ((IndexCategoryFilterSlideViewBinding) this.getContentBinding()).categoryFilter.setLayoutManager(new GridLayoutManager(this.getContext(), 3));
        ((IndexCategoryFilterSlideViewBinding) this.getContentBinding()).categoryFilter.setAdapter(dragAdapter);
        ((IndexCategoryFilterSlideViewBinding) this.getContentBinding()).displaySort.setLayoutManager(new GridLayoutManager(this.getContext(), 3));
        ((IndexCategoryFilterSlideViewBinding) this.getContentBinding()).displaySort.setAdapter(adapter);
        // Both buttons get the default elastic press effect before their click handlers are set.
        TextView cancel = ((IndexCategoryFilterSlideViewBinding) this.getContentBinding()).cancel;
        ElasticityKt.attachDefaultElasticity(cancel);
        TextView complete = ((IndexCategoryFilterSlideViewBinding) this.getContentBinding()).complete;
        ElasticityKt.attachDefaultElasticity(complete);
        ((IndexCategoryFilterSlideViewBinding) this.getContentBinding()).cancel.setOnClickListener(new SwitchClickListener(this, 3));
        ((IndexCategoryFilterSlideViewBinding) this.getContentBinding()).complete.setOnClickListener(new ClickActionListener(this, dragAdapter, 2));
        // Lets the selected categories be reordered by dragging.
        new ItemTouchHelper(new CategoryItemTouchCallback(dragAdapter, this)).attachToRecyclerView(((IndexCategoryFilterSlideViewBinding) this.getContentBinding()).categoryFilter);
    }

    @Override
    public IndexCategoryFilterSlideViewBinding getViewBinding() {
        // Looks up each required child in turn. The id variable always holds the view being
        // checked, so when a lookup returns null the exception below names that view; a layout
        // with cancel but no category_filter reports category_filter.
        View root = LayoutInflater.from(this.getContext()).inflate(R.layout.index_category_filter_slide_view, null, false);
        int id = R.id.cancel;
        TextView cancel = (TextView) ViewBindings.findChildViewById(root, R.id.cancel);
        if (cancel != null) {
            id = R.id.category_filter;
            RecyclerView categoryFilter = (RecyclerView) ViewBindings.findChildViewById(root, R.id.category_filter);
            if (categoryFilter != null) {
                id = R.id.complete;
                TextView complete = (TextView) ViewBindings.findChildViewById(root, R.id.complete);
                if (complete != null) {
                    id = R.id.display_sort;
                    RecyclerView displaySort = (RecyclerView) ViewBindings.findChildViewById(root, R.id.display_sort);
                    if (displaySort != null) {
                        id = R.id.rod;
                        AppCompatImageView rod = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.rod);
                        if (rod != null) {
                            id = R.id.scrollView;
                            CantInterceptNestedScrollView scrollView = (CantInterceptNestedScrollView) ViewBindings.findChildViewById(root, R.id.scrollView);
                            if (scrollView != null) {
                                return new IndexCategoryFilterSlideViewBinding((ConstraintLayout) root, cancel, categoryFilter, complete, displaySort, rod, scrollView);
                            }
                        }
                    }
                }
            }
        }

        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Passes fixed options to the base dialog and stores the caller's listener; the loading dialog
     * is deferred until first use.
     */
    public CategoryFilterSheet(Activity bba, ActionListener listener) {
        super(bba, -1, false, false, null, 248);
        this.listener = listener;
        this.load = LazyKt.lazy(() -> {
            Context context = getContext();
            return new LoadingDialogUtil(context, TextUtilKt.getResString(R.string.loading), null);
        });
        this.library = -1;
        this.categoryData = new ArrayList<>();
        this.topMarginPx = AppUiKt.asPx(40);
    }

    public final List<IndexTopCategoryBean.IndexCategoryItem> getCategoryData() {
        return this.categoryData;
    }

    public final int getLibrary() {
        return this.library;
    }

    public final ActionListener getListener() {
        return this.listener;
    }

    /**
     * The first call creates the dialog through the lazy holder, and later calls return that same
     * instance.
     */
    public final LoadingDialogUtil getLoad() {
        return (LoadingDialogUtil) this.load.getValue();
    }

    @Override
    public float getTopMargin() {
        return this.topMarginPx;
    }

    @Override
    public final AnimatorSet createHideAnimator() {
        // Slides from rest down by the content height plus getTopMargin, already in pixels, so the
        // sheet ends fully below its resting position.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationY", new float[]{0.0F, this.getContentViewHeight() + this.getTopMargin()});
        AnimatorSet set = new AnimatorSet();
        set.setDuration(this.getSlideDuration());
        // A factor of 1.5 starts fast and eases out more strongly than the default factor of 1.
        set.setInterpolator(new DecelerateInterpolator(1.5F));
        set.play(animator);
        return set;
    }

    @Override
    public final void initContent() {
        // The sheet takes over a downward drag only while the content is scrolled to the top.
        this.setInnerViewTouchCheckSlideFunction(event -> {
            // Returns null while the pointer is not below the point where interception started.
            // Otherwise it returns true only when the scroll view is at scroll position 0, after
            // moving the start point to this event's local Y and enabling hookScroll; it returns
            // false while the content is scrolled.
            MotionEvent it = (MotionEvent) event;
            Boolean result = null;
            if (getInterceptStartY() < it.getRawY()) {
                if (getInterceptStartY() < it.getRawY()) {
                    boolean isScrollTop = false;
                    if (getContentBinding().scrollView.getScrollY() == 0) {
                        isScrollTop = true;
                        setInterceptStartY(it.getY());
                        setHookScroll(true);
                    }

                    result = isScrollTop;
                } else {
                    CantInterceptNestedScrollView scrollView = getContentBinding().scrollView;
                    if (AppUiKt.isScrollContentShort(scrollView)) {
                        result = Boolean.FALSE;
                    }
                }
            }

            return result;
        });
        // Both the show and hide animators read this duration.
        this.setSlideDuration(500L);
        ((IndexCategoryFilterSlideViewBinding) this.getContentBinding()).rod.setOnClickListener(new ClickDispatcher(this, 3));
    }

    @Override
    public final AnimatorSet createShowAnimator() {
        // Starts one content height down and ends at 0, so the sheet rises into place.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationY", new float[]{this.getContentViewHeight(), 0.0F});
        AnimatorSet set = new AnimatorSet();
        set.setDuration(this.getSlideDuration());
        set.setInterpolator(new DecelerateInterpolator(1.5F));
        set.play(animator);
        return set;
    }

    public final void setCategoryData(List<IndexTopCategoryBean.IndexCategoryItem> categoryData) {
        // Replaces the list reference; the grids are built from it only in onShowStart.
        this.categoryData = categoryData;
    }

    public final void setLibrary(int library) {
        this.library = library;
    }

    public final void setListener(ActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void setTopMargin(float topMargin) {
        this.topMarginPx = topMargin;
    }
}
