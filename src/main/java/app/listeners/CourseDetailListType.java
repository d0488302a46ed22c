/*
 * Gson type token that keeps the full generic type, a List of CourseDetailData, so JSON arrays can
 * be parsed into it.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;
import com.renlefen.create.net.data.CourseDetailData;

import java.util.List;

public final class CourseDetailListType extends TypeToken<List<? extends CourseDetailData>> {}
