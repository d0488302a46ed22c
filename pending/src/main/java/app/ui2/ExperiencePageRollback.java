/*
 * Zero-argument callback that steps the fragment's shared pageNumber back by one. loadExperiences
 * passes it as the failure handler, so a failed page does not leave the counter advanced.
 */
package app.ui2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/** 加载失败时回退页码 */
public final class ExperiencePageRollback extends Lambda implements Function0 {
    public final UserExperienceFragment fragment;

    public ExperiencePageRollback(UserExperienceFragment userExperienceFragment) {
        super(0);
        this.fragment = userExperienceFragment;
    }

    @Override
    public final Object invoke() {
        fragment.pageNumber--;
        return Unit.INSTANCE;
    }
}
