package app.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.view.View;

import com.renlefen.create.R;
import com.renlefen.create.app.PofiApplication;
import com.renlefen.create.net.data.ExchangeCodeCheckBean;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.ui.AccountSecurityActivity;
import com.renlefen.create.ui.BaseActivity;
import com.renlefen.create.ui.CategoryIndexActivity;
import com.renlefen.create.ui.ContactActivity;
import com.renlefen.create.ui.CourseDetailActivity;
import com.renlefen.create.ui.EditProfileActivity;
import com.renlefen.create.ui.IndexActivity;
import com.renlefen.create.ui.InviteIndexActivity;
import com.renlefen.create.ui.OnlineListActivity;
import com.renlefen.create.ui.QACenterActivity;
import com.renlefen.create.ui.ResourceDetailActivity;
import com.renlefen.create.ui.SearchIndexActivity;
import com.renlefen.create.ui.SignInActivity;
import com.renlefen.create.ui.SpecialTopicActivity;
import com.renlefen.create.ui.UsageGuideActivity;
import com.renlefen.create.widget.slideview.ExchangeCodeResultSlideView;

import java.nio.charset.Charset;
import java.util.List;
import java.util.Locale;

import app.listeners.BaseBindingActivity;
import app.listeners.FeedbackClickListener;
import com.renlefen.create.utils.LogUtilKt;
import com.renlefen.create.utils.ActivityUtilKt;
import com.renlefen.create.net.PofiNetCallback;
import app.net.ApiService;
import com.renlefen.create.utils.TextUtilKt;
import app.ui.dialog.TipsDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.text.Charsets;

public final class DeepLinkRouter {
    public static final String getQueryParam(String link, String name) {
        if (!StringsKt.contains(link, "?", false)) {
            return "";
        }
        // Everything after the first '?' is the query; a second '?' stays inside it and becomes
        // part of a key or value.
        String query = StringsKt.drop(link, StringsKt.indexOf(link, "?", 0, false) + 1);
        // With several parameters they are scanned in order and the first key that matches wins,
        // so a duplicated parameter yields its first value; entries without '=' are skipped.
        if (StringsKt.contains(query, "&", false)) {
            List params = StringsKt.split(query, new String[]{"&"}, false, 0);
            int size = params.size();
            for (int i = 0; i < size; i++) {
                if (StringsKt.contains((CharSequence) params.get(i), "=", false)) {
                    // The key is the text before the first '='; dropping the length minus the
                    // index of '=' from the end keeps exactly that prefix, so "word=ab==" gives
                    // the key "word".
                    String key = StringsKt.dropLast((String) params.get(i), ((String) params.get(i)).length() - StringsKt.indexOf((CharSequence) params.get(i), "=", 0, false));
                    Locale locale = Locale.ROOT;
                    String lowerCase = key.toLowerCase(locale);
                    if (lowerCase.equals(name.toLowerCase(locale))) {
                        // Dropping the key plus one character keeps everything after the first
                        // '=', which preserves any later '=' in the value, such as Base64 padding.
                        return StringsKt.drop((String) params.get(i), key.length() + 1);
                    }
                }
            }
            return "";
        } else if (!StringsKt.contains(query, "=", false)) {
            return "";
        } else {
            // Single-parameter query: the same key and value split as in the loop, applied to the
            // whole query.
            String key = StringsKt.dropLast(query, query.length() - StringsKt.indexOf(query, "=", 0, false));
            Locale locale2 = Locale.ROOT;
            String lowerCase3 = key.toLowerCase(locale2);
            if (lowerCase3.equals(name.toLowerCase(locale2))) {
                return StringsKt.drop(query, key.length() + 1);
            }
            return "";
        }
    }

