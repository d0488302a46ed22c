/*
 * Network callback that parses replies as GlobalBean and overrides nothing, so only the base
 * class's handling applies.
 */
package app.listeners;

import com.renlefen.create.net.PofiNetCallback;
import com.renlefen.create.net.data.GlobalBean;

public final class DefaultGlobalCallback extends PofiNetCallback<GlobalBean> {

    public DefaultGlobalCallback() {
        super(GlobalBean.class);
    }
}
