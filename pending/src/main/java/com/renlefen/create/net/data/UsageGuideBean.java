/*
 * Holds a list of usage guide entries returned in the data field of a GlobalBean response. Each
 * UsageGuide maps seven string keys onto mutable fields with getters (for example bgUrl to
 * backgroundImage and fileUrl to videoUrl) and implements Serializable. Every field may be null:
 * equals goes through Intrinsics.areEqual, and hashCode substitutes 0 for each null field.
 */
package com.renlefen.create.net.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kh.Intrinsics;

import tc.SerializedName;

public final class UsageGuideBean extends GlobalBean {

    /**
     * Created empty and never reassigned, so getData never returns null; it returns this same list
     * instance.
     */
    @SerializedName("data")
    private final List<UsageGuide> data = new ArrayList();

    public UsageGuideBean() {
        super(null, 0, false, 7, null);
    }

    /**
     * There is no explicit constructor and no field is initialized, so every field starts null
     * until assigned; being Serializable, an instance carries these field values when serialized.
     */
    public static final class UsageGuide implements Serializable {
        /*背景图*/
        @SerializedName("bgUrl")
        private String backgroundImage;
        @SerializedName("fileUrl")
        private String videoUrl;
        @SerializedName("title")
        private String title;
        @SerializedName("subTitle")
        private String subTitle;
        @SerializedName("tag")
        private String tag;
        @SerializedName("coverTag")
        private String coverTag;
        @SerializedName("desc")
        private String desc;

        @Override
        public String toString() {
            return "UsageGuide(backgroundImage=" + backgroundImage + ", videoUrl=" + videoUrl
                    + ", title=" + title + ", subTitle=" + subTitle + ", tag=" + tag
                    + ", coverTag=" + coverTag + ", desc=" + desc + ')';
        }

        public final String getBackgroundImage() {
            return backgroundImage;
        }

        public final String getCoverTag() {
            return coverTag;
        }

        public final String getDesc() {
            return desc;
        }

        public final String getSubTitle() {
            return subTitle;
        }

        public final String getTag() {
            return tag;
        }

        /**
         * Compares all seven fields in declaration order and stops at the first mismatch.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if ((o instanceof UsageGuide) == false) {
                return false;
            }
            UsageGuide usageGuide = (UsageGuide) o;
            if (!Intrinsics.areEqual(backgroundImage, usageGuide.backgroundImage)) {
                return false;
            }
            if (!Intrinsics.areEqual(videoUrl, usageGuide.videoUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(title, usageGuide.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(subTitle, usageGuide.subTitle)) {
                return false;
            }
            if (!Intrinsics.areEqual(tag, usageGuide.tag)) {
                return false;
            }
            if (!Intrinsics.areEqual(coverTag, usageGuide.coverTag)) {
                return false;
            }
            if (!Intrinsics.areEqual(desc, usageGuide.desc)) {
                return false;
            }
            return true;
        }

        public final String getTitle() {
            return title;
        }

        public final String getVideoUrl() {
            return videoUrl;
        }

        /**
         * A null-safe 31-based chain over the seven fields; an instance with every field null
         * hashes to 0, because each step multiplies 0 by 31 and adds 0.
         */
        @Override
        public int hashCode() {
            int hashCode = ((backgroundImage == null ? 0 : backgroundImage.hashCode()) * 31) + (videoUrl
            == null ? 0 : videoUrl.hashCode());
            return ((((((((hashCode * 31) + (title == null ? 0 : title.hashCode())) * 31)
                    + (subTitle == null ?
                    0 : subTitle.hashCode())) * 31) + (tag == null ? 0 : tag.hashCode())) *
                    31) + (coverTag == null ? 0 : coverTag.hashCode())) * 31 + (desc == null ? 0 : desc.hashCode());
        }
    }

    public final List<UsageGuide> getData() {
        return data;
    }
}