    public static final void openLink(String str, Context context, final View... viewArr) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        if (StringsKt.startsWith(str, "http://", false) || StringsKt.startsWith(str, "https://", false)) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(str));
            context.startActivity(intent);
        } else if (!StringsKt.startsWith(str, "samplelink://", false)) {
        } else {
            // Links that need an activity are re-routed to the current one when the context is not suitable
            if (!(context instanceof BaseBindingActivity)) {
                // If the current activity is absent or is not a BaseBindingActivity either,
                // routing continues with the original context, and routes that require a
                // BaseBindingActivity then do nothing.
                PofiApplication.InstanceHolder instanceHolder = PofiApplication.holder;
                if (instanceHolder.getInstance().currentActivity != null && (instanceHolder.getInstance().currentActivity instanceof BaseBindingActivity)) {
                    Activity activity = instanceHolder.getInstance().currentActivity;
                    Intrinsics.checkNotNull(activity);
                    // The recursive call passes no views and, because the activity now qualifies,
                    // cannot reroute again.
                    openLink(str, activity);
                    return;
                }
            }
            LogUtilKt.logger("GlobalJumpLink: " + str);
            String path;
            if (StringsKt.contains(str, "?", false)) {
                path = str.substring(13, StringsKt.indexOf(str, "?", 0, false));
                Intrinsics.checkNotNullExpressionValue(path, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            } else {
                path = StringsKt.drop(str, 13);
            }
            Locale locale = Locale.ROOT;
            // Lowercasing with Locale.ROOT makes path matching case-insensitive and independent of
            // the device language; parameter values keep their original case.
            String lowerCase = path.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            // Each case first matches on the hash of the lowercased path and then confirms it with
            // equals, so a path that only shares a hash falls through to that case's bare return.
            switch (lowerCase.hashCode()) {
                case -1507184552:
                    // Email route: needs a non-blank recipient, which becomes the address of a
                    // mailto: SENDTO intent.
                    if (lowerCase.equals("external/email") && !StringsKt.isBlank(getQueryParam(str, "recipient"))) {
                        Intent intent2 = new Intent();
                        intent2.setAction("android.intent.action.SENDTO");
                        intent2.setData(Uri.parse("mailto:" + getQueryParam(str, "recipient")));
                        try {
                            context.startActivity(intent2);
                            return;
                        } catch (Exception unused) {
                            // Starting the intent fails when no app can handle mailto:, and
                            // instead of crashing, a tip dialog offers to copy; its submit
                            // listener receives the whole link and the dialog.
                            TipsDialog tipsDialog = new TipsDialog(context, 2, TextUtilKt.getResString(R.string.jump_failed), TextUtilKt.getResString(R.string.email_app_open_failed_confirm_copy_tips), TextUtilKt.getResString(R.string.copy));
                            tipsDialog.binding.submit.setOnClickListener(new FeedbackClickListener(str, tipsDialog));
                            tipsDialog.show();
                            return;
                        }
                    }
                    return;
                case -1387024624:
                    // Web route: needs a non-blank url parameter, which carries the target address
                    // in Base64 rather than as plain text.
                    if (lowerCase.equals("external/web") && !StringsKt.isBlank(getQueryParam(str, "url"))) {
                        Intent intent3 = new Intent();
                        intent3.setAction("android.intent.action.VIEW");
                        String queryParam = getQueryParam(str, "url");
                        String str2 = "";
                        if (queryParam.length() != 0) {
                            Charset charset = Charsets.UTF_8;
                            byte[] bytes = queryParam.getBytes(charset);
                            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                            // The url parameter is Base64 with flag 2 (Base64.NO_WRAP). Invalid
                            // Base64 makes the link be ignored.
                            byte[] decode;
                            try {
                                decode = Base64.decode(bytes, 2);
                            } catch (IllegalArgumentException e) {
                                return;
                            }
                            Intrinsics.checkNotNullExpressionValue(decode, "decode(input.toByteArray(), Base64.NO_WRAP)");
                            str2 = new String(decode, charset);
                        }
                        // Only a decoded address with an http or https scheme is opened; a decoded
                        // value without a scheme makes getScheme return null, which fails both
                        // comparisons, so the link is dropped.
                        Uri webUri = Uri.parse(str2);
                        String webScheme = webUri.getScheme();
                        if (!"http".equalsIgnoreCase(webScheme) && !"https".equalsIgnoreCase(webScheme)) {
                            return;
                        }
                        intent3.setData(webUri);
                        context.startActivity(intent3);
                        return;
                    }
                    return;
                case -1354571749:
                    // Course route: needs a BaseBindingActivity context and a non-blank id, which
                    // is passed to the detail screen.
                    if (lowerCase.equals("course") && (context instanceof BaseBindingActivity)) {
                        String queryParam2 = getQueryParam(str, "id");
                        if (StringsKt.isBlank(queryParam2)) {
                            return;
                        }
                        CourseDetailActivity.Companion.start(context, queryParam2);
                        return;
                    }
                    return;
                case -1183699191:
                    // Invite route: unlike the BaseBindingActivity-gated routes, it has no
                    // context-type check, but it still requires a non-blank id.
                    if (lowerCase.equals("invite")) {
                        String queryParam3 = getQueryParam(str, "id");
                        if (StringsKt.isBlank(queryParam3)) {
                            return;
                        }
                        InviteIndexActivity.Companion.start(context, queryParam3);
                        return;
                    }
                    return;
                case -906336856:
                    // Search route: a non-blank word is Base64-decoded the same way as the web url
                    // and passed as the "word" extra; a decoding failure drops the link.
                    if (lowerCase.equals("search") && (context instanceof BaseBindingActivity)) {
                        String queryParam4 = getQueryParam(str, "word");
                        if (!StringsKt.isBlank(queryParam4)) {
                            Intent intent4 = new Intent(context, SearchIndexActivity.class);
                            String str3 = "";
                            if (queryParam4.length() != 0) {
                                Charset charset2 = Charsets.UTF_8;
                                byte[] bytes2 = queryParam4.getBytes(charset2);
                                Intrinsics.checkNotNullExpressionValue(bytes2, "this as java.lang.String).getBytes(charset)");
                                byte[] decode2;
                                try {
                                    decode2 = Base64.decode(bytes2, 2);
                                } catch (IllegalArgumentException e) {
                                    return;
                                }
                                Intrinsics.checkNotNullExpressionValue(decode2, "decode(input.toByteArray(), Base64.NO_WRAP)");
                                str3 = new String(decode2, charset2);
                            }
                            intent4.putExtra("word", str3);
                            context.startActivity(intent4);
                            return;
                        }
                        // A missing or blank word still opens the search screen, just without a
                        // preset word.
                        ActivityUtilKt.jump2(context, SearchIndexActivity.class);
                        return;
                    }
                    return;
                case -806191449:
                    // Recharge route: takes no parameters and only acts from a
                    // BaseBindingActivity, which shows its own recharge slide view.
                    if (lowerCase.equals("recharge") && (context instanceof BaseBindingActivity)) {
                        ((BaseBindingActivity) context).showRechargeSlideView();
                        return;
                    }
                    return;
                case -689540588:
                    // Topic route: the id is passed unchanged as the "id" extra; resource/series
                    // below opens the same screen with "seriesId" instead.
                    if (lowerCase.equals("resource/moldtopic") && !StringsKt.isBlank(getQueryParam(str, "id"))) {
                        Intent intent5 = new Intent(context, SpecialTopicActivity.class);
                        intent5.putExtra("id", getQueryParam(str, "id"));
                        context.startActivity(intent5);
                        return;
                    }
                    return;
                case -570555692:
                    // The usage guide, user info, contact service, sign, index and user
                    // certification routes take no parameters and are not gated on the context
                    // type.
                    if (lowerCase.equals("helpcenter/usageguide")) {
                        context.startActivity(new Intent(context, UsageGuideActivity.class));
                        return;
                    }
                    return;
                case -265850119:
                    if (lowerCase.equals("userinfo")) {
                        ActivityUtilKt.jump2(context, EditProfileActivity.class);
                        return;
                    }
                    return;
                case -132006251:
                    if (lowerCase.equals("contactservice")) {
                        context.startActivity(new Intent(context, ContactActivity.class));
                        return;
                    }
                    return;
                case 116765:
                    if (lowerCase.equals("vip") && (context instanceof BaseBindingActivity)) {
                        // VIP route: funcType is parsed as an integer and falls back to 0 when
                        // missing or not a number, so "funcType=3" shows the member view with 3
                        // and "funcType=abc" shows it with 0.
                        String queryParam5 = getQueryParam(str, "funcType");
                        BaseBindingActivity baseBindingActivity = (BaseBindingActivity) context;
                        Integer funcType = StringsKt.toIntOrNull(queryParam5);
                        baseBindingActivity.showMemberSlideView(funcType == null ? 0 : funcType.intValue());
                        return;
                    }
                    return;
                case 3530173:
                    if (lowerCase.equals("sign")) {
                        ActivityUtilKt.jump2(context, SignInActivity.class);
                        return;
                    }
                    return;
                case 50511102:
                    if (lowerCase.equals("category") && (context instanceof BaseBindingActivity)) {
                        ActivityUtilKt.jump2(context, CategoryIndexActivity.class);
                        return;
                    }
                    return;
                case 94513758:
                    // Redeem route: requires a BaseActivity rather than a BaseBindingActivity,
                    // because the result slide view below is built from the context cast to
                    // BaseActivity.
                    if (lowerCase.equals("cdkey") && (context instanceof BaseActivity)) {
                        String queryParam6 = getQueryParam(str, "code");
                        if (StringsKt.isBlank(queryParam6)) {
                            return;
                        }
                        // The code is checked asynchronously; the callback keeps the context and
                        // uses it when the response arrives.
                        ApiService.holder.getInstance().checkCdKey(queryParam6, new PofiNetCallback(ExchangeCodeCheckBean.class) {
                            @Override
                            public final void onSuccess(GlobalBean bean) {
                                ExchangeCodeCheckBean.ExchangeCodeCheck data = ((ExchangeCodeCheckBean) bean).getData();
                                // A successful response without data shows nothing.
                                if (data != null) {
                                    new ExchangeCodeResultSlideView((BaseActivity<?>) context, data, null).display();
                                }
                            }

                            @Override
                            public final void onError(String str4) {
                                Intrinsics.checkNotNullParameter(str4, "msg");
                                // Failures are reported as a toast through the shared ToastManager
                                // rather than a dialog.
                                ToastManager.holder.getInstance().showMessage(str4);
                            }
                        });
                        return;
                    }
                    return;
                case 100346066:
                    if (lowerCase.equals("index")) {
                        ActivityUtilKt.jump2(context, IndexActivity.class);
                        return;
                    }
                    return;
                case 336800463:
                    if (lowerCase.equals("usercertification")) {
                        ActivityUtilKt.jump2(context, AccountSecurityActivity.class);
                        return;
                    }
                    return;
                case 935075835:
                    // Resource route: the id goes to ResourceDetailActivity under the "moid" extra
                    // key.
                    if (lowerCase.equals("resource/mold") && !StringsKt.isBlank(getQueryParam(str, "id"))) {
                        Intent intent6 = new Intent(context, ResourceDetailActivity.class);
                        intent6.putExtra("moid", getQueryParam(str, "id"));
                        context.startActivity(intent6);
                        return;
                    }
                    return;
                case 1117740061:
                    if (lowerCase.equals("richcontent") && (context instanceof BaseBindingActivity)) {
                        // Rich content route: config is passed raw and undecoded to the activity's
                        // slide view; a blank config drops the link.
                        String queryParam7 = getQueryParam(str, "config");
                        if (StringsKt.isBlank(queryParam7)) {
                            return;
                        }
                        ((BaseBindingActivity) context).showRichContentSlideView(queryParam7);
                        return;
                    }
                    return;
                case 1122439064:
                    if (lowerCase.equals("resource/series") && !StringsKt.isBlank(getQueryParam(str, "id"))) {
                        Intent intent7 = new Intent(context, SpecialTopicActivity.class);
                        intent7.putExtra("seriesId", getQueryParam(str, "id"));
                        context.startActivity(intent7);
                        return;
                    }
                    return;
                case 1478369570:
                    // Timeline route: takes no parameters but is gated on a BaseBindingActivity
                    // context.
                    if (lowerCase.equals("resource/timeline") && (context instanceof BaseBindingActivity)) {
                        ActivityUtilKt.jump2(context, OnlineListActivity.class);
                        return;
                    }
                    return;
                case 2011095017:
                    if (lowerCase.equals("helpcenter/qa")) {
                        // Q&A route: id and title must both be present, and id must parse as an
                        // integer, for a specific section to open; otherwise the plain Q&A center
                        // opens. Example: "helpcenter/qa?id=5&title=Pay" sends typeId 5 and title
                        // "Pay", while "id=x" falls back to the plain screen.
                        if (StringsKt.isBlank(getQueryParam(str, "id")) || StringsKt.isBlank(getQueryParam(str, "title"))) {
                            context.startActivity(new Intent(context, QACenterActivity.class));
                            return;
                        }
                        Integer typeId = StringsKt.toIntOrNull(getQueryParam(str, "id"));
                        if (typeId == null) {
                            context.startActivity(new Intent(context, QACenterActivity.class));
                            return;
                        }
                        Intent intent8 = new Intent(context, QACenterActivity.class);
                        intent8.putExtra("typeId", typeId.intValue());
                        intent8.putExtra("title", getQueryParam(str, "title"));
                        context.startActivity(intent8);
                        return;
                    }
                    return;
                // Paths with no matching case are ignored.
                default:
                    return;
            }
        }
    }
}
