/*
 * Styles and reports tabs for a RepoTabView. Every path finds the tvTab label in the tab's e view.
 * One path colors the label with the view's textColor. Another colors it with tabColorStart and
 * then tells the view's String listener the label text, and a third only sends that text. Colors
 * go through ViewAnimator.setGradientTextColor, with resource fallbacks when the configured color
 * is 0.
 */
package app.ui.anim;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.renlefen.create.R;
import com.renlefen.create.widget.RepoTabView;

import app.common.AppUiKt;
import app.anim.ViewAnimator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RepoTabSelectionListener implements TabLayout.d_2 {
    public final RepoTabView repoTabView;

    public RepoTabSelectionListener(RepoTabView view) {
        this.repoTabView = view;
    }

    @Override
    public final void a(TabLayout.f_2 tab) {
        TextView textView;
        if (tab != null) {
            View view = tab.e;
            if (view != null) {
                textView = (TextView) view.findViewById(R.id.tvTab);
            } else {
                textView = null;
            }
        } else {
            textView = null;
        }
        Function1<String, Unit> onTabSelectedListener = this.repoTabView.getOnTabSelectedListener();
        if (onTabSelectedListener != null) {
            // With no label, String.valueOf receives null, so the listener gets the text "null"
            // rather than an empty string or a Java null.
            onTabSelectedListener.invoke(String.valueOf(textView != null ? textView.getText() : null));
        }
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
            int textColor = this.repoTabView.textColor;
            int color = textColor;
            // 0 means no color was configured, and then both ends become R.color.white; otherwise
            // both ends are textColor, which gives one flat color.
            if (textColor == 0) {
                color = AppUiKt.getColor(R.color.white);
            }
            int endColor = this.repoTabView.textColor;
            if (endColor == 0) {
                endColor = AppUiKt.getColor(R.color.white);
            }
            ViewAnimator.setGradientTextColor(textView, color, endColor);
        }
    }

    @Override
    public final void c(TabLayout.f_2 tab) {
        TextView textView;
        if (tab != null) {
            View view = tab.e;
            if (view != null) {
                textView = (TextView) view.findViewById(R.id.tvTab);
            } else {
                textView = null;
            }
        } else {
            textView = null;
        }
        if (textView != null) {
            int tabColorStart = this.repoTabView.tabColorStart;
            int color = tabColorStart;
            // If tabColorStart is 0, the gradient runs from major_color_start to major_color_end;
            // if it is, say, 0xFFFF0000, both ends read that value and the text is solid red.
            if (tabColorStart == 0) {
                color = AppUiKt.getColor(R.color.major_color_start);
            }
            int endColor = this.repoTabView.tabColorStart;
            if (endColor == 0) {
                endColor = AppUiKt.getColor(R.color.major_color_end);
            }
            ViewAnimator.setGradientTextColor(textView, color, endColor);
        }
        Function1<String, Unit> onTabSelectedListener = this.repoTabView.getOnTabSelectedListener();
        if (onTabSelectedListener != null) {
            onTabSelectedListener.invoke(String.valueOf(textView != null ? textView.getText() : null));
        }
    }
}
