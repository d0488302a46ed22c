/*
 * Gson type token for deserializing a JSON array into a list of CountryBean.
 */
package app.ui2;

import com.google.gson.reflect.TypeToken;
import com.renlefen.create.net.data.CountryBean;

import java.util.List;

public final class CountryListType extends TypeToken<List<? extends CountryBean>> {}
