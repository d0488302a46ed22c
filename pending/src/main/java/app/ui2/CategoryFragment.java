/*
 * Shows the items of one category for a repo, alongside a second adapter that holds the category
 * tabs. Category lists are fetched through ApiService.getButtonCategories and kept per category id
 * in categoryCache, so returning to a category redraws it from memory instead of fetching it
 * again. CategorySelectListener changes categoryId and then calls loadCategories. initViews
 * separately starts a request with a null id, whose result goes to CategoryInfoCallback, and wires
 * the search button. The binding's MultipleStateLayout shows the loading, empty, complete and
 * error states, and its retry action runs loadCategories again.
 */
package app.ui2;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.anim.ViewAnimator;
import com.renlefen.create.databinding.FragmentCategoryPagerBinding;
import app.listeners.BaseBindingFragment;
import com.renlefen.create.net.PofiNetCallback;
import app.net.ApiService;
import app.ui.CategoryAdapter;
import app.ui.CategoryIndexAdapter;
import app.ui.widget.EmailLayoutClickListener;

import com.renlefen.create.R;
import com.renlefen.create.net.data.CategoryIndexInfoBean;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.RadiusFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryFragment extends BaseBindingFragment {
    /**
     * Shared factory that builds fragments with their bundle already filled in.
     */
    public static final Factory companion = new Factory();
    /**
     * Item adapter, built on the first getAdapter call; the constructor shows how its repoId is
     * chosen.
     */
    public final Lazy adapter;
    /**
     * Tab adapter, built from c0() the first time getCategoryTabs reads it.
     */
    public final Lazy categoryTabs = LazyKt.lazy(new Function0<CategoryIndexAdapter>() {
        @Override
        public final CategoryIndexAdapter invoke() {
            CategoryFragment categoryFragment = CategoryFragment.this;
            return new CategoryIndexAdapter(categoryFragment.c0());
        }
    });
    /**
     * Maps a category id to the list last fetched for it; entries are added only in onSuccess. An
     * empty response is cached too, so a later visit shows the empty state without a new request.
     */
    public final HashMap<Long, List<CategoryIndexInfoBean.CategoryIndexInfoDataBean>> categoryCache = new HashMap<>();
    /**
     * Selected category, where -1 means none has been chosen yet; CategorySelectListener sets it
     * before calling loadCategories.
     */
    public long categoryId;

    public static final class Factory {
        /**
         * repoId always goes into the bundle, but categoryId goes in only when it is not -1, the
         * value used for no category; the bundle is then handed to g0.
         */
        public final CategoryFragment newInstance(int repoId, long categoryId) {
            CategoryFragment fragment = new CategoryFragment();
            Bundle bundle = new Bundle(1);
            bundle.putInt("repoId", repoId);
            if (categoryId != -1) {
                bundle.putLong("categoryId", categoryId);
            }
            fragment.g0(bundle);
            return fragment;
        }
    }

    /**
     * The adapter reads repoId from the bundle in z when the adapter is first built, not here, and
     * uses 0 when that bundle is null.
     */
    public CategoryFragment() {
        Lazy lazy = LazyKt.lazy(new Function0<CategoryAdapter>() {
            @Override
            public final CategoryAdapter invoke() {
                CategoryFragment categoryFragment = CategoryFragment.this;
                BaseBundle arguments = categoryFragment.z;
                return new CategoryAdapter(categoryFragment.b0(), arguments == null ? 0 : arguments.getInt("repoId"));
            }
        });
        this.adapter = lazy;
        this.categoryId = -1L;
    }

    /**
     * Static accessor that lets CategorySelectListener read the tab adapter's items and selected
     * index.
     */
    public static final CategoryIndexAdapter getCategoryTabs(CategoryFragment fragment) {
        return (CategoryIndexAdapter) fragment.categoryTabs.getValue();
    }

    public final CategoryAdapter getAdapter() {
        return (CategoryAdapter) this.adapter.getValue();
    }

    @Override
    public final ViewBinding createBinding() {
        View view = n().inflate(R.layout.fragment_category_pager, null, false);
        // id always holds the view being looked up, so a failed lookup throws with that view's
        // resource name, checked in layout order.
        int id = R.id.category_layout;
        // category_layout must be present, but only the other five views are kept in the binding.
        if ((RadiusFrameLayout) ViewBindings.findChildViewById(view, R.id.category_layout) != null) {
            id = R.id.category_rec;
            RecyclerView categoryRec = (RecyclerView) ViewBindings.findChildViewById(view, R.id.category_rec);
            if (categoryRec != null) {
                id = R.id.main_rec;
                RecyclerView mainRec = (RecyclerView) ViewBindings.findChildViewById(view, R.id.main_rec);
                if (mainRec != null) {
                    id = R.id.multiply;
                    MultipleStateLayout multiply = (MultipleStateLayout) ViewBindings.findChildViewById(view, R.id.multiply);
                    if (multiply != null) {
                        id = R.id.search;
                        AppCompatImageView search = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.search);
                        if (search != null) {
                            id = R.id.tvNoMore;
                            TextView tvNoMore = (TextView) ViewBindings.findChildViewById(view, R.id.tvNoMore);
                            if (tvNoMore != null) {
                                return new FragmentCategoryPagerBinding((ConstraintLayout) view, categoryRec, mainRec, multiply, search, tvNoMore);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void loadCategories() {
        MultipleStateLayout multipleStateLayout = ((FragmentCategoryPagerBinding) getBinding()).multiply;
        Intrinsics.checkNotNullExpressionValue(multipleStateLayout, "binding.multiply");
        // The retry action is set again on every call, so a tap after an error reloads whichever
        // categoryId is current at that moment.
        MultipleStateLayout.setRetryAction$default(multipleStateLayout, null, new Function1<View, Unit>() {
            @Override
            public final Unit invoke(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                CategoryFragment.this.loadCategories();
                return Unit.INSTANCE;
            }
        }, 3);
        // Final copy, so the callback stores the response under the id that was requested even if
        // categoryId changes while the request runs.
        final long jLongValue = this.categoryId;
        // Categories already fetched for this id are shown from the cache
        if (this.categoryCache.containsKey(Long.valueOf(jLongValue))) {
            CategoryAdapter categoryAdapterAdapter = getAdapter();
            List<CategoryIndexInfoBean.CategoryIndexInfoDataBean> items = this.categoryCache.get(Long.valueOf(jLongValue));
            if (items == null) {
                items = new ArrayList();
            }
            Objects.requireNonNull(categoryAdapterAdapter);
            // Empties the adapter and passes its old size to l before adding the cached items; a
            // null cache entry counts as an empty list.
            int size = categoryAdapterAdapter.items.size();
            categoryAdapterAdapter.items.clear();
            categoryAdapterAdapter.l(size);
            categoryAdapterAdapter.addItems(items);
            List<CategoryIndexInfoBean.CategoryIndexInfoDataBean> items2 = this.categoryCache.get(Long.valueOf(jLongValue));
            if (items2 == null) {
                items2 = new ArrayList();
            }
            // A cached empty list shows the empty state instead of a blank list.
            if (items2.isEmpty()) {
                ((FragmentCategoryPagerBinding) getBinding()).multiply.setCurrentState(MultipleStateLayout.STATE.EMPTY);
                return;
            } else {
                ((FragmentCategoryPagerBinding) getBinding()).multiply.setCurrentState(MultipleStateLayout.STATE.COMPLETE);
                return;
            }
        }
        // Not cached: the adapter is emptied the same way and the loading state stays up while the
        // request runs.
        CategoryAdapter categoryAdapter = getAdapter();
        int size = categoryAdapter.items.size();
        categoryAdapter.items.clear();
        categoryAdapter.l(size);
        getAdapter().f();
        ((FragmentCategoryPagerBinding) getBinding()).multiply.setCurrentState(MultipleStateLayout.STATE.LOADING);
        BaseBundle arguments = this.z;
        // repoId comes from the bundle in z, or 0 when that bundle is null.
        ApiService.holder.getInstance().getButtonCategories(arguments == null ? 0 : arguments.getInt("repoId"), jLongValue, new PofiNetCallback(CategoryIndexInfoBean.class) {
            @Override
            public final void onSuccess(GlobalBean bean) {
                CategoryIndexInfoBean info = (CategoryIndexInfoBean) bean;
                // Items are appended to the adapter emptied above, and the same list is then
                // cached under the requested id.
                CategoryFragment.this.getAdapter().addItems(info.getData());
                CategoryFragment.this.categoryCache.put(Long.valueOf(jLongValue), info.getData());
                // An empty response shows the empty state; otherwise tvNoMore fades in and the
                // layout switches to complete.
                if (info.getData().isEmpty()) {
                    ((FragmentCategoryPagerBinding) CategoryFragment.this.getBinding()).multiply.setCurrentState(MultipleStateLayout.STATE.EMPTY);
                } else {
                    TextView textView = ((FragmentCategoryPagerBinding) CategoryFragment.this.getBinding()).tvNoMore;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.tvNoMore");
                    ViewAnimator.fadeIn(textView);
                    ((FragmentCategoryPagerBinding) CategoryFragment.this.getBinding()).multiply.setCurrentState(MultipleStateLayout.STATE.COMPLETE);
                }
            }

            @Override
            public final void onError(String msg, int code) {
                // An error adds nothing to the cache, so the retry action set above makes a fresh
                // request.
                Intrinsics.checkNotNullParameter(msg, "msg");
                ((FragmentCategoryPagerBinding) CategoryFragment.this.getBinding()).multiply.setCurrentState(MultipleStateLayout.STATE.ERROR);
            }

            @Override
            public final void onComplete() {
            }
        });
    }

    /**
     * Passes a null category id and its own callback, CategoryInfoCallback, rather than going
     * through loadCategories; the search button gets an EmailLayoutClickListener bound to this
     * fragment.
     */
    @Override
    public final void initViews() {
        BaseBundle arguments = this.z;
        ApiService.holder.getInstance().getButtonCategories(arguments == null ? 0 : arguments.getInt("repoId"), null, new CategoryInfoCallback(this));
        ((FragmentCategoryPagerBinding) getBinding()).search.setOnClickListener(new EmailLayoutClickListener(this, 7));
    }
}
