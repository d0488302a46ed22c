/*
 * Receives BillingManager's user messages; showMessage$default ignores its flag and extra
 * arguments and always passes false.
 */
package app.common;

public interface PurchaseListener {
    void showMessage(String message, boolean finishResult);

    void onFinished();

    final class DefaultImpls {
        public static void showMessage$default(PurchaseListener instance, String str, boolean z, int i, Object obj) {
            instance.showMessage(str, false);
        }
    }
}
