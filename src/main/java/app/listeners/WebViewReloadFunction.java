/*
 * No-argument callback that reloads the web view in the activity's toolbar binding, then hides the
 * activity's share helper, returning Unit as a Kotlin Function0 requires.
 */
package app.listeners;

import app.binding.ToolbarWebBinding;
import com.renlefen.create.ui.WebViewActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class WebViewReloadFunction extends Lambda implements Function0 {
    public final WebViewActivity activity;

    public WebViewReloadFunction(WebViewActivity activity){
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        ((ToolbarWebBinding) activity.getBinding()).webView.reload();
        activity.getShareHelper().hide();
        return Unit.INSTANCE;
    }
}
