/*
 * Supplies drawables while HTML is parsed. Each call returns an empty LevelListDrawable at once
 * and posts a RichTextImageLoader to the text view's queue with that drawable, the source, the
 * shared URL map and the width.
 */
package app.richtext

import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.text.Html
import com.renlefen.create.net.data.TagBean
import android.widget.TextView

/**
 * Returns a placeholder drawable and loads the image into it on the view's thread.
 */
class RichTextImageGetter(val textView: TextView, val map: HashMap<String , TagBean>, val imageWidth: Int ): Html.ImageGetter{
    override fun getDrawable(source: String): Drawable {
        val drawable = LevelListDrawable()
        // The loader gets the same drawable instance that is returned, so its later changes reach
        // the drawable already placed in the text.
        textView.post(RichTextImageLoader(textView, source, map, drawable, imageWidth))
        return drawable
    }
}
