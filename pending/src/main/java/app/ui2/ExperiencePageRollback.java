package app.ui2;

/** 加载失败时回退页码 */
public final class ExperiencePageRollback extends kh.k_2 implements jh.a_2 {
    public final UserExperienceFragment fragment;

    public ExperiencePageRollback(UserExperienceFragment userExperienceFragment) {
        super(0);
        this.fragment = userExperienceFragment;
    }

    @Override
    public final Object e() {
        // Runs after a failed load, so the next request uses the page number before it.
        fragment.pageNumber--;
        return yg.j_2.a;
    }
}
