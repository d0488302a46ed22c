/*
 * Holds resource detail data as a tree of plain value objects. ResourceDetailBean extends
 * GlobalBean and carries one ResourceDetailData, which holds strings, numbers, and lists of the
 * nested image, tag, category, function, icon, attached-subject, series and file types declared
 * alongside it. Every field except imageSizes carries a @b_2 string, values are read through
 * getters, and imageSizes is the only field with a setter. Each nested type defines toString,
 * hashCode and equals over all of its own fields, hashing with the 31-multiplier pattern and
 * comparing field by field. ResourceDetailSimpleData repeats a subset of the detail fields and
 * reuses ResourceSeries.
 */
package com.renlefen.create.net.data;

import android.support.v4.media.a_2;

import app.ui.n5_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kh.j_2;

import n6.d_2;

import tc.b_2;

/**
 * 资源详情数据实体包装类
 */
public final class ResourceDetailBean extends GlobalBean {
    /**
     * The constructor does not set this field and the class offers no setter for it, so getData
     * returns null for a bean built by the constructor alone.
     */
    @b_2("data")
    private ResourceDetailData data;

    /**
     * Passes fixed arguments to the GlobalBean constructor; their meaning lies in GlobalBean, and
     * the payload field is left untouched here.
     */
    public ResourceDetailBean() {
        super(null, 0, false, 7, null);
    }

    /**
     * Returns the payload reference itself, not a copy, so changes made through it, such as
     * setImageSizes, are seen by every holder of this bean.
     */
    public final ResourceDetailData getData() {
        return this.data;
    }

    /**
     * 资源详情数据
     */
    public static final class ResourceDetailData implements Serializable {
        /**
         * moId is the first value folded into hashCode and is dereferenced there without a null
         * check, so a ResourceDetailData whose moId is null cannot be hashed; equals has no such
         * requirement.
         */
        @b_2("moId")
        private String moId;

        /**
         * snId, device, moTypeId, intro, info, gift and libraryId have no getters in this class;
         * they are read only by toString, hashCode and equals, yet they still decide whether two
         * instances are equal.
         */
        @b_2("snId")
        private String snId;

        @b_2(" ")
        private String moResId;

        /**
         * device is an int compared with != and added raw into the hash; only its neighbour
         * deviceStr has a getter.
         */
        @b_2("device")
        private int device;

        @b_2("deviceStr")
        private String deviceStr;

        @b_2("func")
        private int func;

        @b_2("moType")
        private int moTypeId;

        @b_2("moTypeStr")
        private String moTypeStr;

        @b_2("download")
        private String download;

        @b_2("unityType")
        private int unityType;

        @b_2("name")
        private String moldName;

        @b_2("size")
        private String fileSize;

        /**
         * onlineTime and updatedTime are longs; hashCode folds each into an int by XOR-ing its
         * high 32 bits into its low 32 bits before mixing, and equals compares them exactly.
         */
        @b_2("onlineTime")
        private long onlineTime;

        @b_2("updatedTime")
        private long updatedTime;

        @b_2("open")
        private int openStatus;

        @b_2("openStr")
        private String openStatusStr;

        @b_2("state")
        private int state;

        @b_2("summary")
        private String summary;

        @b_2("intro")
        private String intro;

        @b_2("info")
        private String info;

        @b_2("gift")
        private String gift;

        @b_2("cover")
        private String a0Image;

        /**
         * The three image lists use separate element types: b0Images holds ResourceB0Img with a
         * url only, while c0Images and d0Images hold types with url and name. hashCode accepts a
         * null b0Images but dereferences c0Images and d0Images directly.
         */
        @b_2("mainImg")
        private List<ResourceB0Img> b0Images;

        @b_2("resourceImg")
        private List<ResourceC0Img> c0Images;

        @b_2("showImg")
        private List<ResourceD0Img> d0Images;

        @b_2("showLabel")
        private String d0Text;

        /**
         * An int, so an unset value reads as 0; the same-named field in ResourceAttachedSubject is
         * a boxed Integer and can be null.
         */
        @b_2("isHave")
        private int isHave;

        @b_2("labelA")
        private String infoIntroStr;

        @b_2("labelB")
        private String includeResourceIntro;

        /**
         * salePrice is a primitive int that reads 0 when unset, whereas originalPrice is a boxed
         * Integer that may be null; getOriginalPrice can therefore return null and must not be
         * unboxed blindly.
         */
        @b_2("sale")
        private int salePrice;

        @b_2("original")
        private Integer originalPrice;

        @b_2("library")
        private Integer libraryId;

        @b_2("libraryStr")
        private String libraryStr;

        /**
         * The field name spacialFunction is also used by the getter getSpacialFunction, so
         * renaming one without the other breaks callers; hashCode dereferences this list directly.
         */
        @b_2("keyFuncList")
        private List<ResourceSpecialFunction> spacialFunction;

        @b_2("series")
        private ResourceSeries series;

        /**
         * category, tags, hiddenTags, attachedSubjects and seriesIcon are dereferenced directly in
         * hashCode, so each must be a non-null list before hashing; an empty list is fine and
         * contributes the empty List hash of 1.
         */
        @b_2("categoryList")
        private List<ResourceCategory> category;

        @b_2("keywordList")
        private List<ResourceTag> tags;

        @b_2("hideKeywordList")
        private List<ResourceTag> hiddenTags;

        @b_2("prepList")
        private List<ResourceAttachedSubject> attachedSubjects;

