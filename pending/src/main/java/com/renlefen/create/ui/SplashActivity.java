/*
 * Splash screen that waits for an IsoFinishEvent, checks the server version, copies bundled
 * resources into the cache and then hands off to the next screen. initActivity sets up the logo
 * and, optionally, random background colours, then registers with EventBus. The first event runs
 * getIsoFinish. It either requests an id, when no uuid is stored, or calls checkVersion.
 * checkVersion may stop on certain error codes, show an update dialog, or go on to
 * copyDefaultResources. That method copies missing asset files, records them in the ResourceDB
 * box, and one second later posts a ViewTaskRunnable carrying any deep-link uri on uiHandler.
 */
package com.renlefen.create.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.anim.ViewAnimator;
import app.binding.SessionHolder;
import app.cache.CachePaths;
import app.camera.ViewTaskRunnable;
import app.common.AppUiKt;
import app.common.PreferenceUtils;
import app.common.ToastManager;
import app.db.DatabaseHolder;
import app.event.IsoFinishEvent;
import app.listeners.BaseBindingActivity;
import app.listeners.DismissListener;
import app.listeners.SplashUuidCallback;
import app.log.Logger2;
import app.net.ApiCallback;
import app.net.PofiApi;
import app.net.RequestParams;
import app.res.ResourceUtils;
import app.ui.dialog.UpdateDialog;
import app.util.StatusBarUtils;
import com.renlefen.create.R;
import com.renlefen.create.app.PofiApplication;
import com.renlefen.create.db.ResourceDB;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.VersionCheckBean;

