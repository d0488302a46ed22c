/*
 * Kotlin one-argument callback holding a UserExperienceFragment and one loaded page bean. Its
 * Boolean argument decides whether that page replaces the adapter's dataList or is appended to it.
 */
package app.ui2;

import com.renlefen.create.net.data.ExperienceAndInspirationBean;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * 加载成功回调：刷新或追加数据。
 */
public final class ExperienceLoadCallback extends Lambda implements Function1 {

    public final UserExperienceFragment fragment;
    public final ExperienceAndInspirationBean bean;

    public ExperienceLoadCallback(UserExperienceFragment userExperienceFragment, ExperienceAndInspirationBean experienceAndInspirationBean) {
        super(1);
        this.fragment = userExperienceFragment;
        this.bean = experienceAndInspirationBean;
    }

    @Override
    public final Object invoke(Object obj) {
        // True clears dataList first so it holds only this page, then calls f(). False appends
        // instead, and the start passed to k is taken after addAll: with 20 items listed and 20
        // new, size is 40, so k gets start 20 and count 20.
        if ((Boolean) obj) {
            fragment.getAdapter().dataList.clear();
            fragment.getAdapter().dataList.addAll(bean.getData());
            fragment.getAdapter().f();
        } else {
            fragment.getAdapter().dataList.addAll(bean.getData());
            fragment.getAdapter().k(fragment.getAdapter().dataList.size() - bean.getData().size(), bean.getData().size());
        }
        return Unit.INSTANCE;
    }
}
