/*
 * Renders an HTML string into a TextView with clickable links and images. run parses the text with
 * Html.fromHtml, using an HtmlImageGetter for images and an HtmlContentHandler wrapping a
 * TagAttributeParser for tags. Both are bound to one fresh map of TagBean entries. It then swaps
 * each URLSpan for a ColoredLinkSpan, lays an ImageSpanClickListener over each image and sets the
 * result as the text. Null or blank input just clears the text.
 */
package app.common;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.renlefen.create.net.data.TagBean;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RichTextSetter implements Runnable {

    public final TextView textView;

    public final String html;
    public final int radius;
    public final boolean imageClickable;
    public final ImageView imageView;

    public RichTextSetter(TextView textView, String html, int radius, boolean imageClickable, ImageView imageView) {
        this.textView = textView;
        this.html = html;
        this.radius = radius;
        this.imageClickable = imageClickable;
        this.imageView = imageView;
    }

    @Override
    public final void run() {
        TextView this_richText = this.textView;
        String html = this.html;
        int radius = this.radius;
        boolean imageClickable = this.imageClickable;
        ImageView imageView = this.imageView;
        Intrinsics.checkNotNullParameter(this_richText, "$this_richText");
        // Highlight colour 0 is fully transparent, so tapping a link paints no highlight behind
        // it.
        this_richText.setHighlightColor(0);
        if (html == null || StringsKt.trim(html).toString().length() == 0) {
            this_richText.setText("");
            return;
        }
        // LinkMovementMethod routes taps on the TextView to clickable spans; without it neither
        // ColoredLinkSpan nor ImageSpanClickListener would receive clicks.
        this_richText.setMovementMethod(LinkMovementMethod.getInstance());
        // A fresh map for each run; the image getter and the tag parser both hold it, so an entry
        // one stores the other can read.
        HashMap<String, TagBean> map = new HashMap<>();
        HtmlImageGetter imageGetter = new HtmlImageGetter(this_richText, map, radius);
        TagAttributeParser parser = new TagAttributeParser(map);
        // The HTML is parsed with the marker tag <inject/> placed in front of it.
        Spanned fromHtml = Html.fromHtml(Intrinsics.stringPlus("<inject/>", html), imageGetter, new HtmlContentHandler(parser));
        Intrinsics.checkNotNullExpressionValue(fromHtml, "fromHtml(\"<inject/>$html\u2026ter, HtmlParser(handler))");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(fromHtml);
        // Both span arrays are read before any span is changed, so the ColoredLinkSpans added
        // below are not visited.
        URLSpan[] urlSpans = (URLSpan[]) spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), URLSpan.class);
        ImageSpan[] imageSpans = (ImageSpan[]) spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), ImageSpan.class);
        Intrinsics.checkNotNullExpressionValue(urlSpans, "spans");
        for (URLSpan urlSpan : urlSpans) {
            String url = urlSpan.getURL();
            int spanStart = spannableStringBuilder.getSpanStart(urlSpan);
            int spanEnd = spannableStringBuilder.getSpanEnd(urlSpan);
            spannableStringBuilder.removeSpan(urlSpan);
            Context context = this_richText.getContext();
            int color = Color.parseColor("#3983f6");
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // The new span covers the same start and end as the URLSpan it replaces and keeps its
            // URL, drawn in #3983f6.
            spannableStringBuilder.setSpan(new ColoredLinkSpan(context, color, url), spanStart, spanEnd, 33);
        }
        ArrayList<String> arrayList = new ArrayList<>();
        Intrinsics.checkNotNullExpressionValue(imageSpans, "imgSpans");
        int length = imageSpans.length;
        int i2 = 0;
        int i3 = 0;
        while (i2 < length) {
            ImageSpan imageSpan = imageSpans[i2];
            i2++;
            int i4 = i3 + 1;
            String source = imageSpan.getSource();
            // A null source becomes an empty string, so every image still gets a slot and list
            // positions match the indices.
            if (source == null) {
                source = "";
            }
            arrayList.add(source);
            int spanStart2 = spannableStringBuilder.getSpanStart(imageSpan);
            int spanEnd2 = spannableStringBuilder.getSpanEnd(imageSpan);
            Context context2 = this_richText.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            // Each listener gets its 0-based index and the same list instance, which keeps growing
            // in this loop. By the time of any click it holds every image source: three images
            // give indices 0, 1 and 2 over a three-item list. The ImageSpan itself stays in place
            // under the new span.
            spannableStringBuilder.setSpan(new ImageSpanClickListener(context2, i3, arrayList, imageClickable, imageView), spanStart2, spanEnd2, 33);
            i3 = i4;
        }
        this_richText.setText(spannableStringBuilder);
    }
}
