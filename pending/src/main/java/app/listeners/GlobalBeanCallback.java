package app.listeners;

import app.net.ApiCallback;
import com.renlefen.create.net.data.GlobalBean;

/**
 * Parses responses as GlobalBean and overrides none of the handlers.
 */
public final class GlobalBeanCallback extends ApiCallback<GlobalBean> {
    public GlobalBeanCallback() {
        super(GlobalBean.class);
    }
}
