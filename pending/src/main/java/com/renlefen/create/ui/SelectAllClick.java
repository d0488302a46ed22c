/*
 * Toggles select-all on the visible list, the resources when rcyResources is visible and the
 * lessons otherwise. The activity's boolean for that list decides the direction and is flipped
 * after each tap, then updateSelectionUi redraws the count, size and icon.
 */
package com.renlefen.create.ui;

import android.view.View;

import databinding.ActivityCachingAndOfflineBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SelectAllClick extends Lambda implements Function1 {
    public final ActivityCachingAndOfflineBinding binding;
    public final CachingAndOfflineActivity activity;

    @Override
    public final Object invoke(Object view) {
        if (binding.rcyResources.getVisibility() == View.VISIBLE) {
            // The flag changes only here, so it follows the tap count alone: a first tap selects
            // all, a second clears all.
            if (!activity.allResourcesSelected) {
                activity.getResourceAdapter().setSelectAll(true);
            } else {
                activity.getResourceAdapter().setSelectAll(false);
            }
            activity.allResourcesSelected = !activity.allResourcesSelected;
        } else {
            if (!activity.allLessonsSelected) {
                activity.getLessonAdapter().setSelectAll(true);
            } else {
                activity.getLessonAdapter().setSelectAll(false);
            }
            activity.allLessonsSelected = !activity.allLessonsSelected;
        }

        CachingAndOfflineActivity.updateSelectionUi(activity);
        return Unit.INSTANCE;
    }

    public SelectAllClick(ActivityCachingAndOfflineBinding binding, CachingAndOfflineActivity activity) {
        super(1);
        this.binding = binding;
        this.activity = activity;
    }
}
