/*
 * Receive-content behavior that returns the incoming ContentInfoCompat unchanged, so none of the
 * content is reported as consumed.
 */
package app.anim;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;
import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public final class ReceiveContentBehavior implements OnReceiveContentViewBehavior {
    @Override
    public final ContentInfoCompat onReceiveContent(ContentInfoCompat payload) {
        WeakHashMap viewMap = ViewCompat.a_4;
        return payload;
    }
}
