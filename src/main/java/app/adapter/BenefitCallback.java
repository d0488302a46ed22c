/*
 * Network callback for one benefit request made when BenefitsAdapter binds a row. On success it
 * picks a member fragment by the response's display type and puts it into that row's container
 * view. The adapter supplies the activity whose fragment manager runs the transaction and the
 * funcType passed to each fragment, and the holder supplies the container id and the tag used to
 * drop stale answers. Errors and completion do nothing, so a failed request leaves the container
 * unchanged.
 */
package app.adapter;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.ui2.MemberBenefitsFragment;
import app.ui2.MemberFunctionFragment;
import app.ui2.MemberResourceFragment;
import app.ui2.MemberRichFragment;
import holder.BenefitHolder;
import com.renlefen.create.net.PofiNetCallback;
import com.renlefen.create.net.data.BenefitBean;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class BenefitCallback extends PofiNetCallback<BenefitBean> {

    public final BenefitsAdapter adapter;

    public final BenefitHolder holder;

    public BenefitCallback(BenefitsAdapter benefitsAdapter, BenefitHolder benefitHolder) {
        super(BenefitBean.class);
        this.adapter = benefitsAdapter;
        this.holder = benefitHolder;
    }

    @Override
    public void onError(@NotNull String msg) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSuccess(BenefitBean benefitBean) {
        // When the item's view is detached, or its holder was bound again since, no fragment is added.
        if (!this.holder.itemView.isAttachedToWindow() || this.holder.itemView.getTag() != this) {
            return;
        }
        BenefitBean.BenefitInnerData data = benefitBean.getData();
        // Nothing is done when the response has no data or its data has no display type.
        if ((data == null ? null : data.getDisplayType()) != null) {
            BenefitBean.BenefitInnerData data2 = benefitBean.getData();
            Intrinsics.checkNotNull(data2);
            Integer displayType = data2.getDisplayType();
            // The display type decides which fragment fills the item's container
            if (displayType != null && displayType.intValue() == 3) {
                FragmentManager supportFragmentManager = this.adapter.activity.getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                // The replace targets the container by the id BenefitsAdapter generated for it, so
                // each row has its own fragment slot; commitAllowingStateLoss lets the commit go
                // ahead after the activity has saved its state, where commit would throw.
                transaction.replace(this.holder.itemView.getId(), new MemberFunctionFragment(benefitBean.getData(), this.adapter.funcType));
                transaction.commitAllowingStateLoss();
            } else if (displayType != null && displayType.intValue() == 4) {
                FragmentManager supportFragmentManager2 = this.adapter.activity.getSupportFragmentManager();
                FragmentTransaction transaction2 = supportFragmentManager2.beginTransaction();
                transaction2.replace(this.holder.itemView.getId(), new MemberBenefitsFragment(benefitBean.getData(), this.adapter.funcType));
                transaction2.commitAllowingStateLoss();
            } else if (displayType != null && displayType.intValue() == 6) {
                FragmentManager supportFragmentManager3 = this.adapter.activity.getSupportFragmentManager();
                FragmentTransaction transaction3 = supportFragmentManager3.beginTransaction();
                transaction3.replace(this.holder.itemView.getId(), new MemberResourceFragment(benefitBean.getData(), this.adapter.funcType));
                transaction3.commitAllowingStateLoss();
            } else if (displayType != null && displayType.intValue() == 5) {
                FragmentManager supportFragmentManager4 = this.adapter.activity.getSupportFragmentManager();
                FragmentTransaction transaction4 = supportFragmentManager4.beginTransaction();
                transaction4.replace(this.holder.itemView.getId(), new MemberRichFragment(benefitBean.getData(), this.adapter.funcType));
                transaction4.commitAllowingStateLoss();
            }
        }
    }
}
