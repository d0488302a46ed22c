/*
 * Listens for parsed HTML start elements and records, for each img with a src, its width, height
 * and, for video sources, a poster into a map the caller owns. The map is keyed by src and filled
 * in place, so the caller reads it after parsing.
 */
package app.common;

import com.renlefen.create.net.data.TagBean;

import java.util.HashMap;
import java.util.Locale;

import org.xml.sax.Attributes;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import util.MathUtils;

public final class TagAttributeParser implements HtmlContentHandler.ElementListener {
    public final HashMap<String, TagBean> tags;

    @Override
    public void onElement(String tag, Attributes attributes) {
        // The match ignores case, using the root locale.
        String lowercase = tag != null ? tag.toLowerCase(Locale.ROOT) : null;
        if (Intrinsics.areEqual(lowercase, "img")) {
            String src = attributes != null ? attributes.getValue("src") : null;
            // Elements without a src, or with null attributes, are skipped entirely.
            if (src != null) {
                String width = attributes.getValue("width");
                // A missing width counts as 0, and so does a non-numeric one, e.g. "100px" makes
                // toIntOrNull return null, which also becomes 0.
                Integer intOrNull = StringsKt.toIntOrNull(width == null ? "0" : width);
                int intValue = intOrNull != null ? intOrNull : 0;
                String height = attributes.getValue("height");
                Integer intOrNull2 = StringsKt.toIntOrNull(height != null ? height : "0");
                int extractInt = intOrNull2 != null ? intOrNull2 : 0;
                String value = attributes.getValue("poster");
                if (value == null) {
                    value = "";
                }
                // Videos fall back to their own source when no poster is given.
                if (MathUtils.isVideo(src, true)) {
                    // A repeated src overwrites the earlier entry. A poster that is empty or only
                    // whitespace is replaced by the video's own src.
                    tags.put(src, new TagBean(intValue, extractInt, StringsKt.isBlank(value) ? src : value));
                } else {
                    tags.put(src, new TagBean(intValue, extractInt));
                }
            }
        }
    }

    public TagAttributeParser(HashMap<String, TagBean> hashMap) {
        this.tags = hashMap;
    }
}
