/*
 * Empty subclass whose only content is the generic argument, a List of CloseFeedbackMainBean,
 * given to wc.a_2.
 */
package com.renlefen.create.ui;

import com.renlefen.create.net.data.CloseFeedbackMainBean;

import java.util.List;

public final class CloseFeedbackListType extends wc.a_2<List<? extends CloseFeedbackMainBean>> {
    public CloseFeedbackListType() {
    }
}