        /**
         * The field name MoldFile starts with an uppercase letter; the getter getMoldFile and the
         * toString label "MoldFile=" follow it as written.
         */
        @b_2("source")
        private ResourceFile MoldFile;

        @b_2("sign")
        private String copyright;

        @b_2("activeTag")
        private String eventTag;

        @b_2("specialIconList")
        private List<ResourceSeriesIcon> seriesIcon;

        @b_2("isCollect")
        private int isCollection;

        @b_2("shareUrl")
        private String shareUrl;

        private ArrayList<Integer> imageSizes;

        public final String getMoId() {
            return this.moId;
        }

        public final String getMoResId() {
            return this.moResId;
        }

        public final String getDeviceStr() {
            return this.deviceStr;
        }

        public final int getFunc() {
            return this.func;
        }

        public final String getMoTypeStr() {
            return this.moTypeStr;
        }

        public final String getDownload() {
            return this.download;
        }

        public final String getMoldName() {
            return this.moldName;
        }

        public final String getFileSize() {
            return this.fileSize;
        }

        public final long getOnlineTime() {
            return this.onlineTime;
        }

        public final long getUpdatedTime() {
            return this.updatedTime;
        }

        public final int getOpenStatus() {
            return this.openStatus;
        }

        public final String getOpenStatusStr() {
            return this.openStatusStr;
        }

        public final String getSummary() {
            return this.summary;
        }

        public final String getCoverImage() {
            return this.a0Image;
        }

        /**
         * getMainImages, getResourceImages and getShowImages return the lists b0Images, c0Images
         * and d0Images themselves, so modifying a returned list changes this object's equals and
         * hashCode results.
         */
        public final List<ResourceB0Img> getMainImages() {
            return this.b0Images;
        }

        public final List<ResourceC0Img> getResourceImages() {
            return this.c0Images;
        }

        public final List<ResourceD0Img> getShowImages() {
            return this.d0Images;
        }

        public final String getShowText() {
            return this.d0Text;
        }

        public final int getIsHave() {
            return this.isHave;
        }

        public final String getInfoIntroStr() {
            return this.infoIntroStr;
        }

        public final String getIncludeResourceIntro() {
            return this.includeResourceIntro;
        }

        public final int getSalePrice() {
            return this.salePrice;
        }

        public final Integer getOriginalPrice() {
            return this.originalPrice;
        }

        public final String getLibraryStr() {
            return this.libraryStr;
        }

        public final List<ResourceSpecialFunction> getSpacialFunction() {
            return this.spacialFunction;
        }

        public final ResourceSeries getSeries() {
            return this.series;
        }

        public final List<ResourceCategory> getCategory() {
            return this.category;
        }

        public final List<ResourceTag> getTags() {
            return this.tags;
        }

        public final List<ResourceTag> getHiddenTags() {
            return this.hiddenTags;
        }

        public final List<ResourceAttachedSubject> getAttachedSubjects() {
            return this.attachedSubjects;
        }

        public final ResourceFile getMoldFile() {
            return this.MoldFile;
        }

        public final String getCopyright() {
            return this.copyright;
        }

        public final String getEventTag() {
            return this.eventTag;
        }

        public final List<ResourceSeriesIcon> getSeriesIcon() {
            return this.seriesIcon;
        }

        public final int getIsCollection() {
            return this.isCollection;
        }

        public final String getShareUrl() {
            return this.shareUrl;
        }

        /**
         * Returns the stored list itself; it is null until setImageSizes is called, and hashCode
         * then counts it as 0.
         */
        public final ArrayList<Integer> getImageSizes() {
            return this.imageSizes;
        }

        /**
         * Stores the reference as given, with no copy, so later changes to the passed list show up
         * here. Because imageSizes takes part in equals and hashCode, calling this on an instance
         * held in a HashSet or used as a HashMap key leaves it filed under its old hash.
         */
        public final void setImageSizes(ArrayList<Integer> imageSizes) {
            this.imageSizes = imageSizes;
        }

        public final int getState() {
            return this.state;
        }

        public final int getUnityType() {
            return this.unityType;
        }

