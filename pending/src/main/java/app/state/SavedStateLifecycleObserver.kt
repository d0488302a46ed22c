/*
 * Lifecycle observer that sets the registry's c to true on ON_START and to false on ON_STOP; all
 * other events leave it unchanged.
 */
package app.state

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry

class SavedStateLifecycleObserver(
    private val registry: SavedStateRegistry
) : LifecycleEventObserver {

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        when (event) {
            Lifecycle.Event.ON_START ->  registry.c = true
            Lifecycle.Event.ON_STOP -> registry.c = false
            else -> {}
        }
    }
}
