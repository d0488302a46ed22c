/*
 * A no-argument Kotlin lambda that opens a category filter sheet over the self-study screen. On
 * invoke it disables the category icon first, then builds the sheet with this category's data and
 * a RefreshListener for the fragment, and shows it. After 400 ms it enables the icon again, so
 * taps that arrive in that window are ignored while the sheet opens.
 */
package app.ui2;

import com.renlefen.create.net.data.IndexTopCategoryBean;

import com.renlefen.create.databinding.FragmentSelfStudyBinding;
import app.listeners.BaseBindingActivity;
import app.slide.CategoryFilterSheet;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CategoryPopupAction extends Lambda implements Function0 {

    public final IndexTopCategoryBean category;
    public final SelfStudyFragment fragment;

    public CategoryPopupAction(SelfStudyFragment fragment, IndexTopCategoryBean category) {
        // The arity 0 given to Lambda matches the Function0 interface.
        super(0);
        this.fragment = fragment;
        this.category = category;
    }

    @Override
    public final Object invoke() {
        ((FragmentSelfStudyBinding) fragment.getBinding()).categoryBar.getCategoryIcon().setEnabled(false);
        CategoryFilterSheet sheet = new CategoryFilterSheet(fragment.requireActivity(),
                new RefreshListener(fragment));
        // The fragment is copied to a local so the delayed lambda can capture it.
        SelfStudyFragment f = fragment;
        sheet.setCategoryData(category.getData());
        sheet.setLibrary(8);
        sheet.show2();
        ((FragmentSelfStudyBinding) f.getBinding()).categoryBar.postDelayed(() -> ((FragmentSelfStudyBinding) f.getBinding()).categoryBar.getCategoryIcon().setEnabled(true), 400L);
        return Unit.INSTANCE;
    }

}
