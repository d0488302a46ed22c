/*
 * Gson type token that lets fromJson build a typed list of ResourceDetailBean.ResourceDetailData
 * despite generic erasure.
 */
package app.ui2;

import com.google.gson.reflect.TypeToken;
import com.renlefen.create.net.data.ResourceDetailBean;

import java.util.List;

public final class ResourceDetailListType extends TypeToken<List<? extends ResourceDetailBean.ResourceDetailData>> {
}
