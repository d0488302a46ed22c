/*
 * Deferred start-up action for a detail screen. When invoked it loads the detail for the poid
 * intent extra, then asks the presenter to load, and returns Unit.
 */
package app.listeners;

import com.renlefen.create.ui.DrawsDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DrawsDetailInitAction extends Lambda implements Function0 {
    public final DrawsDetailActivity activity;

    @Override
    public final Object invoke() {
        // String.valueOf turns a missing extra into the text "null", so loadDetail always gets a
        // non-null string.
        String poid = String.valueOf(activity.getIntent().getStringExtra("poid"));
        activity.loadDetail(poid);
        activity.getPresenter().load();
        return Unit.INSTANCE;
    }

    public DrawsDetailInitAction(DrawsDetailActivity activity) {
        super(0);
        this.activity = activity;
    }
}
