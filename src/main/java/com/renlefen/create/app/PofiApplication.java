/*
 * Sets up process-wide state when the app starts: it publishes itself in the static instance
 * field, then registers activity tracking, settles the UI language, initialises the ObjectBox
 * store, installs SmartRefreshLayout defaults, requests the server config, fetches the push token,
 * sets a screen-adapt listener and registers a WeChat refresh receiver. Other code reaches the
 * object through holder.getInstance(), which throws until onCreate has set instance. So instance
 * must be set before initLanguage, which reads preferences and resources through it.
 */
package com.renlefen.create.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import com.renlefen.create.utils.GooglePaymentInitCallback;
import com.renlefen.create.utils.GooglePaymentKt;
import com.renlefen.create.utils.PreferenceUtils;
import com.renlefen.create.net.ApiService;
import com.google.firebase.messaging.FirebaseMessaging;
import app.tasks.CameraStateMapper;
import app.tasks.CaptureSessionController;
import app.tasks.LazyInit2;
import app.tasks.RefreshHeaderProvider;

import appevents.ActivityTracker;
import appevents.WechatRefreshReceiver;

import com.renlefen.create.db.ObjectBox;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import screen.ScreenAdaptListener;

import java.util.HashMap;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.renlefen.create.utils.LogUtilKt;

import me.jessyan.autosize.AutoSizeConfig;


public final class PofiApplication extends Application {

    @SuppressLint({"StaticFieldLeak"})
    public static PofiApplication instance;

    public static final InstanceHolder holder = new InstanceHolder();
    /**
     * After initLanguage this is one of zh_hk, zh_cn, en_us or ja_jp; it is empty before that
     * runs.
     */
    public static String language = "";
    public static final HashMap<String, String> sharedValues = new HashMap<>();
    public static IWXAPI wxApi;

    public String activityTag = "";
    public Activity currentActivity;
    public String fcmToken = "";

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityTracker(this));
        initLanguage();

        ObjectBox.INSTANCE.init(this);

        SmartRefreshLayout.setDefaultRefreshInitializer(CameraStateMapper.INSTANCE);
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(LazyInit2.INSTANCE);
        SmartRefreshLayout.setDefaultRefreshFooterCreator(CaptureSessionController.INSTANCE);
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(RefreshHeaderProvider.INSTANCE);

        boolean isBillingReady = GooglePaymentKt.isBillingReady();

        ApiService api = ApiService.Companion.getInstance();
        api.getDefaultConfig("app-googleplay-iso", new GooglePaymentInitCallback());

        // The push token is kept once known; login and account refresh send it to the server.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // On failure the token stays the empty string.
                fcmToken = task.getResult();
            }
        });

        AutoSizeConfig.getInstance().setOnAdaptListener(new ScreenAdaptListener());

        registerReceiver(new WechatRefreshReceiver(this), new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    public final void initLanguage() {
        String localLanguage = PreferenceUtils.getLocalValue(holder.getInstance(), "language_setting", "");
        String sysLang;
        if (localLanguage.length() == 0) {
            // API 24 and later expose a locale list, whose first entry is used; older releases
            // offer only the single deprecated locale field.
            Locale locale = Build.VERSION.SDK_INT >= 24 ? holder.getInstance().getResources().getConfiguration().getLocales().get(0) : holder.getInstance().getResources().getConfiguration().locale;
            sysLang = locale.toLanguageTag();
            LogUtilKt.logger(Intrinsics.stringPlus("read system lang: ", sysLang));
            Intrinsics.checkNotNullExpressionValue(sysLang, "sysLang");
        } else {
            sysLang = localLanguage;
        }
        // Matching on the stored or system tag ignores case. A zh tag containing hk or tw
        // anywhere, such as zh-Hant-TW or zh-HK, becomes zh_hk, and any other zh tag becomes
        // zh_cn.
        if (StringsKt.startsWith(sysLang, "zh", true)) {
            if (StringsKt.contains(sysLang, "hk", true) || StringsKt.contains(sysLang, "tw", true)) {
                sysLang = "zh_hk";
            } else {
                sysLang = "zh_cn";
            }
        } else if (StringsKt.startsWith(sysLang, "en", true) || !StringsKt.startsWith(sysLang, "ja", true)) {
            sysLang = "en_us";
        } else {
            sysLang = "ja_jp";
        }
        language = sysLang;
        // Only a first run with no stored choice writes the result. On later runs the stored code
        // maps back to itself, for example zh_hk still contains hk.
        if (localLanguage.length() == 0) {
            PreferenceUtils.updateLocalValue(holder.getInstance(), "language_setting", language);
        }
    }

    public static final class InstanceHolder {
        /**
         * Returns the instance set in onCreate; before that it throws an uninitialized-property
         * exception instead of returning null.
         */
        public final PofiApplication getInstance() {
            PofiApplication pofiApplication = PofiApplication.instance;
            if (pofiApplication != null) {
                return pofiApplication;
            }
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
    }
}
