package app.listeners;

import android.view.View;

import com.renlefen.create.R;
import com.renlefen.create.net.data.GoodsBean;
import com.renlefen.create.net.data.ResourceDetailBean;
import com.renlefen.create.net.data.UserSelfBean;
import com.renlefen.create.ui.AccountSecurityActivity;
import com.renlefen.create.ui.MaterialFolderActivity;

import com.renlefen.create.databinding.FragmentAccountSecurityBinding;
import app.common.AppUiKt;
import app.common.DeepLinkRouter;
import com.renlefen.create.utils.PreferenceUtils;
import com.renlefen.create.utils.TextUtilKt;
import app.slide.AttachedSubjectSlideView;
import app.slide.RechargeCenterSheet;
import app.ui.StringFormatter;
import app.ui.dialog.TipsDialog;
import app.ui2.ResourceDetailFragment;
import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * One click listener shared by several screens. actionId picks the branch, and target and payload
 * must be the types that branch casts them to, or onClick throws ClassCastException.
 */
public final class ActionListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;
    public final Object payload;

    public ActionListener(Object target, Object payload, int actionId) {
        this.actionId = actionId;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // Only ids 0, 1 and 2 have their own case; every other id falls to the recharge-center
        // branch.
        switch (actionId) {

            // Account security: shows a tip dialog with the current login method label, followed
            // by a masked detail for that method.
            case 0: {
                AccountSecurityActivity activity = (AccountSecurityActivity) target;
                UserSelfBean.UserSelfData userSelf = (UserSelfBean.UserSelfData) payload;
                int defaultRequestCode = AccountSecurityActivity.DEFAULT_REQUEST_CODE;
                String title = TextUtilKt.getResString(R.string.curr_login_method_info);
                Object[] objArr = new Object[2];
                // The first format argument is the login method label already shown on the screen.
                objArr[0] = ((FragmentAccountSecurityBinding) activity.getBinding()).tvLoginMethod.getText();
                // The login method comes from local preferences and is -1 when unset. 0 takes the
                // phone branch, 1 the e-mail branch, 1000 to 1002 a bound account, and any other
                // value leaves content empty.
                int loginMethod = ((Number) PreferenceUtils.getLocalValue(activity, "loginMethod", -1)).intValue();
                UserSelfBean.UserSelfData userInfo = AppUiKt.getCachedUserInfo(activity);
                // content stays empty when no detail applies, so the message is then just the
                // label.
                String content = "";
                String value = null;
                if (loginMethod != 0) {
                    if (loginMethod != 1) {
                        UserSelfBean.UserOauth oauth;
                        // third-party login: show the bound account name
                        switch (loginMethod) {
                            // Each bound-account case looks up an oauth entry by type: 7 for 1000,
                            // 8 for 1001, 3 for 1002. Nothing is appended when findOauth returns
                            // null or the nickname equals "".
                            case 1000: {
                                List<UserSelfBean.UserOauth> oauthList;
                                UserSelfBean.CertificationSelf certification;
                                if (userSelf != null && (certification = userSelf.getCertification()) != null) {
                                    oauthList = certification.getOauthList();
                                } else {
                                    oauthList = null;
                                }
                                if (activity.findOauth(oauthList, 7) != null) {
                                    List<UserSelfBean.UserOauth> oauthList1;
                                    UserSelfBean.CertificationSelf certification1;
                                    if (userSelf != null && (certification1 = userSelf.getCertification()) != null) {
                                        oauthList1 = certification1.getOauthList();
                                    } else {
                                        oauthList1 = null;
                                    }
                                    UserSelfBean.UserOauth found = activity.findOauth(oauthList1, 7);
                                    if (!"".equals(found.getOauthName())) {
                                        List<UserSelfBean.UserOauth> oauthList2;
                                        UserSelfBean.CertificationSelf certification2;
                                        if (userSelf != null && (certification2 = userSelf.getCertification()) != null) {
                                            oauthList2 = certification2.getOauthList();
                                        } else {
                                            oauthList2 = null;
                                        }
                                        oauth = activity.findOauth(oauthList2, 7);
                                        if (oauth == null) {
                                            content = "\uff1a" + value;
                                            break;
                                        }
                                        value = oauth.getOauthName();
                                        // The fullwidth colon goes before the nickname, e.g.
                                        // "：name".
                                        content = "\uff1a" + value;
                                    }
                                }
                                break;
                            }
                            case 1001: {
                                List<UserSelfBean.UserOauth> oauthList;
                                UserSelfBean.CertificationSelf certification;
                                if (userSelf != null && (certification = userSelf.getCertification()) != null) {
                                    oauthList = certification.getOauthList();
                                } else {
                                    oauthList = null;
                                }
                                if (activity.findOauth(oauthList, 8) != null) {
                                    List<UserSelfBean.UserOauth> oauthList1;
                                    UserSelfBean.CertificationSelf certification1;
                                    if (userSelf != null && (certification1 = userSelf.getCertification()) != null) {
                                        oauthList1 = certification1.getOauthList();
                                    } else {
                                        oauthList1 = null;
                                    }
                                    UserSelfBean.UserOauth found = activity.findOauth(oauthList1, 8);
                                    if (!"".equals(found.getOauthName())) {
                                        List<UserSelfBean.UserOauth> oauthList2;
                                        UserSelfBean.CertificationSelf certification2;
                                        if (userSelf != null && (certification2 = userSelf.getCertification()) != null) {
                                            oauthList2 = certification2.getOauthList();
                                        } else {
                                            oauthList2 = null;
                                        }
                                        oauth = activity.findOauth(oauthList2, 8);
                                        if (oauth == null) {
                                            content = "\uff1a" + value;
                                            break;
                                        }
                                        value = oauth.getOauthName();
                                        content = "\uff1a" + value;
                                    }
                                }
                                break;
                            }
                            case 1002: {
                                List<UserSelfBean.UserOauth> oauthList;
                                UserSelfBean.CertificationSelf certification;
                                if (userSelf != null && (certification = userSelf.getCertification()) != null) {
                                    oauthList = certification.getOauthList();
                                } else {
                                    oauthList = null;
                                }
                                if (activity.findOauth(oauthList, 3) != null) {
                                    List<UserSelfBean.UserOauth> oauthList1;
                                    UserSelfBean.CertificationSelf certification1;
                                    if (userSelf != null && (certification1 = userSelf.getCertification()) != null) {
                                        oauthList1 = certification1.getOauthList();
                                    } else {
                                        oauthList1 = null;
                                    }
                                    UserSelfBean.UserOauth found = activity.findOauth(oauthList1, 3);
                                    if (!"".equals(found.getOauthName())) {
                                        List<UserSelfBean.UserOauth> oauthList2;
                                        UserSelfBean.CertificationSelf certification2;
                                        if (userSelf != null && (certification2 = userSelf.getCertification()) != null) {
                                            oauthList2 = certification2.getOauthList();
                                        } else {
                                            oauthList2 = null;
                                        }
                                        oauth = activity.findOauth(oauthList2, 3);
                                        if (oauth == null) {
                                            content = "\uff1a" + value;
                                            break;
                                        }
                                        value = oauth.getOauthName();
                                        content = "\uff1a" + value;
                                    }
                                }
                                break;
                            }
                            default:
                                break;
                        }
                    } else {
                        // e-mail login: keep the first two characters and the domain
                        String email;
                        UserSelfBean.CertificationSelf certification;
                        // Whether an e-mail exists is checked on the cached user info, but the
                        // address shown is read from userSelf.
                        if (userInfo != null && (certification = userInfo.getCertification()) != null) {
                            email = certification.getEmail();
                        } else {
                            email = null;
                        }
                        if (email != null) {
                            if (userSelf != null) {
                                UserSelfBean.CertificationSelf certification1 = userSelf.getCertification();
                                if (certification1 != null) {
                                    value = certification1.getEmail();
                                }
                            }
                            String domain = kotlin.text.StringsKt.drop(value, kotlin.text.StringsKt.indexOf(userSelf.getCertification().getEmail(), "@", 0, false));
                            // Pieces are joined in a fixed order: fullwidth colon, leading part,
                            // the literal "****", then the domain value built above.
                            content = new StringBuilder().append('\uff1a').append(kotlin.text.StringsKt.take(userSelf.getCertification().getEmail(), 2)).append("****")
                                    .append(domain).toString();
                        }
                    }
                } else {
                    // phone login: mask the middle of the number
                    if (userInfo != null) {
                        UserSelfBean.CertificationSelf certification = userInfo.getCertification();
                        if (certification != null) {
                            value = certification.getPhone();
                        }
                    }
                    if (value != null) {
                        // visible comes from 40% of the phone length. A result under 2 is raised
                        // by one, and only once.
                        int visible = kotlin.math.MathKt.roundToInt(userInfo.getCertification().getPhone().length() * 0.4);
                        if (visible < 2) {
                            visible++;
                        }
                        // The phone text is "：+", the area code, a space, a leading part, "****",
                        // then a trailing part. Both parts depend on visible, so changing that
                        // formula changes how much of the number is shown.
                        content = new StringBuilder("\uff1a+").append((Object) userInfo.getCertification().getAreaCode()).append(' ')
                                .append(kotlin.text.StringsKt.take(userInfo.getCertification().getPhone(), visible - 1)).append("****")
                                .append(kotlin.text.StringsKt.takeLast(userInfo.getCertification().getPhone(), visible)).toString();
                    }
                }
                // content fills the second slot of "%1$s%2$s", so the message is the label
                // followed directly by the detail.
                objArr[1] = content;
                String msg = StringFormatter.format(objArr, 2, "%1$s%2$s", "format(format, *args)");
                TipsDialog dialog = new TipsDialog(activity, 1, title, msg, null, 16);
                // The confirm handler is attached before show(), so it is in place when the dialog
                // appears.
                dialog.binding.submit.setOnClickListener(new MultiActionClickListener2(dialog, 0));
                dialog.show();
                return;
            }

            // Rename folder: the new name is read from the payload dialog's input and the id from
            // the activity, then the activity's rename dialog is dismissed.
            case 1: {
                MaterialFolderActivity materialFolderActivity = (MaterialFolderActivity) target;
                TipsDialog tipsDialog = (TipsDialog) payload;
                materialFolderActivity.renameFolder(((Number) materialFolderActivity.folderId.getValue()).intValue(), tipsDialog.binding.input.getText().toString());
                ((TipsDialog) materialFolderActivity.renameDialog.getValue()).dismiss();
                return;
            }

            // Resource detail: opens the attached-subject sheet for the resource's moId. Missing
            // data or a missing moId is passed as "" rather than null.
            case 2: {
                Fragment resourceDetailFragment = (ResourceDetailFragment) target;
                ResourceDetailBean detailBean = (ResourceDetailBean) payload;
                ResourceDetailFragment.Companion companion5 = ResourceDetailFragment.companion;
                BaseBindingActivity hostActivity = (BaseBindingActivity) resourceDetailFragment.requireActivity();
                ResourceDetailBean.ResourceDetailData data = detailBean.getData();
                String moId = data == null ? null : data.getMoId();
                new AttachedSubjectSlideView(hostActivity, moId == null ? "" : moId).show();
                return;
            }

            // Recharge center: a charge event with a jump target is opened through DeepLinkRouter
            // with the sheet's activity. A null jump does nothing.
            default: {
                GoodsBean.ChargeEventBean eventBean = (GoodsBean.ChargeEventBean) target;
                RechargeCenterSheet sheet = (RechargeCenterSheet) payload;
                int defaultFlag = RechargeCenterSheet.INITIAL_STATE;
                String jump = eventBean.getJump();
                if (jump != null) {
                    DeepLinkRouter.open(jump, sheet.activity);
                }
                return;
            }
        }

    }
}
