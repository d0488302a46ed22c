package app.net;

import com.renlefen.create.net.data.GlobalBean;

public final class GlobalBeanCallbackSecond extends ApiCallback<GlobalBean> {
   public GlobalBeanCallbackSecond() {
      super(GlobalBean.class);
   }
}
