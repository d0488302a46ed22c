package com.renlefen.create.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import app.common.BillingConfigRequest;
import app.common.BillingManager;
import app.common.PreferenceUtils;
import app.net.PofiApi;
import app.tasks.CameraStateMapper;
import app.tasks.CaptureSessionController;
import app.tasks.LazyInit2;
import app.tasks.RefreshHeaderProvider;

import appevents.ActivityTracker;
import appevents.WechatRefreshReceiver;

import c3.x_2;

import com.renlefen.create.db.LessonDBEntityInfo;
import com.renlefen.create.db.Local3DPoseDBEntityInfo;
import com.renlefen.create.db.ResourceDBEntityInfo;
import com.renlefen.create.db.SearchHistoryDBEntityInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import database.DatabaseHolder;

import screen.ScreenAdaptListener;

import io.objectbox.BoxStore;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import kh.Intrinsics;

import logging.Logger2;

import me.jessyan.autosize.AutoSizeConfig;

import qg.d_2;

import rg.b_2;

import rh.j_2;
import rh.n_2;

/**
 * onCreate order matters: instance first, then language, then the database, then the UI defaults.
 */
public final class PofiApplication extends Application {

    /**
     * Holds the Application itself, which lives as long as the process.
     */
    @SuppressLint({"StaticFieldLeak"})
    public static PofiApplication instance;

    public static final InstanceHolder holder = new InstanceHolder();
    /**
     * Empty until initLanguage runs, then one of zh_hk, zh_cn, en_us or ja_jp.
     */
    public static String language = "";
    public static final HashMap<String, String> sharedValues = new HashMap<>();
    public static IWXAPI wxApi;

    public String activityTag = "";
    public Activity currentActivity;

    @Override
    public final void onCreate() {
        super.onCreate();
        // Set first because initLanguage goes through holder.getInstance(), which throws while
        // instance is null.
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityTracker(this));
        initLanguage();

        // ObjectBox model of the local entities
        d_2 modelBuilder = new d_2();
        // The c/d pair repeats the id and uid passed to LessonDB's d() below; g and h are 0.
        modelBuilder.c = 5;
        modelBuilder. d = 6373000478170761919L;
        modelBuilder.e = 3;
        modelBuilder. f = 9093033751867976030L;
        modelBuilder.g = 0;
        modelBuilder.h = 0;
        d_2.a_2 entity;
        d_2.b_2 property;
        {
            // In every entity the pair passed to e() repeats the id and uid of one of its
            // properties (here urlKey, 12); keep them in step when properties change.
            entity = modelBuilder.new a_2("LessonDB");

            entity.d(5, 6373000478170761919L);
            entity. e(12, 7749389170442595842L);
            {
                // Property ids are not in declaration order, so keep each property's id and uid
                // together when reordering lines. Only each entity's "id" property gets b().
                property = entity.f("id", 6);
                property.c(1, 7224158028719930840L);
                property.b();
            }
            {
                property = entity.f("coId", 9);
                property.c(2, 8345565004721222092L);
            }
            {
                property = entity.f("leId", 9);
                property.c(11, 347314365268323853L);
            }
            {
                property = entity.f("courseName", 9);
                property.c(7, 7299177092977406462L);
            }
            {
                property = entity.f("lessonName", 9);
                property.c(3, 3488141629058958895L);
            }
            {
                property = entity.f("filePath", 9);
                property.c(4, 3974012655272837710L);
            }
            {
                property = entity.f("userUid", 9);
                property.c(5, 5291457003681558122L);
            }
            {
                property = entity.f("courseCover", 9);
                property.c(8, 6995166496449636161L);
            }
            {
                property = entity.f("lessonCover", 9);
                property.c(9, 6918390319389006835L);
            }
            {
                property = entity.f("createTime", 6);
                property.c(10, 1409937639535446453L);
            }
            {
                property = entity.f("urlKey", 9);
                property.c(12, 7749389170442595842L);
            }

            entity.c();
        }

        {
            entity = modelBuilder.new a_2("Local3DPoseDB");

            entity.d(2, 5624808013761033778L);
            entity.e(13, 3605812367099682420L);
            {
                property = entity.f("id", 6);
                property.c(1, 2194006332159906627L);
                property.b();
            }
            {
                property = entity.f("name", 9);
                property.c(2, 731034729274882238L);
            }
            {
                property = entity.f("folder", 5);
                property.c(6, 6130604904676685947L);
            }
            {
                property = entity.f("folderName", 9);
                property.c(12, 3519258528126787760L);
            }
            {
                property = entity.f("aiInfoPath", 9);
                property.c(3, 8081950458131661902L);
            }
            {
                property = entity.f("actionJsonPath", 9);
                property.c(4, 6624541629424941995L);
            }
            {
                property = entity.f("previewImagePath", 9);
                property.c(5, 569190090954532815L);
            }
            {
                property = entity.f("lastOpenTime", 6);
                property.c(7, 3577882421492044591L);
            }
            {
                property = entity.f("createTime", 6);
                property.c(8, 4252899747764417271L);
            }
            {
                property = entity.f("moldId", 9);
                property.c(9, 8948211747022044022L);
            }
            {
                property = entity.f("isSync", 6);
                property.c(10, 1743619767124061715L);
            }
            {
                property = entity.f("userUid", 6);
                property.c(11, 6001302005572726567L);
            }
            {
                property = entity.f("num", 5);
                property.c(13, 3605812367099682420L);
            }

            entity.c();
        }

