/*
 * Reads a server config to decide whether an entity tab appears beside the course tab. It then
 * wires the self-study fragment's tabs, category bar and pager, and loads the categories.
 */
package app.ui2;

import com.renlefen.create.R;
import com.renlefen.create.net.data.ConfigBean;
import com.renlefen.create.net.data.GlobalBean;

import com.renlefen.create.databinding.FragmentSelfStudyBinding;
import com.renlefen.create.utils.TextUtilKt;
import com.renlefen.create.net.PofiNetCallback;
import kotlin.jvm.internal.Intrinsics;

public final class EntityTabConfigCallback extends PofiNetCallback {
    public final SelfStudyFragment fragment;

    @Override
    public final void onComplete() {
        // The titles depend on entityTabEnabled as onSuccess left it, and when the flag is false
        // only the course title is set. tabIndex is reset to 0 before any listener is attached.
        SelfStudyFragment fragment = this.fragment;
        FragmentSelfStudyBinding binding = (FragmentSelfStudyBinding) fragment.getBinding();
        fragment.tabIndex = 0;
        if (fragment.entityTabEnabled) {
            binding.tabView.setTitles(TextUtilKt.getResString(R.string.course), TextUtilKt.getResString(R.string.entity));
        } else {
            binding.tabView.setTitles(TextUtilKt.getResString(R.string.course));
        }
        binding.tabView.setOnTabSelectedListener(new TabSelectedHandler2(fragment, binding));
        binding.categoryBar.setOnTabSelectedListener(new TabRestoreAction(fragment, binding));
        TabPageSyncCallback pageChangeListener = new TabPageSyncCallback(fragment, binding);
        binding.vp.registerOnPageChangeCallback(pageChangeListener);
        fragment.loadCategories();
    }

    public EntityTabConfigCallback(SelfStudyFragment fragment, Class<ConfigBean> cls) {
        super(cls);
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(GlobalBean configBean) {
        ConfigBean config = (ConfigBean) configBean;
        for (ConfigBean.Data data : config.getData()) {
            // Only entries keyed "entity" matter: state "1" disables the tab and any other state
            // enables it. With several such entries the last one wins, and with none the flag
            // keeps its prior value.
            if (Intrinsics.areEqual(data.getKey(), "entity")) {
                this.fragment.entityTabEnabled = !Intrinsics.areEqual(data.getState(), "1");
            }
        }
    }
}
