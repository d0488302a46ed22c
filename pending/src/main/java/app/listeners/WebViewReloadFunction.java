package app.listeners;

import app.binding.ToolbarWebBinding;
import com.renlefen.create.ui.WebViewActivity;
import jh.a_2;
import kh.k_2;
import yg.j_2;

public final class WebViewReloadFunction extends k_2 implements a_2 {
    public final WebViewActivity activity;

    public WebViewReloadFunction(WebViewActivity activity){
        super(0);
        this.activity = activity;
    }

    @Override
    public Object e() {
        ((ToolbarWebBinding) activity.getBinding()).webView.reload();
        activity.getShareHelper().hide();
        return j_2.a;
    }
}
