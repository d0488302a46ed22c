/*
 * Click action for the buy button of the course payment slide. When invoked, it calls
 * CoursePaySlideView.submitOrder for its slide view, but only while the stored course detail
 * reports getIsHave() as 0.
 */
package com.renlefen.create.widget.slideview;

import android.view.View;

import com.renlefen.create.net.data.CourseDetailData;

import jh.Function1;

import kh.Lambda;

import yg.Unit;

public final class BuyClickListener extends Lambda implements Function1 {
    public BuyClickListener(CourseDetailData courseDetail, CoursePaySlideView slideView) {
        super(1);
        this.courseDetail = courseDetail;
        this.slideView = slideView;
    }

    /**
     * Adapts the generic Function1 call to the typed handler; the clicked view is cast but never
     * read.
     */
    @Override
    public final Object invoke(Object object) {
        invoke((View) object);
        return Unit.INSTANCE;
    }

    private void invoke(View view) {
        // 仅在尚未拥有该课程时提交订单
        if (this.courseDetail.getIsHave() == 0) {
            CoursePaySlideView.submitOrder(this.slideView);
        }
    }

    public final CourseDetailData courseDetail;
    public final CoursePaySlideView slideView;
}
