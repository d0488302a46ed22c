/*
 * Bottom slide-in dialog that lets the user pick one sort order from a three-column grid. The
 * grid's adapter and the button handlers are built lazily on the first show. Later shows only
 * re-commit the adapter's selection. getSortValue reads the chosen option back as an integer for
 * callers. Show and hide are vertical translations timed by the slide duration set in initContent.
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
import androidx.viewbinding.ViewBindings;

import app.listeners.ActionClickListener;
import app.listeners.BaseBindingActivity;
import app.listeners.TipsClickListener;
import app.ui.CategoryFilterAdapter2;
import app.common.AppUiKt;
import app.ui.anim.ElasticityKt;
import com.renlefen.create.databinding.Creator3dFilterSlideViewBinding;

import com.renlefen.create.R;
import com.renlefen.create.net.data.MappingData;
import com.renlefen.create.widget.MultipleStateLayout;

import app.listeners.ActionListener;
import com.renlefen.create.utils.TextUtilKt;
import app.listeners.CompleteClickListener;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public final class SortSlideView extends BaseSlideDialog<Creator3dFilterSlideViewBinding> {
    /**
     * Used as the id pre-selected in the sort adapter on first show; the option values themselves
     * are 1, 2 and 4.
     */
    public static final int DEFAULT_SORT_VALUE;

    static {
        DEFAULT_SORT_VALUE = 0;
    }

    public ActionListener listener;

    /**
     * Margin above the content, starting at 40 converted with AppUiKt.asPx; the hide animation
     * adds it to the slide distance.
     */
    public float topMarginPx;

    /**
     * A multi-select adapter kept separately from the single-select sort adapter that onShowStart
     * attaches to displaySort.
     */
    public final CategoryFilterAdapter2 moldTypeAdapter;

    /**
     * Guards the one-time setup in onShowStart; it is never reset, so the sort grid is built only
     * once per instance.
     */
    public boolean initialized = false;

    public SortSlideView(BaseBindingActivity<?> activity, ActionListener listener) {
        super(activity, -1, false, false, null, 248);
        this.listener = listener;
        topMarginPx = AppUiKt.asPx(40);
        Context context = getContext();
        CategoryFilterAdapter2 adapter = new CategoryFilterAdapter2(context);
        adapter.setMultiSelect(true);
        moldTypeAdapter = adapter;
    }

    @Override
    public final void initContent() {
        // Drag gate for the slide dialog: when the touch's raw Y is below the recorded intercept
        // start and the scroll view is at its top, it records the touch Y, turns on scroll hooking
        // and returns true. When the view is scrolled it returns false, and any other case returns
        // null.
        setInnerViewTouchCheckSlideFunction(new Function1<MotionEvent, Boolean>() {
            @Override
            public Boolean invoke(MotionEvent it) {
                if (getInterceptStartY() < it.getRawY()) {
                    if (getInterceptStartY() < it.getRawY()) {
                        if (getContentBinding().scrollView.getScrollY() == 0) {
                            setInterceptStartY(it.getY());
                            setHookScroll(true);
                            return true;
                        } else {
                            return false;
                        }
                    } else {
                        NestedScrollView nsv = getContentBinding().scrollView;
                        if (AppUiKt.isScrollContentShort(nsv)) {
                            return false;
                        }
                        return null;
                    }
                } else {
                    return null;
                }
            }
        });
        // The 500 duration feeds both createShowAnimator and createHideAnimator through
        // getSlideDuration.
        setSlideDuration(500);
        ElasticityKt.attachDefaultElasticity(getContentBinding().cancel);
        ElasticityKt.attachDefaultElasticity(getContentBinding().complete);
        getContentBinding().rod.setOnClickListener(new ActionClickListener(this, 5));
    }

    @Override
    public float getTopMargin() {
        return topMarginPx;
    }

    @Override
    public void setTopMargin(float topMargin) {
        topMarginPx = topMargin;
    }

    public final ActionListener getListener() {
        return listener;
    }

    public final void setListener(ActionListener _listener) {
        listener = _listener;
    }

    /**
     * Reads the first selected mapping's value as an Integer; for example, picking the
     * created-time option gives 2. If displaySort has no CategoryFilterAdapter2 or nothing is
     * selected, the result is 1.
     */
    public final int getSortValue() {
        RecyclerView.Adapter<?> adapter = getContentBinding().displaySort.getAdapter();
        if (adapter instanceof CategoryFilterAdapter2) {
            List<MappingData> mappings = ((CategoryFilterAdapter2)adapter).getSelectedMappings();
            if (!mappings.isEmpty()) {
                return (Integer)mappings.get(0).getValue();
            }
        }
        return 1;
    }

    public final CategoryFilterAdapter2 getMoldTypeAdapter() {
        return moldTypeAdapter;
    }

    @Override
    public final AnimatorSet createShowAnimator() {
        // Slides up from one content height below into place, decelerating with factor 1.5.
        ObjectAnimator showAnimator = ObjectAnimator.ofFloat(SortSlideView.this, "translationY", new float[]{getContentViewHeight(), 0f});
        AnimatorSet showAnimatorSet = new AnimatorSet();
        showAnimatorSet.setDuration(getSlideDuration());
        showAnimatorSet.setInterpolator(new DecelerateInterpolator(1.5f));
        showAnimatorSet.play(showAnimator);
        return showAnimatorSet;
    }

    @Override
    public final AnimatorSet createHideAnimator() {
        // Slides down by the content height plus the top margin, so the panel moves its own height
        // and the margin gap as well.
        ObjectAnimator hideAnimator = ObjectAnimator.ofFloat(SortSlideView.this, "translationY", new float[]{0f, getContentViewHeight() + getTopMargin()});
        AnimatorSet hideAnimatorSet = new AnimatorSet();
        hideAnimatorSet.setDuration(getSlideDuration());
        hideAnimatorSet.setInterpolator(new DecelerateInterpolator(1.5f));
        hideAnimatorSet.play(hideAnimator);
        return hideAnimatorSet;
    }

    @Override
    public final void onShowStart() {
        if (!initialized) {
            RecyclerView recyclerView1 = getContentBinding().displaySort;
            // Three columns, so the three sort options fit on one row.
            recyclerView1.setLayoutManager(new GridLayoutManager(getContext(), 3));
            RecyclerView recyclerView2 = this.getContentBinding().displaySort;
            Context context = getContext();
            CategoryFilterAdapter2 categoryFilterAdapter = new CategoryFilterAdapter2(context);
            categoryFilterAdapter.setMultiSelect(false);
            // The selection is cleared, set to DEFAULT_SORT_VALUE and committed before the
            // mappings are supplied.
            categoryFilterAdapter.getSelectedIds().clear();
            categoryFilterAdapter.getSelectedIds().add(DEFAULT_SORT_VALUE);
            categoryFilterAdapter.commitSelection();
            List<MappingData> mappings = new ArrayList<MappingData>();
            // Each option pairs a display string with the value getSortValue returns: default 1,
            // created time 2, recently opened 4.
            mappings.add(new MappingData(TextUtilKt.getResString(R.string.default_text), 1));
            mappings.add(new MappingData(TextUtilKt.getResString(R.string.created_time), 2));
            mappings.add(new MappingData(TextUtilKt.getResString(R.string.recently_open), 4));
            categoryFilterAdapter.setMappings(mappings);
            recyclerView2.setAdapter(categoryFilterAdapter);
            ElasticityKt.attachDefaultElasticity(getContentBinding().cancel);
            ElasticityKt.attachDefaultElasticity(getContentBinding().complete);
            getContentBinding().cancel.setOnClickListener(new TipsClickListener(this, 4));
            getContentBinding().complete.setOnClickListener(new CompleteClickListener(this, 7));
            initialized = true;
        } else {
            // On later shows the existing adapter's selection is committed again; no new adapter
            // or listeners are created.
            RecyclerView.Adapter<?> adapter = getContentBinding().displaySort.getAdapter();
            if (adapter instanceof CategoryFilterAdapter2) {
                ((CategoryFilterAdapter2)adapter).commitSelection();
            }
        }
    }

    @Override
    public Creator3dFilterSlideViewBinding getViewBinding() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.creator3d_filter_slide_view,
                null, false);
        // id always holds the view currently being looked up, so when a lookup fails the exception
        // below names the first missing view.
        int id = R.id.cancel;
        TextView cancel = (TextView) ViewBindings.findChildViewById(view, R.id.cancel);
        if (cancel != null) {
            id = R.id.complete;
            TextView complete = (TextView) ViewBindings.findChildViewById(view, R.id.complete);
            if (complete != null) {
                id = R.id.display_sort;
                RecyclerView displaySort = (RecyclerView) ViewBindings.findChildViewById(view, R.id.display_sort);
                if (displaySort != null) {
                    id = R.id.multiply;
                    // The multiply state layout must exist but is not handed to the binding.
                    if ((MultipleStateLayout) ViewBindings.findChildViewById(view, R.id.multiply) != null) {
                        id = R.id.rod;
                        AppCompatImageView rod = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.rod);
                        if (rod != null) {
                            id = R.id.scrollView;
                            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view,
                                    R.id.scrollView);
                            if (scrollView != null) {
                                return new Creator3dFilterSlideViewBinding((ConstraintLayout) view, cancel, complete, displaySort, rod, scrollView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the required child views is absent from the inflated layout.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
