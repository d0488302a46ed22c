/*
 * Handles a category selection, where the value must be a Number holding the category id. When the
 * id differs from the fragment's categoryId, it is stored and loadCategories runs; picking the
 * same id again skips the reload. Either way, the item adapter's title becomes the name of the tab
 * at the tab adapter's selectedIndex.
 */
package app.ui2;

import java.util.Objects;

import app.callback.ValueChangeListener;
import app.ui.CategoryAdapter;
import app.ui.CategoryIndexAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class CategorySelectListener implements ValueChangeListener {
    public final CategoryFragment fragment;

    public CategorySelectListener(CategoryFragment categoryFragment) {
        this.fragment = categoryFragment;
    }

    @Override
    public final void onValueChange(Object obj) {
        long jLongValue = ((Number) obj).longValue();
        if (this.fragment.categoryId != jLongValue) {
            this.fragment.categoryId = jLongValue;
            this.fragment.loadCategories();
        }
        CategoryAdapter categoryAdapterAdapter = this.fragment.getAdapter();
        CategoryIndexAdapter categoryTabs = CategoryFragment.getCategoryTabs(this.fragment);
        // selectedIndex must be a valid index into items, or get throws.
        String name = categoryTabs.items.get(categoryTabs.selectedIndex).getName();
        Objects.requireNonNull(categoryAdapterAdapter);
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        categoryAdapterAdapter.title = name;
    }
}
