package app.ui2;

/**
 * When run, lowers the fragment's page by one. InspirationFragment hands it to the load-failure
 * handler.
 */
public final class PageDecrementAction extends kh.k_2 implements jh.a_2 {
    public final InspirationFragment fragment;

    public PageDecrementAction(InspirationFragment inspirationFragment) {
        super(0);
        this.fragment = inspirationFragment;
    }

    @Override
    public final Object e() {
        this.fragment.page--;
        return yg.j_2.a;
    }
}
