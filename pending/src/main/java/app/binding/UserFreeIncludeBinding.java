/*
 * Inflates the user_free_include layout and resolves eleven child IDs in a fixed order, failing on
 * the first one that is absent. Seven of the found views are stored in final fields along with the
 * FrameLayout root. balance_title, iv, user_content_layout and user_profile_card are only checked
 * for presence and then dropped. A failure is reported as a NullPointerException carrying the
 * resource name of the ID being checked.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenredex.ui.widget.RoundImageView;
import com.renlefen.create.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserFreeIncludeBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final RoundImageView avatar;

    public final TextView editProfileText;

    public final AppCompatImageView logo;

    public final AppCompatTextView nickName;

    public final TextView coinBalanceText;

    public final AppCompatTextView pofiIdText;

    public final LinearLayoutCompat proLayout;

    /**
     * Stores each argument as given, with no null checks; only inflate guarantees that all seven
     * child views are non-null.
     */
    public UserFreeIncludeBinding(FrameLayout rootView2, RoundImageView avatar2, TextView editProfileText2, AppCompatImageView logo2, AppCompatTextView nickName2, TextView coinBalanceText2,
            AppCompatTextView pofiIdText2, LinearLayoutCompat proLayout2) {
        this.rootView = rootView2;
        this.avatar = avatar2;
        this.editProfileText = editProfileText2;
        this.logo = logo2;
        this.nickName = nickName2;
        this.coinBalanceText = coinBalanceText2;
        this.pofiIdText = pofiIdText2;
        this.proLayout = proLayout2;
    }

    public static UserFreeIncludeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the caller must still add the returned root to parent.
        View rootView2 = inflater.inflate(R.layout.user_free_include, parent, false);
        // i is reassigned before every lookup so the exception names the first missing view. For
        // example, if every view up to pro_layout is found but user_content_layout is absent, the
        // message uses R.id.user_content_layout.
        int i = R.id.avatar;
        RoundImageView avatar2 = (RoundImageView) ViewBindings.findChildViewById(rootView2, R.id.avatar);
        if (avatar2 != null) {
            i = R.id.balance_title;
            // Only presence is required here and the result is not kept, yet a missing
            // balance_title still aborts the whole inflate.
            if (((AppCompatTextView) ViewBindings.findChildViewById(rootView2, R.id.balance_title)) != null) {
                i = R.id.edit_profile;
                TextView editProfileText2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.edit_profile);
                if (editProfileText2 != null) {
                    i = R.id.iv;
                    if (((ImageView) ViewBindings.findChildViewById(rootView2, R.id.iv)) != null) {
                        i = R.id.logo;
                        AppCompatImageView logo2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView2, R.id.logo);
                        if (logo2 != null) {
                            i = R.id.nick_name;
                            AppCompatTextView nickName2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, R.id.nick_name);
                            if (nickName2 != null) {
                                i = R.id.p_coin_balance;
                                TextView coinBalanceText2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.p_coin_balance);
                                if (coinBalanceText2 != null) {
                                    i = R.id.pofi_id;
                                    AppCompatTextView pofiIdText2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, R.id.pofi_id);
                                    if (pofiIdText2 != null) {
                                        i = R.id.pro_layout;
                                        LinearLayoutCompat proLayout2 = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView2, R.id.pro_layout);
                                        if (proLayout2 != null) {
                                            i = R.id.user_content_layout;
                                            // These last two checks work like the balance_title
                                            // and iv checks: the containers are required but not
                                            // stored.
                                            if (((LinearLayoutCompat) ViewBindings.findChildViewById(rootView2, R.id.user_content_layout)) != null) {
                                                i = R.id.user_profile_card;
                                                if (((ConstraintLayout) ViewBindings.findChildViewById(rootView2, R.id.user_profile_card)) != null) {
                                                    // Each cast above throws ClassCastException if the
                                                    // view under that ID has a different class, and the
                                                    // root must be a FrameLayout.
                                                    return new UserFreeIncludeBinding((FrameLayout) rootView2, avatar2, editProfileText2, logo2, nickName2, coinBalanceText2, pofiIdText2, proLayout2);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName runs only on the failure path, where i names the missing view.
        String resourceName = rootView2.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
