/*
 * Wraps a single CourseDetailData record. getData returns null while data is unset.
 */
package com.renlefen.create.net.data;

import tc.b_2;

public final class CourseDetailBean extends GlobalBean {

	@b_2(value = "data")
	private CourseDetailData data;

	public final CourseDetailData getData() {
		return this.data;
	}
}
