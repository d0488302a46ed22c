/*
 * A bottom slide dialog where the user picks material categories (multi-select) and a single
 * display sort order; callers read the choices through getCategoryFilter and getSortValue.
 * getViewBinding builds the binding, and initContent sets the touch rule that decides when a drag
 * inside the content slides the dialog. On the first show, onShowStart fills both grids.
 * Categories come from the remote "mold-type" config, which loadMoldTypes parses into the shared
 * moldTypeAdapter; the sort options are a fixed local list. The initialized flag separates this
 * one-time setup from later shows, which only recommit each adapter's selection.
 */
package app.slide;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.create.utils.TextUtilKt;
import app.ui.CategoryFilterAdapter2;
import androidx.viewbinding.ViewBindings;
import app.ui.SearchResultAdapter.ActionListener;
import com.renlefen.create.databinding.MaterialRepoCategoryFilterSlideViewBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.renlefen.create.net.PofiNetCallback;
import app.net.ApiService;
import app.listeners.ActionClickListener4;
import app.listeners.BaseBindingActivity;
import app.listeners.ProfileClickDispatcher;
import kotlin.text.StringsKt;
import app.common.AppUiKt;
import com.renlefen.create.utils.GsonUtil;
import app.common.ToastManager;
import app.ui.anim.ElasticityKt;
import kotlin.Unit;
import app.slide2.ClickDispatcher;

import com.renlefen.create.R;
import com.renlefen.create.net.data.DefaultConfigBean;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.MappingData;
import com.renlefen.create.net.data.MaterialRepoMoldTypeFilterBean;
import com.renlefen.create.widget.CantInterceptNestedScrollView;
import androidx.core.widget.NestedScrollView;
import com.renlefen.create.widget.MultipleStateLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类filter
 */
public final class FilterSlideView extends BaseSlideDialog<MaterialRepoCategoryFilterSlideViewBinding> {
    public static final int DEFAULT_INDEX = 0;
    // 分类数据
    public final CategoryFilterAdapter2 moldTypeAdapter;
    public ActionListener listener;
    /**
     * Set at the end of the first onShowStart, so later shows skip building the grids and only
     * recommit selections.
     */
    public boolean initialized;
    /**
     * Top margin in pixels, converted from 40 by asPx; the hide animator adds it to the content
     * height so the sheet travels fully off screen.
     */
    public float topMarginPx = AppUiKt.asPx(40);

    public final ActionListener getListener() {
        return listener;
    }

    public final void setListener(ActionListener listener) {
        this.listener = listener;
    }

    public FilterSlideView(BaseBindingActivity<?> baseActivity, ActionListener listener) {
        super(baseActivity, -1, false, false, null, 248);
        Intrinsics.checkNotNullParameter(baseActivity, "baseActivity");
        this.listener = listener;
        // Multi-select category adapter, created once and refilled by every successful
        // loadMoldTypes; the grid gets it only after data arrives.
        moldTypeAdapter = new CategoryFilterAdapter2(getContext());
        moldTypeAdapter.setMultiSelect(true);
    }

