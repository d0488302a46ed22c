/*
 * Hands each color animation frame, with its start and end colors and the animator, to one of four
 * static handlers. Ids 0 and 1 go to the two folder adapters with a drawable and a view, id 2 to
 * BaseActivity with a string, and other ids to MemberCenterFragment with a GradientDrawable. The
 * Object fields change meaning with id, so the constructor and id must match the casts.
 */
package app.adapter;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.create.adapter.Move3DFolderAdapter;
import com.renlefen.create.adapter.MoveFolderAdapter;
import com.renlefen.create.ui.BaseActivity;
import com.renlefen.create.ui.fragment.MemberCenterFragment;

/** Color animation frame handler shared by several screens; {@code id} selects the target. */
public final class FolderAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int id;
    public final int startColor, endColor;
    /**
     * owner is cast to an adapter for ids 0 and 1 and to an ArgbEvaluator otherwise; a wrong type
     * throws ClassCastException on the first frame.
     */
    public final Object owner, target, view;

    /**
     * For id 0 the adapter must be a Move3DFolderAdapter, and for id 1 a MoveFolderAdapter,
     * because onAnimationUpdate casts it that way.
     */
    public FolderAnimationListener(RecyclerView.Adapter adapter, int startColor, int endColor, Drawable drawable, View view, int id) {
        this.id = id;
        owner = adapter;
        this.startColor = startColor;
        this.endColor = endColor;
        target = drawable;
        this.view = view;
    }

    /**
     * For id 2, target must be a BaseActivity and view a String; for ids above 2, target must be a
     * MemberCenterFragment and view a GradientDrawable.
     */
    public FolderAnimationListener(ArgbEvaluator argbEvaluator, Object target, int startColor, int endColor, Object view, int id) {
        this.id = id;
        owner = argbEvaluator;
        this.target = target;
        this.startColor = startColor;
        this.endColor = endColor;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int id = this.id;
        Object view = this.view;
        Object target = this.target;
        Object owner = this.owner;
        switch (id) {
            case 0:
                Move3DFolderAdapter.applyColorFrame((Move3DFolderAdapter) owner, startColor, endColor, (Drawable) target, (View) view, valueAnimator);
                return;
            case 1:
                MoveFolderAdapter.applyColorFrame((MoveFolderAdapter) owner, startColor, endColor, (Drawable) target, (View) view, valueAnimator);
                return;
            case 2:
                BaseActivity.animateBackgroundColor((ArgbEvaluator) owner, (BaseActivity) target, startColor, endColor, (String) view, valueAnimator);
                return;
            default:
                MemberCenterFragment.updateSlideBackgroundColors((ArgbEvaluator) owner, (MemberCenterFragment) target, startColor, endColor, (GradientDrawable) view, valueAnimator);
                return;
        }
    }
}
