/*
 * Hands each animation frame for a 3D repository item to one of two static Creator3DRepoAdapter
 * color methods, together with the item's adapter, position, drawable and view binding.
 */
package app.adapter;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import com.renlefen.create.adapter.Creator3DRepoAdapter;
import com.renlefen.create.databinding.Create3dRepoItemBinding;

/** Animation frame handler for a 3D repository item; {@code id} selects the direction. */
public final class Creator3DAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int id;
    public final Create3dRepoItemBinding binding;
    public final Creator3DRepoAdapter adapter;
    public final Drawable drawable;
    /**
     * Captured once, so every frame of one animation refers to the same item position.
     */
    public final int position;

    public Creator3DAnimationListener(Creator3DRepoAdapter adapter, int position, Drawable drawable, Create3dRepoItemBinding binding, int id) {
        this.id = id;
        this.adapter = adapter;
        this.position = position;
        this.drawable = drawable;
        this.binding = binding;
    }

    /**
     * Runs once per frame and passes the animator through unchanged, so the current animated value
     * is read inside the adapter method, not here.
     */
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int id = this.id;
        int position = this.position;
        Creator3DRepoAdapter adapter = this.adapter;
        Create3dRepoItemBinding binding = this.binding;
        Drawable drawable = this.drawable;
        // id 0 calls animateToMajorColors, and any other id calls animateFromMajorColors.
        switch (id) {
            case 0:
                Creator3DRepoAdapter.animateToMajorColors(adapter, position, drawable, binding, valueAnimator);
                return;
            default:
                Creator3DRepoAdapter.animateFromMajorColors(adapter, position, drawable, binding, valueAnimator);
                return;
        }
    }
}
