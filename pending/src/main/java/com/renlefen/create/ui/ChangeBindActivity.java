/*
 * Shows two accounts side by side and lets the user move a third-party sign-in link from one to
 * the other. initActivity parses a ChangeBindBean from the "bind_data" intent extra. List item 1
 * fills the "bind" panel and item 0 fills the "login" panel; each panel gets an avatar, a
 * nickname, a registration line and account rows built by addAccountRow. submitBind sends
 * bindOauth using the srcId, srcToken, unionId, srcType and bindName values that initActivity
 * stored from the intent. On a one-item reply it copies the login panel's identity into the bind
 * panel, hides the login panel and turns the button into a back action. onCreate and onDestroy add
 * and remove the activity in ActivityStack.
 */
package com.renlefen.create.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.actions.BackClickListener;
import app.anim.ViewAnimator;
import app.binding.ActivityChangeBindBinding;
import app.common.ActivityStack;
import app.common.AppUiKt;
import app.common.GsonHolder;
import app.common.ImageLoader;
import app.common.LoadingDialog;
import app.common.ToastManager;
import app.listeners.BaseBindingActivity;
import app.listeners.ChangeBindOauthComparator;
import app.listeners.ChangeBindOauthSortComparator;
import app.listeners.ClickDispatcher2;
import app.listeners.OauthBindComparator;
import app.net.ApiCallback;
import app.net.PofiApi;
import app.res.ResourceUtils;
import app.slide.ConfirmChangeBindView;
import app.statusbar.StatusBarUtils;
import app.ui.BindClickListener;

import com.fenredex.ui.widget.RoundImageView;
import com.renlefen.create.R;
import com.renlefen.create.net.data.ChangeBindBean;
import com.renlefen.create.net.data.GlobalBean;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * The string and int fields are written once in initActivity. submitBind then reads them, so
 * submitBind depends on initActivity having run first for the values sent to the server to be
 * filled.
 */
public final class ChangeBindActivity extends BaseBindingActivity {

    /**
     * Set to 0 by the static initializer below and never reassigned in this class.
     */
    public static final int defaultIndex;

    /**
     * Third-party account name read from the "bind_name" extra with no fallback, so it can stay
     * null. It fills the second slot of both info texts and is the last string sent by bindOauth.
     */
    public String bindName;

    public ConfirmChangeBindView tipsDialog;

    /**
     * Read from the "srcId" extra; it becomes "" when the extra is absent, so bindOauth never
     * receives null for it.
     */
    public String srcId = "";

    /**
     * Read from the "srcToken" extra, with "" when absent; it is sent to bindOauth right after
     * srcId.
     */
    public String srcToken = "";

    /**
     * Read from the "unionId" extra, with "" when absent; it is the third argument to bindOauth.
     */
    public String unionId = "";

    /**
     * Stays -1 until initActivity reads the "srcType" extra, whose default is also -1. It picks
     * the provider label: 3 gives apple_id, 7 gives google, 8 gives facebook, and any other value,
     * -1 included, gives third_account.
     */
    public int srcType = -1;

    /**
     * Nickname of list item 1's user, or "" when that user or its nickname is null. It is only
     * used after a successful bind, to fill the confirmTips text.
     */
    public String bindAccountName = "";

    /**
     * submitBind casts the result of a() to LoadingDialog and shows it before the request; the
     * callback's onFinish casts it again and dismisses it.
     */
    public final yg.g_2 loadingDialog;

    static {
        defaultIndex = 0;
    }

    /**
     * The LoadingDialog is built only inside e() of the local initializer class. An instance of
     * that class is passed to kh.w_2.h, and its result is stored as loadingDialog.
     */
    public ChangeBindActivity() {
        final class LoadingDialogInitializer extends kh.k_2 implements jh.a_2 {
            public LoadingDialogInitializer() {
                super(0);
            }

            @Override
            public final Object e() {
                return new LoadingDialog(ChangeBindActivity.this, null, 6);
            }
        }
        this.loadingDialog = (yg.g_2) kh.w_2.h(new LoadingDialogInitializer());
    }

