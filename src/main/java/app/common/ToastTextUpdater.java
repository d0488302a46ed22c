/*
 * Main-thread task posted by ToastManager.showIconMessage that puts an icon and text into the
 * shared icon toast and shows it.
 */
package app.common;

import kotlin.jvm.internal.Intrinsics;

public final class ToastTextUpdater implements Runnable {
    public final int iconRes;
    public final ToastManager manager;
    public final String text;

    public ToastTextUpdater(ToastManager toastManager, int iconRes, String text) {
        this.manager = toastManager;
        this.iconRes = iconRes;
        this.text = text;
    }

    @Override
    public final void run() {
        ToastManager toastManager = this.manager;
        int iconRes = this.iconRes;
        String text = this.text;
        Intrinsics.checkNotNullParameter(toastManager, "this$0");
        Intrinsics.checkNotNullParameter(text, "$text");
        // Both views belong to the one shared toast, so the latest run's icon and text are what
        // appear.
        toastManager.iconView.setImageResource(iconRes);
        toastManager.iconToastText.setText(text);
        toastManager.iconToast.show();
    }
}
