/*
 * Static wrappers over two Android 12 (API 31) platform calls: creating an EdgeEffect from XML
 * attributes, and passing MIME types to View.setOnReceiveContentListener with a null listener.
 */
package app.anim;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EdgeEffect;

public abstract class EdgeEffectHelper {

    public static EdgeEffect createEdgeEffect(Context context, AttributeSet attrs) {
        return new EdgeEffect(context, attrs);
    }

    public static void setReceiveContentMimeTypes(View view, String[] mimeTypes) {
        view.setOnReceiveContentListener(mimeTypes, null);
    }

}
