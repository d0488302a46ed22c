/*
 * Gson type token that carries the generic type List of CountryBean for deserializing a country
 * list.
 */
package app.listeners;

import com.renlefen.create.net.data.CountryBean;

import java.util.List;

public final class CountryListTypeToken extends com.google.gson.reflect.TypeToken<List<? extends CountryBean>> {
}
