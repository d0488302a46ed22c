/*
 * Captures the generic type List of CountryBean so Gson can deserialize a JSON array into that
 * list.
 */
package app.listeners;

import com.renlefen.create.net.data.CountryBean;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class CountryListToken extends TypeToken<List<? extends CountryBean>> {
}
