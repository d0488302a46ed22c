/*
 * Glide target that puts a first image at level 1 of a LevelListDrawable shared with the
 * final-image target, then refreshes the TextView showing it. It does nothing once level 2 has
 * been set.
 */
package app.common;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.widget.TextView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.jvm.internal.Ref;

public final class LevelDrawableTarget extends CustomTarget {
    public final LevelListDrawable levelDrawable;
    public final int width;
    /**
     * Read only when the bitmap arrives, so the height can still be changed through this reference
     * after construction.
     */
    public final Ref.IntRef size;
    public final TextView textView;

    public LevelDrawableTarget(LevelListDrawable levelDrawable, int width, Ref.IntRef size, TextView textView) {
        this.levelDrawable = levelDrawable;
        this.width = width;
        this.size = size;
        this.textView = textView;
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {

        Bitmap bitmap= (Bitmap) resource;
        // Level 2 already holds the final image; don't replace it.
        if ( levelDrawable.getLevel() == 2) {
            return;
        }

        // Width and height come from the caller, not from the bitmap, so the image is stretched to
        // these bounds.
        levelDrawable.setBounds(0,0,width, size.element);
        levelDrawable.addLevel(1,1,new BitmapDrawable(bitmap));
        levelDrawable.setLevel(1);

        CharSequence text = textView.getText();
        // Re-setting identical text makes the TextView redraw with the new level.
        textView.setText(text);
        textView.refreshDrawableState();
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {

    }
}
