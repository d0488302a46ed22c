/*
 * Builds a slide-up filter panel with two three-column grids. One is a multi-select category grid
 * of seven entries with String values "1" to "7". The other is a single-select sort grid of six
 * entries with Integer values 1 to 6. Both adapters are built on the first onShowStart, guarded by
 * filtersLoaded, and each later show only calls commitSelection on them. Callers read the result
 * through getCategoryFilter and getSortValue, which fall back to the first entry's value. A touch
 * check lets a downward drag move the panel while the scroll view is at its top, and the show and
 * hide animators slide the panel along Y.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.create.databinding.CategoryFilterSlideViewBinding;
import app.ui.SearchResultAdapter.ActionListener;
import app.common.AppUiKt;
import app.listeners.BaseBindingActivity;
import com.renlefen.create.utils.TextUtilKt;
import app.ui.ActionClickListener;
import app.ui.CategoryFilterAdapter2;
import app.ui.MenuClickListener;
import app.ui.MultiActionClickListener;
import app.ui.anim.ElasticityKt;

import com.renlefen.create.R;
import com.renlefen.create.net.data.MappingData;
import com.renlefen.create.widget.MultipleStateLayout;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class CategoryFilterSlide extends BaseSlideDialog<CategoryFilterSlideViewBinding> {
    /**
     * Starts false. It is set true at the end of the first onShowStart, so the grids are created
     * and filled only once per dialog instance.
     */
    public boolean filtersLoaded;
    /**
     * Read through getTopMargin and added to the hide distance in createHideAnimator. It can be
     * replaced through setTopMargin.
     */
    public float topMarginPx = AppUiKt.asPx(40);

    /**
     * Only stored and returned here. Nothing in this file calls it.
     */
    public ActionListener listener = null;

    public CategoryFilterSlide(BaseBindingActivity baseActivity) {
        super(baseActivity, -1, false, false, null, 248);
        Intrinsics.checkNotNullParameter(baseActivity, "baseActivity");
    }

    /**
     * Returns the selected category values joined by commas. It gives "1", the value of the first
     * entry, when the grid has no CategoryFilterAdapter2 (for example before the first show) or
     * nothing is selected.
     */
    public final String getCategoryFilter() {
        RecyclerView.Adapter adapter = getContentBinding().categoryFilter.getAdapter();
        if (adapter instanceof CategoryFilterAdapter2) {
            ArrayList<MappingData> mappings = ((CategoryFilterAdapter2) adapter).getSelectedMappings();
            if (!mappings.isEmpty()) {
                // Joins the selected values with commas and drops the leading comma
                String records = "";
                for (MappingData mapping : mappings) {
                    // For example, selected values "2" and "4" build ",2,4", and dropping the
                    // first character gives "2,4". Values are joined through string concatenation,
                    // so any value type is turned into text.
                    records = records + "," + mapping.getValue();
                }
                return StringsKt.drop(records, 1);
            }
        }
        return "1";
    }

    public final ActionListener getListener() {
        return this.listener;
    }

    /**
     * Returns the value of the first selected sort entry. It gives 1, the value of the first sort
     * entry, when there is no CategoryFilterAdapter2 or no selection.
     */
    public final int getSortValue() {
        RecyclerView.Adapter adapter = getContentBinding().displaySort.getAdapter();
        if (adapter instanceof CategoryFilterAdapter2) {
            ArrayList<MappingData> mappings = ((CategoryFilterAdapter2) adapter).getSelectedMappings();
            if (!mappings.isEmpty()) {
                // The cast relies on the sort entries being built with Integer values. A String
                // value, as used in the category grid, would throw ClassCastException here.
                return (Integer) mappings.get(0).getValue();
            }
        }
        return 1;
    }

    @Override
    public final void initContent() {
        // Installs the drag check used by the base dialog's touch handling. See
        // InterceptTouchCheck.
        setInnerViewTouchCheckSlideFunction(new InterceptTouchCheck());
        // Both animators take their duration from getSlideDuration, so this sets the length of
        // show and hide to 500 ms.
        setSlideDuration(500L);
        TextView textView = getContentBinding().cancel;
        Intrinsics.checkNotNullExpressionValue(textView, "contentBinding.cancel");
        ElasticityKt.attachDefaultElasticity(textView);
        TextView textView2 = getContentBinding().complete;
        Intrinsics.checkNotNullExpressionValue(textView2, "contentBinding.complete");
        ElasticityKt.attachDefaultElasticity(textView2);
        getContentBinding().rod.setOnClickListener(new MenuClickListener(this, 8));
    }

    @Override
    public final void onShowStart() {
        // First show: build both adapters, preselect their first entries, and wire cancel and
        // complete.
        if (!this.filtersLoaded) {
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            CategoryFilterAdapter2 categoryAdapter = new CategoryFilterAdapter2(context);
            categoryAdapter.setMultiSelect(true);
            ArrayList<MappingData> allData = new ArrayList<>();
            // Index 0 is selected before the mappings are set. Index 0 becomes the "all" entry
            // added below, so the grid opens with that entry chosen.
            categoryAdapter.updateSelectedIndex(0);
            ArrayList<Integer> selectedIndexes = categoryAdapter.getSelectedIds();
            selectedIndexes.clear();
            selectedIndexes.add(Integer.valueOf(0));
            categoryAdapter.commitSelection();
            String string = TextUtilKt.getResString(R.string.all);
            // These String values "1" to "7" are what getCategoryFilter joins. "1", the first one,
            // matches its fallback.
            allData.add(new MappingData(string, "1"));
            String string2 = TextUtilKt.getResString(R.string.free);
            allData.add(new MappingData(string2, "2"));
            String string3 = TextUtilKt.getResString(R.string.paid);
            allData.add(new MappingData(string3, "3"));
            String string4 = TextUtilKt.getResString(R.string.pro_only);
            allData.add(new MappingData(string4, "4"));
            String string5 = TextUtilKt.getResString(R.string.plus_only);
            allData.add(new MappingData(string5, "5"));
            String string6 = TextUtilKt.getResString(R.string.event_only);
            allData.add(new MappingData(string6, "6"));
            String string7 = TextUtilKt.getResString(R.string.coming_soon);
            allData.add(new MappingData(string7, "7"));
            categoryAdapter.setMappings(allData);
            // Three columns: the seven category entries fill rows of 3, 3 and 1, and the six sort
            // entries fill two rows of 3.
            getContentBinding().categoryFilter.setLayoutManager(new GridLayoutManager(getContext(), 3));
            getContentBinding().categoryFilter.setAdapter(categoryAdapter);
            getContentBinding().displaySort.setLayoutManager(new GridLayoutManager(getContext(), 3));
            RecyclerView recyclerView = getContentBinding().displaySort;
            Context context2 = getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            CategoryFilterAdapter2 sortAdapter = new CategoryFilterAdapter2(context2);
            // Single select, so getSortValue only needs the first selected mapping.
            sortAdapter.setMultiSelect(false);
            ArrayList<MappingData> allDisplaySort = new ArrayList<>();
            ArrayList<Integer> sortSelectedIndexes = sortAdapter.getSelectedIds();
            sortSelectedIndexes.clear();
            sortSelectedIndexes.add(Integer.valueOf(0));
            sortAdapter.commitSelection();
            String string8 = TextUtilKt.getResString(R.string.recently_added);
            // Integer values 1 to 6, matching the cast in getSortValue.
            allDisplaySort.add(new MappingData(string8, Integer.valueOf(1)));
            String string9 = TextUtilKt.getResString(R.string.event_time);
            allDisplaySort.add(new MappingData(string9, Integer.valueOf(2)));
            String string10 = TextUtilKt.getResString(R.string.name);
            allDisplaySort.add(new MappingData(string10, Integer.valueOf(3)));
            String string11 = TextUtilKt.getResString(R.string.price_asc);
            allDisplaySort.add(new MappingData(string11, Integer.valueOf(4)));
            String string12 = TextUtilKt.getResString(R.string.price_des);
            allDisplaySort.add(new MappingData(string12, Integer.valueOf(5)));
            String string13 = TextUtilKt.getResString(R.string.sale_date);
            allDisplaySort.add(new MappingData(string13, Integer.valueOf(6)));
            sortAdapter.setMappings(allDisplaySort);
            recyclerView.setAdapter(sortAdapter);
            TextView textView = getContentBinding().cancel;
            Intrinsics.checkNotNullExpressionValue(textView, "contentBinding.cancel");
            ElasticityKt.attachDefaultElasticity(textView);
            TextView textView2 = getContentBinding().complete;
            Intrinsics.checkNotNullExpressionValue(textView2, "contentBinding.complete");
            ElasticityKt.attachDefaultElasticity(textView2);
            // Both cancel and complete listeners receive the category adapter only. The sort
            // adapter is reached through displaySort.
            textView.setOnClickListener(new ActionClickListener(this, categoryAdapter, 2));
            textView2.setOnClickListener(new MultiActionClickListener(this, categoryAdapter, 3));
            // Set last, so the next show takes the commit-only path below.
            this.filtersLoaded = true;
            return;
        }
        // Later shows only commit the current selection of each adapter. The instanceof checks
        // also skip a grid that has no adapter.
        RecyclerView.Adapter adapter = getContentBinding().displaySort.getAdapter();
        RecyclerView.Adapter adapter2 = getContentBinding().categoryFilter.getAdapter();
        if (adapter instanceof CategoryFilterAdapter2) {
            ((CategoryFilterAdapter2) adapter).commitSelection();
        }
        if (adapter2 instanceof CategoryFilterAdapter2) {
            ((CategoryFilterAdapter2) adapter2).commitSelection();
        }
    }

    @Override
    public CategoryFilterSlideViewBinding getViewBinding() {
        // Same lookup pattern as the other slides: i names the first missing view. multiply must
        // exist even though CategoryFilterSlideViewBinding does not keep it.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.category_filter_slide_view, null, false);
        int i = R.id.cancel;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.cancel);
        if (textView != null) {
            i = R.id.category_filter;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.category_filter);
            if (recyclerView != null) {
                i = R.id.complete;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.complete);
                if (textView2 != null) {
                    i = R.id.display_sort;
                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.display_sort);
                    if (recyclerView2 != null) {
                        i = R.id.multiply;
                        MultipleStateLayout multipleStateLayout = (MultipleStateLayout) ViewBindings.findChildViewById(inflate, R.id.multiply);
                        if (multipleStateLayout != null) {
                            i = R.id.rod;
                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.rod);
                            if (appCompatImageView != null) {
                                i = R.id.scrollView;
                                NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(inflate, R.id.scrollView);
                                if (nestedScrollView != null) {
                                    return new CategoryFilterSlideViewBinding((ConstraintLayout) inflate, textView, recyclerView, textView2, recyclerView2, appCompatImageView, nestedScrollView);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final AnimatorSet createHideAnimator() {
        // Moves from 0 to the content height plus the top margin, already in pixels.
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this, "translationY", 0.0f, getContentViewHeight() + getTopMargin());
        AnimatorSet animSet = new AnimatorSet();
        // Uses the 500 ms set in initContent. DecelerateInterpolator(1.5f) starts fast and slows
        // near the end.
        animSet.setDuration(getSlideDuration());
        animSet.setInterpolator(new DecelerateInterpolator(1.5f));
        animSet.play(ofFloat);
        return animSet;
    }

    @Override
    public final AnimatorSet createShowAnimator() {
        // Shows the panel by sliding from the content height up to 0, without the top margin. For
        // content 800 px tall and a margin of m px, show runs 800 to 0 and hide runs 0 to 800 + m.
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this, "translationY", getContentViewHeight(), 0.0f);
        AnimatorSet animSet = new AnimatorSet();
        animSet.setDuration(getSlideDuration());
        animSet.setInterpolator(new DecelerateInterpolator(1.5f));
        animSet.play(ofFloat);
        return animSet;
    }

    @Override
    public float getTopMargin() {
        return this.topMarginPx;
    }

    public final void setListener(ActionListener actionListener) {
        this.listener = actionListener;
    }

    @Override
    public void setTopMargin(float topMargin) {
        this.topMarginPx = topMargin;
    }

    /**
     * Lets the slide take over a downward drag while the scroll view is at its top.
     */
    public final class InterceptTouchCheck extends Lambda implements Function1 {
        public InterceptTouchCheck() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            MotionEvent it = (MotionEvent) o;
            Intrinsics.checkNotNullParameter(it, "it");
            Boolean bool = null;
            // A move whose rawY is not below the recorded start returns null, leaving the decision
            // to the caller.
            if (getInterceptStartY() < it.getRawY()) {
                if (getInterceptStartY() < it.getRawY()) {
                    // With the scroll view at its top, the drag is claimed: the start point is
                    // reset, hookScroll is turned on and true is returned. If the view is
                    // scrolled, false leaves the gesture to it.
                    if (getContentBinding().scrollView.getScrollY() == 0) {
                        setInterceptStartY(it.getY());
                        setHookScroll(true);
                        bool = true;
                    } else {
                        bool = false;
                    }
                } else {
                    NestedScrollView scrollView = getContentBinding().scrollView;
                    Intrinsics.checkNotNullExpressionValue(scrollView, "contentBinding.scrollView");
                    if (AppUiKt.isScrollContentShort(scrollView)) {
                        bool = false;
                    }
                }
            }
            // The result is one of three values: null, true or false.
            return bool;
        }
    }
}
