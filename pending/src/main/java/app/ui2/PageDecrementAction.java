/*
 * Lowers the fragment's page by one when run, so the page whose load failed is requested again.
 */
package app.ui2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class PageDecrementAction extends Lambda implements Function0 {
    public final InspirationFragment fragment;

    public PageDecrementAction(InspirationFragment inspirationFragment) {
        super(0);
        this.fragment = inspirationFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.page--;
        return Unit.INSTANCE;
    }
}
