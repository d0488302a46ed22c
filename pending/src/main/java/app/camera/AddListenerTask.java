/*
 * Registers a view listener with the registry of an ArchiveSyncFragment when run, and records
 * which executor that listener should be called on.
 */
package app.camera;

import java.util.concurrent.Executor;

import app.camera.core.ViewListener;

public final class AddListenerTask implements Runnable {
    public final ArchiveSyncFragment control;
    public final Executor executor;
    public final ViewListener listener;

    public AddListenerTask(ArchiveSyncFragment archiveSyncFragment, Executor executor, ViewListener viewListener) {
        this.control = archiveSyncFragment;
        this.executor = executor;
        this.listener = viewListener;
    }

    @Override
    public final void run() {
        ArchiveSyncFragment archiveSyncFragment = this.control;
        Executor executor = this.executor;
        ViewListener viewListener = this.listener;
        ArchiveSyncFragment.ListenerRegistry listenerRegistry = archiveSyncFragment.registry;
        // The listener joins the registry's listener collection and also becomes the key for its
        // executor; DispatchTask case 0 undoes both steps.
        listenerRegistry.listeners.add(viewListener);
        listenerRegistry.executors.put(viewListener, executor);
    }
}
