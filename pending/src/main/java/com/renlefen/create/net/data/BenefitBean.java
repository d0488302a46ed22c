/*
 * Describes a benefits response. BenefitBean extends GlobalBean and carries one BenefitInnerData
 * under the b_2 key "data", which callers reach through getData(). BenefitInnerData holds a
 * MemberCenterCardBean.MemberBenefitsBean, an untyped list and an Integer display type.
 * BenefitFunctionTypeBean, ResourceData, MemberBenefitsData and RichTextData are not referenced by
 * BenefitInnerData's fields. Each of them has private b_2-keyed fields, getters, a toString
 * listing every field, and equals and hashCode built over the same fields. No nested class has
 * setters here, and no class shares state with another.
 */
package com.renlefen.create.net.data;

import java.util.List;

import kh.j_2;

import tc.b_2;

/**
 * 权益数据
 * */
public final class BenefitBean extends GlobalBean{
    /**
     * Stays null until something assigns it, and nothing in this class does, so callers of
     * getData() must handle a null result.
     */
    @b_2("data")
    private BenefitInnerData data;

    /**
     * Forwards fixed arguments to the GlobalBean constructor and leaves data null.
     */
    public BenefitBean() {
        super(null, 0, false, 7, null);
    }

    public final BenefitInnerData getData() {
        return this.data;
    }

    /**
     * Every field is a nullable reference or wrapper, so a missing value reads back as null rather
     * than as a default such as 0.
     */
    public static final class BenefitInnerData {
        @b_2("bf")
        private MemberCenterCardBean.MemberBenefitsBean benefitBean;
        /**
         * Elements are typed as Object, so callers must check each element's runtime type before
         * using it.
         */
        @b_2("list")
        private List<Object> list;
        /**
         * Held as Integer rather than int, so an absent display type is null and throws
         * NullPointerException if unboxed without a check.
         */
        @b_2("displayType")
        private Integer displayType;

        public final MemberCenterCardBean.MemberBenefitsBean getBenefitBean() {
            return this.benefitBean;
        }


        public final List<Object> getList() {
            return this.list;
        }
        public final Integer getDisplayType() {
            return displayType;
        }

        /**
         * Null fields print as the text null, and the nested benefit bean prints through its own
         * toString.
         */
        public final String toString() {
            return "BenefitInnerData(benefitBean=" + this.benefitBean + ", list=" + this.list + ", displayType=" + this.displayType + ')';
        }


        /**
         * Checks the three fields in declaration order with j_2.a and stops at the first pair that
         * does not match. An object of another type, or null, yields false through the instanceof
         * check.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BenefitInnerData)) {
                return false;
            }
            BenefitInnerData benefitInnerData = (BenefitInnerData) obj;
            if (!j_2.a(this.benefitBean, benefitInnerData.benefitBean)) {
                return false;
            }
            if (!j_2.a(this.list, benefitInnerData.list)) {
                return false;
            }
            if (!j_2.a(this.displayType, benefitInnerData.displayType)) {
                return false;
            }
            return true;
        }


        /**
         * Folds the fields as (h(benefitBean) * 31 + h(list)) * 31 + h(displayType), where a null
         * field counts as 0. For example, with benefitBean and list null and displayType 2, the
         * result is 2, and an all-null instance hashes to 0.
         */
        public final int hashCode() {
            MemberCenterCardBean.MemberBenefitsBean memberBenefitsBean = this.benefitBean;
            int hashCode = (memberBenefitsBean == null ? 0 : memberBenefitsBean.hashCode()) * 31;
            List<Object> list = this.list;
            hashCode = (hashCode + (list == null ? 0 : list.hashCode())) * 31;
            Integer displayType = this.displayType;
            return hashCode + (displayType != null ? displayType.hashCode() : 0);
        }
    }

    /**
     * A flat set of strings plus two Integer flags, isPlus and isPro, each paired with a string
     * field, isPlusStr and isProStr. Nothing here ties a flag to its string, so the two are read
     * and compared independently.
     */
    public static final class BenefitFunctionTypeBean {
        @b_2("desc")
        private String desc;
        @b_2("file")
        private String file;
        @b_2("icon")
        private String icon;
        @b_2("jump")
        private String jump;
        @b_2("name")
        private String name;
        @b_2("tips")
        private String tips;
        @b_2("title")
        private String title;
        @b_2("isPlus")
        private Integer isPlus;
        @b_2("isPro")
        private Integer isPro;
        @b_2("isPlusStr")
        private String isPlusStr;
        @b_2("isProStr")
        private String isProStr;

