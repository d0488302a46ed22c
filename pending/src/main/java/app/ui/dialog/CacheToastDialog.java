/*
 * Shows a short-lived, toast-like dialog built from the cache_toast_view layout. The constructor
 * binds three required children and makes the dialog cancelable. When a nonzero offset is given,
 * it moves the window, then sets the content at wrap-content size. Last, it schedules an
 * ArchiveSyncFragment task, built from this dialog and the context, to run 2000 ms later. If any
 * child is absent, construction fails with a NullPointerException naming the first one.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.CacheToastBinding;
import app.slide2.DimmedDialog;

import archive.ArchiveSyncFragment;

import com.renlefen.create.R;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

public final class CacheToastDialog extends DimmedDialog {

    /**
     * Holds the root and the three bound children; it is assigned only on the success path, since
     * every other path ends in the throw below.
     */
    public final CacheToastBinding binding;

    /**
     * Offset value that leaves the window's gravity and y position as the dialog already has them.
     */
    public static final int DEFAULT_OFFSET = 0;

    public CacheToastDialog(@NonNull Context context, int offset) {
        super(context, 2);
        Intrinsics.checkNotNullParameter(context, "context");
        View view = LayoutInflater.from(context).inflate(R.layout.cache_toast_view, null, false);
        // missingId is moved to each child's id just before its lookup, so the exception message
        // names the first child not found, resolved to its resource name.
        int missingId = R.id.toast_text;
        AppCompatTextView toastText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.toast_text);
        if (toastText != null) {
            missingId = R.id.tvLook;
            AppCompatTextView tvLook = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvLook);
            if (tvLook != null) {
                missingId = R.id.view;
                View viewChild = ViewBindings.findChildViewById(view, R.id.view);
                if (viewChild != null) {
                    CacheToastBinding inflate = new CacheToastBinding((ConstraintLayout) view, toastText, tvLook,
                            viewChild, 0);
                    binding = inflate;
                    setCanceledOnTouchOutside(true);
                    setCancelable(true);
                    Window window1 = getWindow();
                    if (window1 != null) {
                        Window window = getWindow();
                        WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
                        if (attributes != null) {
                            // This is a plain assignment, not a bitwise OR, so every flag already
                            // in the attributes is replaced by this one value.
                            attributes.flags = (0x00000008);
                            // A nonzero offset pins the window to the bottom, and y is then
                            // measured up from the bottom edge; for example, offset 120 places it
                            // 120 px above the bottom. Negative offsets take this branch too.
                            if (offset != DEFAULT_OFFSET) {
                                attributes.gravity = Gravity.BOTTOM;
                                attributes.y = offset;
                            }

                        }
                        window1.setAttributes(attributes);
                    }
                    setContentView(inflate.getRoot(), new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));


                    // The task is posted on the root view, so it runs on the UI thread about 2000
                    // ms later; the dialog passes itself and the context in.
                    inflate.getRoot().postDelayed(new ArchiveSyncFragment(this, context, 1), 2000);
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(missingId)));
    }

}
