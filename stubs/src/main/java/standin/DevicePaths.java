/*
 * Part of the stand-ins for the engines (Unity, Cocos2d-x; README: Stand-ins): the engines are
 * handed device paths such as /storage/emulated/0/Android/data/<package>/files/...; this maps them
 * to where that storage is here: the app's external files directory, or the external storage
 * directory. Other paths stay as they are.
 */
package standin;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public final class DevicePaths {
    private static final String EMULATED = "/storage/emulated/0/";

    private DevicePaths() {
    }

    public static File toLocal(Context context, String path) {
        String appFiles = EMULATED + "Android/data/" + context.getPackageName() + "/files/";
        if (path.startsWith(appFiles)) {
            return new File(context.getExternalFilesDir(null), path.substring(appFiles.length()));
        }
        if (path.startsWith(EMULATED)) {
            return new File(Environment.getExternalStorageDirectory(), path.substring(EMULATED.length()));
        }
        return new File(path);
    }
}
