/*
 * Bundles many unrelated library callbacks into one class: a camera-provider mapper, analytics
 * listener events, Firebase component factories, an audio-attributes bundle reader, Facebook SDK
 * request and feature callbacks, an ObjectBox query filter and ExoPlayer extractor factories. Each
 * interface method branches on the fixed integer a, and any value a method doesn't test falls
 * through to its last branch. The feature callback for code 1 creates new instances with codes 14,
 * 15 and 16 and passes them to FeatureManager.checkFeature, so one callback result starts the next
 * checks. Instances hold no mutable state; the only shared state is the static fields of the
 * libraries they write to.
 */
package androidx.camera.lifecycle

import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.arch.core.util.Function
import androidx.camera.core.CameraX
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.facebook.AccessToken
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.GraphRequestBatch
import com.facebook.UserSettingsManager
import com.facebook.appevents.AppEventsManager
import com.facebook.appevents.`AppEventsManager$start$1`
import com.facebook.appevents.aam.MetadataIndexer
import com.facebook.appevents.cloudbridge.AppEventsCAPIManager
import com.facebook.appevents.codeless.CodelessManager
import com.facebook.appevents.eventdeactivation.EventDeactivationManager
import com.facebook.appevents.iap.InAppPurchaseManager
import com.facebook.appevents.ml.ModelManager
import com.facebook.appevents.restrictivedatafilter.RestrictiveDataManager
import com.facebook.internal.FeatureManager
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.Utility
import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentUtility
import com.facebook.internal.instrument.anrreport.ANRHandler
import com.facebook.internal.instrument.crashreport.CrashHandler
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.internal.instrument.errorreport.ErrorReportData
import com.facebook.internal.instrument.errorreport.ErrorReportHandler
import com.facebook.internal.instrument.threadcheck.ThreadCheckHandler
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.util.Consumer
import com.google.android.exoplayer2.util.FlagSet
import com.google.android.exoplayer2.util.ListenerSet
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.concurrent.UiExecutor
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.platforminfo.DefaultUserAgentPublisher
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import com.renlefen.create.app.PofiApplication
import com.renlefen.create.db.LessonDB
import com.renlefen.create.db.ResourceDB
import com.renlefen.create.utils.getLocalValue
import io.objectbox.query.QueryFilter
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import kotlin.text.StringsKt
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.report.ReportSubmitCallback
import app.reports.SortComparator
import tasks.ActionRunnable

class a_2(@JvmField val a: Int) : Function<CameraX, ProcessCameraProvider>, FeatureManager.Callback, FacebookSdk.GraphRequestCreator, ListenerSet.IterationFinishedEvent<AnalyticsListener>, Bundleable.Creator<AudioAttributes>, Consumer<Any?>, DrmSessionManager.DrmSessionReference, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, ExtractorsFactory, OSSProgressCallback<PutObjectRequest>, QueryFilter<Any>, ListenerSet.Event<AnalyticsListener>, ComponentFactory<Any?> {

    // "a" selects which of the callbacks below this instance performs
    constructor(time: AnalyticsListener.EventTime, info: LoadEventInfo, data: MediaLoadData, i: Int) : this(i)

    /**
     * Sets the given CameraX on the ProcessCameraProvider held in the static field c and returns
     * that instance, so every call changes and returns the same object instead of building a new
     * one.
     */
    override fun apply(cameraX: CameraX): ProcessCameraProvider {
        val provider = ProcessCameraProvider.c
        provider.b = cameraX
        return provider
    }

    /**
     * Code 0 calls u and code 1 calls e0; every other code, including negative ones, calls z on
     * the listener.
     */
    override fun invoke(listener: AnalyticsListener) {
        if(a==0){
            listener.u()
            return
        }

        if(a==1){
            listener.e0()
            return
        }
        listener.z()
    }

