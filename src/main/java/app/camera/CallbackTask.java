package app.camera;

import android.graphics.Rect;

import app.net.ImageSizeCache;
import com.renlefen.create.widget.ToolbarView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

/**
 * Runs one of several small tasks, picked by the id given to the constructor. f$0 and f$1 must
 * have the types the chosen case casts them to, or run() throws ClassCastException.
 */
public final class CallbackTask implements Runnable {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;

    public CallbackTask(Object obj, Object obj2, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override
    public final void run() {
        switch (this.$r8$classId) {
            case 3:
                Function1 back = (Function1) this.f$0;
                ArrayList list = (ArrayList) this.f$1;
                ImageSizeCache imageSizeCache = ImageSizeCache.INSTANCE;
                // Both arguments are checked for null before the callback receives the list.
                Intrinsics.checkNotNullParameter(back, "$back");
                Intrinsics.checkNotNullParameter(list, "$list");
                back.invoke(list);
                return;
            // Any id other than 3 lands here.
            default:
                ToolbarView.Companion.checkLeftTextFit((ToolbarView) this.f$0, (Rect) this.f$1);
                return;
        }
    }
}
