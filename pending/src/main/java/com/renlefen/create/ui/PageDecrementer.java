/*
 * Created by AssignmentRecordActivity's failure callback. Each invoke lowers that activity's
 * currentPage by one, e.g. 3 becomes 2, so the same page is requested again.
 */
package com.renlefen.create.ui;

import jh.Function0;

import kh.Lambda;

import yg.Unit;

// Steps the page counter back when loading a page fails.
public final class PageDecrementer extends Lambda implements Function0 {
    public final AssignmentRecordActivity activity;

    public PageDecrementer(AssignmentRecordActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        AssignmentRecordActivity target = this.activity;
        target.currentPage--;
        return Unit.a;
    }
}