    /**
     * Codes 0 to 2 return get() on ExecutorsRegistrar's fields a, c and b. Code 3 returns
     * UiExecutor.INSTANCE and ignores the container. Codes 4 to 13 pass the container to registrar
     * functions, and any other code uses FirebaseSessionsRegistrar.f. For example, a_2(8) yields
     * DefaultUserAgentPublisher.a(container).
     */
    override fun create(container: ComponentContainer?): Any? {
        if(a==0){
            return ExecutorsRegistrar.a.get();
        }

        if(a==1){
            return ExecutorsRegistrar.c.get();
        }
         if(a==2){
            return  ExecutorsRegistrar.b.get();
        }
         if(a==3){
            return  UiExecutor.INSTANCE
        }
         if(a==4){
            return  TransportRegistrar.b(container)
        }
         if(a==5){
            return TransportRegistrar.c(container)
        }
         if(a==6){
            return TransportRegistrar.a(container);
        }
         if(a==7){
            return FirebaseInstallationsRegistrar.a(container);
        }
         if(a==8){
            return  DefaultUserAgentPublisher.a(container);
        }
         if(a==9){
            return FirebaseSessionsRegistrar.d(container)
        }
         if(a==10){
            return  FirebaseSessionsRegistrar.a(container)
        }
         if(a==11){
            return FirebaseSessionsRegistrar.e(container)

        }
         if(a==12){
            return FirebaseSessionsRegistrar.b(container)
        }
         if(a==13){
            return  FirebaseSessionsRegistrar.c(container)
        }

        return  FirebaseSessionsRegistrar.f(container)
    }

    /**
     * Each of the five keys AudioAttributes.c(0) to c(4) is copied into the builder only when the
     * bundle holds it, so absent keys keep the builder's defaults. A null bundle throws
     * NullPointerException at the first !! check.
     */
    override fun fromBundle(bundle: Bundle?): AudioAttributes {
        val builder = AudioAttributes.Builder()
        if (bundle!!.containsKey(AudioAttributes.c(0))) {
            builder.a = bundle.getInt(AudioAttributes.c(0))
        }
        if (bundle.containsKey(AudioAttributes.c(1))) {
            builder.b = bundle.getInt(AudioAttributes.c(1))
        }
        if (bundle.containsKey(AudioAttributes.c(2))) {
            builder.c = bundle.getInt(AudioAttributes.c(2))
        }
        if (bundle.containsKey(AudioAttributes.c(3))) {
            builder.d = bundle.getInt(AudioAttributes.c(3))
        }
        if (bundle.containsKey(AudioAttributes.c(4))) {
            builder.e = bundle.getInt(AudioAttributes.c(4))
        }
        // The builder's fields are passed straight to the constructor in the order a to e, so that
        // order must match the constructor's parameters.
        return AudioAttributes(builder.a, builder.b, builder.c, builder.d, builder.e)
    }

    override fun createPostRequest(
        accessTokenAppId: AccessToken?,
        graphPath: String?,
        parameters: JSONObject? ,
        callback: GraphRequest.Callback? ,
    ): GraphRequest {
      // Passes all four arguments unchanged to GraphRequest.newPostRequest, whatever the value of
      // a.
      return  GraphRequest.newPostRequest(accessTokenAppId,graphPath, parameters,callback);
    }