    /**
     * Inflates activity_change_bind with no parent and no attach, then checks every required child
     * in layout order. Only the found views that the binding needs are passed to
     * ActivityChangeBindBinding.
     */
    @Override
    public final k2.a_2 getViewBinding() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_change_bind, null, false);
        // id is updated before each lookup, so when a lookup returns null the code falls out of
        // the nested ifs. The exception then names the first missing view rather than the last one
        // checked.
        int id = R.id.back;
        AppCompatImageView back = (AppCompatImageView) e.c_2.g(view, R.id.back);
        if (back != null) {
            id = R.id.bind_failed;
            AppCompatTextView bindFailed = (AppCompatTextView) e.c_2.g(view, R.id.bind_failed);
            if (bindFailed != null) {
                id = R.id.bind_failed_info;
                TextView bindFailedInfo = (TextView) e.c_2.g(view, R.id.bind_failed_info);
                if (bindFailedInfo != null) {
                    id = R.id.change_bind_scroll;
                    // This view and the other views tested inline without a local variable are
                    // only required to exist; they are not handed to the binding.
                    if ((NestedScrollView) e.c_2.g(view, R.id.change_bind_scroll) != null) {
                        id = R.id.change_bind_submit;
                        TextView changeBindSubmit = (TextView) e.c_2.g(view, R.id.change_bind_submit);
                        if (changeBindSubmit != null) {
                            id = R.id.confirm_tips;
                            AppCompatTextView confirmTips = (AppCompatTextView) e.c_2.g(view, R.id.confirm_tips);
                            if (confirmTips != null) {
                                id = R.id.curr_bind_account_bind_status;
                                if ((TextView) e.c_2.g(view, R.id.curr_bind_account_bind_status) != null) {
                                    id = R.id.curr_bind_account_layout;
                                    LinearLayoutCompat currBindAccountLayout = (LinearLayoutCompat) e.c_2.g(view,
                                            R.id.curr_bind_account_layout);
                                    if (currBindAccountLayout != null) {
                                        id = R.id.curr_bind_avatar;
                                        RoundImageView currBindAvatar = (RoundImageView) e.c_2.g(view,
                                                R.id.curr_bind_avatar);
                                        if (currBindAvatar != null) {
                                            id = R.id.curr_bind_layout;
                                            if ((RelativeLayout) e.c_2.g(view, R.id.curr_bind_layout) != null) {
                                                id = R.id.curr_bind_name;
                                                TextView currBindName = (TextView) e.c_2.g(view, R.id.curr_bind_name);
                                                if (currBindName != null) {
                                                    id = R.id.curr_bind_name_board;
                                                    if ((LinearLayout) e.c_2.g(view, R.id.curr_bind_name_board) != null) {
                                                        id = R.id.curr_bind_reg_info;
                                                        TextView currBindRegInfo = (TextView) e.c_2.g(view,
                                                                R.id.curr_bind_reg_info);
                                                        if (currBindRegInfo != null) {
                                                            id = R.id.curr_bind_tag;
                                                            TextView currBindTag = (TextView) e.c_2.g(view,
                                                                    R.id.curr_bind_tag);
                                                            if (currBindTag != null) {
                                                                id = R.id.curr_login_account_bind_status;
                                                                if ((TextView) e.c_2.g(view,
                                                                        R.id.curr_login_account_bind_status) != null) {
                                                                    id = R.id.curr_login_account_layout;
                                                                    LinearLayoutCompat currLoginAccountLayout = (LinearLayoutCompat) e.c_2.g(view,
                                                                            R.id.curr_login_account_layout);
                                                                    if (currLoginAccountLayout != null) {
                                                                        id = R.id.curr_login_avatar;
                                                                        RoundImageView currLoginAvatar = (RoundImageView) e.c_2.g(view,
                                                                                R.id.curr_login_avatar);
                                                                        if (currLoginAvatar != null) {
                                                                            id = R.id.curr_login_layout;
                                                                            RelativeLayout currLoginLayout = (RelativeLayout) e.c_2.g(view,
                                                                                    R.id.curr_login_layout);
                                                                            if (currLoginLayout != null) {
                                                                                id = R.id.curr_login_name;
                                                                                TextView currLoginName = (TextView) e.c_2.g(view,
                                                                                        R.id.curr_login_name);
                                                                                if (currLoginName != null) {
                                                                                    id = R.id.curr_login_name_board;
                                                                                    if ((LinearLayout) e.c_2.g(view,
                                                                                            R.id.curr_login_name_board) != null) {
                                                                                        id = R.id.curr_login_reg_info;
                                                                                        TextView currLoginRegInfo = (TextView) e.c_2.g(view,
                                                                                                R.id.curr_login_reg_info);
                                                                                        if (currLoginRegInfo != null) {
                                                                                            id = R.id.curr_login_tag;
                                                                                            if ((TextView) e.c_2.g(view,
                                                                                                    R.id.curr_login_tag) != null) {
                                                                                                // Arguments must follow the binding constructor's
                                                                                                // parameter order. The root is cast to
                                                                                                // ConstraintLayout, so the layout's top element must
                                                                                                // be one.
                                                                                                return new ActivityChangeBindBinding((ConstraintLayout) view,
                                                                                                        back, bindFailed, bindFailedInfo, changeBindSubmit, confirmTips,
                                                                                                        currBindAccountLayout, currBindAvatar, currBindName, currBindRegInfo, currBindTag,
                                                                                                        currLoginAccountLayout, currLoginAvatar, currLoginLayout, currLoginName, currLoginRegInfo);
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
        // getResourceName gives the full "package:type/entry" form, for example
        // "com.renlefen.create:id/back".
        String resourceName = view.getResources().getResourceName(id);
        // Reached only when some lookup returned null; the message ends with the resource name of
        // the view held in id.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates one change_bind_item row with root passed for layout parameters but not attached,
     * sets its icon and text, then appends it to root. Rows therefore appear in call order, and
     * both callers add phone first, then email, then the OAuth entries. For example,
     * addAccountRow(7, name, layout) appends a row with ic_google and the name.
     */
    public final void addAccountRow(int type, String content, ViewGroup root) {
        LayoutInflater inflater = LayoutInflater.from(this);
        // i stays 0 for any type not listed in the switch, such as 2 or -1, so such a row is given
        // resource 0 as its icon.
        int i = 0;
        View view = inflater.inflate(R.layout.change_bind_item, root, false);
        int id = R.id.content;
        TextView contentView = (AppCompatTextView) e.c_2.g(view, R.id.content);
        if (contentView != null) {
            id = R.id.type_img;
            AppCompatImageView typeImg = (AppCompatImageView) e.c_2.g(view, R.id.type_img);
            if (typeImg != null) {
                // The inflated root itself is the row that gets added, so the item layout's top
                // element must be a LinearLayoutCompat.
                LinearLayoutCompat row = (LinearLayoutCompat) view;
                switch (type) {
                    case 0:
                        i = R.mipmap.ic_email;
                        break;
                    case 1:
                        i = R.mipmap.ic_mobile;
                        break;
                    case 3:
                        i = R.mipmap.ic_apple;
                        break;
                    case 7:
                        i = R.mipmap.ic_google;
                        break;
                    case 8:
                        i = R.mipmap.ic_facebook_black;
                        break;
                    default:
                        break;
                }
                typeImg.setImageResource(i);
                contentView.setText(content);
                root.addView(row);
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // Thrown when the row layout lacks content or type_img, naming whichever of the two was
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Shows the loading dialog, then sends bindOauth with the five stored values, the constant 1
     * and bindName. The reply is parsed as ChangeBindBean; onFinish dismisses the dialog, and
     * onSuccess or onFailure updates the screen.
     */
    public final void submitBind() {
        ((LoadingDialog) this.loadingDialog.a()).show();
        PofiApi.holder.getInstance().bindOauth(this.srcId, this.srcToken, this.unionId, this.srcType, this.bindName, 1, new ApiCallback(ChangeBindBean.class) {
            // Dismisses the dialog shown at the start of submitBind, on both the success path and
            // the failure path that this callback receives.
            @Override
            public final void onFinish() {
                ((LoadingDialog) ChangeBindActivity.this.loadingDialog.a()).dismiss();
            }

            @Override
            public final void onSuccess(GlobalBean bean) {
                // The cast relies on the ApiCallback having been created with
                // ChangeBindBean.class.
                ChangeBindBean changeBindBean = (ChangeBindBean) bean;
                ChangeBindBean.ChangeBindDataBean data = changeBindBean.getData();
                List<ChangeBindBean.ChangeBindListItem> list;
                Integer numValueOf;
                // numValueOf is null when data or its list is null, and otherwise the list size.
                if (data != null && (list = data.getList()) != null) {
                    numValueOf = list.size();
                } else {
                    numValueOf = null;
                }
                // Only a list of exactly one item counts as success. A null data or list, or a
                // size of 0 or 2, shows the bind_failed toast and leaves the screen as it was.
                if (numValueOf == null || numValueOf.intValue() != 1) {
                    ToastManager.holder.getInstance().showText(ResourceUtils.getString(R.string.bind_failed));
                    return;
                }
                // After calling fetchUserInfo, the rest rewrites the bind panel to describe the
                // merged account: item 0 of the reply plus the login panel's current look.
                AppUiKt.fetchUserInfo(ChangeBindActivity.this);
                ChangeBindActivity changeBindActivity = ChangeBindActivity.this;
                ChangeBindBean.ChangeBindListItem changeBindListItem = changeBindBean.getData().getList().get(0);
                int i = ChangeBindActivity.defaultIndex;
                RoundImageView roundImageView = ((ActivityChangeBindBinding) changeBindActivity.getBinding()).currBindAvatar;
                // The bind avatar receives the drawable currently shown in the login avatar, so
                // the login image must already be loaded for it to carry over. The name and
                // registration text are then copied from the login panel, and the bind account
                // rows are cleared so the new rows do not stack under the old ones.
                ImageLoader.loadImage(roundImageView, ((ActivityChangeBindBinding) changeBindActivity.getBinding()).currLoginAvatar.getDrawable(), 0, 0, null, 0, 0, 0, null, 4094);
                ((ActivityChangeBindBinding) changeBindActivity.getBinding()).currBindName.setText(((ActivityChangeBindBinding) changeBindActivity.getBinding()).currLoginName.getText());
                ((ActivityChangeBindBinding) changeBindActivity.getBinding()).currBindRegInfo.setText(((ActivityChangeBindBinding) changeBindActivity.getBinding()).currLoginRegInfo.getText());
                ((ActivityChangeBindBinding) changeBindActivity.getBinding()).currBindAccountLayout.removeAllViews();
                String phone = changeBindListItem.getPhone();
                if (!(phone == null || phone.length() == 0)) {
                    String areaCode = changeBindListItem.getAreaCode();
                    // When an area code is present it is prefixed with "+" and followed by a
                    // space. For example, area code "44" and phone "7700900123" give "+44
                    // 7700900123"; with an empty or null area code, the bare phone is used.
                    String phone2 = (areaCode == null || areaCode.length() == 0) ? changeBindListItem.getPhone() : "+" + ((Object) changeBindListItem.getAreaCode()) + ' ' + ((Object) changeBindListItem.getPhone());
                    LinearLayoutCompat linearLayoutCompat = ((ActivityChangeBindBinding) changeBindActivity.getBinding()).currBindAccountLayout;
                    changeBindActivity.addAccountRow(1, phone2, linearLayoutCompat);
                }
                String email = changeBindListItem.getEmail();
                if (!(email == null || email.length() == 0)) {
                    String email2 = changeBindListItem.getEmail();
                    LinearLayoutCompat linearLayoutCompat2 = ((ActivityChangeBindBinding) changeBindActivity.getBinding()).currBindAccountLayout;
                    changeBindActivity.addAccountRow(0, email2, linearLayoutCompat2);
                }
                Collection oauthList = changeBindListItem.getOauthList();
                if (!(oauthList == null || oauthList.isEmpty())) {
                    // Each entry yielded by zg.l_2.F for the reply's OAuth list and an
                    // OauthBindComparator becomes one row. A null type makes requireNonNull throw,
                    // and a null name shows the already_bound text instead.
                    for (ChangeBindBean.ChangeBindOauth oauth : zg.l_2.F(changeBindListItem.getOauthList(), new OauthBindComparator<>())) {
                        Integer type = oauth.getType();
                        Objects.requireNonNull(type);
                        int iIntValue = type;
                        String name = oauth.getName();
                        if (name == null) {
                            name = ResourceUtils.getString(R.string.already_bound);
                        }
                        LinearLayoutCompat linearLayoutCompat3 = ((ActivityChangeBindBinding) changeBindActivity.getBinding()).currBindAccountLayout;
                        changeBindActivity.addAccountRow(iIntValue, name, linearLayoutCompat3);
                    }
                }
                RelativeLayout relativeLayout = ((ActivityChangeBindBinding) changeBindActivity.getBinding()).currLoginLayout;
                // The login panel is faded out and gone, leaving only the updated bind panel on
                // screen.
                ViewAnimator.fadeOutToGone(relativeLayout, 0L, 7);
                // confirmTips gets the success template filled with bindAccountName, the nickname
                // from the intent data rather than from the reply.
                TextView textView = ((ActivityChangeBindBinding) changeBindActivity.getBinding()).confirmTips;
                String string2 = String.format(ResourceUtils.getString(R.string.you_can_use_other_method_login_account_append),
                        Arrays.copyOf(new Object[]{changeBindActivity.bindAccountName}, 1));
                // The remaining lines switch the title to bind_success and fill bindFailedInfo
                // with the provider label and bindName, using the same srcType mapping as
                // initActivity: for example, srcType 8 gives facebook and 5 gives third_account.
                // They also relabel the button as good and replace its click listener with a
                // BackClickListener, and retag the bind panel as curr_login on a gray background.
                textView.setText(string2);
                ((ActivityChangeBindBinding) changeBindActivity.getBinding()).bindFailed.setText(ResourceUtils.getString(R.string.bind_success));
                ((ActivityChangeBindBinding) changeBindActivity.getBinding()).bindFailedInfo.setText(String.format(ResourceUtils.getString(R.string.change_bind_success_info_append), Arrays.copyOf(new Object[]{ResourceUtils.getString(changeBindActivity.srcType != 3 ? changeBindActivity.srcType != 7 ? changeBindActivity.srcType != 8 ? R.string.third_account : R.string.facebook : R.string.google : R.string.apple_id), changeBindActivity.bindName}, 2)));
                ((ActivityChangeBindBinding) changeBindActivity.getBinding()).changeBindSubmit.setText(ResourceUtils.getString(R.string.good));
                ((ActivityChangeBindBinding) changeBindActivity.getBinding()).changeBindSubmit.setOnClickListener(new BackClickListener(changeBindActivity, 3));
                ((ActivityChangeBindBinding) changeBindActivity.getBinding()).currBindTag.setBackgroundResource(R.drawable.gray_14dp_464649);
                ((ActivityChangeBindBinding) changeBindActivity.getBinding()).currBindTag.setText(ResourceUtils.getString(R.string.curr_login));
            }

            @Override
            public final void onFailure(String message) {
                // The server's message is shown as-is; the screen keeps its pre-submit state.
                ToastManager.holder.getInstance().showMessage(message);
            }
        });
    }

    /**
     * Sets the status bar, wires the back button to ClickDispatcher2, and fills both panels from
     * the intent. It finishes by giving the submit button a BindClickListener that holds the
     * parsed bean.
     */
    @Override
    public final void initActivity() {
        StatusBarUtils.setTranslucent(this);
        StatusBarUtils.setStatusBarMode(this, 0);
        ((ActivityChangeBindBinding) getBinding()).back.setOnClickListener(new ClickDispatcher2(this, 0));
        // The extra must parse to a bean whose data and list are non-null and whose list has at
        // least two items. Otherwise the requireNonNull calls or list.get(1) below throw while the
        // screen is being set up.
        ChangeBindBean bindData = GsonHolder.holder.getInstance().fromJson(getIntent().getStringExtra("bind_data"), ChangeBindBean.class);
        this.srcType = getIntent().getIntExtra("srcType", -1);
        String stringExtra = getIntent().getStringExtra("srcId");
        String loginRegTypeName = "";
        if (stringExtra == null) {
            stringExtra = "";
        }
        this.srcId = stringExtra;
        String stringExtra2 = getIntent().getStringExtra("srcToken");
        this.srcToken = stringExtra2 != null ? stringExtra2 : "";
        String stringExtra3 = getIntent().getStringExtra("unionId");
        this.unionId = stringExtra3 != null ? stringExtra3 : "";
        // No fallback is applied here, unlike the three extras above, so bindName can be null in
        // the formatted texts and in the request.
        this.bindName = getIntent().getStringExtra("bind_name");
        String string = ResourceUtils.getString(R.string.bind_failed_info_append);
        // The template receives two values: the provider label chosen by srcType (3 apple_id, 7
        // google, 8 facebook, else third_account) and bindName.
        String string2 = String.format(string, Arrays.copyOf(new Object[]{ResourceUtils.getString(this.srcType != 3 ? this.srcType != 7 ? this.srcType != 8 ? R.string.third_account : R.string.facebook : R.string.google : R.string.apple_id), this.bindName}, 2));
        ((ActivityChangeBindBinding) getBinding()).bindFailedInfo.setText(string2);
        ChangeBindBean.ChangeBindDataBean data = bindData.getData();
        Objects.requireNonNull(data);
        List<ChangeBindBean.ChangeBindListItem> list = data.getList();
        Objects.requireNonNull(list);
        // Index 1 describes the account that currently holds the link and fills the curr_bind
        // views; index 0, read further down, fills the curr_login views.
        ChangeBindBean.ChangeBindListItem changeBindListItem = list.get(1);
        ChangeBindBean.ChangeBindUser user = changeBindListItem.getUser();
        String nickName = user == null ? null : user.getNickName();
        if (nickName == null) {
            nickName = "";
        }
        this.bindAccountName = nickName;
        RoundImageView roundImageView = ((ActivityChangeBindBinding) getBinding()).currBindAvatar;
        ChangeBindBean.ChangeBindUser user2 = changeBindListItem.getUser();
        // The avatar needs a non-null user; the nickname and registration lines after it call
        // getUser() again and assume the same object.
        Objects.requireNonNull(user2);
        ImageLoader.loadImage(roundImageView, user2.getAvatarUrl(), 0, 0, null, 0, 0, 0, null, 4094);
        ((ActivityChangeBindBinding) getBinding()).currBindName.setText(changeBindListItem.getUser().getNickName());
        TextView textView = ((ActivityChangeBindBinding) getBinding()).currBindRegInfo;
        String string3 = ResourceUtils.getString(R.string.reg_info_append);
        Object[] regArgs = new Object[2];
        // The pattern yields a four-digit year, two-digit month and two-digit day separated by
        // dots, in the device locale; the Long regTime is formatted as epoch milliseconds.
        Format format = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
        Long regTime = changeBindListItem.getUser().getRegTime();
        Objects.requireNonNull(regTime);
        regArgs[0] = format.format(regTime);
        Integer regType = changeBindListItem.getUser().getRegType();
        String bindRegTypeName;
        // Registration types without a label fall back to the text without a source
        boolean bindRegTypeUnknown = false;
        // Codes 0, 1, 3, 7 and 8 map to the email_sort, mobile, apple_id, google and facebook
        // labels. A null or any other code, for example 2, leaves the name empty and sets the
        // unknown flag.
        if (regType != null && regType.intValue() == 0) {
            bindRegTypeName = ResourceUtils.getString(R.string.email_sort);
        } else if (regType != null && regType.intValue() == 1) {
            bindRegTypeName = ResourceUtils.getString(R.string.mobile);
        } else if (regType != null && regType.intValue() == 3) {
            bindRegTypeName = ResourceUtils.getString(R.string.apple_id);
        } else if (regType != null && regType.intValue() == 7) {
            bindRegTypeName = ResourceUtils.getString(R.string.google);
        } else if (regType != null && regType.intValue() == 8) {
            bindRegTypeName = ResourceUtils.getString(R.string.facebook);
        } else {
            bindRegTypeUnknown = true;
            bindRegTypeName = "";
        }
        regArgs[1] = bindRegTypeName;
        // The two-slot template is applied first in all cases. For an unknown type that text, with
        // an empty source, is immediately replaced below.
        textView.setText(String.format(string3, Arrays.copyOf(regArgs, 2)));
        if (bindRegTypeUnknown) {
            TextView textView2 = ((ActivityChangeBindBinding) getBinding()).currBindRegInfo;
            String string5 = ResourceUtils.getString(R.string.reg_info_no_src_type_append);
            // The replacement template takes only the formatted registration date.
            String string6 = String.format(string5, Arrays.copyOf(new Object[]{new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(changeBindListItem.getUser().getRegTime())}, 1));
            textView2.setText(string6);
        }
        // Phone and email rows follow the same rules as in submitBind's success path, but they are
        // added to the bind panel built from intent data.
        String phone = changeBindListItem.getPhone();
        if (!(phone == null || phone.length() == 0)) {
            String areaCode = changeBindListItem.getAreaCode();
            String phone2 = (areaCode == null || areaCode.length() == 0) ? changeBindListItem.getPhone() : "+" + ((Object) changeBindListItem.getAreaCode()) + ' ' + ((Object) changeBindListItem.getPhone());
            LinearLayoutCompat linearLayoutCompat = ((ActivityChangeBindBinding) getBinding()).currBindAccountLayout;
            addAccountRow(1, phone2, linearLayoutCompat);
        }
        String email = changeBindListItem.getEmail();
        if (!(email == null || email.length() == 0)) {
            String email2 = changeBindListItem.getEmail();
            LinearLayoutCompat linearLayoutCompat2 = ((ActivityChangeBindBinding) getBinding()).currBindAccountLayout;
            addAccountRow(0, email2, linearLayoutCompat2);
        }
        Collection oauthList = changeBindListItem.getOauthList();
        if (!(oauthList == null || oauthList.isEmpty())) {
            // The bind panel orders its OAuth rows with ChangeBindOauthComparator, while the login
            // panel below uses ChangeBindOauthSortComparator. The null-type and null-name rules
            // are the same in both.
            for (ChangeBindBean.ChangeBindOauth oauth : zg.l_2.F(changeBindListItem.getOauthList(), new ChangeBindOauthComparator<>())) {
                Integer type = oauth.getType();
                Objects.requireNonNull(type);
                int iIntValue = type;
                String name = oauth.getName();
                if (name == null) {
                    name = ResourceUtils.getString(R.string.already_bound);
                }
                LinearLayoutCompat linearLayoutCompat3 = ((ActivityChangeBindBinding) getBinding()).currBindAccountLayout;
                addAccountRow(iIntValue, name, linearLayoutCompat3);
            }
        }
        // Item 0 is read through getData() again; the earlier requireNonNull on data already
        // guards this call.
        List<ChangeBindBean.ChangeBindListItem> list2 = bindData.getData().getList();
        Objects.requireNonNull(list2);
        ChangeBindBean.ChangeBindListItem changeBindListItem2 = list2.get(0);
        RoundImageView roundImageView2 = ((ActivityChangeBindBinding) getBinding()).currLoginAvatar;
        ChangeBindBean.ChangeBindUser user3 = changeBindListItem2.getUser();
        Objects.requireNonNull(user3);
        // The login avatar loaded here is the drawable that a later successful submit copies into
        // the bind avatar.
        ImageLoader.loadImage(roundImageView2, user3.getAvatarUrl(), 0, 0, null, 0, 0, 0, null, 4094);
        ((ActivityChangeBindBinding) getBinding()).currLoginName.setText(changeBindListItem2.getUser().getNickName());
        TextView textView3 = ((ActivityChangeBindBinding) getBinding()).currLoginRegInfo;
        String string7 = ResourceUtils.getString(R.string.reg_info_append);
        Object[] loginRegArgs = new Object[2];
        loginRegArgs[0] = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(changeBindListItem2.getUser().getRegTime());
        Integer loginRegType = changeBindListItem2.getUser().getRegType();
        // loginRegTypeName starts as "" at its declaration, so an unknown code leaves it empty,
        // just as bindRegTypeName is for the bind panel.
        boolean loginRegTypeUnknown = false;
        if (loginRegType != null && loginRegType.intValue() == 0) {
            loginRegTypeName = ResourceUtils.getString(R.string.email_sort);
        } else if (loginRegType != null && loginRegType.intValue() == 1) {
            loginRegTypeName = ResourceUtils.getString(R.string.mobile);
        } else if (loginRegType != null && loginRegType.intValue() == 3) {
            loginRegTypeName = ResourceUtils.getString(R.string.apple_id);
        } else if (loginRegType != null && loginRegType.intValue() == 7) {
            loginRegTypeName = ResourceUtils.getString(R.string.google);
        } else if (loginRegType != null && loginRegType.intValue() == 8) {
            loginRegTypeName = ResourceUtils.getString(R.string.facebook);
        } else {
            loginRegTypeUnknown = true;
        }
        loginRegArgs[1] = loginRegTypeName;
        textView3.setText(String.format(string7, Arrays.copyOf(loginRegArgs, 2)));
        // As for the bind panel, an unknown or null registration type replaces the text with the
        // date-only template.
        if (loginRegTypeUnknown) {
            TextView textView4 = ((ActivityChangeBindBinding) getBinding()).currLoginRegInfo;
            String string9 = ResourceUtils.getString(R.string.reg_info_no_src_type_append);
            String string10 = String.format(string9, Arrays.copyOf(new Object[]{new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(changeBindListItem2.getUser().getRegTime())}, 1));
            textView4.setText(string10);
        }
        String phone3 = changeBindListItem2.getPhone();
        // Login-panel rows go into currLoginAccountLayout; they use the same phone formatting as
        // the bind panel.
        if (!(phone3 == null || phone3.length() == 0)) {
            String areaCode2 = changeBindListItem2.getAreaCode();
            String phone4 = (areaCode2 == null || areaCode2.length() == 0) ? changeBindListItem2.getPhone() : "+" + ((Object) changeBindListItem2.getAreaCode()) + ' ' + ((Object) changeBindListItem2.getPhone());
            LinearLayoutCompat linearLayoutCompat4 = ((ActivityChangeBindBinding) getBinding()).currLoginAccountLayout;
            addAccountRow(1, phone4, linearLayoutCompat4);
        }
        String email3 = changeBindListItem2.getEmail();
        if (!(email3 == null || email3.length() == 0)) {
            String email4 = changeBindListItem2.getEmail();
            LinearLayoutCompat linearLayoutCompat5 = ((ActivityChangeBindBinding) getBinding()).currLoginAccountLayout;
            addAccountRow(0, email4, linearLayoutCompat5);
        }
        Collection oauthList2 = changeBindListItem2.getOauthList();
        if (!(oauthList2 == null || oauthList2.isEmpty())) {
            // The last row is added before the submit listener is attached, so the button is wired
            // only after both panels are filled.
            for (ChangeBindBean.ChangeBindOauth oauth : zg.l_2.F(changeBindListItem2.getOauthList(), new ChangeBindOauthSortComparator<>())) {
                Integer type2 = oauth.getType();
                Objects.requireNonNull(type2);
                int iIntValue2 = type2;
                String name2 = oauth.getName();
                if (name2 == null) {
                    name2 = ResourceUtils.getString(R.string.already_bound);
                }
                LinearLayoutCompat linearLayoutCompat6 = ((ActivityChangeBindBinding) getBinding()).currLoginAccountLayout;
                addAccountRow(iIntValue2, name2, linearLayoutCompat6);
            }
        }
        ((ActivityChangeBindBinding) getBinding()).changeBindSubmit.setOnClickListener(new BindClickListener(this, bindData, 1));
    }

    /**
     * Registers the activity with ActivityStack after the base setup; when ActivityStack.instance
     * is null, nothing is registered.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityStack activityStack = ActivityStack.instance;
        if (activityStack == null) {
            return;
        }
        activityStack.addActivity(this);
    }

    /**
     * Removes the activity from ActivityStack after the base teardown; when ActivityStack.instance
     * is null this step is skipped.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        ActivityStack activityStack = ActivityStack.instance;
        if (activityStack == null) {
            return;
        }
        activityStack.removeActivity(this);
    }
}
