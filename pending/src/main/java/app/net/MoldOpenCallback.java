package app.net;

import com.renlefen.create.net.data.GlobalBean;

public final class MoldOpenCallback extends ApiCallback<GlobalBean> {
   public MoldOpenCallback() {
      super(GlobalBean.class);
   }
}
