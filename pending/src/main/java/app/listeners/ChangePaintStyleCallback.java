/*
 * Turns the network reply that carries the paint-style configuration into the activity's list of
 * style rows. The reply's data value is a JSON string, which is parsed with the shared Gson into a
 * PaintStyleMainBean, and its styles list decides how many rows are added. A failed request or a
 * missing styles list puts the state layout into its ERROR state. A completed build sets the state
 * layout to COMPLETE and then fades it out of view.
 */
package app.listeners;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.gson.Gson;
import com.renlefen.create.net.data.DefaultConfigBean;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.PaintStyleMainBean;
import com.renlefen.create.ui.ChangePaintStyleActivity;
import com.renlefen.create.widget.MultipleStateLayout;

import app.anim.ViewAnimator;
import com.renlefen.create.databinding.FragmentChangePaintStyleBinding;
import app.common.AppUiKt;
import app.common.GsonHolder;
import com.renlefen.create.net.PofiNetCallback;
import kotlin.jvm.internal.Intrinsics;
import util.CollectionsKt;

public final class ChangePaintStyleCallback extends PofiNetCallback {

    public final ChangePaintStyleActivity activity;

    public ChangePaintStyleCallback(ChangePaintStyleActivity changePaintStyleActivity) {
        // Passing DefaultConfigBean.class to the base callback fixes the reply type, which is why
        // onSuccess can cast its argument to DefaultConfigBean.
        super(DefaultConfigBean.class);
        this.activity = changePaintStyleActivity;
    }

    @Override
    public final void onError(String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
        ((FragmentChangePaintStyleBinding) this.activity.getBinding()).paintLevelMultiply.setCurrentState(MultipleStateLayout.LayoutState.ERROR);
    }

    @Override
    public final void onSuccess(GlobalBean globalBean) {
        DefaultConfigBean defaultConfigBean = (DefaultConfigBean) globalBean;
        Gson gson = GsonHolder.accessor.getGson();
        DefaultConfigBean.ConfigDataBean configData = defaultConfigBean.getData();
        // A reply without a data block throws here instead of being parsed.
        Intrinsics.checkNotNull(configData);
        PaintStyleMainBean paintStyleMainBean = gson.fromJson(configData.getValue(), PaintStyleMainBean.class);
        if (paintStyleMainBean.getStyles() == null) {
            ((FragmentChangePaintStyleBinding) this.activity.getBinding()).paintLevelMultiply.setCurrentState(MultipleStateLayout.LayoutState.ERROR);
            return;
        }
        ((FragmentChangePaintStyleBinding) this.activity.getBinding()).paintLevelList.removeAllViews();
        int i = 0;
        for (Object item : paintStyleMainBean.getStyles()) {
            int i2 = i + 1;
            // index overflow
            if (i < 0) {
                CollectionsKt.p();
                throw null;
            }
            PaintStyleMainBean.PaintStyleBean paintStyleBean = (PaintStyleMainBean.PaintStyleBean) item;
            // Rows are placed by their position in the list. The first row gets 22dp as its first
            // float argument, the last row gets 22dp as its second, and a one-item list gets both.
            // A 1dp space follows every row except the last. With three styles this gives
            // row(22,0), space, row(0,0), space, row(0,22).
            if (i == 0) {
                ChangePaintStyleActivity.addStyleItem(this.activity, paintStyleBean, AppUiKt.intDpToPx(22), i == paintStyleMainBean.getStyles().size() - 1 ? AppUiKt.intDpToPx(22) : 0.0f);
                LinearLayoutCompat linearLayoutCompat = ((FragmentChangePaintStyleBinding) this.activity.getBinding()).paintLevelList;
                Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "binding.paintLevelList");
                if (i != paintStyleMainBean.getStyles().size() - 1) {
                    AppUiKt.addSpace(linearLayoutCompat, (int) AppUiKt.intDpToPx(1));
                }
            } else if (i == paintStyleMainBean.getStyles().size() - 1) {
                ChangePaintStyleActivity.addStyleItem(this.activity, paintStyleBean, 0.0f, AppUiKt.intDpToPx(22));
            } else {
                ChangePaintStyleActivity.addStyleItem(this.activity, paintStyleBean, 0.0f, 0.0f);
                LinearLayoutCompat linearLayoutCompat2 = ((FragmentChangePaintStyleBinding) this.activity.getBinding()).paintLevelList;
                Intrinsics.checkNotNullExpressionValue(linearLayoutCompat2, "binding.paintLevelList");
                AppUiKt.addSpace(linearLayoutCompat2, (int) AppUiKt.intDpToPx(1));
            }
            i = i2;
        }
        ((FragmentChangePaintStyleBinding) this.activity.getBinding()).paintLevelMultiply.setCurrentState(MultipleStateLayout.LayoutState.COMPLETE);
        MultipleStateLayout multipleStateLayout = ((FragmentChangePaintStyleBinding) this.activity.getBinding()).paintLevelMultiply;
        Intrinsics.checkNotNullExpressionValue(multipleStateLayout, "binding.paintLevelMultiply");
        ViewAnimator.fadeOutToGone(multipleStateLayout);
    }
}