import io.objectbox.Box;
import kotlin.Pair;
import kotlin.random.RandomKt;
import kotlin.text.StringsKt;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class SplashActivity extends BaseBindingActivity {
    /**
     * Handler on the main looper, so the delayed navigation task always runs there, whatever
     * thread calls copyDefaultResources.
     */
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * Set by the first IsoFinishEvent, so later events start no second uuid request or version
     * check.
     */
    public boolean handled;


    // Copies the bundled default resources into the cache directory, registers them, then continues navigation.
    public static final void copyDefaultResources(SplashActivity activity) {
        try {
            // The three arrays are parallel: index i of elements, labels and types describes one
            // bundled resource.
            final String[] elements = new String[]{
                    "bg_theme_12_android",
                    "pro_theme_00_android",
                    "pro_theme_10_android",
                    "sky_default_android"
            };
            final String[] labels = new String[]{
                    ResourceUtils.getString(R.string.default_u3d_scenes_name),
                    ResourceUtils.getString(R.string.default_baisc_items),
                    ResourceUtils.getString(R.string.default_hairs_package),
                    ResourceUtils.getString(R.string.default_sky_package)
            };
            final String[] types = new String[]{
                    "object_scene",
                    "",
                    "object_head",
                    "object_sky"
            };

            final Box<ResourceDB> resourceDBBox = DatabaseHolder.store.boxFor(ResourceDB.class);
            int labelIndex = 0;
            for (String element : elements) {
                // Each asset is stored as its name plus .pmf in the cache dir. A resource counts
                // as installed once this file exists, so a record is added only on the copy that
                // creates it.
                final File path = new File(CachePaths.cacheDir, element + ".pmf");
                if (path.getParentFile() != null && !path.getParentFile().exists()) {
                    path.getParentFile().mkdirs();
                }
                if (!path.exists()) {

                    // The copy goes to a .tmp file that is renamed afterwards, so an interrupted
                    // copy never leaves a partial .pmf at the final path, and the next launch
                    // copies it again.
                    final File tempPath = new File(path.getPath() + ".tmp");
                    try (InputStream inputStream = activity.getAssets().open("default_resource/" + element);
                         FileOutputStream fileOutputStream = new FileOutputStream(tempPath, false);
                         PrintStream printStream = new PrintStream(fileOutputStream)) {

                        // The whole asset is read into memory in 8 KiB chunks and written in one
                        // call. The buffer starts at 8 KiB or the stream's estimated remaining
                        // length, whichever is larger.
                        int bufferSize = Math.max(8 * 1024, inputStream.available());
                        ByteArrayOutputStream buffer = new ByteArrayOutputStream(bufferSize);

                        byte[] ch = new byte[8 * 1024];
                        int contents_read;
                        while ((contents_read = inputStream.read(ch)) >= 0) {
                            buffer.write(ch, 0, contents_read);
                        }
                        fileOutputStream.write(buffer.toByteArray());
                        printStream.close();
                    }
                    // A failed rename becomes an IOException, which the outer catch rethrows
                    // unchanged, so no record is stored and navigation is not posted.
                    if (!tempPath.renameTo(path)) {
                        throw new IOException("Could not move " + tempPath + " to " + path);
                    }
                    final String privateKey = "";
                    // The record takes the label and type at labelIndex and the absolute path of
                    // the copied file.
                    resourceDBBox.put(new ResourceDB(0, privateKey, labels[labelIndex], types[labelIndex], path.getAbsolutePath(), true, "all", null, 0));
                }
                // Advanced for every element, even one skipped because its file exists, so labels
                // and types stay aligned. For example, the third element, pro_theme_10_android,
                // always gets the hairs-package label and object_head.
                ++labelIndex;
            }

            // The deep link comes from the intent's data URI first, then from a jump extra,
            // otherwise null.
            final String uri;
            if (activity.getIntent() != null && activity.getIntent().getDataString() != null) {
                uri = activity.getIntent().getDataString();
            } else if (activity.getIntent().getExtras() != null) {
                uri = activity.getIntent().getExtras().getString("jump");
            } else {
                uri = null;
            }
            // Navigation runs one second later on the main looper.
            activity.uiHandler.postDelayed(new ViewTaskRunnable(activity, uri, 4), 1000);
        } catch (Throwable throwable) {
            // Any failure, checked IOExceptions included, leaves the method as the original
            // throwable, with no throws clause needed.
            throw sneakyThrow(throwable);
        }
    }


    /**
     * Runs on the main thread for each IsoFinishEvent the default bus delivers after initActivity
     * registers this activity. Only the first event does any work.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void getIsoFinish(IsoFinishEvent event) {
        if (!handled) {
            handled = true;
            String uuid = (String) PreferenceUtils.getLocalValue(this, "uuid", "");
            // With no stored uuid, the id request is sent and this activity is handed to its
            // callback. Otherwise the version check starts directly.
            if (uuid.isEmpty()) {
                PofiApi.Companion.getInstance().sendRequest("/api/support/getImei", RequestParams.INSTANCE.createRequest(false), new SplashUuidCallback(this));
            } else {
                checkVersion();
            }
        }
    }


    @Override
    public final ViewBinding getViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        int id = R.id.copyright;
        TextView copyright = (TextView) ViewBindings.findChildViewById(view, R.id.copyright);
        if (copyright != null) {
            id = R.id.logo;
            AppCompatImageView logo = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.logo);
            if (logo != null) {
                id = R.id.splash_tips;
                TextView splashTips = (TextView) ViewBindings.findChildViewById(view, R.id.splash_tips);
                if (splashTips != null) {
                    // The binding is built only when all three views are present.
                    return new SessionHolder((RelativeLayout) view, copyright, logo, splashTips);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final void initActivity() {
        AppUiKt.setMajorSolid(((SessionHolder) getBinding()).logo);


        // When the random-startup preference is on, one of 28 start/end colour pairs is picked and
        // saved as background_color_start and background_color_end.
        if (PreferenceUtils.getLocalValue(this, "background_random_startup", false)) {
            final List<Pair<Integer, Integer>> colorList = new ArrayList<>();
            colorList.add(new Pair<>(-16777216, -16777216));
            colorList.add(new Pair<>(-15620168, -12234360));
            colorList.add(new Pair<>(-568216, -15293519));
            colorList.add(new Pair<>(-41215, -14848));
            colorList.add(new Pair<>(-186278, -676760));
            colorList.add(new Pair<>(-1127005, -1088865));
            colorList.add(new Pair<>(-277781, -6189871));
            colorList.add(new Pair<>(-4004452, -10177548));
            colorList.add(new Pair<>(-394384, -223129));
            colorList.add(new Pair<>(-15161945, -10419105));
            colorList.add(new Pair<>(-595391, -1029946));
            colorList.add(new Pair<>(-604711, -265761));
            colorList.add(new Pair<>(-15161945, -4194361));
            colorList.add(new Pair<>(-6946561, -5326088));
            colorList.add(new Pair<>(-8698985, -2350032));
            colorList.add(new Pair<>(-826198, -24741));
            colorList.add(new Pair<>(-4175800, -12058552));
            colorList.add(new Pair<>(-11165887, -15579904));
            colorList.add(new Pair<>(-15511970, -9325952));
            colorList.add(new Pair<>(-1386770, -6229526));
            colorList.add(new Pair<>(-10356239, -16758031));
            colorList.add(new Pair<>(-16756743, -1716));
            colorList.add(new Pair<>(-15161945, -4800315));
            colorList.add(new Pair<>(-46305, -28568));
            colorList.add(new Pair<>(-549632, -10161268));
            colorList.add(new Pair<>(-46305, -14688769));
            colorList.add(new Pair<>(-1292208, -1718188));
            colorList.add(new Pair<>(-14575885, -769226));
            // The generator is seeded with the current time, and nextInt(0, size) excludes size,
            // so the index runs from 0 to 27.
            Pair<Integer, Integer> color = colorList.get(RandomKt.Random(System.currentTimeMillis()).nextInt(0, colorList.size()));
            PreferenceUtils.updateLocalValue(this, "background_color_start", color.getFirst());
            PreferenceUtils.updateLocalValue(this, "background_color_end", color.getSecond());
        }
        StatusBarUtils.setStatusBarColor(this, 0xFF000000);
        // Registering here is what lets getIsoFinish receive events.
        EventBus.getDefault().register(this);
        Logger2.log("dbgISO " + (String) PreferenceUtils.getLocalValue(PofiApplication.Companion.getInstance(), "debug_iso_dev", "HKD"));
    }

    public final void checkVersion() {
        PofiApi.Companion.getInstance().sendRequest("/api/support/version/check", RequestParams.INSTANCE.createRequestBody(""), new ApiCallback(VersionCheckBean.class) {
            @Override
            public final void onError(String msg, int code) {
                if (code == 86 || code == 89) {
                    ViewAnimator.animateTextChange(((SessionHolder) SplashActivity.this.getBinding()).splashTips, msg, 0, AppUiKt.getColor(R.color.gray_99999f), false, 26);
                    ViewAnimator.fadeOutToGone(((SessionHolder) SplashActivity.this.getBinding()).logo, 200L, 6);
                    ViewAnimator.fadeOutToGone(((SessionHolder) SplashActivity.this.getBinding()).copyright, 200L, 6);
                } else {
                    ToastManager.Companion.getInstance().showMessage(msg);
                    copyDefaultResources(SplashActivity.this);
                }
            }

            @Override
            public final void onSuccess(GlobalBean bean) {
                VersionCheckBean result = (VersionCheckBean) bean;
                if (result.getData() != null) {
                    // A non-blank url in the response replaces the API base URL for later
                    // requests.
                    if (!StringsKt.isBlank(result.getData().url())) {
                        PofiApi.baseUrl = result.getData().url();
                    }
                    // updateType 1 shows the dialog on every launch. forceType 1 alone shows it
                    // only when the stored display_update_dialog value differs from the returned
                    // version, so once per new version string.
                    if (result.getData().updateType() == 1 || result.getData().forceType() == 1) {
                        if (result.getData().updateType() == 1 || !Objects.equals(PreferenceUtils.getLocalValue(SplashActivity.this, "display_update_dialog", ""), result.getData().version())) {
                            PreferenceUtils.updateLocalValue(SplashActivity.this, "display_update_dialog", result.getData().version());
                            UpdateDialog updateDialog = new UpdateDialog(SplashActivity.this, result.getData());
                            updateDialog.setOnDismissListener(new DismissListener(SplashActivity.this));
                            updateDialog.show();
                            // Returning here skips copyDefaultResources, and what follows the
                            // dialog is left to its DismissListener.
                            return;
                        }
                    }
                }
                // Reached when data is null, no update applies, or the dialog was already shown
                // for this version.
                copyDefaultResources(SplashActivity.this);
            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Undoes the registration in initActivity, so the default bus stops holding and calling
        // this activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public final void onResume() {
        // setBackgroundHold(true) runs before the superclass onResume.
        setBackgroundHold(true);
        super.onResume();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
