/*
 * The link span RichTextSetter puts in place of plain URL spans. The context captured at
 * construction is the one the jump uses, so the span keeps that context reachable for as long as
 * the text holds the span.
 */
package app.common;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.renlefen.create.utils.LogUtilKt;
import com.renlefen.create.utils.GlobalJumpLinkUtilKt;

/**
 * A link drawn in a fixed color with no underline. A click passes the URL to
 * GlobalJumpLinkUtilKt.globalJumpLink.
 */
public final class ColoredLinkSpan extends ClickableSpan {

    public final Context context;

    public final int color;
    public final String url;

    public ColoredLinkSpan(Context context, int color, String url) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.color = color;
        this.url = url;
    }

    @Override
    public final void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        LogUtilKt.logger("SpanClick:" + this.url);
        String url = this.url;
        // A null URL is logged and then ignored.
        if (url != null) {
            GlobalJumpLinkUtilKt.globalJumpLink(url, this.context);
        }
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        // super runs first because it sets the default link colour and underline; the two lines
        // after it override both.
        super.updateDrawState(ds);
        ds.setColor(this.color);
        ds.setUnderlineText(false);
    }
}
