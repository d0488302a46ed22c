/*
 * Provides one shared instance of a BaseCallback subclass that adds no behavior of its own.
 */
package app.camera;

public final class BirthdayUpdateCallback extends BaseCallback {
    public static final BirthdayUpdateCallback INSTANCE = new BirthdayUpdateCallback();
}
