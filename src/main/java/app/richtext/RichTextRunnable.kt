/*
 * Renders HTML into a TextView. The HTML is parsed with an image getter and a tag handler that
 * share one URL map. URL spans are then swapped for colored link spans, and a click span is laid
 * over each image. The callback runs only after non-blank HTML has been set; blank or null HTML
 * just clears the text.
 */
package app.richtext

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ImageSpan
import android.text.style.URLSpan
import android.widget.ImageView
import android.widget.TextView
import com.renlefen.create.utils.ColorLinkSpan
import com.renlefen.create.utils.HtmlParser
import com.renlefen.create.utils.ImageClickSpan
import com.renlefen.create.utils.ImgTagHandler
import com.renlefen.create.net.data.TagBean

class RichTextRunnable(
    val textView: TextView, val html: String?,
    val imageWidth: Int, val previewEnabled: Boolean, val imageView: ImageView?, val callback: (() -> Unit)?
) : Runnable {

    override fun run() {
        // A transparent highlight keeps tapped links from showing a colored background.
        textView.highlightColor = Color.TRANSPARENT
        if (html.isNullOrBlank()) {
            textView.text = ""
        } else {
            // LinkMovementMethod is needed so that clickable spans receive taps.
            textView.movementMethod = LinkMovementMethod.getInstance()

            // The getter and the tag handler get the same map instance.
            val imageUrls = HashMap<String, TagBean>()
            val imageGetter = RichTextImageGetter(textView, imageUrls, imageWidth)
            val tagHandler = ImgTagHandler(imageUrls)
            val spanned = HtmlParser.buildSpannedText(html, imageGetter, tagHandler)

            // The parsed Spanned is copied into a mutable builder so that spans can be removed and
            // added.
            val spannable = SpannableStringBuilder(spanned)

            //url
            val urlSpans = spannable.getSpans(0, spannable.length, URLSpan::class.java)
            val imageSpans = spannable.getSpans(0, spannable.length, ImageSpan::class.java)

            //link
            for (span in urlSpans) {
                val url = span.url
                val start = spannable.getSpanStart(span)
                val end = spannable.getSpanEnd(span)

                // start and end are read before removal because a removed span no longer has a
                // position.
                spannable.removeSpan(span)

                spannable.setSpan(
                    ColorLinkSpan(textView.context, Color.parseColor("#3983f6"), url),
                    start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            //image
            val source = ArrayList<String>()
            // Every click span shares the same source list, which is full once the loop ends. For
            // example, three images get indices 0, 1 and 2 over a list of size 3. A null source is
            // stored as "" so the indices stay aligned.
            for ((index, span) in imageSpans.withIndex()) {
                source.add(span.source ?: "")
                val start = spannable.getSpanStart(span)
                val end = spannable.getSpanEnd(span)

                // The ImageSpan stays in place and still draws; the click span only covers the
                // same range.
                spannable.setSpan(
                    ImageClickSpan(textView.context, index, source, previewEnabled, imageView),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            textView.text = spannable
            callback?.invoke()
        }
    }
}
