package app.listeners;

import com.renlefen.create.utils.GlobalJumpLinkUtilKt;
import app.binding.ToolbarWebBinding;
import app.common.DeepLinkRouter;
import com.renlefen.create.ui.WebViewActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Routes the current URL through globalJumpLink when a page is loaded. The share helper is
 * refreshed even when the URL is null.
 */
public final class WebViewRefreshAction extends Lambda<Unit> implements Function0<Unit> {
    public final WebViewActivity activity;

    public WebViewRefreshAction(WebViewActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        String url = ((ToolbarWebBinding) this.activity.getBinding()).webView.getUrl();
        if (url != null) {
            GlobalJumpLinkUtilKt.globalJumpLink(url, this.activity);
        }
        this.activity.getShareHelper().refreshContent();
        return Unit.INSTANCE;
    }
}
