/*
 * Immutable description of a tag item's width and height. An item is marked as a video by using
 * the three-argument constructor, which also records a cover URL; equals and hashCode cover all
 * four fields.
 */
package com.renlefen.create.net.data;

import kh.Intrinsics;

/**
 * 标签实体
 */
public final class TagBean {
    private final int width;
    private final int height;
    private final boolean isVideo;
    private final String videoCoverUrl;

    @Override
    public String toString() {
        return "TagBean(width=" + width + ", height=" + height + ", isVideo=" + isVideo
                + ", videoCoverUrl=" + videoCoverUrl + ')';
    }

    /**
     * Non-video form: isVideo is false and videoCoverUrl is set to an empty string, so hashCode
     * can call it without a null check.
     */
    public TagBean(int width, int height) {
        this.width = width;
        this.height = height;
        isVideo = false;
        videoCoverUrl = "";
    }

    /**
     * Video form: isVideo is true and str is stored as given, so str must be non-null for hashCode
     * to work.
     */
    public TagBean(int width, int height, String str) {
        this.width = width;
        this.height = height;
        isVideo = true;
        videoCoverUrl = str;
    }

    public final int getHeight() {
        return height;
    }

    public final String getVideoCoverUrl() {
        return videoCoverUrl;
    }

    public final int getWidth() {
        return width;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o instanceof TagBean) == false) {
            return false;
        }
        TagBean tagBean = (TagBean) o;
        if (width != tagBean.width) {
            return false;
        }
        if (height != tagBean.height) {
            return false;
        }
        if (isVideo != tagBean.isVideo) {
            return false;
        }
        if (!Intrinsics.areEqual(videoCoverUrl, tagBean.videoCoverUrl)) {
            return false;
        }
        return true;
    }

    /**
     * Example: width 2, height 3, not a video gives 2*31+3 = 65, then 65*31+0 = 2015, and finally
     * 2015*31 = 62465 plus the hash of videoCoverUrl.
     */
    @Override
    public int hashCode() {
        int hashCode = (width * 31) + height;
        return ((hashCode * 31) + (isVideo ? 1 : 0)) * 31 + videoCoverUrl.hashCode();
    }
}