        public final String getDesc() {
            return this.desc;
        }


        public final String getFile() {
            return this.file;
        }


        public final String getIcon() {
            return this.icon;
        }


        public final String getJump() {
            return this.jump;
        }


        public final String getName() {
            return this.name;
        }


        public final String getTips() {
            return this.tips;
        }


        public final String getTitle() {
            return this.title;
        }


        public final Integer getIsPlus() {
            return this.isPlus;
        }


        public final Integer getIsPro() {
            return this.isPro;
        }


        public final String getIsPlusStr() {
            return this.isPlusStr;
        }


        public final String getIsProStr() {
            return this.isProStr;
        }


        /**
         * Lists all eleven fields in declaration order. The (Object) casts do not change the
         * output, and a null prints as null.
         */
        public final String toString() {
            return "BenefitFunctionTypeBean(desc=" + ((Object) this.desc) + ", file=" + ((Object) this.file) + ", icon=" + ((Object) this.icon) + ", jump=" + ((Object) this.jump) + ", name=" + ((Object) this.name) + ", tips=" + ((Object) this.tips) + ", title=" + ((Object) this.title) + ", isPlus=" + this.isPlus + ", isPro=" + this.isPro + ", isPlusStr=" + ((Object) this.isPlusStr) + ", isProStr=" + ((Object) this.isProStr) + ')';
        }


        /**
         * Compares all eleven fields with j_2.a in declaration order and returns false at the
         * first mismatch. A new field needs a check here and a term in hashCode to keep the two in
         * step.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BenefitFunctionTypeBean)) {
                return false;
            }
            BenefitFunctionTypeBean benefitFunctionTypeBean = (BenefitFunctionTypeBean) obj;
            if (!j_2.a(this.desc, benefitFunctionTypeBean.desc)) {
                return false;
            }
            if (!j_2.a(this.file, benefitFunctionTypeBean.file)) {
                return false;
            }
            if (!j_2.a(this.icon, benefitFunctionTypeBean.icon)) {
                return false;
            }
            if (!j_2.a(this.jump, benefitFunctionTypeBean.jump)) {
                return false;
            }
            if (!j_2.a(this.name, benefitFunctionTypeBean.name)) {
                return false;
            }
            if (!j_2.a(this.tips, benefitFunctionTypeBean.tips)) {
                return false;
            }
            if (!j_2.a(this.title, benefitFunctionTypeBean.title)) {
                return false;
            }
            if (!j_2.a(this.isPlus, benefitFunctionTypeBean.isPlus)) {
                return false;
            }
            if (!j_2.a(this.isPro, benefitFunctionTypeBean.isPro)) {
                return false;
            }
            if (!j_2.a(this.isPlusStr, benefitFunctionTypeBean.isPlusStr)) {
                return false;
            }
            if (!j_2.a(this.isProStr, benefitFunctionTypeBean.isProStr)) {
                return false;
            }
            return true;
        }


        /**
         * Runs a times-31 chain across the eleven fields, with null counting as 0. For example, if
         * only isPro is 1, the chain is 0 up to isPro and 31 after its step. It becomes 31 * 31 =
         * 961 after isPlusStr, and isProStr adds 0, giving 961.
         */
        public final int hashCode() {
            String desc = this.desc;
            // Holds the hash of the last field, isProStr, and stays 0 when that field is null. It
            // is added without a final multiply by 31.
            int i = 0;
            int hashCode = (desc == null ? 0 : desc.hashCode()) * 31;
            String file = this.file;
            int hashCode2 = (hashCode + (file == null ? 0 : file.hashCode())) * 31;
            String icon = this.icon;
            int hashCode3 = (hashCode2 + (icon == null ? 0 : icon.hashCode())) * 31;
            String jump = this.jump;
            int hashCode4 = (hashCode3 + (jump == null ? 0 : jump.hashCode())) * 31;
            String name = this.name;
            int hashCode5 = (hashCode4 + (name == null ? 0 : name.hashCode())) * 31;
            String tips = this.tips;
            int hashCode6 = (hashCode5 + (tips == null ? 0 : tips.hashCode())) * 31;
            String title = this.title;
            int hashCode7 = (hashCode6 + (title == null ? 0 : title.hashCode())) * 31;
            Integer isPlus = this.isPlus;
            int hashCode8 = (hashCode7 + (isPlus == null ? 0 : isPlus.hashCode())) * 31;
            Integer isPro = this.isPro;
            int hashCode9 = (hashCode8 + (isPro == null ? 0 : isPro.hashCode())) * 31;
            String isPlusStr = this.isPlusStr;
            int hashCode10 = (hashCode9 + (isPlusStr == null ? 0 : isPlusStr.hashCode())) * 31;
            String isProStr = this.isProStr;
            if (isProStr != null) {
                i = isProStr.hashCode();
            }
            return hashCode10 + i;
        }
    }

