/*
 * Hosts the self-study screen. initViews requests the service config through
 * EntityTabConfigCallback and wires the search and course buttons. loadCategories fetches index
 * categories and fills the category bar and a ViewPager2 of category pages.
 * onViewCreated$setVisible slides the category bar. Flag fields carry state between these calls:
 * animating and pending stop the bar animation from restarting or repeating, and entityTabEnabled
 * is read when the pager adapter is built. categories is rebuilt on each successful load and is
 * the list the pager adapter receives.
 */
package app.ui2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.FloatEvaluator;
import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.adapter.IndexTabPagerAdapter;
import app.anim.ViewAnimator;
import com.renlefen.create.databinding.FragmentSelfStudyBinding;
import app.common.AppUiKt;
import app.listeners.BaseBindingFragment;
import app.listeners.MultiClickDispatcher;
import app.listeners.ViewClickRouter;
import com.renlefen.create.net.PofiNetCallback;
import app.net.ApiService;
import com.renlefen.create.net.PofiReqCreator;

import com.renlefen.create.R;
import com.renlefen.create.net.data.ConfigBean;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.IndexTopCategoryBean;
import com.renlefen.create.widget.CategoryTabView;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.RepoTabView;

import java.util.ArrayList;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelfStudyFragment extends BaseBindingFragment {
    public static final int $stable;
    public boolean configLoaded;
    /**
     * Read when the pager adapter is built after categories load.
     */
    public boolean entityTabEnabled;
    /**
     * True while a bar animation runs. Calls to onViewCreated$setVisible made during that time are
     * dropped, not queued.
     */
    public boolean animating;
    /**
     * Holds the visible argument of the last finished animation; a call that passes the same value
     * does nothing.
     */
    public boolean pending;
    public boolean scrollLocked;
    public int scrollOffset;
    /**
     * Categories that get pager pages; cleared and refilled on each successful load.
     */
    public ArrayList<IndexTopCategoryBean.IndexCategoryItem> categories = new ArrayList<>();
    public int tabIndex = -1;
    /**
     * categoryLoaded is set while the tab handlers move the pager or the tabs, so the listeners
     * those moves trigger skip them.
     */
    public boolean categoryLoaded;
    /**
     * selectedCategory is the pager page saved when the course tab was left; -1 means none.
     */
    public int selectedCategory = -1;
    public final FloatEvaluator floatEvaluator = new FloatEvaluator();
    public final IntEvaluator intEvaluator = new IntEvaluator();

    static {
        $stable = 0;
    }

    @Override
    public final ViewBinding createBinding() {
        // Each required child is looked up in order, and id tracks the current one, so the thrown
        // message names the first missing view.
        View view = getLayoutInflater().inflate(R.layout.fragment_self_study, null, false);
        int id = R.id.category_bar;
        CategoryTabView categoryBar = (CategoryTabView) ViewBindings.findChildViewById(view, R.id.category_bar);
        if (categoryBar != null) {
            id = R.id.index_top_root;
            RelativeLayout indexTopRoot = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.index_top_root);
            if (indexTopRoot != null) {
                id = R.id.ll;
                LinearLayoutCompat ll = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.ll);
                if (ll != null) {
                    id = R.id.multiply;
                    MultipleStateLayout multiply = (MultipleStateLayout) ViewBindings.findChildViewById(view, R.id.multiply);
                    if (multiply != null) {
                        id = R.id.myCourse;
                        AppCompatImageView myCourse = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.myCourse);
                        if (myCourse != null) {
                            id = R.id.search;
                            AppCompatImageView search = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.search);
                            if (search != null) {
                                id = R.id.tabView;
                                RepoTabView tabView = (RepoTabView) ViewBindings.findChildViewById(view, R.id.tabView);
                                if (tabView != null) {
                                    id = R.id.viewGap;
                                    View viewGap = ViewBindings.findChildViewById(view, R.id.viewGap);
                                    if (viewGap != null) {
                                        id = R.id.vp;
                                        ViewPager2 vp = (ViewPager2) ViewBindings.findChildViewById(view, R.id.vp);
                                        if (vp != null) {
                                            return new FragmentSelfStudyBinding((ConstraintLayout) view, categoryBar,
                                                    indexTopRoot, ll, multiply, myCourse, search, tabView, viewGap, vp);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id names that view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The config request is sent before the buttons are styled and wired. Its reply is handled by
     * EntityTabConfigCallback, which is given this fragment.
     */
    @Override
    public final void initViews() {
        FragmentSelfStudyBinding profileHeaderBinding = (FragmentSelfStudyBinding) getBinding();
        ApiService api = ApiService.holder.getInstance();
        EntityTabConfigCallback configCallback = new EntityTabConfigCallback(this, ConfigBean.class);
        Objects.requireNonNull(api);
        // Requests the config with page 0.
        api.sendRequest("/api/support/service/config", PofiReqCreator.Companion.createRequestBody("page", 0), configCallback);
        AppCompatImageView appCompatImageView = profileHeaderBinding.search;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "search");
        AppUiKt.setMajorGradient(appCompatImageView);
        AppCompatImageView appCompatImageView2 = profileHeaderBinding.myCourse;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "myCourse");
        AppUiKt.setMajorGradient(appCompatImageView2);
        profileHeaderBinding.search.setOnClickListener(new ViewClickRouter(this, 4));
        profileHeaderBinding.myCourse.setOnClickListener(new MultiClickDispatcher(this, 6));
    }

    // Slides the category bar up and out when true, back in when false
    public final void onViewCreated$setVisible(final boolean visible) {
        // Example: setVisible(true) with pending false runs from 0 to -50, and when it ends
        // pending becomes true. Another setVisible(true) then returns at the next check.
        if (this.animating) {
            return;
        }
        if (visible != this.pending) {
            // When the bar comes back it is faded in before the slide starts, whereas hiding fades
            // it out only after the slide ends.
            if (!visible) {
                CategoryTabView categoryTabView = ((FragmentSelfStudyBinding) getBinding()).categoryBar;
                Intrinsics.checkNotNullExpressionValue(categoryTabView, "binding.categoryBar");
                ViewAnimator.fadeIn(categoryTabView);
            }
            this.animating = true;
            // true animates from 0 to -50 and false from -50 to 0, over 200 ms with deceleration.
            // Each frame's value goes to CategoryBarUpdateListener.
            ValueAnimator ofFloat = ValueAnimator.ofFloat(visible ? 0.0f : -50.0f, visible ? -50.0f : 0.0f);
            ofFloat.setDuration(200L);
            ofFloat.setInterpolator(new DecelerateInterpolator());
            ofFloat.addUpdateListener(new CategoryBarUpdateListener(this, visible));
            ofFloat.addListener(new AnimatorListenerAdapter() {
                @Override
                public final void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (visible) {
                        CategoryTabView categoryTabView = ((FragmentSelfStudyBinding) SelfStudyFragment.this.getBinding()).categoryBar;
                        Intrinsics.checkNotNullExpressionValue(categoryTabView, "binding.categoryBar");
                        ViewAnimator.fadeOutToGone(categoryTabView);
                    }
                    SelfStudyFragment selfStudyFragment = SelfStudyFragment.this;
                    // These flags change only when the animation ends, so the next call compares
                    // against the finished state.
                    selfStudyFragment.pending = visible;
                    selfStudyFragment.animating = false;
                }
            });
            ofFloat.start();
        }
    }

    /**
     * Shows LOADING, registers a retry that calls this method again, then requests the categories.
     * Each success rebuilds the tabs and pages from scratch.
     */
    public final void loadCategories() {
        ((FragmentSelfStudyBinding) getBinding()).multiply.setCurrentState(MultipleStateLayout.STATE.LOADING);
        MultipleStateLayout multipleStateLayout = ((FragmentSelfStudyBinding) getBinding()).multiply;
        Intrinsics.checkNotNullExpressionValue(multipleStateLayout, "binding.multiply");
        // Retrying from the error state reloads the categories
        final class RetryClick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                Intrinsics.checkNotNullParameter((View) o, "it");
                SelfStudyFragment.this.loadCategories();
                return Unit.INSTANCE;
            }

            public RetryClick() {
                super(1);
            }
        }
        multipleStateLayout.setDefaultError(new RetryClick());
        ApiService.holder.getInstance().getIndexCategories(8, new PofiNetCallback(IndexTopCategoryBean.class) {
            @Override
            public final void onSuccess(GlobalBean bean) {
                IndexTopCategoryBean categoryBean = (IndexTopCategoryBean) bean;
                ((FragmentSelfStudyBinding) SelfStudyFragment.this.getBinding()).categoryBar.removeAllTabs();
                SelfStudyFragment.this.categories.clear();
                Iterable iterable = categoryBean.getData();
                SelfStudyFragment selfStudyFragment = SelfStudyFragment.this;
                // Only type 0 categories are shown as tabs; those with an id also get a page
                for (IndexTopCategoryBean.IndexCategoryItem item : (Iterable<IndexTopCategoryBean.IndexCategoryItem>) iterable) {
                    if (item.getType() == 0) {
                        CategoryTabView categoryTabView = ((FragmentSelfStudyBinding) selfStudyFragment.getBinding()).categoryBar;
                        Intrinsics.checkNotNullExpressionValue(categoryTabView, "binding.categoryBar");
                        // The tab is added before the id check, so tab and page positions line up
                        // only while every type 0 item has an id.
                        categoryTabView.addTab(item.getName(), 1);
                        Number id = item.getId();
                        if (id == null) {
                            continue;
                        }
                        id.intValue();
                        selfStudyFragment.categories.add(item);
                    }
                }
                ((FragmentSelfStudyBinding) SelfStudyFragment.this.getBinding()).categoryBar.selectTabAt(0);
                ((FragmentSelfStudyBinding) SelfStudyFragment.this.getBinding()).categoryBar.setOnCategoryIconClickListener(new CategoryPopupAction(SelfStudyFragment.this, categoryBean));
                // The pager adapter is set only when getContext() is non-null. The tab selection, icon
                // listener and COMPLETE state are applied either way.
                if (SelfStudyFragment.this.getContext() != null) {
                    // The adapter receives the categories field and the current entityTabEnabled
                    // value.
                    SelfStudyFragment selfStudyFragment2 = SelfStudyFragment.this;
                    ((FragmentSelfStudyBinding) selfStudyFragment2.getBinding()).vp.setAdapter(new IndexTabPagerAdapter(selfStudyFragment2, selfStudyFragment2.categories, selfStudyFragment2.entityTabEnabled));
                    ((FragmentSelfStudyBinding) SelfStudyFragment.this.getBinding()).categoryBar.selectTabAt(0);
                }
                ((FragmentSelfStudyBinding) SelfStudyFragment.this.getBinding()).multiply.setCurrentState(MultipleStateLayout.STATE.COMPLETE);
            }

            @Override
            public final void onError(String msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                ((FragmentSelfStudyBinding) SelfStudyFragment.this.getBinding()).multiply.setCurrentState(MultipleStateLayout.STATE.ERROR);
            }
        });
    }
}
