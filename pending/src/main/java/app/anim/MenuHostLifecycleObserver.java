/*
 * Keeps a MenuProvider in the host's CopyOnWriteArrayList only while the observed lifecycle is at
 * or above a target state. The target picks one up-event and one down-event. The up-event adds the
 * provider, the down-event removes it, and each then runs the host's Runnable. ON_DESTROY is
 * handed to menuHost.c. Both switches rely on Lifecycle.State's declared order (DESTROYED,
 * INITIALIZED, CREATED, STARTED, RESUMED), so ordinals 2 to 4 are the states that have events.
 */
package app.anim;

import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.CopyOnWriteArrayList;

public final class MenuHostLifecycleObserver implements LifecycleEventObserver {
    public final MenuHostHelper menuHost;
    public final MenuProvider menuProvider;
    public final Lifecycle.State state;

    public MenuHostLifecycleObserver(MenuHostHelper menuHostHelper, Lifecycle.State state, MenuProvider menuProvider) {
        this.menuHost = menuHostHelper;
        this.state = state;
        this.menuProvider = menuProvider;
    }


    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        Lifecycle.Event event2;
        Lifecycle.Event event3;
        MenuHostHelper menuHost = this.menuHost;
        Lifecycle.State state = this.state;
        // Event that brings the lifecycle up to the target state
        switch (state.ordinal()) {
            // For example, with target STARTED (ordinal 3), ON_START adds and ON_STOP removes.
            // ON_CREATE and ON_RESUME match neither and are ignored.
            case 2:
                event2 = Lifecycle.Event.ON_CREATE;
                break;
            case 3:
                event2 = Lifecycle.Event.ON_START;
                break;
            case 4:
                event2 = Lifecycle.Event.ON_RESUME;
                break;
            default:
                // DESTROYED and INITIALIZED give null, which no delivered event equals, so such a
                // target never adds the provider.
                event2 = null;
                break;
        }
        MenuProvider menuProvider = this.menuProvider;
        Runnable runnable = menuHost.a;
        CopyOnWriteArrayList<MenuProvider> copyOnWriteArrayList = menuHost.b;
        if (event == event2) {
            // add does not check for an existing entry, so each matching up-event adds one more
            // reference.
            copyOnWriteArrayList.add(menuProvider);
            runnable.run();
            return;
        }
        Lifecycle.Event event4 = Lifecycle.Event.ON_DESTROY;
        // Checked before the down-event switch. So for target CREATED, whose down-event is also
        // ON_DESTROY, destruction goes through menuHost.c rather than the remove below.
        if (event == event4) {
            menuHost.c(menuProvider);
            return;
        }
        // Event that takes the lifecycle down out of the target state
        switch (state.ordinal()) {
            case 2:
                event3 = event4;
                break;
            case 3:
                event3 = Lifecycle.Event.ON_STOP;
                break;
            case 4:
                event3 = Lifecycle.Event.ON_PAUSE;
                break;
            default:
                event3 = null;
                break;
        }
        if (event == event3) {
            copyOnWriteArrayList.remove(menuProvider);
            runnable.run();
        }
    }
}
