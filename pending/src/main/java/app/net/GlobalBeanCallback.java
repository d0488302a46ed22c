package app.net;

import com.renlefen.create.net.data.GlobalBean;

public final class GlobalBeanCallback extends ApiCallback<GlobalBean> {
   public GlobalBeanCallback() {
      super(GlobalBean.class);
   }
}
