/*
 * Shows the signed-in account's profile before logout and wires up the back, terms and logout
 * actions. getViewBinding inflates the layout and builds an ActivityLogOutBinding, throwing a
 * NullPointerException that names the first id whose check yields null. initActivity then issues
 * two independent requests on the PofiApi instance. The self-info request fills the avatar, name,
 * id, registration line, coin balance and masked phone, and the VIP request fills the membership
 * end date. Each success caches its response as JSON in preferences under "userInfo" or
 * "userVipInfo" before updating views, and each failure shows the message as a toast.
 */
package com.renlefen.create.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import account.AccountActionHandler;
import app.listeners.BaseBindingActivity;
import app.listeners.SettingsClickListener;
import common.LogoutClickListener;
import app.ui.StringFormatter;
import com.renlefen.create.databinding.ActivityLogOutBinding;
import app.ui.widget.PasswordToggleClickListener;
import app.net.ApiCallback;
import app.net.PofiApi;
import resource.ResourceUtils;
import statusbar.StatusBarUtils;
import app.common.GsonHolder;
import app.common.ImageLoader;
import app.common.PreferenceUtils;
import app.common.ToastManager;

import com.fenredex.ui.widget.RoundImageView;
import com.renlefen.create.R;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.UserSelfBean;
import com.renlefen.create.net.data.VipBean;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class LogoutActivity extends BaseBindingActivity {
    public static final int DEFAULT_CODE = 0;

    /**
     * Set from kh.w_2.h applied to a provider whose e() builds an AccountActionHandler for this
     * activity with the "app-logout" tag.
     */
    public final yg.g_2 logoutService;

    public LogoutActivity() {
        // The handler is created on first access.
        final class ActionHandlerProvider extends kh.k_2 implements jh.a_2 {
            public ActionHandlerProvider() {
                super(0);
            }

            @Override
            public final Object e() {
                return new AccountActionHandler(LogoutActivity.this, "app-logout", null, null, null, null, 252);
            }
        }
        this.logoutService = (yg.g_2) kh.w_2.h(new ActionHandlerProvider());
    }

    @java.lang.Override()
    public final k2.a_2 getViewBinding() {
        // The layout is inflated without a parent, so its root view becomes the binding's root.
        View view = LayoutInflater.from(this).inflate(R.layout.activity__log_out, null, false);
        // missingId starts at back and is reassigned before each check, so when any check in the
        // chain yields null, the exception at the end names exactly that id. Ids such as
        // constraintLayout, login_subtitle, mask and tvId2 are only checked and are not kept in
        // the binding.
        int missingId = R.id.back;
        AppCompatImageView back = (AppCompatImageView) e.c_2.g(view, R.id.back);
        if (back != null) {
            missingId = R.id.constraintLayout;
            if (e.c_2.g(view, R.id.constraintLayout) != null) {
                missingId = R.id.edtReason;
                EditText edtReason = (EditText) e.c_2.g(view, R.id.edtReason);
                if (edtReason != null) {
                    missingId = R.id.ivAvatar;
                    RoundImageView ivAvatar = (RoundImageView) e.c_2.g(view, R.id.ivAvatar);
                    if (ivAvatar != null) {
                        missingId = R.id.login_subtitle;
                        if (e.c_2.g(view, R.id.login_subtitle) != null) {
                            missingId = R.id.login_subtitle2;
                            if (e.c_2.g(view, R.id.login_subtitle2) != null) {
                                missingId = R.id.login_title;
                                if (e.c_2.g(view, R.id.login_title) != null) {
                                    missingId = R.id.mask;
                                    if (e.c_2.g(view, R.id.mask) != null) {
                                        missingId = R.id.mask1;
                                        if (e.c_2.g(view, R.id.mask1) != null) {
                                            missingId = R.id.tvBalanceValue;
                                            TextView tvBalanceValue = (TextView) e.c_2.g(view, R.id.tvBalanceValue);
                                            if (tvBalanceValue != null) {
                                                missingId = R.id.tvId;
                                                if (e.c_2.g(view, R.id.tvId) != null) {
                                                    missingId = R.id.tvId2;
                                                    if (e.c_2.g(view, R.id.tvId2) != null) {
                                                        missingId = R.id.tvId3;
                                                        if (e.c_2.g(view, R.id.tvId3) != null) {
                                                            missingId = R.id.tvId4;
                                                            if (e.c_2.g(view, R.id.tvId4) != null) {
                                                                missingId = R.id.tvIdValue;
                                                                TextView tvIdValue = (TextView) e.c_2.g(view, R.id.tvIdValue);
                                                                if (tvIdValue != null) {
                                                                    missingId = R.id.tvIdValue3;
                                                                    if (e.c_2.g(view, R.id.tvIdValue3) != null) {
                                                                        missingId = R.id.tvLogout;
                                                                        AppCompatTextView tvLogout = (AppCompatTextView) e.c_2.g(view, R.id.tvLogout);
                                                                        if (tvLogout != null) {
                                                                            missingId = R.id.tvName;
                                                                            TextView tvName = (TextView) e.c_2.g(view, R.id.tvName);
                                                                            if (tvName != null) {
                                                                                missingId = R.id.tvPhoneValue;
                                                                                TextView tvPhoneValue = (TextView) e.c_2.g(view, R.id.tvPhoneValue);
                                                                                if (tvPhoneValue != null) {
                                                                                    missingId = R.id.tvProValue;
                                                                                    TextView tvProValue = (TextView) e.c_2.g(view, R.id.tvProValue);
                                                                                    if (tvProValue != null) {
                                                                                        missingId = R.id.tvRegisterTime;
                                                                                        TextView tvRegisterTime = (TextView) e.c_2.g(view, R.id.tvRegisterTime);
                                                                                        if (tvRegisterTime != null) {
                                                                                            missingId = R.id.tvTerms;
                                                                                            TextView tvTerms = (TextView) e.c_2.g(view, R.id.tvTerms);
                                                                                            if (tvTerms != null) {
                                                                                                // Reached only when all 22 checks pass. The root is
                                                                                                // cast to ConstraintLayout and passed together with
                                                                                                // eleven of the checked views.
                                                                                                return new ActivityLogOutBinding(
                                                                                                    (ConstraintLayout) view,
                                                                                                    back,
                                                                                                    edtReason,
                                                                                                    ivAvatar,
                                                                                                    tvBalanceValue,
                                                                                                    tvIdValue,
                                                                                                    tvLogout,
                                                                                                    tvName,
                                                                                                    tvPhoneValue,
                                                                                                    tvProValue,
                                                                                                    tvRegisterTime,
                                                                                                    tvTerms
                                                                                                );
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

        // getResourceName turns the numeric id into its package-qualified resource name for the
        // message, so a failing tvTerms check reports the name of R.id.tvTerms rather than a
        // number.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @java.lang.Override()
    public final void initActivity() {
        StatusBarUtils.transparentStatusBar(this);
        StatusBarUtils.setStatusBarMode(this, 0);
        this.setBackgroundHold(true);
        final ActivityLogOutBinding binding = (ActivityLogOutBinding) this.getBinding();
        // Back is the only listener attached before any request returns; terms and logout get
        // theirs in the self-info success path.
        binding.back.setOnClickListener(new PasswordToggleClickListener(this, 3));
        PofiApi.Companion api = PofiApi.Companion;
        // The anonymous callback captures the final binding so it can fill views when the response
        // arrives, and onSuccess casts the bean to UserSelfBean, the same class passed to the
        // callback constructor.
        api.getInstance().getSelfInfo(new ApiCallback(UserSelfBean.class) {
            @java.lang.Override()
            public final void onFailure(java.lang.String msg) {
                // Failure only shows the message: nothing is cached and the views keep their
                // layout contents.
                ToastManager.holder.getInstance().showMessage(msg);
            }

            @java.lang.Override()
            public final void onSuccess(GlobalBean bean) {
                UserSelfBean data = (UserSelfBean) bean;
                // Only getData() is cached, not the whole bean, and it is serialized before the
                // null check below, so a null data is written as the Gson text null.
                PreferenceUtils.updateLocalValue(LogoutActivity.this, "userInfo", GsonHolder.Companion.getInstance().toJson(data.getData()));
                UserSelfBean.UserSelfData userSelfData = data.getData();
                // With no data, all profile views keep their layout contents, but the terms and
                // logout listeners below are still attached.
                if (userSelfData != null) {
                    ActivityLogOutBinding views = binding;
                    UserSelfBean.UserInfoSelf userInfoSelf = userSelfData.getUser();
                    // signStr is declared outside the user block so the phone section can set it
                    // even when no user object came back.
                    String signStr = null;
                    if (userInfoSelf != null) {
                        RoundImageView avatar = views.avatar;
                        ImageLoader.loadImage(avatar, userInfoSelf.getHead(), 0, 0, null, 0, 0, 0, null, 4094);
                        views.nameView.setText(userInfoSelf.getNickName());
                        views.idValue.setText(userInfoSelf.getNickId());
                        // Account source shown next to the registration date
                        String loginType;
                        // srcType values 0 to 5 and 7 to 9 map to localized source names, while 6
                        // and any other value pass an empty string as the second format argument.
                        switch (userInfoSelf.getSrcType()) {
                        case 0:
                            loginType = ResourceUtils.getString(R.string.email_sort);
                            break;
                        case 1:
                            loginType = ResourceUtils.getString(R.string.mobile);
                            break;
                        case 2:
                            loginType = ResourceUtils.getString(R.string.tourists);
                            break;
                        case 3:
                            loginType = ResourceUtils.getString(R.string.apple);
                            break;
                        case 4:
                            loginType = ResourceUtils.getString(R.string.qq);
                            break;
                        case 5:
                            loginType = ResourceUtils.getString(R.string.wechat);
                            break;
                        case 6:
                        default:
                            loginType = "";
                            break;
                        case 7:
                            loginType = ResourceUtils.getString(R.string.google);
                            break;
                        case 8:
                            loginType = ResourceUtils.getString(R.string.facebook);
                            break;
                        case 9:
                            loginType = ResourceUtils.getString(R.string.weibo);
                        }

                        // The registration time is boxed to Long, so DateFormat.format(Object)
                        // treats it as epoch milliseconds; for example, 0 becomes 1970.01.01 when
                        // the default time zone is UTC.
                        String timeStr = (new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())).format(Long.valueOf(userInfoSelf.getRegTime()));
                        TextView registerTime = views.registerTime;
                        String format = ResourceUtils.getString(R.string.register_time);
                        // The date and the source fill the register_time resource string as its
                        // two arguments, in that order.
                        StringFormatter.setFormattedText(new Object[] { timeStr, loginType }, 2, format, "format(format, *args)", registerTime);
                    }

                    UserSelfBean.PurseBean purse = userSelfData.getUserPurse();
                    if (purse != null) {
                        TextView balanceView = views.balanceValue;
                        // The coin suffix is concatenated into the pattern itself, right after the
                        // two-decimal number.
                        String format = "%.2f" + ResourceUtils.getString(R.string.p_coin);
                        Object[] args = new Object[1];
                        Long coin = purse.getPCoin();
                        // Balance is stored in hundredths of a coin
                        args[0] = coin.longValue() / 100.0F;
                        // For example, a stored 12345 becomes 123.45F and prints as 123.45
                        // followed by the coin suffix; the float division keeps the hundredths
                        // that integer division would drop.
                        StringFormatter.setFormattedText(args, 1, format, "format(format, *args)", balanceView);
                    }

                    UserSelfBean.CertificationSelf certification = userSelfData.getCertification();
                    String phoneStr;
                    if (certification == null) {
                        phoneStr = null;
                    } else {
                        phoneStr = certification.getPhone();
                    }

                    // A missing certification, a null phone and an empty phone all show the
                    // not_bind text instead of a number.
                    if (phoneStr == null || phoneStr.length() == 0) {
                        signStr = ResourceUtils.getString(R.string.not_bind);
                    } else {
                        UserSelfBean.CertificationSelf current = userSelfData.getCertification();
                        if (current != null) {
                            signStr = current.getPhone();
                        }

                        // Keep the start and end of the phone number and mask the middle
                        int len = n4.n_2.r(signStr.length() * 0.4);
                        // len starts from n4.n_2.r applied to 40% of the phone length and is
                        // raised by one when below 2. len - 1 and len are then passed to the two
                        // calls that build the parts on either side of the **** mask.
                        if (len < 2) {
                            len++;
                        }

                        // The text reads "+", the area code, a space, the first part, four
                        // asterisks and the last part. The certification is fetched again for each
                        // piece, and signStr from the branch above is only used for its length.
                        signStr = androidx.fragment.app.r0.a('+').append(userSelfData.getCertification().getAreaCode()).append(' ')
                                .append(rh.p_2.c0(userSelfData.getCertification().getPhone(), len - 1)).append("****")
                                .append(rh.p_2.d0(userSelfData.getCertification().getPhone(), len)).toString();
                    }

                    // Whenever data is present, phoneValue gets either the masked number or the
                    // not_bind text.
                    views.phoneValue.setText(signStr);
                }

                // These listeners are set whether or not data was present, but only on success, so
                // a failed getSelfInfo leaves terms and logout without listeners from this class.
                View terms = binding.terms;
                terms.setOnClickListener(new SettingsClickListener(LogoutActivity.this, 2));
                View logoutButton = binding.logoutButton;
                // The logout listener receives the binding along with the activity.
                logoutButton.setOnClickListener(new LogoutClickListener(binding, LogoutActivity.this, 3));
            }
        });
        // Issued right after getSelfInfo without waiting for it, so the two callbacks may complete
        // in either order; this one touches only proValue.
        api.getInstance().getVipInfo(new ApiCallback(VipBean.class) {
            @java.lang.Override()
            public final void onFailure(java.lang.String msg) {
                ToastManager.holder.getInstance().showMessage(msg);
            }

            @java.lang.Override()
            public final void onSuccess(GlobalBean bean) {
                VipBean data = (VipBean) bean;
                // Unlike the self-info cache, the whole VipBean is serialized here, not just its
                // data list.
                PreferenceUtils.updateLocalValue(LogoutActivity.this, "userVipInfo", GsonHolder.Companion.getInstance().toJson(data));
                ActivityLogOutBinding views = binding;
                // An empty list shows the nonactivated text in place of a date.
                if (data.getData().isEmpty()) {
                    views.proValue.setText(ResourceUtils.getString(R.string.nonactivated));
                } else {
                    // Only the last entry of the list is read, and its end time is formatted as
                    // yyyy-MM-dd in the default locale; earlier entries are not shown.
                    VipBean.VipDetailBean vipBean = (VipBean.VipDetailBean) data.getData().get(data.getData().size() - 1);
                    String timeStr = (new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())).format(vipBean.getEndTime());
                    views.proValue.setText(timeStr);
                }
            }
        });
    }
}
