/*
 * Click action for the search button on the search index screen. A click runs the activity's
 * performSearch and returns Unit, and the clicked view is only null-checked.
 */
package app.listeners;

import android.view.View;

import com.renlefen.create.ui.SearchIndexActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchClickAction extends Lambda implements Function1 {
    public final SearchIndexActivity activity;

    @Override
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((View) p1, "it");
        this.activity.performSearch();
        return Unit.INSTANCE;
    }

    public SearchClickAction(SearchIndexActivity searchIndexActivity) {
        super(1);
        this.activity = searchIndexActivity;
    }

}
