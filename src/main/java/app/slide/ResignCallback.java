/*
 * Finishes the countersign request started by CountersignSlideView.submitResign. Success runs the
 * sheet's success listener, shows a toast and hides the sheet; an error shows the server message
 * as a toast. onComplete dismisses the loading dialog that was shown for the request.
 */
package app.slide;

import com.renlefen.create.R;
import com.renlefen.create.net.data.GlobalBean;

import app.common.ToastManager;
import com.renlefen.create.net.PofiNetCallback;
import com.renlefen.create.utils.TextUtilKt;
import kotlin.jvm.internal.Intrinsics;

public final class ResignCallback extends PofiNetCallback<GlobalBean> {
    public final CountersignSlideView presenter;

    public ResignCallback(CountersignSlideView countersignSlideView) {
        super(GlobalBean.class);
        this.presenter = countersignSlideView;
    }

    @Override
    public final void onError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        ToastManager.holder.getInstance().showText(msg);
    }

    @Override
    public final void onSuccess(GlobalBean globalBean) {
        // The listener runs before the toast and the hide; a null listener would throw here.
        this.presenter.getOnSuccessListener().invoke();
        ToastManager.holder.getInstance().showText(TextUtilKt.getResString(R.string.countersign_success));
        this.presenter.hide();
    }

    @Override
    public final void onComplete() {
        CountersignSlideView.loadingOf(this.presenter).dismiss();
    }
}
