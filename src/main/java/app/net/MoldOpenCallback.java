/*
 * PofiNetCallback used by ApiService.openMold, which parses the response as a GlobalBean.
 */
package app.net;

import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.PofiNetCallback;

public final class MoldOpenCallback extends PofiNetCallback<GlobalBean> {
   public MoldOpenCallback() {
      super(GlobalBean.class);
   }
}
