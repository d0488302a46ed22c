package app.listener;

import android.view.View;

import com.renlefen.create.databinding.FragmentUserExperienceDetailBinding;
import com.renlefen.create.ui.fragment.UserExperienceDetailFragment;

/**
 * Sends like and collect clicks from the user-experience detail screen to the fragment, passing
 * along the binding captured at construction.
 */
public final class UserExperienceClickListener implements View.OnClickListener {
    public final int kind;
    public final UserExperienceDetailFragment fragment;
    public final FragmentUserExperienceDetailBinding binding;

    public UserExperienceClickListener(UserExperienceDetailFragment fragment, FragmentUserExperienceDetailBinding binding, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 handles the like click; every other kind handles the collect click, with the same
        // fragment and binding.
        switch (kind) {
            case 0:
                UserExperienceDetailFragment.onLikeClick(fragment, binding);
                return;
            default:
                UserExperienceDetailFragment.onCollectClick(fragment, binding);
                return;
        }
    }
}
