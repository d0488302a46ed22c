/*
 * Implements four unrelated callback interfaces in one class, with the int u fixed at construction
 * deciding what e does. e rebuilds objects from a Bundle: mode 0 reads a type number and hands the
 * bundle to one of four creators, mode 3 reads up to seventeen keyed entries into a p7.a_2, and
 * every other mode wraps the bundle in z7.r_2. a scores a t6.n_2 by its name string, b delegates
 * JSON reading to tb.a_2.a, and i returns an empty array. No method changes the instance's state.
 */
package c6;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;
import android.util.JsonReader;

import java.io.IOException;
import java.util.Map;
import java.util.regex.Pattern;

import t6.r_2;

public final class x1 implements i_2.a_2, h6.m_2, r_2.f_2, tb.a_2.a_3 {
    /**
     * Shared instances: v runs the type-dispatch branch of e, y runs the keyed-field branch, and
     * w, x and z (modes 1, 2 and 5) all reach its default branch.
     */
    public static final x1 v = new x1(0);
    public static final x1 w = new x1(1);
    public static final x1 x = new x1(2);
    public static final x1 y = new x1(3);
    public static final x1 z = new x1(5);
    // Selects which of the merged implementations this instance runs
    public final int u;

    public x1(int type) {
        this.u = type;
    }

