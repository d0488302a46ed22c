/*
 * Turns the outcome of a network request typed to GlobalBean into feedback. An error shows its
 * message as a toast, while success marks the ExchangeCodeResultSlideView complete, hides it and
 * toasts the exchange_success string.
 */
package app.slide;

import com.renlefen.create.R;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.widget.slideview.ExchangeCodeResultSlideView;

import com.renlefen.create.net.PofiNetCallback;
import com.renlefen.create.utils.TextUtilKt;
import app.common.ToastManager;
import kotlin.jvm.internal.Intrinsics;

public final class ExchangeCodeResultCallback extends PofiNetCallback<GlobalBean> {
   public final ExchangeCodeResultSlideView slideView;

   @Override
   public final void onError(String msg) {
      Intrinsics.checkNotNullParameter(msg, "msg");
      ToastManager.holder.getInstance().showMessage(msg);
   }

   @Override
   public final void onSuccess(GlobalBean data) {
      // complete is set before hide, so code run by hide already sees it as true.
      this.slideView.complete = true;
      this.slideView.hide();
      ToastManager.holder.getInstance().showMessage(TextUtilKt.getResString(R.string.exchange_success));
   }

   public ExchangeCodeResultCallback(ExchangeCodeResultSlideView slideView) {
      super(GlobalBean.class);
      this.slideView = slideView;
   }
}
