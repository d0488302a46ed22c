/*
 * Finishes removing a wish-list row once its collapse animation ends. It drops the row from the
 * adapter's list and tells the RecyclerView, then resets the row's alpha and height so the
 * recycled view is reused at full size. Last, it marks the adapter active and lets the listener
 * know the row closed.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;

import app.binding.SlideItemBinding;

public final class CollapseAnimatorListener extends AnimatorListenerAdapter {
    public final WishListAdapter owner;
    public final SlideItemBinding binding;
    public final int position;
    public final int height;

    public CollapseAnimatorListener(WishListAdapter owner, SlideItemBinding slideItemBinding, int position, int height) {
        this.owner = owner;
        this.binding = slideItemBinding;
        this.position = position;
        this.height = height;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        WishListAdapter wishListAdapter = owner;
        // A copy is edited and passed through H before being assigned back, so the adapter's list
        // field is replaced instead of being changed in place.
        ArrayList newList = new ArrayList<>(owner.wishList);
        newList.remove(position);
        wishListAdapter.wishList = zg.l_2.H(newList);
        // The removed slot is reported, then every remaining position refreshes. With 5 items left,
        // positions 0 to 4 refresh.
        owner.notifyItemRemoved(position);
        owner.notifyItemRangeChanged(0, owner.wishList.size());
        // Alpha goes back to 1 and both the content and the root get the height passed at
        // construction, so a rebound holder does not keep an animated size.
        binding.root.setAlpha(1.0f);
        ViewGroup.LayoutParams lp1 = binding.slideContent.getLayoutParams();
        lp1.height = height;
        binding.slideContent.setLayoutParams(lp1);
        ViewGroup.LayoutParams lp2 = binding.root.getLayoutParams();
        lp2.height = height;
        binding.root.setLayoutParams(lp2);
        // active is set back to true only after the list and layout are updated, and the optional
        // listener is skipped when null.
        owner.active = true;
        WishListAdapter.WishListListener wishListListener = owner.listener;
        if (wishListListener != null) {
            wishListListener.onClose();
        }
    }
}
