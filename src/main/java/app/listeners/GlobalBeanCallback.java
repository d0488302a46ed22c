/*
 * Network callback that parses replies as GlobalBean and overrides none of PofiNetCallback's
 * methods.
 */
package app.listeners;

import com.renlefen.create.net.PofiNetCallback;
import com.renlefen.create.net.data.GlobalBean;

public final class GlobalBeanCallback extends PofiNetCallback<GlobalBean> {
    public GlobalBeanCallback() {
        super(GlobalBean.class);
    }
}
