/*
 * Runs the country-list load for CountryCodeAdapter as a coroutine body and writes directly into
 * the adapter's countries and indexList. It parses the JSON into CountryBean objects, sorts them
 * by uppercased English name, adds header entries between them, and then calls the adapter's
 * showList callback. It does no thread switching itself; it runs on whatever thread invokes it.
 */
package app.ui;

import com.renlefen.create.net.data.CountryBean;

import java.util.ArrayList;
import java.util.List;

import app.media2.MediaUtils;
import app.common.GsonHolder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * Reads the bundled country JSON and builds the adapter's lists. Each new key from StringsKt.take
 * gets a header entry, then the countries follow.
 */
@DebugMetadata(c = "com.renlefen.create.adapter.CountryCodeAdapter$1$1", f = "CountryCodeAdapter.kt", l = {}, m = "invokeSuspend")
public final class CountryLoadBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    // The adapter whose lists are filled; they are appended to and never cleared first.
    public final CountryCodeAdapter adapter;

    public CountryLoadBlock(CountryCodeAdapter countryCodeAdapter, Continuation<? super CountryLoadBlock> continuation) {
        super(2, (Continuation) continuation);
        this.adapter = countryCodeAdapter;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CountryLoadBlock(this.adapter, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CountryLoadBlock block = new CountryLoadBlock(this.adapter, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body runs to completion right away; its return value is dropped and Unit is
        // returned.
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String countriesJson = MediaUtils.readCountriesJson();
        Object parsed = GsonHolder.accessor.getGson().fromJson(countriesJson, new CountryListType().getType());
        // Throws a NullPointerException if Gson returns null instead of a list.
        Intrinsics.checkNotNullExpressionValue(parsed, "GsonUtil.instance.fromJs\u2026<CountryBean>>() {}.type)");
        List list = (List) parsed;
        ArrayList initials = new ArrayList();
        Iterable sorted = CollectionsKt.sortedWith(list, new CountryNameComparator<>());
        // Insert a header entry before the first country of every initial letter
        for (CountryBean countryBean : (Iterable<CountryBean>) sorted) {
            // initials lists the first characters already seen; take(name, 1) is the first
            // character, or an empty string for an empty name. Example: sorted Albania, Algeria,
            // Belgium gives countries [A header, Albania, Algeria, B header, Belgium] and
            // indexList [(A,0),(B,3)].
            if (!initials.contains(StringsKt.take(countryBean.getCountryNameEN(), 1))) {
                String initial = StringsKt.take(countryBean.getCountryNameEN(), 1);
                initials.add(initial);
                // countries.size() is read before the header is added, so it is the index the
                // header will take.
                this.adapter.indexList.add(new Pair<>(initial, new Integer(this.adapter.countries.size())));
                this.adapter.countries.add(new CountryBean(initial, "", "", ""));
            }
            this.adapter.countries.add(countryBean);
        }
        // Called only after every entry is in place, on the same thread as the rest of this block.
        this.adapter.callback.showList();
        return Unit.INSTANCE;
    }
}
