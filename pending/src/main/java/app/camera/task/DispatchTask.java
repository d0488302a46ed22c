/*
 * Runs one of two deferred deliveries, chosen by kind. Kind 0 tells an image-available listener
 * that a metadata reader has an image. Any other kind sends one custom app event for an
 * application id through the remote service wrapper. In that path each class is skipped while it
 * is flagged as crashing, and throwables go to the crash-shield handler instead of reaching the
 * caller.
 */
package app.camera.task;

import ai.CollectionsKt;
import b5.CrashShieldHandler;
import h4.AppEvent;
import kh.Intrinsics;
import r4.OnDeviceProcessingManager;
import r4.RemoteServiceWrapper;

import java.util.List;
import java.util.Objects;

import pofi.ui.view.ImageReaderProxy;

public final class DispatchTask implements Runnable {

    public DispatchTask(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public final int kind;
    public final Object first;
    public final Object second;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                MetadataImageReader reader = (MetadataImageReader) this.first;
                ImageReaderProxy.OnImageAvailableListener onImageAvailableListener = (ImageReaderProxy.OnImageAvailableListener) this.second;
                // Throws NullPointerException before the listener is called if the reader is null.
                Objects.requireNonNull(reader);
                // MetadataImageReader.trackImage posts kind 0 with itself as first, so the
                // listener runs on the executor given to the reader.
                onImageAvailableListener.onImageAvailable(reader);
                break;
            default:
                final String applicationId = (String) this.first;
                final AppEvent event = (AppEvent) this.second;
                OnDeviceProcessingManager manager = OnDeviceProcessingManager.INSTANCE;
                // If the manager class is flagged as crashing, the event is dropped without
                // sending anything.
                if (CrashShieldHandler.isObjectCrashing(OnDeviceProcessingManager.class)) {
                    return;
                }
                try {
                    Intrinsics.checkNotNullParameter(applicationId, "$applicationId");
                    Intrinsics.checkNotNullParameter(event, "$event");
                    RemoteServiceWrapper serviceWrapper = RemoteServiceWrapper.INSTANCE;
                    // The single event is wrapped in a one-element list because sendEvents takes a
                    // list.
                    List<AppEvent> events = CollectionsKt.listOf(event);
                    if (!CrashShieldHandler.isObjectCrashing(RemoteServiceWrapper.class)) {
                        try {
                            serviceWrapper.sendEvents(RemoteServiceWrapper.EventType.CUSTOM_APP_EVENTS, applicationId, events);
                        } catch (Throwable e) {
                            // This inner catch blames a failure in the send on
                            // RemoteServiceWrapper, not on the manager.
                            CrashShieldHandler.handleThrowable(e, RemoteServiceWrapper.class);
                        }
                    }
                    return;

                }
                catch (Throwable e) {
                    // Catches failures from the null checks and list creation and reports them
                    // against the manager class.
                    CrashShieldHandler.handleThrowable(e, OnDeviceProcessingManager.class);
                    return;
                }

        }
    }
}
