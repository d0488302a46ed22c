/*
 * Shared click handler, used through INSTANCE, that finishes every activity tracked by
 * ActivityStack. When no stack instance exists the click does nothing.
 */
package app.listeners;

import android.view.View;

import com.renlefen.create.ui.CategoryChildActivity;

import app.common.ActivityStack;

public final class CategoryClickListener implements View.OnClickListener {
    public static final CategoryClickListener INSTANCE = new CategoryClickListener();

    @Override
    public final void onClick(View view) {
        int defaultCategoryType = CategoryChildActivity.DEFAULT_CATEGORY_TYPE;
        ActivityStack activityStack = ActivityStack.instance;
        if (activityStack == null) {
            return;
        }
        activityStack.finishAll();
    }
}
