/*
 * Runs when the share option at index is tapped in a ShareAdapter. It vibrates once, then acts on
 * the option's icon resource. The Facebook and LINE options first check that the app is installed
 * and show a not-installed toast if not. Facebook and the generic option share the link when it is
 * not blank, and otherwise fall back to an image of the share view. The image option shares that
 * view when there is one, and the link option copies the link. An icon outside these cases does
 * nothing after the vibration.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.renlefen.create.R;

import java.util.Arrays;

import app.anim.VibratorUtilsKt;
import app.common.AppUiKt;
import app.common.ContentHelper;
import app.common.ToastManager;
import app.media2.MediaUtils;
import com.renlefen.create.utils.TextUtilKt;
import com.renlefen.create.utils.ShareUtil;
import com.renlefen.create.adapter.ShareFacebookCallback;
import com.facebook.CallbackManager;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ShareAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final ShareAdapter holder;
    /**
     * Position into holder.items, read at tap time, so it must still be inside that list then.
     */
    public final int index;

    @Override
    public final Unit invoke(View view) {
        int i;
        Intrinsics.checkNotNullParameter(view, "it");
        VibratorUtilsKt.vibrateTick(holder.activity);
        // Cases match icon resource ids, so an option is chosen by its icon, not by its position.
        switch (holder.items.get(index).getIconRes()) {
            case R.mipmap.ic_facebook_white: {
                ShareAdapter shareAdapter = holder;
                if (!AppUiKt.isPackageInstalled(shareAdapter.activity, "com.facebook.katana")) {
                    ToastManager instance = ToastManager.holder.getInstance();
                    String format = String.format(TextUtilKt.getResString(R.string.no_install_notice), Arrays.copyOf(new Object[]{TextUtilKt.getResString(R.string.facebook)}, 1));
                    Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                    instance.showText(format);
                    return Unit.INSTANCE;
                }
                // A new callback manager, dialog and callback are made on every tap.
                CallbackManager callbackManager = CallbackManager.Factory.create();
                ShareDialog shareDialog = new ShareDialog(shareAdapter.activity);
                ShareFacebookCallback shareCallback = new ShareFacebookCallback();
                CallbackManager currentCallbackManager = shareDialog.getCallbackManager$facebook_common_release();
                // The dialog takes this manager only when it has none. When it holds a different
                // one, only a warning is logged.
                if (currentCallbackManager == null) {
                    shareDialog.setCallbackManager(callbackManager);
                } else if (currentCallbackManager != callbackManager) {
                    Log.w("FacebookDialog", "You're registering a callback on a Facebook dialog with two different callback managers. It's almost wrong and may cause unexpected results. Only the first callback manager will be used for handling activity result with androidx.");
                }
                shareDialog.registerCallback(callbackManager, shareCallback);
                // A blank link switches to sharing a picture of the share view. Nothing is shown
                // when photo content can't be shown or there is no view.
                if (StringsKt.isBlank(shareAdapter.shareBean.getLink())) {
                    if (ShareDialog.canShow(SharePhotoContent.class)) {
                        View viewToShare = shareAdapter.shareBean.getShareView();
                        if (viewToShare != null) {
                            // The view must already have a size, because Bitmap.createBitmap
                            // throws on a zero width or height. The bitmap matches the view's size
                            // in ARGB_8888.
                            Bitmap bitmapToShare = Bitmap.createBitmap(viewToShare.getWidth(), viewToShare.getHeight(), Bitmap.Config.ARGB_8888);
                            viewToShare.draw(new Canvas(bitmapToShare));
                            SharePhoto.Builder photoBuilder = new SharePhoto.Builder();
                            photoBuilder.setBitmap(bitmapToShare);
                            SharePhoto photo = photoBuilder.build();
                            SharePhotoContent.Builder photoContentBuilder = new SharePhotoContent.Builder();
                            photoContentBuilder.addPhoto(photo);
                            shareDialog.show(photoContentBuilder.build());
                        }
                    }
                } else if (ShareDialog.canShow(ShareLinkContent.class)) {
                    // A non-blank link is shared as link content, and only when the dialog reports
                    // it can show that type.
                    ShareLinkContent.Builder linkContentBuilder = new ShareLinkContent.Builder();
                    linkContentBuilder.setContentUrl(Uri.parse(shareAdapter.shareBean.getLink()));
                    shareDialog.show(linkContentBuilder.build());
                }
                return Unit.INSTANCE;
            }
            case R.mipmap.ic_image_share:
                // With no share view the tap does nothing beyond the vibration.
                View shareView = holder.shareBean.getShareView();
                if (shareView != null) {
                    ShareUtil.INSTANCE.shareImage(holder.activity, MediaUtils.shareViewAsUri(shareView), "");
                }
                return Unit.INSTANCE;

            case R.mipmap.ic_line_white: {
                ShareAdapter shareAdapter = holder;
                if (!AppUiKt.isPackageInstalled(shareAdapter.activity, "jp.naver.line.android")) {
                    ToastManager instance = ToastManager.holder.getInstance();
                    String format = String.format(TextUtilKt.getResString(R.string.no_install_notice), Arrays.copyOf(new Object[]{TextUtilKt.getResString(R.string.line)}, 1));
                    Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                    instance.showText(format);
                    return Unit.INSTANCE;
                }
                try {
                    // The share text is URL-encoded and appended to the URL.
                    Uri uri = Uri.parse(Intrinsics.stringPlus("https://line.me/R/share?text=", Uri.encode(shareAdapter.shareBean.getLink())));
                    // A failure to start the activity, such as no app for the URL, is caught and
                    // only printed.
                    shareAdapter.activity.startActivity(new Intent("android.intent.action.VIEW", uri));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            }
            case R.mipmap.ic_link_white:
                i = R.string.copy_link_success;
                // The success string goes to the clipboard helper together with the link.
                ContentHelper.copyToClipboard(holder.shareBean.getLink(), TextUtilKt.getResString(i));
                return Unit.INSTANCE;

            case R.mipmap.ic_more_white: {
                ShareAdapter shareAdapter = holder;
                // A blank link shares the view as an image, the same as the image option.
                // Otherwise the link goes out as plain text through the system chooser with an
                // empty title.
                if (StringsKt.isBlank(shareAdapter.shareBean.getLink())) {
                    View fallbackView = holder.shareBean.getShareView();
                    if (fallbackView != null) {
                        ShareUtil.INSTANCE.shareImage(holder.activity, MediaUtils.shareViewAsUri(fallbackView), "");
                    }
                } else {
                    Context context = shareAdapter.activity;
                    String shareText = shareAdapter.shareBean.getLink();
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT", shareText);
                    context.startActivity(Intent.createChooser(intent, ""));
                }
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }

    public ShareAction(ShareAdapter shareAdapter, int index) {
        // 1 is the arity passed to Kotlin's Lambda, matching Function1.
        super(1);
        holder = shareAdapter;
        this.index = index;
    }
}
