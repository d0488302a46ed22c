/*
 * Handles the two download choices of the image preview's slide view. Both share one click
 * timestamp with a 500 ms window, and both ask for storage permission to download the image shown
 * in the pager. The original choice first needs a VIP check and strips the query part; without
 * VIP, it opens the member slide view instead.
 */
package com.renlefen.create.ui;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

import app.binding.ImagePreviewBinding;

public final class ImagePreviewClickListener implements app.slide.ImageDownloadSlideView.Listener {
    public final ImagePreviewActivity activity;

    public ImagePreviewClickListener(ImagePreviewActivity activity) {
        this.activity = activity;
    }

    @Override // app.slide.ImageDownloadSlideView.Listener
    public final void onOriginalDownloadClick() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean clickAllowed;
        // ignore repeated clicks within 500 ms
        if (currentTimeMillis - f5.h0_2.y >= 500) {
            clickAllowed = true;
        } else {
            clickAllowed = false;
        }
        // The timestamp is stored even for a blocked click. So taps at 1000, 1300 and 1700 ms let
        // only the first through, since each later tap comes under 500 ms after the one before.
        f5.h0_2.y = currentTimeMillis;
        if (clickAllowed) {
            // Without any VIP, the member slide view opens with argument 1 and nothing is
            // downloaded.
            if (app.common.AppUiKt.hasAnyVip(this.activity)) {
                int currentItem = ((ImagePreviewBinding) this.activity.getBinding()).viewPager2.getCurrentItem();
                String str2 = this.activity.imageList.get(currentItem);
                kh.j_2.d(str2, "dataList[position]");
                String str;
                if (rh.n_2.E((CharSequence) str2, "?")) {
                    String str3 = this.activity.imageList.get(currentItem);
                    kh.j_2.d(str3, "dataList[position]");
                    String str4 = this.activity.imageList.get(currentItem);
                    kh.j_2.d(str4, "dataList[position]");
                    // drop the query part of the url to get the original image
                    String substring = str3.substring(0, rh.n_2.M((CharSequence) str4, "?", 6));
                    kh.j_2.d(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                    t4.a_2.h(kh.j_2.i("originalDown ", substring));
                    str = substring;
                } else {
                    str = this.activity.imageList.get(currentItem);
                    kh.j_2.d(str, "dataList[position]");
                }
                ImagePreviewActivity.requestStoragePermission(this.activity, str);
                return;
            }
            this.activity.showMemberSlideView(1);
        }
    }

    @Override // app.slide.ImageDownloadSlideView.Listener
    public final void onOrdinaryDownloadClick() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean clickAllowed;
        // Uses the same shared timestamp as the original-download click, so a tap on either button
        // blocks the other for 500 ms.
        if (currentTimeMillis - f5.h0_2.y >= 500) {
            clickAllowed = true;
        } else {
            clickAllowed = false;
        }
        f5.h0_2.y = currentTimeMillis;
        if (clickAllowed) {
            ImagePreviewActivity imagePreviewActivity = this.activity;
            ArrayList arrayList = imagePreviewActivity.imageList;
            ViewPager2 viewPager2 = ((ImagePreviewBinding) imagePreviewActivity.getBinding()).viewPager2;
            // Reads the entry at the pager's current item; this path has no VIP check and no "?"
            // stripping.
            Object obj = arrayList.get(viewPager2.getCurrentItem());
            kh.j_2.d(obj, "dataList[binding.viewPager2.currentItem]");
            ImagePreviewActivity.requestStoragePermission(imagePreviewActivity, (String) obj);
        }
    }
}