        {
            entity = modelBuilder.new a_2("ResourceDB");

            entity.d(3, 3665656328011887245L);
            entity.e(9, 2495585505852997084L);
            {
                property = entity.f("id", 6);
                property.c(1, 5183153774059516368L);
                property.b();
            }
            {
                property = entity.f("moldId", 9);
                property.c(2, 3961964858870945646L);
            }
            {
                property = entity.f("moldName", 9);
                property.c(3, 3516693132287004120L);
            }
            {
                property = entity.f("u3dType", 9);
                property.c(4, 800465941744118273L);
            }
            {
                property = entity.f("filePath", 9);
                property.c(5, 5822739671927446356L);
            }
            {
                property = entity.f("isNeedCarryObj", 1);
                property.c(6, 997203378080371742L);
            }
            {
                property = entity.f("userUid", 9);
                property.c(7, 6405350971794257799L);
            }
            {
                property = entity.f("cover", 9);
                property.c(8, 1018097675565263055L);
            }
            {
                property = entity.f("createTime", 6);
                property.c(9, 2495585505852997084L);
            }

            entity.c();
        }

        {
            entity = modelBuilder.new a_2("SearchHistoryDB");

            entity.d(4, 2658070495137339861L);
            entity. e(5, 2665791715511918201L);
            {
                property = entity.f("id", 6);
                property.c(1, 2205919349194503069L);
                property.b();
            }
            {
                property = entity.f("searchContent", 9);
                property.c(2, 1510336037766868883L);
            }
            {
                property = entity.f("createTime", 6);
                property.c(3, 7089593382028106163L);
            }
            {
                property = entity.f("updateTime", 6);
                property.c(4, 2983178890136251597L);
            }
            {
                property = entity.f("userId", 6);
                property.c(5, 2665791715511918201L);
            }

            entity.c();
        }

        int defaultName = modelBuilder.a.h("default");
        int modelOffset = modelBuilder.a(modelBuilder.b);
        modelBuilder.a.q(9);
        modelBuilder.a.e(1, defaultName);
        modelBuilder.a.b(0, (int) 2L);
        modelBuilder.a.c(2, 1L);
        modelBuilder.a.e(3, modelOffset);
        // c, e and g are all assigned above, so all three branches run; the g/h pair writes 0 and
        // 0.
        Integer idOffset = modelBuilder.c;
        if(idOffset != null) {
            int lastPropIdOffset = x_2.e(modelBuilder.a, idOffset, modelBuilder.d);
            modelBuilder.a.g(4, lastPropIdOffset);
        }
        idOffset = modelBuilder.e;
        if(idOffset != null) {
            int relIdOffset = x_2.e(modelBuilder.a, idOffset, modelBuilder.f);
            modelBuilder.a.g(5, relIdOffset);
        }
        idOffset = modelBuilder.g;
        if(idOffset != null) {
            int lastRelationIdOffset = x_2.e(modelBuilder.a, idOffset, modelBuilder.h);
            modelBuilder.a.g(7, lastRelationIdOffset);
        }
        int bufferSize = modelBuilder.a.i();
        b_2 builder = modelBuilder.a;
        builder.m(builder.c, 4);
        builder.d(bufferSize);
        builder.a.position(builder.b);
        builder.g = true;

        byte[] modelBytes = modelBuilder.a.o();

        // The four entity infos match the four entities defined in the model bytes.
        qg.b_2 storeBuilder = new qg.b_2(modelBytes);
        storeBuilder.b(LessonDBEntityInfo.INSTANCE);
        storeBuilder.b(Local3DPoseDBEntityInfo.INSTANCE);
        storeBuilder.b(ResourceDBEntityInfo.INSTANCE);
        storeBuilder.b(SearchHistoryDBEntityInfo.INSTANCE);

        Context applicationContext = getApplicationContext();
        Objects.requireNonNull(applicationContext, "Context may not be null");
        // The stored context is the result of calling getApplicationContext() on the application
        // context by reflection; any failure, including a missing method, becomes a
        // RuntimeException.
        Object context = applicationContext;
        try {
            context = context.getClass().getMethod("getApplicationContext").invoke(context);
        } catch(Exception e) {
            throw new RuntimeException("context must be a valid Android Context", e);
        }
        storeBuilder.d = context;

