/*
 * Handles a tap on a cached video, taking the file path as its second argument. In edit mode it
 * opens FullScreenVideoActivity with that path under "videoUrl". Outside edit mode it shows the
 * cache-can't-play tip as a toast instead.
 */
package com.renlefen.create.ui;

import android.content.Intent;

import com.renlefen.create.R;

import app.common.ToastManager;

public final class CachingLessonVideoLambda extends kh.k_2 implements jh.p_2 {
    public final CachingLessonActivity activity;

    public CachingLessonVideoLambda(CachingLessonActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override // jh.p_2
    public final Object k(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        kh.j_2.e(str2, "filePath");
        CachingLessonActivity cachingLessonActivity = this.activity;
        // The same tap either plays the file or only shows a message, depending on editMode at the
        // moment of the tap.
        if (cachingLessonActivity.editMode) {
            Intent intent = new Intent(this.activity, (Class<?>) FullScreenVideoActivity.class);
            intent.putExtra("videoUrl", str2);
            o0.d_2.e(cachingLessonActivity, intent);
        } else {
            ToastManager toastManager = ToastManager.Companion.getInstance();
            String tips = ai.b_2.e(R.string.cache_cant_play_tips);
            toastManager.show(tips);
        }
        return yg.j_2.a;
    }
}