        public final String toString() {
            StringBuilder sb = a_2.d("ResourceDetailData(moId=");
            sb.append(this.moId);
            sb.append(", snId=");
            sb.append(this.snId);
            sb.append(", moResId=");
            sb.append(this.moResId);
            sb.append(", device=");
            sb.append(this.device);
            sb.append(", deviceStr=");
            sb.append(this.deviceStr);
            sb.append(", func=");
            sb.append(this.func);
            sb.append(", moTypeId=");
            sb.append(this.moTypeId);
            sb.append(", moTypeStr=");
            sb.append(this.moTypeStr);
            sb.append(", download=");
            sb.append(this.download);
            sb.append(", unityType=");
            sb.append(this.unityType);
            sb.append(", moldName=");
            sb.append(this.moldName);
            sb.append(", fileSize=");
            sb.append(this.fileSize);
            sb.append(", onlineTime=");
            sb.append(this.onlineTime);
            sb.append(", updatedTime=");
            sb.append(this.updatedTime);
            sb.append(", openStatus=");
            sb.append(this.openStatus);
            sb.append(", openStatusStr=");
            sb.append(this.openStatusStr);
            sb.append(", state=");
            sb.append(this.state);
            sb.append(", summary=");
            sb.append(this.summary);
            sb.append(", intro=");
            sb.append(this.intro);
            sb.append(", info=");
            sb.append(this.info);
            sb.append(", gift=");
            sb.append(this.gift);
            sb.append(", a0Image=");
            sb.append(this.a0Image);
            sb.append(", b0Images=");
            sb.append(this.b0Images);
            sb.append(", c0Images=");
            sb.append(this.c0Images);
            sb.append(", d0Images=");
            sb.append(this.d0Images);
            sb.append(", d0Text=");
            sb.append(this.d0Text);
            sb.append(", isHave=");
            sb.append(this.isHave);
            sb.append(", infoIntroStr=");
            sb.append(this.infoIntroStr);
            sb.append(", includeResourceIntro=");
            sb.append(this.includeResourceIntro);
            sb.append(", salePrice=");
            sb.append(this.salePrice);
            sb.append(", originalPrice=");
            sb.append(this.originalPrice);
            sb.append(", libraryId=");
            sb.append(this.libraryId);
            sb.append(", libraryStr=");
            sb.append(this.libraryStr);
            sb.append(", spacialFunction=");
            sb.append(this.spacialFunction);
            sb.append(", series=");
            sb.append(this.series);
            sb.append(", category=");
            sb.append(this.category);
            sb.append(", tags=");
            sb.append(this.tags);
            sb.append(", hiddenTags=");
            sb.append(this.hiddenTags);
            sb.append(", attachedSubjects=");
            sb.append(this.attachedSubjects);
            sb.append(", MoldFile=");
            sb.append(this.MoldFile);
            sb.append(", copyright=");
            sb.append(this.copyright);
            sb.append(", eventTag=");
            sb.append(this.eventTag);
            sb.append(", seriesIcon=");
            sb.append(this.seriesIcon);
            sb.append(", isCollection=");
            sb.append(this.isCollection);
            sb.append(", shareUrl=");
            sb.append(this.shareUrl);
            sb.append(", imageSizes=");
            sb.append(this.imageSizes);
            // Closes the parenthesis opened by the prefix literal passed to a_2.d.
            sb.append(')');
            return sb.toString();
        }

        /**
         * Combines every field in the same order as equals, multiplying the running value by 31
         * before each next field. Primitives are added as their raw value, and null-checked
         * references add 0 when null. Keep the field set in step with equals so that equal
         * instances hash equally.
         */
        public final int hashCode() {
            // moId is dereferenced without a null check, so hashCode requires a non-null moId.
            int result = this.moId.hashCode() * 31;
            result = d_2.c(this.snId, result, 31);
            // Int fields such as device, func and moTypeId are added to the running value as they
            // are, and the sum is then multiplied by 31 for the next field.
            result = (d_2.c(this.moResId, result, 31) + this.device) * 31;
            result = ((d_2.c(this.deviceStr, result, 31) + this.func) * 31 + this.moTypeId) * 31;
            result = d_2.c(this.moTypeStr, result, 31);
            result = (d_2.c(this.download, result, 31) + this.unityType) * 31;
            result = d_2.c(this.moldName, result, 31);
            result = d_2.c(this.fileSize, result, 31);
            // Long fields are folded as (int)(v ^ (v >>> 32)), the same rule Long.hashCode uses.
            // For v = 2^32 + 5, the high word 1 XOR the low word 5 gives 4.
            long onlineTime = this.onlineTime;
            long updatedTime = this.updatedTime;
            result = (((result + (int) (onlineTime ^ (onlineTime >>> 32))) * 31
                    + (int) (updatedTime ^ (updatedTime >>> 32))) * 31 + this.openStatus) * 31;
            String openStatusStr = this.openStatusStr;
            // Each nullable String adds its hashCode, or 0 when null, and the running value is
            // then multiplied by 31 for the next field.
            result = ((result + (openStatusStr == null ? 0 : openStatusStr.hashCode())) * 31 + this.state) * 31;
            String summary = this.summary;
            result = (result + (summary == null ? 0 : summary.hashCode())) * 31;
            String intro = this.intro;
            result = (result + (intro == null ? 0 : intro.hashCode())) * 31;
            String info = this.info;
            result = (result + (info == null ? 0 : info.hashCode())) * 31;
            String gift = this.gift;
            result = (result + (gift == null ? 0 : gift.hashCode())) * 31;
            String a0Image = this.a0Image;
            result = (result + (a0Image == null ? 0 : a0Image.hashCode())) * 31;
            List<ResourceB0Img> b0Images = this.b0Images;
            result = (result + (b0Images == null ? 0 : b0Images.hashCode())) * 31;
            // c0Images and d0Images must be non-null here, since they are dereferenced directly;
            // b0Images above may be null and then adds 0.
            result = (this.c0Images.hashCode() + result) * 31;
            result = (this.d0Images.hashCode() + result) * 31;
            String d0Text = this.d0Text;
            result = ((result + (d0Text == null ? 0 : d0Text.hashCode())) * 31 + this.isHave) * 31;
            String infoIntroStr = this.infoIntroStr;
            result = (result + (infoIntroStr == null ? 0 : infoIntroStr.hashCode())) * 31;
            String includeResourceIntro = this.includeResourceIntro;
            result = ((result + (includeResourceIntro == null ? 0 : includeResourceIntro.hashCode())) * 31
                    + this.salePrice) * 31;
            Integer originalPrice = this.originalPrice;
            result = (result + (originalPrice == null ? 0 : originalPrice.hashCode())) * 31;
            Integer libraryId = this.libraryId;
            result = (result + (libraryId == null ? 0 : libraryId.hashCode())) * 31;
            String libraryStr = this.libraryStr;
            result = (result + (libraryStr == null ? 0 : libraryStr.hashCode())) * 31;
            // The same non-null requirement holds for spacialFunction here and for category, tags,
            // hiddenTags, attachedSubjects and seriesIcon below. List hashes depend on element
            // order, so the same elements in another order give a different value.
            result = (this.spacialFunction.hashCode() + result) * 31;
            ResourceSeries series = this.series;
            result = (result + (series == null ? 0 : series.hashCode())) * 31;
            result = (this.category.hashCode() + result) * 31;
            result = (this.tags.hashCode() + result) * 31;
            result = (this.hiddenTags.hashCode() + result) * 31;
            result = (this.attachedSubjects.hashCode() + result) * 31;
            ResourceFile file = this.MoldFile;
            result = (result + (file == null ? 0 : file.hashCode())) * 31;
            String copyright = this.copyright;
            result = (result + (copyright == null ? 0 : copyright.hashCode())) * 31;
            String eventTag = this.eventTag;
            result = (result + (eventTag == null ? 0 : eventTag.hashCode())) * 31;
            // seriesIcon is followed directly by the int isCollection in one expression, matching
            // their adjacent places in equals.
            result = ((this.seriesIcon.hashCode() + result) * 31 + this.isCollection) * 31;
            String shareUrl = this.shareUrl;
            result = (result + (shareUrl == null ? 0 : shareUrl.hashCode())) * 31;
            ArrayList<Integer> imageSizes = this.imageSizes;
            // The last step adds without a further multiply, so a null imageSizes leaves the value
            // from the shareUrl step unchanged.
            return result + (imageSizes == null ? 0 : imageSizes.hashCode());
        }