    /**
     * Equality and hash for this two-string type depend on a0 and b0 alone.
     */
    public static final class ResourceData {
        @b_2("a0")
        private String a0;
        @b_2("b0")
        private String b0;


        public final String getA0() {
            return this.a0;
        }


        public final String getB0() {
            return this.b0;
        }


        /**
         * Null fields print as null, and the (Object) casts leave the text unchanged.
         */
        public final String toString() {
            return "ResourceData(a0=" + ((Object) this.a0) + ", b0=" + ((Object) this.b0) + ')';
        }


        /**
         * Both fields must pass j_2.a, a0 first, for the result to be true.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ResourceData)) {
                return false;
            }
            ResourceData resourceData = (ResourceData) obj;
            if (!j_2.a(this.a0, resourceData.a0)) {
                return false;
            }
            if (!j_2.a(this.b0, resourceData.b0)) {
                return false;
            }
            return true;
        }


        /**
         * Computes h(a0) * 31 + h(b0). For a0 = "a" (hash 97) and b0 = "b" (hash 98), that is 3007
         * + 98 = 3105, and a null field contributes 0.
         */
        public final int hashCode() {
            String a0 = this.a0;
            int hashCode = (a0 == null ? 0 : a0.hashCode()) * 31;
            String b0 = this.b0;
            return hashCode + (b0 != null ? b0.hashCode() : 0);
        }
    }

    /**
     * Shares most fields with BenefitFunctionTypeBean but has no tips field and adds a button
     * label and an Integer button flag. Each class's equals checks its own type, so an instance of
     * one never equals an instance of the other, even with matching values.
     */
    public static final class MemberBenefitsData {
        /**
         * The Java names differ from their b_2 keys: buttonName is stored under "butName", and
         * displayButton below is stored under "button".
         */
        @b_2("butName")
        private String buttonName;
        @b_2("button")
        private Integer displayButton;
        @b_2("desc")
        private String desc;
        @b_2("icon")
        private String icon;
        @b_2("name")
        private String name;
        @b_2("title")
        private String title;
        @b_2("jump")
        private String jump;
        @b_2("file")
        private String file;

        /**
         * The Integer flags and their string forms below are separate fields with separate
         * getters; nothing here converts one to the other.
         */
        @b_2("isPlus")
        private Integer isPlus;
        @b_2("isPro")
        private Integer isPro;
        @b_2("isPlusStr")
        private String isPlusStr;
        @b_2("isProStr")
        private String isProStr;


        public final String getButtonName() {
            return this.buttonName;
        }


        public final Integer getDisplayButton() {
            return this.displayButton;
        }


        public final String getDesc() {
            return this.desc;
        }


        public final String getIcon() {
            return this.icon;
        }


        public final String getName() {
            return this.name;
        }


        public final String getTitle() {
            return this.title;
        }


        public final String getJump() {
            return this.jump;
        }


        public final String getFile() {
            return this.file;
        }

        public final Integer getIsPlus() {
            return isPlus;
        }

        public final Integer getIsPro() {
            return isPro;
        }

        public final String getIsPlusStr() {
            return isPlusStr;
        }

        public final String getIsProStr() {
            return isProStr;
        }

        /**
         * Prints all twelve fields in declaration order, with nulls shown as null.
         */
        public final String toString() {
            return "MemberBenefitsData(buttonName=" + ((Object) this.buttonName) + ", displayButton=" + this.displayButton + ", desc=" + ((Object) this.desc) + ", icon=" + ((Object) this.icon) + ", name=" + ((Object) this.name) + ", title=" + ((Object) this.title) + ", jump=" + ((Object) this.jump) + ", file=" + ((Object) this.file) + ", isPlus=" + isPlus + ", isPro=" + isPro + ", isPlusStr=" + ((Object) isPlusStr) + ", isProStr=" + ((Object) isProStr) + ')';
        }


