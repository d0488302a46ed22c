/*
 * Runs one of two close actions, chosen by the id given to the constructor. Id 0 closes the
 * ArchiveSyncFragment's configured session, and any other id tears down a CameraSession.
 */
package app.camera;

import app.camera.task.CameraSession;

public final class CloseTask implements Runnable {
    public final int $r8$classId;
    public final Object f$0;

    public CloseTask(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                ArchiveSyncFragment archiveSyncFragment = (ArchiveSyncFragment) this.f$0;
                archiveSyncFragment.closeSession(archiveSyncFragment.config.sessionHandle);
                return;
            default:
                CameraSession cameraSession = (CameraSession) this.f$0;
                // The lock and the closed flag make teardown happen at most once: a second run, or
                // one racing on another thread, sees closed set and does nothing. If a release
                // throws, closed stays false.
                synchronized (cameraSession.lock) {
                    if (!cameraSession.closed) {
                        cameraSession.camera.close();
                        cameraSession.imageReader.release();
                        cameraSession.resources.release();
                        cameraSession.closed = true;
                    }
                }
                return;
        }
    }
}