        /**
         * Returns true at once for the same reference. Otherwise it requires the same type and
         * then matches every field in declaration order, stopping at the first mismatch.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Because ResourceDetailData is final, instanceof admits only this exact type, which
            // keeps the comparison symmetric; a null argument also fails this test and returns
            // false.
            if (!(obj instanceof ResourceDetailData)) {
                return false;
            }
            ResourceDetailData resourceDetailData = (ResourceDetailData) obj;
            // Primitive fields are compared with !=, so longs such as onlineTime must match
            // exactly; all reference fields, including lists and nested objects, go through j_2.a.
            if (!j_2.a(this.moId, resourceDetailData.moId) || !j_2.a(this.snId, resourceDetailData.snId) || !j_2.a(this.moResId, resourceDetailData.moResId) || this.device != resourceDetailData.device || !j_2.a(this.deviceStr, resourceDetailData.deviceStr) || this.func != resourceDetailData.func || this.moTypeId != resourceDetailData.moTypeId || !j_2.a(this.moTypeStr, resourceDetailData.moTypeStr) || !j_2.a(this.download, resourceDetailData.download) || this.unityType != resourceDetailData.unityType || !j_2.a(this.moldName, resourceDetailData.moldName) || !j_2.a(this.fileSize, resourceDetailData.fileSize) || this.onlineTime != resourceDetailData.onlineTime || this.updatedTime != resourceDetailData.updatedTime || this.openStatus != resourceDetailData.openStatus || !j_2.a(this.openStatusStr, resourceDetailData.openStatusStr) || this.state != resourceDetailData.state || !j_2.a(this.summary, resourceDetailData.summary) || !j_2.a(this.intro, resourceDetailData.intro) || !j_2.a(this.info, resourceDetailData.info) || !j_2.a(this.gift, resourceDetailData.gift) || !j_2.a(this.a0Image, resourceDetailData.a0Image) || !j_2.a(this.b0Images, resourceDetailData.b0Images) || !j_2.a(this.c0Images, resourceDetailData.c0Images) || !j_2.a(this.d0Images, resourceDetailData.d0Images) || !j_2.a(this.d0Text, resourceDetailData.d0Text) || this.isHave != resourceDetailData.isHave || !j_2.a(this.infoIntroStr, resourceDetailData.infoIntroStr) || !j_2.a(this.includeResourceIntro, resourceDetailData.includeResourceIntro) || this.salePrice != resourceDetailData.salePrice || !j_2.a(this.originalPrice, resourceDetailData.originalPrice) || !j_2.a(this.libraryId, resourceDetailData.libraryId) || !j_2.a(this.libraryStr, resourceDetailData.libraryStr) || !j_2.a(this.spacialFunction, resourceDetailData.spacialFunction) || !j_2.a(this.series, resourceDetailData.series) || !j_2.a(this.category, resourceDetailData.category) || !j_2.a(this.tags, resourceDetailData.tags) || !j_2.a(this.hiddenTags, resourceDetailData.hiddenTags) || !j_2.a(this.attachedSubjects, resourceDetailData.attachedSubjects) || !j_2.a(this.MoldFile, resourceDetailData.MoldFile) || !j_2.a(this.copyright, resourceDetailData.copyright) || !j_2.a(this.eventTag, resourceDetailData.eventTag) || !j_2.a(this.seriesIcon, resourceDetailData.seriesIcon) || this.isCollection != resourceDetailData.isCollection || !j_2.a(this.shareUrl, resourceDetailData.shareUrl) || !j_2.a(this.imageSizes, resourceDetailData.imageSizes)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Element of attachedSubjects with a moId, a cover string, a name and four numeric fields, of
     * which only isHave is boxed. Only moId, cover, name and isHave have getters.
     */
    public static final class ResourceAttachedSubject implements Serializable {
        @b_2("moId")
        private String moId;

