/*
 * Keeps one shared set of three reusable toasts, built on the application context (plain text,
 * icon with text, and a two-icon layout), and lets any thread show them. Holder.getInstance
 * returns the single instance that instanceLazy creates through ToastManagerFactory on first use.
 * Each show method posts a runnable to the main looper that fills the cached views and shows the
 * matching toast, so the views are only touched on the main thread.
 */
package app.common;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.renlefen.create.R;
import com.renlefen.create.app.PofiApplication;

import app.message.ShowMessageRunnable;
import app.toast.ShowTextRunnable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class ToastManager {
    public final Toast iconToast;
    public final TextView iconToastText;
    public final ImageView iconView;
    public final Toast textToast;
    public final TextView toastText;
    public final Toast twoIconToast;
    public static final Holder holder = new Holder();
    /**
     * Kotlin's lazy without a mode argument is synchronized, so the constructor runs only once
     * even if several threads ask for the instance at the same time.
     */
    public static final Lazy instanceLazy = (Lazy) LazyKt.lazy(ToastManagerFactory.instance);

    public static final class Holder {
        public final ToastManager getInstance() {
            return (ToastManager) ToastManager.instanceLazy.getValue();
        }
    }

    /**
     * Builds the three toasts in turn, each from its own inflated layout, and caches the text and
     * icon views that the show runnables update; the two-icon toast's views are reachable only
     * through the Toast itself.
     */
    public ToastManager() {
        View findViewById;
        View findViewById2;
        Toast toast = new Toast(PofiApplication.holder.getInstance());
        toast.setView(LayoutInflater.from(PofiApplication.holder.getInstance()).inflate(R.layout.toast_view, (ViewGroup) null));
        // Toast.LENGTH_SHORT and Gravity.CENTER, the same on all three
        // toasts.
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        int sdkInt = Build.VERSION.SDK_INT;
        View view = toast.getView();
        Intrinsics.checkNotNull(view);
        // From API 28, requireViewById throws at once if the layout lacks the id; below that,
        // findViewById may return null, which the following check turns into an exception, so a
        // layout missing the view fails construction either way.
        if (sdkInt >= Build.VERSION_CODES.P) {
            findViewById2 = view.requireViewById(R.id.toast_text);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "{\n            view!!.req\u2026.id.toast_text)\n        }");
        } else {
            findViewById2 = view.findViewById(R.id.toast_text);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "{\n            view!!.fin\u2026.id.toast_text)\n        }");
        }
        this.toastText = (TextView) findViewById2;
        this.textToast = toast;
        Toast toast2 = new Toast(PofiApplication.holder.getInstance());
        toast2.setView(LayoutInflater.from(PofiApplication.holder.getInstance()).inflate(R.layout.icon_toast_view, (ViewGroup) null));
        toast2.setDuration(Toast.LENGTH_SHORT);
        toast2.setGravity(Gravity.CENTER, 0, 0);
        View view2 = toast2.getView();
        Intrinsics.checkNotNull(view2);
        if (sdkInt >= Build.VERSION_CODES.P) {
            findViewById = view2.requireViewById(R.id.icon);
            Intrinsics.checkNotNullExpressionValue(findViewById, "{\n            view!!.req\u2026ById(R.id.icon)\n        }");
        } else {
            findViewById = view2.findViewById(R.id.icon);
            Intrinsics.checkNotNullExpressionValue(findViewById, "{\n            view!!.fin\u2026ById(R.id.icon)\n        }");
        }
        this.iconView = (ImageView) findViewById;
        View view3;
        if (sdkInt >= Build.VERSION_CODES.P) {
            View view4 = toast2.getView();
            Intrinsics.checkNotNull(view4);
            view3 = view4.requireViewById(R.id.toast_text);
            Intrinsics.checkNotNullExpressionValue(view3, "{\n            view!!.req\u2026.id.toast_text)\n        }");
        } else {
            View view5 = toast2.getView();
            Intrinsics.checkNotNull(view5);
            view3 = view5.findViewById(R.id.toast_text);
            Intrinsics.checkNotNullExpressionValue(view3, "{\n            view!!.fin\u2026.id.toast_text)\n        }");
        }
        this.iconToastText = (TextView) view3;
        this.iconToast = toast2;
        Toast toast3 = new Toast(PofiApplication.holder.getInstance());
        toast3.setView(LayoutInflater.from(PofiApplication.holder.getInstance()).inflate(R.layout.two_icon_toast_view, (ViewGroup) null));
        toast3.setDuration(Toast.LENGTH_SHORT);
        toast3.setGravity(Gravity.CENTER, 0, 0);
        this.twoIconToast = toast3;
    }

    /**
     * Clears by showing an empty message through showMessage.
     */
    public static void clearToast(ToastManager toastManager) {
        toastManager.showMessage("");
    }

    /**
     * Only text2 is checked for null; text1 and the icon go to the runnable as given.
     */
    public final void showIconAndTwoTexts(int iconResId, String text1, String text2) {
        Intrinsics.checkNotNullParameter(text2, "text2");
        new Handler(Looper.getMainLooper()).post(new CouponSuccessRunnable(this, iconResId, text1, text2));
    }

    public final void showIconMessage(int iconRes, String text) {
        new Handler(Looper.getMainLooper()).post(new ToastTextUpdater(this, iconRes, text));
    }

    /**
     * Takes only text, which goes to CouponFailureRunnable on the main thread.
     */
    public final void showIconOnly(String text) {
        new Handler(Looper.getMainLooper()).post(new CouponFailureRunnable(this, text));
    }

    /**
     * Every show method posts to the main looper, so any thread may call it; each call creates a
     * new Handler for the post.
     */
    public final void showMessage(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        new Handler(Looper.getMainLooper()).post(new ShowMessageRunnable(this, msg, 2));
    }

    public final void showText(String str) {
        Intrinsics.checkNotNullParameter(str, "str");
        new Handler(Looper.getMainLooper()).post(new ShowTextRunnable(this, str, 1));
    }
}
