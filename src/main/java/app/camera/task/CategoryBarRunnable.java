package app.camera.task;

import com.renlefen.create.databinding.FragmentResourceRepoBinding;

import app.ui2.ResourceLibraryFragment;

/**
 * Posted by the category icon click after the filter sheet opens. Kind 1 enables the category
 * icon of the resource library again, which the click disabled to block repeated opens.
 */
public final class CategoryBarRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public CategoryBarRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (this.kind == 1) {
            ResourceLibraryFragment fragment = (ResourceLibraryFragment) this.target;
            ((FragmentResourceRepoBinding) fragment.getBinding()).categoryBar.getCategoryIcon().setEnabled(true);
        }
    }
}
