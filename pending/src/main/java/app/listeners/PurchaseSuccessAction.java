/*
 * Run after a course purchase completes. It shows an icon toast with the purchase-successful text
 * and has the course detail activity refresh its price views.
 */
package app.listeners;

import com.renlefen.create.R;
import com.renlefen.create.ui.CourseDetailActivity;
import app.common.ToastManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.renlefen.create.utils.TextUtilKt;

public final class PurchaseSuccessAction extends Lambda implements Function0 {
    public final CourseDetailActivity activity;

    @Override
    public final Object invoke() {
        ToastManager.holder.getInstance().showIconOnly(TextUtilKt.getResString(R.string.purchase_successful));
        this.activity.refreshPriceViews();
        return Unit.INSTANCE;
    }

    public PurchaseSuccessAction(CourseDetailActivity courseDetailActivity) {
        super(0);
        this.activity = courseDetailActivity;
    }

}