        @b_2("cover")
        private String a0;

        @b_2("name")
        private String name;

        @b_2("open")
        private int openStatus;

        /**
         * A boxed Integer here, unlike the int isHave in ResourceDetailData, so getIsHave can
         * return null.
         */
        @b_2("isHave")
        private Integer isHave;

        @b_2("isPro")
        private int isPro;

        @b_2("isPlus")
        private int isPlus;

        public final String getMoId() {
            return this.moId;
        }

        public final String getCover() {
            return this.a0;
        }

        public final String getName() {
            return this.name;
        }

        public final Integer getIsHave() {
            return this.isHave;
        }

        /**
         * openStatus, isPro and isPlus have no getters and are visible only through this method
         * and the equality methods.
         */
        public final String toString() {
            StringBuilder sb = a_2.d("ResourceAttachedSubject(moId=");
            sb.append(this.moId);
            sb.append(", a0=");
            sb.append(this.a0);
            sb.append(", name=");
            sb.append(this.name);
            sb.append(", openStatus=");
            sb.append(this.openStatus);
            sb.append(", isHave=");
            sb.append(this.isHave);
            sb.append(", isPro=");
            sb.append(this.isPro);
            sb.append(", isPlus=");
            return n5_2.c(sb, this.isPlus, ')');
        }

        /**
         * Every reference is null-checked, so any instance can be hashed. An instance with all
         * fields null or zero gives 0 at every step and a final hash of 0.
         */
        public final int hashCode() {
            String moId = this.moId;
            int result = (moId == null ? 0 : moId.hashCode()) * 31;
            String a0 = this.a0;
            result = (result + (a0 == null ? 0 : a0.hashCode())) * 31;
            String name = this.name;
            result = ((result + (name == null ? 0 : name.hashCode())) * 31 + this.openStatus) * 31;
            Integer isHave = this.isHave;
            return ((result + (isHave == null ? 0 : isHave.hashCode())) * 31 + this.isPro) * 31 + this.isPlus;
        }

        /**
         * Identity shortcut, then the final-type check, then each of the seven fields in
         * declaration order.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ResourceAttachedSubject)) {
                return false;
            }
            ResourceAttachedSubject resourceAttachedSubject = (ResourceAttachedSubject) obj;
            if (!j_2.a(this.moId, resourceAttachedSubject.moId) || !j_2.a(this.a0, resourceAttachedSubject.a0) || !j_2.a(this.name, resourceAttachedSubject.name) || this.openStatus != resourceAttachedSubject.openStatus || !j_2.a(this.isHave, resourceAttachedSubject.isHave) || this.isPro != resourceAttachedSubject.isPro || this.isPlus != resourceAttachedSubject.isPlus) {
                return false;
            }
            return true;
        }
    }

    /**
     * Category entry with a boxed id, a name and a desc; desc has no getter but still affects
     * equals and hashCode.
     */
    public static final class ResourceCategory implements Serializable {
        @b_2("id")
        private Integer id;

        @b_2("name")
        private String name;

        @b_2("desc")
        private String desc;

        public final Integer getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        public final String toString() {
            StringBuilder sb = a_2.d("ResourceCategory(id=");
            sb.append(this.id);
            sb.append(", name=");
            sb.append(this.name);
            sb.append(", desc=");
            return e.a_2.d(sb, this.desc, ')');
        }

