/*
 * Gives Gson the List-of-CountryBean type for parsing the country JSON.
 */
package app.ui;

import com.renlefen.create.net.data.CountryBean;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class CountryListType extends TypeToken<List<? extends CountryBean>> {
}
