package com.renlefen.create;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import app.ui.dialog.PofiNotifyAlertDialog;

import com.renlefen.create.net.ApiService;
import com.renlefen.create.net.PofiNetCallback;
import com.renlefen.create.net.data.VerifyLoginBean;
import com.renlefen.create.utils.ClickEventUtil;
import com.renlefen.create.utils.PreferenceUtils;
import com.renlefen.create.widget.slideview.PrivacyAgreementUpdateFakeDialog;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/**
 * What the job tests share: the process start Robolectric leaves out (the manifest's content providers),
 * waiting for the stand-in server's answers, following started activities, signing in the way the
 * password login stores its answer, and reading a screen's texts. Start the server with
 * stubserver.StubServer.start() in a @BeforeClass.
 */
public final class Jobs {
    private static Application providersInstalledFor;

    private Jobs() {}

    public static Context app() {
        Application app = RuntimeEnvironment.getApplication();
        // Frames run only as the clock advances (Jobs.await), so the app's endless animations cannot hold the looper.
        ShadowChoreographer.setPaused(true);
        if (providersInstalledFor != app) {
            providersInstalledFor = app;
            // a new install: the settings store, which outlives a test in the JVM, starts empty, and no tap is recent
            PreferenceUtils.clearKeyStartOf(app, "");
            ClickEventUtil.lastClickTime = 0;
            installProviders(app);
        }
        return app;
    }

    /** Creates the manifest's content providers, as Android does when the process starts (Robolectric does not). */
    static void installProviders(Context context) {
        try {
            // a new process: FileProvider's roots, kept in a static map that outlives a test in the JVM, are read again from this install's directories
            Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS);
            for (ProviderInfo provider : info.providers) {
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class))
                        .create(provider);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper, in real time too (network answers come from other threads), until the condition holds. */
    public static boolean await(BooleanSupplier condition) {
        return await(condition, 100);
    }

    static boolean await(BooleanSupplier condition, int rounds) {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** Lets queued work and pending answers run for about two seconds. */
    public static void settle() {
        await(() -> false, 10);
    }

    /** Creates, starts and resumes the activity the intent names, as the system does. */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        app();
        if (intent == null) intent = new Intent(RuntimeEnvironment.getApplication(), type);
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the first frames: layout, attach, posted work
        return activity;
    }

