/*
 * Shows a page from the launching intent's url in a WebView under a toolbar. getViewBinding builds
 * the toolbar and web view binding. initActivity wires the toolbar buttons and appends the app
 * version to the user agent. It configures the WebView with PofiWebViewClient, a title-updating
 * chrome client and a JavaScript bridge, clears old cookies, sets login cookies only when the
 * url's host matches the app host, and loads the page. The right toolbar button fills a lazily
 * created MorePanel, bridge calls are posted to the UI thread, and back walks web history before
 * finishing.
 */
package com.renlefen.create.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renlefen.create.R;
import com.renlefen.create.net.ApiService;
import com.renlefen.create.net.data.MoreBean;
import com.renlefen.create.net.data.ShareBean;
import com.renlefen.create.widget.ToolbarView;

import java.util.ArrayList;

import androidx.viewbinding.ViewBindings;
import app.binding.ToolbarWebBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import com.fenredex.common.utils.StatusBarUtils;
import app.listeners.BaseBindingActivity;
import app.listeners.BooleanValueCallback;
import app.listeners.NoOpLoginAction;
import app.listeners.WebViewRefreshAction;
import app.listeners.WebViewReloadFunction;
import app.listeners.WebViewUrlAction;
import app.camera.ActivityTask;
import com.renlefen.create.utils.PreferenceUtils;
import app.common.ViewPagerUtils;
import com.renlefen.create.utils.LogUtilKt;
import com.fenredex.common.utils.GlobalUtilKt;
import app.slide.MorePanel;
import kotlin.Lazy;
import kotlin.Unit;

public final class WebViewActivity extends BaseBindingActivity {
    public static final int DEFAULT_INDEX = 0;

