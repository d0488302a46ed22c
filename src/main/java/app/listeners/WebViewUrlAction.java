/*
 * Kotlin no-argument lambda for the web view screen. It reads the web view's current URL and
 * copies it through ContentHelper.copyToClipboard, with an empty string as the second argument. It
 * returns Unit whether or not anything was copied.
 */
package app.listeners;

import app.binding.ToolbarWebBinding;
import app.common.ContentHelper;
import com.renlefen.create.ui.WebViewActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

// Copies the current page URL.
public final class WebViewUrlAction extends Lambda<Unit> implements Function0<Unit> {
    public final WebViewActivity activity;

    public WebViewUrlAction(WebViewActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        String url = ((ToolbarWebBinding) this.activity.getBinding()).webView.getUrl();
        // getUrl gives null when there is no current page, and the copy is skipped then.
        if (url != null) {
            ContentHelper.copyToClipboard(url, "");
        }
        return Unit.INSTANCE;
    }
}
