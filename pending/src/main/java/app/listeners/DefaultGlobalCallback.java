package app.listeners;

import app.net.ApiCallback;
import com.renlefen.create.net.data.GlobalBean;

/**
 * Parses into GlobalBean and keeps every default handler of ApiCallback.
 */
public final class DefaultGlobalCallback extends ApiCallback<GlobalBean> {

    public DefaultGlobalCallback() {
        super(GlobalBean.class);
    }
}