        /**
         * Runs twelve j_2.a checks in declaration order and returns false at the first mismatch.
         * The fields are the same set hashCode uses, so equal objects hash alike.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MemberBenefitsData)) {
                return false;
            }
            MemberBenefitsData memberBenefitsData = (MemberBenefitsData) obj;
            if (!j_2.a(this.buttonName, memberBenefitsData.buttonName)) {
                return false;
            }
            if (!j_2.a(this.displayButton, memberBenefitsData.displayButton)) {
                return false;
            }
            if (!j_2.a(this.desc, memberBenefitsData.desc)) {
                return false;
            }
            if (!j_2.a(this.icon, memberBenefitsData.icon)) {
                return false;
            }
            if (!j_2.a(this.name, memberBenefitsData.name)) {
                return false;
            }
            if (!j_2.a(this.title, memberBenefitsData.title)) {
                return false;
            }
            if (!j_2.a(this.jump, memberBenefitsData.jump)) {
                return false;
            }
            if (!j_2.a(this.file, memberBenefitsData.file)) {
                return false;
            }
            if (!j_2.a(isPlus, memberBenefitsData.isPlus)) {
                return false;
            }
            if (!j_2.a(isPro, memberBenefitsData.isPro)) {
                return false;
            }
            if (!j_2.a(isPlusStr, memberBenefitsData.isPlusStr)) {
                return false;
            }
            if (!j_2.a(isProStr, memberBenefitsData.isProStr)) {
                return false;
            }
            return true;
        }


        /**
         * Uses the same null-as-0, times-31 chain over the twelve fields, starting from
         * buttonName. The int arithmetic wraps on overflow, so long chains of non-null fields can
         * produce negative results.
         */
        public final int hashCode() {
            String buttonName = this.buttonName;
            int i = 0;
            int hashCode = (buttonName == null ? 0 : buttonName.hashCode()) * 31;
            Integer displayButton = this.displayButton;
            int hashCode2 = (hashCode + (displayButton == null ? 0 : displayButton.hashCode())) * 31;
            String desc = this.desc;
            int hashCode3 = (hashCode2 + (desc == null ? 0 : desc.hashCode())) * 31;
            String icon = this.icon;
            int hashCode4 = (hashCode3 + (icon == null ? 0 : icon.hashCode())) * 31;
            String name = this.name;
            int hashCode5 = (hashCode4 + (name == null ? 0 : name.hashCode())) * 31;
            String title = this.title;
            int hashCode6 = (hashCode5 + (title == null ? 0 : title.hashCode())) * 31;
            String jump = this.jump;
            int hashCode7 = (hashCode6 + (jump == null ? 0 : jump.hashCode())) * 31;
            String file = this.file;
            int hashCode8 = (hashCode7 + (file == null ? 0 : file.hashCode())) * 31;
            Integer isPlus = this.isPlus;
            int hashCode9 = (hashCode8 + (isPlus == null ? 0 : isPlus.hashCode())) * 31;
            Integer isPro = this.isPro;
            int hashCode10 = (hashCode9 + (isPro == null ? 0 : isPro.hashCode())) * 31;
            String isPlusStr = this.isPlusStr;
            int hashCode11 = (hashCode10 + (isPlusStr == null ? 0 : isPlusStr.hashCode())) * 31;
            String isProStr = this.isProStr;
            if (isProStr != null) {
                i = isProStr.hashCode();
            }
            return hashCode11 + i;
        }
    }

    /**
     * Wraps one string whose Java name richTextContent differs from its b_2 key "a1".
     */
    public static final class RichTextData {
        @b_2("a1")
        private String richTextContent;

        public final String getRichTextContent() {
            return this.richTextContent;
        }


        public final String toString() {
            return "RichTextData(richTextContent=" + ((Object) this.richTextContent) + ')';
        }


        /**
         * Equal only when the other object is a RichTextData and j_2.a accepts the two contents.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RichTextData)) {
                return false;
            }
            RichTextData richTextData = (RichTextData) obj;
            if (!j_2.a(this.richTextContent, richTextData.richTextContent)) {
                return false;
            }
            return true;
        }


        /**
         * The hash is the content's own hash, or 0 when the content is null; for content "a", the
         * result is 97.
         */
        public final int hashCode() {
            String content = this.richTextContent;
            return content == null ? 0 : content.hashCode();
        }
    }

    /**
     * Empty nested class with no fields or methods; the constant below is its only instance
     * created in this file.
     */
    public static final class Companion {}

    public static final Companion Companion = new Companion();
    /**
     * Plain int type codes. The values do not follow declaration order (RICH_TEXT_TYPE is 5,
     * RESOURCE_TYPE is 6), so code should refer to them by name, not by position.
     */
    public static final int FUNCTION_TYPE = 3;
    public static final int BENEFIT_TYPE = 4;
    public static final int RESOURCE_TYPE = 6;
    public static final int RICH_TEXT_TYPE = 5;
}
