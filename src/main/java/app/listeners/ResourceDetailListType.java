/*
 * Gson type token that keeps the full generic type, a List of ResourceDetailSimpleData, so JSON
 * arrays can be parsed into it.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;
import com.renlefen.create.net.data.ResourceDetailBean;

import java.util.List;

public final class ResourceDetailListType extends TypeToken<List<? extends ResourceDetailBean.ResourceDetailSimpleData>> {}