        /**
         * Folds id, name and desc with the 31 multiplier, each null counting as 0. For id 1 with
         * name and desc null, the steps are 1*31 = 31, then (31 + 0)*31 = 961, then 961 + 0 = 961.
         */
        public final int hashCode() {
            Integer id = this.id;
            int idHash = (id == null ? 0 : id.hashCode()) * 31;
            String name = this.name;
            int nameHash = (idHash + (name == null ? 0 : name.hashCode())) * 31;
            String desc = this.desc;
            return nameHash + (desc == null ? 0 : desc.hashCode());
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ResourceCategory)) {
                return false;
            }
            ResourceCategory resourceCategory = (ResourceCategory) obj;
            if (!j_2.a(this.id, resourceCategory.id) || !j_2.a(this.name, resourceCategory.name) || !j_2.a(this.desc, resourceCategory.desc)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Icon entry of seriesIcon with imgUrl and name. It has the same shape and hashing as
     * ResourceSpecialFunction, ResourceC0Img and ResourceD0Img, but the instanceof check keeps
     * equals from matching across these types even when their fields are identical.
     */
    public static final class ResourceSeriesIcon implements Serializable {
        @b_2("url")
        private String imgUrl;

        @b_2("name")
        private String name;

        public final String getImgUrl() {
            return this.imgUrl;
        }

        public final String toString() {
            StringBuilder sb = a_2.d("ResourceSeriesIcon(imgUrl=");
            sb.append(this.imgUrl);
            sb.append(", name=");
            return e.a_2.d(sb, this.name, ')');
        }

        /**
         * The hash is urlHash*31 + nameHash, with null counting as 0. For imgUrl "a" (hash 97) and
         * name "b" (hash 98), that is 97*31 + 98 = 3105.
         */
        public final int hashCode() {
            String imgUrl = this.imgUrl;
            int nameHash = 0;
            int urlHash = (imgUrl == null ? 0 : imgUrl.hashCode()) * 31;
            String name = this.name;
            if (name != null) {
                nameHash = name.hashCode();
            }
            return urlHash + nameHash;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ResourceSeriesIcon)) {
                return false;
            }
            ResourceSeriesIcon resourceSeriesIcon = (ResourceSeriesIcon) obj;
            if (!j_2.a(this.imgUrl, resourceSeriesIcon.imgUrl) || !j_2.a(this.name, resourceSeriesIcon.name)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Element of the spacialFunction list; both imgUrl and name are exposed by getters.
     */
    public static final class ResourceSpecialFunction implements Serializable {
        @b_2("url")
        private String imgUrl;

        @b_2("name")
        private String name;

        public final String getImgUrl() {
            return this.imgUrl;
        }

        public final String getName() {
            return this.name;
        }

        public final String toString() {
            StringBuilder sb = a_2.d("ResourceSpecialFunction(imgUrl=");
            sb.append(this.imgUrl);
            sb.append(", name=");
            return e.a_2.d(sb, this.name, ')');
        }

        /**
         * Uses the same formula as ResourceSeriesIcon.hashCode. Swapping the imgUrl and name
         * values generally changes the hash, because only the first is multiplied by 31.
         */
        public final int hashCode() {
            String imgUrl = this.imgUrl;
            int nameHash = 0;
            int urlHash = (imgUrl == null ? 0 : imgUrl.hashCode()) * 31;
            String name = this.name;
            if (name != null) {
                nameHash = name.hashCode();
            }
            return urlHash + nameHash;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ResourceSpecialFunction)) {
                return false;
            }
            ResourceSpecialFunction resourceSpecialFunction = (ResourceSpecialFunction) obj;
            if (!j_2.a(this.imgUrl, resourceSpecialFunction.imgUrl) || !j_2.a(this.name, resourceSpecialFunction.name)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Unlike the other nested types, the fields here are final and set only by the constructor, so
     * equals and hashCode results stay fixed after construction.
     */
    public static final class ResourceC0Img implements Serializable {
        @b_2("url")
        private final String imgUrl;

        @b_2("name")
        private final String name;

        public final String getImgUrl() {
            return this.imgUrl;
        }

        public final String getName() {
            return this.name;
        }

        public final String toString() {
            StringBuilder sb = a_2.d("ResourceC0Img(imgUrl=");
            sb.append(this.imgUrl);
            sb.append(", name=");
            return e.a_2.d(sb, this.name, ')');
        }

        public final int hashCode() {
            String imgUrl = this.imgUrl;
            int nameHash = 0;
            int urlHash = (imgUrl == null ? 0 : imgUrl.hashCode()) * 31;
            String name = this.name;
            if (name != null) {
                nameHash = name.hashCode();
            }
            return urlHash + nameHash;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ResourceC0Img)) {
                return false;
            }
            ResourceC0Img resourceC0Img = (ResourceC0Img) obj;
            if (!j_2.a(this.imgUrl, resourceC0Img.imgUrl) || !j_2.a(this.name, resourceC0Img.name)) {
                return false;
            }
            return true;
        }

        /**
         * Stores both values as given. Either may be null, which toString prints as null and
         * hashCode counts as 0.
         */
        public ResourceC0Img(String imgUrl, String name) {
            this.imgUrl = imgUrl;
            this.name = name;
        }
    }

    /**
     * toString, hashCode and equals all take fileUrl before fileMd5, the reverse of declaration
     * order. In hashCode that order fixes the value, since the earlier field is multiplied by 31
     * once more.
     */
    public static final class ResourceFile implements Serializable {
        @b_2("sourceMd5")
        private String fileMd5;

        @b_2("sourceUrl")
        private String fileUrl;

        @b_2("forcedUpdate")
        private Integer forcedUpdate;

        public final String getFileMd5() {
            return this.fileMd5;
        }

        public final String getFileUrl() {
            return this.fileUrl;
        }

        /**
         * forcedUpdate is a boxed Integer, so this getter may return null.
         */
        public final Integer getForcedUpdate() {
            return this.forcedUpdate;
        }

        public final String toString() {
            StringBuilder sb = a_2.d("ResourceFile(fileUrl=");
            sb.append(this.fileUrl);
            sb.append(", fileMd5=");
            sb.append(this.fileMd5);
            sb.append(", forcedUpdate=");
            sb.append(this.forcedUpdate);
            sb.append(')');
            return sb.toString();
        }

        /**
         * Folds fileUrl, fileMd5 and forcedUpdate with the 31 multiplier. All null gives 0, while
         * fileUrl and fileMd5 null with forcedUpdate 1 gives 0 + 0 + 1 = 1.
         */
        public final int hashCode() {
            String fileUrl = this.fileUrl;
            int urlHash = (fileUrl == null ? 0 : fileUrl.hashCode()) * 31;
            String fileMd5 = this.fileMd5;
            int updateHash = 0;
            int md5Hash = (urlHash + (fileMd5 == null ? 0 : fileMd5.hashCode())) * 31;
            Integer forcedUpdate = this.forcedUpdate;
            if (forcedUpdate != null) {
                updateHash = forcedUpdate.hashCode();
            }
            return md5Hash + updateHash;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ResourceFile)) {
                return false;
            }
            ResourceFile resourceFile = (ResourceFile) obj;
            if (!j_2.a(this.fileUrl, resourceFile.fileUrl) || !j_2.a(this.fileMd5, resourceFile.fileMd5) || !j_2.a(this.forcedUpdate, resourceFile.forcedUpdate)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Element of b0Images, holding only an image url.
     */
    public static final class ResourceB0Img implements Serializable {
        @b_2("url")
        private String imgUrl;

        public final String getImgUrl() {
            return this.imgUrl;
        }

        public final String toString() {
            StringBuilder sb = a_2.d("ResourceB0Img(imgUrl=");
            return e.a_2.d(sb, this.imgUrl, ')');
        }

        /**
         * With one field, the hash is the url's own hash, or 0 when null; no 31 multiplier is
         * applied.
         */
        public final int hashCode() {
            String imgUrl = this.imgUrl;
            return imgUrl == null ? 0 : imgUrl.hashCode();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ResourceB0Img)) {
                return false;
            }
            ResourceB0Img resourceB0Img = (ResourceB0Img) obj;
            if (!j_2.a(this.imgUrl, resourceB0Img.imgUrl)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Element of d0Images; name has no getter but still takes part in equals and hashCode.
     */
    public static final class ResourceD0Img implements Serializable {
        @b_2("url")
        private String imgUrl;

        @b_2("name")
        private String name;

        public final String getImgUrl() {
            return this.imgUrl;
        }

        public final String toString() {
            StringBuilder sb = a_2.d("ResourceD0Img(imgUrl=");
            sb.append(this.imgUrl);
            sb.append(", name=");
            return e.a_2.d(sb, this.name, ')');
        }

        public final int hashCode() {
            String imgUrl = this.imgUrl;
            int nameHash = 0;
            int urlHash = (imgUrl == null ? 0 : imgUrl.hashCode()) * 31;
            String name = this.name;
            if (name != null) {
                nameHash = name.hashCode();
            }
            return urlHash + nameHash;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ResourceD0Img)) {
                return false;
            }
            ResourceD0Img resourceD0Img = (ResourceD0Img) obj;
            if (!j_2.a(this.imgUrl, resourceD0Img.imgUrl) || !j_2.a(this.name, resourceD0Img.name)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Series object held by both ResourceDetailData and ResourceDetailSimpleData. Only msId and
     * name have getters, while desc and icon still count in equals and hashCode.
     */
    public static final class ResourceSeries implements Serializable {
        @b_2("desc")
        private String desc;

        @b_2("icon")
        private String icon;

        @b_2("msId")
        private String msId;

        @b_2("name")
        private String name;

        public final String getMsId() {
            return this.msId;
        }

        public final String getName() {
            return this.name;
        }

        public final String toString() {
            StringBuilder sb = a_2.d("ResourceSeries(desc=");
            sb.append(this.desc);
            sb.append(", icon=");
            sb.append(this.icon);
            sb.append(", msId=");
            sb.append(this.msId);
            sb.append(", name=");
            return e.a_2.d(sb, this.name, ')');
        }

        /**
         * Folds desc, icon, msId and name in that order, with nulls as 0. For desc "a" (hash 97)
         * and the rest null: 97*31 = 3007, 3007*31 = 93217, 93217*31 = 2889727, plus 0 gives
         * 2889727.
         */
        public final int hashCode() {
            String desc = this.desc;
            int nameHash = 0;
            int descHash = (desc == null ? 0 : desc.hashCode()) * 31;
            String icon = this.icon;
            int iconHash = (descHash + (icon == null ? 0 : icon.hashCode())) * 31;
            String msId = this.msId;
            int msIdHash = (iconHash + (msId == null ? 0 : msId.hashCode())) * 31;
            String name = this.name;
            if (name != null) {
                nameHash = name.hashCode();
            }
            return msIdHash + nameHash;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ResourceSeries)) {
                return false;
            }
            ResourceSeries resourceSeries = (ResourceSeries) obj;
            if (!j_2.a(this.desc, resourceSeries.desc) || !j_2.a(this.icon, resourceSeries.icon) || !j_2.a(this.msId, resourceSeries.msId) || !j_2.a(this.name, resourceSeries.name)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Element type of both tags and hiddenTags; only name has a getter, while id and desc still
     * count in equals and hashCode.
     */
    public static final class ResourceTag implements Serializable {
        @b_2("id")
        private Integer id;

        @b_2("name")
        private String name;

        @b_2("desc")
        private String desc;

        public final String getName() {
            return this.name;
        }

        public final String toString() {
            StringBuilder sb = a_2.d("ResourceTag(id=");
            sb.append(this.id);
            sb.append(", name=");
            sb.append(this.name);
            sb.append(", desc=");
            return e.a_2.d(sb, this.desc, ')');
        }

        /**
         * Same scheme and field order (id, name, desc) as ResourceCategory.hashCode, so a tag and
         * a category with identical values hash alike while equals still tells them apart through
         * the type check.
         */
        public final int hashCode() {
            Integer id = this.id;
            int descHash = 0;
            int idHash = (id == null ? 0 : id.hashCode()) * 31;
            String name = this.name;
            int nameHash = (idHash + (name == null ? 0 : name.hashCode())) * 31;
            String desc = this.desc;
            if (desc != null) {
                descHash = desc.hashCode();
            }
            return nameHash + descHash;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ResourceTag)) {
                return false;
            }
            ResourceTag resourceTag = (ResourceTag) obj;
            if (!j_2.a(this.id, resourceTag.id) || !j_2.a(this.name, resourceTag.name) || !j_2.a(this.desc, resourceTag.desc)) {
                return false;
            }
            return true;
        }
    }

    /**
     * 资源详情的精简数据
     */
    public static final class ResourceDetailSimpleData {
        @b_2("moId")
        private String moId;

        @b_2("snId")
        private String snId;

        @b_2("func")
        private int func;

        @b_2("moType")
        private int moTypeId;

        @b_2("name")
        private String moldName;

        @b_2("open")
        private int openStatus;

        @b_2("state")
        private int state;

        /**
         * gift, moTypeId, originalPrice, libraryId and libraryStr have no getters in this type and
         * are read only by toString, hashCode and equals.
         */
        @b_2("gift")
        private String gift;

        @b_2("cover")
        private String a0Image;

        @b_2("isHave")
        private int isHave;

        @b_2("sale")
        private int salePrice;

        @b_2("original")
        private Integer originalPrice;

        @b_2("library")
        private Integer libraryId;

        @b_2("libraryStr")
        private String libraryStr;

        /**
         * Reuses ResourceSeries from the full detail type; hashCode adds 0 when it is null.
         */
        @b_2("series")
        private ResourceSeries series;

        public final String getCoverImage() {
            return this.a0Image;
        }

        public final int getFunc() {
            return this.func;
        }

        public final int getIsHave() {
            return this.isHave;
        }

        public final String getMoId() {
            return this.moId;
        }

        public final String getMoldName() {
            return this.moldName;
        }

        public final int getOpenStatus() {
            return this.openStatus;
        }

        public final int getSalePrice() {
            return this.salePrice;
        }

        public final ResourceSeries getSeries() {
            return this.series;
        }

        /**
         * Unlike ResourceDetailData, this type exposes snId through a getter.
         */
        public final String getSnId() {
            return this.snId;
        }

        public final int getState() {
            return this.state;
        }

        /**
         * Lists the fields in declaration order as name=value pairs ending with ')'; series prints
         * through ResourceSeries.toString, and null fields print as null.
         */
        public final String toString() {
            StringBuilder sb = a_2.d("ResourceDetailSimpleData(moId=");
            sb.append(this.moId);
            sb.append(", snId=");
            sb.append(this.snId);
            sb.append(", func=");
            sb.append(this.func);
            sb.append(", moTypeId=");
            sb.append(this.moTypeId);
            sb.append(", moldName=");
            sb.append(this.moldName);
            sb.append(", openStatus=");
            sb.append(this.openStatus);
            sb.append(", state=");
            sb.append(this.state);
            sb.append(", gift=");
            sb.append(this.gift);
            sb.append(", a0Image=");
            sb.append(this.a0Image);
            sb.append(", isHave=");
            sb.append(this.isHave);
            sb.append(", salePrice=");
            sb.append(this.salePrice);
            sb.append(", originalPrice=");
            sb.append(this.originalPrice);
            sb.append(", libraryId=");
            sb.append(this.libraryId);
            sb.append(", libraryStr=");
            sb.append(this.libraryStr);
            sb.append(", series=");
            sb.append(this.series);
            sb.append(')');
            return sb.toString();
        }

        /**
         * Same scheme as ResourceDetailData.hashCode over fewer fields. moId is dereferenced
         * directly, while gift, a0Image, originalPrice, libraryId, libraryStr and series add 0
         * when null.
         */
        public final int hashCode() {
            int result = this.moId.hashCode() * 31;
            result = ((d_2.c(this.snId, result, 31) + this.func) * 31 + this.moTypeId) * 31;
            result = ((d_2.c(this.moldName, result, 31) + this.openStatus) * 31 + this.state) * 31;
            String gift = this.gift;
            result = (result + (gift == null ? 0 : gift.hashCode())) * 31;
            String a0Image = this.a0Image;
            // isHave and salePrice go in as raw ints between multiplications, matching their
            // places in equals.
            result = (((result + (a0Image == null ? 0 : a0Image.hashCode())) * 31 + this.isHave) * 31
                    + this.salePrice) * 31;
            Integer originalPrice = this.originalPrice;
            result = (result + (originalPrice == null ? 0 : originalPrice.hashCode())) * 31;
            Integer libraryId = this.libraryId;
            result = (result + (libraryId == null ? 0 : libraryId.hashCode())) * 31;
            String libraryStr = this.libraryStr;
            result = (result + (libraryStr == null ? 0 : libraryStr.hashCode())) * 31;
            ResourceSeries series = this.series;
            return result + (series == null ? 0 : series.hashCode());
        }

        /**
         * Identity shortcut, type check, then every field in declaration order, stopping at the
         * first mismatch.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ResourceDetailSimpleData)) {
                return false;
            }
            ResourceDetailSimpleData resourceDetailSimpleData = (ResourceDetailSimpleData) obj;
            if (!j_2.a(this.moId, resourceDetailSimpleData.moId) || !j_2.a(this.snId, resourceDetailSimpleData.snId) || this.func != resourceDetailSimpleData.func || this.moTypeId != resourceDetailSimpleData.moTypeId || !j_2.a(this.moldName, resourceDetailSimpleData.moldName) || this.openStatus != resourceDetailSimpleData.openStatus || this.state != resourceDetailSimpleData.state || !j_2.a(this.gift, resourceDetailSimpleData.gift) || !j_2.a(this.a0Image, resourceDetailSimpleData.a0Image) || this.isHave != resourceDetailSimpleData.isHave || this.salePrice != resourceDetailSimpleData.salePrice || !j_2.a(this.originalPrice, resourceDetailSimpleData.originalPrice) || !j_2.a(this.libraryId, resourceDetailSimpleData.libraryId) || !j_2.a(this.libraryStr, resourceDetailSimpleData.libraryStr) || !j_2.a(this.series, resourceDetailSimpleData.series)) {
                return false;
            }
            return true;
        }
    }
}
