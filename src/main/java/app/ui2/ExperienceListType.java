/*
 * Gson type token that lets fromJson build a typed list of ExperienceAndInspirationBean.Data
 * despite generic erasure.
 */
package app.ui2;

import com.google.gson.reflect.TypeToken;
import com.renlefen.create.net.data.ExperienceAndInspirationBean;

import java.util.List;

public final class ExperienceListType extends TypeToken<List<? extends ExperienceAndInspirationBean.Data>> {
}
