/*
 * Handles the reply to the painter recommendation request that PainterRemdSlide.initContent sends,
 * and reflects it in the slide's MultipleStateLayout. A failure sets ERROR. A reply with a
 * non-empty remd list sets COMPLETE and appends the items to the slide's adapter through
 * adapterOf. A reply with no data or an empty list ends in EMPTY.
 */
package app.slide;

import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.PainterMainListBean;
import com.renlefen.create.net.data.PainterRemdListBean;
import com.renlefen.create.widget.MultipleStateLayout;

import com.renlefen.create.net.PofiNetCallback;
import app.ui.DrawsMoreAdapter;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class PainterRemdCallback extends PofiNetCallback {
    public final PainterRemdSlide slide;

    /**
     * onSuccess casts the parsed bean to PainterRemdListBean, so the class passed here must match
     * it.
     */
    public PainterRemdCallback(PainterRemdSlide painterRemdSlide, Class<PainterRemdListBean> cls) {
        super(cls);
        this.slide = painterRemdSlide;
    }

    @Override
    public final void onError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.slide.getContentBinding().multiply.setCurrentState(MultipleStateLayout.STATE.ERROR);
    }

    @Override
    public final void onSuccess(GlobalBean bean) {
        PainterRemdListBean painterRemdListBean = (PainterRemdListBean) bean;
        // COMPLETE is set first and is replaced by EMPTY below when there is nothing to show.
        this.slide.getContentBinding().multiply.setCurrentState(MultipleStateLayout.STATE.COMPLETE);
        if (painterRemdListBean.getData() != null) {
            PainterRemdListBean.Data data = painterRemdListBean.getData();
            Intrinsics.checkNotNull(data);
            ArrayList<PainterMainListBean.Remd> remd = data.getRemd();
            // If data exists but remd is null, checkNotNull throws here instead of falling through
            // to EMPTY.
            Intrinsics.checkNotNull(remd);
            if (remd.size() != 0) {
                DrawsMoreAdapter adapterOf = PainterRemdSlide.adapterOf(this.slide);
                PainterRemdListBean.Data data2 = painterRemdListBean.getData();
                Intrinsics.checkNotNull(data2);
                ArrayList<PainterMainListBean.Remd> remd2 = data2.getRemd();
                Intrinsics.checkNotNull(remd2);
                // Appends to the items already in the adapter rather than replacing them.
                adapterOf.appendItems(remd2);
                return;
            }
        }
        // Reached when data is null or remd has zero items.
        this.slide.getContentBinding().multiply.setCurrentState(MultipleStateLayout.STATE.EMPTY);
    }
}
