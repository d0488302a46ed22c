/*
 * Opens the search index page from the upload experience screen, marking the request with a
 * searchType extra of 1.
 */
package com.renlefen.create.ui;

import android.content.Intent;
import android.os.Bundle;

public final class UploadUserExperienceSearchLambda extends kh.k_2 implements jh.a_2 {
    public final UploadUserExperienceActivity activity;

    public UploadUserExperienceSearchLambda(UploadUserExperienceActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override // jh.a_2
    public final Object e() {
        // A new Intent is built on each call, so extras never carry over between taps.
        Intent intent = new Intent(this.activity, (Class<?>) SearchIndexActivity.class);
        intent.putExtra("searchType", 1);
        UploadUserExperienceActivity uploadUserExperienceActivity = this.activity;
        Bundle bundle = new Bundle();
        // starts the search screen with an empty options bundle
        t0.a_2.a_3.b(uploadUserExperienceActivity, intent, bundle);
        return yg.j_2.a;
    }
}
