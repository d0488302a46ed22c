/*
 * Defers showing a text to whenever it is run: kind 0 shows it as a plain toast, and any other
 * kind passes it to the message-or-network-error display.
 */
package app.richtext;

import com.renlefen.create.utils.ToastUtil;

public final class ToastRunnable implements Runnable {
    public final int kind;

    public final ToastUtil toastUtil;

    public final String text;

    public ToastRunnable(int i, ToastUtil toastUtil, String str) {
        this.kind = i;
        this.toastUtil = toastUtil;
        this.text = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every run repeats the same call with the same text.
        switch (this.kind) {
            case 0:
                ToastUtil.showToastText(this.toastUtil, this.text);
                return;
            default:
                ToastUtil.showMessageOrNetworkError(this.toastUtil, this.text);
                return;
        }
    }
}
