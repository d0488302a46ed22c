/*
 * One shared Runnable whose run() does nothing, usable where a task is required.
 */
package app.camera;

public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override
    public final void run() {
    }
}
