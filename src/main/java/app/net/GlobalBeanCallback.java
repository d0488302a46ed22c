/*
 * Callback that passes PofiNetCallback the GlobalBean class, so responses are parsed into that
 * type.
 */
package app.net;

import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.PofiNetCallback;

public final class GlobalBeanCallback extends PofiNetCallback<GlobalBean> {
   public GlobalBeanCallback() {
      super(GlobalBean.class);
   }
}