    /** Waits for the activity to start another one, and launches that; null when none starts. */
    public static Activity next(Activity from) {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        if (next[0] == null) return null;
        try {
            Class<? extends Activity> type = Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class);
            return launch(type, next[0]);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Accepts, by a tap, the agreements the app lays over the screen for a user new on the device, once they have slid in. */
    public static void agree(Activity screen) {
        ViewGroup decor = (ViewGroup) screen.getWindow().getDecorView();
        PrivacyAgreementUpdateFakeDialog[] terms = new PrivacyAgreementUpdateFakeDialog[1];
        boolean shown = await(() -> {
            for (int i = 0; i < decor.getChildCount(); i++) {
                if (decor.getChildAt(i) instanceof PrivacyAgreementUpdateFakeDialog) terms[0] = (PrivacyAgreementUpdateFakeDialog) decor.getChildAt(i);
            }
            return terms[0] != null && terms[0].getExpanded();
        });
        if (!shown) throw new AssertionError("no agreements shown on " + screen);
        tap(terms[0].getContentBinding().submit);
        if (!await(() -> !terms[0].isAttachedToWindow())) throw new AssertionError("agreements not accepted");
        settle();   // a user's pause: the app drops taps less than 500 ms apart
    }

    /** The main screen as a user new on the device meets it: the server's notice closed and the agreements accepted, by taps. */
    public static <T extends Activity> T welcome(T main) {
        notice(main);
        agree(main);
        return main;
    }

    /** Closes, by a tap, the server's notice that the main screen shows at its start. */
    public static void notice(Activity main) {
        Dialog[] notice = new Dialog[1];
        boolean shown = await(() -> (notice[0] = ShadowDialog.getLatestDialog()) instanceof PofiNotifyAlertDialog
                && notice[0].isShowing() && notice[0].findViewById(R.id.submit).getHeight() > 0);
        if (!shown) throw new AssertionError("no notice shown on " + main);
        tap(notice[0].findViewById(R.id.submit));
    }

    /** Signs in through the app's password login and stores the answer as its login callback does. */
    public static void signIn(String account, String password) {
        Context context = app();
        boolean[] done = new boolean[1];
        ApiService.Companion.getInstance().passwordFusionLogin(account, password,
                new PofiNetCallback<VerifyLoginBean>(VerifyLoginBean.class) {
                    @Override
                    public void onSuccess(VerifyLoginBean response) {
                        PreferenceUtils.updateLocalValue(context, "loginKey", response.getData().getLoginKey());
                        PreferenceUtils.updateLocalValue(context, "uid", response.getData().getUser().getUid());
                        done[0] = true;
                    }
                });
        if (!await(() -> done[0])) throw new AssertionError("sign-in failed for " + account);
    }

    /** The seeded account (stubs/server README). */
    public static void signIn() {
        signIn("demo@example.com", "demo1234");
    }

    /** What the stand-in server shows outside the app (GET /dev/...). */
    public static String dev(String path) {
        try (InputStream in = new URL(stubserver.StubServer.current().baseUrl() + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Taps the screen where the user sees the view: scrolls it into sight as the user would, then a touch down
     * and up at its centre, dispatched through its window, so the view that holds that spot gets it. Fails when
     * the view has no size or isn't shown.
     */
    public static void tap(View v) {
        if (!v.isShown() || v.getWidth() == 0 || v.getHeight() == 0) {
            throw new AssertionError("can't be tapped (" + v.getWidth() + "x" + v.getHeight() + "): " + v);
        }
        // a user taps in a window (a dialog) once it has faded in
        if (v.getRootView().getAlpha() < 1f && !await(() -> v.getRootView().getAlpha() == 1f)) {
            throw new AssertionError("its window has not faded in: " + v);
        }
        // scrolled into sight, where it comes to rest: a screen may still scroll or lay itself out again
        int[] at = {-1, -1}, was = new int[2];
        for (int i = 0; i < 20 && (was[0] != at[0] || was[1] != at[1]); i++) {
            was = at.clone();
            v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            v.getLocationOnScreen(at);
        }
        View window = windowAt(v, at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f);
        if (window != v.getRootView()) throw new AssertionError("covered by another window (" + window + "): " + v);
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        if (x < 0 || y < 0 || x >= v.getRootView().getWidth() || y >= v.getRootView().getHeight()) throw new AssertionError("off the screen: " + v);
        long t = SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        View taker = taker(v.getRootView());
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // the touch reaches the view, or the view that holds it, or, through a view that takes none (a word), the view it lies on; unless another view lies over that spot
        if (taker != null && !isWithin(v, taker) && !isWithin(taker, v) && !isOver(v, taker)) throw new AssertionError("the touch went to " + taker + ", not to " + v);
        // the user's pause before looking for the next thing to tap (frames run): the app drops taps less than 500 ms apart, by the wall clock
        await(() -> false, 6);
    }

    /** The view that took the touch down, following each group's touch target from the root: null when none did. */
    static View taker(View root) {
        View taker = null;
        try {
            Field first = ViewGroup.class.getDeclaredField("mFirstTouchTarget");
            first.setAccessible(true);
            for (View at = root; at != null; ) {
                Object target = at instanceof ViewGroup ? first.get(at) : null;
                if (target == null) return at == root ? taker : at;
                Field child = target.getClass().getDeclaredField("child");
                child.setAccessible(true);
                taker = at = (View) child.get(target);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return taker;
    }

    /** Whether the view is the group or lies in it. */
    static boolean isWithin(View view, View group) {
        for (View at = view; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at == group) return true;
        }
        return false;
    }

    /** Whether the view is drawn over the other: in the group that holds both, its branch comes after the other's (by Z, then by place), as touches go the other way. */
    static boolean isOver(View view, View other) {
        for (View a = view; a.getParent() instanceof ViewGroup; a = (View) a.getParent()) {
            for (View b = other; b.getParent() instanceof View; b = (View) b.getParent()) {
                if (b.getParent() != a.getParent()) continue;
                ViewGroup group = (ViewGroup) a.getParent();
                return a.getZ() != b.getZ() ? a.getZ() > b.getZ() : group.indexOfChild(a) > group.indexOfChild(b);
            }
        }
        return false;
    }

    /** The window a finger at the screen's point reaches: the topmost shown one that takes touches there (of the activities, the target's). */
    static View windowAt(View target, float x, float y) {
        List<View> windows;
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            windows = (List<View>) views.get(global.getMethod("getInstance").invoke(null));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        for (int i = windows.size() - 1; i >= 0; i--) {
            View root = windows.get(i);
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
            if (!root.isShown() || (lp.flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0) continue;
            // activities the tests left open stand side by side, each with its own dialogs: each test taps the one it means
            if (root != target.getRootView() && (lp.type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION
                    || activity(root.getContext()) != activity(target.getContext()))) continue;
            if (root == target.getRootView()) return root;
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            boolean inside = x >= at[0] && y >= at[1] && x < at[0] + root.getWidth() && y < at[1] + root.getHeight();
            // a modal window (a dialog) takes every touch, also those outside it
            boolean modal = (lp.flags & (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)) == 0;
            if (inside || modal) return root;
        }
        return null;
    }

    static Activity activity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
        return context instanceof Activity ? (Activity) context : null;
    }

    /** The visible TextView showing the text, or null. */
    public static TextView find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The texts of the visible TextViews under the view, in layout order. */
    public static String texts(View view) {
        return texts(view, new StringBuilder()).toString();
    }

    static StringBuilder texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), out);
        }
        return out;
    }
}
