/*
 * Gathers small static wrappers around Android and java.nio calls: building relative paths, making
 * audio-focus builders, a fixed vibration, file-system exceptions, an outside-rectangle canvas
 * clip and a one-level directory walk. Each method only forwards its arguments and returns the
 * result, so the class holds no state and never needs an instance. AudioFocusRequest and
 * Canvas.clipOutRect exist only from Android API level 26, so callers must check the level before
 * using those wrappers.
 */
package player;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.media.AudioFocusRequest;
import android.os.VibrationEffect;

import java.io.IOException;
import java.nio.file.FileSystemException;
import java.nio.file.FileSystemLoopException;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Set;

public abstract class PlatformUtils {


    /**
     * Joins ".." with the given names.
     * @param child The names that follow ".."
     * @return The joined path
     */
    public static Path parentPath(String[] child) {
        // For example {"a", "b"} gives ../a/b with Android's "/" separator, and an empty array
        // gives just "..".
        return Paths.get("..", child);
    }



    public static void emptyCallback() {
        //Do Nothing
    }

    public static AudioFocusRequest.Builder audioFocusBuilder(int focus) {
        return new AudioFocusRequest.Builder(focus);
    }

    public static AudioFocusRequest.Builder audioFocusBuilderFrom(AudioFocusRequest original) {
        return new AudioFocusRequest.Builder(original);
    }

    public static VibrationEffect oneShotVibration() {
        // Vibrates once for 10 ms at amplitude 10.
        return VibrationEffect.createOneShot(10L, 10);
    }


    public static FileSystemException fileSystemException(String cause) {
        // The one-argument constructor records the string as the file the exception refers to.
        return new FileSystemException(cause);
    }

    public static FileSystemLoopException fileSystemLoopException(String message) {
        return new FileSystemLoopException(message);
    }

    public static Path path(String[] tail) {
        return Paths.get("", tail);
    }


    public static void emptyAction() {
        //DO Nothing;
    }

    public static void clipOutRect(Canvas canvas, RectF boundingBox) {
        canvas.clipOutRect(boundingBox);
    }

    public static void walkFileTree(Path path, Set options, FileVisitor
            fileVisitor) throws IOException {
        // A maximum depth of 1 visits only the start path and its direct entries; directories at
        // that depth are reported to visitFile and never entered.
        Files.walkFileTree(path, options, 1, fileVisitor);
    }
}
