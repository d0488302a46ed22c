/*
 * Retries the resource request for an IncludeResourceSlideView when its error view is clicked, by
 * calling loadMolds again with the panel's current page.
 */
package app.slide;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReloadAction extends Lambda implements Function1 {
    public final IncludeResourceSlideView view;

    public ReloadAction(IncludeResourceSlideView view) {
        super(1);
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        IncludeResourceSlideView slideView = this.view;
        // The constant is read into a local that is never used, so the retry keeps the panel's
        // current currPage.
        int i2 = IncludeResourceSlideView.DEFAULT_PAGE;
        slideView.loadMolds();
        // Returns Unit because the click callback expects a Kotlin function result.
        return Unit.INSTANCE;
    }
}
