/*
 * Styles the tvTab label inside the view held in a tab's e field for a CategoryTabView. One path
 * dims the label to white_50percent. The other first fires the CategoryTabView's optional
 * no-argument listener, then turns the label white, and finally asks the view to update its tab
 * line. Each path looks the label up again on every call, and skips styling when e or tvTab is
 * null.
 */
package app.ui.anim;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.renlefen.create.R;
import com.renlefen.create.widget.CategoryTabView;

import app.common.AppUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryTabSelectionListener implements TabLayout.d_2 {
    public final CategoryTabView categoryTabView;

    public CategoryTabSelectionListener(CategoryTabView view) {
        this.categoryTabView = view;
    }

    @Override
    public final void a(TabLayout.f_2 tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override
    public final void b(TabLayout.f_2 tab) {
        TextView textView;
        View view = tab.e;
        if (view != null) {
            textView = (TextView) view.findViewById(R.id.tvTab);
        } else {
            textView = null;
        }
        if (textView != null) {
            textView.setTextColor(AppUiKt.getColor(R.color.white_50percent));
        }
    }

    @Override
    public final void c(TabLayout.f_2 tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        Function0<Unit> onTabSelectedListener = this.categoryTabView.getOnTabSelectedListener();
        if (onTabSelectedListener != null) {
            onTabSelectedListener.invoke();
        }
        View view = tab.e;
        TextView textView = null;
        if (view != null) {
            textView = (TextView) view.findViewById(R.id.tvTab);
        }
        if (textView != null) {
            // -1 is 0xFFFFFFFF, which is opaque white.
            textView.setTextColor(-1);
        }
        this.categoryTabView.updateTabLineVisibility();
    }
}
