/*
 * Opens the lesson cache page for one lesson. Given an id string and a title, it starts
 * CachingLessonActivity through the activity's resultLauncher, with both values as extras.
 */
package com.renlefen.create.ui;

import android.content.Intent;

public final class CachingAndOfflineLessonLauncher extends kh.k_2 implements jh.p_2 {
    public final CachingAndOfflineActivity activity;

    public CachingAndOfflineLessonLauncher(CachingAndOfflineActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override // jh.p_2
    public final Object k(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        kh.j_2.e(str, "idStr");
        kh.j_2.e(str2, "title");
        // The id comes first and the title second, so swapping them at the call site would send
        // the title as "idStr".
        this.activity.resultLauncher.a(new Intent(this.activity, (Class<?>) CachingLessonActivity.class).putExtra("idStr", str).putExtra("title", str2));
        return yg.j_2.a;
    }
}
