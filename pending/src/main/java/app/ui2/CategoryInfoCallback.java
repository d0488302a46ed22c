/*
 * Applies the category index response to CategoryFragment. The tab adapter's list is replaced with
 * the returned categories, and the tab whose id matches the categoryId argument is marked
 * selected. Both recycler views then receive their adapters, and the selected tab's title is
 * copied to the content adapter. A CategorySelectListener is attached once. The fragment reloads
 * its category content only when the chosen id differs from the one it already holds. Errors and
 * completion do nothing beyond the message null check.
 */
package app.ui2;

import android.os.BaseBundle;

import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.create.net.data.CategoryIndexInfoBean;
import com.renlefen.create.net.data.GlobalBean;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import com.renlefen.create.databinding.FragmentCategoryPagerBinding;
import com.renlefen.create.net.PofiNetCallback;
import app.ui.CategoryAdapter;
import app.ui.CategoryIndexAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryInfoCallback extends PofiNetCallback {
    public final CategoryFragment categoryFragment;

    @Override
    public final void onSuccess(GlobalBean inresult) {
        CategoryIndexInfoBean categoryIndexInfoBean = (CategoryIndexInfoBean) inresult;
        // A missing bundle and a missing categoryId key both yield -1, meaning no category was
        // requested.
        BaseBundle f_Bundle = categoryFragment.z;
        long l_Id;
        if (f_Bundle == null) {
            l_Id = -1L;
        } else {
            l_Id = f_Bundle.getLong("categoryId", -1L);
        }
        if (categoryFragment.g() != null) {
            RecyclerView recyclerView = ((FragmentCategoryPagerBinding) categoryFragment.getBinding()).recyclerView;
            CategoryIndexAdapter categoryTabs = CategoryFragment.getCategoryTabs(categoryFragment);
            List<CategoryIndexInfoBean.CategoryIndexInfoDataBean> infoList = categoryIndexInfoBean.getData();
            Intrinsics.checkNotNullParameter(infoList, "d");
            // Both counts are read before the list changes: the size before clearing, and the size
            // after clearing, which is always 0. These are the values handed to the adapter calls
            // that follow.
            int i_ItemCount = categoryTabs.categories.size();
            categoryTabs.categories.clear();
            categoryTabs.l(i_ItemCount);
            int i_ItemCount2 = categoryTabs.categories.size();
            categoryTabs.categories.addAll(infoList);
            categoryTabs.j(i_ItemCount2, categoryTabs.c());
            // The loop does not stop at a match, so if two entries share the requested id the
            // later index wins. With no match the position stays as it was.
            if (l_Id != -1L) {
                Iterator<CategoryIndexInfoBean.CategoryIndexInfoDataBean> iter = categoryIndexInfoBean.getData().iterator();
                int i2 = 0;
                while (iter.hasNext()) {
                    Object t = iter.next();
                    int i3 = i2 + 1;
                    if (i2 < 0) {
                        CollectionsKt.p();
                        throw null;
                    }
                    if (((CategoryIndexInfoBean.CategoryIndexInfoDataBean) t).getId() == l_Id) {
                        categoryTabs.f_Position = i2;
                    }
                    i2 = i3;
                }
            }
            recyclerView.setAdapter(categoryTabs);
            ((FragmentCategoryPagerBinding) categoryFragment.getBinding()).recyclerViewList.setAdapter(categoryFragment.getAdapter());
            CategoryAdapter categoryAdapter = categoryFragment.getAdapter();
            CategoryIndexAdapter selectedTabs = CategoryFragment.getCategoryTabs(categoryFragment);
            // Clamps a stale position to the first tab before it is used as an index, e.g. 5 left
            // from a longer list when only 3 categories came back.
            if (selectedTabs.f_Position >= selectedTabs.categories.size()) {
                selectedTabs.f_Position = 0;
            }
            // An empty response leaves the adapter's previous title untouched.
            if (!selectedTabs.categories.isEmpty()) {
                String title = selectedTabs.categories.get(selectedTabs.f_Position).getTitle();
                Intrinsics.checkNotNullParameter(title, "<set-?>");
                categoryAdapter.title = title;
            }
            // Attached only when none is set, so repeated responses keep the first listener.
            if (CategoryFragment.getCategoryTabs(categoryFragment).selectionListener == null) {
                CategoryFragment.getCategoryTabs(categoryFragment).selectionListener = new CategorySelectListener(categoryFragment);
            }
            if (!categoryIndexInfoBean.getData().isEmpty()) {
                CategoryFragment fragment = categoryFragment;
                // Without a requested id the first returned category is chosen. For example, id -1
                // and a first item with id 12 set categoryId to 12 and trigger loadCategories,
                // while a later response that again resolves to 12 loads nothing.
                if (l_Id == -1L) {
                    l_Id = categoryIndexInfoBean.getData().get(0).getId();
                }
                if (fragment.categoryId != l_Id) {
                    fragment.categoryId = l_Id;
                    fragment.loadCategories();
                }
            }
        }
    }

    public CategoryInfoCallback(CategoryFragment fragment) {
        super(CategoryIndexInfoBean.class);
        this.categoryFragment = fragment;
    }

    @Override
    public final void onError(String inmsg, int i) {
        Intrinsics.checkNotNullParameter(inmsg, "msg");
    }

    @Override
    public final void onComplete() {
    }
}
