/*
 * Opens a BenefitsDetailSlideView for the clicked benefit of a MemberBenefitsAdapter. The
 * adapter's listener holds the last panel opened: the guard checks it before opening another, and
 * each open replaces it.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.renlefen.create.net.data.BenefitBean;

import app.adapter.BenefitAdapter;
import app.listeners.BaseBindingActivity;
import app.slide.BenefitsDetailSlideView;
import app.slide2.SlidePanel;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MemberBenefitClick implements View.OnClickListener {
    public final MemberBenefitsAdapter adapter;
    public final int position;

    public MemberBenefitClick(MemberBenefitsAdapter memberBenefitsAdapter, int position) {
        this.adapter = memberBenefitsAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        BenefitsDetailSlideView slideView;
        boolean invoke;
        MemberBenefitsAdapter adapter = this.adapter;
        int i = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        SlidePanel slidePanel = adapter.listener;
        // Only open a new panel while the previous one is neither showing nor animating.
        if (slidePanel == null) {
            invoke = true;
        } else {
            invoke = !slidePanel.expanded && !slidePanel.animating;
        }
        if (invoke) {
            BaseBindingActivity context2 = adapter.context;
            slideView = new BenefitsDetailSlideView(context2);
            Context context3 = slideView.getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "context");
            BenefitAdapter benefitAdapter = new BenefitAdapter(context3);
            // The new BenefitAdapter gets the adapter's whole benefits list with listType 1, and
            // setInitAdapterPosition moves the view to the clicked index before show2.
            List<BenefitBean.MemberBenefitsData> data = adapter.benefits;
            Intrinsics.checkNotNullParameter(data, "data");
            benefitAdapter.listType = 1;
            benefitAdapter.benefitList = data;

            slideView.setAdapter(benefitAdapter);

            slideView.setInitAdapterPosition(i);
            slideView.show2();
            // Stored so the next click sees this panel's expanded and animating state.
            adapter.listener = slideView;
        }
    }
}
