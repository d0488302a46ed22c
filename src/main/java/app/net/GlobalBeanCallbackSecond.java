/*
 * Same as GlobalBeanCallback: a PofiNetCallback whose responses are parsed into GlobalBean.
 */
package app.net;

import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.PofiNetCallback;

public final class GlobalBeanCallbackSecond extends PofiNetCallback<GlobalBean> {
   public GlobalBeanCallbackSecond() {
      super(GlobalBean.class);
   }
}
