/*
 * Holds a list of CourseDetailData records, the same type CourseDetailBean wraps singly, in a
 * final list created empty.
 */
package com.renlefen.create.net.data;

import java.util.ArrayList;

import tc.b_2;

public final class CourseDetailListBean extends GlobalBean {

	@b_2(value = "data")
	private final ArrayList<CourseDetailData> data = new ArrayList<>();

	public final ArrayList<CourseDetailData> getData() {
		return this.data;
	}

}
