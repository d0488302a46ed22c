package app.listeners;

import android.view.View;

import com.renlefen.create.ui.MaterialFolderActivity;

import app.adapter.MaterialFolderAdapter;
import com.renlefen.create.databinding.ActivityMaterialFolderBinding;
import com.renlefen.create.event.CreatorAllSelectContent;
import app.ui2.MaterialRepoFragment;

public final class FolderClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public FolderClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MaterialFolderActivity materialFolderActivity = (MaterialFolderActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(materialFolderActivity, "this$0");
                MaterialFolderAdapter adapter = materialFolderActivity.getAdapter();
                int currentItem = ((ActivityMaterialFolderBinding) materialFolderActivity.getBinding()).viewPager.getCurrentItem();
                MaterialRepoFragment fragment = adapter.fragments[currentItem];
                org.greenrobot.eventbus.EventBus.getDefault().post(new CreatorAllSelectContent());
                return;
        }
    }
}
