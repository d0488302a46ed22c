/*
 * Inflates the repo_tab_view layout with the RepoTabView's context and wraps the root
 * ConstraintLayout and its tabLayoutTitle TabLayout in a TabBarBinding2.
 */
package app.ui.anim;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.renlefen.create.R;
import com.renlefen.create.widget.RepoTabView;

import app.binding.TabBarBinding2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RepoTabViewBindingFactory extends Lambda implements Function0 {
    public final RepoTabView repoTabView;

    public RepoTabViewBindingFactory(RepoTabView view) {
        super(0);
        this.repoTabView = view;
    }

    @Override
    public final Object invoke() {
        // A null parent with attachToRoot false returns the layout's own root, detached and
        // without parent layout params.
        View viewInflate = LayoutInflater.from(this.repoTabView.getContext()).inflate(R.layout.repo_tab_view, null, false);
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(viewInflate, R.id.tabLayoutTitle);
        if (tabLayout != null) {
            return new TabBarBinding2((ConstraintLayout) viewInflate, tabLayout);
        }
        // Reached only when tabLayoutTitle is absent; the message carries that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(R.id.tabLayoutTitle)));
    }
}
