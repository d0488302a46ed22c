/*
 * Gson type token that keeps the list type for parsing mold-type config JSON.
 */
package app.slide;

import com.renlefen.create.net.data.MaterialRepoMoldTypeFilterBean;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class MoldTypeListToken extends TypeToken<List<? extends MaterialRepoMoldTypeFilterBean>> {
}
