package app.listeners;

import com.renlefen.create.ui.CategoryChildActivity;
import bf.e_2;
import ef.g_2;

public final class CategoryLoadListener implements g_2 {
    public final CategoryChildActivity activity;
    public final int position;
    public final long id;
    public final String title;

    public CategoryLoadListener(CategoryChildActivity activity, int position, long id, String title){
        this.activity = activity;
        this.position = position;
        this.id = id;
        this.title = title;
    }

    @Override
    public void t(e_2 it) {
        // The argument is ignored. Position, id and title are the values captured when the
        // listener was built.
        activity.loadCategoryInfo(position, id, title);
    }
}
