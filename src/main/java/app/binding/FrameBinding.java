/*
 * Wraps a layout's FrameLayout root, which getRoot returns; no child views are kept as fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.fenredex.ui.widget.RoundImageView;
import androidx.viewbinding.ViewBinding;

public final class FrameBinding implements ViewBinding {
    public final FrameLayout root;

    /**
     * Only rootView is read, but the eight child arguments must still match these types in this
     * order to compile.
     */
    public FrameBinding(FrameLayout rootView, RoundImageView readStatsDialog, TextView coinEntrance, AppCompatImageView readStatusText, AppCompatTextView readersIcon,
            TextView followIcon, AppCompatTextView readersText, TextView statusText, TextView statusLabel) {
        this.root = rootView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
