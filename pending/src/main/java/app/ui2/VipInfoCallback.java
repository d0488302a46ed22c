/*
 * Network callback that turns a membership response into the account header card of
 * MyAccountFragment. On success it walks the membership list and, for the first active entry of
 * type 1 or 2, builds the pro card by looking up each child view by hand; otherwise it inflates
 * the free card. Both cards are filled from the same UserSelfBean given to the constructor and
 * compare the purse balance with the fragment's lastCoinBalance to choose between animating and
 * plain text. The user data and membership response are then saved as JSON in preferences, and the
 * chosen card replaces whatever stateLayout held.
 */
package app.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.fenredex.ui.widget.RoundImageView;
import com.renlefen.create.R;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.UserSelfBean;
import com.renlefen.create.net.data.VipBean;
import com.renlefen.create.widget.MultipleStateLayout;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

import com.renlefen.create.databinding.UserProIncludeBinding;
import com.renlefen.create.databinding.UserFreeIncludeBinding;
import app.common.AppUiKt;
import app.common.GsonHolder;
import app.common.ImageLoader;
import com.renlefen.create.utils.PreferenceUtils;
import app.common.ToastManager;
import app.listeners.ClickAction;
import app.listeners.ClickAction2;
import app.listeners.ClickAction3;
import app.listeners.ClickAction4;
import app.listeners.ClickAction5;
import com.renlefen.create.net.PofiNetCallback;
import com.renlefen.create.utils.TextUtilKt;
import app.ui.FormatHelper;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class VipInfoCallback extends PofiNetCallback {
    /**
     * Owning screen; the callback reads and writes its binding, its lastCoinBalance and its
     * activity, so those must still be usable when a callback method runs.
     */
    public final MyAccountFragment fragment;
    /**
     * Profile already loaded; it fills avatar, nickname, id and balance on either card, and its
     * data is the value saved under "userInfo".
     */
    public final UserSelfBean userInfo;

    @Override
    public final void onComplete() {
        // Sets the refresh layout's V flag before finishRefresh ends the pull-to-refresh state.
        fragment.getBinding().refreshLayout.V = true;
        fragment.getBinding().refreshLayout.finishRefresh();
    }

    @Override
    public final void onSuccess(GlobalBean globalBean) {
        // The cast relies on VipBean.class being passed to the superclass in the constructor.
        VipBean vipBean = (VipBean) globalBean;
        ViewBinding accessor;
        // An empty list skips the loop and leaves accessor null, so the free card is built.
        if (!vipBean.getVipList().isEmpty()) {
            accessor = null;
            // Only the first active Pro (1) or Plus (2) membership gets a card.
            for (VipBean.VipDetailBean detail : vipBean.getVipList()) {
                // Once accessor is set, every later entry fails this test, so a second active
                // membership never replaces the first card.
                if (detail.isActive() && accessor == null) {
                    Integer type = detail.getVipType();
                    // A null type counts as neither 1 nor 2, so an active entry with no type is
                    // skipped.
                    if (type == null || type.intValue() != 1) {
                        Integer otherType = detail.getVipType();
                        if (otherType == null || otherType.intValue() != 2) {
                            continue;
                        }
                    }
                    View view = LayoutInflater.from(fragment.requireContext())
                            .inflate(R.layout.user_pro_include, fragment.getBinding().stateLayout, false);
                    int id;
                    // Each lookup stores its ID in id before checking it; a failed check breaks
                    // out of this block with id still naming the missing view, and the code after
                    // the block reports it.
                    missingView:
                    {
                        id = R.id.avatar;
                        RoundImageView avatar = (RoundImageView) ViewBindings.findChildViewById(view, id);
                        if (avatar == null) {
                            break missingView;
                        }
                        id = R.id.balance_title;
                        // Balance title, iv, user_content_layout and user_profile_card are only
                        // checked for presence; the binding constructor below does not take them.
                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) == null) {
                            break missingView;
                        }
                        id = R.id.edit_profile;
                        TextView editProfile = (TextView) ViewBindings.findChildViewById(view, id);
                        if (editProfile == null) {
                            break missingView;
                        }
                        id = R.id.iv;
                        if ((ImageView) ViewBindings.findChildViewById(view, id) == null) {
                            break missingView;
                        }
                        id = R.id.logo;
                        AppCompatImageView logo = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                        if (logo == null) {
                            break missingView;
                        }
                        id = R.id.nick_name;
                        AppCompatTextView nickName = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                        if (nickName == null) {
                            break missingView;
                        }
                        id = R.id.p_coin_balance;
                        TextView pCoinBalance = (TextView) ViewBindings.findChildViewById(view, id);
                        if (pCoinBalance == null) {
                            break missingView;
                        }
                        id = R.id.pofi_id;
                        AppCompatTextView pofiId = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                        if (pofiId == null) {
                            break missingView;
                        }
                        id = R.id.user_content_layout;
                        if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, id) == null) {
                            break missingView;
                        }
                        id = R.id.user_profile_card;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) {
                            break missingView;
                        }
                        id = R.id.vip_end_time;
                        TextView vipEndTime = (TextView) ViewBindings.findChildViewById(view, id);
                        if (vipEndTime == null) {
                            break missingView;
                        }
                        id = R.id.vip_tag;
                        TextView vipTag = (TextView) ViewBindings.findChildViewById(view, id);
                        if (vipTag == null) {
                            break missingView;
                        }
                        // The root is cast to FrameLayout, so the layout's top-level element must
                        // be one.
                        accessor = new UserProIncludeBinding((FrameLayout) view, avatar, editProfile,
                                logo, nickName, pCoinBalance, pofiId, vipEndTime, vipTag);
                        AppUiKt.setMajorGradient(logo);
                        Integer vipType = detail.getVipType();
                        // Type 1 gets the pro label; any other type reaching here (only 2) gets
                        // the plus label.
                        vipTag.setText(TextUtilKt.getResString(vipType == null || vipType.intValue() != 1
                                ? R.string.plus_version_func_name
                                : R.string.pro_version_func_name));
                        // The end time is formatted as year.month.day in the default locale, for
                        // example 2025.03.07, then placed into the append_end_time template as its
                        // one argument.
                        String str3 = String.format(TextUtilKt.getResString(R.string.append_end_time),
                                Arrays.copyOf(new Object[]{new SimpleDateFormat("yyyy.MM.dd",
                                        Locale.getDefault()).format(detail.getEndTime())}, 1));
                        vipEndTime.setText(str3);
                        UserSelfBean.UserSelfData data = userInfo.getData();
                        UserSelfBean.UserInfoSelf self;
                        String avatarUrl;
                        // Any missing level (data or its user info) gives a null URL, which is
                        // passed to the loader unchanged.
                        if (data != null && (self = data.getUserInfo()) != null) {
                            avatarUrl = self.getAvatar();
                        } else {
                            avatarUrl = null;
                        }
                        ImageLoader.loadImage(avatar, avatarUrl);
                        UserSelfBean.UserSelfData data1 = userInfo.getData();
                        UserSelfBean.UserInfoSelf self1;
                        String name;
                        if (data1 != null && (self1 = data1.getUserInfo()) != null) {
                            name = self1.getNickName();
                        } else {
                            name = null;
                        }
                        // A missing nickname sets null text rather than skipping the call.
                        nickName.setText(name);
                        String str = TextUtilKt.getResString(R.string.pofi_id_append);
                        Object[] objArr = new Object[1];
                        UserSelfBean.UserSelfData data2 = userInfo.getData();
                        UserSelfBean.UserInfoSelf self2;
                        String idText;
                        if (data2 != null && (self2 = data2.getUserInfo()) != null) {
                            idText = self2.getPofiId();
                        } else {
                            idText = null;
                        }
                        // With no user info the id argument is null, so String.format writes
                        // "null" into the template.
                        objArr[0] = idText;
                        String str5 = String.format(str, Arrays.copyOf(objArr, 1));
                        pofiId.setText(str5);
                        AppUiKt.setMajorTextGradient(pCoinBalance);
                        UserSelfBean.UserSelfData data3 = userInfo.getData();
                        UserSelfBean.PurseBean purse;
                        Long balanceValue;
                        long balance;
                        // A missing data, purse or balance counts as a balance of 0.
                        if (data3 != null && (purse = data3.getPurse()) != null
                                && (balanceValue = purse.getBalance()) != null) {
                            balance = balanceValue;
                        } else {
                            balance = 0L;
                        }
                        long lastCoinBalance = fragment.lastCoinBalance;
                        // The balance is held in hundredths: 12345 shows as 123.45. When it
                        // differs from the last value shown, the text animates to the new value;
                        // when it matches, the value is written directly as "%.2f", for example
                        // 123.45.
                        if (lastCoinBalance != balance) {
                            fragment.animateCoinBalance(pCoinBalance, balance / 100.0F);
                        } else {
                            FormatHelper.setFormattedText(new Object[]{lastCoinBalance / 100.0F}, 1, "%.2f",
                                    "format(format, *args)", pCoinBalance);
                        }
                        // Stored after either branch so the next refresh compares with this
                        // balance and only animates on a change.
                        fragment.lastCoinBalance = balance;
                        editProfile.setOnClickListener(new ClickAction4(fragment, 4));
                        avatar.setOnClickListener(new ClickAction3(fragment, 3));
                        // Moves to the next entry, which the accessor test above then skips; the
                        // throw below runs only when a break leaves the block.
                        continue;
                    }
                    // getResourceName turns the ID of the first missing view into its resource
                    // name for the exception message.
                    String resourceName = view.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            }
        } else {
            accessor = null;
        }
        // No active membership: show the default card.
        if (accessor == null) {
            UserFreeIncludeBinding attachViewBinding = UserFreeIncludeBinding.inflate(
                    LayoutInflater.from(fragment.requireContext()), fragment.getBinding().stateLayout);
            accessor = attachViewBinding;
            AppUiKt.setMajorGradient(attachViewBinding.logo);
            View proLayout = attachViewBinding.proLayout;
            // The free card has a pro-layout button; its listener reuses fragment code 4 through
            // ClickAction, while edit profile and avatar use codes 3 and 5 through other action
            // classes.
            proLayout.setOnClickListener(new ClickAction(fragment, 4));
            UserSelfBean.UserSelfData data = userInfo.getData();
            UserSelfBean.UserInfoSelf self;
            String avatarUrl;
            if (data != null && (self = data.getUserInfo()) != null) {
                avatarUrl = self.getAvatar();
            } else {
                avatarUrl = null;
            }
            ImageLoader.loadImage(attachViewBinding.avatar, avatarUrl);
            UserSelfBean.UserSelfData data1 = userInfo.getData();
            UserSelfBean.UserInfoSelf self1;
            String name;
            if (data1 != null && (self1 = data1.getUserInfo()) != null) {
                name = self1.getNickName();
            } else {
                name = null;
            }
            attachViewBinding.nickName.setText(name);
            String str6 = TextUtilKt.getResString(R.string.pofi_id_append);
            Object[] objArr = new Object[1];
            UserSelfBean.UserSelfData data2 = userInfo.getData();
            UserSelfBean.UserInfoSelf self2;
            String idText;
            if (data2 != null && (self2 = data2.getUserInfo()) != null) {
                idText = self2.getPofiId();
            } else {
                idText = null;
            }
            objArr[0] = idText;
            String str7 = String.format(str6, Arrays.copyOf(objArr, 1));
            attachViewBinding.pofiId.setText(str7);
            AppUiKt.setMajorTextGradient(attachViewBinding.pCoinBalance);
            UserSelfBean.UserSelfData data3 = userInfo.getData();
            UserSelfBean.PurseBean purse;
            Long balanceValue;
            long balance;
            // Same null-to-zero fallback as on the pro card, so both cards treat a missing purse
            // alike.
            if (data3 != null && (purse = data3.getPurse()) != null && (balanceValue = purse.getBalance()) != null) {
                balance = balanceValue;
            } else {
                balance = 0L;
            }
            long lastCoinBalance = fragment.lastCoinBalance;
            // Same compare, animate or format step as the pro card, sharing lastCoinBalance so
            // moving between cards does not replay the animation for an unchanged balance.
            if (lastCoinBalance != balance) {
                fragment.animateCoinBalance(attachViewBinding.pCoinBalance, balance / 100.0F);
            } else {
                FormatHelper.setFormattedText(new Object[]{lastCoinBalance / 100.0F}, 1, "%.2f",
                        "format(format, *args)", attachViewBinding.pCoinBalance);
            }
            fragment.lastCoinBalance = balance;
            attachViewBinding.editProfile.setOnClickListener(new ClickAction5(fragment, 3));
            View avatarView = attachViewBinding.avatar;
            avatarView.setOnClickListener(new ClickAction2(fragment, 5));
        }

        // Switches stateLayout to its COMPLETE state before the card is placed in it.
        fragment.getBinding().stateLayout.setCurrentState(MultipleStateLayout.STATE.COMPLETE);
        // Throws NullPointerException if fragment is null; the constructor stores it without a
        // check.
        Objects.requireNonNull(fragment);
        // Saving needs an activity; if the fragment is detached, both saves are skipped and only
        // the view is updated.
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            // The user data is written as JSON under "userInfo", the key read back through
            // getCachedUserInfo in onError.
            PreferenceUtils.updateLocalValue(activity, "userInfo", GsonHolder.INSTANCE.getGson().toJson(userInfo.getData()));
        }
        // The activity is read again before the second save rather than reusing the earlier value.
        activity = fragment.getActivity();
        if (activity != null) {
            PreferenceUtils.updateLocalValue(activity, "userVipInfo", GsonHolder.INSTANCE.getGson().toJson(vipBean));
        }
        // Clearing first keeps only one card in stateLayout across repeated refreshes.
        fragment.getBinding().stateLayout.removeAllViews();
        fragment.getBinding().stateLayout.addView(accessor.getRoot());
    }

    public VipInfoCallback(MyAccountFragment fragment, UserSelfBean userInfo) {
        // VipBean.class is given to the superclass; onSuccess casts its argument to this type.
        super(VipBean.class);
        this.fragment = fragment;
        this.userInfo = userInfo;
    }

    @Override
    public final void onError(String msg) {
        // The error message is always shown as a toast, whatever state follows.
        ToastManager.holder.getInstance().showMessage(msg);
        // The error state is shown only when there is no activity or no cached user info, so a
        // card built from cached data stays on screen after a failed refresh.
        if (fragment.getActivity() == null || AppUiKt.getCachedUserInfo(fragment.getActivity()) == null) {
            fragment.getBinding().stateLayout.setCurrentState(MultipleStateLayout.STATE.ERROR);
        }
    }
}
