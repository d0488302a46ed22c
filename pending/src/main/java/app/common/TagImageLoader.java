/*
 * Starts loading one HTML image into its LevelListDrawable. It first schedules a
 * LevelDrawableLoader on the TextView one second later, then picks the URL to fetch. It then
 * starts a Glide load sized from the TextView width that delivers to a RoundedThumbTarget.
 * HtmlImageGetter posts it, so it runs later from the TextView's message queue.
 */
package app.common;

import android.graphics.drawable.LevelListDrawable;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.renlefen.create.net.data.TagBean;

import java.util.HashMap;

import a4.BaseRequestOptions;
import kotlin.jvm.internal.Intrinsics;
import n4.MathUtils;

public final class TagImageLoader implements Runnable {

    public final TextView textView;

    public final String source;
    public final HashMap<String, TagBean> map;
    public final LevelListDrawable levelListDrawable;
    public final int radius;

    public TagImageLoader(TextView textView, String source, HashMap<String, TagBean> map, LevelListDrawable levelListDrawable, int radius) {
        this.textView = textView;
        this.source = source;
        this.map = map;
        this.levelListDrawable = levelListDrawable;
        this.radius = radius;
    }

    @Override
    public final void run() {
        TextView this_richText = this.textView;
        String str = this.source;
        HashMap<String, TagBean> map = this.map;
        LevelListDrawable levelListDrawable = this.levelListDrawable;
        int radius = this.radius;
        Intrinsics.checkNotNullParameter(this_richText, "$this_richText");
        Intrinsics.checkNotNullParameter(map, "$map");
        Intrinsics.checkNotNullParameter(levelListDrawable, "$levelListDrawable");
        // The placeholder runs a second later and does nothing if the drawable is at level 2 by
        // then.
        this_richText.postDelayed(new LevelDrawableLoader(levelListDrawable, this_richText, map, str, radius), 1000L);
        Intrinsics.checkNotNullExpressionValue(str, "source");
        String url;
        // When MathUtils.matches accepts the source and the map has a TagBean for it, the
        // TagBean's video cover URL is fetched; otherwise the source itself is the URL.
        if (MathUtils.matches(str, true) && map.get(str) != null) {
            TagBean tagBean = map.get(str);
            Intrinsics.checkNotNull(tagBean);
            url = tagBean.getVideoCoverUrl();
        } else {
            url = str;
        }
        BaseRequestOptions options = Glide.f(this_richText.getContext()).k().load(url);
        // The request is overridden to a square of half the current width, e.g. width 800 gives
        // 400x400.
        int width = this_richText.getWidth() / 2;
        RequestBuilder builder = (RequestBuilder) options.override(width, width);
        builder.x(new RoundedThumbTarget(str, this_richText, levelListDrawable, radius), builder);
    }
}
