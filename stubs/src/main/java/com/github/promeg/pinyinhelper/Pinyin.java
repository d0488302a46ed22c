/*
 * Stand-in for TinyPinyin's Pinyin (com.github.promeg:tinypinyin, not served here).
 * README: Stand-ins. The pinyin of Chinese characters, in capitals without tone marks ("北" gives
 * "BEI"), read from the platform's ICU Han-to-Latin transliteration; other characters stay as
 * they are.
 */
package com.github.promeg.pinyinhelper;

import android.icu.text.Transliterator;

public final class Pinyin {
    private static Transliterator hanToLatin;

    private Pinyin() {
    }

    public static boolean isChinese(char c) {
        return Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN;
    }

    /** The pinyin of a Chinese character, else the character itself. */
    public static String toPinyin(char c) {
        if (!isChinese(c)) {
            return String.valueOf(c);
        }
        String latin = transliterator().transliterate(String.valueOf(c)).trim();
        return latin.isEmpty() ? String.valueOf(c) : latin;
    }

    /** Each character's pinyin (or the character), joined by the separator. */
    public static String toPinyin(String str, String separator) {
        if (str == null || str.isEmpty()) {
            return str;
        }
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            result.append(toPinyin(str.charAt(i)));
            if (i != str.length() - 1) {
                result.append(separator);
            }
        }
        return result.toString();
    }

    private static synchronized Transliterator transliterator() {
        if (hanToLatin == null) {
            hanToLatin = Transliterator.getInstance("Han-Latin/Names; Latin-ASCII; Any-Upper");
        }
        return hanToLatin;
    }
}
