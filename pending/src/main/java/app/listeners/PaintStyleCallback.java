/*
 * Fills the paint style picker from a config request. The config value is a JSON string that Gson
 * parses into a style list. That list becomes the recycler view's adapter, and then the state
 * layout switches to complete. On failure only the state layout changes, to its error state.
 */
package app.listeners;

import com.renlefen.create.databinding.FragmentChangePaintStyleBinding;
import app.common.GsonHolder;
import com.renlefen.create.net.PofiNetCallback;
import app.ui.PaintStyleAdapter;
import com.renlefen.create.net.data.DefaultConfigBean;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.PaintStyleMainBean;
import com.renlefen.create.ui.ChangePaintStyleActivity;
import com.renlefen.create.widget.MultipleStateLayout;
import kotlin.jvm.internal.Intrinsics;

public final class PaintStyleCallback extends PofiNetCallback {
    public final ChangePaintStyleActivity activity;

    public PaintStyleCallback(ChangePaintStyleActivity activity) {
        super(DefaultConfigBean.class);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(GlobalBean globalBean) {
        DefaultConfigBean result = (DefaultConfigBean) globalBean;
        // Malformed JSON makes Gson throw here, before any adapter is set, so the state layout
        // keeps its previous state.
        var styleBean = GsonHolder.INSTANCE.getGson().fromJson(result.getData().getValue(), PaintStyleMainBean.class);
        // The adapter is kept in the activity's loadingHelper field and is also the one attached
        // to the list.
        activity.loadingHelper = new PaintStyleAdapter(activity, styleBean.getStyles(), activity.savedStyle);
        ((FragmentChangePaintStyleBinding) activity.getBinding()).recyclerView.setAdapter(activity.loadingHelper);
        ((FragmentChangePaintStyleBinding) activity.getBinding()).stateLayout.setCurrentState(MultipleStateLayout.State.COMPLETE);
    }

    @Override
    public final void onError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        ((FragmentChangePaintStyleBinding) activity.getBinding()).stateLayout.setCurrentState(MultipleStateLayout.State.ERROR);
    }
}