    /**
     * The enabled argument reports whether the checked feature is on. Most codes do nothing when
     * it is off, but code 13 calls CodelessManager.b instead. Codes with no branch of their own,
     * such as 0, 6 and 17 or higher, reach the final ANRHandler branch.
     */
    override fun onCompleted(enabled: Boolean) {
        if(a==1){
            // The three report features are checked only when this feature is on and
            // UserSettingsManager.d() is true. Each check gets a new instance whose code sends its
            // answer to branch 14, 15 or 16.
            if (enabled && UserSettingsManager.d()) {
                FeatureManager.checkFeature(
                    FeatureManager.Feature.CrashReport, a_2(14)
                )
                FeatureManager.checkFeature(
                    FeatureManager.Feature.ErrorReport, a_2(15)
                )
                FeatureManager.checkFeature(
                    FeatureManager.Feature.AnrReport, a_2(16)
                )
            }
            return
        }

        if(a==2){
            // Once AppEventsManager is flagged as crashing, the guard skips its work. Any
            // throwable goes to handleThrowable instead of propagating, and branches 8 to 10
            // follow the same pattern for their own classes.
            if (enabled && !CrashShieldHandler.isObjectCrashing(AppEventsManager::class.java)) {
                try {
                    FetchedAppSettingsManager.getAppSettingsAsync(`AppEventsManager$start$1`())
                } catch (t: Throwable) {
                    CrashShieldHandler.handleThrowable(t, AppEventsManager::class.java)
                }
            }
            return
        }

        if(a==3){
            if (enabled) {
                FacebookSdk.d = true
            }
            return
        }

        if(a==4){
            if (enabled) {
                FacebookSdk.e = true
            }
            return
        }

        if(a==5){
            if (enabled) {
                FacebookSdk.f = true
            }
            return
        }

        if(a==7){
            if (enabled) {
                MetadataIndexer.a()
            }
            return
        }

        if(a==8){
            if (enabled) {
                if (!CrashShieldHandler.isObjectCrashing(RestrictiveDataManager::class.java)) {
                    try {
                        // The flag is set before b() runs, so it stays true even when b() throws.
                        RestrictiveDataManager.a = true
                        RestrictiveDataManager.b()
                    } catch (t: Throwable) {
                        CrashShieldHandler.handleThrowable(t, RestrictiveDataManager::class.java)
                    }
                }
            }
            return
        }

        if(a==9){
            if (enabled) {
                if (!CrashShieldHandler.isObjectCrashing(ModelManager::class.java)) {
                    try {
                        // Posts ActionRunnable(10) off the UI thread. Only a failure while posting
                        // is caught here; the runnable's own errors are not.
                        Utility.runOnNonUiThread(ActionRunnable(10))
                    } catch (t: Throwable) {
                        CrashShieldHandler.handleThrowable(t, ModelManager::class.java)
                    }
                }
            }
            return
        }

        if(a==10){
            if (enabled) {
                if (!CrashShieldHandler.isObjectCrashing(EventDeactivationManager::class.java)) {
                    try {
                        EventDeactivationManager.a = true
                        EventDeactivationManager.a()
                    } catch (t: Throwable) {
                        CrashShieldHandler.handleThrowable(t, EventDeactivationManager::class.java)
                    }
                }
            }
            return
        }

        if(a==11){
            if (enabled) {
                InAppPurchaseManager.a()
            }
            return
        }

        if(a==12){
            if (enabled) {
                AppEventsCAPIManager.a()
            }
            return
        }

        if(a==13){
            if (enabled) {
                CodelessManager.c()
            } else {
                CodelessManager.b()
            }
            return
        }

        if(a==14){
            if (enabled) {
                // Locking CrashHandler.Companion makes the check and the install one atomic step,
                // so two enabling calls can't both install a handler; the later one only logs
                // "Already enabled!".
                synchronized(CrashHandler.Companion) {
                    if (UserSettingsManager.d()) {
                        CrashHandler.Companion.a()
                    }
                    if (CrashHandler.a() != null) {
                        Log.w(CrashHandler.b(), "Already enabled!")
                    } else {
                        // The current default handler is captured and given to the new
                        // CrashHandler before that handler replaces it as the default.
                        val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
                        CrashHandler.c(CrashHandler(defaultUncaughtExceptionHandler, null))
                        Thread.setDefaultUncaughtExceptionHandler(CrashHandler.a())
                    }
                }
                if (FeatureManager.isEnabled(FeatureManager.Feature.CrashShield)) {
                    ExceptionAnalyzer.a = true
                    if (UserSettingsManager.d()) {
                        // Reports are sent only when Utility.f() is false. Each saved analysis
                        // file whose data passes b() becomes one POST whose "crash_shield"
                        // parameter holds its text.
                        if (!Utility.f()) {
                            val analysisFiles = InstrumentUtility.listExceptionAnalysisReportFiles()
                            val requests = ArrayList<GraphRequest>()
                            for (file in analysisFiles) {
                                val instrumentData = InstrumentData.Builder.load(file)
                                if (instrumentData.b()) {
                                    val params = JSONObject()
                                    try {
                                        params.put("crash_shield", instrumentData.toString())
                                        val companion = GraphRequest.Companion
                                        // With an application id of "123", the path becomes
                                        // "123/instruments".
                                        val path = String.format("%s/instruments", FacebookSdk.getApplicationId())
                                        requests.add(companion.newPostRequest(null, path, params, ReportSubmitCallback(instrumentData, 0)))
                                    } catch (e: JSONException) {
                                        // a report that can't be serialized is skipped
                                    }
                                }
                            }
                            // All posts go out in one asynchronous batch, and no batch is made
                            // when no file qualified.
                            if (!requests.isEmpty()) {
                                GraphRequestBatch(requests).executeAsync()
                            }
                        }
                    }
                    // Set whenever the CrashShield feature is enabled, whether or not any report
                    // was sent.
                    CrashShieldHandler.b = true
                }
                if (FeatureManager.isEnabled(FeatureManager.Feature.ThreadCheck)) {
                    ThreadCheckHandler.a = true
                }
            }
            return
        }

        if(a==15){
            if (enabled && UserSettingsManager.d() && !Utility.f()) {
                val reportFiles = ErrorReportHandler.listErrorReportFiles()
                val validReports = ArrayList<ErrorReportData>()
                for (file in reportFiles) {
                    val report = ErrorReportData(file)
                    if (report.b()) {
                        validReports.add(report)
                    }
                }
                // Reports are sorted with SortComparator(2), and at most the first 1000 go into
                // the array. With 1500 valid reports, indices 0 to 999 are sent, while the
                // callback receives the whole sorted list.
                validReports.sortWith(SortComparator(2))
                val reportsArray = JSONArray()
                for (i in validReports.indices) {
                    if (i >= 1000) break
                    reportsArray.put(validReports[i])
                }
                InstrumentUtility.sendReports(
                    "error_reports",
                    reportsArray,
                    ReportSubmitCallback(validReports, 1)
                )
            }
            return
        }

        // Final branch, reached by code 16 and by every code without a branch of its own.
        if (enabled) {
            ANRHandler.a()
        }
    }

