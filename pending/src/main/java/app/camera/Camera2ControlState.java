/*
 * Holds an active flag, false at start, and a metering state holder created with each instance.
 */
package app.camera;

import app.camera.compat.CharacteristicsReader;

public final class Camera2ControlState {
    public boolean active = false;
    public final MeteringStateHolder meteringState = new MeteringStateHolder();

    public Camera2ControlState(ArchiveSyncFragment archiveSyncFragment, CharacteristicsReader characteristicsReader) {
    }
}