    @Override
    public MaterialRepoCategoryFilterSlideViewBinding getViewBinding() {
        View root = LayoutInflater.from(getContext())
                .inflate(R.layout.material_repo_category_filter_slide_view, null, false);
        // id is updated before each lookup, so if a child is missing the exception names that
        // exact view; e.g. if complete is absent, id is still R.id.complete when control falls
        // through to the throw.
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
                        id = R.id.multiply;
                        MultipleStateLayout multiply = (MultipleStateLayout) ViewBindings.findChildViewById(root,
                                R.id.multiply);
                        if (multiply != null) {
                            id = R.id.rod;
                            AppCompatImageView rod = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.rod);
                            if (rod != null) {
                                id = R.id.scrollView;
                                CantInterceptNestedScrollView scrollView = (CantInterceptNestedScrollView) ViewBindings
                                        .findChildViewById(root, R.id.scrollView);
                                if (scrollView != null) {
                                    // Reached only when all seven required children were found.
                                    return new MaterialRepoCategoryFilterSlideViewBinding((ConstraintLayout) root,
                                            cancel, categoryFilter, complete, displaySort, multiply, rod, scrollView);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initContent() {
        // A touch below the recorded start Y, with the scroll view at its very top, records a new
        // start, hooks the scroll and returns true. If the view is scrolled, it returns false so
        // the list keeps scrolling. A touch that is not below the start returns null.
        setInnerViewTouchCheckSlideFunction(new Function1<MotionEvent, Boolean>() {
            @Override
            public Boolean invoke(MotionEvent it) {
                Intrinsics.checkNotNullParameter(it, "it");
                if (getInterceptStartY() < it.getRawY()) {
                    if (getInterceptStartY() < it.getRawY()) {
                        if (getContentBinding().scrollView.getScrollY() == 0) {
                            setInterceptStartY(it.getY());
                            setHookScroll(true);
                            return true;
                        }
                        return false;
                    } else {
                        NestedScrollView scrollView = getContentBinding().scrollView;
                        Intrinsics.checkNotNullExpressionValue(scrollView, "contentBinding.scrollView");
                        if (AppUiKt.isScrollContentShort(scrollView)) {
                            return false;
                        }
                        return null;
                    }
                } else {
                    return null;
                }
            }
        });
        // Both animators read this duration, so showing and hiding each take half a second.
        setSlideDuration(500L);

        getContentBinding().rod.setOnClickListener(new ActionClickListener4(this, 4));

        TextView cancel = getContentBinding().cancel;
        Intrinsics.checkNotNullExpressionValue(cancel, "contentBinding.cancel");
        ElasticityKt.attachDefaultElasticity(cancel);
        TextView complete = getContentBinding().complete;
        Intrinsics.checkNotNullExpressionValue(complete, "contentBinding.complete");
        ElasticityKt.attachDefaultElasticity(complete);
    }

    @Override
    public final AnimatorSet createHideAnimator() {
        // Moves from rest to the content height plus the top margin; e.g. 800 px of content and a
        // 120 px margin end at 920, so no part stays visible. DecelerateInterpolator(1.5f) eases
        // out more sharply than the default factor.
        ObjectAnimator hideAnimator = ObjectAnimator.ofFloat(this, "translationY",
                0f, getContentViewHeight() + getTopMargin());
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(getSlideDuration());
        animatorSet.setInterpolator(new DecelerateInterpolator(1.5f));
        animatorSet.play(hideAnimator);
        return animatorSet;
    }

    @Override
    public final AnimatorSet createShowAnimator() {
        // Starts one content height below rest and slides up to 0; unlike the hide animator, it
        // does not add the top margin.
        ObjectAnimator showAnimator = ObjectAnimator.ofFloat(this, "translationY",
                getContentViewHeight(), 0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(getSlideDuration());
        animatorSet.setInterpolator(new DecelerateInterpolator(1.5f));
        animatorSet.play(showAnimator);
        return animatorSet;
    }

    @Override
    public float getTopMargin() {
        return topMarginPx;
    }

    @Override
    public void setTopMargin(float topMargin) {
        this.topMarginPx = topMargin;
    }


    // 当RecycleView重新打开重新设置pos
    @Override
    public final void onShowStart() {
        // First show only: requests the categories, gives both lists three-column grids and builds
        // the single-select sort adapter. initialized is set last, so this block runs once.
        if (!initialized) {
            loadMoldTypes();
            getContentBinding().categoryFilter.setLayoutManager(new GridLayoutManager(getContext(), 3));
            getContentBinding().displaySort.setLayoutManager(new GridLayoutManager(getContext(), 3));
            RecyclerView sortView = getContentBinding().displaySort;
            // A new single-select adapter for the sort order, with position 0 (the default option)
            // selected and committed before its data is set.
            CategoryFilterAdapter2 adapter = new CategoryFilterAdapter2(getContext());
            adapter.setMultiSelect(false);
            ArrayList<Integer> selectedPositions = adapter.getSelectedIds();
            selectedPositions.clear();
            selectedPositions.add(0);
            adapter.commitSelection();

            // The values 1, 2, 3 and 5 are what getSortValue returns for the chosen entry.
            ArrayList<MappingData> filterData2 = new ArrayList<>();
            filterData2.add(new MappingData(TextUtilKt.getResString(R.string.default_text), 1));
            filterData2.add(new MappingData(TextUtilKt.getResString(R.string.purchase_time), 2));
            filterData2.add(new MappingData(TextUtilKt.getResString(R.string.resource_size), 3));
            filterData2.add(new MappingData(TextUtilKt.getResString(R.string.recently_open), 5));
            adapter.setMappings(filterData2);
            sortView.setAdapter(adapter);
            TextView cancel = getContentBinding().cancel;
            Intrinsics.checkNotNullExpressionValue(cancel, "contentBinding.cancel");
            ElasticityKt.attachDefaultElasticity(cancel);
            TextView complete = getContentBinding().complete;
            Intrinsics.checkNotNullExpressionValue(complete, "contentBinding.complete");
            ElasticityKt.attachDefaultElasticity(complete);
            // The cancel and complete handlers are attached here rather than in initContent, so
            // they exist only after the first show.
            getContentBinding().cancel.setOnClickListener(new ClickDispatcher(this, 5));
            getContentBinding().complete.setOnClickListener(new ProfileClickDispatcher(this, 3));
            initialized = true;
        } else {
            // On a reopen, the instanceof checks also cover a category grid that has no adapter
            // yet, which stays the case until the mold types load successfully.
            RecyclerView.Adapter adapter = getContentBinding().displaySort.getAdapter();
            RecyclerView.Adapter adapter2 = getContentBinding().categoryFilter.getAdapter();
            if (adapter instanceof CategoryFilterAdapter2) {
                ((CategoryFilterAdapter2) adapter).commitSelection();
            }
            if (adapter2 instanceof CategoryFilterAdapter2) {
                ((CategoryFilterAdapter2) adapter2).commitSelection();
            }
        }
    }

    /**
     * Shows the loading state and requests the "mold-type" config. The error view's default action
     * calls this method again, so a retry repeats the whole request.
     */
    public final void loadMoldTypes() {
        MultipleStateLayout stateLayout = getContentBinding().multiply;
        Intrinsics.checkNotNullExpressionValue(stateLayout, "contentBinding.multiply");
        stateLayout.setDefaultError(new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                loadMoldTypes();
                return Unit.INSTANCE;
            }
        });
        getContentBinding().multiply.setCurrentState(MultipleStateLayout.STATE.LOADING);
        ApiService.holder.getInstance().getSingleConfig("mold-type", new PofiNetCallback(DefaultConfigBean.class) {
            @Override
            public final void onSuccess(GlobalBean bean) {
                DefaultConfigBean data = (DefaultConfigBean) bean;
                // A response without a config counts as a failure and shows the error state.
                if (data.getConfig() != null) {
                    // The config value is a JSON array; MoldTypeListToken keeps its element type
                    // through parsing.
                    Object fromJson = GsonUtil.Companion.getInstance().fromJson(data.getConfig().getValue(),
                            new MoldTypeListToken().getType());
                    Intrinsics.checkNotNullExpressionValue(fromJson, "GsonUtil.instance.fromJs\u2026peFilterBean>>() {}.type)");
                    List<MaterialRepoMoldTypeFilterBean> types = (List<MaterialRepoMoldTypeFilterBean>) fromJson;
                    CategoryFilterAdapter2 adapter = getMoldTypeAdapter();
                    ArrayList<MappingData> moldTypesMapping = new ArrayList<>();
                    // Every successful load resets the selection to position 0, where the All
                    // entry added below sits.
                    adapter.updateSelectedIndex(0);
                    ArrayList<Integer> selectedPositions = adapter.getSelectedIds();
                    selectedPositions.clear();
                    selectedPositions.add(0);
                    adapter.commitSelection();
                    // All carries value 0, the same value getCategoryFilter returns when nothing
                    // is selected. Entries lacking a description or a type are dropped.
                    moldTypesMapping.add(new MappingData(TextUtilKt.getResString(R.string.all), 0));
                    for (MaterialRepoMoldTypeFilterBean item : types) {
                        if (item.getDesc() != null && item.getType() != null) {
                            moldTypesMapping.add(new MappingData(item.getDesc(), item.getType()));
                        }
                    }
                    adapter.setMappings(moldTypesMapping);
                    // The adapter is attached only here, so before a successful load
                    // getCategoryFilter finds no adapter and returns "0".
                    getContentBinding().categoryFilter.setAdapter(getMoldTypeAdapter());
                    getContentBinding().multiply.setCurrentState(MultipleStateLayout.STATE.COMPLETE);
                } else {
                    getContentBinding().multiply.setCurrentState(MultipleStateLayout.STATE.ERROR);
                }
            }

            @Override
            public final void onError(String msg) {
                // On failure the message is shown as a toast, and the error state offers the retry
                // set at the top of loadMoldTypes.
                Intrinsics.checkNotNullParameter(msg, "msg");
                ToastManager.holder.getInstance().showMessage(msg);
                getContentBinding().multiply.setCurrentState(MultipleStateLayout.STATE.ERROR);
            }
        });
    }

    /**
     * Returns the value of the first selected sort mapping, or 1 (the default option) when the
     * grid has no adapter or no selection; e.g. choosing resource size yields 3.
     */
    public final int getSortValue() {
        int expectedType = 1;
        RecyclerView.Adapter adapter = getContentBinding().displaySort.getAdapter();
        if (adapter instanceof CategoryFilterAdapter2) {
            List<MappingData> value = ((CategoryFilterAdapter2) adapter).getSelectedMappings();
            if (!value.isEmpty()) {
                expectedType = (Integer) value.get(0).getValue();
            }
        }
        return expectedType;
    }

    public final CategoryFilterAdapter2 getMoldTypeAdapter() {
        return this.moldTypeAdapter;
    }

    /**
     * Joins the values of all selected categories with commas. Each value is prefixed with a comma
     * and substring(1) drops the first one, so values 2 and 5 give ",2,5" and then "2,5". With no
     * adapter or no selection it returns "0", the All value.
     */
    public final String getCategoryFilter() {
        RecyclerView.Adapter adapter = getContentBinding().categoryFilter.getAdapter();
        if (adapter instanceof CategoryFilterAdapter2) {
            List<MappingData> value = ((CategoryFilterAdapter2) adapter).getSelectedMappings();
            if (!value.isEmpty()) {
                String ret = "";
                for (MappingData mapping : value) {
                    ret = ret + "," + mapping.getValue();
                }
                return ret.substring(1);
            }
        }
        return "0";
    }
}
