/*
 * Orders CountryBean objects by English name without regard to case, by comparing both names
 * uppercased with Locale.ROOT; CountryLoadBlock sorts with it before grouping by initial.
 */
package app.ui;

import com.renlefen.create.net.data.CountryBean;

import java.util.Comparator;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.comparisons.ComparisonsKt;

public final class CountryNameComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        // Both arguments are cast to CountryBean, so any other type throws ClassCastException, and
        // a null name throws on toUpperCase.
        String countryNameEN = ((CountryBean) first).getCountryNameEN();
        // Locale.ROOT keeps the order the same on every device language. Example: albania vs
        // Algeria compares ALBANIA with ALGERIA and gives a negative value.
        Locale locale = Locale.ROOT;
        String firstUpper = countryNameEN.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(firstUpper, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        String secondUpper = ((CountryBean) second).getCountryNameEN().toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(secondUpper, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        return ComparisonsKt.compareValues(firstUpper, secondUpper);
    }
}
