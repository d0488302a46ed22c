/*
 * Feeds one page of course results into the category child screen. The received boolean and the
 * bean's data go together to updateCourses on the course adapter, which is obtained through the
 * activity's courseAdapterLazy.
 */
package com.renlefen.create.ui;

import app.ui.CourseAdapter;

import com.renlefen.create.net.data.CourseDetailListBean;

public final class CategoryChildCourseLambda extends kh.k_2 implements jh.l_2 {
    public final CategoryChildActivity activity;
    public final CourseDetailListBean bean;

    public CategoryChildCourseLambda(CategoryChildActivity activity, CourseDetailListBean bean) {
        super(1);
        this.activity = activity;
        this.bean = bean;
    }

    @Override // jh.l_2
    public final Object d(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ((CourseAdapter) this.activity.courseAdapterLazy.a()).updateCourses(this.bean.getData(), booleanValue);
        return yg.j_2.a;
    }
}
