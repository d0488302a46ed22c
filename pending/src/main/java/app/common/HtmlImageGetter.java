/*
 * Supplies drawables for images in parsed HTML. getDrawable returns an empty LevelListDrawable at
 * once and posts a TagImageLoader to the TextView, which fills that drawable later using the
 * source, the shared tag map and the corner radius. The TextView, map and radius given to the
 * constructor are shared by every image of one text.
 */
package app.common;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import com.renlefen.create.net.data.TagBean;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class HtmlImageGetter implements Html.ImageGetter {

    public final TextView textView;

    public final HashMap<String, TagBean> map;
    public final int radius;

    public HtmlImageGetter(TextView textView, HashMap<String, TagBean> map, int radius) {
        this.textView = textView;
        this.map = map;
        this.radius = radius;
    }

    @Override
    public final Drawable getDrawable(String str) {
        TextView this_richText = this.textView;
        HashMap<String, TagBean> map = this.map;
        int radius = this.radius;
        Intrinsics.checkNotNullParameter(this_richText, "$this_richText");
        Intrinsics.checkNotNullParameter(map, "$map");
        LevelListDrawable levelListDrawable = new LevelListDrawable();
        // getDrawable must return at once, so loading is posted; the returned drawable is the
        // object the later load fills in.
        this_richText.post(new TagImageLoader(this_richText, str, map, levelListDrawable, radius));
        return levelListDrawable;
    }
}
