/*
 * Puts a loaded page into the InspirationFragment adapter. It clears and refills the items when
 * called with true, and appends them when called with false.
 */
package app.ui2;

import app.ui.InspirationAdapter;

import com.renlefen.create.net.data.ExperienceAndInspirationBean;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class RefreshResultCallback extends Lambda implements Function1 {
    public final InspirationFragment owner;
    public final ExperienceAndInspirationBean bean;

    public RefreshResultCallback(InspirationFragment owner, ExperienceAndInspirationBean experienceAndInspirationBean) {
        super(1);
        this.owner = owner;
        this.bean = experienceAndInspirationBean;
    }

    @Override
    public final Object invoke(Object finish) {
        // The argument must be a Boolean, and true discards every existing item before the new
        // page is added.
        if (((Boolean) finish).booleanValue()) {
            InspirationFragment.Companion companion = InspirationFragment.Companion;
            this.owner.getAdapter().items.clear();
            InspirationAdapter adapter = this.owner.getAdapter();
            ExperienceAndInspirationBean experienceAndInspirationBean = this.bean;
            adapter.items.addAll(experienceAndInspirationBean.getData());
            this.owner.getAdapter().f();
        } else {
            InspirationFragment.Companion companion = InspirationFragment.Companion;
            this.owner.getAdapter().items.addAll(this.bean.getData());
            InspirationAdapter adapter2 = this.owner.getAdapter();
            // The appended range starts at the new size minus the added count. For example, 20
            // items plus 10 new ones give a size of 30, so k gets position 20 and count 10.
            adapter2.k(this.owner.getAdapter().items.size() - this.bean.getData().size(), this.bean.getData().size());
        }
        return Unit.INSTANCE;
    }
}