    @Override
    public final i_2 e(Bundle bundle) {
        // Any mode other than 0 and 3 takes the default branch, so a new mode value gets the
        // z7.r_2 behaviour unless a case is added for it.
        switch (this.u) {
            case 0:
                // The type key picks the creator that reads the rest of the bundle
                i_2 rating;
                // The key is Integer.toString(0, 36), which is "0", the same key z0_2.a writes its
                // type under; a missing key yields -1, which ends in the exception. Example: a
                // bundle from z0_2.a holds 0 here and goes to z0_2.x.e.
                int type = bundle.getInt(Integer.toString(0, 36), -1);
                if (type == 0) {
                    rating = z0_2.x.e(bundle);
                } else if (type == 1) {
                    rating = p1_2.w.e(bundle);
                } else if (type == 2) {
                    rating = f2_2.x.e(bundle);
                } else if (type != 3) {
                    throw new IllegalArgumentException(androidx.appcompat.widget.y_2.a("Unknown RatingType: ", type));
                } else {
                    rating = h2_2.x.e(bundle);
                }
                // The creator's result is cast to y1_2, so each creator must return a subclass of
                // it or a ClassCastException follows.
                return (y1_2) rating;
            case 3:
                int parcelableTextAlignmentTop;
                int parcelableVerticalType;
                int anchor;
                float position;
                int parcelableLineType;
                float line;
                float verticalShear;
                float horizontalShear;
                // Every entry is optional; the keys come from p7.a_2.c(n) for n from 0 to 16.
                CharSequence crop = bundle.getCharSequence(p7.a_2.c(0));
                CharSequence text = crop != null ? crop : null;
                Layout.Alignment textAlignment = (Layout.Alignment) bundle.getSerializable(p7.a_2.c(1));
                if (textAlignment == null) {
                    textAlignment = null;
                }
                Layout.Alignment multilineAlignment = (Layout.Alignment) bundle.getSerializable(p7.a_2.c(2));
                if (multilineAlignment == null) {
                    multilineAlignment = null;
                }
                Bitmap bitmap = (Bitmap) bundle.getParcelable(p7.a_2.c(3));
                if (bitmap == null) {
                    bitmap = null;
                }
                // -3.4028235E38f and Integer.MIN_VALUE mark values missing from the bundle
                if (bundle.containsKey(p7.a_2.c(4)) && bundle.containsKey(p7.a_2.c(5))) {
                    // Keys 4 and 5 are read only as a pair; if either is missing, both take the
                    // sentinels.
                    line = bundle.getFloat(p7.a_2.c(4));
                    parcelableLineType = bundle.getInt(p7.a_2.c(5));
                } else {
                    parcelableLineType = Integer.MIN_VALUE;
                    line = -3.4028235E38f;
                }
                int lineType = parcelableLineType;
                if (bundle.containsKey(p7.a_2.c(6))) {
                    parcelableTextAlignmentTop = bundle.getInt(p7.a_2.c(6));
                } else {
                    parcelableTextAlignmentTop = Integer.MIN_VALUE;
                }
                int textAlignmentTop = parcelableTextAlignmentTop;
                if (bundle.containsKey(p7.a_2.c(7))) {
                    position = bundle.getFloat(p7.a_2.c(7));
                } else {
                    position = -3.4028235E38f;
                }
                if (bundle.containsKey(p7.a_2.c(8))) {
                    anchor = bundle.getInt(p7.a_2.c(8));
                } else {
                    anchor = Integer.MIN_VALUE;
                }
                int positionAnchor = anchor;
                float size;
                // Keys 10 and 9 are paired the same way, so one without the other is ignored.
                if (bundle.containsKey(p7.a_2.c(10)) && bundle.containsKey(p7.a_2.c(9))) {
                    size = bundle.getFloat(p7.a_2.c(10));
                    parcelableVerticalType = bundle.getInt(p7.a_2.c(9));
                } else {
                    size = -3.4028235E38f;
                    parcelableVerticalType = Integer.MIN_VALUE;
                }
                if (bundle.containsKey(p7.a_2.c(11))) {
                    verticalShear = bundle.getFloat(p7.a_2.c(11));
                } else {
                    verticalShear = -3.4028235E38f;
                }
                if (bundle.containsKey(p7.a_2.c(12))) {
                    horizontalShear = bundle.getFloat(p7.a_2.c(12));
                } else {
                    horizontalShear = -3.4028235E38f;
                }
                boolean windowColorSet;
                int windowColor;
                float parcelableVerticalPosition;
                // The flag starts true only when key 13 is present; otherwise the colour keeps the
                // fixed default -16777216.
                if (bundle.containsKey(p7.a_2.c(13))) {
                    windowColor = bundle.getInt(p7.a_2.c(13));
                    windowColorSet = true;
                } else {
                    windowColorSet = false;
                    windowColor = -16777216;
                }
                // Key 14 must also be true for the flag to survive, so the flag needs both a value
                // under 13 and true under 14.
                if (!bundle.getBoolean(p7.a_2.c(14), false)) {
                    windowColorSet = false;
                }
                boolean windowColorSet2 = windowColorSet;
                int windowColor2;
                if (bundle.containsKey(p7.a_2.c(15))) {
                    windowColor2 = bundle.getInt(p7.a_2.c(15));
                } else {
                    windowColor2 = Integer.MIN_VALUE;
                }
                if (bundle.containsKey(p7.a_2.c(16))) {
                    parcelableVerticalPosition = bundle.getFloat(p7.a_2.c(16));
                } else {
                    parcelableVerticalPosition = 0.0f;
                }
                // Arguments follow the constructor's order, so the key 9 value is passed before
                // the key 10 value even though key 10 is read first.
                return new p7.a_2(text, textAlignment, multilineAlignment, bitmap, line, lineType, textAlignmentTop, position, positionAnchor, parcelableVerticalType, size, verticalShear, horizontalShear, windowColorSet2, windowColor, windowColor2, parcelableVerticalPosition);
            default:
                return new z7.r_2(new z7.r_2.a_2(bundle));
        }
    }

    @Override
    public final int a(Object obj) {
        t6.n_2 codecInfo = (t6.n_2) obj;
        Pattern pattern = r_2.a;
        String str = codecInfo.a;
        // A name with either listed prefix scores 1, above the 0 that other names get.
        if (str.startsWith("OMX.google") || str.startsWith("c2.android")) {
            return 1;
        }
        // This one decoder name scores -1 only while c8.g0_2.a is below 26; from 26 up it falls
        // through to 0.
        if (c8.g0_2.a < 26 && str.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
            return -1;
        }
        return 0;
    }

    @Override
    public final Object b(JsonReader jsonReader) throws IOException {
        // Parsing is left entirely to tb.a_2.a, with the reader passed as given.
        return tb.a_2.a(jsonReader);
    }

    @Override
    public final h6.h_2[] i(Uri uri, Map responseHeaders) {
        int i = h6.l_2.a;
        // Neither the URI nor the headers are read; every caller gets a zero-length array.
        return new h6.h_2[0];
    }
}
