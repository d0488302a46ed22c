/*
 * Inflates category_tab_view for a CategoryTabView. It wraps the LinearLayoutCompat root, its
 * category_icon image and its category_tab_layout TabLayout in a TabBarBinding. If a child is
 * missing, it fails with a NullPointerException that names the first child it could not find.
 */
package app.ui.anim;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.renlefen.create.R;
import com.renlefen.create.widget.CategoryTabView;

import app.binding.TabBarBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CategoryTabViewBindingFactory extends Lambda implements Function0 {
    public final CategoryTabView categoryTabView;

    public CategoryTabViewBindingFactory(CategoryTabView view) {
        super(0);
        this.categoryTabView = view;
    }

    @Override
    public final Object invoke() {
        View viewInflate = LayoutInflater.from(this.categoryTabView.getContext()).inflate(R.layout.category_tab_view, null, false);
        // missingId is moved forward before each lookup, so it always holds the id being searched
        // when the chain breaks; for example, a present icon but absent tab layout reports
        // category_tab_layout.
        int missingId = R.id.category_icon;

        AppCompatImageView categoryIcon = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, R.id.category_icon);
        if (categoryIcon != null) {
            missingId = R.id.category_tab_layout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(viewInflate, R.id.category_tab_layout);
            if (tabLayout != null) {
                return new TabBarBinding((LinearLayoutCompat) viewInflate, categoryIcon, tabLayout);
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }
}
