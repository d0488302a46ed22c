/*
 * An empty TypeToken subclass that captures List<? extends ResourceData>, so Gson can parse a
 * typed list.
 */
package app.ui2;

import com.renlefen.create.net.data.BenefitBean;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class ResourceListToken extends TypeToken<List<? extends BenefitBean.ResourceData>> {
}
