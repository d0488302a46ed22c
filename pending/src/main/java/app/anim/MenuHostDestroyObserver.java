/*
 * Lifecycle observer tied to its owner's destruction. Every event reaches onStateChanged, but only
 * ON_DESTROY leads to a call, menuHost.c with the stored provider. The LifecycleOwner argument is
 * never read.
 */
package app.anim;

import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class MenuHostDestroyObserver implements LifecycleEventObserver {
    public final MenuHostHelper menuHost;
    public final MenuProvider menuProvider;

    public MenuHostDestroyObserver(MenuHostHelper menuHostHelper, MenuProvider menuProvider) {
        this.menuHost = menuHostHelper;
        this.menuProvider = menuProvider;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        Lifecycle.Event event2 = Lifecycle.Event.ON_DESTROY;
        MenuHostHelper menuHostHelper = this.menuHost;
        // Any other event, such as ON_STOP or ON_PAUSE, leaves the provider untouched.
        if (event == event2) {
            menuHostHelper.c(this.menuProvider);
        }
    }
}