    /**
     * The MorePanel is created on the first getShareHelper call and reused afterwards.
     * initActivity makes that call before any button is wired.
     */
    public final Lazy shareHelperLazy = LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            return new MorePanel(WebViewActivity.this, 1, 1);
        }
    });

    public final MorePanel getShareHelper() {
        return (MorePanel) this.shareHelperLazy.getValue();
    }

    public final PofiWebViewClient webViewClient = new PofiWebViewClient();

    public final WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }

        // Each title the page reports replaces the toolbar title, which the right button later
        // reads for the share text. A null title throws from the Kotlin check.
        @Override
        public void onReceivedTitle(WebView view, String title) {
            Intrinsics.checkNotNullParameter(title, "title");
            super.onReceivedTitle(view, title);
            ((ToolbarWebBinding) WebViewActivity.this.getBinding()).toolbar.getTvTitle().setText(title);
        }
    };

    /**
     * Inflates activity_webview with no parent and requires toolbar, then webView. id tracks the
     * lookup in progress, so the exception names whichever view is missing.
     */
    @Override
    public final ViewBinding getViewBinding() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.activity_webview, null, false);
        ConstraintLayout cl = (ConstraintLayout) inflate;
        int id = R.id.toolbar;
        ToolbarView toolbar = (ToolbarView) ViewBindings.findChildViewById(inflate, id);
        if (toolbar != null) {
            id = R.id.webView;
            WebView webView = (WebView) ViewBindings.findChildViewById(inflate, id);
            if (webView != null) {
                ToolbarWebBinding binding = new ToolbarWebBinding(cl, toolbar, webView);
                return binding;
            }
        }
        String name = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * Order matters here. All WebView settings, both clients and the bridge are applied before
     * loadUrl, and cookies are cleared, written and flushed before the page load is requested.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void initActivity() {
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "this.window.decorView");
        int systemUiVisibility = decorView.getSystemUiVisibility();
        // XOR toggles the fullscreen-layout and stable-layout flags against the current
        // visibility. If neither is set, both become set; if one is already set, it is switched
        // off.
        decorView.setSystemUiVisibility(systemUiVisibility ^ (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE));

        // 沉浸式状态栏
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);

        this.getShareHelper().loadConfigs();
        // url may be null or empty. The WebView is still configured, but no cookies are touched
        // and nothing is loaded.
        String url = getIntent().getStringExtra("url");
        ToolbarWebBinding binding = (ToolbarWebBinding) getBinding();

        ViewPagerUtils.setClickAction(binding.toolbar.getIvBack(), new Function1() {
            @Override
            public Object invoke(Object view) {
                Intrinsics.checkNotNullParameter((View) view, "it");
                WebViewActivity.this.onBackPressed();
                return Unit.INSTANCE;
            }
        });
        ViewPagerUtils.setClickAction(binding.toolbar.getIvRight(), new Function1() {
            @Override
            public Object invoke(Object view) {
                Intrinsics.checkNotNullParameter((View) view, "it");
                String title = ((ToolbarWebBinding) WebViewActivity.this.getBinding()).toolbar.getTvTitle().getText().toString();
                // Titles longer than 30 characters are cut to characters 0 to 29, so a
                // 45-character title keeps its first 30.
                if (title.length() > 30) {
                    title = title.substring(0, 30);
                    Intrinsics.checkNotNullExpressionValue(title, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                }

                // The share text is the possibly shortened title, a newline, and the URL the
                // WebView currently shows.
                String link = title + "\n" + ((ToolbarWebBinding) WebViewActivity.this.getBinding()).webView.getUrl();
                MorePanel shareHelper = WebViewActivity.this.getShareHelper();
                // moreList pairs each label (share, refresh, copy link, open in browser) with a
                // handler. shareList entries carry only an icon and an optional label, with null
                // handlers. Both lists and the ShareBean are rebuilt on every click, so they
                // follow the current title and URL.
                ArrayList<MoreBean> moreList = new ArrayList<>();
                moreList.add(new MoreBean("moldshare", R.mipmap.ic_share, R.string.share, NoOpLoginAction.NO_OP));
                moreList.add(new MoreBean("moldCategory", R.mipmap.ic_refresh, R.string.refresh, new WebViewReloadFunction(WebViewActivity.this)));
                moreList.add(new MoreBean("moldshareUrl", R.mipmap.ic_link_white, R.string.copy_link, new WebViewUrlAction(WebViewActivity.this)));
                moreList.add(new MoreBean("moldshareUrl", R.mipmap.ic_link, R.string.open_in_browser, new WebViewRefreshAction(WebViewActivity.this)));
                ArrayList<MoreBean> shareList = new ArrayList<>();
                shareList.add(new MoreBean("moldshareFb", R.mipmap.ic_facebook_white, (Integer) null, null));
                shareList.add(new MoreBean("moldshareLine", R.mipmap.ic_line_white, (Integer) null, null));
                shareList.add(new MoreBean("moldshareUrl", R.mipmap.ic_link_white, R.string.copy_title_and_link, null));
                shareList.add(new MoreBean("moldshareMore", R.mipmap.ic_more_white, (Integer) null, null));
                shareHelper.setData(moreList, shareList, (View) null, (View) null, new ShareBean(link, title, (View) null, (View) null, (String) null));
                return Unit.INSTANCE;
            }
        });

        // 添加UA更多数据 (客户端版本)
        WebSettings settings = ((ToolbarWebBinding) this.getBinding()).webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "binding.webView.settings");
        String userAgentString = settings.getUserAgentString();
        // The app version name follows the platform's user agent after " Pofi/", so every request
        // and the page's navigator.userAgent carry it.
        settings.setUserAgentString(userAgentString + " Pofi/" + GlobalUtilKt.getAppVersionName(this));

        // JavaScript has to be enabled for pages to call the pofiJSBridge object added below.
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setAppCacheEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setBuiltInZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setSupportMultipleWindows(true);
        binding.webView.setWebViewClient(webViewClient);
        binding.webView.setWebChromeClient(webChromeClient);

        JsBridge jsBridge = new JsBridge();
        // Page scripts see this object as pofiJSBridge. Only methods annotated with
        // @JavascriptInterface, here invokeInterface, are reachable from them.
        binding.webView.addJavascriptInterface(jsBridge, "pofiJSBridge");

        binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        if (!(url == null || url.length() == 0)) {
            // 清除旧 Cookie 后写入登录信息
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            CookieManager.getInstance().removeSessionCookies(BooleanValueCallback.INSTANCE);
            CookieManager.getInstance().removeAllCookies(BooleanValueCallback.INSTANCE);

            // The login cookies go only to the app's own host (setting api.host), never to an outside site
            if (Uri.parse(ApiService.Companion.getGLOBAL_HOST()).getHost().equalsIgnoreCase(Uri.parse(url).getHost())) {
                // The host comparison ignores case and looks only at hosts, so scheme, port and
                // path do not matter. If the url has no host, equalsIgnoreCase gets null and
                // returns false, so the old cookies are cleared but none are written.
                cookieManager.setCookie(url, "pofi_loginKey=" + PreferenceUtils.getLocalValue(this, "loginKey", ""));
                cookieManager.setCookie(url, "pofi_uid=" + PreferenceUtils.getLocalValue(this, "uid", ""));
                cookieManager.setCookie(url, "pofi_imei=" + PreferenceUtils.getLocalValue(this, "uuid", ""));
            }
            // flush writes the cookie store to persistent storage before the page load is
            // requested.
            cookieManager.flush();

            ((ToolbarWebBinding) this.getBinding()).webView.loadUrl(url);
        }
    }

    /**
     * The WebView calls this from one of its background threads, not the UI thread. The string is
     * therefore logged there, and the work is posted through runOnUiThread as an ActivityTask
     * carrying the activity, the string and 3. A null string throws from the Kotlin check.
     */
    public final class JsBridge {
        @JavascriptInterface
        public final void invokeInterface(String str) {
            Intrinsics.checkNotNullParameter(str, "str");
            LogUtilKt.logger(Intrinsics.stringPlus("str ",str));
            Activity activity = WebViewActivity.this;
            activity.runOnUiThread(new ActivityTask(activity, str, 3));
        }
    }

    /**
     * Back first steps through the WebView's own history and finishes the activity only when no
     * earlier page exists. The toolbar back icon calls this method, so it behaves the same way.
     */
    @Override
    public final void onBackPressed() {
        if (((ToolbarWebBinding) this.getBinding()).webView.canGoBack()) {
            ((ToolbarWebBinding) this.getBinding()).webView.goBack();
        } else {
            finish();
        }
    }
}