        File filesDir;
        Method filesDirMethod;
        try {
            filesDirMethod = applicationContext.getClass().getMethod("getFilesDir");
            filesDir = (File) filesDirMethod.invoke(applicationContext);
            // A null files dir gets one retry; a second null fails at the check below.
            if(filesDir == null) {
                System.err.println("getFilesDir() returned null - retrying once...");
                filesDir = (File) filesDirMethod.invoke(applicationContext);
            }
        } catch(Exception ex) {
            throw new RuntimeException("Could not init with given Android context (must be sub class of android.content.Context)", ex);
        }

        if(filesDir == null) {
            throw new IllegalStateException("Android files dir is null");
        }
        if(!filesDir.exists()) {
            throw new IllegalStateException("Android files dir does not exist");
        }

        // mkdir is not recursive, which is enough because filesDir was just checked to exist.
        File baseDir = new File(filesDir, "objectbox");
        if(!baseDir.exists()) {
            baseDir.mkdir();
            // Checked again after mkdir because its return value is ignored, so a directory
            // created in between still passes.
            if(!baseDir.exists()) {
                throw new RuntimeException("Could not init Android base dir at " + baseDir.getAbsolutePath());
            }
        }
        // A plain file at this path fails here.
        if(!baseDir.isDirectory()) {
            throw new RuntimeException("Android base dir is not a dir: " + baseDir.getAbsolutePath());
        }

        // Only when no directory was set on the builder: the name falls back to "objectbox",
        // giving <filesDir>/objectbox/objectbox.
        if(storeBuilder.b == null) {
            if(storeBuilder.c == null) {
                storeBuilder.c = "objectbox";
            }
            storeBuilder.b = new File(baseDir, storeBuilder.c);
        }
        // boxStore stays unset until onCreate reaches this line.
        DatabaseHolder.boxStore = new BoxStore(storeBuilder);

        SmartRefreshLayout.setDefaultRefreshInitializer(CameraStateMapper.INSTANCE);
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(LazyInit2.INSTANCE);
        SmartRefreshLayout.setDefaultRefreshFooterCreator(CaptureSessionController.INSTANCE);
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(RefreshHeaderProvider.INSTANCE);

        boolean isBillingReady = BillingManager.isBillingReady;

        PofiApi api = PofiApi.holder.getInstance();
        api.getSingleConfig("app-googleplay-iso", new BillingConfigRequest());

        AutoSizeConfig.getInstance().setOnAdaptListener(new ScreenAdaptListener());

        registerReceiver(new WechatRefreshReceiver(this), new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    /**
     * A saved setting wins over the system locale; both go through the same mapping to one of four
     * values.
     */
    public final void initLanguage() {
        String localLanguage = PreferenceUtils.getLocalValue(holder.getInstance(), "language_setting", "");
        String sysLang;
        if (localLanguage.length() == 0) {
            // Configuration.getLocales() exists from API 24; older versions read the locale field.
            Locale locale = Build.VERSION.SDK_INT >= 24 ? holder.getInstance().getResources().getConfiguration().getLocales().get(0) : holder.getInstance().getResources().getConfiguration().locale;
            sysLang = locale.toLanguageTag();
            Logger2.log(Intrinsics.i("read system lang: ", sysLang));
            Intrinsics.d(sysLang, "sysLang");
        } else {
            sysLang = localLanguage;
        }
        // Every branch ends in zh_hk, zh_cn, en_us or ja_jp. ja_jp is reached only when the "en"
        // check fails and the "ja" check passes; any other tag becomes en_us.
        if (j_2.C(sysLang, "zh", true)) {
            if (n_2.E(sysLang, "hk") || n_2.E(sysLang, "tw")) {
                sysLang = "zh_hk";
            } else {
                sysLang = "zh_cn";
            }
        } else if (j_2.C(sysLang, "en", true) || !j_2.C(sysLang, "ja", true)) {
            sysLang = "en_us";
        } else {
            sysLang = "ja_jp";
        }
        language = sysLang;
        // Only a first run with nothing stored saves, and it stores the mapped value, not the raw
        // tag, so later starts map the stored value again.
        if (localLanguage.length() == 0) {
            PreferenceUtils.updateLocalValue(holder.getInstance(), "language_setting", language);
        }
    }

    /**
     * getInstance never returns null: before onCreate sets instance it ends in throw null.
     */
    public static final class InstanceHolder {
        public final PofiApplication getInstance() {
            PofiApplication pofiApplication = PofiApplication.instance;
            if (pofiApplication != null) {
                return pofiApplication;
            }
            Intrinsics.j("instance");
            throw null;
        }
    }
}
