/*
 * Hands each animation frame for a material repository item to one of two static
 * MaterialRepoAdapter color methods, together with the adapter, position, drawable and view
 * binding fixed at construction.
 */
package app.adapter;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import com.renlefen.create.adapter.MaterialRepoAdapter;
import com.renlefen.create.databinding.MaterialRepoItemBinding;

/** Animation frame handler for a material repository item; {@code id} selects the direction. */
public final class MaterialRepoAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int id;
    public final MaterialRepoItemBinding binding;
    public final MaterialRepoAdapter adapter;
    public final Drawable drawable;
    /**
     * Captured once, so every frame of this animation refers to the same item position even if the
     * list changes meanwhile.
     */
    public final int position;

    /**
     * The caller picks id: 0 selects animateToMajorColors, and every other value selects
     * animateFromMajorColors.
     */
    public MaterialRepoAnimationListener(MaterialRepoAdapter materialRepoAdapter, int position, Drawable drawable, MaterialRepoItemBinding materialRepoItemBinding, int id) {
        this.id = id;
        this.adapter = materialRepoAdapter;
        this.position = position;
        this.drawable = drawable;
        this.binding = materialRepoItemBinding;
    }

    /**
     * Runs once per frame and passes the animator through unchanged, so the frame's animated value
     * is read in the adapter method.
     */
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int id = this.id;
        int position = this.position;
        MaterialRepoAdapter materialRepoAdapter = this.adapter;
        MaterialRepoItemBinding materialRepoItemBinding = this.binding;
        Drawable drawable = this.drawable;
        switch (id) {
            case 0:
                MaterialRepoAdapter.animateToMajorColors(materialRepoAdapter, position, drawable, materialRepoItemBinding, valueAnimator);
                return;
            default:
                MaterialRepoAdapter.animateFromMajorColors(materialRepoAdapter, position, drawable, materialRepoItemBinding, valueAnimator);
                return;
        }
    }
}
