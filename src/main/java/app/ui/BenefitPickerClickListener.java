/*
 * Opens a benefits detail slide panel for a clicked benefit row. When no panel is stored on the
 * adapter, or the stored one is neither expanded nor animating, it builds a
 * BenefitsDetailSlideView on adapter.host. That view gets a BenefitAdapter filled with
 * adapter.benefits using list type 0, starts at this row's position and is shown. The new panel is
 * then stored in adapter.listener.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import app.adapter.BenefitAdapter;
import app.slide.BenefitsDetailSlideView;
import app.slide2.SlidePanel;
import com.renlefen.create.net.data.BenefitBean;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BenefitPickerClickListener implements View.OnClickListener {
    public final BenefitFunctionAdapter adapter;
    public final int position;

    public BenefitPickerClickListener(BenefitFunctionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        BenefitFunctionAdapter adapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        SlidePanel listener = adapter.listener;
        // Because && binds tighter than ||, this reads listener == null || (!expanded &&
        // !animating), which blocks a second panel while the stored one is open or mid-animation.
        if (listener == null || !listener.expanded && !listener.animating) {
            BenefitsDetailSlideView detailView = new BenefitsDetailSlideView(adapter.host);
            Context context = detailView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            BenefitAdapter benefitAdapter = new BenefitAdapter(context);
            List<BenefitBean.BenefitFunctionTypeBean> benefits = adapter.benefits;
            Intrinsics.checkNotNullParameter(benefits, "data");
            benefitAdapter.listType = 0;
            benefitAdapter.functionList = benefits;
            detailView.setAdapter(benefitAdapter);
            // position was captured when this listener was created, so it is the row's position at
            // bind time.
            detailView.setInitAdapterPosition(position);
            detailView.show2();
            // Storing the panel here lets the next click check its expanded and animating state.
            adapter.listener = detailView;
        }

    }
}