    /**
     * The overload that also takes a FlagSet does nothing for any code.
     */
    override fun invoke(listener: AnalyticsListener, eventFlags: FlagSet) {
    }

    /**
     * Keeps only entities whose userUid equals the locally stored "uid". Code 1 casts to LessonDB
     * and compares with ==, and any other code casts to ResourceDB and compares with StringsKt.c.
     * An entity of the wrong type throws ClassCastException. The stored value defaults to 0L, so
     * with no stored uid, entities whose userUid is "0" match.
     */
    override fun keep(entity: Any): Boolean {

        if(a==1){
            val lesson = entity as LessonDB
            return lesson.userUid == getLocalValue(PofiApplication.instance, "uid", 0L).toString()
        }
        val resource = entity as ResourceDB
        val uid = getLocalValue(PofiApplication.instance, "uid", 0L).toString()
        return StringsKt.c(resource.userUid, uid)
    }

    override fun accept(value: Any?) {
        // A null value, or one that is not an EventDispatcher, throws before d() is called.
        val dispatcher = value!! as DrmSessionEventListener.EventDispatcher;

        dispatcher.d();
    }

    override fun release() {
    }

    /**
     * Finds the extractor classes by reflection, so they only need to be present at runtime. Code
     * 23 returns FlacExtractor's int constructor when FlacLibrary.isAvailable() returns true, and
     * null otherwise. Any other code returns MidiExtractor's no-argument constructor. A missing
     * class raises ClassNotFoundException to the caller.
     */
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    override fun getConstructor(): Constructor<out Extractor>? {
        if (a == 23) {
            // Comparing with true first means a null or non-Boolean result counts as unavailable
            // instead of throwing.
            return if (true == Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary")
                    .getMethod("isAvailable").invoke(null))
                Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor")
                    .asSubclass(Extractor::class.java).getConstructor(Int::class.javaPrimitiveType)
            else null
        }
        return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor").asSubclass(
            Extractor::class.java).getConstructor();
    }

    /**
     * Upload progress is ignored.
     */
    override fun onProgress(request: PutObjectRequest, currentSize: Long, totalSize: Long) {
        return;
    }

    /**
     * Ignores the uri and the response headers and gives the same result as the no-argument
     * overload.
     */
    override fun createExtractors(uri: Uri?,
    responseHeaders: MutableMap<String, MutableList<String>>?,
    ): Array<Extractor> {
        return createExtractors();
    }

    /**
     * Each call builds a new array holding a new MatroskaExtractor, so callers never share
     * extractor state.
     */
    override fun createExtractors(): Array<Extractor> =
        arrayOf<Extractor>(
            MatroskaExtractor())
}
