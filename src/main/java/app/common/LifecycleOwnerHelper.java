/*
 * A LifecycleOwner whose state moves only when start or resume is called, taking observers of
 * getLifecycle up to STARTED or RESUMED; no method here moves it back down.
 */
package app.common;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class LifecycleOwnerHelper implements LifecycleOwner {
    public LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    public final void resume() {
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    public final void start() {
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }
}
